/*
 * Exercises the reminder receivers and the push service against the Robolectric application. The
 * home screen's alarms are checked through the shadow alarm manager, while the receivers and the
 * messaging service are called by hand and their effect read from the shadow notification manager.
 * The weekend test reads today's day name so it holds on any day.
 */
package com.dalladex.smarty.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalladex.smarty.MainActivity;
import com.dalladex.smarty.R;
import com.dalladex.smarty.TestSupport;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The daily reminders the home screen schedules, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class RemindersAndPushTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadow over the real notification manager; it records each posted notification so tests can
     * count and read them.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void homeScreenSchedulesBothRemindersAsBroadcasts() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Set<String> receivers = new HashSet<>();
        // Every scheduled alarm must carry a broadcast PendingIntent; the component names of their
        // intents are collected as a set.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            assertTrue(shadowOf(alarm.operation).isBroadcast());
            receivers.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        // The set must be exactly the two receivers: neither may be missing and no other receiver
        // may be scheduled.
        assertEquals(new HashSet<>(Arrays.asList(ReminderSendNotification.class.getName(), SatAndSunDayNotify.class.getName())), receivers);
    }

    @Test
    public void everySecondReminderShowsATitleFromTheList() {
        new ReminderSendNotification().onReceive(app, new Intent());
        // The first call posts nothing and the second posts one, so a test needs two calls before
        // a notification exists.
        assertEquals(0, notifications.size());
        new ReminderSendNotification().onReceive(app, new Intent());
        assertEquals(1, notifications.size());

        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("channel-01", shown.getChannelId());
        // The custom content view is inflated into a throwaway FrameLayout to read the title it
        // shows, which must be one of the notification_text strings.
        TextView title = shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notificationtitle);
        List<String> titles = Arrays.asList(app.getResources().getStringArray(R.array.notification_text));
        assertTrue(titles.contains(title.getText().toString()));
    }

    @Test
    public void reminderPlayPauseActionDoesNotCrash() throws Exception {
        new ReminderSendNotification().onReceive(app, new Intent());
        new ReminderSendNotification().onReceive(app, new Intent());
        for (Notification.Action action : notifications.getAllNotifications().get(0).actions) {
            // Only the action titled Play/Pause with a PendingIntent is sent; the test passes as
            // long as sending it and idling the main looper throw nothing.
            if (action.title.toString().equals("Play/Pause") && action.actionIntent != null) {
                action.actionIntent.send();
                // Idling runs whatever the sent intent posted to the main looper.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void weekendReminderShowsOnlyOnSaturdayAndSunday() {
        new SatAndSunDayNotify().onReceive(app, new Intent());
        // English day names keep the check independent of the device locale; on any other day no
        // notification is expected.
        String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        assertEquals(today, today.equals("Saturday") || today.equals("Sunday") ? 1 : 0, notifications.size());
    }

    @Test
    public void pushMessageShowsItsPicture() throws Exception {
        TestSupport.startContentServer();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The image extra points at a frame the content server serves; the notification must carry
        // it as a picture.
        RemoteMessage message = new RemoteMessage.Builder("/topics/news").addData("message", "New frames")
                .addData("image", HttpHandler.SERVER + "/maneditor/season/frames/winter_frame_1.png").build();
        // Firebase hands messages to the service on a background thread.
        Thread delivery = new Thread(() -> service.onMessageReceived(message));
        delivery.start();
        // join waits for the delivery thread, so the notification exists before it is read.
        delivery.join();

        // Read by id 0; its channel must also have been registered with the notification manager.
        Notification shown = notifications.getNotification(0);
        assertEquals("New frames", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
        assertNotNull(shown.contentIntent);
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(shown.getChannelId()));
    }
}
