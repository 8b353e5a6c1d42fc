package app.image.operation;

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

import ly.img.android.sdk.views.EditorPreview;

@RunWith(RobolectricTestRunner.class)
public class OperationQueueTest {

    @Test
    public void pauseRequestedDuringAPassRunsAfterIt() throws Exception {
        MainMyAPP activity = Robolectric.buildActivity(MainMyAPP.class).setup().get();
        TestSupport.open(activity, TestSupport.photo(400, 400, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE));
        OperationQueue queue = ((EditorPreview) activity.findViewById(R.id.image_preview)).getOperationQueue();

        queue.resumeUpdates();
        activity.findViewById(R.id.saveButton).performClick();
        // The preview pass keeps its mode; the export waits for it to end.
        assertTrue(queue.isUpdatesEnabled());
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved "));
    }
}
