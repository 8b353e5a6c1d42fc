/*
 * Writes the previous step's bitmap as a JPEG to the configured path and then tells the preview it
 * was saved. This happens only in background mode; in main-thread mode it does nothing and reports
 * true.
 */
package app.image.operation;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import app.image.operation.OperationQueue.OperationType;
import ly.img.android.sdk.views.EditorPreview;

public class SaveOperation extends PreviewOperation {

  @Override
  protected boolean isReady() {
    Source source = getSource();

    try {
      if(!isMainThreadOnly()) {
        // A path that cannot be opened ends in the caught exception, with nothing written.
        FileOutputStream output = new FileOutputStream(outputPath);
        // Quality 80 on the 0 to 100 JPEG scale. The source must already hold a bitmap.
        source.getBitmap().compress(Bitmap.CompressFormat.JPEG, 80, output);
        output.close();
        // Posted only after the stream closes, so onSaved runs once the file is fully written.
        postToPreview(new PreviewTask() {
          @Override
          protected void runOnPreview(EditorPreview preview) {
            preview.onSaved();
          }
        });
      }
    } catch (IOException e) {
      e.printStackTrace();
      // execute ignores this false, so a failed write is visible only in the printed stack trace.
      return false;
    }

    return true;
  }

  @Override
  protected String getId() {
    return SaveOperation.class.getName();
  }

  @Override
  public ThreadMode getThreadMode() {
    return ThreadMode.BACKGROUND_THREAD;
  }

  @Override
  protected OperationType getType() {
    return OperationType.Save;
  }

  /**
   * Needs to be set before a background run, since the path is read only when the file is opened.
   */
  private String outputPath = null;
  
  public void setOutputPath(String path) {
    this.outputPath = path;
  }

  public String getOutputPath() {
    return outputPath;
  }
}
