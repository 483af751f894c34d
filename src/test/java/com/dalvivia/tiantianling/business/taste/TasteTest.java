package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.SignIn;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Predicate;


/** Job tests of the trial orders: a signed-in user with a reviewed Taobao account, orders and picked pictures. */
abstract class TasteTest extends AppTest {

    protected String phone;

    /** Signs phone in as the app does and binds a Taobao account the platform passes. */
    protected void signIn(String phone) throws Exception {
        this.phone = phone;
        SignIn.as(backend, phone);
        api().bindTbAccount("tb" + phone, "3", "a.png,b.png", "", "1" + phone, null).toBlocking().first();
        backend.reviewBuyer(phone, 2, "");
    }

    /** Applies for the goods and returns the new order's id. */
    protected String apply(String orderSellerId) {
        return String.valueOf(api().applyTry(orderSellerId, "dev" + phone).toBlocking().first().getData().getOrderBuyerId());
    }

    /** The app's main screen, which fetches the upload token for the steps. */
    protected void main() throws Exception {
        start(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor(() -> MainActivity.fileToken != null);
    }

    /** Opens the step screen for the order as the list does, once the order's detail is shown. */
    protected <T extends Activity> T open(Class<T> type, String orderId, Predicate<T> shown) throws Exception {
        T screen = start(type, new Intent(app, type).putExtra("orderId", orderId));
        while (nextStarted() != null) ;
        waitFor(() -> shown.test(screen));
        return screen;
    }

    /** The screen the app starts next (permission requests aside). */
    protected Intent nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** The screen the app started next, after the toast. */
    protected String next(String toast) throws Exception {
        waitForToast(toast);
        return nextScreen().getComponent().getClassName();
    }

    protected void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("tapped a disabled view", view.isEnabled());
        view.performClick();
        idleFor(100);
    }

    /** Answers the picker the screen just opened with that request code with new picture files. */
    protected void pick(Activity screen, int requestCode, int pictures) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        nextStarted();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(requestCode, picker.requestCode);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            paths.add(photo().getPath());
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Waits until the screen's list field (a StringBuilder of "url," entries) holds n addresses. */
    protected void waitForUploads(Activity screen, String field, int n) throws Exception {
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        waitFor(() -> f.get(screen).toString().split(",", -1).length == n + 1);
    }

    /** The files the backend holds at the comma-separated addresses the app sent, all different. */
    protected void assertHeld(String urls, int n) {
        String[] list = urls.split(",");
        assertEquals(n, new HashSet<>(Arrays.asList(list)).size());
        for (String url : list) {
            assertTrue(url.startsWith(ApiConstant.BASE_URL + "files/"));
            assertTrue(backend.file(url.substring((ApiConstant.BASE_URL + "files/").length())) != null);
        }
    }

    protected JSONObject order(String orderId) {
        for (Object o : backend.orders(phone)) {
            if (((JSONObject) o).getString("orderBuyerId").equals(orderId)) return (JSONObject) o;
        }
        return null;
    }
}
