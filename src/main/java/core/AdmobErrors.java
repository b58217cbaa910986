/*
 * Turns a Google Mobile Ads error code into short text for logs or status messages. The four known
 * AdRequest codes get a phrase, and any other code comes back as its decimal number, such as 7
 * becoming "7".
 */
package core;

import com.google.android.gms.ads.AdRequest;

public final class AdmobErrors {
    private AdmobErrors() {
    }

    public static String describe(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "internal error";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "invalid request";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "network error";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "no fill";
            default:
                return String.valueOf(errorCode);
        }
    }
}
