package com.app.myallgarbage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.app.myallgarbage.Fragments.HomeFragment;
import com.app.myallgarbage.Fragments.NavFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsHomeWithClosedDrawerThatTheTitleOpens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout_home);

        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(fragments.findFragmentById(R.id.fragmentHolder) instanceof HomeFragment);
        assertTrue(fragments.findFragmentById(R.id.navigationFragmentHolder) instanceof NavFragment);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        activity.findViewById(R.id.tvTitle).performClick();
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        android.view.View nav = activity.findViewById(R.id.navigationFragmentHolder);
        System.out.println("DBG visible=" + drawer.isDrawerVisible(Gravity.START) + " w=" + nav.getWidth() + " left=" + nav.getLeft() + " dw=" + drawer.getWidth()+" h="+drawer.getHeight());
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }
}
