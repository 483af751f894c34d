/*
 * Shows either a URL or a supplied HTML string in a WebView, under a header that can be hidden.
 * The intent's extras supply title, url, isShowHeader and content. Cookies for the saved login are
 * written for the url before anything loads, and the bridge object is registered under the name
 * android for page scripts. Back presses step back through the WebView history before closing the
 * screen.
 */
package com.dalvivia.tiantianling.business.commonui.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvivia.common.utils.EncryptUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity {
    protected ActivityWebBinding binding;
    protected String title;
    protected String url;
    boolean isShowHeader = true;


    private String content = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // getExtras() is used directly, so the activity must be started with extras or this line
        // throws a NullPointerException.
        title = getIntent().getExtras().getString("title");
        url = getIntent().getExtras().getString("url");
        isShowHeader = getIntent().getBooleanExtra("isShowHeader",true);
        // When content is non-empty it is shown instead of url.
        content = getIntent().getStringExtra("content");
        initBar();
        initWebView();
    }

    @Override
    protected void initBar() {
        super.initBar();
        if (isShowHeader) {
            binding.header.tvTitle.setText(title);
            RxUtil.clickThrottle(binding.header.ivBack).subscribe(backNormalAction);
        } else {
            binding.header.getRoot().setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.addJavascriptInterface(new JavaScriptInterface(this), "android");
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both a finished page and an error dismiss the loading dialog, so it does not
                // outlive the load.
                dismissDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                dismissDialog();
                // On error the WebView is hidden instead of being left on the failed page.
                binding.webview.setVisibility(View.GONE);
                ToastUtils.showShortToast(getApplicationContext(), "请求失败，请退出重试");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages of the app's own site, or of the site this screen was opened on, stay here,
                // where they reach the app's interface; links to other sites open in the browser.
                String host = Uri.parse(url).getHost();
                if (host != null && (host.equals(Uri.parse(ApiConstant.BASE_URL).getHost())
                        || host.equals(Uri.parse(String.valueOf(WebActivity.this.url)).getHost()))) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no app here opens this link
                    }
                }
                // Always true: the WebView never loads by itself here, and same-host pages are
                // loaded explicitly by loadUrl above.
                return true;
            }

        });
        binding.webview.setWebChromeClient(new HarlanWebChromeClient(this));
        synCookies(this, url);
        if (!TextUtils.isEmpty(content)) {
            // A null base URL loads the HTML with no origin of its own.
            binding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        } else {
            binding.webview.loadUrl(url);
        }

    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * synCookies(设置cookie)
     *
     * @param context 上下文
     * @param url     链接
     */
    @SuppressWarnings("deprecation")
    public static void synCookies(Context context, String url) {
        try {
            // createInstance must run before CookieSyncManager.getInstance below, which throws if
            // no instance exists.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();// 移除
            String userId = SpUtil.find("key_userid");
            String sessionKey = SpUtil.find("key_sessionKey");
            // Cookies are added only when both the user id and the session key are saved;
            // otherwise none are added.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sessionKey)) {
                cookieManager.setCookie(url, String.format("userid=%s", SpUtil.find("key_userid")));
                // The sign is the MD5 of the user id and session key joined and then upper-cased,
                // so id 12 and key ab hash the string 12AB.
                cookieManager.setCookie(url, String.format("appsign=%s", EncryptUtils.encryptMD5ToString((userId + sessionKey).toUpperCase())));
            }

            // Pushes the cookies to the WebView's store; any exception in this method is printed
            // and swallowed, so the caller still goes on to load the page.
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
