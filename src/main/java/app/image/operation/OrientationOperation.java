/*
 * Applies the stored rotation and flips in one of two ways. In main-thread-only mode it hands them
 * to the editor preview. In the background it renders a transformed copy of the source bitmap into
 * the result.
 */
package app.image.operation;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class OrientationOperation extends PreviewOperation {

    private int rotation = 0;
    private boolean flipVertical = false;
    private boolean flipHorizontal = false;

    public void rotateRight() {
        rotation += 90;
        rotation %= 360;
        setRotation(rotation);
    }

    /**
     * Subtracts 90 and wraps a negative value to 270, so 0 becomes 270 and 90 becomes 0;
     * rotateRight wraps 270 to 0 through the modulo.
     */
    public void rotateLeft() {
        rotation += -90;
        rotation = rotation < 0 ? 360 - 90 : rotation;
        setRotation(rotation);
    }

    /**
     * Stores the value as given, without normalizing it, then calls invalidateFrom(); isReady()
     * reduces it modulo 360 only when it builds the matrix.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
        invalidateFrom();
    }

    public void setFlipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        invalidateFrom();
    }

    public void setFlipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        invalidateFrom();
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isFlipHorizontal() {
        return flipHorizontal;
    }

    public boolean isFlipVertical() {
        return flipVertical;
    }

    @Override public ThreadMode getThreadMode() {
        return isMainThreadOnly() ? ThreadMode.INSTANT_MAIN_THREAD : ThreadMode.BACKGROUND_THREAD;
    }

    @Override protected boolean isReady() {
        if (isMainThreadOnly()) {
            getPreview().setOrientation(rotation, flipHorizontal, flipVertical);
        } else {
            // Rotation is applied first and mirroring after it; createBitmap sizes the output to
            // the transformed bounds, so a rotation of 90 or 270 swaps width and height.
            Matrix matrix = new Matrix();
            matrix.preRotate(rotation % 360);
            matrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
            Operation.Result result = getResult();
            Operation.Source source = getSource();
            result.setBitmap(Bitmap.createBitmap(source.getBitmap(), 0, 0, source.getWidth(), source.getHeight(), matrix, false));
        }

        return true;
    }

    @Override protected OperationQueue.OperationType getType() {
        return OperationQueue.OperationType.Orientation;
    }

    @Override protected String getId() {
        return OrientationOperation.class.getName();
    }
}
