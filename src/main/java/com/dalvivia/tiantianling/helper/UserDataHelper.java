/*
 * Stores, checks and clears the logged-in user's data in SpUtil preferences, and opens
 * LoginActivity. A user counts as logged in while both key_userid and key_sessionKey are
 * non-empty; saveLoginData writes them and clearUserData removes them.
 */
package com.dalvivia.tiantianling.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvivia.TtlApplication;
import com.dalvivia.common.utils.EncryptUtils;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.business.login.ttl.LoginActivity;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.user.UserDataModel;
import com.igexin.sdk.PushManager;

public class UserDataHelper {

    public static boolean saveLoginData(UserDataModel model){
        if(model != null){
            // key_app_sign is the upper-cased MD5 string of the user id followed by the session
            // key, e.g. id 42 and key "abc" hash the text "42abc".
            SpUtil.saveOrUpdate("key_app_sign", EncryptUtils.encryptMD5ToString(model.getUserid() +
                    model.getSessionKey()).toUpperCase());
            SpUtil.saveOrUpdate("key_sessionKey", model.getSessionKey());
            SpUtil.saveOrUpdate("key_userid", String.valueOf(model.getUserid()));
            // Binds the user id as the push alias, using the application context.
            PushManager.getInstance().bindAlias(TtlApplication.getInstance().getApplicationContext(), String.valueOf(model
                    .getUserid()));
            return true;
        }
        return false;
    }

    public static boolean saveUserData(MineDataResult model){
        if(model != null){
            // The invite code is always written, while nickname and mobile are written only when
            // non-empty, so an empty value leaves the stored one in place.
            SpUtil.saveOrUpdate("invite_code", model.getData().getUserInfo().getInviteCode());
            if (!TextUtils.isEmpty(model.getData().getUserInfo().getNickname())){
                SpUtil.saveOrUpdate("key_username", model.getData().getUserInfo().getNickname());
            }
            if (!TextUtils.isEmpty(model.getData().getUserInfo().getMobile())){
                SpUtil.saveOrUpdate("key_mobile", model.getData().getUserInfo().getMobile());
            }
            return true;
        }else{
            return false;
        }
    }

    /**
     * key_app_sign, invite_code and key_im_user_sig are not removed here.
     */
    public static void clearUserData(){
        SpUtil.delete("key_userid");
        SpUtil.delete("key_sessionKey");
        SpUtil.delete("key_mobile");
        SpUtil.delete("key_username");
        SpUtil.delete("key_avatar");
    }

    public static boolean checkIsLogin(){
        String userid = SpUtil.find("key_userid");
        String sessionKey = SpUtil.find("key_sessionKey");
        if(!TextUtils.isEmpty(userid) && !TextUtils.isEmpty(sessionKey)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * A missing flag or the text "true" means first open; any other value means not.
     */
    public static boolean isFirstOpen(){
        String isFirst = SpUtil.find("flag_first_open");
        if(TextUtils.isEmpty(isFirst) || isFirst.equals("true")){
            return true;
        }else{
            return false;
        }
    }


    public static void goLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static String getMobileSecretString(String mobile){
        if(TextUtils.isEmpty(mobile)) {
            mobile = "";
        }else{
            // Numbers shorter than 9 characters come back unchanged; longer ones hide characters 3
            // to 6, so "13812345678" becomes "138" + "****" + "5678".
            if(mobile.length() >= 9) {
                String mobileSub = mobile.substring(3, 7);
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(3 + mobileSub.length());
            }
        }
        return mobile;
    }


}
