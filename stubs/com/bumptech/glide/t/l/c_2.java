package com.bumptech.glide.t.l;

/**
 * Stand-in for Glide's StateVerifier under the shortened name the code uses: it records whether
 * the object it belongs to is recycled (back in its pool).
 */
public class c_2 {
    private volatile boolean recycled;

    public void a(boolean recycled) {
        this.recycled = recycled;
    }
}
