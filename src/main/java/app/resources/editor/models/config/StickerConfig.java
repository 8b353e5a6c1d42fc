package app.resources.editor.models.config;

/**
 * What a sticker shows: an image or a text.
 */
public abstract class StickerConfig {
    public enum StickerType {
        IMAGE,
        TEXT
    }

    /**
     * Lets callers branch on the kind of sticker without instanceof.
     */
    public abstract StickerType getType();
}
