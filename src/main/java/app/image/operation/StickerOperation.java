/*
 * In the background, draws the sticker layer over the source bitmap into the result; in
 * main-thread-only mode it does no work here and simply reports ready.
 */
package app.image.operation;

import ly.img.android.sdk.sticker.StickerHolderView;

public class StickerOperation extends PreviewOperation {

    @Override public ThreadMode getThreadMode() {
        return isMainThreadOnly() ? ThreadMode.INSTANT_MAIN_THREAD : ThreadMode.BACKGROUND_THREAD;
    }

    @Override protected boolean isReady() {
        if (!isMainThreadOnly()) {
            StickerHolderView stickerHolderView = getStickerHolder();
            getResult().setBitmap(stickerHolderView.renderToBitmap(getSource().getBitmap(), 0, 0));
        }
        return true;
    }

    @Override protected OperationQueue.OperationType getType() {
        return OperationQueue.OperationType.Sticker;
    }

    @Override protected String getId() {
        return StickerOperation.class.getName();
    }
}
