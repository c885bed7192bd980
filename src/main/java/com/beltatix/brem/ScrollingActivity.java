/*
 * Runs the main list screen of a birthday and anniversary reminder: onCreate loads all stored
 * records into an EntryAdapter, and the navigation drawer dispatches to add, settings,
 * send-wishes, CSV import and export, about, share and exit. The add, edit and settings screens
 * answer through launchers registered in onCreate. Their handlers update the adapter and the
 * static database, then re-enqueue a one-time WorkManager job timed for the next reminder hour and
 * minute. Reminder settings live in the "BdaySettings" preferences and are copied into fields.
 * Opened from its own notification, the screen forwards to SendWishes and finishes.
 */
package com.beltatix.brem;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScrollingActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    // Database helper
    public static BdayDatabase database;

    /**
     * Adapter behind recyclerView; importFromFile replaces it with a new instance and installs
     * that on the view, so any older reference no longer drives the list.
     */
    EntryAdapter adapter;
    /**
     * onCreate, reloadEntries and importFromFile each clear the list object this field holds and
     * then point the field at a fresh list from database.getAllRecords().
     */
    List<BdayRecord> entries = new ArrayList<>();
    /**
     * Set to the same list object as entries in onCreate and importFromFile; onCreate builds the
     * first adapter from it and uses its size to choose between the about dialog and sorting.
     */
    List<BdayRecord> entriesCache;

    /**
     * Gates the log helper; onCreate sets it to false, so no Log.d output appears unless this is
     * turned on.
     */
    boolean debugLogging = false;

    // Request Code for Activities
    final int SETT_REQ_CODE = 100;
    /**
     * ADD_REQ_CODE travels as the "REQ_CODE" extra of the add intent; results come back through
     * fixed launcher callbacks, not through request-code matching.
     */
    final int ADD_REQ_CODE = 102;
    final int EDIT_REQ_CODE = 101;

    // Request codes for send wishes and exit
    final int SEND_REQ_CODE = 103;
    final int EXIT_REQ_CODE = 104;

    // Storage Permissions
    final int PERMISSION_STORAGE_CODE = 123;
    /**
     * onRequestPermissionsResult switches on these codes: the export and import codes make it run
     * exportToFile or importFromFile once access is granted, while PERMISSION_STORAGE_CODE, used
     * by onCreate, only reports the outcome.
     */
    final int PERMISSION_EXPORT_CODE = 124;
    final int PERMISSION_IMPORT_CODE = 125;

    /**
     * onCreate builds dataFile from this name in the app's external files directory and sets
     * exportPath to the same absolute path, so an export writes exactly the file a later import
     * reads.
     */
    final String FILE_NAME = "brem_data.csv";
    final String LOG_TAG = "SSPLOG";

    final int TERT_REQ_CODE = 201;
    final int SECOND_REQ_CODE = 202;

    // default value of id in case some id is not given in the bundle from another activity
    final int DEF_ID = 99;
    /**
     * Reminder settings mirrored from the "BdaySettings" preferences; onCreate and each result
     * handler reload them through the getters before use, and exitApp writes them back.
     */
    int reminderDaysInt = 0;
    int reminderHour = 6, reminderMinute = 0;
    long reminderInterval = 0l;
    Boolean reminderDaysEnabled = true;
    RecyclerView recyclerView;

    /**
     * registerForActivityResult must be called before the activity reaches the started state,
     * which is why all four are registered inside onCreate; each launcher stays null until then.
     */
    ActivityResultLauncher<Intent> addLauncher, editLauncher, sendLauncher, settingsLauncher;
    FloatingActionButton fab;
    Toolbar toolbar;
    File dataFile;
    String externalPath, exportPath;
    /**
     * Delay in whole minutes computed by scheduleReminder, used as the work's initial delay and
     * passed to the worker as "REP_INT".
     */
    int minutesUntilReminder;
    Bundle savedState;
    /**
     * Application context used for toasts, the notification and WorkManager, so those calls do not
     * hold on to this activity instance.
     */
    Context appContext;

    DrawerLayout drawerLayout;
    NavigationView navigationView;

    /**
     * Requires external storage to be mounted, read-only included, then imports at once if
     * permission is already held; otherwise checkStoragePermission asks for it and the import
     * continues in onRequestPermissionsResult under PERMISSION_IMPORT_CODE.
     */
    private void importData() {

        log(LOG_TAG, "In ScrollingActivity/import_data -----------------");

        if (isExternalStorageMounted() == false) {
            Toast.makeText(appContext, "External storage unavailable. \n" +
                    "You may be prompted for permission to access storage.\n" +
                    "Please allow access for the app to import. Once done, try to import again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (checkStoragePermission(PERMISSION_IMPORT_CODE)) {
            log(LOG_TAG, "In ScrollingActivity/import_data, reading externalfile..");
            importFromFile();
        }
    }

    /**
     * Only "Yes" leads on to importData, and importFromFile deletes every record before reading,
     * so this dialog is the confirmation before the data is replaced. The field order it describes
     * is the order importFromFile parses.
     */
    private void importPrompt() {
        log(LOG_TAG, "In ScrollingActivity/import_prompt -----------------");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Import data from file");

        builder.setMessage("This feature imports a comma separated data file from:\n" +
                "[" + FILE_NAME + " ]\n\n" +
                "Data Format (per line): a,b,c,d,e,f\n" +
                "Where:\n" +
                "a=Serial#\n" +
                "b=Name\n" +
                "c=DateOfBirth(dd/mm)\n" +
                "d=MarriedFlag(1 or 0)\n" +
                "e=AnniversaryDate(dd/mm)\n" +
                "f=uniqueId(can be same as serial#)\n\n" +
                "WARNING: Importing will overwrite existing records in the app ! Proceed ?");

        builder.setPositiveButton("Yes", (dialog, which) -> {
            importConfirmed(dialog, which);
        });

        builder.setNegativeButton("No", (dialog, which) -> {
            dismissImportPrompt(dialog, which);
        });

        builder.create().show();
    }

    /**
     * Needs a read-write mount; with permission already held it writes at once and shows the
     * summary only when at least one record was written, otherwise writing waits for
     * onRequestPermissionsResult under PERMISSION_EXPORT_CODE.
     */
    private void exportData() {
        log(LOG_TAG, "In ScrollingActivity/export_data -----------------");

        if (isExternalStorageWritable() == false) {
            Toast.makeText(appContext, "Error #EX01: " +
                    "Storage not available. Grant permission / Check External storage device status.", Toast.LENGTH_LONG).show();
            log(LOG_TAG, "EX01: Storage not mounted for export");
            return;
        }

        if (checkStoragePermission(PERMISSION_EXPORT_CODE)) {
            int totalExported = exportToFile();

            if (totalExported > 0) {
                showExportSuccess(totalExported);
            }
        }
    }

    /**
     * Summary shown after a non-empty export, quoting the count exportToFile returned and the path
     * written; the field list mirrors the line layout exportToFile produces.
     */
    private void showExportSuccess(int totalExported) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Export data to file");

        builder.setMessage("Successfully exported " + totalExported + " records to comma separated data file: \n\n" +
                "[" + exportPath + " ]\n\n" +
                "Data Format (per line): a,b,c,d,e,f\n" +
                "Where:\n" +
                "a=Serial#\n" +
                "b=Name\n" +
                "c=DateOfBirth(dd/mm)\n" +
                "d=MarriedFlag(1 or 0)\n" +
                "e=AnniversaryDate(dd/mm)\n" +
                "f=uniqueId(can be same as serial#)\n\n");

        builder.setPositiveButton("Ok", (dialog, which) -> {
            dismissDialog(dialog, which);
        });

        builder.create().show();
    }

    /**
     * An AlertDialog closes itself when one of its buttons is pressed, so these button handlers
     * need no body.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {

    }

    private void importConfirmed(DialogInterface dialog, int which) {
        importData();
    }

    private static void dismissImportPrompt(DialogInterface dialog, int which) {

    }

    /**
     * Same path as the drawer's add item: the result returns through addLauncher to
     * handleAddResult.
     */
    private void onFabClick(View view) {
        openAddActivity();
    }

    /**
     * Rereads every record from the database, hands the list to the adapter and sorts and
     * renumbers it, so after an add or edit the screen shows what was actually stored.
     */
    private void reloadEntries() {
        entries.clear();
        entries = database.getAllRecords();
        adapter.replaceEntries(entries);
        adapter.sortAndRenumber();
    }

    /**
     * Logs the send-wishes result; no further action follows for either result code.
     */
    private void handleSendResult(ActivityResult result) {

        log(LOG_TAG, "In ScrollingActivity/sendActivityResult, result: ------" + result.toString());

        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
    }

    /**
     * Posts the events text under notification id 1, so each call replaces the previous one, and
     * onCreate cancels id 1 when opened from it. Both a tap and the "Send wishes" action fire the
     * same PendingIntent, which reopens this activity with extra "from" set to "notification".
     */
    private void showNotification(Context context, String contentText) {

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent scrollingIntent = new Intent(context, ScrollingActivity.class);
        scrollingIntent.putExtra("from", "notification");

        PendingIntent pendingIntent;
        // Apps targeting API 31 or later must give a mutability flag, hence FLAG_IMMUTABLE there;
        // before that FLAG_UPDATE_CURRENT makes an existing PendingIntent with request code 111
        // take the new extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 111, scrollingIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 111, scrollingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Bitmap bigIcon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.brem_icon);

        // The id of the channel.
        String id = "ssp_notification_channel01";
        String name = context.getString(R.string.Notify_title);

        // Channels exist from API 26; creating a channel whose id already exists does not add a
        // second one, so repeating this on every call does not pile up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    id, "BREM Notification channel", NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            mChannel.setDescription("BREM Notification channel");
            nm.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                .setSmallIcon(R.mipmap.brem_small_icon)
                .setLargeIcon(bigIcon)
                .setContentTitle(name)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setContentText(contentText)
                .setAutoCancel(true)
                .addAction(R.drawable.ic_menu_send, "Send wishes", pendingIntent)
                .setTicker(name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(id);
        }
        builder.setContentIntent(pendingIntent);

        nm.notify(1, builder.build());

    }

    /**
     * Values present in the result extras override the stored ones and are saved, then the
     * reminder job is rebuilt or cancelled according to the switch. The save has to come before
     * scheduleReminder, which rereads hour and minute from the preferences rather than from these
     * fields.
     */
    private void handleSettingsResult(ActivityResult result) {

        log(LOG_TAG, "In ScrollingActivity/settingsActivityResult, result: ------" + result.toString());

        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();

        if (data == null) {
            return;
        }

        // Assign initial values to class vars in case onActivityResult fails to get
        // them from the result intent bundle.
        reminderDaysInt = getReminderDays();
        reminderHour = getReminderHour();
        reminderMinute = getReminderMinute();
        reminderInterval = getReminderInterval();
        reminderDaysEnabled = isReminderDaysEnabled();

        log(LOG_TAG,
                "In ScrollingActivity/settingsActivityResult. " +
                        "Initial values:\n" +
                        "rem_days_int:" + reminderDaysInt + "\n" +
                        "rem_HR:" + reminderHour + "\n" +
                        "rem_MIN:" + reminderMinute + "\n" +
                        "rem_INTERVAL:" + reminderInterval + "\n");

        // Each key is copied only when present; for example, an intent carrying just rem_HR=7
        // changes the hour and keeps the stored minute, days, interval and switch.
        if (data.getExtras() != null) {

            if (data.getExtras().containsKey("rem_days_int"))
                reminderDaysInt = data.getExtras().getInt("rem_days_int");

            if (data.getExtras().containsKey("rem_HR"))
                reminderHour = data.getExtras().getInt("rem_HR");

            if (data.getExtras().containsKey("rem_MIN"))
                reminderMinute = data.getExtras().getInt("rem_MIN");

            if (data.getExtras().containsKey("rem_INTERVAL"))
                reminderInterval = data.getExtras().getLong("rem_INTERVAL");

            if (data.getExtras().containsKey("rem_days_switch"))
                reminderDaysEnabled = data.getExtras().getBoolean("rem_days_switch");

            // Store the reminder settings.
            savePreferences(reminderDaysInt, reminderDaysEnabled, reminderHour, reminderMinute,
                    reminderInterval);

            log(LOG_TAG,
                    "In ScrollingActivity/settingsActivityResult/SETT_REQ_CODE.\n" +
                            "rem_days_int:" + reminderDaysInt + "\n" +
                            "rem_HR:" + reminderHour + "\n" +
                            "rem_MIN:" + reminderMinute + "\n" +
                            "rem_INTERVAL:" + reminderInterval + "\n");
        }

        // Restart the reminder scheduling, if reminders are enabled.
        if (reminderDaysEnabled) {
            log(LOG_TAG, "In ScrollingActivity/settingsActivityResult/SETT_REQ_CODE.\n" +
                    "rem_days_switch=true");

            // scheduleReminder cancels all work itself as well, so after this pair exactly the
            // newly built request is pending.
            cancelReminderWork();
            scheduleReminder();
        } else {
            // Reminders are turned off, so cancel the scheduled work.
            cancelReminderWork();
        }
    }

    /**
     * Builds a record from the "dob_*" extras, with DEF_ID (99) used when the id or serial number
     * is missing and 0 for a missing married flag, then adds it to the adapter and the database.
     * Any exception shows a toast and returns before reloading or rescheduling; on success the
     * list is reloaded and, with reminders on, the job is rebuilt and today's events are posted
     * again.
     */
    private void handleAddResult(ActivityResult result) {

        log(LOG_TAG, "In ScrollingActivity/addActivityResult, result: ------" + result.toString());

        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();

        if (data == null) {
            return;
        }

        // Reloaded so that reminderDaysEnabled and reminderDaysInt, which decide the rescheduling
        // below and feed the event message, match the saved preferences.
        reminderDaysInt = getReminderDays();
        reminderHour = getReminderHour();
        reminderMinute = getReminderMinute();
        reminderInterval = getReminderInterval();
        reminderDaysEnabled = isReminderDaysEnabled();

        log(LOG_TAG,
                "In ScrollingActivity/bremActivityResult. " +
                        "Initial values:\n" +
                        "rem_days_int:" + reminderDaysInt + "\n" +
                        "rem_HR:" + reminderHour + "\n" +
                        "rem_MIN:" + reminderMinute + "\n" +
                        "rem_INTERVAL:" + reminderInterval + "\n");

        int inid = data.getIntExtra("dob_id", DEF_ID);
        String inname = data.getStringExtra("dob_name");
        String indob = data.getStringExtra("dob_dob");
        String inann = data.getStringExtra("dob_ann");
        int inmarr = data.getIntExtra("dob_married", 0);
        int insrno = data.getIntExtra("dob_srno", DEF_ID);

        BdayRecord record = new BdayRecord(inid, inname, indob, inann, inmarr, insrno);

        try {
            adapter.addEntry(record);

            database.addRecord(record);
            // Sorting after the insert puts the new entry in its ordered place with its number;
            // reloadEntries below then replaces the list with the stored records.
            adapter.sortAndRenumber();
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(appContext, "Add failed. Retry later.", Toast.LENGTH_SHORT).show();
            return;
        }

        reloadEntries();

        log(LOG_TAG,
                "In ScrollingActivity/onActivityResult/ADD_REQ_CODE.\n" +
                        "in_dob_id:" + inid + "\n" +
                        "in_dob_name:" + inname + "\n" +
                        "in_dob_dob:" + indob + "\n" +
                        "in_dob_ann:" + inann + "\n");

        if (reminderDaysEnabled) {
            log(LOG_TAG,
                    "In ScrollingActivity/onActivityResult/ADD_REQ_CODE.\n" +
                            "rem_days_switch=true");

            cancelReminderWork();
            scheduleReminder();
            showTodayEvents(appContext);
        }

    }

    /**
     * Sends a plain-text message through the system chooser so the user picks the target app; no
     * result comes back to this activity.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String appMsg = "BREM - Birthday REMinder";
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appMsg);
        String shareMessage = "Check out app BREM Birthday Reminder at:" +
                "https://play.google.com/store/apps/details?id=com.example.brem";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    // Storage Permissions
    static final String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true unless both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are denied. In
     * that case it asks for both under the caller's request code and returns false, and the
     * caller's work resumes in onRequestPermissionsResult.
     */
    private boolean checkStoragePermission(int permission_code) {

        log(LOG_TAG, "In ScrollingActivity/check_and_req_Permission, req code:" +
                Integer.toString(permission_code));

        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(appContext, "You may be prompted for permission to access storage. " +
                "Please allow access.", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, permission_code);
            return false;
        }

        return true;
    }

    // Builds the message of upcoming events and shows it as a notification
    private String showTodayEvents(Context context) {

        // Loads records through BdayDatabase.getInstance with the passed context instead of the
        // database field, and passes reminderDaysInt to EventMessageBuilder.buildMessage.
        List<BdayRecord> tempRecordList = BdayDatabase.getInstance(context).getAllRecords();

        EventMessageBuilder eventMessageBuilder = new EventMessageBuilder(tempRecordList);
        String dateString = "";

        String eventMsg = eventMessageBuilder.buildMessage(reminderDaysInt);

        // The regex "" matches only the empty string, so any non-empty message is shown with a
        // trailing newline, and an empty one becomes "No events today".
        if (!eventMsg.matches("")) {
            dateString = eventMsg + "\n";
        } else {
            dateString = "No events today\n";
        }

        showNotification(appContext, dateString);

        return dateString;

    }

    /**
     * Takes the same extras as an add plus "edt_pos", the adapter position being edited (99 when
     * missing). The entry at that position is replaced and the same record goes to
     * database.updateRecord. An exception shows a toast and returns early; otherwise the list is
     * reloaded and, with reminders on, rescheduled and re-notified as after an add.
     */
    private void handleEditResult(ActivityResult result) {
        log(LOG_TAG, "In ScrollingActivity/editActivityResult, result: ------" + result.toString());

        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();

        if (data == null) {
            return;
        }

        reminderDaysInt = getReminderDays();
        reminderHour = getReminderHour();
        reminderMinute = getReminderMinute();
        reminderInterval = getReminderInterval();
        reminderDaysEnabled = isReminderDaysEnabled();

        log(LOG_TAG,
                "In ScrollingActivity/bremActivityResult. " +
                        "Initial values:\n" +
                        "rem_days_int:" + reminderDaysInt + "\n" +
                        "rem_HR:" + reminderHour + "\n" +
                        "rem_MIN:" + reminderMinute + "\n" +
                        "rem_INTERVAL:" + reminderInterval + "\n");

        int inid = data.getIntExtra("dob_id", DEF_ID);
        String inname = data.getStringExtra("dob_name");
        String indob = data.getStringExtra("dob_dob");
        String inann = data.getStringExtra("dob_ann");
        int inmarr = data.getIntExtra("dob_married", 0);
        int insrno = data.getIntExtra("dob_srno", DEF_ID);
        int inedtpos = data.getIntExtra("edt_pos", DEF_ID);

        log(LOG_TAG, "!!!!!!!!!!!!!!!!!!!!!!!Edit pos in Scrolling activity = " + Integer.toString(inedtpos) + "\n");

        BdayRecord record = new BdayRecord(inid, inname, indob, inann, inmarr, insrno);

        try {
            adapter.replaceEntry(inedtpos, record);
            database.updateRecord(record);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Update failed. Retry later.", Toast.LENGTH_SHORT).show();
            return;
        }

        reloadEntries();

        if (reminderDaysEnabled) {
            log(LOG_TAG,
                "In ScrollingActivity/onActivityResult/EDIT_REQ_CODE.\n" +
                    "rem_days_switch=true");
            cancelReminderWork();
            scheduleReminder();
            showTodayEvents(appContext);
        }

    }

    /** Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {

        log(LOG_TAG, "In ScrollingActivity/isExternalStorageMountedWritable -----------------");
        String state = Environment.getExternalStorageState();
        log(LOG_TAG, "Mount state:" + state);
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts read-only as well as read-write mounts; import uses this check, while export uses
     * isExternalStorageWritable, which requires MEDIA_MOUNTED.
     */
    public boolean isExternalStorageMounted() {

        log(LOG_TAG, "In ScrollingActivity/isExternalStorageMounted -----------------");
        String state = Environment.getExternalStorageState();
        boolean mediaMounted = Environment.MEDIA_MOUNTED.equals(state);
        boolean mediaMountedReadOnly = Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
        log(LOG_TAG, "Environment.MEDIA_MOUNTED.equals(state):" + mediaMounted);
        log(LOG_TAG, "Environment.MEDIA_MOUNTED_READ_ONLY.equals(state):" + mediaMountedReadOnly);
        log(LOG_TAG, "Mount state:" + state);
        if (mediaMounted || mediaMountedReadOnly ) {
            return true;
        }
        return false;
    }

    /**
     * Writes to Log.d only while debugLogging is true.
     */
    public void log(String tag, String message) {
        if (debugLogging == true) {
            Log.d(tag, message);
        }
    }

    /**
     * Replaces every record with the contents of dataFile. Each line must be
     * "serial,name,dob,married,anniversary,uniqueId", the serial, married and uniqueId fields
     * must be integers and both dates dd/mm; any other line is skipped.
     */
    void importFromFile()
    {
        log(LOG_TAG, "In ScrollingActivity/readExternalFile -----------------");
        FileInputStream inputStream = null;

        try {
            // The boolean returned by setReadable is not checked; a file that still cannot be read
            // is caught by the canRead test below.
            dataFile.setReadable(true, false);
            String absPath = dataFile.getAbsolutePath();
            log(LOG_TAG, "File's absolute path:" + absPath);

            // A missing or unreadable file returns here before any record is deleted, and it also
            // skips the adapter rebuild at the end of the method.
            if (!dataFile.exists() || !dataFile.canRead()) {
                Toast.makeText(appContext, "Error #IN03: Storage does not exist or unable to read file", Toast.LENGTH_LONG).show();
                return;
            }
            inputStream = new FileInputStream(dataFile);
            BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));

            String name_dob_line = "";
            // Counts rejected lines for one toast after the loop; for example, a 10-line file with
            // 2 non-numeric serials imports 8 records and reports 2 invalid lines.
            int skipped = 0;

            // Existing records are deleted before the first line is read. An I/O error part-way
            // through therefore leaves only the lines read so far.
            database.deleteAllRecords();
            entries.clear();

            while ((name_dob_line = r.readLine()) != null) {
                log(LOG_TAG, "Read external file: File line read: " + name_dob_line);

                // split drops trailing empty strings. A line such as "1,Ann,01/02,0,,5" still
                // gives six fields, because the empty field is not at the end; its empty
                // anniversary is not a day/month, so that line is skipped.
                String[] field = name_dob_line.split(",");

                // A fresh record for each line; addRecord is reached only after every field and
                // both dates have parsed, so a line rejected part-way stores nothing.
                BdayRecord temprecord = new BdayRecord();
                // A blank or short line, or a field that does not read as a number, is skipped.
                try {
                    temprecord.setSerialNo(Integer.parseInt(field[0]));
                    temprecord.setName(field[1]);
                    temprecord.setDob(field[2]);
                    temprecord.setMarried(Integer.parseInt(field[3]));
                    temprecord.setAnniversary(field[4]);
                    temprecord.setUniqueId(Integer.parseInt(field[5]));
                    // The sort and the reminders read both dates as day/month numbers, and the
                    // edit screen reads them as dd/mm, so "5/3" is skipped too.
                    for (String date : new String[]{field[2], field[4]}) {
                        String[] dayMonth = date.split("/");
                        Integer.parseInt(dayMonth[0]);
                        Integer.parseInt(dayMonth[1]);
                        Integer.parseInt(date.substring(0, 2));
                        Integer.parseInt(date.substring(3, 5));
                    }
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    skipped++;
                    continue;
                }

                // Rows go to both the database and the current adapter as they are read; that
                // adapter is replaced at the end of the method by one built from the database.
                database.addRecord(temprecord);
                adapter.addEntry(temprecord);
            }

            r.close();
            inputStream.close();

            if (skipped > 0) {
                Toast.makeText(appContext, "Error #IN04: " + skipped + " invalid lines in " +
                        "brem_data.csv skipped", Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            log(LOG_TAG, "============IN05 Error I/O\n"
                    + dataFile.getAbsolutePath() + "\n"
                    + dataFile.getName() + "\n"
                    + e.getMessage());
            Toast.makeText(appContext, "Error #IN05: I/O Error reading " +
                    "brem_data.csv", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            // An I/O error skips the closes above; closing the stream again does nothing.
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Also reached after the I/O catch. It rebuilds the list from the database, installs a new
        // adapter on recyclerView and sorts it, so the screen shows exactly the stored rows.
        entries = database.getAllRecords();
        entriesCache = entries;
        adapter = new EntryAdapter(this, entries);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        adapter.sortAndRenumber();
    }

    /**
     * Overwrites exportPath (append flag false) with one line per record, in the six-field order
     * importFromFile reads, and returns how many were written. It returns 0 without touching the
     * file when the database is empty, and 0 after an I/O error, so callers then show no summary
     * dialog.
     */
    int exportToFile() {

        int totalExported = 0;

        try {
            int records = database.getRecordCount();

            if (records <= 0) {
                Toast.makeText(appContext, "Error #EX04: List is Empty. Add data before exporting.", Toast.LENGTH_SHORT).show();
                return 0;
            }

            Writer writer = new FileWriter(exportPath, false);
            int written = 0;

            // Walks every stored record, in serial-number order, read with one query.
            for (BdayRecord temprecord : database.getAllRecords()) {
                // A comma inside a name becomes an underscore so the line still splits into six
                // fields on re-import; for example, "x,y" is written as "x_y".
                String tempstring = Integer.toString(temprecord.getSerialNo()) + "," +
                        temprecord.getName().replace(",", "_") + "," +
                        temprecord.getDob() + "," +
                        Integer.toString(temprecord.getMarried()) + "," +
                        temprecord.getAnniversary() + "," +
                        Integer.toString(temprecord.getUniqueId()) + "\n";

                log(LOG_TAG, "============ Export: Writing line to file:" + tempstring);

                writer.append(tempstring);
                written++;
            }

            writer.flush();
            writer.close();
            // totalExported is set only after flush and close succeed, so an error while closing
            // still reports 0.
            totalExported = written;

        } catch (IOException ex) {
            Toast.makeText(appContext, "Error #EX05: I/O Error writing " +
                    "brem_data.csv : " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        if (totalExported > 0) {
            Toast.makeText(appContext, "Exported successfully " + Integer.toString(totalExported) + " records.", Toast.LENGTH_LONG).show();
        }

        return totalExported;

    }

    /**
     * Writes the five reminder settings under the same keys the getters read and the settings
     * result carries. apply() updates the in-memory preferences at once, and commit() writes
     * synchronously, so on return the values are visible to the getters and stored.
     */
    void savePreferences(int reminderDays, Boolean switchOn, int rem_HR, int rem_MIN, long rem_INTERVAL) {
        SharedPreferences sp = getSharedPreferences("BdaySettings", MODE_PRIVATE);
        SharedPreferences.Editor spEdit = sp.edit();
        spEdit.putInt("rem_days_int", reminderDays);
        spEdit.putBoolean("rem_days_switch", switchOn);
        spEdit.putInt("rem_HR", rem_HR);
        spEdit.putInt("rem_MIN", rem_MIN);
        spEdit.putLong("rem_INTERVAL", rem_INTERVAL);
        spEdit.apply();
        spEdit.commit();
    }

    // Handle click of navdrawer items
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns false for an unknown id, which NavigationView treats as not selecting the item;
        // the drawer is closed in every case.
        boolean isNavigationItem = true;

        switch (menuItem.getItemId()) {

            case R.id.nav_add:
                openAddActivity();
                break;

            case R.id.nav_about:
                showAboutDialog();
                break;

            case R.id.nav_export:
                exportData();
                break;

            case R.id.nav_import:
                importPrompt();
                break;

            case R.id.nav_send:
                openSendWishes();
                break;

            case R.id.nav_settings:
                openSettings();
                break;

            case R.id.nav_share:
                shareApp();
                break;

            case R.id.nav_exit:
                exitApp();
                break;

            default:
                isNavigationItem = false;
        }

        drawerLayout = findViewById(R.id.drawer_layout);

        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }

        return isNavigationItem;
    }

    /**
     * Passes the preferences name and ADD_REQ_CODE; addLauncher, set in onCreate, routes the
     * result to handleAddResult.
     */
    void openAddActivity() {
        Intent in = new Intent(this, AddActivity.class);
        in.putExtra("PREFS_NAME", "BdaySettings");
        in.putExtra("REQ_CODE", ADD_REQ_CODE);
        addLauncher.launch(in);
    }

    // Open the Send wishes activity using the intent launcher
    private void openSendWishes() {
        // The result reaches handleSendResult, which only logs it; SendWishes gets the request
        // code under two extra names.
        Intent in = new Intent(this, SendWishes.class);
        in.putExtra("PREFS_NAME", "BdaySettings");
        in.putExtra("rem_req_code", SEND_REQ_CODE);
        in.putExtra("REQ_CODE", SEND_REQ_CODE);
        sendLauncher.launch(in);
    }

    // Show the about dialog.
    public void showAboutDialog() {

        // Builds the text from the app title, the version name of this package, usage instructions
        // and two string resources, with dividers sized to the screen; Ok calls refreshAfterAbout.
        // If the package lookup fails, a toast replaces the dialog.
        String info = "";

        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            String shortDiv = "------------------------------\n";
            String longDiv = "-----------------------------------------------------------\n";
            String divider;

            // if size of screen less than 5 inches (diagonal), use shorter div..
            if (getScreenDiagonal() < 5.0) {
                divider = shortDiv;
            } else {
                divider = longDiv;
            }

            String str_dialog_title = getString(R.string.nav_hdr_text);
            String str_dialog_name = getString(R.string.nav_draw_myname);
            String str_dialog_email = getString(R.string.nav_draw_myemail);

            info = divider +
                    str_dialog_title +
                    "\nVersion: " +
                    pinfo.versionName +
                    "\n" +
                    divider +
                    "Instructions:\n" +
                    "* To Add entry: Press Add (+)\n" +
                    "* To Edit/Delete: Long Press an entry\n" +
                    "* Settings: Go to Menu -> Settings\n" +
                    divider +
                    "Developed by:\n" +
                    str_dialog_name +
                    "\n" +
                    str_dialog_email +
                    "\n" +
                    divider;

            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // 2. Chain together various setter methods to set the dialog characteristics
            builder.setCancelable(true);
            builder.setTitle("About");

            builder.setMessage(info);

            builder.setPositiveButton("Ok", (dialog, which) -> {
                refreshAfterAbout(dialog, which);
            });

            builder.show();
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Error getting version info", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Reloads the list, and if the database holds no records offers to open the add screen; Cancel
     * just closes the dialog. Since onCreate shows the about dialog when the list is empty, this
     * is how a first run reaches the add prompt.
     */
    private void refreshAfterAbout(DialogInterface dialog, int which) {

        reloadEntries();

        // If db empty, prompt whether to add or not..
        if (database.getRecordCount() <= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setCancelable(true);
            builder.setTitle("List Empty");

            builder.setMessage("List is empty. Do you wish to add now ?");

            builder.setPositiveButton("Add", (dialog_t, which_t) -> {
                addFromEmptyPrompt(dialog_t, which_t);
            });

            builder.setNegativeButton("Cancel", (dialog_c, which_c) -> {
                ignoreDialog(dialog_c, which_c);
            });

            builder.show();
        }
    }

    private static void ignoreDialog(DialogInterface dialog_c, int which_c) {
    }

    private void addFromEmptyPrompt(DialogInterface dialog_t, int which_t) {
        openAddActivity();
    }

    /**
     * cancelAllWork cancels every unfinished WorkManager request of the app, not only requests
     * tagged "SSP_WORK_TAG".
     */
    public void cancelReminderWork() {
        WorkManager.getInstance(appContext).cancelAllWork();
    }

    /**
     * Replaces pending work with one OneTimeWorker request delayed until the next occurrence of
     * the stored reminder hour and minute. It rereads hour and minute from the preferences and
     * overwrites the fields, so callers must save new settings before calling it.
     */
    public void scheduleReminder() {

        cancelReminderWork();
        minutesUntilReminder = 0;

        reminderHour = getReminderHour();
        reminderMinute = getReminderMinute();

        Calendar calendar = Calendar.getInstance();
        int curr_hour = calendar.get(Calendar.HOUR_OF_DAY);
        int curr_min = calendar.get(Calendar.MINUTE);

        int hour_diff = curr_hour - reminderHour;
        int min_diff = curr_min - reminderMinute;

        // Hour part: if the reminder time is still ahead today, the delay starts as reminderHour
        // minus the current hour; otherwise as the hours to tomorrow's reminder hour. Example at
        // 10:30 with a 06:00 reminder: hour_diff is 4, so the delay is 24-10+6 = 20 hours.
        if (hour_diff < 0 || (hour_diff == 0 && min_diff < 0)) {
            minutesUntilReminder = hour_diff * (-1);
        } else {
            minutesUntilReminder = 24 - curr_hour + reminderHour;
        }

        // 20 hours from the example above become 1200 minutes.
        minutesUntilReminder *= 60;

        // Minute correction: a reminder minute later than now adds the gap, an earlier one
        // subtracts it. At 10:30 with a 06:00 reminder, 1200-30 = 1170 minutes, ending at 06:00.
        // At 05:10 with a 06:30 reminder: 60+20 = 80. At exactly 06:00 with a 06:00 reminder, both
        // diffs are 0 and the result is 1440 minutes.
        if (min_diff < 0) {
            minutesUntilReminder += (min_diff * (-1));
        } else {
            minutesUntilReminder -= min_diff;
        }

        Data inputData = new Data.Builder()
                .putInt("REP_INT", minutesUntilReminder)
                .build();

        String WORK_TAG = "SSP_WORK_TAG";
        OneTimeWorkRequest reminderWork =
                new OneTimeWorkRequest.Builder(OneTimeWorker.class)
                        .setInitialDelay(minutesUntilReminder, TimeUnit.MINUTES)
                        .setInputData(inputData)
                        .addTag(WORK_TAG)
                        .build();

        WorkManager.getInstance(appContext).enqueue(reminderWork);
    }

    // Open the Settings activity using the intent launcher
    public void openSettings() {
        // settingsLauncher routes the result to handleSettingsResult; the request code goes under
        // two extra names.
        Intent in = new Intent(this, SettingsActivity.class);
        in.putExtra("PREFS_NAME", "BdaySettings");
        in.putExtra("rem_req_code", SETT_REQ_CODE);
        in.putExtra("REQ_CODE", SETT_REQ_CODE);
        settingsLauncher.launch(in);
    }

    // Used to close the drawer when back button is pressed
    @Override
    public void onBackPressed() {
        // Closes whichever drawer, start or end, is open and consumes the press; the default back
        // handling runs only when no drawer had to be closed.
        boolean shouldCloseDrawer = false;

        drawerLayout = findViewById(R.id.drawer_layout);

        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
                shouldCloseDrawer = true;
            }

            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);

                shouldCloseDrawer = true;
            }

            // Only go back when no drawer had to be closed.
            if (shouldCloseDrawer == false)
                super.onBackPressed();
        }
    }

    /**
     * Order matters: setContentView must precede the findViewById calls, recyclerView and the
     * adapter must exist before anything sorts, the reminder fields must load before
     * showTodayEvents reads reminderDaysInt, and the launchers must be registered here. Every
     * launch posts today's events and reschedules the reminder, whatever the switch says.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        debugLogging = false;

        appContext = getApplicationContext();

        log(LOG_TAG, "**********************************************************");
        log(LOG_TAG, "In ScrollingActivity/onCreate, context: " + appContext.toString());

        savedState = savedInstanceState;

        // Inflate layout (XML) to create the corresponding view objects
        setContentView(R.layout.activity_scrolling);

        // Get main UI items
        toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> onFabClick(view));

        // make sure external storage is available, to perform import/export
        if (isExternalStorageWritable() == false) {
            Toast.makeText(appContext, "Error #EX01: " +
                            "Storage not available. Grant permission / Check External storage device status.",
                    Toast.LENGTH_LONG).show();
            checkStoragePermission(PERMISSION_STORAGE_CODE);
        }

        // Import and export both use this one file in the app's own directory on external storage.
        dataFile = new File(appContext.getExternalFilesDir(null), FILE_NAME);
        externalPath = dataFile.getAbsolutePath();
        exportPath = externalPath;

        log(LOG_TAG, "App specific external dir:" + externalPath);

        // Get entries from the database
        database = BdayDatabase.getInstance(this);

        // The list loaded here is given to entries and entriesCache and passed to the EntryAdapter
        // constructor.
        entries.clear();
        entries = database.getAllRecords();
        entriesCache = entries;
        recyclerView = findViewById(R.id.my_recycler_view);
        adapter = new EntryAdapter(this, entriesCache);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Setup navigation
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);

        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);

            if (entriesCache.size() != 0) {
                navigationView.performClick();
            }
        }

        // Loaded before showTodayEvents below, which passes reminderDaysInt to the message
        // builder.
        reminderDaysInt = getReminderDays();
        reminderHour = getReminderHour();
        reminderMinute = getReminderMinute();
        reminderInterval = getReminderInterval();
        reminderDaysEnabled = isReminderDaysEnabled();

        // Register the intent launcher for add activity
        addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                handleAddResult(result);
            }
        });

        // Register the intent launcher for edit activity
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                handleEditResult(result);
            }
        });

        sendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                handleSendResult(result);
            }
        });

        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                handleSettingsResult(result);
            }
        });

        // Posts a notification on every launch, including "No events today" when nothing is due.
        showTodayEvents(appContext);
        scheduleReminder();

        // if entries empty, show about..
        if (entriesCache.size() <= 0) {
            showAboutDialog();
        } else {
            adapter.sortAndRenumber();
        }

        String parent_name = "none";
        // notification intent..

        Intent parent_intent = getIntent();

        if (parent_intent != null) {
            log(LOG_TAG, "parent intent not null...");

            if (parent_intent.getExtras() != null) {

                parent_name = parent_intent.getExtras().getString("from", "none");
                log(LOG_TAG, "Extras available from parent intent... ");
            }
        }

        // "notification" is the value showNotification puts under "from". The notification is
        // cleared and SendWishes is started, then exitApp saves the reminder fields and finishes,
        // so the tap ends on the send-wishes screen.
        if (parent_name.equalsIgnoreCase("notification")) {

            log(LOG_TAG, "Source is notification. ");

            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (nm != null) {
                log(LOG_TAG, "notificationmgr not null. Cancelling notification...");

                // Clear the notification on open.
                nm.cancel(1);
            }

            log(LOG_TAG, "Navigated from notifications. Calling send wishes...");
            Intent in = new Intent(this, SendWishes.class);
            in.putExtra("PREFS_NAME", "BdaySettings");
            startActivity(in, null);
            exitApp();

        }
    }

    /**
     * Closes the static database handle before the superclass teardown; the field keeps its
     * reference afterwards.
     */
    @Override
    protected void onDestroy() {

        if (database != null) {
            database.close();
        }

        super.onDestroy();
    }

    /**
     * Only the first grant result is tested, which for PERMISSIONS_STORAGE is
     * READ_EXTERNAL_STORAGE. For the export and import codes a grant carries out the deferred
     * action; a denial, or an empty array from an interrupted request, shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        log(LOG_TAG, "In ScrollingActivity/onRequestPermissionsResult -----------------");

        log(LOG_TAG,"Request code:" + requestCode);
        log(LOG_TAG,"grantResults.len:" + grantResults.length);
        log(LOG_TAG,"grantResults[]:" + Arrays.toString(grantResults));

        switch (requestCode) {
            case PERMISSION_STORAGE_CODE:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    log(LOG_TAG, "Case1. Access was granted");
                } else {
                    Toast.makeText(appContext,
                            "Required permission to access external storage was not granted.\nThis is required to export / import the Birthday/Anniversary list.", Toast.LENGTH_LONG).show();
                }
                break;

            case PERMISSION_EXPORT_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    log(LOG_TAG, "Case2. Access was granted - write");
                    int totalExported = exportToFile();
                    if (totalExported > 0) {
                        showExportSuccess(totalExported);
                    }
                } else {
                    Toast.makeText(appContext,
                            "Required permission to access external storage not granted.\n" +
                                    "This is required to export the list.", Toast.LENGTH_LONG).show();
                }
                break;

            case PERMISSION_IMPORT_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    log(LOG_TAG, "In onRequestPermissionsResult, open external file..");
                    log(LOG_TAG, "Case3. Access was granted - read");
                    importFromFile();
                } else {
                    Toast.makeText(appContext,
                            "Required permission to access external storage not granted.\n" +
                                    "This is required to import the list.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Saves the in-memory reminder fields before finishing, so values set in this session are
     * written back to the preferences.
     */
    public void exitApp() {
        savePreferences(reminderDaysInt, reminderDaysEnabled, reminderHour, reminderMinute, reminderInterval);
        finish();
    }

    /**
     * Get preferences
     *
     * @return int
     */
    int getReminderHour() {
        // Falls back to hour 6 when nothing is stored, which with minute 0 makes 06:00 the default
        // reminder time.
        return getSharedPreferences("BdaySettings", Context.MODE_PRIVATE).getInt("rem_HR", 6);
    }

    long getReminderInterval() {
        return getSharedPreferences("BdaySettings", Context.MODE_PRIVATE).getLong("rem_INTERVAL", 86400000);
    }

    int getReminderMinute() {
        return getSharedPreferences("BdaySettings", Context.MODE_PRIVATE).getInt("rem_MIN", 0);
    }

    /**
     * Returns 0 when unset; the value goes to EventMessageBuilder.buildMessage in showTodayEvents.
     */
    int getReminderDays() {
        return getSharedPreferences("BdaySettings", Context.MODE_PRIVATE).getInt("rem_days_int", 0);
    }

    /**
     * Reminders count as enabled when the switch has never been saved.
     */
    boolean isReminderDaysEnabled() {
        return getSharedPreferences("BdaySettings", Context.MODE_PRIVATE).getBoolean("rem_days_switch", true);
    }

    /**
     * Divides pixel counts by the physical dots per inch on each axis and applies Pythagoras.
     * Example: 1080 x 1920 pixels at 440 dpi gives 2.45 and 4.36 inches, so sqrt(6.02 + 19.04) is
     * about 5.01, and showAboutDialog picks the long divider.
     */
    double getScreenDiagonal() {

        // use xdpi to determine size of screen
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        double wi = width / dm.xdpi;
        double hi = height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);

        return screenInches;
    }

}
