// Stand-in for the MagicWindow link SDK (MLink): there is no link service here, so there is never a
// deferred link. A link given to router opens the activity marked @MLinkDefaultRouter with the link
// as its data.
package com.zxinsight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zxinsight.mlink.YYBCallback;
import com.zxinsight.mlink.annotation.MLinkDefaultRouter;

public class MLink {

    private static Context appContext;
    private static Class<?> defaultRouter;
    /** The link last opened; the opened screen hands it back to router(Uri), which then leaves it. */
    private static Uri lastRouted;

    private final Context context;

    private MLink(Context context) {
        this.context = context;
    }

    /** A null context gives a router that opens screens from the application context. */
    public static MLink getInstance(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        return new MLink(context != null ? context : appContext);
    }

    /** Finds, among the manifest's activities, the one marked @MLinkDefaultRouter. */
    public void registerWithAnnotation(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            for (ActivityInfo activity : info.activities) {
                try {
                    Class<?> c = Class.forName(activity.name, false, context.getClassLoader());
                    if (c.isAnnotationPresent(MLinkDefaultRouter.class)) {
                        defaultRouter = c;
                        return;
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // not loadable here: cannot be the router
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no manifest to scan
        }
    }

    public void router(Context context, Uri link) {
        if (context == null || link == null || defaultRouter == null) {
            return;
        }
        Intent intent = new Intent(context, defaultRouter);
        intent.setData(link);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        lastRouted = link;
        context.startActivity(intent);
    }

    /** Called by screens with the link they were opened with: the link just opened is not opened again. */
    public void router(Uri link) {
        if (link == null || link.equals(lastRouted)) {
            return;
        }
        router(context, link);
    }

    /** There is never a deferred link here. */
    public void deferredRouter() {
    }

    public void checkYYB() {
    }

    /** There is never a deferred link here, so the callback is told at once. */
    public void checkYYB(YYBCallback callback) {
        callback.onFailed(context);
    }
}
