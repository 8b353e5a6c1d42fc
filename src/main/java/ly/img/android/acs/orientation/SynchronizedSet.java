/*
 * Keeps a thread-safe collection of items backed by a synchronized HashSet, so an item added twice
 * is stored once. Each add, remove and copy locks both this object and the inner set, and
 * iteration walks a fresh copy made under those locks.
 */
package ly.img.android.acs.orientation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class SynchronizedSet<E> implements Iterable<E> {
    protected final Set<E> items;

    public SynchronizedSet() {
        items = Collections.synchronizedSet(new HashSet<>());
    }

    public synchronized void add(E item) {
        synchronized (this.items) {
            this.items.add(item);
        }
    }

    /**
     * The returned set is separate, so callers may change it without touching the stored items.
     */
    public synchronized HashSet<E> copy() {
        synchronized (this.items) {
            return new HashSet<>(this.items);
        }
    }

    // Iterates over a snapshot, so listeners may be added or removed while iterating.
    @Override
    public synchronized Iterator<E> iterator() {
        return copy().iterator();
    }

    public synchronized void remove(E item) {
        synchronized (this.items) {
            this.items.remove(item);
        }
    }
}
