package com.facebook.ads;

/**
 * Plain stand-in for Meta Audience Network's AdSize.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
