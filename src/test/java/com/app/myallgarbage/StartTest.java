package com.app.myallgarbage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

import com.app.myallgarbage.Fragments.HomeFragment;
import com.app.myallgarbage.Fragments.NavFragment;

import org.junit.Test;

/** J1: the launcher activity starts. */
public class StartTest extends AppTestBase {

    @Test
    public void launchShowsHomeWithClosedDrawerThatTheTitleOpens() {
        launch();
        FragmentManager fragments = activity.getSupportFragmentManager();

        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(fragments.findFragmentById(R.id.fragmentHolder) instanceof HomeFragment);
        assertTrue(fragments.findFragmentById(R.id.navigationFragmentHolder) instanceof NavFragment);
        assertFalse(settledDrawer().isDrawerOpen(Gravity.START));

        click(R.id.tvTitle);
        assertTrue(settledDrawer().isDrawerOpen(Gravity.START));
    }
}
