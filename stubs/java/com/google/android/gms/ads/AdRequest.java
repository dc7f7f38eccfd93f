/*
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK). It carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    /** The code AdView reports when no ad came. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * Unlike the SDK's Builder, this one offers only build().
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
