// Stand-in for the Google Mobile Ads SDK class AdRequest: ads are not served here; every load reports no fill.
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since no request ever leaves the device. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
