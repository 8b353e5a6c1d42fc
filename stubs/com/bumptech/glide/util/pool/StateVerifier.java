package com.bumptech.glide.util.pool;

/**
 * Stand-in for Glide's StateVerifier: it records whether the object it belongs to is recycled (back
 * in its pool).
 */
public class StateVerifier {
    private volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }
}
