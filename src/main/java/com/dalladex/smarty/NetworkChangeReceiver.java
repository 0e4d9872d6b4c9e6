/*
 * Broadcast receiver that checks connectivity each time it fires and reports the result to a
 * TemplatesActivity through dialog. It passes true when any network is connected and false
 * otherwise, and logs the outcome as well.
 */
package com.dalladex.smarty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public TemplatesActivity templatesActivity;

    public NetworkChangeReceiver(TemplatesActivity templatesActivity) {
        this.templatesActivity = templatesActivity;
    }

    /**
     * Scans each NetworkInfo from getAllNetworkInfo and returns true at the first one in the
     * CONNECTED state. A missing ConnectivityManager, a null array or an empty one all give false.
     */
    public boolean isConnectingToInternet(Context context) {
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && (allNetworkInfo = connectivityManager.getAllNetworkInfo()) != null) {
            for (int i = 0; i < allNetworkInfo.length; i++) {
                if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The check uses the context delivered with the broadcast, not the stored activity.
            if (isConnectingToInternet(context)) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("@@@@@@@@@@@ --- Online Connect Internet ");
                sb3.append("");
                System.out.println(sb3.toString());
                // dialog is called on every broadcast, so the same state can be reported to the
                // activity several times in a row.
                this.templatesActivity.dialog(true);

                StringBuilder sb = new StringBuilder();
                sb.append("Online Connect Internet ");
                sb.append("");

                Log.e("alden", "" + sb.toString());


            } else {


                StringBuilder sb3 = new StringBuilder();
                sb3.append("@@@@@@@@@@@ --- Connetion Failure !!!  ");
                sb3.append("");
                System.out.println(sb3.toString());

                this.templatesActivity.dialog(false);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Conetivity Failure !!! ");
                sb2.append("");

                Log.e("alden", "" + sb2.toString());

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
