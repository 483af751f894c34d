/*
 * Checks that a push carrying an order id leads through the routing screen to the step screen for
 * that order's status, here the pre-comment step at status 5.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RouteActivityTest extends TasteTest {

    @Test
    public void aPushAboutAnOrderOpensItsStepScreen() throws Exception {
        signIn("13914000071");
        String order = apply("5001");
        backend.advanceOrder(order, 3, null);
        backend.advanceOrder(order, 5, null);
        main();
        while (nextStarted() != null) ;
        // The push manager reports which service class to start, so the test follows whatever
        // handler the app registered.
        Class<? extends Service> handler = PushManager.getInstance().getIntentService();
        Robolectric.buildService(handler, new Intent().putExtra("orderId", order)).create().startCommand(0, 1);
        Intent route = nextScreen();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        start(RouteActivity.class, route);
        Intent next = nextScreen();
        assertEquals(PreCommentActivity.class.getName(), next.getComponent().getClassName());
        PreCommentActivity step = start(PreCommentActivity.class, next);
        waitFor(() -> step.binding.getOrderBuyer() != null);
        assertEquals(order, step.orderID);
    }
}
