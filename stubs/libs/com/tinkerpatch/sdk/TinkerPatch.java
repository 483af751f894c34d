// Stand-in for the TinkerPatch SDK: there is no patch server here, so no patch is ever found.
// The setters keep nothing and return the builder.
package com.tinkerpatch.sdk;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatch {

    private static TinkerPatch instance;

    public static synchronized TinkerPatch init(ApplicationLike applicationLike) {
        return with();
    }

    public static synchronized TinkerPatch with() {
        if (instance == null) {
            instance = new TinkerPatch();
        }
        return instance;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restart) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        return this;
    }

    /** Asks for a patch; none is ever found, so nothing changes. */
    public TinkerPatch fetchPatchUpdate(boolean immediately) {
        return this;
    }
}
