package com.dalvivia.tiantianling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build hands Robolectric the app's manifest and the resource apk that aapt made. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidBuildTest {

    @Test
    public void manifestAndResourcesReachTheHost() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.dalvivia.tiantianling.business.login.SplashActivity", launch.getComponent().getClassName());

        // The app theme is built on AppCompat's resources (linked from the library AARs) without an action bar.
        context.setTheme(R.style.AppTheme);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.windowActionBar});
        assertFalse(theme.getBoolean(0, true));
        theme.recycle();

        assertNotNull(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ttl_screen_red_icon));
    }
}
