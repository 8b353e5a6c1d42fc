/*
 * Keeps the image-editing operations in a sorted set and runs them in set order on a worker
 * thread, where each operation can read the nearest earlier ready result through findPrevious().
 * The operation getters put their operation into the set, and add() gives each one this queue and,
 * for preview operations, the editor preview. pauseUpdates() and resumeUpdates() start a worker
 * pass with updates disabled or enabled. If a pass is already running, they record the request,
 * and the worker replays it on the main thread when the pass ends. Nothing runs until a load
 * operation with a valid size is in the set.
 */
package app.image.operation;

import android.os.Handler;
import android.os.Looper;

import java.util.TreeSet;

import app.image.editor.core.effect.EffectDrawer;
import ly.img.android.sdk.views.EditorPreview;

public class OperationQueue extends TreeSet<Operation> {

    public static enum OperationType {
        Load,
        Enhancement,
        Effect,
        ColorMatrix,
        TiltShift,
        Sticker,
        Orientation,
        Crop,
        Show,
        Save
    }

    /**
     * True from startWorker() until the worker's pass ends; every read and write happens under the
     * queue lock.
     */
    private boolean running = false;
    /**
     * Set when a resume is asked for during a pass; when the pass ends, it is checked before
     * pauseRequested.
     */
    private boolean resumeRequested = false;
    private boolean pauseRequested = false;
    /**
     * Exposed through isUpdatesEnabled(); false for a pass started by pauseUpdates(), true for one
     * started by resumeUpdates().
     */
    private boolean updatesEnabled = true;

    private EditorPreview preview;

    protected OperationQueue(EditorPreview preview) {
        super();
        this.preview = preview;
    }

    /**
     * The queue and preview are wired before inserting, so the operation is set up even when an
     * equal element is already present and the insert returns false.
     */
    @Override public boolean add(Operation object) {
        object.setQueue(this);
        if (object instanceof PreviewOperation) {
            ((PreviewOperation) object).setPreview(preview);
        }
        return super.add(object);
    }

    /**
     * A TreeSet does not re-sort an element whose ordering data changed, so removing and adding
     * again places it by its current state; add() also repeats the wiring.
     */
    public synchronized void reinsert(Operation operation) {
        remove(operation);
        add(operation);
    }

    /**
     * Steps down through lower() and returns the result of the nearest earlier operation whose
     * result is ready, cast to Source; returns null when the given operation is first or nothing
     * below it is ready.
     */
    public synchronized Operation.Source findPrevious(Operation operation) {
        Operation lower = operation;
        while (lower != null) {
            lower = lower(lower);
            if (lower != null && lower.isResultReady()) {
                return (Operation.Source) lower.getResult();
            }
        }
        return null;
    }

    /**
     * Creates the show operation and inserts it on the first call only; later calls return the
     * same instance without reinserting, as the load and save getters also do.
     */
    public ShowOperation getShowOperation() {
        if (showOperation == null) {
            showOperation = new ShowOperation();
            reinsert(showOperation);
        }
        return showOperation;
    }

    private ShowOperation showOperation;

    private ColorAdjustOperation colorAdjustOperation = new ColorAdjustOperation();
    /**
     * Operations created with the queue are reinserted on every call, so fetching one both adds it
     * to the set and refreshes its position.
     */
    public ColorAdjustOperation getColorAdjustOperation() {
        reinsert(colorAdjustOperation);
        return colorAdjustOperation;
    }

    private CropOperation cropOperation = new CropOperation();
    public CropOperation getCropOperation() {
        reinsert(cropOperation);
        return cropOperation;
    }

    private EffectOperation effectOperation = new EffectOperation(new EffectDrawer());
    public EffectOperation getEffectOperation() {
        reinsert(effectOperation);
        return effectOperation;
    }

    private LoadOperation loadOperation;
    public LoadOperation getLoadOperation() {
        if (loadOperation == null) {
            loadOperation = new LoadOperation();
            reinsert(loadOperation);
        }
        return loadOperation;
    }

    private SaveOperation saveOperation;
    public SaveOperation getSaveOperation() {
        if (saveOperation == null) {
            saveOperation = new SaveOperation();
            reinsert(saveOperation);
        }
        return saveOperation;
    }

