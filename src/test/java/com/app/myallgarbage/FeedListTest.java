package com.app.myallgarbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.myallgarbage.Fragments.ContentFragment;
import com.app.myallgarbage.Fragments.TitleSearchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J2, J3, J4, J5, J7 and J10: the feed's lists. */
public class FeedListTest extends AppTestBase {

    @Test
    public void drawerItemsListTheirLabelsPostsUnderTheirHeading() throws Exception {
        launch();
        // a Bengali label, one written with %20, one with a raw space
        int[] items = {R.id.tvDorkhasto, R.id.tvHojoborol, R.id.tvAmarKolom};
        String[][] titles = {{"ছুটির জন্য প্রধান শিক্ষকের কাছে দরখাস্ত", "বৃত্তির জন্য আবেদন"},
                {"হ য ব র ল: প্রথম পর্ব"}, {"A Day at the River"}};
        for (int i = 0; i < items.length; i++) {
            click(items[i]);
            assertTrue(top() instanceof TitleSearchFragment);
            assertEquals(((TextView) activity.findViewById(items[i])).getText(),
                    ((TextView) top().getView().findViewById(R.id.tvSubject)).getText());
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog); // shown by this click: each list makes its own
            waitUntil(() -> rows() > 0);
            assertFalse(progress.isShowing());
            assertEquals(Arrays.asList(titles[i]), titles());
        }
    }

    @Test
    public void dragToTheEndAppendsTheNextPageUntilNoneIsLeft() throws Exception {
        launch();
        openList(R.id.tvComposition);
        assertEquals(PAGE_SIZE, rows());

        dragToEnd();
        waitUntil(() -> rows() == 10);
        dragToEnd();
        assertEquals(Arrays.asList("Essay on Sports and Games", "Essay on A Village Fair"),
                titles().subList(titles().size() - 2, titles().size()));

        dragToEnd();
        assertEquals("No more data", ShadowToast.getTextOfLatestToast());
        assertEquals(10, rows());
    }

    @Test
    public void aTappedRowOpensThePostAndBackReturnsToTheList() throws Exception {
        launch();
        openList(R.id.tvRochona);
        click(list().getChildAt(0).findViewById(R.id.llFullView));

        assertTrue(top() instanceof ContentFragment);
        assertEquals("বাংলাদেশের নদী", ((TextView) top().getView().findViewById(R.id.tvContentTitle)).getText());
        WebView content = top().getView().findViewById(R.id.wvContent);
        assertEquals("<h2>বাংলাদেশের নদী</h2><p>নদীমাতৃক দেশ বাংলাদেশ।</p>",
                shadowOf(content).getLastLoadDataWithBaseURL().data);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(top() instanceof TitleSearchFragment);
        assertEquals(Arrays.asList("বাংলাদেশের নদী"), titles());
    }

    @Test
    public void theOptionIconSavesAPostOnce() throws Exception {
        launch();
        openList(R.id.tvRochona);
        click(list().getChildAt(0).findViewById(R.id.imgOption));
        assertEquals("Thanks! This content is SAVED,\nNow you can read this without internet connection.",
                ShadowToast.getTextOfLatestToast());
        click(list().getChildAt(0).findViewById(R.id.imgOption));
        assertEquals("Content already added", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new Caching(activity).getBookmarkList().size());
    }

    @Test
    public void homeSearchListsThePostsWhoseTitlesMatch() throws Exception {
        launch();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("pollution");
        click(R.id.btnSearch);
        waitUntil(() -> rows() > 0);
        assertEquals(Arrays.asList("Essay on Water Pollution", "Essay on Air Pollution", "Paragraph on Sound Pollution"),
                titles());
    }

    @Test
    public void offlineTheListAndTheDragSayToCheckTheConnection() throws Exception {
        launch();
        openList(R.id.tvComposition);
        setOnline(false);
        dragToEnd();
        assertEquals("Please check internet connections ", ShadowToast.getTextOfLatestToast());

        click(R.id.tvLetter);
        assertEquals("No internet connection, please check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
    }

    @Test
    public void aFailedRequestEmptiesTheListAndSaysSo() throws Exception {
        launch();
        click(R.id.tvDialogue); // a label with no posts: the feed holds no entry
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        assertNull(list().getAdapter());
        assertEquals("Error, No data found", ShadowToast.getTextOfLatestToast());
    }
}
