package com.facebook.ads;

/**
 * Plain stand-in for Meta Audience Network's Ad: what its listeners are told about.
 */
public interface Ad {
}
