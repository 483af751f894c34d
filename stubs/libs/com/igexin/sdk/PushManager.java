// Stand-in for the GeTui push SDK (PushManager): there is no push server here, so no message ever
// arrives. It keeps the registered services and the bound alias, and starts the push service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class PushManager {

    private static PushManager instance;

    private Class<? extends Service> pushService;
    private Class<? extends Service> intentService;
    private String alias;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        this.pushService = pushService;
        context.startService(new Intent(context, pushService));
    }

    /** The service that would be handed each message. */
    public void registerPushIntentService(Context context, Class<? extends Service> intentService) {
        this.intentService = intentService;
    }

    public void bindAlias(Context context, String alias) {
        this.alias = alias;
    }

    /** Unbinds only the alias given; isSelf (this device only) is always so here. */
    public void unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
    }

    public Class<? extends Service> getPushService() {
        return pushService;
    }

    public Class<? extends Service> getIntentService() {
        return intentService;
    }

    public String getAlias() {
        return alias;
    }
}
