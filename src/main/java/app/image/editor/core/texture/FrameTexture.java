package app.image.editor.core.texture;

import android.graphics.SurfaceTexture;

import java.io.IOException;

import ly.img.android.acs.DeviceCamera;

/**
 * The GL texture that the camera's frames arrive in. A frame's arrival is reported on any thread;
 * updateFrame takes it into the texture and must run on the GL thread.
 */
public class FrameTexture implements SurfaceTexture.OnFrameAvailableListener {

    public interface FrameListener {
        void onFrameAvailable(FrameTexture texture);
    }

    private final int textureId;
    private final SurfaceTexture surfaceTexture;
    private FrameListener frameListener;

    /**
     * Package-private, because TextureSourceFactory makes instances after it has set up the GL
     * texture.
     */
    FrameTexture(int textureId) {
        this.textureId = textureId;
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    public int getTextureId() {
        return textureId;
    }

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * Hands the texture to the camera and starts its preview.
     */
    public void setSource(DeviceCamera camera) throws IOException {
        camera.startPreview(surfaceTexture);
    }

    /**
     * Latches the newest frame into the texture. getTransformMatrix gives the matrix for the frame
     * last latched.
     */
    public void updateFrame() {
        surfaceTexture.updateTexImage();
    }

    public void getTransformMatrix(float[] matrix) {
        surfaceTexture.getTransformMatrix(matrix);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (frameListener != null) {
            frameListener.onFrameAvailable(this);
        }
    }
}
