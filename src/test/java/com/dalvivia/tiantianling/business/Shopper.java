package com.dalvivia.tiantianling.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivia.backend.BackendServer;
import com.dalvivia.tiantianling.SignIn;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.net.Api;
import com.dalvivia.tiantianling.net.HttpManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.IOException;


/**
 * Signs a user in the way the app does (SignIn); optionally with a Taobao account the platform
 * passed. Also the texts a screen shows, and a pull to refresh.
 */
public final class Shopper {

    private Shopper() {
    }

    public static Api api() {
        return HttpManager.getInstance().getApi();
    }

    public static void signIn(BackendServer backend, String phone) throws IOException {
        SignIn.as(backend, phone);
    }

    /** Signs in with a Taobao account bound and passed, so the user may apply. */
    public static void signInBound(BackendServer backend, String phone) throws IOException {
        signIn(backend, phone);
        ok(api().bindTbAccount("tb" + phone, "3", "a.jpg,b.jpg", "", "1234", "").toBlocking().single());
        backend.reviewBuyer(phone, 2, "");
    }

    /**
     * The texts shown in the view and its children, joined by "|"; the goods' "n人已申请" marks are
     * left out, since other tests of the run apply for the same goods.
     */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        if (view instanceof TextView && !((TextView) view).getText().toString().endsWith("人已申请")) {
            s.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                s.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /** Pulls the list down to refresh (with no scrolling time, which the paused clock never gives). */
    public static void pull(PtrFrameLayout frame) {
        frame.setDurationToClose(0);
        frame.setDurationToCloseHeader(0);
        frame.autoRefresh(true, 0);
    }

    public static <T extends BaseResult> T ok(T result) {
        if (result.getCode() != 1000) {
            throw new IllegalStateException(result.getCode() + " " + result.getMessage());
        }
        return result;
    }
}
