/*
 * Implements java.util.Observer with an update method that ignores every notification.
 */
package com.dalvivia.tiantianling.business.taste;

import java.util.Observable;
import java.util.Observer;

public class TasteBasePresenter implements Observer {
    @Override
    public void update(Observable o, Object arg) {

    }
}
