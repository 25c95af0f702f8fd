// Stand-in for the Google Mobile Ads SDK class LoadAdError: ads are not served here; every load reports no fill.
package com.google.android.gms.ads;

/** The error passed to a load's failure callback. */
public class LoadAdError extends AdError {
    /** Error code for "the request succeeded but no ad was returned". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The only answer these stand-ins give to a load: code 3, "No fill.". */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", STAND_IN_DOMAIN);
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + getCode() + ", message=" + getMessage() + ", domain=" + getDomain() + "}";
    }
}
