/*
 * The app's start on a machine with no device: Robolectric hosts the app, and this class does the
 * device's and the user's part. It asserts nothing. The README's start command runs it.
 */
package ns.Nazareth.Bible_NIV11_English;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user opens the app from the launcher
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(DailyVerseActivity.class, launcher).setup();

        // A day later the device fires the alarm that the launch scheduled
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        System.out.println(notification.extras.getCharSequence(Notification.EXTRA_TEXT));

        // The user taps it, then presses Share
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        DailyVerseActivity screen =
                Robolectric.buildActivity(DailyVerseActivity.class, tapped).setup().get();
        System.out.println("Screen: " + screen.getTitle());
        System.out.println(((TextView) screen.findViewById(R.id.verse)).getText());
        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("Chooser: " + chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        System.out.println(send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
