/* Stand-in for Play in-app updates (com.google.android.play:app-update), which needs the Play Store: the
 * installed version is the newest, so no update is ever available. */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
