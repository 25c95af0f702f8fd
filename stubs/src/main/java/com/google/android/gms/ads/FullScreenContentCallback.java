// Stand-in for the Google Mobile Ads SDK class FullScreenContentCallback: ads are not served here; every load reports no fill.
package com.google.android.gms.ads;

/** Callbacks of a shown full-screen ad. Never called here, since no ad ever loads. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
