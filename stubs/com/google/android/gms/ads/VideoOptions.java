/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which can't run here:
 * every request ends as the real service ends one with no ad to serve (onAdFailedToLoad, code 3 "No fill"). */
package com.google.android.gms.ads;

public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
