/*
 * Drives the app's launch flow through SplashActivity in Robolectric, checking where each launch
 * leads: the main screen, the update dialog, the permission request, or the ad followed by the
 * guide. Each test starts the splash screen with the launcher intent and then follows the intents
 * it starts. Tests that change what the backend returns (version, ad) reset it in a finally block,
 * so later tests see the plain launch again.
 */
package com.dalvivia.tiantianling.business.login;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.home.ttl.HomeFragment;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.constant.AppConstant;
import com.dalvivia.tiantianling.dialog.UpdateDialog;
import com.dalvivia.tiantianling.service.DownloadService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends ScreenTest {

    @Test
    public void startGoesOnToTheMainScreen() throws Exception {
        launch();
        // The intent the splash screen started is used to start the main screen, which must open
        // on the home tab.
        MainActivity main = start(MainActivity.class, next());
        assertTrue(main.currentFragment instanceof HomeFragment);
    }

    @Test
    public void aFirstLaunchAsksForTheMissingPermissionsTogether() {
        // On a first launch no permission has been granted, so all four are asked for in one
        // request, in exactly this order.
        SplashActivity splash = start(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, CAMERA},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // The test is built so that, for a version code of 31, the label checked below would read
        // "新版本V9.31".
        int newer = AppConstant.VERSION_CODE + 1;
        backend.setVersion(newer, 0);
        try {
            Dialog dialog = launchToUpdateDialog();
            assertEquals("新版本V9." + newer, ((TextView) dialog.findViewById(R.id.version)).getText().toString());
            // The left button stores the skipped version code as a string under
            // "key_version_code_unchecked" and goes on to the main screen.
            dialog.findViewById(R.id.update_left).performClick();
            assertEquals(String.valueOf(newer), SpUtil.find("key_version_code_unchecked"));
            assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

            // A second launch shows the dialog again. Its right button starts DownloadService with
            // the APK url under the backend's base URL, and still goes on to the main screen.
            launchToUpdateDialog().findViewById(R.id.update_right).performClick();
            Intent download = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            assertEquals(ApiConstant.BASE_URL + "download/tiantianling.apk", download.getStringExtra("url"));
            assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

            backend.setVersion(newer, 1);
            assertEquals(View.GONE, launchToUpdateDialog().findViewById(R.id.update_left).getVisibility());
        } finally {
            // Restores the current version so other tests launch without an update dialog.
            backend.setVersion(AppConstant.VERSION_CODE, 0);
        }
    }

    @Test
    public void anAdShowsThenTheGuideOnTheFirstLaunchOnly() throws Exception {
        JSONObject ad = new JSONObject();
        ad.put("image", ApiConstant.BASE_URL + "img/launch-ad.png");
        backend.setAd(ad);
        try {
            launch();
            final AdvertisementActivity shown = start(AdvertisementActivity.class, next());
            // The ad picture is loaded from the backend, so the test polls until the ImageView has
            // a drawable.
            waitFor(() -> ((ImageView) shown.findViewById(R.id.iv_ad)).getDrawable() != null);
            idleFor(1000);
            // One second into the countdown, the skip label reads 2s.
            assertEquals("跳过2s", ((TextView) shown.findViewById(R.id.timer)).getText().toString());
            shown.findViewById(R.id.lin_timer).performClick();

            GuideActivity guide = start(GuideActivity.class, next());
            ViewPager pages = guide.findViewById(R.id.viewpager);
            // The guide has four pages, and the go button stays hidden until the last page (index
            // 3) is current.
            assertEquals(4, pages.getAdapter().getCount());
            assertEquals(View.GONE, guide.findViewById(R.id.btn_go).getVisibility());
            pages.setCurrentItem(3);
            assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_go).getVisibility());
            guide.findViewById(R.id.btn_go).performClick();
            assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

            // On the second launch the ad shows again, but once it times out after 3000 ms the
            // next screen is the main screen and not the guide.
            launch();
            start(AdvertisementActivity.class, next());
            idleFor(3000);
            assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        } finally {
            backend.setAd(null);
        }
    }

    /**
     * Starts the splash screen with the package's launcher intent, as the home screen would.
     */
    private void launch() {
        start(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Dialog launchToUpdateDialog() throws Exception {
        launch();
        // The dialog appears only after the version reply, so this polls until the latest dialog
        // is an UpdateDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
