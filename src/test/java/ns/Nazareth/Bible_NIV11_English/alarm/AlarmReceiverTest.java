/*
 * Checks AlarmReceiver from the broadcast side. The DISPLAY_NOTIFICATION action must post
 * notification 99882 with its title, icon, colour and daily_verses channel. That notification's
 * content intent must open DailyVerseActivity carrying the extras the activity reads. Any other
 * action must post nothing.
 */
package ns.Nazareth.Bible_NIV11_English.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;

import ns.Nazareth.Bible_NIV11_English.DailyVerseActivity;
import ns.Nazareth.Bible_NIV11_English.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            app.getSystemService(NotificationManager.class);

    @Test
    public void displayNotificationBroadcastPostsTheVerseOfTheDay() {
        // sendBroadcast only queues delivery, and idling the main looper runs the receiver so the
        // notification exists before the lookup.
        app.sendBroadcast(new Intent("ns.Nazareth.Bible_NIV11_English.DISPLAY_NOTIFICATION"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(notifications).getNotification(99882);
        assertEquals("⭐Verse of the day⭐", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.bible, notification.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.blue_grey_50), notification.color);
        // The channel is null if the receiver never created it, and the name check below would
        // then fail.
        NotificationChannel channel = notifications.getNotificationChannel("daily_verses");
        assertEquals(app.getString(R.string.daily_verses), channel.getName());
        assertEquals(app.getString(R.string.daily_verses_pref), channel.getDescription());

        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DailyVerseActivity.class.getName(), opened.getComponent().getClassName());
        String verse = opened.getStringExtra("notificationShare");
        // The verse may be any entry of verses_En, so only membership is checked, not a fixed
        // verse.
        assertTrue(Arrays.asList(AlarmReceiver.verses_En).contains(verse));
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The notification text holds the verse, a line break and the download line, so contains
        // is used, while the shared text below must equal the whole text.
        assertTrue(text.contains(verse + "\n\uD83C\uDF81 Download Bibles: "));
        assertEquals("ShareVerse", opened.getStringExtra("ShareVerse"));
        assertEquals(text, opened.getStringExtra(AlarmReceiver.DAILY_VERSE_NO));
        assertEquals("Share Verse of the day", opened.getStringExtra(AlarmReceiver.DAILY_VERSE_TEXT));
    }

    @Test
    public void anyOtherActionPostsNothing() {
        // onReceive is called directly, so no looper idle is needed before the check.
        new AlarmReceiver().onReceive(app, new Intent("ns.Nazareth.Bible_NIV11_English.OTHER"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
