package com.zenvanix.dslr_bokeh_photo_editor;

import static com.zenvanix.dslr_bokeh_photo_editor.TestSupport.open;
import static com.zenvanix.dslr_bokeh_photo_editor.TestSupport.photo;
import static com.zenvanix.dslr_bokeh_photo_editor.TestSupport.save;
import static com.zenvanix.dslr_bokeh_photo_editor.TestSupport.settle;
import static com.zenvanix.dslr_bokeh_photo_editor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import ly.img.android.acs.DeviceCamera;
import ly.img.android.acs.orientation.OrientationManager;
import ly.img.android.sdk.sticker.StickerHolderView;

@RunWith(RobolectricTestRunner.class)
public class MainMyAPPTest {
    private static final int RED = Color.rgb(230, 20, 20);
    private static final int GREEN = Color.rgb(20, 200, 40);
    private static final int BLUE = Color.rgb(20, 40, 220);
    private static final int WHITE = Color.WHITE;

    private final ActivityController<MainMyAPP> controller = Robolectric.buildActivity(MainMyAPP.class).setup();
    private final MainMyAPP activity = controller.get();

    private static void assertColor(int expected, int actual, int tolerance) {
        // Compares blue, green and red in turn (shifts 0, 8 and 16), each within tolerance; alpha
        // is ignored.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, tolerance);
        }
    }

    /**
     * Samples the centre of each quadrant, in the order top-left, top-right, bottom-left,
     * bottom-right.
     */
    private static void assertQuadrants(Bitmap bitmap, int... colors) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // JPEG blurs colour across the quadrants' edges.
        assertColor(colors[0], bitmap.getPixel(w / 4, h / 4), 24);
        assertColor(colors[1], bitmap.getPixel(3 * w / 4, h / 4), 24);
        assertColor(colors[2], bitmap.getPixel(w / 4, 3 * h / 4), 24);
        assertColor(colors[3], bitmap.getPixel(3 * w / 4, 3 * h / 4), 24);
    }

    // Draws the preview as on screen and checks the photo in it, width by height as it is turned.
    private void assertShown(int width, int height, int... colors) {
        Bitmap screen = Bitmap.createBitmap(activity.preview.getWidth(), activity.preview.getHeight(), Bitmap.Config.ARGB_8888);
        activity.preview.draw(new Canvas(screen));
        // The same fit as EditorPreview.fitPhoto, with width and height given as the photo stands
        // turned.
        float scale = Math.min(screen.getWidth() / (float) width, screen.getHeight() / (float) height);
        assertQuadrants(Bitmap.createBitmap(screen, (int) ((screen.getWidth() - width * scale) / 2),
                (int) ((screen.getHeight() - height * scale) / 2), (int) (width * scale), (int) (height * scale)), colors);
    }

    @Test
    public void openedPhotoIsShownInPlaceOfTheCamera() throws Exception {
        open(activity, photo(40, 20, RED, GREEN, BLUE, WHITE));

        assertEquals(View.GONE, activity.cameraView.getVisibility());
        assertShown(40, 20, RED, GREEN, BLUE, WHITE);
    }

    @Test
    public void colourSlidersChangeTheSavedPixelsAsTheMatricesSay() throws Exception {
        open(activity, photo(16, 16, Color.rgb(100, 150, 200), Color.rgb(100, 150, 200), Color.rgb(100, 150, 200), Color.rgb(100, 150, 200)));
        ((SeekBar) activity.findViewById(R.id.saturationSeekBar)).setProgress(25);
        ((SeekBar) activity.findViewById(R.id.brightnessSeekBar)).setProgress(60);
        ((SeekBar) activity.findViewById(R.id.contrastSeekBar)).setProgress(75);
        // The colour step reaches the preview it paints on as a preview operation too.
        assertSame(activity.stickerHolder, activity.colorOperation.getStickerHolder());
        settle();

        // Saturation 0.5 about the luminance 142.95, then brightness +25.5, then contrast x1.5 about 127.5.
        int adjusted = Color.rgb(157, 194, 232);
        assertShown(16, 16, adjusted, adjusted, adjusted, adjusted);
        // The saved pixel is held to a closer tolerance than the quadrant checks.
        assertColor(adjusted, save(activity).getPixel(8, 8), 4);
    }

    @Test
    public void exifRotatedPhotoLoadsUprightAndTurnsAndMirrorsOnSave() throws Exception {
        File file = photo(40, 20, RED, GREEN, BLUE, WHITE);
        ExifInterface exif = new ExifInterface(file.getPath());
        // Turning a 40x20 photo a quarter turn clockwise leaves it 20x40 with blue top-left, red
        // top-right, white bottom-left and green bottom-right.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        open(activity, file);
        Bitmap upright = save(activity);
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
        assertQuadrants(upright, BLUE, RED, WHITE, GREEN);

        // A quarter turn clockwise of the upright photo gives white, blue, green, red; the
        // horizontal mirror then swaps left and right.
        activity.findViewById(R.id.rotateCWButton).performClick();
        activity.findViewById(R.id.flipHorizontalButton).performClick();
        settle();
        assertShown(40, 20, BLUE, WHITE, RED, GREEN);
        Bitmap turned = save(activity);
        assertEquals(40, turned.getWidth());
        assertQuadrants(turned, BLUE, WHITE, RED, GREEN);

        // Net turn is a quarter counter-clockwise (red, green, blue, white), with both mirrors now
        // on; together they equal a half turn.
        activity.findViewById(R.id.rotateCCWButton).performClick();
        activity.findViewById(R.id.rotateCCWButton).performClick();
        activity.findViewById(R.id.flipVerticalButton).performClick();
        settle();
        assertShown(40, 20, WHITE, BLUE, GREEN, RED);
        assertQuadrants(save(activity), WHITE, BLUE, GREEN, RED);
    }

    @Test
    public void cropSavesTheCentredSquare() throws Exception {
        open(activity, photo(40, 20, RED, GREEN, BLUE, WHITE));
        activity.findViewById(R.id.cropButton).performClick();

        Bitmap cropped = save(activity);
        // The 40x20 photo crops to x 10 to 30; the quadrant samples fall at x 15 and 25, on the
        // same sides as before, so the colours keep their places.
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
        assertQuadrants(cropped, RED, GREEN, BLUE, WHITE);
    }

    // Touches the sticker holder at a point of the photo, given as shares of its width and height.
    private void touch(int action, long downTime, float x, float y) {
        StickerHolderView holder = activity.stickerHolder;
        // The same height rule as StickerView.photoHeight.
        float photoHeight = holder.getHeight() - 2 * holder.getTranslationY();
        holder.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                holder.getTranslationX() + x * holder.getScale(), holder.getTranslationY() + y * photoHeight, 0));
    }

    private void tap(float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, x, y);
        touch(MotionEvent.ACTION_UP, downTime, x, y);
        // Past the double-tap timeout, so that the next touch starts a gesture of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void stickersAreAddedSelectedRemovedAndSaved() throws Exception {
        int grey = Color.rgb(90, 90, 90);
        open(activity, photo(100, 100, grey, grey, grey, grey));
        EditText text = activity.findViewById(R.id.textEdit);
        activity.findViewById(R.id.addStickerButton).performClick();
        text.setText("Hu");
        activity.findViewById(R.id.addButton).performClick();
        // Blank text adds no sticker, so only the image sticker and "Hu" remain.
        text.setText("  ");
        activity.findViewById(R.id.addButton).performClick();
        settle();
        assertEquals(2, activity.stickerHolder.getChildCount());
        // The text just added is the one that Change text changes, with no tap.
        text.setText("Hi");
        activity.findViewById(R.id.changeTextButton).performClick();

        // The image sticker spans 0.35 to 0.65 of the photo's width; the short text stands inside it.
        // A tap selects and brings forward, a drag moves, a long press removes.
        tap(0.4f, 0.5f);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Sticker to top (star)")));
        text.setText("");
        tap(0.5f, 0.5f);
        assertEquals("Hi", text.getText().toString());
        text.setText("Hey");
        activity.findViewById(R.id.changeTextButton).performClick();
        assertEquals("Hey", activity.selectedText.getText());

        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, 0.4f, 0.5f);
        // The drag covers 0.25 of the width, moving the image's centre from 0.5 to 0.75, so it
        // spans 0.6 to 0.9.
        touch(MotionEvent.ACTION_MOVE, downTime, 0.65f, 0.5f);
        touch(MotionEvent.ACTION_UP, downTime, 0.65f, 0.5f);
        settle();
        Bitmap saved = save(activity);
        // On the 100 px photo, x 80 lies inside the moved sticker and x 40 is no longer covered.
        assertColor(Color.rgb(255, 214, 0), saved.getPixel(80, 50), 16);
        assertColor(grey, saved.getPixel(40, 50), 16);

        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, 0.75f, 0.5f);
        // Holding for a second passes the long-press timeout before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(MotionEvent.ACTION_UP, downTime, 0.75f, 0.5f);
        assertEquals(1, activity.stickerHolder.getChildCount());
        // Once removed, the sticker no longer shows in the save.
        assertColor(grey, save(activity).getPixel(80, 50), 16);
    }

    private static boolean previewing(DeviceCamera camera) throws ReflectiveOperationException {
        Field field = DeviceCamera.class.getDeclaredField("camera");
        field.setAccessible(true);
        return shadowOf((Camera) field.get(camera)).isPreviewing();
    }

    @Test
    public void cameraPreviewsOnceTheSurfaceIsReadyUntilTheScreenLeaves() throws Exception {
        // Without camera info and the permission the screen would find no camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As the GL thread does once its surface is there.
        activity.renderer.onSurfaceCreated(null, null);
        waitFor(() -> activity.camera != null);
        DeviceCamera camera = activity.camera;
        waitFor(() -> {
            try {
                return previewing(camera);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });

        // Pausing stops the preview, releases the camera and clears the field.
        controller.pause();
        assertNull(activity.camera);
        assertFalse(previewing(camera));
    }

    @Test
    public void controlsTurnUprightWithTheSensorOrTheUserRotation() {
        ContentResolver resolver = activity.getContentResolver();
        Settings.System.putInt(resolver, "accelerometer_rotation", 1);
        OrientationManager manager = OrientationManager.getInstance();
        View control = activity.findViewById(R.id.saveButton);
        // Sensor angle, then the control's rotation; 55 and -1 are ignored, 140 stays reversed landscape.
        int[][] steps = {{0, 0}, {60, 270}, {55, 270}, {-1, 270}, {140, 270}, {220, 180}, {300, 90}, {311, 0}};
        for (int[] step : steps) {
            manager.onOrientationChanged(step[0]);
            assertEquals("angle " + step[0], step[1], control.getRotation(), 0f);
        }

        // With auto-rotation off, the user rotation (2: upside down) stands for the sensor's angle.
        Settings.System.putInt(resolver, "accelerometer_rotation", 0);
        Settings.System.putInt(resolver, "user_rotation", 2);
        manager.onOrientationChanged(90);
        // User rotation 2 stands for an upside-down device, so the control turns a half turn.
        assertEquals(180, control.getRotation(), 0f);

        // A screen started while the device is turned shows its controls turned at once.
        MainMyAPP next = Robolectric.buildActivity(MainMyAPP.class).setup().get();
        assertEquals(180, next.findViewById(R.id.saveButton).getRotation(), 0f);

        // User rotation 1 is the landscape of sensor angle 270, not its mirror.
        Settings.System.putInt(resolver, "user_rotation", 1);
        manager.onOrientationChanged(0);
        assertEquals(90, control.getRotation(), 0f);
    }

    @Test
    public void unlockShowsOnlyWithTheStoredFlagAndOpensTheVerification() {
        // With no stored flag the button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.unlockButton).getVisibility());

        // commit writes at once, before the next screen reads the preference.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("turnOnApi", "1").commit();
        MainMyAPP unlocked = Robolectric.buildActivity(MainMyAPP.class).setup().get();
        View unlock = unlocked.findViewById(R.id.unlockButton);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        unlock.performClick();
        // The click starts the verification screen rather than acting in place.
        Intent next = shadowOf(unlocked).getNextStartedActivity();
        assertEquals(Human_Verification_Msg.class.getName(), next.getComponent().getClassName());
    }
}
