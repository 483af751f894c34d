/*
 * Signs in a shopper with Shopper.signInBound and applies for one trial through the API, then
 * opens MainActivity. The task dot is expected to read 1, and it is waited for because it fills in
 * from a network reply. Clicking each bottom tab in turn must leave exactly one tab fragment
 * shown, and it must be of the expected class.
 */
package com.dalvivia.tiantianling.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.find.FindFragment;
import com.dalvivia.tiantianling.business.home.ttl.HomeFragment;
import com.dalvivia.tiantianling.business.mine.ttl.MineFragment;
import com.dalvivia.tiantianling.business.taste.TasteFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsSwitchAndTheTaskDotCountsWaitingOrders() throws Exception {
        Shopper.signInBound(backend, "13713100001");
        // This application is the single waiting order the dot is expected to count.
        Shopper.ok(Shopper.api().applyTry("5001", "dev").toBlocking().single());
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        TextView dot = main.findViewById(R.id.task_dot);
        // waitFor keeps running the main looper, where the network reply arrives, until the dot
        // appears.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals("1", dot.getText().toString());

        assertTrue(shown(main) instanceof HomeFragment);
        // The first tab starts on home, so home is clicked last to check the switch back.
        int[] tabs = {R.id.rb_bar_wish, R.id.rb_bar_cart, R.id.rb_bar_user, R.id.rb_bar_home};
        Class<?>[] screens = {FindFragment.class, TasteFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Lets delayed switching work on the main looper run before the check.
            idleFor(100);
            assertEquals(screens[i], shown(main).getClass());
        }
    }

    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments tagged as one of the four tabs count; any other fragment in the
            // manager is ignored.
            if (f.getTag() != null && f.getTag().matches("home|wish|cart|user") && !f.isHidden()) {
                // Fails if a second tab fragment is also not hidden.
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }
}
