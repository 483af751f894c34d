// Stand-in for the Tencent IM SDK: whether offline pushes are wanted.
package com.tencent;

public class TIMOfflinePushSettings {

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
