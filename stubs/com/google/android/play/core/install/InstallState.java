/* Stand-in for Play in-app updates (com.google.android.play:app-update), which needs the Play Store: the
 * installed version is the newest, so no update is ever available. */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
