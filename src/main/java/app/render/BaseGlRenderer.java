/*
 * Adapts GLSurfaceView.Renderer to abstract hooks: the final callbacks forward to initSurface,
 * resizeViewport and drawFrame. When RenderCallbacks are present, they are told when the surface
 * is created and after each frame.
 */
package app.render;

import android.opengl.GLSurfaceView;

import app.image.editor.core.callback.RenderCallbacks;

import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class BaseGlRenderer implements GLSurfaceView.Renderer {

    private RenderCallbacks callbacks;
    /**
     * Runnables are drained in FIFO order on the GL thread at the start of each frame, while this
     * queue's lock is held.
     */
    private final Queue<Runnable> pendingTasks = new LinkedList<Runnable>();

    protected BaseGlRenderer() {
        super();
    }

    /**
     * Releases the callbacks when the renderer is garbage collected; super.finalize() runs even if
     * release() throws.
     */
    @Override protected void finalize() throws Throwable {
        try {
            if (callbacks != null) {
                callbacks.release();
            }
        } finally {
            super.finalize();
        }
    }

    public abstract void drawFrame();

    public abstract void resizeViewport(int w, int h);

    public abstract void initSurface(EGLConfig config);

    @Override public final void onDrawFrame(GL10 gl10) {
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.poll().run();
            }
        }
        drawFrame();
        if (callbacks != null) {
            callbacks.onFrameDrawn();
        }
    }

    @Override public final void onSurfaceChanged(GL10 gl10, int w, int h) {
        resizeViewport(w, h);
    }

    @Override public final void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        initSurface(config);
        if (callbacks != null) {
            callbacks.onSurfaceCreated();
        }
    }

}
