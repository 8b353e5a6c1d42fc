package com.bumptech.glide.util.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import androidx.core.util.Pools;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Item implements FactoryPools.Poolable {
        private final StateVerifier verifier = new StateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void poolMakesWhenEmptyAndReusesWhatWasReleased() {
        int[] made = new int[1];
        // A pool holding one item, with a factory that counts what it makes.
        Pools.Pool<Item> pool = FactoryPools.threadSafe(1, () -> {
            made[0]++;
            return new Item();
        });

        Item first = pool.acquire();
        assertEquals(1, made[0]);
        // Release succeeds because the pool had room for one.
        assertTrue(pool.release(first));
        // The released item comes back instead of a new one, and the factory is not called again.
        assertSame(first, pool.acquire());
        assertEquals(1, made[0]);

        // The pool is empty again, so the factory makes a second item.
        Item second = pool.acquire();
        assertNotSame(first, second);
    }

    @Test
    public void listPoolClearsWhatIsReleased() {
        Pools.Pool<List<String>> pool = FactoryPools.threadSafeList();
        List<String> list = pool.acquire();
        list.add("item");
        // The list pool empties a list on release; the same instance comes back, now empty.
        assertTrue(pool.release(list));
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());
    }
}
