// Stand-in for TinkerPatch (TinkerPatchApplicationLike): there is no patch loader here, so this is
// one plain object.
package com.tinkerpatch.sdk.loader;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatchApplicationLike extends ApplicationLike {

    private static TinkerPatchApplicationLike instance;

    public static synchronized ApplicationLike getTinkerPatchApplicationLike() {
        if (instance == null) {
            instance = new TinkerPatchApplicationLike();
        }
        return instance;
    }
}
