/*
 * Single-method callback receiving a boolean about edit-text input state.
 */
package com.dalvivia.tiantianling.business.login.ttl.buttonchange;

public interface IEditTextChangeListener {
    void textChange(boolean hasAllInput);
}
