package com.zenvanix.dslr_bokeh_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the app's threads, and photos for the editor tests. */
public final class TestSupport {

    /** Runs the main looper, while the app's threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper 20 ms and sleeps 10 ms of real time, so it gives up after
        // about 10 s of looper time and at least 5 s of real time.
        for (int i = 0; i < 500; i++) {
            // This runs callbacks already queued, plus delayed posts that fall due within these 20
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep lets background threads progress, because the looper runs only when
            // called here.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until no operation pass runs and nothing is left for the main looper. */
    public static void settle() throws InterruptedException {
        // A pass posts to the main looper before it ends, so the looper is asked after the threads.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getClass().getName().endsWith("OperationThread"))
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A JPEG of the given size with its quadrants coloured top-left, top-right, bottom-left, bottom-right. */
    public static File photo(int width, int height, int... quadrants) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The index picks 0 or 2 by row, plus 1 by column. For width 5, x 0–1 is left and
                // x 2–4 is right, so an odd size gives the extra column to the right. The array
                // needs four colours.
                bitmap.setPixel(x, y, quadrants[(y < height / 2 ? 0 : 2) + (x < width / 2 ? 0 : 1)]);
            }
        }
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG stays lossy even at quality 100, so the colours read back may differ slightly,
            // mostly near quadrant edges.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Opens the photo through the screen's open button, as the picker would hand it back. */
    public static void open(MainMyAPP activity, File photo) throws InterruptedException {
        activity.findViewById(R.id.galleryButton).performClick();
        // If the click started no activity for result, this gives null and the .intent access
        // throws.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
    }

    /** Saves through the screen's save button and reads back the JPEG once the user is told of it. */
    public static Bitmap save(MainMyAPP activity) throws InterruptedException {
        activity.findViewById(R.id.saveButton).performClick();
        // This is read right after the click, so the save must have set its path by then.
        String path = activity.saveOperation.getOutputPath();
        // Only this exact text ends the wait; any other toast, such as an error, ends in "timed
        // out".
        waitFor(() -> ("Saved " + path).equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // decodeFile gives null if the file cannot be read as an image.
        return BitmapFactory.decodeFile(path);
    }
}
