/*
 * In main-thread mode it copies the previous step's bitmap, plus any rect bitmap, into the shared
 * empty result and posts that result to the preview's thread. In background mode it does nothing.
 */
package app.image.operation;

import android.graphics.Bitmap;

import app.image.operation.OperationQueue.OperationType;
import ly.img.android.sdk.views.EditorPreview;

public class ShowOperation extends PreviewOperation {

  @Override
  protected boolean isReady() {
    if(isMainThreadOnly()) {
      final EditorPreview preview = getPreview();
      Source source = getSource();
      // In main-thread mode this is always the operation's EmptyResult.
      final Result result = getResult();
      // Cleared first so that bitmaps from an earlier run are not shown with the new ones.
      result.clear();
      if(source != null) {
        if (source.hasBitmap()) {
          // Immutable copies, so later edits of the source bitmap do not reach what the preview
          // shows.
          result.setBitmap(source.getBitmap().copy(Bitmap.Config.ARGB_8888, false));
        }

        if (source.hasRectBitmap()) {
          result.setBitmap(source.getRectBitmap().copy(Bitmap.Config.ARGB_8888, false), source.getRect());
        }


        // A preview must be set whenever a source exists, or this call throws
        // NullPointerException.
        preview.post(new Runnable() {
          @Override
          public void run() {
            PreviewHelper.setResult(preview, result);
          }
        });
      }
    }
    return true;
  }

  @Override
  protected String getId() {
    return ShowOperation.class.getName();
  }

  @Override
  public ThreadMode getThreadMode() {
    return ThreadMode.INSTANT_MAIN_THREAD;
  }

  @Override
  protected OperationType getType() {
    return OperationType.Show;
  }


}
