/*
 * Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK): the ad that the listener's
 * callbacks name.
 */
package com.facebook.ads;

/**
 * The SDK's Ad declares methods such as destroy; this stub has none.
 */
public interface Ad {
}
