package ns.Nazareth.Bible_NIV11_English;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ns.Nazareth.Bible_NIV11_English.alarm.AlarmReceiver;

/**
 * Shows the verse of the day that AlarmReceiver's notification hands on, shares it, and schedules
 * the daily alarm that makes that notification.
 */
public class DailyVerseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_verse);

        // Daily alarm for AlarmReceiver; FLAG_UPDATE_CURRENT keeps one alarm however often this runs
        Intent alarmIntent = new Intent(this, AlarmReceiver.class)
                .setAction("ns.Nazareth.Bible_NIV11_English.DISPLAY_NOTIFICATION");
        PendingIntent alarm = PendingIntent.getBroadcast(
                this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, alarm);

        showVerse(getIntent());
    }

    /**
     * A new tap on the notification while this screen is on top arrives here
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showVerse(intent);
    }

    /**
     * Shows the verse of an intent from the notification; any other intent has nothing to share
     */
    private void showVerse(Intent intent) {
        boolean fromNotification = intent.hasExtra("ShareVerse");
        if (fromNotification) {
            setTitle(intent.getStringExtra("notificationTitle"));
        }
        ((TextView) findViewById(R.id.verse)).setText(intent.getStringExtra("notificationShare"));
        findViewById(R.id.share).setEnabled(fromNotification);
    }

    /**
     * The Share button: the decorated verse through the system chooser
     */
    public void share(View view) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra(AlarmReceiver.DAILY_VERSE_NO));
        startActivity(Intent.createChooser(send,
                getIntent().getStringExtra(AlarmReceiver.DAILY_VERSE_TEXT)));
    }
}
