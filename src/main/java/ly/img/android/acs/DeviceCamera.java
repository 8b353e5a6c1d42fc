package ly.img.android.acs;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

/**
 * The device camera, over android.hardware.Camera: opening, previewing into a texture and
 * releasing, with what the preview renderer asks of it.
 */
public class DeviceCamera {

    /** A preview size. */
    public static class Size {
        public final int width;
        public final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final Camera camera;
    private final Camera.CameraInfo info = new Camera.CameraInfo();

    /**
     * The info is read only once Camera.open has succeeded, since open throws when the camera
     * cannot be opened.
     */
    private DeviceCamera(int cameraId) {
        camera = Camera.open(cameraId);
        Camera.getCameraInfo(cameraId, info);
    }

    /**
     * Opens the first camera; null when the device has none.
     */
    public static DeviceCamera open() {
        // Only camera 0 is tried, and it need not face either way in particular.
        return Camera.getNumberOfCameras() > 0 ? new DeviceCamera(0) : null;
    }

    /** The sensor's rotation in degrees. */
    public int getSensorRotation() {
        // Degrees the image must turn clockwise to stand upright: 0, 90, 180 or 270.
        return info.orientation;
    }

    /** True for a front camera. */
    public boolean isFrontFacing() {
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** The preview size. */
    public Size getPreviewSize() {
        Camera.Size size = camera.getParameters().getPreviewSize();
        return new Size(size.width, size.height);
    }

    public void startPreview(SurfaceTexture texture) throws IOException {
        camera.setPreviewTexture(texture);
        camera.startPreview();
    }

    /**
     * Stops the preview, then releases; this object cannot open the camera again afterwards.
     */
    public void release() {
        camera.stopPreview();
        camera.release();
    }
}
