/*
 * Posts one reminder notification listing upcoming events from the saved records, then schedules
 * SspBdayWorker to repeat every 24 hours. doWork calls sendDailyReminder, which reads two settings
 * from the BdaySettings preferences and stops early when reminders are off. Otherwise it asks
 * EventMessageBuilder for the text that showNotification posts. The REP_INT input value is copied
 * into the periodic job's input data.
 */
package com.beltatix.brem;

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
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class OneTimeWorker extends Worker {
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;

    /**
     * Tag put on the periodic request so that WorkManager can look it up or cancel it by tag.
     */
    final String workTag = "SSP_PER_WORK_TAG";

    public OneTimeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void sendDailyReminder() {
        Context context = getApplicationContext();
        // 0 days, today only, is used when no setting has been saved yet.
        int noDaysReminder = getRemindDays(context);

        boolean remindersEnabled = isRemindEnabled(context);
        // Disabled reminders skip the notification entirely, including the "No events today" one.
        if (!remindersEnabled) return;

        BdayDatabase db = BdayDatabase.getInstance(context);
        List<BdayRecord> records = db.getAllRecords();

        EventMessageBuilder em = new EventMessageBuilder(records);
        // An empty string from the builder means that no event fell within the reminder window.
        String message = em.buildMessage(noDaysReminder);

        // matches("") is true only for an empty string, which is replaced by a fixed no-events
        // line.
        if (!message.matches("")) {
            message += "\n";
        } else {
            message = "No events today\n";
        }

        showNotification(message, context);
    }

    private void showNotification(String message, Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, ScrollingActivity.class);
        // Both tapping the notification and its "Send wishes" action open ScrollingActivity with
        // from=notification as an extra.
        notificationIntent.putExtra("from", "notification");

        int flags;
        // FLAG_IMMUTABLE exists only from API 23, so older releases use FLAG_UPDATE_CURRENT
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 111, notificationIntent, flags);

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.brem_icon);

        String title = context.getString(R.string.Notify_title);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "BREM Notification channel";
            String description = "BREM Notification channel";
            int importance = NotificationManager.IMPORTANCE_LOW;
            // From Android 8 the channel must exist before notifying; creating it again with the
            // same id keeps the existing channel.
            NotificationChannel mChannel = new NotificationChannel("ssp_notification_channel01", name, importance);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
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

        // A fixed notification id of 1 means that each run replaces the previous reminder instead
        // of adding another.
        notificationManager.notify(1, notificationBuilder.build());
    }

    @NonNull
    @Override
    public Result doWork() {
        sendDailyReminder();
        // REP_INT defaults to 1 and is passed on unchanged to the periodic job.
        int reptype = getInputData().getInt("REP_INT", 1);

        Data fromData = new Data.Builder()
                .putInt("REP_INT", reptype)
                .build();
        // Define the periodic work
        PeriodicWorkRequest repWork =
                new PeriodicWorkRequest.Builder(SspBdayWorker.class, 24, TimeUnit.HOURS, 10, TimeUnit.MINUTES)
                        .setInputData(fromData)
                        .addTag(workTag)
                        .build();
        // Initiate the BdayReminder Worker
        WorkManager.getInstance(getApplicationContext())
                .enqueue(repWork);

        // Return the result
        return Result.success();
    }

    int getRemindDays(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BdaySettings", Context.MODE_PRIVATE);
        // A missing key yields 0, as on the settings screen.
        return prefs.getInt("rem_days_int", 0);
    }

    boolean isRemindEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BdaySettings", Context.MODE_PRIVATE);
        // A missing key counts as enabled.
        return prefs.getBoolean("rem_days_switch", true);
    }

} // OneTimeWorker
