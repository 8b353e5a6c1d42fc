package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.image.editor.core.effect.EffectDrawer;
import ly.img.android.acs.DeviceCamera;

/** Drives the renderer as the GL thread would; GL calls themselves do nothing here. */
@RunWith(RobolectricTestRunner.class)
public class PreviewRendererTest {
    private final List<String> heard = new ArrayList<>();
    private final PreviewRenderer renderer = new PreviewRenderer(RuntimeEnvironment.getApplication(),
            new PreviewRenderer.PreviewListener() {
                @Override
                public void onSurfaceReady() {
                    heard.add("ready");
                }

                @Override
                public void onFrameDrawn() {
                    heard.add("frame");
                }

                @Override
                public void onViewportChanged(int newWidth, int newHeight) {
                    heard.add(newWidth + "x" + newHeight);
                }

                @Override
                public void onSourceChanged() {
                    heard.add("source");
                }
            });

    /**
     * Set when a camera frame arrives and cleared when onDrawFrame takes it into the texture.
     */
    private boolean frameWaiting() throws ReflectiveOperationException {
        Field field = PreviewRenderer.class.getDeclaredField("textureUpdatePending");
        field.setAccessible(true);
        return field.getBoolean(renderer);
    }

    @Test
    public void cameraFramesReachTheTextureAndTheListenerHearsOfEachStep() throws Exception {
        // Without this info the shadow reports no cameras, and DeviceCamera.open returns null.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // GL arguments are null here; the order follows the GL thread: surface created, then
        // sized, then given a source.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 640);
        DeviceCamera camera = DeviceCamera.open();
        renderer.setSource(camera, false);
        // Runs whatever was posted to the main thread before the order of calls is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("480x640", "ready", "source"), heard);
        Field cameraField = DeviceCamera.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        assertTrue(shadowOf((Camera) cameraField.get(camera)).isPreviewing());

        heard.clear();
        // The listener hears of the frame at once, while the texture update waits for the next
        // draw.
        renderer.onFrameAvailable(null);
        assertEquals(Arrays.asList("frame"), heard);
        assertTrue(frameWaiting());
        renderer.onDrawFrame(null);
        assertFalse(frameWaiting());
    }

    @Test
    public void settingAnotherDrawerReleasesTheOldOne() {
        boolean[] released = new boolean[1];
        EffectDrawer first = new EffectDrawer() {
            @Override
            public void release() {
                released[0] = true;
                super.release();
            }
        };
        renderer.setFrameDrawer(first);
        // Setting the same drawer again must not release it.
        renderer.setFrameDrawer(first);
        assertFalse(released[0]);
        // Only replacing it with another drawer releases the old one.
        renderer.setFrameDrawer(new EffectDrawer());
        assertTrue(released[0]);
    }
}
