/*
 * Holds a set of sticker views over an image, each filling this layout, and keeps them in a list
 * whose order sets the draw order when they are rendered onto a bitmap. Adding a sticker makes
 * this holder its operation listener, copies the holder's shared scale and translation onto it,
 * and makes it the one sticker in edit mode. The stickers then report edit, bring-to-front and
 * removal back through that listener. The scale and translation setters store the value and push
 * it to every sticker, so new and existing stickers stay aligned. Touch events go to the children
 * topmost first.
 */
package ly.img.android.sdk.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.resources.editor.EditorSdk;
import app.resources.editor.models.config.ImageSticker;
import app.resources.editor.models.config.StickerConfig;
import app.resources.editor.models.config.TextSticker;

import java.util.ArrayList;
import java.util.Iterator;

public class StickerHolderView extends RelativeLayout implements StickerView.OperationListener {
    /**
     * The order here is the paint order used by renderToBitmap; bringToFront changes this list
     * only, not the order of the child views.
     */
    private ArrayList<StickerView> stickers;
    private float scale;
    private float translationX;
    private float translationY;
    private TextStickerSelectionCallback textSelectionCallback;
    /**
     * The only sticker in edit mode, or null after setEnabledAndClearEdit.
     */
    private StickerView currentEdit;

    public StickerHolderView(Context context) {
        this(context, null);
    }

