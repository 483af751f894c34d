package com.dalvivia.tiantianling.business.login;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.dalvivia.tiantianling.AppTest;


/** Helpers of the start and sign-in tests: the user's input, the next screen, the toasts. */
public abstract class ScreenTest extends AppTest {

    /** The next screen of the app started, once the main looper and its delays have played out. */
    protected Intent next() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> {
            idleFor(1000);
            while ((next[0] = nextStarted()) != null && next[0].getComponent() == null) {
                // a permission request, not a screen of the app
            }
            return next[0] != null;
        });
        return next[0];
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Gives this device an Android ID, which the picture and SMS codes are sent for. */
    protected void device(String androidId) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }
}
