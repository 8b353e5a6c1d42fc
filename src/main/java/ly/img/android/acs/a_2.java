package ly.img.android.acs;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

/**
 * The device camera, over android.hardware.Camera: opening, previewing into a texture and
 * releasing, with what the preview renderer asks of it.
 */
public class a_2 {

    /** A preview size: c the width, d the height. */
    public static class m {
        public final int c;
        public final int d;

        m(int width, int height) {
            c = width;
            d = height;
        }
    }

    private final Camera camera;
    private final Camera.CameraInfo info = new Camera.CameraInfo();

    private a_2(int cameraId) {
        camera = Camera.open(cameraId);
        Camera.getCameraInfo(cameraId, info);
    }

    /**
     * Opens the first camera; null when the device has none.
     */
    public static a_2 open() {
        return Camera.getNumberOfCameras() > 0 ? new a_2(0) : null;
    }

    /** The sensor's rotation in degrees. */
    public int d() {
        return info.orientation;
    }

    /** True for a front camera. */
    public boolean g() {
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** The preview size. */
    public m e() {
        Camera.Size size = camera.getParameters().getPreviewSize();
        return new m(size.width, size.height);
    }

    public void startPreview(SurfaceTexture texture) throws IOException {
        camera.setPreviewTexture(texture);
        camera.startPreview();
    }

    public void release() {
        camera.stopPreview();
        camera.release();
    }
}