    public StickerHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scale = 1.0F;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.stickers = new ArrayList<>();
    }

    /**
     * Needs a non-null sticker; the previous one leaves edit mode first, so at most one sticker is
     * marked as in edit.
     */
    private void setCurrentEdit(StickerView sticker) {
        if(this.currentEdit != null) {
            this.currentEdit.setInEdit(false);
        }

        this.currentEdit = sticker;
        this.currentEdit.setInEdit(true);
    }

    /**
     * Draws onto the passed bitmap in place and returns that same object; stickers later in the
     * list paint over earlier ones.
     */
    public Bitmap renderToBitmap(Bitmap bitmap, int width, int height) {
        Canvas canvas = new Canvas(bitmap);
        Iterator<StickerView> iterator = this.stickers.iterator();

        while(iterator.hasNext()) {
            StickerView sticker = iterator.next();
            sticker.drawToCanvas(canvas, width, height);
        }

        return bitmap;
    }

    public void addImageSticker(ImageSticker config) {
        this.addSticker(config);
    }

    public void addSticker(StickerConfig config) {
        StickerView sticker = new StickerView(this.getContext(), config);
        sticker.setOperationListener(this);
        // New stickers take the holder's current scale and offsets so they line up with the
        // stickers already added.
        sticker.setScale(this.scale);
        sticker.setTranslationX(this.translationX);
        sticker.setTranslationY(this.translationY);
        // Each sticker view fills the holder.
        this.addView(sticker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.stickers.add(sticker);
        this.setCurrentEdit(sticker);
    }

    public void addTextSticker(TextSticker config) {
        // Whitespace-only text such as "  " trims to length 0, so no sticker is added.
        if(config.getText().trim().length() != 0) {
            this.addSticker(config);
        }

    }

    // Moves the sticker to the end of the list so it is drawn last.
    @Override
    public void bringToFront(StickerView sticker) {
        // A sticker that is already last is already on top, so the method returns early and sends
        // no tracking event.
        int index = this.stickers.indexOf(sticker);
        if(index == this.stickers.size() - 1) {
            return;
        }

        StickerConfig config = sticker.getConfig();
        if(config != null) {
            switch(config.getType()) {
                case IMAGE:
                    EditorSdk.getTracker().trackEvent("StickerEdit", "Sticker to top", ((ImageSticker)config).getName());
                    break;
                case TEXT:
                    EditorSdk.getTracker().trackEvent("TextEdit", "Text to top", "Length: " + ((TextSticker)config).getText().length());
                    break;
                default:
                    break;
            }
        }

        // After removal the list is one shorter, so adding at size() appends; for [A, B, C],
        // moving A gives [B, C, A].
        StickerView moved = this.stickers.remove(index);
        this.stickers.add(this.stickers.size(), moved);
    }

    public void setEnabledAndClearEdit(boolean enabled) {
        // Edit mode is ended before the enabled state changes, so a disabled holder shows no
        // sticker as selected.
        if(this.currentEdit != null) {
            this.currentEdit.setInEdit(false);
            this.currentEdit = null;
        }

        this.setEnabled(enabled);
    }

    public void updateTextSticker(TextSticker config) {
        Iterator<StickerView> iterator = this.stickers.iterator();

        while(iterator.hasNext()) {
            StickerView sticker = iterator.next();
            // Matches by config equality, and every sticker whose config equals the given one
            // refreshes its content.
            if(config.equals(sticker.getConfig())) {
                sticker.updateContent();
            }
        }

    }

    @Override
    public void onStickerEdit(StickerView sticker) {
        // Touching the sticker that is already in edit does nothing, so the callback fires only
        // when the selection moves to another sticker.
        if(!sticker.equals(this.currentEdit)) {
            if(this.currentEdit != null) {
                this.currentEdit.setInEdit(false);
            }

            this.currentEdit = sticker;
            // Only text stickers are reported, and the callback runs before the new sticker enters
            // edit mode.
            if(this.textSelectionCallback != null && this.currentEdit.getConfig().getType() == StickerConfig.StickerType.TEXT) {
                this.textSelectionCallback.onTextStickerSelected((TextSticker)this.currentEdit.getConfig());
            }

            this.currentEdit.setInEdit(true);
        }

    }

    @Override
    public void onStickerRemoved(StickerView sticker) {
        // The sticker leaves the list, and so all later renders, before its view is detached.
        this.stickers.remove(sticker);
        StickerConfig config = sticker.getConfig();
        if(config != null) {
            switch(config.getType()) {
                case IMAGE:
                    EditorSdk.getTracker().trackEvent("StickerEdit", "Sticker remove", ((ImageSticker)config).getName());
                    break;
                case TEXT:
                    EditorSdk.getTracker().trackEvent("TextEdit", "Text remove", "Length: " + ((TextSticker)config).getText().length());
                    break;
                default:
                    break;
            }
        }

        this.removeView(sticker);
    }

    public float getScale() {
        return this.scale;
    }

    @Override
    public float getTranslationX() {
        // Returns the value stored and pushed to the stickers, not the holder view's own
        // translation, because the setter never calls super.
        return this.translationX;
    }

    @Override
    public float getTranslationY() {
        return this.translationY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shifts the coordinates by the padding so children receive positions measured from the
        // content edge.
        event.offsetLocation(-this.getPaddingLeft(), -this.getPaddingTop());

        // Offer the event to the children from the topmost one down.
        for(int i = this.getChildCount() - 1; i >= 0; --i) {
            View child = this.getChildAt(i);
            // The first child that reports the event handled consumes it; only if none does will
            // the holder's own handling run.
            boolean handled = child.dispatchTouchEvent(event);
            if(handled) {
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    public void setScale(float scale) {
        // Stored so that stickers added later get it too, as well as being applied to each
        // existing sticker.
        this.scale = scale;
        Iterator<StickerView> iterator = this.stickers.iterator();

        while(iterator.hasNext()) {
            StickerView sticker = iterator.next();
            sticker.setScale(scale);
        }

    }

    public void setTextStickerSelectionCalback(TextStickerSelectionCallback callback) {
        this.textSelectionCallback = callback;
    }

    @Override
    public void setTranslationX(float translationX) {
        // Super is not called, so the holder itself stays in place and only each sticker is
        // shifted.
        this.translationX = translationX;
        Iterator<StickerView> iterator = this.stickers.iterator();

        while(iterator.hasNext()) {
            StickerView sticker = iterator.next();
            sticker.setTranslationX(translationX);
        }

    }

    @Override
    public void setTranslationY(float translationY) {
        this.translationY = translationY;
        Iterator<StickerView> iterator = this.stickers.iterator();

        while(iterator.hasNext()) {
            StickerView sticker = iterator.next();
            sticker.setTranslationY(translationY);
        }

    }

    /**
     * Called from onStickerEdit when a text sticker becomes the edited one.
     */
    public interface TextStickerSelectionCallback {
        void onTextStickerSelected(TextSticker config);
    }
}
