package com.dalvivia.tiantianling.business.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.business.MainActivity;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    @Test
    public void startGoesOnToTheMainScreen() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(SplashActivity.class, launch);
        final Intent[] next = new Intent[1];
        waitFor(() -> {
            idleFor(2000);
            return (next[0] = nextStarted()) != null;
        });
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
