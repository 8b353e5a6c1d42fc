/*
 * An immutable image sticker: its name and drawable id are fixed at construction, and it reports
 * StickerType.IMAGE so callers can branch on the type.
 */
package app.resources.editor.models.config;

/**
 * A sticker showing a drawable resource.
 */
public class ImageSticker extends StickerConfig {
    private final String name;
    private final int drawableId;

    public ImageSticker(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    @Override
    public StickerType getType() {
        return StickerType.IMAGE;
    }
}
