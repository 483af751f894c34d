package com.dalvivia.tiantianling.net;

/**
 * Told when a request starts and when it ends, whatever its outcome.
 */
public interface ProgressHandler {

    void loadingStart();

    void loadingComplete();
}
