package app.image.operation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.zenvanix.dslr_bokeh_photo_editor.MainMyAPP;
import com.zenvanix.dslr_bokeh_photo_editor.R;
import com.zenvanix.dslr_bokeh_photo_editor.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import ly.img.android.sdk.views.EditorPreview;

@RunWith(RobolectricTestRunner.class)
public class OperationQueueTest {

    @Test
    public void pauseRequestedDuringAPassRunsAfterIt() throws Exception {
        MainMyAPP activity = Robolectric.buildActivity(MainMyAPP.class).setup().get();
        TestSupport.open(activity, TestSupport.photo(400, 400, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE));
        OperationQueue queue = ((EditorPreview) activity.findViewById(R.id.image_preview)).getOperationQueue();

        // Updates are on before the click, so the save request lands during a preview pass.
        queue.resumeUpdates();
        activity.findViewById(R.id.saveButton).performClick();
        // The preview pass keeps its mode; the export waits for it to end.
        assertTrue(queue.isUpdatesEnabled());
        // The toast comes from EditorPreview.onSaved, so it shows that the export ran after the
        // pass.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved "));
    }

    @Test
    public void aBlockingMainThreadStepLetsThePassGoOn() throws Exception {
        MainMyAPP activity = Robolectric.buildActivity(MainMyAPP.class).setup().get();
        TestSupport.open(activity, TestSupport.photo(40, 40, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE));
        OperationQueue queue = ((EditorPreview) activity.findViewById(R.id.image_preview)).getOperationQueue();
        boolean[] ran = new boolean[1];
        queue.add(new Operation() {
            @Override protected String getId() {
                return "blocking";
            }

            @Override protected OperationQueue.OperationType getType() {
                return OperationQueue.OperationType.TiltShift;
            }

            // Blocks in its first pass only: it keeps the worker as its listener, so later passes skip it.
            @Override public ThreadMode getThreadMode() {
                return ran[0] ? ThreadMode.BACKGROUND_THREAD : ThreadMode.BLOCKING_MAIN_THREAD;
            }

            @Override protected boolean isReady() {
                ran[0] = true;
                return true;
            }
        });
        // Should the main thread wait for the worker that waits for it, this ends the worker's wait.
        boolean[] stuck = new boolean[1];
        // After 5 s, clears the private running flag on every thread whose class name ends in
        // OperationThread, and records that it had to.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(5000);
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread.getClass().getName().endsWith("OperationThread")) {
                        Field running = thread.getClass().getDeclaredField("running");
                        running.setAccessible(true);
                        running.setBoolean(thread, false);
                        stuck[0] = true;
                    }
                }
            } catch (InterruptedException e) {
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        watchdog.start();
        // refresh and settle run on this test's main thread while the watchdog waits.
        queue.refresh();
        TestSupport.settle();
        // Ends the watchdog's sleep once settle has returned; the empty catch lets it exit
        // quietly.
        watchdog.interrupt();
        watchdog.join();
        assertTrue(ran[0]);
        // False means the pass finished by itself, before the watchdog stepped in.
        assertFalse(stuck[0]);
    }
}
