/*
 * Hosts two Tab fragments in a bare FragmentActivity and counts onFragmentVisibleResume through
 * hide and show transactions and a pause and resume of the host.
 */
package com.dalvivia.tiantianling.base;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.dalvivia.tiantianling.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A tab's fragment hears onFragmentVisibleResume when it comes into sight, and only then. */
public class BaseFragmentTest extends AppTest {

    /**
     * Public and static so the fragment manager can re-create it through its no-argument
     * constructor.
     */
    public static class Tab extends BaseFragment {
        int visibleResumes;

        @Override
        public void onFragmentVisibleResume() {
            // Calling super keeps BaseFragment's own handling, and the count only records the
            // call.
            super.onFragmentVisibleResume();
            visibleResumes++;
        }
    }

    @Test
    public void visibleResumeOnShowAndOnResumeWhileShown() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Tab home = new Tab();
        Tab mine = new Tab();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, home).add(android.R.id.content, mine).hide(mine).commitNow();
        assertEquals(1, home.visibleResumes);
        assertEquals(0, mine.visibleResumes);

        host.get().getSupportFragmentManager().beginTransaction().hide(home).show(mine).commitNow();
        // Hiding home leaves its count at 1, and showing mine counts once.
        assertEquals(1, home.visibleResumes);
        assertEquals(1, mine.visibleResumes);

        host.pause().resume();
        // Only the tab on screen hears the host's resume, so hidden home stays at 1.
        assertEquals(1, home.visibleResumes);
        assertEquals(2, mine.visibleResumes);
    }
}
