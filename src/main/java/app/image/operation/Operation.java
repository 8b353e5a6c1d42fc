/*
 * Base for queue steps that read from the previous step and write a result. The queue supplies the
 * neighbours, the update-mode flag and the refresh. Per operation, that flag selects either a
 * shared EmptyResult or a BitmapHolder that is cached and often borrowed from the previous step.
 * Subclasses do their work in isReady, which execute calls once per run with a listener guard.
 * Changing a setting walks forward through the queue, cancelling or releasing results, and then
 * refreshes the queue.
 */
package app.image.operation;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.image.state.BitmapHolder;
import app.image.state.EmptyResult;

public abstract class Operation implements Comparable<Operation> {

  public enum ThreadMode {
    BACKGROUND_THREAD,
    INSTANT_MAIN_THREAD,
    BLOCKING_MAIN_THREAD,
  }
  private BitmapHolder result;
  /**
   * This runs during Operation's constructor, before subclass fields exist, so getId must not
   * depend on subclass state.
   */
  private final EmptyResult emptyResult = new EmptyResult(getId());

  private OperationQueue queue;
  private Callback listener;

  protected Operation() {
  }

  protected abstract String getId();
  protected abstract OperationQueue.OperationType getType();

  public abstract ThreadMode getThreadMode();
  protected abstract boolean isReady();

  protected Source getSource() {
    // Needs setQueue to have run first; with no queue this throws NullPointerException.
    return queue.findPrevious(this);
  }

  public final Runnable createRunnable(final Callback listener) {
    return new Runnable() {
      @Override
      public void run() {
        Operation.this.execute(listener);
      }
    };
  }

  public synchronized boolean execute(Callback listener) {

    // Runs only while no listener is stored and a non-null one is given. In blocking mode the
    // listener stays stored, so later calls return false. Other modes clear it so the operation
    // can run again. The result of isReady is ignored; a run reports true.
    if (this.listener == null && listener != null) {
      this.listener = listener;
      if(getThreadMode() == ThreadMode.BLOCKING_MAIN_THREAD) {
        isReady();
        listener.onExecuted(this);
      } else {
        isReady();
        this.listener = null;
      }
      return true;
    }
    return false;
  }

  @Override
  public int compareTo(Operation another) {
    // Orders by OperationType declaration order, so two operations of the same type compare as 0.
    return getType().ordinal() - another.getType().ordinal();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Operation operation = (Operation) o;

    // Equal only with the same class, type and id; two ids that are both null also match.
    return getType() == operation.getType() && !(getId() != null ? !getId().equals(operation.getId()) : operation.getId() != null);

  }

  @Override
  public int hashCode() {
    int result = getType().hashCode();
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  public void setQueue(OperationQueue queue) {
    this.queue = queue;
  }

  public OperationQueue getQueue() {
    return queue;
  }

  public Result getResult() {
    // Main-thread mode drops the cached holder, so the next background run picks its holder again.
    if (isMainThreadOnly()) {
      result = null;
      return emptyResult;
    }

    if (result == null) {
      Source source = getSource();
      // When the previous step's source is a BitmapHolder, that same object becomes this result,
      // so steps overwrite one shared holder in place.
      result = source instanceof BitmapHolder ? (BitmapHolder) source:null;

      if(result == null) {
        result = new BitmapHolder();
      }
    }
    return result;
  }

  public boolean isResultReady() {
    // In background mode this is true as soon as a holder has been picked, even before any bitmap
    // is set.
    return isMainThreadOnly() ? emptyResult.hasBitmap() : result != null;
  }

  protected synchronized void cancelResult() {
    if (emptyResult != null) {
      emptyResult.cancel();
    }
  }
  protected synchronized void notifyQueue() {
    if (queue != null) {
      queue.refresh();
    }
  }

  /**
   * Same walk as invalidateFrom, but it releases results instead of cancelling them.
   */
  protected synchronized void restartFrom() {
    if (queue != null) {
      Operation operation = this;
      while (operation != null) {
        operation.releaseResult();
        operation = getQueue().higher(operation);
      }
    }
    notifyQueue();
  }

  protected synchronized void releaseResult() {
    if (emptyResult != null) {
      emptyResult.release();
    }
  }

  protected synchronized void invalidateFrom() {
    if (queue != null) {
      Operation operation = this;
      // Visits this operation and then each higher one until the queue returns null.
      while (operation != null) {
        operation.cancelResult();
        operation = queue.higher(operation);
      }
    }
    notifyQueue();
  }

  protected boolean isMainThreadOnly() {
    // Calls the queue directly, so it also throws NullPointerException when no queue is attached.
    return queue.isUpdatesEnabled();
  }

  @Override
  public String toString() {
    return "Operation{" +
        "id=" + getId() +
        '}';
  }

  public interface Callback {
    void onExecuted(Operation operation);
  }

  public interface OperationTag {

  }

  public interface Source extends OperationTag {
    boolean hasBitmap();
    Bitmap getBitmap();
    boolean hasRectBitmap();
    Bitmap getRectBitmap();
    Rect getRect();
    int getWidth();
    int getHeight();
  }

  public interface Result extends OperationTag {
    boolean wantsBitmap();
    void setBitmap(Bitmap bitmap);
    boolean wantsRectBitmap();
    void setBitmap(Bitmap bitmap, Rect rect);
    void clear();
  }
}
