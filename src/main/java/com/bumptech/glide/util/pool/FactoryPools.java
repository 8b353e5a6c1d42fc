/*
 * Wraps an androidx Pools.Pool so that, when the pool is empty, acquire creates a new object with
 * a Factory, and release runs a Resetter before handing the object back. A Poolable has its
 * StateVerifier marked not recycled on acquire and recycled on release. threadSafe uses a no-op
 * resetter; threadSafeList pools ArrayLists that are cleared on release, 20 slots by default. Both
 * are backed by a SynchronizedPool.
 */
package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** A utility class that contains pool implementations and related helper classes. */
public final class FactoryPools {
    /**
     * One shared no-op instance; because it ignores its argument, emptyResetter can cast it to any
     * element type.
     */
    private static final Resetter<Object> EMPTY_RESETTER = new FactoryPools.Resetter() {
        public void reset(Object object) {
        }
    };

    public static <T extends FactoryPools.Poolable> Pools.Pool<T> threadSafe(int size, FactoryPools.Factory<T> factory) {
        // size caps how many released objects are kept; once the pool is full, release returns
        // false and the object is dropped.
        return build(new Pools.SynchronizedPool(size), factory);
    }

    private static <T extends FactoryPools.Poolable> Pools.Pool<T> build(Pools.Pool<T> pool, FactoryPools.Factory<T> factory) {
        return build(pool, factory, emptyResetter());
    }

    private static <T> Pools.Pool<T> build(Pools.Pool<T> pool, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter) {
        return new FactoryPools.FactoryPool<>(pool, factory, resetter);
    }

    private static <T> Resetter<T> emptyResetter() {
        // The unchecked cast cannot fail in use, since reset never touches its argument.
        return (FactoryPools.Resetter<T>) EMPTY_RESETTER;
    }

    public static <T> Pools.Pool<List<T>> threadSafeList() {
        return threadSafeList(20);
    }

    public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
        return build(new Pools.SynchronizedPool(size),
                new FactoryPools.Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new FactoryPools.Resetter<List<T>>() {
                    public void reset(List<T> object) {
                        // Clearing on release means a list acquired later starts empty, whatever
                        // its previous user left in it.
                        object.clear();
                    }
                });
    }

    private static final class FactoryPool<T> implements Pools.Pool<T> {
        private final FactoryPools.Factory<T> factory;
        private final Pools.Pool<T> pool;
        private final FactoryPools.Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        public T acquire() {
            T result = this.pool.acquire();
            // Null means the pool held nothing, so a fresh object is made; it is logged only when
            // verbose logging is enabled for the tag.
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    StringBuilder message = new StringBuilder();
                    message.append("Created new ");
                    message.append(result.getClass());
                    Log.v("FactoryPools", message.toString());
                }
            }

            // Both pooled and new objects are marked in use here, so the verifier's state follows
            // every acquire.
            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable)result).getVerifier().setRecycled(false);
            }

            return result;
        }

        public boolean release(T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable)instance).getVerifier().setRecycled(true);
            }

            // Reset runs before the object is offered back, so it happens even when a full pool
            // drops the object.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Resetter<T> {
        void reset(T object);
    }
}
