package com.facebook.ads;

/**
 * Plain stand-in for Meta Audience Network's AdError. The stand-ins never fail, so none is made.
 */
public class AdError {
}
