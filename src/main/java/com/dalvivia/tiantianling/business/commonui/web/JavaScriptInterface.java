/*
 * Bridge object that page scripts call into, letting a web page trigger native actions. It can
 * open the invite share board for users or for sellers, open the invite-detail page in
 * WebActivity, or start a chat in an installed messaging app. Bridge methods are called on a
 * WebView background thread, so each hands its work to AppConfig.postDelayOnUiThread with no delay
 * instead of touching the activity inline. The two share methods build a link from saved
 * preferences, attach title, description and thumbnail, and open a share board whose extra button
 * copies text and link to the clipboard.
 */
package com.dalvivia.tiantianling.business.commonui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.dalvivia.common.utils.AppUtils;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppConfig;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * H5和Android的JS交互
 *
 */
public class JavaScriptInterface {

    private Activity activity;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * this object.
     */
    private Handler handler = new Handler();

    public JavaScriptInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void addMethod() {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @JavascriptInterface
    public void invite() {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
                share();
            }
        }, 0);
    }

    @JavascriptInterface
    public void inviteSeller() {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareSeller();
            }
        }, 0);
    }

    @JavascriptInterface
    public void inviteDetail() {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent startIntent = new Intent(activity, WebActivity.class);
                startIntent.putExtra("title", "邀请明细");
                // The detail URL is built from the stored user id and app sign.
                startIntent.putExtra("url", ApiConstant.lookDetail(SpUtil.find("key_userid"),SpUtil.find("key_app_sign")));
                activity.startActivity(startIntent);
            }
        }, 0);
    }


    @JavascriptInterface
    public void goQqMethod(final String qq) {
        Log.e("run", "======" + qq);
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
                //检测手机是否安装了qq,如果安装了就调用qq，否则提示用户
                if (AppUtils.checkApkExist(activity, "com.tencent.mobileqq")) {
                    String qqNum = qq;
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum + "&version=1"; //uin是发送过去的qq号码
                    // ACTION_VIEW lets whichever installed app handles this URI scheme open the
                    // chat.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
            }
        }, 0);

    }

    private void share() {
        ShareAction shareAction = new ShareAction(activity);
        String userName = SpUtil.find("key_username");
        String mTargetUrl;
        // The link names the sharer by user name when one is saved, otherwise by the saved mobile
        // number, and in both cases carries the saved invite code.
        if (!TextUtils.isEmpty(userName)) {
            mTargetUrl = ApiConstant.getShareCopyLink(userName, SpUtil.find("invite_code"));
        } else {
            mTargetUrl = ApiConstant.getShareCopyLink(SpUtil.find("key_mobile"), SpUtil.find("invite_code"));
        }
        UMWeb web = new UMWeb(mTargetUrl);
        web.setTitle("快来使用天天领，新人特权100%免费领取商品");//标题
        web.setDescription("天天领App，新品抢试免费领用平台，填写邀请码" + SpUtil.find("invite_code") + "领取新人大礼包");//描述
        web.setThumb(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_icon)));
        shareAction.withMedia(web);
        // The board offers the two listed platforms plus a custom copy button whose display word
        // is copy_path.
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("copy_path", "copy_path", "copy_str", "copy_str")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The tapped entry is identified by its display word, which must equal the
                        // first argument given to addButton; a match copies the promo text plus
                        // the link and returns without sharing.
                        if (snsPlatform.mShowWord.equals("copy_path")) {
                            ClipboardUtils.copyText(activity, "快来使用天天领，新人特权100%免费领取商品 (天天领App，新品抢试免费领用平台,填写邀请码" + SpUtil.find("invite_code") + "领取新人大礼包)地址:" + web.toUrl());
                            ToastUtils.showShortToast(activity, "复制成功");
                            return;
                        }
                        // Any other entry shares the same web media to the chosen platform;
                        // success, failure and cancel each show a long toast, and start does
                        // nothing.
                        shareAction.setPlatform(share_media).setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtils.showLongToast(activity, "分享成功了");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showLongToast(activity, "分享失败了");

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showLongToast(activity, "分享取消了");

                            }
                        }).share();
                    }
                })
                .open();
    }

    /**
     * Mirrors share but builds the link with getShareSellerCopyLink and uses the seller promotion
     * text.
     */
    private void shareSeller() {
        ShareAction shareAction = new ShareAction(activity);
        String userName = SpUtil.find("key_username");
        String mTargetUrl;
        if (!TextUtils.isEmpty(userName)) {
            mTargetUrl = ApiConstant.getShareSellerCopyLink(userName, SpUtil.find("invite_code"));
        } else {
            mTargetUrl = ApiConstant.getShareSellerCopyLink(SpUtil.find("key_mobile"), SpUtil.find("invite_code"));
        }
        UMWeb web = new UMWeb(mTargetUrl);
        web.setTitle("快来使用天天领，免费送你VIP 3个月（价值￥500）");//标题
        web.setDescription("可控转化率，轻松打造爆款，填写邀请码" + SpUtil.find("invite_code") + " 免费领取vip，快快加入吧~");//描述
        web.setThumb(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_icon)));
        shareAction.withMedia(web);
        // Here the copy button's display word is the Chinese label, so the check below compares
        // against that same string; changing one without the other would stop the copy tap from
        // being recognised.
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接", "复制链接", "copy_str", "copy_str")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            ClipboardUtils.copyText(activity, "快来使用天天领，免费送你VIP 3个月（价值￥500）,（可控转化率，轻松打造爆款，填写邀请码" + SpUtil.find("invite_code") + " 免费领取vip，快快加入吧~）" + web.toUrl());
                            ToastUtils.showShortToast(activity, "复制成功");
                            return;
                        }
                        shareAction.setPlatform(share_media).setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtils.showLongToast(activity, "分享成功了");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showLongToast(activity, "分享失败了");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showLongToast(activity, "分享取消了");

                            }
                        }).share();
                    }
                })
                .open();
    }
}
