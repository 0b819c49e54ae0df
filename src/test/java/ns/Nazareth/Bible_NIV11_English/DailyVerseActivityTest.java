/*
 * Runs DailyVerseActivity and AlarmReceiver together under Robolectric. A plain launch must leave
 * Share disabled and schedule a daily RTC_WAKEUP alarm whose broadcast posts notification 99882.
 * The intent saved in that notification's content PendingIntent must show the verse and feed the
 * share chooser. Broadcasts and alarm sends only take effect once the main looper is idled, so
 * each check on posted notifications follows an idle call. The notificationIntent helper gives the
 * later tests the notification's own intent rather than one built by hand.
 */
package ns.Nazareth.Bible_NIV11_English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ns.Nazareth.Bible_NIV11_English.alarm.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class DailyVerseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            app.getSystemService(NotificationManager.class);

    @Test
    public void launchSharesNothingAndSchedulesTheDailyAlarmThatPostsTheNotification()
            throws Exception {
        DailyVerseActivity activity = Robolectric.setupActivity(DailyVerseActivity.class);
        // Launched without the ShareVerse extra, showVerse disables Share, and the verse view is
        // empty because no notificationShare extra is present.
        assertFalse(activity.findViewById(R.id.share).isEnabled());
        assertEquals("", ((TextView) activity.findViewById(R.id.verse)).getText().toString());

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Sending the scheduled PendingIntent delivers the broadcast the alarm would fire a day
        // later, and the idle below lets AlarmReceiver run before the notification is looked up.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(notifications).getNotification(99882));
    }

    @Test
    public void notificationOpensTheVerseAndShareSendsTheDecoratedText() {
        Intent opened = notificationIntent();
        DailyVerseActivity activity =
                Robolectric.buildActivity(DailyVerseActivity.class, opened).setup().get();
        assertEquals("⭐Verse of the day⭐", activity.getTitle().toString());
        assertEquals(opened.getStringExtra("notificationShare"),
                ((TextView) activity.findViewById(R.id.verse)).getText().toString());

        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title comes from the DAILY_VERSE_TEXT extra and the sent text from
        // DAILY_VERSE_NO, so each is checked against what the notification intent carried.
        assertEquals("Share Verse of the day", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(opened.getStringExtra(AlarmReceiver.DAILY_VERSE_NO),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newTapOnTheOpenScreenShowsTheNewVerse() {
        Intent opened = notificationIntent();
        ActivityController<DailyVerseActivity> controller =
                Robolectric.buildActivity(DailyVerseActivity.class, opened).setup();
        // A copy of the first intent with only notificationShare changed goes through onNewIntent,
        // which must refresh the view.
        controller.newIntent(new Intent(opened).putExtra("notificationShare", "A newer verse\n"));
        assertEquals("A newer verse\n",
                ((TextView) controller.get().findViewById(R.id.verse)).getText().toString());
    }

    /** The intent that tapping the posted notification opens */
    private Intent notificationIntent() {
        app.sendBroadcast(new Intent("ns.Nazareth.Bible_NIV11_English.DISPLAY_NOTIFICATION"));
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(notifications).getNotification(99882);
        // Robolectric's shadow keeps the intent the PendingIntent was built from, so no activity
        // has to start for its extras to be read.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