    private OrientationOperation orientationOperation = new OrientationOperation();
    public OrientationOperation getOrientationOperation() {
        reinsert(orientationOperation);
        return orientationOperation;
    }

    private StickerOperation stickerOperation = new StickerOperation();
    public StickerOperation getStickerOperation() {
        reinsert(stickerOperation);
        return stickerOperation;
    }

    public void refresh() {
        resumeUpdates();
    }

    /**
     * Called only under the queue lock, from pauseUpdates() or resumeUpdates() when no pass is
     * running; the new thread captures first() while it is constructed.
     */
    protected synchronized void startWorker() {
        running = true;
        OperationThread thread = new OperationThread();
        thread.start();
    }

    protected boolean isUpdatesEnabled() {
        return updatesEnabled;
    }

    /**
     * A pass can start only after getLoadOperation() has been called, while that operation is
     * still in the set and reports a valid size; otherwise pause and resume requests are dropped.
     */
    protected boolean canUpdate() {
        return loadOperation != null && contains(loadOperation) && loadOperation.hasValidSize();
    }

    /**
     * If the worker is idle, this starts a pass with updates disabled; if a pass is running, it
     * only records the request for the worker to replay.
     */
    public synchronized void pauseUpdates() {
        if (canUpdate()) {
            if (!running) {
                updatesEnabled = false;
                startWorker();
            } else {
                pauseRequested = true;
            }
        }
    }

    public synchronized void resumeUpdates() {
        if (canUpdate()) {
            if (!running) {
                updatesEnabled = true;
                startWorker();
            } else {
                resumeRequested = true;
            }
        }
    }

    /**
     * Runs one pass over the set, from its first operation to its last, and sends each operation
     * to a thread according to its thread mode.
     */
    private class OperationThread extends Thread implements Runnable, Operation.Callback {
        /**
         * Shadows the queue's running flag. Here it means "waiting for a blocking main-thread
         * operation", and onExecuted(Operation) clears it.
         */
        private volatile boolean running = true;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Initialized during construction, inside startWorker() under the queue lock; it is null
         * when the set is empty, which ends the pass at once.
         */
        private Operation current = first();

        public OperationThread() {
            setPriority(Thread.MAX_PRIORITY);
        }

        @Override
        public void onExecuted(Operation operation) {
            running = false;
        }

        @Override
        public final synchronized void run() {
            while (current != null && !interrupted() && !isInterrupted()) {
                Operation.ThreadMode mode = current.getThreadMode();
                // Background operations execute synchronously on this thread, with the thread as
                // callback. Other operations are posted to the main thread. Only the blocking mode
                // sets the flag that makes the loop below wait; instant mode moves on immediately.
                if (mode == Operation.ThreadMode.BACKGROUND_THREAD) {
                    current.execute(this);
                } else {
                    running = mode == Operation.ThreadMode.BLOCKING_MAIN_THREAD;
                    mainHandler.post(current.createRunnable(this));
                    // a blocking operation clears the flag through onExecuted(Operation) once it is done
                    while (running && !interrupted() && !isInterrupted()) {
                        try {
                            sleep(1);
                        } catch (InterruptedException e) {
                        }
                    }
                }
                // Advancing under the queue lock keeps higher() consistent with concurrent
                // reinsert() calls; higher() returns the next greater element even if current was
                // removed meanwhile.
                synchronized (OperationQueue.this) {
                    current = higher(current);
                }
            }
            // The queue's own running flag is cleared here under the queue lock, so a request either
            // sees the worker idle or is recorded before the pending requests below are read.
            synchronized (OperationQueue.this) {
                OperationQueue.this.running = false;
            }
            // If both requests are pending, only the resume is replayed. The replay is posted to
            // the main thread and goes through the synchronized public method, which starts a
            // fresh worker.
            if (resumeRequested) {
                resumeRequested = false;
                mainHandler.post(new Runnable() {
                    public void run() {
                        resumeUpdates();
                    }
                });
                return;
            } else if (pauseRequested) {
                pauseRequested = false;
                mainHandler.post(new Runnable() {
                    public void run() {
                        pauseUpdates();
                    }
                });
                return;
            } else {
                return;
            }
        }
    }
}
