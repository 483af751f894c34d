package com.dalvivia.tiantianling.business.login.ttl.buttonchange;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Tells a screen whether all of its watched fields have input, so it can colour its button.
 * Screens create a textChangeListener, add their fields, then call setChangeListener, which gives
 * the listener to the watcher created last. Each watcher keeps its own listener, so a screen
 * further back in the stack keeps being told about its own fields.
 */
public class WorksSizeCheckUtil {
    private static textChangeListener lastCreated;

    public static void setChangeListener(IEditTextChangeListener listener) {
        if (lastCreated != null) {
            lastCreated.listener = listener;
            lastCreated = null;
        }
    }

    public static class textChangeListener {
        private EditText[] editTexts = new EditText[0];
        private IEditTextChangeListener listener;

        /**
         * button is the one the screen colours; the screen's listener does the colouring.
         */
        public textChangeListener(View button) {
            lastCreated = this;
        }

        public void addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (listener != null) {
                        listener.textChange(allHaveInput());
                    }
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
        }

        private boolean allHaveInput() {
            for (EditText editText : editTexts) {
                if (TextUtils.isEmpty(editText.getText())) {
                    return false;
                }
            }
            return true;
        }
    }
}
