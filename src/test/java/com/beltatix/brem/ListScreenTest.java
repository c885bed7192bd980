package com.beltatix.brem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class ListScreenTest extends AppTestBase {

    static BdayRecord[] fourRecords() {
        // The ids skip 4, and the serial numbers follow insertion, not date. Bob is unmarried and
        // keeps a "DD/MM/YYYY" anniversary.
        return new BdayRecord[]{
                new BdayRecord(1, "Carl", "20/11", "05/06", 1, 1),
                new BdayRecord(2, "Bob", "10/05", "01/01/2020", 0, 2),
                new BdayRecord(3, "Ann", "10/05", "03/02", 1, 3),
                new BdayRecord(5, "Dan", "02/01", "09/09", 0, 4)};
    }

    @Test
    public void launchShowsStoredRecordsSortedAndNumbered() {
        BdayDatabase db = store(fourRecords());

        ScrollingActivity activity = launchList();

        assertNotNull(activity.findViewById(R.id.toolbar));
        assertNotNull(activity.findViewById(R.id.fab));
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        for (int item : new int[]{R.id.nav_add, R.id.nav_about, R.id.nav_export, R.id.nav_import,
                R.id.nav_send, R.id.nav_settings, R.id.nav_share, R.id.nav_exit}) {
            assertNotNull(drawer.getMenu().findItem(item));
        }
        // Rows are sorted by birthday, and an unmarried record shows "None". Serial numbers are
        // reassigned from 1 and written back, so serial 1 is now Dan.
        assertEquals(Arrays.asList("1|Dan|02/01|None", "2|Bob|10/05|None", "3|Ann|10/05|03/02", "4|Carl|20/11|05/06"),
                rows(activity));
        assertEquals("Dan", db.getRecord(1).getName());
        assertEquals("Carl", db.getRecord(4).getName());
    }

    @Test
    public void launchOrdersSameBirthdayByAnniversaryKeepingEachRecord() {
        BdayDatabase db = store(new BdayRecord(1, "Ann", "10/05", "03/03", 1, 1),
                new BdayRecord(2, "Bob", "10/05", "02/02", 1, 2),
                new BdayRecord(3, "Cid", "10/05", "01/01", 1, 3));

        ScrollingActivity activity = launchList();

        // Equal birthdays are ordered by anniversary: 01/01, 02/02, 03/03.
        assertEquals(Arrays.asList("1|Cid|10/05|01/01", "2|Bob|10/05|02/02", "3|Ann|10/05|03/03"), rows(activity));
        // Renumbering rewrote rows in place; no copies were added.
        assertEquals(3, db.getRecordCount());
        assertEquals("Ann", db.getRecord(3).getName());
    }

    @Test
    public void emptyListShowsAboutThenOffersAdd() {
        ScrollingActivity activity = launchList();

        // An empty list first shows the about text, then offers to add.
        assertTrue(dialogMessage().contains("To Add entry: Press Add (+)"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("List is empty. Do you wish to add now ?", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        startedForResult(activity, AddActivity.class);
    }

    static AddActivity openAdd(Intent intent) {
        return open(AddActivity.class, intent);
    }

    static void fill(Activity screen, int nameId, String name, int[] pickerIds, int... values) {
        ((EditText) screen.findViewById(nameId)).setText(name);
        for (int i = 0; i < pickerIds.length; i++) {
            ((NumberPicker) screen.findViewById(pickerIds[i])).setValue(values[i]);
        }
    }

    /**
     * The order of the values given to fill: birthday day, birthday month, anniversary day,
     * anniversary month.
     */
    static final int[] ADD_PICKERS = {R.id.dob_day_add, R.id.dob_mon_add, R.id.ann_day_add, R.id.ann_mon_add};

    @Test
    public void addSavesNewRowAtItsSortedPlace() {
        BdayDatabase db = store(fourRecords());
        ScrollingActivity activity = launchList();

        click(activity, R.id.fab);
        startedForResult(activity, AddActivity.class);
        // Both the button and the drawer item start the add screen. The first intent was taken
        // above, and the second one is used.
        drawer(activity, R.id.nav_add);
        Intent started = startedForResult(activity, AddActivity.class);
        AddActivity add = openAdd(started);
        assertTrue(((CheckBox) add.findViewById(R.id.dob_married_add)).isChecked());
        fill(add, R.id.dob_name_add, "Eve", ADD_PICKERS, 15, 7, 20, 8);
        click(add, R.id.edt_save_add);
        returnResult(activity, started, add);

        assertEquals(Arrays.asList("1|Dan|02/01|None", "2|Bob|10/05|None", "3|Ann|10/05|03/02",
                "4|Eve|15/07|20/08", "5|Carl|20/11|05/06"), rows(activity));
        BdayRecord eve = db.getRecord(4);
        // The new id 6 is the highest stored id (5) + 1. The count + 1 would be 5 and clash with
        // Dan. After resorting, Eve's serial number is 4.
        assertEquals("Eve|15/07|20/08|1|6", eve.getName() + "|" + eve.getDob() + "|" + eve.getAnniversary()
                + "|" + eve.getMarried() + "|" + eve.getUniqueId());
    }

    @Test
    public void addErrorsKeepScreenOpenAndCancelAddsNothing() {
        store(fourRecords());
        ScrollingActivity activity = launchList();
        click(activity, R.id.fab);
        Intent started = startedForResult(activity, AddActivity.class);
        AddActivity add = openAdd(started);

        click(add, R.id.edt_save_add);
        assertEquals("Error #1: Name must be entered.\n", dialogMessage());
        fill(add, R.id.dob_name_add, "Eve", ADD_PICKERS, 30, 2, 1, 1);
        click(add, R.id.edt_save_add);
        // 30 February is refused as a birthday date.
        assertEquals("Error #1: Invalid Day for February. Re-enter.\n", dialogMessage());
        fill(add, R.id.dob_name_add, " ", ADD_PICKERS, 1, 1, 30, 2);
        click(add, R.id.edt_save_add);
        // A name of only spaces counts as not entered. Every error is listed in one dialog,
        // numbered in order.
        assertEquals("Error #1: Name must be entered.\nError #2: Invalid Day for February. Re-enter.\n",
                dialogMessage());
        assertFalse(add.isFinishing());

        click(add, R.id.edt_canc_add);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
        returnResult(activity, started, add);
        assertEquals(4, rows(activity).size());
        assertEquals(4, BdayDatabase.getInstance(app).getRecordCount());
    }

    @Test
    public void upFromAddReturnsToList() {
        AddActivity add = openAdd(new Intent(app, AddActivity.class));

        pressUpToList(add);
    }

    @Test
    public void editChangesRowAndStoreAndResorts() throws Exception {
        BdayDatabase db = store(fourRecords());
        ScrollingActivity activity = launchList();

        // Row 2 is Ann.
        rowMenu(activity, 2, "Edit");
        Intent started = startedForResult(activity, EditActivity.class);
        EditActivity edit = open(EditActivity.class, started);
        assertEquals("Ann", ((EditText) edit.findViewById(R.id.dob_name_edt)).getText().toString());
        // The pickers start from the stored record: birthday day 10, anniversary month 2.
        assertEquals(10, ((NumberPicker) edit.findViewById(R.id.dob_day_edt)).getValue());
        assertEquals(2, ((NumberPicker) edit.findViewById(R.id.ann_mon_edt)).getValue());
        fill(edit, R.id.dob_name_edt, "Anna", new int[]{R.id.dob_day_edt, R.id.dob_mon_edt}, 1, 1);
        click(edit, R.id.edt_save_edt);
        returnResult(activity, started, edit);

        // Anna moves to the top with 01/01, and the rest shift down one place.
        assertEquals(Arrays.asList("1|Anna|01/01|03/02", "2|Dan|02/01|None", "3|Bob|10/05|None", "4|Carl|20/11|05/06"),
                rows(activity));
        BdayRecord anna = db.getRecord(1);
        // The edit keeps Ann's unique id 3 while her serial number becomes 1.
        assertEquals("Anna|01/01|3", anna.getName() + "|" + anna.getDob() + "|" + anna.getUniqueId());
        assertEquals(4, db.getRecordCount());
    }

    @Test
    public void deleteRemovesRowAndRenumbers() throws Exception {
        BdayDatabase db = store(fourRecords());
        ScrollingActivity activity = launchList();

        // Row 1 is Bob; Ann moves from serial number 3 to 2.
        rowMenu(activity, 1, "Delete");

        assertEquals(Arrays.asList("1|Dan|02/01|None", "2|Ann|10/05|03/02", "3|Carl|20/11|05/06"), rows(activity));
        assertEquals(3, db.getRecordCount());
        assertEquals("Ann", db.getRecord(2).getName());
        // The toast gives the 1-based position.
        assertEquals("Entry: 'Bob' at position 2 deleted successfully",
                ShadowToast.getTextOfLatestToast());
    }

    static final String[] STORAGE = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Storage mounted, and the user has allowed the app to use it. */
    void storageAllowed() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(STORAGE);
    }

    File dataFile() {
        return new File(app.getExternalFilesDir(null), "brem_data.csv");
    }

    @Test
    public void exportWritesOneLineARecordAndShowsTheCount() throws Exception {
        storageAllowed();
        store(fourRecords());
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_export);

        // Each line is serial,name,dob,married,anniversary,id, in list order. Carl's line ends in
        // his id 1, and Bob's anniversary keeps its year.
        assertEquals(Arrays.asList("1,Dan,02/01,0,09/09,5", "2,Bob,10/05,0,01/01/2020,2", "3,Ann,10/05,1,03/02,3",
                "4,Carl,20/11,1,05/06,1"), Files.readAllLines(dataFile().toPath()));
        assertTrue(dialogMessage().startsWith("Successfully exported 4 records"));
    }

    @Test
    public void exportAsksForPermissionFirstAndRefusesAnEmptyList() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        store(new BdayRecord(1, "Ann", "05/03", "12/06", 1, 1));
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_export);
        assertFalse(dataFile().exists());
        // Without the grant nothing is written, and the request uses code 124. The grant is then
        // handed back by hand, since no one answers the system prompt.
        assertEquals(124, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(124, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("1,Ann,05/03,1,12/06,1"), Files.readAllLines(dataFile().toPath()));

        BdayDatabase.getInstance(app).deleteAllRecords();
        dataFile().delete();
        drawer(activity, R.id.nav_export);
        // With nothing stored, export gives EX04 and creates no file.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error #EX04"));
        assertFalse(dataFile().exists());
    }

    @Test
    public void importReplacesRecordsWithTheFileSortedAndRenumbered() throws Exception {
        storageAllowed();
        // The file's own ids and serial numbers (7/9 and 8/4) differ from the stored ones on
        // purpose.
        Files.write(dataFile().toPath(), "7,Zed,30/12,0,01/01/2020,9\n8,Yan,01/02,1,14/02,4\n".getBytes(StandardCharsets.UTF_8));
        store(fourRecords());
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_import);
        assertTrue(dialogMessage().contains("Importing will overwrite existing records"));
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("1|Yan|01/02|14/02", "2|Zed|30/12|None"), rows(activity));
        BdayDatabase db = BdayDatabase.getInstance(app);
        assertEquals(2, db.getRecordCount());
        // Import keeps the file's id (Yan's 4) but renumbers the serial numbers by date.
        assertEquals("Yan|4", db.getRecord(1).getName() + "|" + db.getRecord(1).getUniqueId());
    }

    @Test
    public void importSkipsInvalidLinesAndKeepsTheRest() throws Exception {
        storageAllowed();
        // Five lines are invalid: a blank line, married "x", too few fields, "5-3" without a
        // slash, and the one-digit "5/3". Only Zed and Lee remain.
        Files.write(dataFile().toPath(), ("7,Zed,30/12,0,01/01/2020,9\n\n8,Yan,01/02,x,14/02,4\n9,Kim\n"
                + "5,Ola,5-3,0,01/01/2020,6\n4,Ina,5/3,0,01/01/2020,2\n6,Lee,05/05,1,07/07,3\n").getBytes(StandardCharsets.UTF_8));
        store(fourRecords());
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_import);
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("1|Lee|05/05|07/07", "2|Zed|30/12|None"), rows(activity));
        assertEquals(2, BdayDatabase.getInstance(app).getRecordCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error #IN04: 5 invalid lines"));
    }

    @Test
    public void exportThenImportGivesTheSameListBack() throws Exception {
        storageAllowed();
        store(fourRecords());
        ScrollingActivity activity = launchList();
        List<String> before = rows(activity);
        drawer(activity, R.id.nav_export);
        // Deleted after exporting, so that the import has a row to bring back.
        rowMenu(activity, 0, "Delete");

        drawer(activity, R.id.nav_import);
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(before, rows(activity));
    }

    @Test
    public void importOfMissingFileGivesIN03AndKeepsTheList() {
        storageAllowed();
        store(fourRecords());
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_import);
        press(DialogInterface.BUTTON_POSITIVE);

        // A missing file gives IN03 and leaves the stored records alone.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error #IN03"));
        assertEquals(4, rows(activity).size());
    }

    @Test
    public void shareOffersChooserWithTheAppsText() {
        store(fourRecords());
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out app BREM Birthday Reminder"));
    }

    @Test
    public void aboutShowsVersionAndTheAppsStrings() {
        store(fourRecords());
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_about);

        String about = dialogMessage();
        for (int text : new int[]{R.string.nav_hdr_text, R.string.nav_draw_myname, R.string.nav_draw_myemail}) {
            assertTrue(about.contains(activity.getString(text)));
        }
        assertTrue(about.contains("Version: 1.0"));
    }

    @Test
    public void exitStoresReminderSettingsAndCloses() {
        store(fourRecords());
        ScrollingActivity activity = launchList();

        drawer(activity, R.id.nav_exit);

        SharedPreferences settings = app.getSharedPreferences("BdaySettings", 0);
        assertEquals(6, settings.getInt("rem_HR", -1));
        // 86400000 ms is 24 hours. 6 is the hour the settings screen starts from.
        assertEquals(86400000L, settings.getLong("rem_INTERVAL", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerElseLeaves() {
        store(fourRecords());
        ScrollingActivity activity = launchList();
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);

        activity.onBackPressed();
        // The frames of the closing slide, which Robolectric does not draw by itself.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
        // The first Back only closes the drawer; the second one leaves the screen.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
