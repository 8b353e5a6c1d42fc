package com.zenvanix.dslr_bokeh_photo_editor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;

import configserver.ConfigServer;

/**
 * Starts the app in Robolectric as the README says (mvn test -Dtest=StartApp): the config server
 * stand-in serves the sample config, the config setting points at it, App and MainMyAPP are made
 * from the manifest, and the screen is saved to target/start.png and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * One server serves every test in the class; it is started once before the first test and
     * stopped after the last.
     */
    private static ConfigServer server;

    @BeforeClass
    public static void serveConfig() throws IOException {
        // This is a relative path, so the test must run from the folder that holds stubs/ and
        // target/.
        server = new ConfigServer(Paths.get("stubs/configserver/config.json"));
        // The property is set before Robolectric creates App for the test method, so App sees this
        // address when it starts.
        System.setProperty("config.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // App was created from the manifest with the setting; its config arrives on the main thread.
        for (int i = 0; i < 500 && !PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("turnOnApi"); i++) {
            // This runs what App posted, then sleeps so App's other threads can work. After 500
            // rounds, about 5 s, the test goes on without the config.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        MainMyAPP activity = Robolectric.buildActivity(MainMyAPP.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The decor view has a size only after setup() has laid it out; a zero width or height
        // makes createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // FileOutputStream does not create target/; the build must have made it.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Config requests served: " + server.requests());
        printTexts(root);
    }

    /**
     * This walks the tree depth-first in child order. It prints only TextViews whose own and
     * ancestors' visibility lets them show.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
