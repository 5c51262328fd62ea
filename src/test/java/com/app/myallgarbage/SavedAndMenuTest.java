package com.app.myallgarbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.app.myallgarbage.Fragments.ContentFragment;
import com.app.myallgarbage.Fragments.FavouriteFragment;
import com.app.myallgarbage.Fragments.HomeFragment;
import com.app.myallgarbage.Fragments.WebviewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J6, J8 and J9: favourites, home and the options menu. */
public class SavedAndMenuTest extends AppTestBase {

    private void save(int drawerItem) throws InterruptedException {
        openList(drawerItem);
        click(list().getChildAt(0).findViewById(R.id.imgOption));
    }

    private static AlertDialog latestAlert(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle());
        return dialog;
    }

    private void assertFreshHome(Fragment before) {
        assertTrue(top() instanceof HomeFragment);
        assertNotSame(before, top());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        long homes = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomeFragment).count();
        assertEquals(1, homes);
    }

    @Test
    public void savedPostsStayAfterARestartAndOpenWithNoNetwork() throws Exception {
        launch();
        save(R.id.tvRochona);
        activity.finish();

        launch();
        goOffline();
        click(R.id.tvFavourite);
        assertTrue(top() instanceof FavouriteFragment);
        assertEquals(Arrays.asList("রচনা: বাংলাদেশের নদী"), titles());

        click(list().getChildAt(0).findViewById(R.id.llFullView));
        assertTrue(top() instanceof ContentFragment);
        WebView content = top().getView().findViewById(R.id.wvContent);
        assertEquals("<h2>রচনা: বাংলাদেশের নদী</h2><p>নদীমাতৃক দেশ বাংলাদেশ।</p>",
                shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void deleteAsksFirstAndWithNoneSavedOkGoesHome() throws Exception {
        launch();
        Fragment home = top();
        save(R.id.tvRochona);
        save(R.id.tvLetter);
        click(R.id.tvFavourite);
        assertEquals(Arrays.asList("রচনা: বাংলাদেশের নদী", "Letter to a Friend"), titles());

        click(list().getChildAt(0).findViewById(R.id.imgDelete));
        click(latestAlert("Confirmation").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Arrays.asList("Letter to a Friend"), titles());

        new Caching(activity).clearBookmarkList();
        click(R.id.tvFavourite);
        click(latestAlert("No content saved").getButton(DialogInterface.BUTTON_POSITIVE));
        assertFreshHome(home);
    }

    @Test
    public void drawerHomeTheMenuLogoAndARotationLeaveOneFreshHome() throws Exception {
        launch();
        Fragment home = top();
        openList(R.id.tvComposition);
        click(R.id.tvHome);
        assertFreshHome(home);

        home = top();
        openList(R.id.tvComposition);
        click(R.id.imgOption);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imgLogo));
        assertFreshHome(home);

        home = top();
        openList(R.id.tvComposition);
        controller.recreate(); // a rotation
        activity = controller.get();
        idle();
        assertFreshHome(home);
    }

    @Test
    public void menuPagesOpenTheirUrlsAndCancelClosesTheMenu() {
        launch();
        int[] items = {R.id.about, R.id.contact, R.id.privacy, R.id.terms};
        String[] pages = {"about", "contact", "privacy", "terms-of-use"};
        for (int i = 0; i < items.length; i++) {
            click(R.id.imgOption);
            Dialog menu = ShadowDialog.getLatestDialog();
            click(menu.findViewById(items[i]));
            assertFalse(menu.isShowing());
            assertTrue(top() instanceof WebviewFragment);
            WebView page = top().getView().findViewById(R.id.webView);
            assertEquals("https://www.sample-app.example/p/" + pages[i] + ".html", shadowOf(page).getLastLoadedUrl());
        }
        click(R.id.imgOption);
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu.findViewById(R.id.imgCancel));
        assertFalse(menu.isShowing());
    }

    @Test
    public void aTapOnAnIconsWordReachesTheIcon() {
        launch();
        tap(activity.findViewById(R.id.imgOption));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        tap(menu.findViewById(R.id.imgCancel));
        assertFalse(menu.isShowing());
    }
}
