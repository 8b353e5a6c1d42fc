package a.h.j;

/**
 * Stand-in for AndroidX's Pools.SynchronizedPool under the shortened name the code uses: a
 * thread-safe pool holding at most the number of instances given to its constructor.
 */
public class g<T> implements e_2<T> {
    private final Object[] items;
    private int size;

    public g(int maxSize) {
        items = new Object[maxSize];
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized T b() {
        if (size == 0) {
            return null;
        }
        T item = (T) items[--size];
        items[size] = null;
        return item;
    }

    @Override
    public synchronized boolean a(T instance) {
        if (size == items.length) {
            return false;
        }
        items[size++] = instance;
        return true;
    }
}
