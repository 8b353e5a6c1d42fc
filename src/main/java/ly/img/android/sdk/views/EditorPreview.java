package ly.img.android.sdk.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.image.operation.Operation;
import app.image.operation.OperationQueue;
import ly.img.android.sdk.sticker.StickerHolderView;

/**
 * Shows the photo being edited, with its stickers over it, turned and mirrored as the export will
 * be, and owns the operation queue that edits it.
 */
public class EditorPreview extends FrameLayout {
    private final OperationQueue queue;
    // Holds the photo and the stickers, so that both turn and mirror together.
    private final FrameLayout content;
    private final StickerHolderView stickerHolder;
    private final RectF photoRect = new RectF();
    private Paint previewPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap photo;
    private int rotation;
    private volatile boolean squareCrop;

    public EditorPreview(Context context) {
        this(context, null);
    }

    public EditorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        queue = new OperationQueue(this) {
        };
        content = new FrameLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                drawPhoto(canvas);
                super.dispatchDraw(canvas);
            }
        };
        stickerHolder = new StickerHolderView(context);
        // The holder fills content; fitPhoto places the photo inside it through the holder's scale
        // and translation.
        content.addView(stickerHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public OperationQueue getOperationQueue() {
        return queue;
    }

    /**
     * The crop rect for a photo of that size: its centred square while the square crop is on, else
     * the whole photo.
     */
    public Rect cropRect(int width, int height) {
        if (!squareCrop) {
            return new Rect(0, 0, width, height);
        }
        // A 40x20 photo gives side 20, left 10 and top 0, so the rect runs from 10,0 to 30,20; an
        // odd difference rounds down, so 41x20 also gives left 10.
        int side = Math.min(width, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public void setSquareCrop(boolean squareCrop) {
        this.squareCrop = squareCrop;
        // Only content is redrawn; the sticker layout does not depend on the crop.
        content.invalidate();
    }

    /**
     * Shows the photo turned by rotation degrees, then mirrored, as the export turns it.
     */
    public void setOrientation(int rotation, boolean flipHorizontal, boolean flipVertical) {
        this.rotation = rotation;
        // A view mirrors before it turns, so under a single mirror it turns the other way round.
        content.setRotation(flipHorizontal != flipVertical ? -rotation : rotation);
        content.setScaleX(flipHorizontal ? -1 : 1);
        content.setScaleY(flipVertical ? -1 : 1);
        fitPhoto();
    }

    public Paint getPreviewPaint() {
        return previewPaint;
    }

    public void setPreviewPaint(Paint previewPaint) {
        this.previewPaint = previewPaint;
        content.invalidate();
    }

    /**
     * Called when a save has finished: tells the user the saved file and goes back to previewing.
     */
    public void onSaved() {
        // Expects the queue to have a save operation whenever a save has finished.
        Toast.makeText(getContext(), "Saved " + queue.getSaveOperation().getOutputPath(), Toast.LENGTH_LONG).show();
        queue.resumeUpdates();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitPhoto();
    }

    // Fits the turned photo into the view, centred, and lays the sticker holder over it.
    private void fitPhoto() {
        // Nothing to fit before a photo arrives or before layout; onSizeChanged and setResult call
        // this again.
        if (photo == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // At 90 or 270 degrees the photo's sides swap on screen, so the fit uses its height as the
        // width.
        boolean turned = rotation % 180 != 0;
        // A 40x20 photo turned 90 degrees in a 100x100 view fits as 20x40: min(100/20, 100/40) =
        // 2.5.
        float scale = Math.min(getWidth() / (float) (turned ? photo.getHeight() : photo.getWidth()),
                getHeight() / (float) (turned ? photo.getWidth() : photo.getHeight()));
        // photoRect is the unturned photo, centred; content turns about its own centre, which is
        // also the rect's, so the turned photo stays centred. The 40x20 photo at 2.5 becomes
        // 100x50 at left 0, top 25.
        float left = (getWidth() - photo.getWidth() * scale) / 2;
        float top = (getHeight() - photo.getHeight() * scale) / 2;
        photoRect.set(left, top, left + photo.getWidth() * scale, top + photo.getHeight() * scale);
        // The holder learns the photo's width in pixels and its top-left corner; StickerView takes
        // the height from these, relying on the photo being centred vertically.
        stickerHolder.setScale(photoRect.width());
        stickerHolder.setTranslationX(left);
        stickerHolder.setTranslationY(top);
        content.invalidate();
    }

    private void drawPhoto(Canvas canvas) {
        if (photo == null) {
            return;
        }
        Rect crop = cropRect(photo.getWidth(), photo.getHeight());
        // One scale serves both axes, because fitPhoto keeps the aspect ratio.
        float scale = photoRect.width() / photo.getWidth();
        canvas.save();
        // The whole bitmap is drawn and clipped to the crop scaled into view space, so turning the
        // crop on leaves the photo and stickers where they were.
        canvas.clipRect(photoRect.left + crop.left * scale, photoRect.top + crop.top * scale,
                photoRect.left + crop.right * scale, photoRect.top + crop.bottom * scale);
        canvas.drawBitmap(photo, null, photoRect, previewPaint);
        canvas.restore();
    }

    protected static class Helper {
        /** Shows the result's bitmap. */
        public static void setResult(EditorPreview preview, Operation.Result result) {
            // The result must be an Operation.Source, or the cast throws.
            preview.photo = ((Operation.Source) result).getBitmap();
            preview.fitPhoto();
        }

        /** The sticker holder laid over the photo. */
        public static StickerHolderView getStickerHolder(EditorPreview preview) {
            return preview.stickerHolder;
        }
    }
}
