// Stand-in for the MagicWindow link SDK: told when there is no deferred link to open.
package com.zxinsight.mlink;

import android.content.Context;

public interface YYBCallback {
    void onFailed(Context context);
}
