/*
 * Keeps the reminder counter as the int "Time" in a private SharedPreferences file named by the
 * Unique_File_Day string resource.
 */
package com.dalladex.smarty.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.dalladex.smarty.R;

public class SharedPreferenceStore extends View{

    public final Context appContext;
    public SharedPreferences preferences;

    public SharedPreferenceStore(Context context) {
        super(context);
        this.appContext = context;
    }

    /**
     * Reopens the file on each call and returns 0 when no value has been saved yet.
     */
    public int getTime() {
        String Unique_File = appContext.getResources().getString(R.string.Unique_File_Day);
        preferences = appContext.getSharedPreferences(Unique_File, Context.MODE_PRIVATE);
        Log.d("Time retrieve ", "Receiver retrieve time " + preferences.getInt("Time", 0));
        return preferences.getInt("Time", 0);
    }

    public void setTime(int time) {
        String Unique_File = appContext.getResources().getString(R.string.Unique_File_Day);
        preferences = appContext.getSharedPreferences(Unique_File, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Time", time);
        Log.d("Time setting ", "Receiver setting time " + time);
        // commit writes synchronously on the calling thread, so the value is stored by the time
        // setTime returns.
        editor.commit();
    }
}
