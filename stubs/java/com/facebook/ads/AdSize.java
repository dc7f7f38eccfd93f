/*
 * Stand-in for com.facebook.ads.AdSize (Facebook Audience Network SDK).
 * BANNER_HEIGHT_50 is the banner size that every caller passes.
 */
package com.facebook.ads;

public class AdSize {

    /**
     * Unlike the SDK's, this size carries no width or height.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
