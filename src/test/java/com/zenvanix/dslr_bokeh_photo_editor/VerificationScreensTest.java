/*
 * Robolectric tests of the three screens that come before the editor: the human check, the rate
 * page and the install page. Each test fills App's screen settings through store, starts a fresh
 * screen, clicks its buttons and reads the shadow's queue of started activities through next to
 * see where each click led. The "1"/"0" page flags decide that route, and the back button of every
 * screen is expected to lead to MainMyAPP.
 */
package com.zenvanix.dslr_bokeh_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerificationScreensTest {
    /**
     * The cast holds only while the manifest names App as the application class.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    // Stores the screens' settings as App does when its config arrives.
    private void store(String ratePage, String installPage) {
        app.humanTitle = "Are you human?";
        app.humanContent = "Verify to unlock";
        app.rateAppPageOn = ratePage;
        app.installAppActivity = installPage;
        app.ratingContent = "Rate us";
        app.afterRatingContent = "Thanks for rating";
        app.appOnePackage = "market://details?id=app.one";
        app.apptwoPackage = "market://details?id=app.two";
        app.appThreePackage = "market://details?id=app.three";
        app.appOneIcon = "stubs/configserver/app_one.png";
        // Row two is flagged "1" and row three "0", so the install test expects the first row
        // shown and the second gone.
        app.setVisibleAppTwo = "1";
        app.setVisibleAppThree = "0";
        // The install test later installs exactly this package so that its check passes.
        app.checkedPackageName = "app.one";
        app.linkApkLocked = "https://unlocked.example/app.apk";
        app.saveConfig();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the screen through create, start and resume, so its views and click
        // listeners exist on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private static void assertBackGoesToMain(Activity activity) {
        activity.onBackPressed();
        assertEquals(MainMyAPP.class.getName(), next(activity));
    }

    @Test
    public void verificationSubmitGoesToTheRatePageElseTheInstallPageElseStays() {
        store("1", "1");
        Human_Verification_Msg verification = start(Human_Verification_Msg.class);
        assertEquals("Are you human?", ((TextView) verification.findViewById(R.id.texttitlehuman)).getText().toString());
        assertEquals("Verify to unlock", ((TextView) verification.findViewById(R.id.textcontenthuman)).getText().toString());
        verification.findViewById(R.id.submit1).performClick();
        assertEquals(RateAPP_Page.class.getName(), next(verification));

        // The rate page is off, so the install page is next.
        store("0", "1");
        verification = start(Human_Verification_Msg.class);
        verification.findViewById(R.id.submit1).performClick();
        assertEquals(InstallAPPS_Page.class.getName(), next(verification));

        // With both pages off, submit starts nothing.
        store("0", "0");
        verification = start(Human_Verification_Msg.class);
        verification.findViewById(R.id.submit1).performClick();
        assertNull(next(verification));
        assertBackGoesToMain(verification);

        // A banner that loads after the screen opened is attached to it.
        app.loadAdMobBanner("banner-unit");
        shadowOf(verification.getMainLooper()).idle();
        RelativeLayout banner = verification.findViewById(R.id.myBanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void installPageShowsFlaggedRowsOpensTheirLinksAndChecksTheInstall() throws Exception {
        store("0", "1");
        InstallAPPS_Page install = start(InstallAPPS_Page.class);
        assertEquals("Rate us", ((TextView) install.findViewById(R.id.textratethis)).getText().toString());
        assertEquals(View.VISIBLE, install.findViewById(R.id.apptwolayout).getVisibility());
        assertEquals(View.GONE, install.findViewById(R.id.appthreelayout).getVisibility());
        // Each download row opens its link as a data intent, which next reports as the URI string.
        install.findViewById(R.id.downloadapponeLayout).performClick();
        assertEquals("market://details?id=app.one", next(install));
        install.findViewById(R.id.downloadapptwoLayout).performClick();
        assertEquals("market://details?id=app.two", next(install));
        install.findViewById(R.id.downloadappthreeLayout).performClick();
        assertEquals("market://details?id=app.three", next(install));
        TestSupport.waitFor(() -> ((ImageView) install.findViewById(R.id.appiconone)).getDrawable() != null);

        // No package is installed yet, so the check fails: nothing is started, a dialog shows and
        // a toast reports the failure.
        install.findViewById(R.id.submitifinstalled).performClick();
        assertNull(next(install));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("APPS Not Installed!", ShadowToast.getTextOfLatestToast());

        // Putting app.one in the shadow package manager matches checkedPackageName, so the same
        // click now opens the unlock link.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "app.one";
        shadowOf(install.getPackageManager()).installPackage(installed);
        install.findViewById(R.id.submitifinstalled).performClick();
        assertEquals("https://unlocked.example/app.apk", next(install));
        assertBackGoesToMain(install);
    }

    @Test
    public void ratePageOpensTheStoreThenGoesOnToInstallOrMain() {
        store("1", "1");
        RateAPP_Page rate = start(RateAPP_Page.class);
        TextView text = rate.findViewById(R.id.textrating);
        assertEquals("Rate us", text.getText().toString());
        // The first click opens the store page for the app's own package and swaps the text to the
        // after-rating text.
        rate.findViewById(R.id.ratebutton).performClick();
        assertEquals("market://details?id=" + rate.getPackageName(), next(rate));
        assertEquals("Thanks for rating", text.getText().toString());
        // The second click moves on; the install page was flagged "1", so it comes next.
        rate.findViewById(R.id.ratebutton).performClick();
        assertEquals(InstallAPPS_Page.class.getName(), next(rate));

        store("1", "0");
        rate = start(RateAPP_Page.class);
        rate.findViewById(R.id.ratebutton).performClick();
        // This drops the store intent from the first click, so the next call sees the second
        // click's intent.
        next(rate);
        rate.findViewById(R.id.ratebutton).performClick();
        assertEquals(MainMyAPP.class.getName(), next(rate));
        // A newly started rate page goes back to main no matter whether it was clicked.
        assertBackGoesToMain(start(RateAPP_Page.class));
    }
}
