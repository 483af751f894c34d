package com.dalvivia.tiantianling.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service GeTui keeps its push connection in, started by PushManager.initialize. It does no
 * work of its own; messages go to GeTuiIntentService.
 */
public class GeTuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
