package com.dalladex.smarty.Common;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * Paces the interstitials of the editor hub: counts the minutes since an editor was opened into
 * MyApplicationClass.Count_minutes, up to 60.
 */
public class AdTimerCount {

    private static final long MINUTE = 60 * 1000L;

    private final CountDownTimer timer;

    public AdTimerCount(Context context) {
        MyApplicationClass.Count_minutes = 0;
        timer = new CountDownTimer(60 * MINUTE, MINUTE) {
            @Override
            public void onTick(long millisUntilFinished) {
                MyApplicationClass.Count_minutes = (int) ((60 * MINUTE - millisUntilFinished) / MINUTE);
            }

            @Override
            public void onFinish() {
                MyApplicationClass.Count_minutes = 60;
            }
        };
        timer.start();
    }

    public void stop() {
        timer.cancel();
    }
}
