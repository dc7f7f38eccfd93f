/*
 * Stand-in for com.facebook.ads.AdSize (Facebook Audience Network SDK). `a` is the banner size
 * that every caller passes.
 */
package com.facebook.ads;

public class AdSize {

    public static final AdSize a = new AdSize();

    private AdSize() {
    }
}
