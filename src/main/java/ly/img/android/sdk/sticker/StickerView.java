package ly.img.android.sdk.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.resources.editor.models.config.ImageSticker;
import app.resources.editor.models.config.StickerConfig;
import app.resources.editor.models.config.TextSticker;

/**
 * Shows one sticker over the photo. The view fills its StickerHolderView, over which the photo
 * stands centred; setScale gives the photo's width on screen and the translation its top-left
 * corner. A tap selects the sticker and brings it to the front, a drag moves it and a long press
 * removes it.
 */
public class StickerView extends View {

    public interface OperationListener {
        void bringToFront(StickerView sticker);

        void onStickerEdit(StickerView sticker);

        void onStickerRemoved(StickerView sticker);
    }

    /** A sticker's width as a share of the photo's width. */
    private static final float SIZE = 0.3f;

    private final StickerConfig config;
    private final Bitmap image;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private OperationListener listener;
    private boolean inEdit;
    /**
     * The photo's width on screen in pixels, not a factor; 1 until setScale is first called.
     */
    private float scale = 1f;
    // The sticker's centre as a share of the photo's width and height.
    private volatile float centerX = 0.5f;
    private volatile float centerY = 0.5f;

    public StickerView(Context context, StickerConfig config) {
        super(context);
        this.config = config;
        image = config instanceof ImageSticker
                ? BitmapFactory.decodeResource(getResources(), ((ImageSticker) config).getDrawableId()) : null;
        paint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels on any screen.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.CYAN);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Taking the down keeps the gesture here, so the detector can later report a tap,
                // scroll or long press.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // The listener must be set before the first touch; every gesture calls it without
                // a null check.
                listener.onStickerEdit(StickerView.this);
                listener.bringToFront(StickerView.this);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                // The distances run opposite to the finger, in pixels; dividing by the photo's
                // width gives shares. A 50 px drag on a 500 px photo moves the centre by 0.1.
                centerX -= distanceX / scale;
                // Vertical shares go by the photo's height, not the view's, to match bounds.
                centerY -= distanceY / photoHeight();
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                listener.onStickerRemoved(StickerView.this);
            }
        });
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public StickerConfig getConfig() {
        return config;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    /** Redraws the sticker after its text changed. */
    public void updateContent() {
        invalidate();
    }

    /**
     * Draws the sticker onto the photo's canvas where it stands on screen. The photo is width by
     * height at the canvas's origin; 0 takes the canvas's own size.
     */
    public void drawToCanvas(Canvas canvas, int width, int height) {
        // A width or height of 0 or below takes the canvas's own size; the sticker scales with the
        // width given, so it keeps its share of any output size.
        render(canvas, width > 0 ? width : canvas.getWidth(), height > 0 ? height : canvas.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // On screen the photo's width is scale, and its height follows from this view's height and
        // translation.
        RectF bounds = render(canvas, scale, photoHeight());
        if (inEdit) {
            canvas.drawRect(bounds, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that starts off the sticker is left to the stickers below.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !bounds(scale, photoHeight()).contains(event.getX(), event.getY())) {
            // Declining the down means this view gets no further events of that gesture.
            return false;
        }
        return gestures.onTouchEvent(event);
    }

    private float photoHeight() {
        // The photo stands centred, with translationY above and below it, so its height is what
        // remains. A 1000 px view with a 200 px translation leaves 600 px.
        return getHeight() - 2 * getTranslationY();
    }

    /**
     * render and bounds both set and read the text size on the shared paint; the lock keeps
     * another thread from changing it between the two calls.
     */
    private synchronized RectF render(Canvas canvas, float photoWidth, float photoHeight) {
        RectF bounds = bounds(photoWidth, photoHeight);
        if (image != null) {
            canvas.drawBitmap(image, null, bounds, paint);
        } else {
            // The baseline lies at top minus ascent, and ascent is negative, so the glyphs' tops
            // sit on bounds.top.
            canvas.drawText(((TextSticker) config).getText(), bounds.left, bounds.top - paint.ascent(), paint);
        }
        return bounds;
    }

    private synchronized RectF bounds(float photoWidth, float photoHeight) {
        float width = SIZE * photoWidth;
        float height;
        if (image != null) {
            // Keeps the bitmap's aspect ratio: a 200x100 image drawn 30 px wide is 15 px tall.
            height = width * image.getHeight() / image.getWidth();
        } else {
            // The text size is a third of the nominal width; the box then takes the measured text
            // width, so SIZE bounds image stickers only. On a 600 px photo: width 180, text size
            // 60.
            paint.setTextSize(width / 3);
            height = paint.descent() - paint.ascent();
            width = paint.measureText(((TextSticker) config).getText());
        }
        // The centre is a share of the photo, so the sticker stays in place on the photo whatever
        // its scale.
        float x = centerX * photoWidth;
        float y = centerY * photoHeight;
        return new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
    }
}
