package a.h.j;

/**
 * Stand-in for AndroidX's Pools.Pool under the shortened name the code uses.
 */
public interface e_2<T> {
    /** Takes an instance from the pool, or null when it is empty. */
    T b();

    /** Gives an instance back; false when the pool is full. */
    boolean a(T instance);
}
