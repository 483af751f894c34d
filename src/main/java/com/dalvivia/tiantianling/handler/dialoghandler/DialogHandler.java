/*
 * Contract for showing and hiding a progress dialog.
 */
package com.dalvivia.tiantianling.handler.dialoghandler;

public interface DialogHandler {

    void showDialog();

    void dismissDialog();

}
