/*
 * Stand-in for com.facebook.ads.AdView (Facebook Audience Network SDK), the banner view that
 * callers add to a container. It loads nothing from any network: loadAd tells the listener
 * that no ad came.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    private AdListener adListener;

    /**
     * placementId and adSize are ignored here; the SDK view uses them to request and size its
     * banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Loads the ad: reports "no ad" through onError on the main thread after the current step.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(AdView.this, new AdError());
                }
            }
        });
    }
}
