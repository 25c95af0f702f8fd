// Stand-in for the Google Mobile Ads SDK class AdSize: ads are not served here; every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {
    /** Height, in dp, given to anchored adaptive banners by this stand-in. */
    private static final int ANCHORED_HEIGHT_DP = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** An inline adaptive banner: the given width and at most maxHeight dp (here exactly maxHeight). */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    /** An anchored adaptive banner for the current orientation: the given width, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context is ignored and the height is fixed, whereas the SDK works out the height
        // from the device screen.
        return new AdSize(width, ANCHORED_HEIGHT_DP);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() { return 31 * width + height; }

    @Override
    public String toString() { return width + "x" + height + "_as"; }
}
