package app.image.operation;

import android.graphics.Bitmap;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.image.operation.OperationQueue.OperationType;
import ly.img.android.sdk.views.EditorPreview;

public class SaveOperation extends PreviewOperation {

  @Override
  protected boolean isReady() {
    Source source = getSource();

    try {
      if(!isMainThreadOnly()) {
        // The stream is never closed here, and a null output path ends in the caught
        // FileNotFoundException.
        FileOutputStream output = new FileOutputStream(outputPath);
        // JPEG at quality 80; any alpha channel is lost.
        source.getBitmap().compress(Bitmap.CompressFormat.JPEG, 80, output);
        postToPreview(new PreviewTask() {
          @Override
          protected void runOnPreview(EditorPreview preview) {
            preview.c();
          }
        });
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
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

  private String outputPath = null;
  
  public void setOutputPath(String path) {
    this.outputPath = path;
  }

  public String getOutputPath() {
    return outputPath;
  }
}
