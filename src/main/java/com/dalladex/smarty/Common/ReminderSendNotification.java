/*
 * Shows a reminder notification on every second alarm broadcast. onReceive loads the
 * notification_text string array and adds 24 to the counter kept by SharedPreferenceStore. Once
 * the counter reaches 48, it resets to 0 and SendNotification runs, and then the counter is saved.
 * SendNotification picks a random entry as title, a body text and a side image from the same
 * index, and fills the notification_layout RemoteViews. It then posts the notification with a tap
 * action into MainActivity and a Play/Pause media button. The fields carry state from onReceive,
 * so context and notification_text must be set before SendNotification is called.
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

import java.util.Arrays;
import java.util.List;

public class ReminderSendNotification extends BroadcastReceiver {
    /**
     * Counter read from and written back to preferences. Starting from the reset value 0, it moves
     * 0 → 24 → 0 across broadcasts.
     */
    public int time = 0;
    public String notificationTitle;
    public String notificationBody;
    public int subIconId;
    public int imageIndex = 0;
    public Context context;
    public SharedPreferenceStore preferenceStore;
    public List<String> notification_text;

    public void SendNotification(){
        Intent intent = new Intent(context, MainActivity.class);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // Math.random() lies in [0, 1), so the index is 0 to 37 and selects one of the first 38
        // entries of notification_text. Its parity then picks the body text.
        imageIndex = (int) (Math.random() * 38.0);
        notificationTitle = notification_text.get(imageIndex);
        if (imageIndex % 2 == 0) {
            notificationBody = "Click here to edit";
        } else {
            notificationBody = "Tap here to view ";
        }

        // Shifted to 1..38 to match the drawable numbering: 14 to 38 load notify_<index>, and
        // anything lower loads notify_1. Example: raw 20 is even, so the body is "Click here to
        // edit" and the image is notify_21. getIdentifier returns 0 when no drawable has that
        // name.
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

        // The same RemoteViews serve as both the collapsed and the expanded layout.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(notificationViewExpand)
                .setPriority(Notification.PRIORITY_MAX)
                .setCustomBigContentView(notificationViewExpand);

        // addNextIntentWithParentStack puts MainActivity's declared parent activities beneath it,
        // so Back from the opened screen follows the app hierarchy.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);

        int requestID = 0;
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        }
        // Request code 0, the same MainActivity intent and FLAG_UPDATE_CURRENT make this receiver
        // and SatAndSunDayNotify share one PendingIntent.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(requestID, flags);
        // Set the PendingIntent to be triggered when the notification is clicked
        nb.setContentIntent(pendingIntent);

        // Set the notification to auto-cancel when clicked
        nb.setAutoCancel(true);

        // Add buttons to the notification

        // Add Play button
        PendingIntent pendingIntent_play = MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE);
        int playIconResId = R.drawable.baseline_play_circle_24;

        nb.addAction(new NotificationCompat.Action(playIconResId, "Play/Pause", pendingIntent_play));

        // Display the notification
        if (notificationManager != null) {
            // Id 1 is also used by SatAndSunDayNotify, so a reminder and a weekend notification
            // replace each other instead of stacking.
            notificationManager.notify(1, nb.build());
        }

        Log.d("Reminder Notification ", "Alarms set for 7:30 pm  to see the smarty app");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        notification_text = Arrays.asList(context.getResources().getStringArray(R.array.notification_text));
        preferenceStore = new SharedPreferenceStore(context);

        // If reading the counter throws, time keeps its earlier field value and the 24 is not
        // added.
        try {
            time = preferenceStore.getTime() + 24;
        } catch (Exception e) {
            Log.d("Condition ", "CATCH  Receiver time " + time);
        }

        Log.d("Time ", "Receiver time " + time);

        // Example: a stored 0 gives 24, which is saved and shows nothing. On the next broadcast 24
        // + 24 = 48, which shows the notification and saves 0.
        if (time >= 48) {
                time = 0;
                SendNotification();
            Log.d("Display ", "Display Notification " + time);
        }
        preferenceStore.setTime(time);
    }
}
