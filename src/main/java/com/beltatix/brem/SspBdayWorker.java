/*
 * Background WorkManager job that reads the saved day range, builds a message of upcoming events
 * from all database records through EventMessageBuilder, and posts it as one notification. doWork
 * runs in order: read settings, read today's date, build the text, show the notification, report
 * success. Both tapping the notification and its "Send wishes" action open ScrollingActivity with
 * "from" set to "notification".
 */
package com.beltatix.brem;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Calendar;
import java.util.List;

public class SspBdayWorker extends Worker {

    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    String summary;
    Calendar calendar;
    int year;
    int month;
    int day;
    int days;
    Boolean switchOn;
    final String htmlSpacer = "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";

    public SspBdayWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        summary = "";
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void showNotification(String message, Context context){
        // The manager and builder fields are replaced on every call.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, ScrollingActivity.class);
        intent.putExtra("from", "notification");
        int pendingIntentCode = 111;
        PendingIntent pendingIntent;
        // From Android 6.0 on, the pending intent is made immutable. Earlier versions use
        // FLAG_UPDATE_CURRENT, so an existing pending intent with the same request code gets the
        // new extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, pendingIntentCode, intent, PendingIntent.FLAG_IMMUTABLE );
        } else {
            pendingIntent = PendingIntent.getActivity(context, pendingIntentCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.brem_icon);

        CharSequence title = context.getString(R.string.Notify_title);

        // Notification channels exist only from Android 8.0 on. Creating a channel whose id
        // already exists does not add a second one, so doing this on every run is allowed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            CharSequence name = "BREM Notification channel";
            // Low importance shows the notification without sound.
            NotificationChannel notificationChannel = new NotificationChannel("ssp_notification_channel01", name, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("BREM Notification channel");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(context, "ssp_notification_channel01")
                        .setSmallIcon(R.mipmap.brem_small_icon)
                        .setLargeIcon(bitmap)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .addAction(R.drawable.ic_menu_send, "Send wishes", pendingIntent)
                        .setTicker(title)
                        .setContentIntent(pendingIntent);

        // The fixed id 1 means each run replaces the previous notification instead of adding
        // another.
        notificationManager.notify(1, notificationBuilder.build());

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        Context applicationContext = getApplicationContext();
        days = readDays(applicationContext);
        switchOn = readSwitch(applicationContext);
        calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at zero, hence the +1; March gives 2 + 1 = 3.
        month = calendar.get(Calendar.MONTH)+1;
        year = calendar.get(Calendar.YEAR);
        List<BdayRecord> records = BdayDatabase.getInstance(applicationContext).getAllRecords();
        EventMessageBuilder eventMessageBuilder = new EventMessageBuilder(records);
        String events = eventMessageBuilder.buildMessage(days);
        // matches("") is true only for an empty string. An empty result becomes "No events today",
        // so a notification is posted on every run even when nothing is due.
        if (!events.matches(""))
            events += "\n";
        else{
            events = "No events today" + "\n";
        }

        showNotification(events, applicationContext);
        return ListenableWorker.Result.success();
    }

    int readDays(Context context){
        // Uses the same "BdaySettings" file and key as SendWishes.
        SharedPreferences settings = context.getSharedPreferences("BdaySettings", Context.MODE_PRIVATE);
        // The default is 0 days (today only), as in SendWishes and SettingsActivity.
        return settings.getInt("rem_days_int", 0 );
    }

    boolean readSwitch(Context context){
        SharedPreferences settings = context.getSharedPreferences("BdaySettings", Context.MODE_PRIVATE);
        // The switch counts as on when it has never been saved.
        return settings.getBoolean("rem_days_switch", true );
    }
}
