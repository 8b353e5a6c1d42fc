/*
 * Turns raw tilt angles from the Android orientation sensor into one of four screen orientations
 * and tells registered listeners about each change. A single instance is created by init, which
 * must run before getInstance, and enableListening and disableListening start and stop the sensor
 * callbacks. Each callback may replace the sensor angle with the fixed user rotation and then
 * corrects it by the device's natural-orientation offset. It then sorts the angle into an
 * orientation and notifies the dispatcher only when that orientation differs from the shared
 * static currentOrientation.
 */
package ly.img.android.acs.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import app.resources.AppContextHolder;

import java.util.Iterator;

public class OrientationManager extends OrientationEventListener {
    /**
     * Set by enableListening; while true, isUserRotation returns false, so sensor angles are used
     * even when auto-rotation is off.
     */
    private static boolean suspended;
    /**
     * -1 means not yet computed; getNaturalOffset fills it once with 0 or -90 and reuses it
     * afterwards.
     */
    private static int naturalOffset = -1;
    private static OrientationManager instance;
    /**
     * Static, so it is shared by every instance and reads PORTRAIT until the first accepted
     * change.
     */
    private static ScreenOrientation currentOrientation = ScreenOrientation.PORTRAIT;
    // Sentinel so that the first reading always counts as a change.
    private int lastAngle = -99999;
    private OrientationDispatcher listeners = new OrientationDispatcher();

    public static void init(Context context) {
        // Later calls are ignored, so the first context and the UI sensor rate stay in use.
        if (instance == null) {
            instance = new OrientationManager(context, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private static void setSuspended(boolean suspended) {
        OrientationManager.suspended = suspended;
    }

    // Devices whose natural orientation is landscape get an offset of -90 degrees.
    public static int getNaturalOffset() {
        if (naturalOffset == -1) {
            Context context = AppContextHolder.getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Configuration config = context.getResources().getConfiguration();
            int rotation = wm.getDefaultDisplay().getRotation();
            // Rotation 0 or 180 with a landscape configuration, or 90 or 270 with a portrait one,
            // means the device's natural orientation is landscape.
            if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
                naturalOffset = -90;
            } else {
                naturalOffset = 0;
            }
        }
        return naturalOffset;
    }

    public static OrientationManager getInstance() {
        if (instance != null) {
            return instance;
        }
        // Callers must run init before asking for the instance.
        throw new RuntimeException("Init Sensor before getInstance an");
    }

    public OrientationManager(Context context, int rate) {
        super(context, rate);
    }

    public static ScreenOrientation getCurrentOrientation() {
        return currentOrientation;
    }

    public ScreenOrientation getUserRotation() {
        return ScreenOrientation.fromRotation(Settings.System.getInt(AppContextHolder.getContext().getContentResolver(), "user_rotation", 0));
    }

    public void addListener(OrientationListener listener) {
        listeners.add(listener);
    }

    public void enableListening(boolean userRotationIsOff) {
        setSuspended(userRotationIsOff);
        // Acts on the static instance rather than this, so init must already have run.
        instance.enable();
    }

    public void removeListener(OrientationListener listener) {
        listeners.remove(listener);
    }

    public boolean isUserRotation() {
        return !suspended && Settings.System.getInt(AppContextHolder.getContext().getContentResolver(), "accelerometer_rotation", 0) == 0;
    }

    public void disableListening() {
        instance.disable();
    }

    @Override
    public void onOrientationChanged(int angle) {
        // With auto-rotation off, the fixed user rotation replaces the sensor angle. getAngle() turns
        // the other way round from the sensor, so 360 less it is the sensor angle it stands for.
        if (isUserRotation()) {
            // Example: user rotation LANDSCAPE has angle 90, giving (360 - 90) % 360 = 270, while
            // PORTRAIT gives 0.
            angle = (360 - getUserRotation().getAngle()) % 360;
        }
        // -1 is the listener's value for an unknown angle, such as a device lying flat; readings
        // within 10 degrees of the last stored angle are dropped to damp jitter.
        if (angle != -1 && Math.abs(this.lastAngle - angle) > 10) {
            // Adding 360 before the modulo keeps the sum non-negative: with offset -90, a reading
            // of 30 becomes (270 + 30) % 360 = 300.
            angle = ((getNaturalOffset() + 360) + angle) % 360;
            this.lastAngle = angle;
            ScreenOrientation newOrientation;
            // Ranges: 60 to 140 inclusive gives REVERSED_LANDSCAPE, 141 to 220 REVERSED_PORTRAIT,
            // 221 to 300 LANDSCAPE, and anything else PORTRAIT; for example, 250 passes the first
            // two tests and fails the third, giving LANDSCAPE.
            if (angle < 60 || angle > 140) {
                if (angle < 140 || angle > 220) {
                    if (angle < 220 || angle > 300) {
                        newOrientation = ScreenOrientation.PORTRAIT;
                    } else {
                        newOrientation = ScreenOrientation.LANDSCAPE;
                    }
                } else {
                    newOrientation = ScreenOrientation.REVERSED_PORTRAIT;
                }
            } else {
                newOrientation = ScreenOrientation.REVERSED_LANDSCAPE;
            }
            // Listeners hear only real orientation changes, not every accepted reading.
            if (newOrientation != currentOrientation) {
                currentOrientation = newOrientation;
                listeners.onOrientationChanged(currentOrientation);
            }
        }
    }

    private static class OrientationDispatcher extends SynchronizedSet<OrientationListener> implements OrientationListener {
        private OrientationDispatcher() {
        }

        @Override
        public void onOrientationChanged(ScreenOrientation screenOrientation) {
            Iterator<OrientationListener> it = iterator();
            while (it.hasNext()) {
                it.next().onOrientationChanged(screenOrientation);
            }
        }
    }

    public enum ScreenOrientation {
        REVERSED_LANDSCAPE,
        LANDSCAPE,
        PORTRAIT,
        REVERSED_PORTRAIT;

        /**
         * These values line up with fromRotation, so ROTATION_90 maps to LANDSCAPE with angle 90
         * and ROTATION_270 to REVERSED_LANDSCAPE with 270.
         */
        public int getAngle() {
            switch (this) {
                case REVERSED_LANDSCAPE:
                    return 270;
                case REVERSED_PORTRAIT:
                    return 180;
                case LANDSCAPE:
                    return 90;
                default:
                    return 0;
            }
        }

        /**
         * Any value other than the three listed constants, including ROTATION_0, maps to PORTRAIT.
         */
        public static ScreenOrientation fromRotation(int rotation) {
            switch (rotation) {
                case Surface.ROTATION_90:
                    return LANDSCAPE;
                case Surface.ROTATION_180:
                    return REVERSED_PORTRAIT;
                case Surface.ROTATION_270:
                    return REVERSED_LANDSCAPE;
                default:
                    return PORTRAIT;
            }
        }
    }

    public interface OrientationListener {
        void onOrientationChanged(ScreenOrientation screenOrientation);
    }
}
