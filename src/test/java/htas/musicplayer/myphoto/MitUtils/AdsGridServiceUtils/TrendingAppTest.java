/*
 * Runs TrendingAppActivity against a local AdGridServer, which each test starts on a free port and
 * whose base URL it passes to the app through the "adgrid.url" system property. Requests run on
 * Volley's own threads, so waitForGrid and settle alternate real sleeps, which give those threads
 * time, with main-looper advances that deliver the responses. The server's request counters and
 * last received forms show what the app sent. The parseAdsJson tests call AdsManager directly with
 * no active network, so the activity it is created with sends nothing that could interfere.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import htas.musicplayer.myphoto.R;
import stubs.adgrid.AdGridServer;

/**
 * Trending apps through the app's own wiring (AdsManager, Volley, the MakSekure stand-in), with
 * the ad-grid stand-in server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingAppTest {

    /**
     * The package name the app is expected to send in both request forms and to put at the end of
     * its share text.
     */
    static final String APP = "htas.musicplayer.myphoto";

    AdGridServer server;

    /**
     * Port 0 lets the system pick a free port; the property is set before any test opens the
     * activity.
     */
    @Before
    public void startServer() throws Exception {
        server = AdGridServer.start(0, "stubs/adgrid/ads.json");
        System.setProperty("adgrid.url", server.getBaseUrl());
    }

    /**
     * Clearing the property keeps a later test from reaching a server that has already been
     * stopped.
     */
    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("adgrid.url");
    }

    /**
     * Runs the full lifecycle, which is where the screen checks connectivity and sends its
     * request.
     */
    static TrendingAppActivity open() {
        return Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
    }

    /** Lets Volley's threads and the main looper run until the grid shows, at most 5 s. */
    static GridView waitForGrid(TrendingAppActivity activity) throws InterruptedException {
        // Stops as soon as the grid is visible. After 50 rounds it returns the grid even if it is
        // still hidden, and the caller's assertion reports the failure.
        GridView grid = (GridView) activity.findViewById(R.id.ads_gridview);
        for (int i = 0; i < 50 && grid.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return grid;
    }

    /** Gives a request that is not expected to show anything time to come back. */
    static void settle() throws InterruptedException {
        // There is no early exit here, because the callers expect nothing to become visible; all
        // 10 rounds always run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void gridShowsTheServiceApps() throws Exception {
        TrendingAppActivity activity = open();
        GridView grid = waitForGrid(activity);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_adstext).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_internet_layout).getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new cell for position 0.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("Sky Weather", ((TextView) first.findViewById(R.id.txt_grid_appname)).getText().toString());
        // The last display-ads form has to carry the app's package name and a country key.
        assertEquals(APP, server.getLastDisplayAdsForm().get("package_name"));
        assertTrue(server.getLastDisplayAdsForm().containsKey("country"));
    }

    @Test
    public void tapOpensTheStorePage() throws Exception {
        TrendingAppActivity activity = open();
        GridView grid = waitForGrid(activity);
        // Selects position 1 (id 1) with no view, which should open the store page for the second
        // app in ads.json.
        grid.performItemClick(null, 1, 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.quicknotes", store.getDataString());
    }

    @Test
    public void privacyTextSharesTheApp() {
        TrendingAppActivity activity = open();
        activity.findViewById(R.id.privacy).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + APP));
    }

    @Test
    public void backImageClosesTheScreen() {
        TrendingAppActivity activity = open();
        activity.findViewById(R.id.btn_Adsback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsNoInternetAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen should show its no-internet layout and send neither
        // request, so the two server counters add up to 0.
        shadowOf(cm).setActiveNetworkInfo(null);
        TrendingAppActivity activity = open();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
        assertEquals(0, server.getDisplayAdsCount() + server.getDownloadAppCount());
    }

    @Test
    public void failingServiceLeavesTheGridHidden() throws Exception {
        // With the server stopped before the activity opens, the request fails and the grid never
        // becomes visible.
        server.stop();
        TrendingAppActivity activity = open();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
    }

    @Test
    public void answerWithoutPlacesLeavesTheGridHidden() throws Exception {
        server.stop();
        File data = File.createTempFile("adgrid", ".json");
        // A well-formed answer that has no "places" array.
        Files.write(data.toPath(), "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        // A new server on a new port serves that file, and the property is pointed at it before
        // the activity opens.
        server = AdGridServer.start(0, data.getPath());
        System.setProperty("adgrid.url", server.getBaseUrl());
        TrendingAppActivity activity = open();
        settle();
        // Exactly one display-ads request arrives, yet nothing is shown.
        assertEquals(1, server.getDisplayAdsCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
        data.delete();
    }

    @Test
    public void installRequestIsSentOnFirstRunOnly() throws Exception {
        // Two screens in the same test: each sends a display-ads request, but the install request
        // goes out only for the first, so the first-run mark persists across activities within one
        // app process.
        waitForGrid(open());
        waitForGrid(open());
        assertEquals(2, server.getDisplayAdsCount());
        assertEquals(1, server.getDownloadAppCount());
        assertEquals(APP, server.getLastDownloadAppForm().get("package_name"));
    }

    @Test
    public void parseAdsJsonReadsEveryPlaceSeven() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // create() alone runs onCreate only; with the network marked offline it sends nothing, so
        // only the direct parseAdsJson calls affect trendingItems and the listener.
        AdsManager manager = new AdsManager(Robolectric.buildActivity(TrendingAppActivity.class).create().get());
        // A one-element array lets the anonymous listener change the count, because a captured
        // local variable must be effectively final.
        final int[] completions = {0};
        manager.setListener(new OnCompleteListener() {
            @Override
            public void onComplete() {
                completions[0]++;
            }
        });
        // Only places with id "7" count, and their ads are appended in order across every matching
        // place. Place "3" and its ad A are skipped, leaving B, C and D, and the listener is
        // called once for each matching place, which is twice.
        manager.parseAdsJson("{\"places\":["
                + "{\"id\":\"3\",\"ads\":[{\"name\":\"A\",\"package_name\":\"a.a\",\"icon\":\"ia\"}]},"
                + "{\"id\":\"7\",\"ads\":[{\"name\":\"B\",\"package_name\":\"b.b\",\"icon\":\"ib\"},"
                + "{\"name\":\"C\",\"package_name\":\"c.c\",\"icon\":\"ic\"}]},"
                + "{\"id\":\"7\",\"ads\":[{\"name\":\"D\",\"package_name\":\"d.d\",\"icon\":\"id\"}]}]}");
        assertEquals(3, AdsManager.trendingItems.size());
        assertEquals("b.b", AdsManager.trendingItems.get(0).getPackageName());
        // Index 2 is D, so its icon URL is the string "id".
        assertEquals("id", AdsManager.trendingItems.get(2).getIconUrl());
        assertEquals(2, completions[0]);
    }

    @Test
    public void parseAdsJsonKeepsWhatCameBeforeABrokenAnswer() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        AdsManager manager = new AdsManager(Robolectric.buildActivity(TrendingAppActivity.class).create().get());
        final int[] completions = {0};
        manager.setListener(new OnCompleteListener() {
            @Override
            public void onComplete() {
                completions[0]++;
            }
        });
        // Text that is not JSON adds nothing.
        manager.parseAdsJson("not json");
        assertTrue(AdsManager.trendingItems.isEmpty());
        // The second ad has no package_name or icon. Parsing stops there but keeps B, which came
        // before it, and the listener is never called.
        manager.parseAdsJson("{\"places\":[{\"id\":\"7\",\"ads\":["
                + "{\"name\":\"B\",\"package_name\":\"b.b\",\"icon\":\"ib\"},{\"name\":\"broken\"}]}]}");
        assertEquals(1, AdsManager.trendingItems.size());
        assertFalse(completions[0] > 0);
    }
}
