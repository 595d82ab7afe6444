/*
 * Drives the app's main screen under Robolectric. start builds StartingActiivty and drains the
 * main looper. tab clicks a tab view and returns whatever fragment then sits in nav_host_fragment.
 * next pops the latest started activity, and back presses Back and requires an open RateDialog.
 * The tests combine these helpers and read results from the started intents, the latest dialog and
 * the last loaded URL that Robolectric records. The ad switch and HomeFragment.interstitialAd are
 * static and outlive one test, so reset restores them after every test.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities.cv_InfoMain_panelActivity;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.Splash_Screen;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.dashboard.DashboardFragment;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.home.HomeFragment;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.notifications.NotificationsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import app.rate.dialog.RateDialog;
import d.d.b.a.a.i_2;
import d.d.b.a.a.z.a;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Without this, a fill switch or held interstitialAd left by homeCardsThroughAd would change
     * which path the card clicks take in later tests.
     */
    @After
    public void reset() {
        a.setFillForTest(false);
        HomeFragment.interstitialAd = null;
    }

    /**
     * setup() runs the activity through create, start and resume. The idle then runs anything
     * posted during setup, so later lookups see the settled view tree.
     */
    static StartingActiivty start() {
        StartingActiivty s = Robolectric.buildActivity(StartingActiivty.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return s;
    }

    /**
     * An id of 0 means no click, which returns the start fragment. Otherwise the idle flushes the
     * change caused by the click before nav_host_fragment is queried. For example, tab(s,
     * R.id.tab_dashboard) must return a DashboardFragment.
     */
    static Fragment tab(StartingActiivty s, int id) {
        if (id != 0) s.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return s.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * getNextStartedActivity consumes the intent, so two calls in a row read two different
     * launches. If nothing was started, it returns null and getComponent throws.
     */
    static String next(StartingActiivty s) {
        return shadowOf(s).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Every Back press must produce a fresh, visible RateDialog, so a test can call this
     * repeatedly to try each button in turn.
     */
    static Dialog back(StartingActiivty s) {
        s.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof RateDialog && d.isShowing());
        return d;
    }

    /** The splash shows its spinner, then after 1 s opens the main screen and finishes. */
    @Test
    public void splashOpensMainScreen() {
        // Before the looper advances, no activity has been started, which shows the launch is
        // delayed rather than done during creation.
        Splash_Screen s = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        ProgressBar spin = s.findViewById(R.id.spin_kit);
        assertTrue(spin.getIndeterminateDrawable() instanceof d.c.b.a.a.e.o);
        assertNull(shadowOf(s).getNextStartedActivity());
        // Advancing the paused looper by exactly one second runs the delayed launch. A longer
        // delay in the activity would make the next assertion fail.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(StartingActiivty.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    /** Tabs switch fragments; Back shows the exit dialog whose Yes, Rate and No work. */
    @Test
    public void tabsAndExitDialog() {
        StartingActiivty s = start();
        assertTrue(tab(s, 0) instanceof HomeFragment);
        assertTrue(tab(s, R.id.tab_dashboard) instanceof DashboardFragment);
        assertTrue(tab(s, R.id.tab_privacy) instanceof NotificationsFragment);
        assertTrue(tab(s, R.id.tab_home) instanceof HomeFragment);

        // Yes only dismisses the dialog and leaves the activity running.
        Dialog d = back(s);
        d.findViewById(R.id.txtyes).performClick();
        assertFalse(d.isShowing());
        assertFalse(s.isFinishing());

        d = back(s);
        // With no browser registered yet, Rate opens the market URI built from this package name.
        d.findViewById(R.id.txtrate).performClick();
        Intent rate = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + s.getPackageName(), rate.getDataString());
        assertFalse(d.isShowing());

        // From here on, an intent that no activity resolves throws ActivityNotFoundException. Only
        // the Play web URL gets a resolver, so the market intent fails and Rate must fall back to
        // the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=" + s.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        back(s).findViewById(R.id.txtrate).performClick();
        assertEquals(web, shadowOf(s).getNextStartedActivity().getDataString());

        // No is the only button that finishes the activity.
        back(s).findViewById(R.id.txtno).performClick();
        assertTrue(s.isFinishing());
    }

    /** The cards open the form panel and the saved list; a held ad is shown first. */
    @Test
    public void homeCards() {
        StartingActiivty s = start();
        HomeFragment home = (HomeFragment) tab(s, 0);
        // Exactly one child is expected in the container, cast to i_2, and its getAdUnitId must
        // equal banner_ad_unit_id.
        ViewGroup ads = home.rootView.findViewById(R.id.ad_view_container);
        assertEquals(1, ads.getChildCount());
        assertEquals(s.getString(R.string.banner_ad_unit_id), ((i_2) ads.getChildAt(0)).getAdUnitId());
        // With fill off, each card click navigates at once. next consumes each intent, so the
        // second assertion sees only the saveCard launch.
        home.createCard.performClick();
        assertEquals(cv_InfoMain_panelActivity.class.getName(), next(s));
        home.saveCard.performClick();
        assertEquals(MyCollectionImageActivity.class.getName(), next(s));
    }

    /** With a delivered interstitial, each card shows it and its dismissal navigates. */
    @Test
    public void homeCardsThroughAd() {
        // Fill is switched on before start, so the load during fragment creation leaves
        // interstitialAd non-null.
        a.setFillForTest(true);
        StartingActiivty s = start();
        HomeFragment home = (HomeFragment) tab(s, 0);
        assertNotNull(HomeFragment.interstitialAd);
        home.createCard.performClick();
        assertEquals(cv_InfoMain_panelActivity.class.getName(), next(s));
        // The launch is recorded right after the click. After the idle, interstitialAd must be
        // held again before saveCard is tried.
        shadowOf(getMainLooper()).idle();
        assertNotNull(HomeFragment.interstitialAd);
        home.saveCard.performClick();
        assertEquals(MyCollectionImageActivity.class.getName(), next(s));
        // Each click must launch exactly one activity. A second intent here would mean navigation
        // ran twice.
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    /** The dashboard holds one banner with the unit id and the screen-wide adaptive size. */
    @Test
    public void dashboardBanner() {
        StartingActiivty s = start();
        DashboardFragment f = (DashboardFragment) tab(s, R.id.tab_dashboard);
        // A second child here, for example from a repeated load, would fail this check.
        assertEquals(1, f.adViewContainer.getChildCount());
        i_2 banner = (i_2) f.adViewContainer.getChildAt(0);
        assertEquals(s.getString(R.string.banner_ad_unit_id), banner.getAdUnitId());
        // The adaptive width must equal screenWidthDp. For example, a configuration 360 dp wide
        // must give a banner 360 wide.
        assertEquals(s.getResources().getConfiguration().screenWidthDp, banner.getAdSize().width);
        // A recorded last request shows the banner was asked to load, not merely added to the
        // layout.
        assertNotNull(banner.getLastRequest());
    }

    /** The privacy page loads the policy URL with JavaScript and zoom on; links stay inside. */
    @Test
    public void privacyPage() {
        StartingActiivty s = start();
        // The fragment's webView field is read directly so its settings and client can be
        // inspected.
        WebView web = ((NotificationsFragment) tab(s, R.id.tab_privacy)).webView;
        assertEquals("https://policy.example/p/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getBuiltInZoomControls());
        Uri link = Uri.parse("https://policy.example/terms.html");
        // A minimal WebResourceRequest carries only the link. Returning true means the client
        // handled the navigation itself, and the next check shows it loaded the link in the same
        // WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }));
        assertEquals(link.toString(), shadowOf(web).getLastLoadedUrl());
    }
}
