package com.dalvivia.tiantianling.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvivia.tiantianling.business.taste.RouteActivity;

/**
 * Handed each push message by GeTui (registerPushIntentService). A message about an order carries
 * its "orderId"; RouteActivity then opens the screen for that order's state. Other messages are
 * left alone.
 */
public class GeTuiIntentService extends IntentService {

    public GeTuiIntentService() {
        super("GeTuiIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String orderId = intent == null ? null : intent.getStringExtra("orderId");
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent route = new Intent(this, RouteActivity.class);
        route.putExtra("orderId", orderId);
        route.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(route);
    }
}
