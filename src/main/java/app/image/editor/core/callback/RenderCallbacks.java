package app.image.editor.core.callback;

/**
 * What a GL renderer tells its owner: the surface was created, a frame was drawn, and it is
 * released.
 */
public interface RenderCallbacks {
    void release();

    void onFrameDrawn();

    void onSurfaceCreated();
}
