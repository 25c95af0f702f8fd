// Stand-in for the Google Mobile Ads SDK class NativeAdView: ads are not served here; every load reports no fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Root view of a native ad layout; it remembers its asset views and the ad set on it. */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View callToActionView;
    private View iconView;
    private View bodyView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView mediaView) { this.mediaView = mediaView; }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View headlineView) { this.headlineView = headlineView; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View callToActionView) { this.callToActionView = callToActionView; }

    public View getIconView() { return iconView; }

    public void setIconView(View iconView) { this.iconView = iconView; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View bodyView) { this.bodyView = bodyView; }

    /**
     * Only stores the ad; the SDK's view also registers its asset views with the ad to track
     * impressions and clicks.
     */
    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
}
