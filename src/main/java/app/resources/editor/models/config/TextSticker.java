package app.resources.editor.models.config;

/**
 * A sticker showing a line of text, which can be changed after it was added.
 */
public class TextSticker extends StickerConfig {
    /**
     * Volatile, so a text set on one thread is seen by reads on another.
     */
    private volatile String text;

    public TextSticker(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public StickerType getType() {
        return StickerType.TEXT;
    }
}
