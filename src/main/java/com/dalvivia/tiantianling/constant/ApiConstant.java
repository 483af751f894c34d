package com.dalvivia.tiantianling.constant;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The server's address and the web pages the app opens on it.
 */
public class ApiConstant {
    /**
     * Base address of the server, API and web pages alike, ending with "/". The system property
     * ttl.base.url overrides the default, this machine.
     */
    public static String BASE_URL = System.getProperty("ttl.base.url", "http://127.0.0.1:8089/");

    public static final String USER_AGRESSMENT = BASE_URL + "h5/userAgreement.html";

    public static String aboutUs(String userid, String appSign) {
        return page("h5/aboutUs.html", "userid", userid, "appSign", appSign);
    }

    public static String helpCenter(String userid, String appSign) {
        return page("h5/helpCenter.html", "userid", userid, "appSign", appSign);
    }

    public static String inviteFriend(String userid, String appSign) {
        return page("h5/inviteFriend.html", "userid", userid, "appSign", appSign);
    }

    /** The invite detail page (邀请明细). */
    public static String lookDetail(String userid, String appSign) {
        return page("h5/inviteDetail.html", "userid", userid, "appSign", appSign);
    }

    /** Link to a good's page that users share or copy. */
    public static String getGoodDetailCopyLink(String version, String orderSellerId) {
        return page("h5/goodDetail.html", "version", version, "orderSellerId", orderSellerId);
    }

    /** Invitation link for new users, carrying the sharer's name and invite code. */
    public static String getShareCopyLink(String userName, String inviteCode) {
        return page("h5/share.html", "userName", userName, "inviteCode", inviteCode);
    }

    /** Invitation link for sellers, carrying the sharer's name and invite code. */
    public static String getShareSellerCopyLink(String userName, String inviteCode) {
        return page("h5/shareSeller.html", "userName", userName, "inviteCode", inviteCode);
    }

    private static String page(String path, String key1, String value1, String key2, String value2) {
        return BASE_URL + path + "?" + key1 + "=" + encode(value1) + "&" + key2 + "=" + encode(value2);
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
