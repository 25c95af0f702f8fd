// Stand-in for the Google Mobile Ads SDK class AdListener: ads are not served here; every load reports no fill.
package com.google.android.gms.ads;

/** Listener for banner and native loads. Only onAdFailedToLoad is ever called by these stand-ins. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
