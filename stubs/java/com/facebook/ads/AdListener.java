/*
 * Stand-in for com.facebook.ads.AdListener (Facebook Audience Network SDK). onError is the
 * "no ad" callback; the stand-in AdView never calls the other callbacks.
 */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
