package app.image.editor.core.effect;

/**
 * The drawer of an image frame, which PreviewRenderer tells apart from the plain camera drawer.
 */
public class ImageFrameDrawer extends EffectDrawer {
}
