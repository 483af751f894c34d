/*
 * Static handlers for taps on the home screen, each taking the caller's Context. A message tap
 * checks login state through UserDataHelper and opens either the notice center or the login flow,
 * and a search tap opens the search screen. The class holds no state, so the methods can be called
 * in any order.
 */
package com.dalvivia.tiantianling.business.home.ttl.helper;

import android.content.Context;
import android.content.Intent;

import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.business.notice.NoticeCenterActivity;
import com.dalvivia.tiantianling.business.search.SearchActivity;
import com.dalvivia.tiantianling.helper.UserDataHelper;

public class HomeClickHelper {

    public static void messageClick(Context context) {
        if (UserDataHelper.checkIsLogin()) {
            Intent intent = new Intent(context, NoticeCenterActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the notice center start even when the caller passes a
            // non-Activity context such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            UserDataHelper.goLoginActivity(context);
        }
    }

    public static void bannerClick(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
    }

    public static void moreClick(Context context) {
    }

    public static void headClick(Context context) {
    }

    public static void goodsItemClick(Context context) {
    }

    public static void searchClick(Context context) {
        // 搜索组件
        Intent intent = new Intent(context, SearchActivity.class);
        // No new-task flag is added here, so callers should pass an Activity context.
        context.startActivity(intent);
    }
}
