package com.dalvivia.tiantianling.model;

/**
 * A cart row's screen state: shown in edit mode, and ticked.
 */
public class CartData {
    private boolean edited;
    private boolean checked;

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
