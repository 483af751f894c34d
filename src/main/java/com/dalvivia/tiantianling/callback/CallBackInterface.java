package com.dalvivia.tiantianling.callback;

import java.util.HashMap;

/**
 * Receives the choices a filter view or popup made, as key-value pairs.
 */
public interface CallBackInterface {
    void CallBack(HashMap<String, String> filterResult);
}
