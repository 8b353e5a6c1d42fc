package com.bumptech.glide.t.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import a.h.j.e_2;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Item implements a_2.f {
        private final c_2 verifier = new c_2();

        @Override
        public c_2 d() {
            return verifier;
        }
    }

    @Test
    public void poolMakesWhenEmptyAndReusesWhatWasReleased() {
        int[] made = new int[1];
        e_2<Item> pool = a_2.a(1, () -> {
            made[0]++;
            return new Item();
        });

        Item first = pool.b();
        assertEquals(1, made[0]);
        assertTrue(pool.a(first));
        assertSame(first, pool.b());
        assertEquals(1, made[0]);

        Item second = pool.b();
        assertNotSame(first, second);
    }

    @Test
    public void listPoolClearsWhatIsReleased() {
        e_2<List<String>> pool = a_2.b();
        List<String> list = pool.b();
        list.add("item");
        assertTrue(pool.a(list));
        assertSame(list, pool.b());
        assertTrue(list.isEmpty());
    }
}
