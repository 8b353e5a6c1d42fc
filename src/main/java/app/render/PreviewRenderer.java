/*
 * Renders the camera preview with OpenGL ES 2.0. A frame texture fed by a DeviceCamera is drawn
 * each frame through the current EffectDrawer, using a model-view-projection matrix built from the
 * camera's rotation and the viewport's aspect ratio. A new camera frame only sets a pending flag,
 * and the GL thread pulls the frame in drawFrame. Surface and source notifications are posted to
 * the main thread, but onFrameDrawn is called directly on whichever thread triggers it.
 */
package app.render;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Log;

import app.image.editor.core.effect.EffectDrawer;
import app.image.editor.core.effect.ImageFrameDrawer;
import app.image.editor.core.texture.FrameTexture;
import app.image.editor.core.texture.TextureSourceFactory;
import ly.img.android.acs.DeviceCamera;

import java.io.IOException;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;

public final class PreviewRenderer extends BaseGlRenderer implements FrameTexture.FrameListener {

    /**
     * Set by onFrameAvailable and cleared by drawFrame and initSurface, all under this renderer's
     * lock.
     */
    private boolean textureUpdatePending = false;
    private EffectDrawer frameDrawer;
    private FrameTexture textureSource;

    private float[] mvpMatrix = new float[16];
    private float[] viewModelMatrix = new float[16];
    private float[] projectionMatrix = new float[16];
    private float[] modelMatrix = new float[16];
    private float[] viewMatrix = new float[16];
    private float[] textureMatrix = new float[16];
    /**
     * Preview width divided by height, passed to the drawer; it is 1 when the camera reports no
     * preview size.
     */
    private float aspectScale = 1.0f;

    private final Handler mainHandler;
    private final ArrayList<Runnable> pendingMainTasks;
    private final ArrayList<Runnable> pendingGlTasks;
    private PreviewListener listener;

    public static interface PreviewListener {
        public void onSurfaceReady();
        public void onFrameDrawn();
        public void onViewportChanged(int newWidth, int newHeight);
        public void onSourceChanged();
    }

    public PreviewRenderer(Context context, PreviewListener listener) {
        super();
        resetMatrices();
        this.listener = listener;
        mainHandler = new Handler(context.getMainLooper());
        pendingMainTasks = new ArrayList<Runnable>();
        pendingGlTasks = new ArrayList<Runnable>();
    }

    /**
     * Tasks moved here at the end of one frame are posted to the main thread at the start of the
     * next one, so they reach the main thread only after a further frame is drawn.
     */
    @Override public synchronized void drawFrame() {
        if (this.pendingMainTasks.size() > 0) {
            for (Runnable pendingMainTask : pendingMainTasks) {
                mainHandler.post(pendingMainTask);
            }
            pendingMainTasks.clear();
        }
        if (textureUpdatePending && textureSource != null) {
            textureSource.updateFrame();
            // The transform is read right after the update so it belongs to the new frame.
            textureSource.getTransformMatrix(textureMatrix);
            textureUpdatePending = false;
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The MVP matrix is projection times view times model, so the model transform acts on
        // vertices first.
        Matrix.multiplyMM(viewModelMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewModelMatrix, 0);
        if (textureSource != null) {
            frameDrawer.draw(textureSource, mvpMatrix, textureMatrix, aspectScale);
        }
        if (this.pendingGlTasks.size() > 0) {
            for (Runnable pendingGlTask : pendingGlTasks) {
                this.pendingMainTasks.add(pendingGlTask);
            }
            this.pendingGlTasks.clear();
            this.listener.onFrameDrawn();
        }
    }

    @Override public void resizeViewport(int w, int h) {
        // The near plane at 5 matches the eye distance set in initSurface, so the z=0 plane spans
        // ±ratio in x and ±1 in y; a 1080×1920 viewport gives a ratio of 0.5625.
        float ratio = (float) w / h;
        Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1, 1, 5, 7);
        if (listener != null) {
            listener.onViewportChanged(w, h);
        }
    }

    public void setFrameDrawer(EffectDrawer drawer) {
        // Setting the drawer that is already installed does nothing; otherwise the old drawer is
        // released before it is replaced, and null is accepted.
        if (drawer != null && drawer.equals(frameDrawer)) {
            return;
        }
        if (frameDrawer != null) {
            frameDrawer.release();
        }
        frameDrawer = drawer;
        this.listener.onFrameDrawn();
    }

    public void setSource(DeviceCamera camera, boolean enableMirror) {
        // Takes 90 degrees off the sensor rotation, for example 90 becomes 0 and 0 becomes 270.
        int rotation = (camera.getSensorRotation() + 360 - 90) % 360;
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.rotateM(modelMatrix, 0, -rotation, 0, 0, 1);
        // For a front camera without mirroring, negating y flips the image, and all three axes are
        // scaled by 1.333.
        if (camera.isFrontFacing() && !enableMirror) {
            Matrix.scaleM(modelMatrix, 0, 1.333f, -1.333f, 1.333f);
        }

        DeviceCamera.Size size = camera.getPreviewSize();
        // A 1920×1080 preview gives about 1.78.
        this.aspectScale = size == null ? 1f : (float) size.width / size.height;

        try {
            // The texture source is created once and reused when a later camera is set.
            if (textureSource == null) {
                textureSource = TextureSourceFactory.create();
                textureSource.setFrameListener(this);
            }
            textureSource.setSource(camera);
        } catch (IOException e) {
            Log.e("PreviewRenderer", "Cannot set preview texture target!");
        }
        // Posted to the main thread even when the camera could not be attached.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSourceChanged();
            }
        });
    }

    public EffectDrawer getPreviewDrawer() {
        return frameDrawer instanceof ImageFrameDrawer ? frameDrawer : null;
    }

    public void resetMatrices() {
        // Rotating 180° about z after mirroring x leaves a net flip of y.
        Matrix.setIdentityM(textureMatrix, 0);
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.rotateM(modelMatrix, 0, 180.0f, 0, 0, 1);
        Matrix.scaleM(modelMatrix, 0, -1.0f, 1.0f, 1.0f);
    }

    @Override public synchronized void onFrameAvailable(FrameTexture source) {
        textureUpdatePending = true;
        this.listener.onFrameDrawn();
    }

    /**
     * Filled by GL queries in initSurface; they stay zero until the surface has been created.
     */
    public int maxTextureSize;
    public int maxRenderbufferSize;

    @Override public void initSurface(EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        frameDrawer = new EffectDrawer();
        // The eye sits at z=5 looking at the origin with +y up, which matches the near plane set
        // in resizeViewport.
        Matrix.setLookAtM(viewMatrix, 0, 0, 0, 5, 0, 0, 0, 0, 1.0f, 0);
        // A frame signalled before the surface existed is discarded, and the flag is reset under
        // the same lock that onFrameAvailable uses.
        synchronized (this) {
            textureUpdatePending = false;
        }

        int[] maxTextureSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        this.maxTextureSize = maxTextureSize[0];

        int[] maxRenderbufferSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_RENDERBUFFER_SIZE, maxRenderbufferSize, 0);
        this.maxRenderbufferSize = maxRenderbufferSize[0];

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSurfaceReady();
            }
        });
    }

}
