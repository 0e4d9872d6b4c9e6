/*
 * Shows a notification when its daily alarm broadcast lands on a Saturday or Sunday. onReceive
 * stores the context, the notification_text array and the English weekday name in fields. It then
 * calls SendNotification only for the two weekend days. SendNotification builds the same layout as
 * the weekday reminder: a random title, a body chosen by the index parity, a side image chosen by
 * the index, a tap action into MainActivity and a Play/Pause media button.
 */
package com.dalladex.smarty.Common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.media.session.MediaButtonReceiver;

import com.dalladex.smarty.MainActivity;
import com.dalladex.smarty.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SatAndSunDayNotify extends BroadcastReceiver {
    public String notificationTitle;
    public String notificationBody;
    public int subIconId;
    public int imageIndex = 0;
    public Context context;
    public List<String> notification_text;
    /**
     * Full English weekday name of the day the broadcast arrived, also written to the log.
     */
    public String tDay;

    public void SendNotification(){
        Intent intent = new Intent(context, MainActivity.class);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // Index 0 to 37 from Math.random() in [0, 1). Even values give the edit text and odd
        // values the view text.
        imageIndex = (int) (Math.random() * 38.0);
        notificationTitle = notification_text.get(imageIndex);
        if (imageIndex % 2 == 0) {
            notificationBody = "Click here to edit";
        } else {
            notificationBody = "Tap here to view ";
        }

        // After the +1, raw 13 becomes 14 and loads notify_14, while raw 12 becomes 13 and falls
        // back to notify_1. A drawable name that does not exist yields id 0.
        imageIndex = imageIndex + 1;

        try {
            if (imageIndex > 13) {
                subIconId = context.getResources().getIdentifier("notify_" + imageIndex, "drawable", context.getPackageName());
            } else {
                subIconId = context.getResources().getIdentifier("notify_" + 1, "drawable", context.getPackageName());
            }
        } catch (Exception ignored) {

        }
        RemoteViews notificationViewExpand = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        notificationViewExpand.setImageViewResource(R.id.notificationicon, R.drawable.appicon_notify);
        notificationViewExpand.setTextViewText(R.id.notificationtitle, notificationTitle);
        notificationViewExpand.setTextViewText(R.id.notificationbody, notificationBody);
        notificationViewExpand.setImageViewResource(R.id.sub_icon, subIconId);

        // setContent and setCustomBigContentView share one RemoteViews, so the expanded view
        // matches the collapsed one.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(notificationViewExpand)
                .setPriority(Notification.PRIORITY_MAX)
                .setCustomBigContentView(notificationViewExpand);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);

        int requestID = 0;
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        }
        // Same request code and intent as the weekday reminder, so with FLAG_UPDATE_CURRENT both
        // receivers end up using one PendingIntent.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(requestID, flags);
        // Set the PendingIntent to be triggered when the notification is clicked
        nb.setContentIntent(pendingIntent);

        // Set the notification to auto-cancel when clicked
        nb.setAutoCancel(true);

        // Add buttons to the notification

        // Add Play button
        PendingIntent pendingIntent_play = MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE);
        int playIconResId = R.drawable.baseline_play_circle_24;

        // The action button sends a play/pause media key event through the media-button
        // PendingIntent built above.
        nb.addAction(new NotificationCompat.Action(playIconResId, "Play/Pause", pendingIntent_play));

        // Display the notification
        if (notificationManager != null) {
            // Shares id 1 with ReminderSendNotification, so either notification replaces the other
            // if it is still shown.
            notificationManager.notify(1, nb.build());
        }

        Log.d("Sat&Sun Notification ", "Alarms set for 7:45 pm  to see the smarty app (dayOfTheWeek):- "+tDay);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        notification_text = Arrays.asList(context.getResources().getStringArray(R.array.notification_text));
        // English day names, so the weekend check below works in every locale
        SimpleDateFormat targetDayToSendNotify = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        tDay = targetDayToSendNotify.format(new Date());

        Log.d("To Day", "--dayOfTheWeek--"+tDay);
        // The alarm fires every day at 19:45 or 00:45, depending on when it was scheduled. Only
        // these two day names lead to a notification.
        if (tDay.contains("Saturday") || tDay.contains("Sunday")) {
            SendNotification();
        }
    }
}
