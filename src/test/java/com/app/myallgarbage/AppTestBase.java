package com.app.myallgarbage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

/**
 * Runs the app as its users do: MainActivity launched, taps on its views, the feed served by the
 * stand-in on the port that the test run's feed.url names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final int PAGE_SIZE = 8;

    static FeedServer feed;

    MainActivity activity;

    ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new FeedServer(Paths.get("stubs/feed/posts.json"), PAGE_SIZE);
        feed.start(URI.create(System.getProperty("feed.url")).getPort());
    }

    @AfterClass
    public static void stopFeed() {
        feed.stop();
    }

    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** A finger tap at the view's centre, sent to its window as the screen would. */
    static void tap(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lets the requests on Schedulers.io() land on the main looper. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Robolectric draws nothing: the drawer's slide is stepped here as frames would. */
    DrawerLayout settledDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout_home);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer;
    }

    Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder);
    }

    RecyclerView list() {
        return top().getView().findViewById(R.id.rvContentList);
    }

    int rows() {
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The titles of the rows on screen. */
    List<String> titles() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvContent)).getText().toString());
        }
        return titles;
    }

    /** Opens a drawer item's list and waits for its first page. */
    void openList(int drawerItem) throws InterruptedException {
        click(drawerItem);
        waitUntil(() -> rows() > 0);
    }

    /** A finger drag from the bottom of the list to its top. */
    void dragToEnd() {
        RecyclerView list = list();
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 1;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            y = list.getHeight() - 1 - step * list.getHeight() / 20f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1050, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
