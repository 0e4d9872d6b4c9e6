/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which can't run here:
 * every request ends as the real service ends one with no ad to serve (onAdFailedToLoad, code 3 "No fill"). */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Every load of the stand-in ends here: the callback the real service gives when it has no ad. */
    static void noFill(Runnable failure) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(failure);
    }

    static LoadAdError noFillError() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
