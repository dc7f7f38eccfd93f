/*
 * Stand-in for com.facebook.ads.AdListener (Facebook Audience Network SDK). onError is the
 * "no ad" callback; a, b and e are the other callbacks under the names the callers use, and the
 * stand-in AdView never calls them.
 */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError error);

    void a(Ad ad);

    void b(Ad ad);

    void e(Ad ad);
}
