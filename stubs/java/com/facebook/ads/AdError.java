/*
 * Stand-in for com.facebook.ads.AdError (Facebook Audience Network SDK): why no ad came. The
 * callers read nothing from it.
 */
package com.facebook.ads;

public class AdError {

    /**
     * The SDK's AdError carries an error code and message; this stub holds neither.
     */
    AdError() {
    }
}
