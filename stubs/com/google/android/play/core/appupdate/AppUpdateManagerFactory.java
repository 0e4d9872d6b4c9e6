/* Stand-in for Play in-app updates (com.google.android.play:app-update), which needs the Play Store: the
 * installed version is the newest, so no update is ever available. */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
