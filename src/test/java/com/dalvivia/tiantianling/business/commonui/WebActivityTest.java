/*
 * Checks that the web screen loads the app's pages with the signed-in user's cookie, that the
 * invite page's JavaScript bridge drives the share dialog, toasts and further screens, and that
 * only links to other sites go to the browser. load reads the title, takes the URL the WebView
 * last loaded, checks the cookie store holds the user id for it, then fetches that URL itself
 * through the app's OkHttp client with the same cookies and returns the body. Page content is
 * therefore checked in the backend's answer, not in a rendered WebView.
 */
package com.dalvivia.tiantianling.business.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.Shopper;
import com.dalvivia.tiantianling.business.commonui.web.JavaScriptInterface;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.net.HttpManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Request;

/**
 * The tall screen lets the home list lay out enough rows at once for the ninth row, index 8, to
 * exist as a child to click.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class WebActivityTest extends AppTest {

    /** Opens the page as its caller does; what the backend answers to the WebView's request with its cookies. */
    private String load(WebActivity web, String title) throws Exception {
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        String cookies = CookieManager.getInstance().getCookie(url);
        // The cookie string is the assertion message, so a failure shows which cookies the page
        // got.
        assertTrue(cookies, cookies.contains("userid=" + SpUtil.find("key_userid")));
        return HttpManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).header("Cookie", cookies).build())
                .execute().body().string();
    }

    private WebActivity open(String title, String url) {
        return start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Test
    public void pagesLoadFromTheBackendAndTheInvitePageTalksToTheApp() throws Exception {
        // Signing in stores the user id and sign that the about and help URLs are built from and
        // that the cookie check compares against.
        Shopper.signIn(backend, "13713600001");
        String id = SpUtil.find("key_userid"), sign = SpUtil.find("key_app_sign");
        assertTrue(load(open("用户协议", ApiConstant.USER_AGRESSMENT), "用户协议").contains("<h2>用户协议</h2>"));
        assertTrue(load(open("关于我们", ApiConstant.aboutUs(id, sign)), "关于我们").contains("<h2>关于我们</h2>"));
        assertTrue(load(open("帮助中心", ApiConstant.helpCenter(id, sign)), "帮助中心").contains("<h2>帮助中心</h2>"));

        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        RecyclerView home = main.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.recyclerview);
        // Children exist only for rows laid out, so the test waits for more than eight before
        // clicking index 8, the row that opens the invite page.
        waitFor(() -> home.getChildCount() > 8);
        home.getChildAt(8).performClick();
        WebActivity invite = start(WebActivity.class, nextStarted());
        assertTrue(load(invite, "邀请好友").contains("我的邀请码：<b id=\"code\">" + SpUtil.find("invite_code") + "</b>"));

        // Takes the object the screen registered under the name "android", the one page scripts
        // call, and calls its methods directly.
        JavaScriptInterface page = (JavaScriptInterface) shadowOf((WebView) invite.findViewById(R.id.webview)).getJavascriptInterface("android");
        page.invite();
        // Each bridge call is followed by idling so that work it posts has run before the dialog
        // or toast is read.
        idleFor(10);
        assertEquals("微信|微信朋友圈|复制链接", String.join("|", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        // Index 2 is the third item, copy link, which ends in the copied toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The app this call targets is not installed on the test device, so it ends in the
        // not-installed toast.
        page.goQqMethod("200000001");
        idleFor(10);
        assertEquals("本机未安装QQ应用", ShadowToast.getTextOfLatestToast());
        page.inviteDetail();
        idleFor(10);
        // The invite detail call starts another web screen; for a user with no invites its page
        // holds the empty message.
        assertTrue(load(start(WebActivity.class, nextStarted()), "邀请明细").contains("还没有邀请到好友"));
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowser() {
        WebView view = open("用户协议", ApiConstant.USER_AGRESSMENT).findViewById(R.id.webview);
        String own = ApiConstant.BASE_URL + "h5/aboutUs.html";
        // A URL under the app's base URL stays in this WebView, while the foreign one is handed to
        // an ACTION_VIEW intent, so the last loaded URL is still the app's own.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, own);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/page.html");
        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/page.html", browser.getDataString());
    }
}
