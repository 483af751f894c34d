package com.dalvivia.tiantianling.business.mine.ttl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.SignIn;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;

/** Helpers of the "mine" job tests: signing a user in the way the app does, and the trial steps the setups need. */
public abstract class MineTest extends AppTest {

    /** The reply of a call that must succeed. */
    protected static <T extends BaseResult> T ok(Observable<T> call) {
        T result = call.toBlocking().first();
        assertEquals(result.getMessage(), 1000, result.getCode());
        return result;
    }

    /** Registers the phone (picture and SMS codes) and keeps session and user as the app's login does. */
    protected void signIn(String phone) throws Exception {
        SignIn.as(backend, phone);
    }

    /** The app started on the Mine tab, (signed in) with the upload token and the account loaded. */
    protected MineFragment mineTab() throws Exception {
        MainActivity.fileToken = null;
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rb_bar_user).performClick();
        idleFor(100);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("user");
        waitFor(() -> !UserDataHelper.checkIsLogin() || MainActivity.fileToken != null && mine.userTotalData != null);
        return mine;
    }

    /** Taps the Mine tab's row and follows to the screen it opens. */
    protected <T extends Activity> T fromMine(int row, Class<T> type) throws Exception {
        mineTab().getView().findViewById(row).performClick();
        return follow(type);
    }

    /** Waits for the next activity the app starts, permission requests aside. */
    protected Intent started() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    /** Waits for the app to start the activity. */
    protected Intent started(Class<?> type) throws Exception {
        Intent next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the app to start the activity and starts it with that intent. */
    protected <T extends Activity> T follow(Class<T> type) throws Exception {
        return start(type, started(type));
    }

    /** The phone's media store, as far as the camera intent uses it: a file to scan is left as it is. */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) { return new Bundle(); }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A phone with its storage mounted and the camera and storage permissions granted. */
    protected void cameraReady() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The picker's answer: the picked picture's path under "select_result". */
    protected Intent picked() throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo().getPath());
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    /** The shown dialog with the text, or null. */
    protected static Dialog shownDialog(String text) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found = d;
        return found;
    }

    /** Waits for a shown dialog with the text. */
    protected Dialog dialog(String text) throws Exception {
        waitFor(() -> shownDialog(text) != null);
        return shownDialog(text);
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The texts of the shown TextViews under the view, joined by "|". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown TextView under the view with exactly the text, or null. */
    protected static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lays the list out at phone size, scrolled to the position (the end asks for the next page). */
    protected static void layout(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Taps the list's row showing the text, once it shows. */
    protected void tapRow(RecyclerView list, String text) throws Exception {
        View[] row = new View[1];
        waitFor(() -> {
            layout(list, 0);
            for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        row[0].performClick();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The signed-in user's real name passed, and with bank, a bank card bound. */
    protected void verified(String phone, boolean bank) {
        ok(api().realNameAuth("http://127.0.0.1/id.jpg", "33010619900101123X", "张三"));
        backend.reviewIdCard(phone, 2, "");
        if (bank) ok(api().bindBank("招商银行", "西湖支行", "6225880212345678", "浙江省", "杭州市", "330100"));
    }

    private boolean buyerBound;

    /** A trial order of the signed-in user on the goods (binding and passing a Taobao account first). */
    protected String order(String phone, String orderSellerId) {
        if (!buyerBound) {
            ok(api().bindTbAccount("tb" + phone, "3", "a,b", "数码", "1234", null));
            backend.reviewBuyer(phone, 2, "");
            buyerBound = true;
        }
        return String.valueOf(ok(api().applyTry(orderSellerId, phone)).getData().getOrderBuyerId());
    }

    /** A finished trial whose paid money (yuan) comes back to the user; the order is then closed. */
    protected void earn(String phone, String money) {
        String id = order(phone, "5001");
        backend.advanceOrder(id, 3, null);
        ok(api().orderSubmit("", id, money, "0", "tb" + id));
        backend.advanceOrder(id, 9, null);
        backend.advanceOrder(id, 11, null);
    }
}
