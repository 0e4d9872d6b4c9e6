/*
 * Schedules two daily alarms as soon as an instance is built. The constructor prints the current
 * date, hour, minute and second, then resets the stored reminder counter to 0 through
 * SharedPreferenceStore. After that it calls SendNotificationToSatAndSunDay and then
 * ReminderNotification. Both methods follow the same steps and differ only in their receiver class
 * and minute. They use hour 0 while the device clock is in the AM half of the day and hour 19
 * otherwise. If that time has passed they move it to tomorrow, then register an RTC_WAKEUP alarm
 * repeating every 24 hours.
 */
package com.dalladex.smarty.Common;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationGenerator extends View {
    @SuppressLint("StaticFieldLeak")
    public final Context appContext;

    public NotificationGenerator(Context context) {
        super(context);
        this.appContext = context;

        Date time = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormat = new SimpleDateFormat("HH");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat secondFormat = new SimpleDateFormat("ss");
        final String dateStr = dateFormat.format(time);
        final String timeStr = timeFormat.format(time);
        final String minuteStr = minuteFormat.format(time);
        final String secondStr = secondFormat.format(time);
        System.out.println("########## " + dateStr);
        System.out.println("########## Time  " + timeStr);
        System.out.println("########## minute  " + minuteStr);
        System.out.println("########## sec  " + secondStr);

        SharedPreferenceStore preferenceStore = new SharedPreferenceStore(context);
        // Resetting the counter here means the first ReminderSendNotification broadcast afterwards
        // raises it to 24 and shows nothing. The second broadcast reaches 48 and shows the
        // notification.
        preferenceStore.setTime(0);
        SendNotificationToSatAndSunDay();
        ReminderNotification();
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public void ReminderNotification() {
        Context context = appContext;
        Intent alarmIntent = new Intent(context, ReminderSendNotification.class);
        // Request code 0 is shared with the weekend alarm, but the two intents target different
        // receiver classes. They therefore give separate PendingIntents, and neither alarm
        // overwrites the other.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int time = 19;
        String s = "10";
        Calendar now = Calendar.getInstance();
        int am_pm = now.get(Calendar.AM_PM);
        // AM_PM is 0 before noon and 1 from noon on. The suffix check below turns 0 into hour 0
        // and leaves 19 for the afternoon.
        if (am_pm == 0) {
            s += "am";
        } else {
            s += "pm";
        }
        if (s.contains("am")) {
            System.out.println("%%%%%%%%%% am");
            time = 0;
        } else if (s.contains("pm")) {
            System.out.println("%%%%%%%%%% pm");
        } else {
            System.out.println("%%%%%%%%%% 24 hours");
        }
        alarmIntent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        // Removes any alarm already set with a matching PendingIntent, so building this class
        // again replaces the schedule instead of adding a second one.
        alarmManager.cancel(pendingIntent);
        Calendar calendar = Calendar.getInstance();
        Calendar SendingDate = Calendar.getInstance();
        // Example: at 21:10 the target becomes 19:30 today, and at 09:00 it becomes 00:30 today.
        // Both times have passed, so the check below moves each to tomorrow. At 00:10 the target
        // stays at 00:30 today.
        calendar.set(Calendar.HOUR_OF_DAY, time);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        if (SendingDate.after(calendar)) {
            Log.d("Hey", "Added a day");
            calendar.add(Calendar.DATE, 1);
        }

        /* Repeating every 24 hours */
        long repeatInterval = 1000 * 60 * 60 * 24;
        long triggerTime = (calendar.getTimeInMillis());
        // The interval is 1000*60*60*24 = 86,400,000 ms, which fits in int before it widens to
        // long. The first trigger is at wall-clock triggerTime, and the alarm then repeats daily
        // from there.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, repeatInterval, pendingIntent);
        Log.d("Alarm", "Alarms set for everyday 8 am. ReminderNotification");
    }

    /**
     * Same steps as ReminderNotification but aimed at SatAndSunDayNotify at minute 45, so it fires
     * daily at 19:45 or 00:45. That receiver decides whether the day is a weekend.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public void SendNotificationToSatAndSunDay() {
        Context context = appContext;
        Intent alarmIntent = new Intent(context, SatAndSunDayNotify.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int time = 19;
        String s = "10";
        Calendar now = Calendar.getInstance();
        int am_pm = now.get(Calendar.AM_PM);
        if (am_pm == 0) {
            s += "am";
        } else {
            s += "pm";
        }
        if (s.contains("am")) {
            System.out.println("%%%%%%%%%% am");
            time = 0;
        } else if (s.contains("pm")) {
            System.out.println("%%%%%%%%%% pm");
        } else {
            System.out.println("%%%%%%%%%% 24 hours");
        }
        alarmIntent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        alarmManager.cancel(pendingIntent);
        Calendar calendar = Calendar.getInstance();
        Calendar SendingDate = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time);
        calendar.set(Calendar.MINUTE, 45);
        calendar.set(Calendar.SECOND, 0);

        if (SendingDate.after(calendar)) {
            Log.d("Hey", "Added a day");
            calendar.add(Calendar.DATE, 1);
        }

        /* Repeating every 24 hours */
        long repeatInterval = 1000 * 60 * 60 * 24;
        long triggerTime = (calendar.getTimeInMillis());
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, repeatInterval, pendingIntent);
        Log.d("Alarm", "Alarms set for everyday 8 am. SendNotificationToSatAndSunDay");
    }
}
