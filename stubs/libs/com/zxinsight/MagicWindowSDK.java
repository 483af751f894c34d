// Stand-in for the MagicWindow link SDK (MagicWindowSDK): hands out the link router.
package com.zxinsight;

public class MagicWindowSDK {

    public static MLink getMLink() {
        return MLink.getInstance(null);
    }
}
