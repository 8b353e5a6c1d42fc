package com.zenvanix.dslr_bokeh_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final Path SAMPLE = Paths.get("stubs/configserver/config.json");
    /**
     * Under Robolectric the application is the App declared in the manifest.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private ConfigServer server;

    // Creates App again, as Android does at start, with the config setting pointing at the server.
    private void startWithConfig(Path config, boolean setting) throws Exception {
        server = new ConfigServer(config);
        // Set by hand because the system property is read only once, when RemoteConfig loads.
        RemoteConfig.encryptedPayload = setting ? server.url() : null;
        RemoteConfig.remoteConfigEnabled = setting;
        // A second onCreate reads the fields just set.
        app.onCreate();
    }

    @After
    public void stop() {
        // Cleared so that every other test starts with no setting.
        RemoteConfig.encryptedPayload = null;
        RemoteConfig.remoteConfigEnabled = false;
        server.stop();
    }

    private void letTheAnswerArrive() throws InterruptedException {
        // A fixed wait for any reply, then the main looper runs what that reply posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void servedConfigIsStoredAndSetsUpTheAds() throws Exception {
        startWithConfig(SAMPLE, true);
        TestSupport.waitFor(() -> preferences.contains("turnOnApi"));

        JSONObject served = new JSONObject(new String(Files.readAllBytes(SAMPLE), StandardCharsets.UTF_8));
        // Each pair names a key in the served JSON and the preference it is stored under; every
        // pair is compared.
        String[][] stored = {{"1", "turnOnApi"}, {"2", "txthumantitle"}, {"5", "txtratingcontent"}, {"9", "apponeicon"},
                {"20", "checkedpackagename"}, {"21", "linkApkLocked"}, {"24-4", "admob4"}, {"28-5", "mopub5"}};
        for (String[] pair : stored) {
            assertEquals(pair[1], served.getString(pair[0]), preferences.getString(pair[1], null));
        }
        assertEquals("1", App.mopubAdsEnabled);

        assertTrue(app.appnextInterstitial.isAdLoaded());
        // The verification screen shows both banners in its layouts.
        Human_Verification_Msg screen = Robolectric.buildActivity(Human_Verification_Msg.class).setup().get();
        assertTrue(((ViewGroup) screen.findViewById(R.id.myBanner)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void answerLackingAKeyStoresNothing() throws Exception {
        JSONObject served = new JSONObject(new String(Files.readAllBytes(SAMPLE), StandardCharsets.UTF_8));
        // Removing one key makes the answer incomplete, and then not even the keys that were
        // served get stored.
        served.remove("28-5");
        File config = File.createTempFile("config", ".json");
        Files.write(config.toPath(), served.toString().getBytes(StandardCharsets.UTF_8));
        startWithConfig(config.toPath(), true);
        // Waits until the request has been made, so the absence is checked after the answer.
        TestSupport.waitFor(() -> server.requests() == 1);
        letTheAnswerArrive();

        assertFalse(preferences.contains("turnOnApi"));
    }

    @Test
    public void noSettingSendsNothing() throws Exception {
        startWithConfig(SAMPLE, false);
        letTheAnswerArrive();

        assertEquals(0, server.requests());
        assertFalse(preferences.contains("turnOnApi"));
        // A screen may still ask for the interstitials, which are not there to show.
        app.showAdMobInterstitial();
        app.showFacebookInterstitial();
        app.showAppnextInterstitial();
    }
}
