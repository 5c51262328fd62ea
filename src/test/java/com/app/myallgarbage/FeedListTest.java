package com.app.myallgarbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.myallgarbage.Fragments.ContentFragment;
import com.app.myallgarbage.Fragments.HomeFragment;
import com.app.myallgarbage.Fragments.TitleSearchFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J2, J3, J4, J5, J7 and J10: the feed's lists. */
public class FeedListTest extends AppTestBase {

    @Test
    public void eachDrawerItemClosesTheDrawerAndListsItsLabelsPosts() throws Exception {
        launch();
        // Bengali labels, one written with %20 (হ য ব র ল), two with a raw space (My Pen, Collection Groups)
        int[] items = {R.id.tvRochona, R.id.tvDorkhasto, R.id.tvProtibedon, R.id.tvApplication, R.id.tvEmail,
                R.id.tvReport, R.id.tvGraphs, R.id.tvEnglishNote, R.id.tvPustho, R.id.tvShadharon, R.id.tvTottho,
                R.id.tvBhab, R.id.tvOnu, R.id.tvSharangsho, R.id.tvSharmormo, R.id.tvChiti, R.id.tvBekoron,
                R.id.tvComposition, R.id.tvParagraph, R.id.tvLetter, R.id.tvAmarKolom, R.id.tvHojoborol, R.id.tvDialogue};
        Dialog shown = null;
        for (int item : items) {
            click(R.id.tvTitle);
            assertTrue(settledDrawer().isDrawerOpen(Gravity.START));
            click(item);
            assertFalse(settledDrawer().isDrawerOpen(Gravity.START));

            String label = ((TextView) activity.findViewById(item)).getText().toString();
            assertTrue(top() instanceof TitleSearchFragment);
            assertEquals(label, ((TextView) top().getView().findViewById(R.id.tvSubject)).getText().toString());
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog && progress != shown);
            shown = progress;
            waitUntil(() -> rows() > 0);
            assertFalse(progress.isShowing());
            // the stand-in's posts name their label in their titles
            for (String title : titles()) {
                assertTrue(title + " under " + label, title.contains(label));
            }
        }
    }

    @Test
    public void dragToTheEndAppendsTheNextPageUntilNoneIsLeft() throws Exception {
        launch();
        openList(R.id.tvComposition);
        assertEquals(PAGE_SIZE, rows());

        dragToEnd();
        waitUntil(() -> rows() == 10); // start-index 9: the last two posts

        dragToEnd();
        assertEquals("No more data", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Essay on Sports and Games", "Essay on A Village Fair"),
                titles().subList(titles().size() - 2, titles().size()));
        assertEquals(10, rows());
    }

    @Test
    public void aTappedRowOpensThePostAndBackReturnsToTheList() throws Exception {
        launch();
        openList(R.id.tvRochona);
        click(list().getChildAt(0).findViewById(R.id.llFullView));

        assertTrue(top() instanceof ContentFragment);
        assertEquals("রচনা: বাংলাদেশের নদী", ((TextView) top().getView().findViewById(R.id.tvContentTitle)).getText());
        WebView content = top().getView().findViewById(R.id.wvContent);
        assertEquals("<h2>রচনা: বাংলাদেশের নদী</h2><p>নদীমাতৃক দেশ বাংলাদেশ।</p>",
                shadowOf(content).getLastLoadDataWithBaseURL().data);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(top() instanceof TitleSearchFragment);
        assertEquals(Arrays.asList("রচনা: বাংলাদেশের নদী"), titles());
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
        goOffline();
        dragToEnd();
        assertEquals("Please check internet connections ", ShadowToast.getTextOfLatestToast());

        click(R.id.tvLetter);
        assertEquals("No internet connection, please check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
    }

    @Test
    public void aFailedRequestSaysSoAndEmptiesOnlyAListWithNoRows() throws Exception {
        launch();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("no such title");
        click(R.id.btnSearch); // the feed comes back with no entry
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(list().getAdapter());
        assertEquals("Error, No data found", ShadowToast.getTextOfLatestToast());

        openList(R.id.tvComposition);
        ShadowToast.reset();
        feed.stop();
        try {
            dragToEnd(); // the second page fails: the first page's rows stay
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Error, No data found", ShadowToast.getTextOfLatestToast());
            assertEquals(PAGE_SIZE, rows());

            click(R.id.tvLetter);
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertNull(list().getAdapter());
        } finally {
            startFeed();
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        list().scrollToPosition(0);
        idle();
        dragToEnd(); // the same page again, now served
        waitUntil(() -> rows() == 10);
    }

    @Test
    public void aListLeftWhileItLoadsTakesNoLateReply() throws Exception {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Throwable> crashes = new ArrayList<>(); // on a device, each one ends the app
        RxJavaPlugins.setErrorHandler(crashes::add);
        feed.stop();
        try {
            launch();
            click(R.id.tvLetter);
            Dialog loading = ShadowDialog.getLatestDialog();
            controller.recreate(); // a rotation while the page loads
            activity = controller.get();
            idle();
            assertFalse(loading.isShowing());

            io.triggerActions(); // the requests fail only now
            idle();
            assertTrue(top() instanceof HomeFragment);
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            RxJavaPlugins.reset();
            startFeed();
        }
    }
}
