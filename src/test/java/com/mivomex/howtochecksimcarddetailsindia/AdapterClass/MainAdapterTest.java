/*
 * Robolectric tests that follow the real launch path into MainAdapter. The launcher intent opens
 * MainActivity, whose seven rows must bind with their titles and the shared icon. A row tap must
 * start ZoomWebActivity carrying that row's position and url, and interstitial load failures must
 * back off on the main looper. The start() and tap() helpers fill the shared activity, rv and
 * adapter fields, so start() must run before tap(). MaxInterstitialAd's static fill flag decides
 * whether loads succeed, and noFill resets it after each test because static state outlives a test
 * instance.
 */
package com.mivomex.howtochecksimcarddetailsindia.AdapterClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mivomex.howtochecksimcarddetailsindia.MainActivity;
import com.mivomex.howtochecksimcarddetailsindia.R;
import com.mivomex.howtochecksimcarddetailsindia.ZoomWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainAdapterTest {
    private MainActivity activity;
    private RecyclerView rv;
    private MainAdapter adapter;

    /** Starts the app as the launcher does and lays out its list. */
    private void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivomex.howtochecksimcarddetailsindia");
        // Confirms that the manifest makes MainActivity the launcher entry.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // visible() attaches the window so the RecyclerView measures and lays out its rows; child
        // counts and findViewByPosition depend on that layout.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        rv = activity.findViewById(R.id.rv);
        adapter = (MainAdapter) rv.getAdapter();
    }

    /** Taps row i and returns the intent that it started. */
    private Intent tap(int i) {
        // The row must be laid out on screen, since an off-screen position returns null here.
        rv.getLayoutManager().findViewByPosition(i).performClick();
        // getNextStartedActivity consumes the intent, so each tap is checked against the intent it
        // alone started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(i, next.getIntExtra("position", -1));
        assertEquals(adapter.list.get(i).getUrl(), next.getStringExtra("url"));
        return next;
    }

    @After
    public void noFill() {
        MaxInterstitialAd.fill = false;
    }

    @Test
    public void launcherShowsSevenGuides() {
        start();
        // All seven rows fit on the test screen, so every item is a child view.
        assertEquals(7, rv.getChildCount());
        for (int i = 0; i < 7; i++) {
            MainAdapter.ViewHolderClass row = (MainAdapter.ViewHolderClass) rv.findViewHolderForAdapterPosition(i);
            assertEquals(adapter.list.get(i).getTitle(), row.txt.getText().toString());
            assertEquals(R.drawable.bgicon, shadowOf(row.img.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOpensTheRowsPageZoomable() {
        start();
        // Tapping the first and last rows covers both ends of the list.
        for (int i : new int[] {0, 6}) {
            ZoomWebActivity web = Robolectric.buildActivity(ZoomWebActivity.class, tap(i)).setup().get();
            WebView page = web.findViewById(R.id.zoomwebview);
            assertEquals(adapter.list.get(i).getUrl(), shadowOf(page).getLastLoadedUrl());
            assertTrue(page.getSettings().getBuiltInZoomControls());
        }
    }

    @Test
    public void failedLoadsBackOffUpToSixtyFourSeconds() {
        start();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Seven rows bind one ad, so one retry chain runs: 2 s, 4 s, ... up to the 64 s cap.
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            long next = SystemClock.uptimeMillis() + seconds * 1000;
            // Equal next and last scheduled times mean no other retry is queued at a different
            // time.
            assertEquals(Duration.ofMillis(next), looper.getNextScheduledTaskTime());
            assertEquals(Duration.ofMillis(next), looper.getLastScheduledTaskTime());
            // Advancing by exactly the delay runs the pending retry, and its failed load schedules
            // the next delay.
            looper.idleFor(Duration.ofSeconds(seconds));
        }
    }

    @Test
    public void filledAdShowsOnTapAndReloads() {
        // Set before start() so that the load made during setup succeeds.
        MaxInterstitialAd.fill = true;
        MaxInterstitialAd.shown = 0;
        start();
        tap(0);
        assertEquals(1, MaxInterstitialAd.shown);
        tap(6);
        // Reaching 2 shows the ad was ready again at the second tap, so hiding the first ad led to
        // a fresh load.
        assertEquals(2, MaxInterstitialAd.shown);
    }
}
