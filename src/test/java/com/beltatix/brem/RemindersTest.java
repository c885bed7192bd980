/*
 * Tests the reminder path from the screens to the notification. Saving settings, launching the
 * list, and adding or editing a record must each leave exactly one OneTimeWorker waiting under
 * SSP_WORK_TAG, delayed to the chosen time of day. Each must also post notification 1 listing the
 * events in the window. The settings live in the "BdaySettings" preferences under rem_days_int,
 * rem_HR, rem_MIN and rem_days_switch. Workers are built through WorkManager's default factory and
 * run directly, so their output and the daily work they queue are checked without waiting. The
 * send-wishes screen is driven through its SMS and share choices and its error toasts.
 */
package com.beltatix.brem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

public class RemindersTest extends AppTestBase {

    /**
     * Tail the send-wishes screen adds after the event lines; expected texts must match it
     * exactly.
     */
    static final String APP_LINE = "\n\nCheck out app BREM Birthday REMinder at:\n"
            + "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    static BdayRecord birthdayIn(int days, int id, String name) {
        // Serial number equals the id, and married is 0, so only the birthday can appear in
        // messages.
        return new BdayRecord(id, name, StoreAndEventsTest.dayFromToday(days), "01/01/2020", 0, id);
    }

    SharedPreferences settings() {
        // Mode 0 is Context.MODE_PRIVATE, so this reads the same file the app writes.
        return app.getSharedPreferences("BdaySettings", 0);
    }

    Notification reminder() {
        // Notification id 1; getNotification returns null when nothing is posted under it, which
        // the assertNull checks rely on.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    static int minuteOfDay(Calendar time) {
        // For example, 14:05 gives 845.
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    /** Exactly one reminder waits, a OneTimeWorker delayed to the next hour:minute after scheduledAt. */
    void assertOneReminderAt(int hour, int minute, Calendar scheduledAt) throws Exception {
        // Finished work is filtered out, so earlier reminders that were replaced or cancelled do
        // not count.
        List<WorkInfo> waiting = waiting("SSP_WORK_TAG");
        assertEquals(1, waiting.size());
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        // The WorkSpec lookup runs on a single-thread executor and the test blocks on its future.
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> workManager.getWorkDatabase()
                .workSpecDao().getWorkSpec(waiting.get(0).getId().toString())).get();
        assertEquals(OneTimeWorker.class.getName(), spec.workerClassName);
        // Milliseconds to whole minutes, truncated: a delay of 89,999 ms counts as 1 minute.
        long minutes = spec.initialDelay / 60000;
        assertTrue(minutes >= 1 && minutes <= 24 * 60);
        int target = hour * 60 + minute;
        // Either clock reading may be the base, because a minute can tick over between scheduling
        // and this check. Example: scheduled at 14:05 for 17:30 gives 205 minutes, and (845 + 205)
        // % 1440 = 1050 = 17 * 60 + 30.
        assertTrue((minuteOfDay(scheduledAt) + minutes) % (24 * 60) == target
                || (minuteOfDay(Calendar.getInstance()) + minutes) % (24 * 60) == target);
    }

    /** The worker as WorkManager makes it: its own factory, with its parameters. */
    ListenableWorker worker(Class<? extends ListenableWorker> type) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        // Parameters give REP_INT 30 as input, no tags, the first run attempt and WorkManager's
        // own executors; the progress and foreground updaters are null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putInt("REP_INT", 30).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The factory creates the class by name through its (Context, WorkerParameters)
        // constructor, as WorkManager does when running work.
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, type.getName(), parameters);
    }

    /** Opens a screen from the list's drawer and returns it, with the intent that started it in started[0]. */
    static <T extends Activity> T openFromDrawer(ScrollingActivity list, int item, Class<T> screen, Intent[] started) {
        // The drawer must start the screen for a result; that intent is then used to create the
        // screen, so returnResult can match it later.
        drawer(list, item);
        started[0] = startedForResult(list, screen);
        return open(screen, started[0]);
    }

    static SettingsActivity openSettings(ScrollingActivity list, Intent[] started) {
        return openFromDrawer(list, R.id.nav_settings, SettingsActivity.class, started);
    }

    @Test
    public void settingsShowStoredValuesSaveThemAndReschedule() throws Exception {
        store(birthdayIn(0, 1, "Ann"));
        ScrollingActivity list = launchList();
        Intent[] started = new Intent[1];
        SettingsActivity screen = openSettings(list, started);

        // Values shown with empty preferences: 0 days, 06:00, reminders on.
        assertEquals(0, ((NumberPicker) screen.findViewById(R.id.rem_days)).getValue());
        assertEquals(6, ((NumberPicker) screen.findViewById(R.id.rem_HR)).getValue());
        assertEquals(0, ((NumberPicker) screen.findViewById(R.id.rem_MIN)).getValue());
        assertTrue(((SwitchCompat) screen.findViewById(R.id.mySwitch)).isChecked());
        // Three hours ahead of now keeps the target away from the current minute; at 22:xx it
        // gives 1.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 3) % 24;
        ((NumberPicker) screen.findViewById(R.id.rem_days)).setValue(5);
        ((NumberPicker) screen.findViewById(R.id.rem_HR)).setValue(hour);
        ((NumberPicker) screen.findViewById(R.id.rem_MIN)).setValue(30);
        // Taken just before saving, as one of the two bases that assertOneReminderAt accepts.
        Calendar savedAt = Calendar.getInstance();
        click(screen, R.id.settings_save_btn);
        returnResult(list, started[0], screen);

        assertEquals(5, settings().getInt("rem_days_int", -1));
        assertEquals(hour, settings().getInt("rem_HR", -1));
        assertEquals(30, settings().getInt("rem_MIN", -1));
        assertOneReminderAt(hour, 30, savedAt);

        screen = openSettings(list, started);
        ((SwitchCompat) screen.findViewById(R.id.mySwitch)).setChecked(false);
        click(screen, R.id.settings_save_btn);
        returnResult(list, started[0], screen);

        // The default true means a missing key fails this check, so the switch must actually be
        // written.
        assertFalse(settings().getBoolean("rem_days_switch", true));
        assertEquals(0, waiting("SSP_WORK_TAG").size());
    }

    @Test
    public void settingsCancelChangesNothingAndUpReturnsToList() {
        ScrollingActivity list = launchList();
        Intent[] started = new Intent[1];
        SettingsActivity screen = openSettings(list, started);

        ((NumberPicker) screen.findViewById(R.id.rem_days)).setValue(9);
        // Cancel must return RESULT_CANCELED, and the changed picker must not reach the
        // preferences.
        click(screen, R.id.settings_can_btn);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        returnResult(list, started[0], screen);
        assertFalse(settings().contains("rem_days_int"));

        // Up from settings must target the list screen and finish settings.
        pressUpToList(openSettings(list, started));
    }

    @Test
    public void launchSchedulesOneReminderAndPostsTheEventsInTheWindow() throws Exception {
        // Twenty hours ahead puts the target four hours behind now, so the delay spans midnight
        // and still has to fall within one day.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 20) % 24;
        // commit() writes synchronously, so the list reads these values at launch.
        settings().edit().putInt("rem_HR", hour).putInt("rem_MIN", 45).putInt("rem_days_int", 2).commit();
        // With a 2-day window Ann, in 2 days, is on its last day and Bob, in 3, is just outside
        // it.
        store(birthdayIn(2, 1, "Ann"), birthdayIn(3, 2, "Bob"));
        Calendar launchedAt = Calendar.getInstance();

        launchList();

        assertOneReminderAt(hour, 45, launchedAt);
        Notification reminder = reminder();
        assertEquals("ssp_notification_channel01", reminder.getChannelId());
        assertEquals(app.getString(R.string.Notify_title), reminder.extras.getString(Notification.EXTRA_TITLE));
        // The posted text ends with a newline after the last event, unlike the builder's own
        // message.
        assertEquals(StoreAndEventsTest.dayFromToday(2) + ": Birthday of Ann\n", text(reminder));
        assertEquals("Send wishes", reminder.actions[0].title.toString());
    }

    @Test
    public void addAndEditRescheduleAndRepostTheEvents() throws Exception {
        // A fixed 23:59 target is checked against the time of each add and edit.
        settings().edit().putInt("rem_HR", 23).putInt("rem_MIN", 59).commit();
        store(birthdayIn(5, 1, "Bob"));
        ScrollingActivity list = launchList();
        // With no reminder days set and Bob five days away, the window holds no event and the
        // placeholder text is posted.
        assertEquals("No events today\n", text(reminder()));

        ListScreenTest.click(list, R.id.fab);
        Intent started = startedForResult(list, AddActivity.class);
        AddActivity add = ListScreenTest.openAdd(started);
        Calendar today = Calendar.getInstance();
        ListScreenTest.fill(add, R.id.dob_name_add, "Eve", ListScreenTest.ADD_PICKERS,
                today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1, 1, 1);
        click(add, R.id.edt_save_add);
        Calendar addedAt = Calendar.getInstance();
        returnResult(list, started, add);
        assertOneReminderAt(23, 59, addedAt);
        assertEquals(StoreAndEventsTest.dayFromToday(0) + ": Birthday of Eve\n", text(reminder()));

        List<String> rows = rows(list);
        // The row holding Eve is found by its text, so the test does not depend on the serial
        // number the new record received.
        rowMenu(list, rows.get(0).contains("|Eve|") ? 0 : 1, "Edit");
        started = startedForResult(list, EditActivity.class);
        EditActivity edit = open(EditActivity.class, started);
        ((EditText) edit.findViewById(R.id.dob_name_edt)).setText("Eva");
        click(edit, R.id.edt_save_edt);
        Calendar editedAt = Calendar.getInstance();
        returnResult(list, started, edit);
        assertOneReminderAt(23, 59, editedAt);
        assertEquals(StoreAndEventsTest.dayFromToday(0) + ": Birthday of Eva\n", text(reminder()));
    }

    @Test
    public void oneTimeWorkerPostsTheEventsAndQueuesTheDailyWork() throws Exception {
        store(birthdayIn(0, 1, "Ann"));

        // doWork runs on the test thread and its result is checked directly.
        ListenableWorker.Result result = ((OneTimeWorker) worker(OneTimeWorker.class)).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(StoreAndEventsTest.dayFromToday(0) + ": Birthday of Ann\n", text(reminder()));
        assertEquals("ssp_notification_channel01", reminder().getChannelId());
        assertEquals("Send wishes", reminder().actions[0].title.toString());
        // Running the one-time work must leave one daily job waiting under SSP_PER_WORK_TAG.
        assertEquals(1, waiting("SSP_PER_WORK_TAG").size());
    }

    @Test
    public void oneTimeWorkerWithRemindersOffPostsNothingButQueuesTheDailyWork() throws Exception {
        settings().edit().putBoolean("rem_days_switch", false).commit();
        store(birthdayIn(0, 1, "Ann"));

        ((OneTimeWorker) worker(OneTimeWorker.class)).doWork();

        // With reminders switched off nothing is posted, yet the daily job is still queued.
        assertNull(reminder());
        assertEquals(1, waiting("SSP_PER_WORK_TAG").size());
    }

    @Test
    public void dailyWorkerPostsTheEventsFromStoredRecordsAndSettings() {
        // A 3-day window: Ann, 3 days away, falls on its last day and Bob, 4 days away, is
        // outside.
        settings().edit().putInt("rem_days_int", 3).commit();
        store(birthdayIn(3, 1, "Ann"), birthdayIn(4, 2, "Bob"));

        assertEquals(ListenableWorker.Result.success(), ((SspBdayWorker) worker(SspBdayWorker.class)).doWork());
        assertEquals(StoreAndEventsTest.dayFromToday(3) + ": Birthday of Ann\n", text(reminder()));
        assertEquals(app.getString(R.string.Notify_title), reminder().extras.getString(Notification.EXTRA_TITLE));

        settings().edit().putInt("rem_days_int", 2).commit();
        ((SspBdayWorker) worker(SspBdayWorker.class)).doWork();
        // After narrowing the window to 2 days Ann drops out, so the placeholder text is posted.
        assertEquals("No events today\n", text(reminder()));
    }

    @Test
    public void openingFromTheNotificationRemovesItAndOpensSendWishes() {
        store(birthdayIn(0, 1, "Ann"));
        // The "from" extra set to "notification" marks a launch from the reminder.
        Intent fromNotification = new Intent(app, ScrollingActivity.class).putExtra("from", "notification");

        ScrollingActivity list = Robolectric.buildActivity(ScrollingActivity.class, fromNotification).setup().get();

        // Such a launch must cancel notification 1, start SendWishes and finish the list.
        assertNull(reminder());
        assertEquals(SendWishes.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    static SendWishes openSendWishes(ScrollingActivity list, Intent[] started) {
        return openFromDrawer(list, R.id.nav_send, SendWishes.class, started);
    }

    @Test
    public void sendWishesBySmsOrShare() {
        store(birthdayIn(0, 1, "Ann"));
        ScrollingActivity list = launchList();
        Intent[] started = new Intent[1];
        SendWishes screen = openSendWishes(list, started);
        // The event lines without a trailing newline, followed by APP_LINE.
        String wishes = StoreAndEventsTest.dayFromToday(0) + ": Birthday of Ann" + APP_LINE;
        assertEquals(wishes, ((EditText) screen.findViewById(R.id.et_input_wishes)).getText().toString());

        click(screen, R.id.sendchoice1);
        ((EditText) screen.findViewById(R.id.et_input_phone_no)).setText("5551234");
        click(screen, R.id.sendwishes_save_btn);
        Intent sms = shadowOf(screen).getNextStartedActivity();
        // SMS sending goes out as a VIEW intent on an sms: URI, with the text in the sms_body
        // extra.
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:5551234", sms.getDataString());
        assertEquals(wishes, sms.getStringExtra("sms_body"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        returnResult(list, started[0], screen);

        screen = openSendWishes(list, started);
        click(screen, R.id.sendchoice2);
        click(screen, R.id.sendwishes_save_btn);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Sharing wraps a send intent carrying EXTRA_TEXT in a chooser, and the screen then
        // finishes.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(wishes, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendWishesErrorsKeepTheScreenOpenAndCancelReturnsCanceled() {
        store(birthdayIn(0, 1, "Ann"));
        ScrollingActivity list = launchList();
        SendWishes screen = openSendWishes(list, new Intent[1]);

        // Checks run in order: a choice first, then a phone number for SMS, then a message; a
        // message of spaces counts as empty.
        click(screen, R.id.sendwishes_save_btn);
        assertEquals("Choose an option to send", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.sendchoice1);
        click(screen, R.id.sendwishes_save_btn);
        assertEquals("Enter Phone number to send SMS", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_input_phone_no)).setText("5551234");
        ((EditText) screen.findViewById(R.id.et_input_wishes)).setText("  ");
        click(screen, R.id.sendwishes_save_btn);
        assertEquals("Enter Message to send", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        click(screen, R.id.sendwishes_can_btn);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendWishesWithNoEventAsksFirst() {
        // Ann's birthday is tomorrow, so nothing falls today and the screen asks first.
        store(birthdayIn(1, 1, "Ann"));
        ScrollingActivity list = launchList();

        SendWishes screen = openSendWishes(list, new Intent[1]);
        assertTrue(dialogMessage().startsWith("No Birthday / Anniversary reminders available for today."));
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(screen.isFinishing());

        screen = openSendWishes(list, new Intent[1]);
        // Choosing negative closes the screen, while positive keeps it open.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }
}
