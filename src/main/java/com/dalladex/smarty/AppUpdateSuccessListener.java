/*
 * Receives the result of a successful app-update info task and passes the AppUpdateInfo, together
 * with the owning MainActivity, to one of two static MainActivity handlers.
 */
package com.dalladex.smarty;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    /**
     * Only 0 selects the start handler; every other value selects the resume handler.
     */
    public final int kind;
    public final MainActivity mainActivity;

    public AppUpdateSuccessListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.mainActivity = mainActivity;
    }

    // The kind chosen at construction selects the update handler.
    @Override
    public final void onSuccess(Object obj){
        switch (kind){
            case 0:MainActivity.handleUpdateInfoOnStart(this.mainActivity,(AppUpdateInfo) obj);return;
            default:MainActivity.handleUpdateInfoOnResume(this.mainActivity,(AppUpdateInfo) obj);return;
        }
    }

}
