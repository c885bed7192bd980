/*
 * Tests EventMessageBuilder's day window and BdayDatabase's reads and writes. Dates are built
 * relative to the running day with dayFromToday, so the expected texts hold on any date. Records
 * are passed out of date order to show that the message follows the calendar, not the list order.
 * Store tests write through AppTestBase.store into the helper of the test's application.
 */
package com.beltatix.brem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StoreAndEventsTest extends AppTestBase {

    /** "DD/MM" of today + days. */
    static String dayFromToday(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        // Zero-padded day and month, so 5 March gives "05/03", matching the builder's format.
        return String.format(Locale.ENGLISH, "%02d/%02d", date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1);
    }

    static String eventsIn(int days, BdayRecord... records) {
        return new EventMessageBuilder(Arrays.asList(records)).buildMessage(days);
    }

    @Test
    public void eventWindowRunsFromTodayToItsLastDay() {
        // Window of 5 days: Ann is today, Bob's anniversary is day 1 and birthday day 5 (the last
        // day, included), and Cid at day 6 is outside.
        BdayRecord today = new BdayRecord(1, "Ann", dayFromToday(0), "01/01/2020", 0, 1);
        BdayRecord lastDay = new BdayRecord(2, "Bob", dayFromToday(5), dayFromToday(1), 1, 2);
        BdayRecord nextDay = new BdayRecord(3, "Cid", dayFromToday(6), dayFromToday(6), 1, 3);

        assertEquals(dayFromToday(0) + ": Birthday of Ann\n"
                        + dayFromToday(1) + ": Wedding anniversary of Bob\n"
                        + dayFromToday(5) + ": Birthday of Bob",
                eventsIn(5, nextDay, lastDay, today));
        // A window of 0 days covers today only.
        assertEquals(dayFromToday(0) + ": Birthday of Ann", eventsIn(0, nextDay, lastDay, today));
    }

    @Test
    public void eventWindowCrossesTheEndOfTheYear() {
        Calendar date = Calendar.getInstance();
        // Days from today to 1 January. For example, on 31 December of a 365-day year it is 365 -
        // 365 + 1 = 1, so a window of 2 ends on 2 January.
        int daysToNewYear = date.getActualMaximum(Calendar.DAY_OF_YEAR) - date.get(Calendar.DAY_OF_YEAR) + 1;
        BdayRecord newYear = new BdayRecord(1, "Ann", "01/01", "01/01", 0, 1);
        BdayRecord yearEnd = new BdayRecord(2, "Bob", "31/12", "02/01", 1, 2);
        BdayRecord afterWindow = new BdayRecord(3, "Cid", "03/01", "03/01", 1, 3);

        // Cid's 3 January dates lie one day past the window, and Ann's anniversary is left out
        // because married is 0.
        assertEquals("31/12: Birthday of Bob\n01/01: Birthday of Ann\n02/01: Wedding anniversary of Bob",
                eventsIn(daysToNewYear + 1, afterWindow, newYear, yearEnd));
    }

    @Test
    public void noEventGivesEmptyMessageAndUnmarriedAnniversaryIsLeftOut() {
        // The anniversary is today but married is 0, and the birthday in 3 days lies outside a
        // 2-day window.
        BdayRecord unmarried = new BdayRecord(1, "Ann", dayFromToday(3), dayFromToday(0), 0, 1);

        assertEquals("", eventsIn(2, unmarried));
        // No records at all gives an empty string, not a placeholder.
        assertEquals("", eventsIn(30));
    }

    @Test
    public void storeAddsUpdatesDeletesAndCounts() {
        // Ids 4 and 7 with serials 2 and 1, so the maxima are 7 and 2 and the list comes back as
        // Bob, Ann.
        BdayDatabase db = store(new BdayRecord(4, "Ann", "05/03", "12/06", 1, 2),
                new BdayRecord(7, "Bob", "10/05", "01/01/2020", 0, 1));
        assertEquals(2, db.getRecordCount());
        assertEquals(7, db.getLastRecordId());
        assertEquals(2, db.getLastSerialNumber());
        assertEquals(Arrays.asList("Bob", "Ann"), names(db.getAllRecords()));

        // The update matches id 4 and keeps serial 2, so getRecord(2) returns the new values.
        db.updateRecord(new BdayRecord(4, "Anna", "06/03", "13/06", 1, 2));
        BdayRecord anna = db.getRecord(2);
        assertEquals("Anna|06/03|13/06|1|4", anna.getName() + "|" + anna.getDob() + "|" + anna.getAnniversary()
                + "|" + anna.getMarried() + "|" + anna.getUniqueId());
        // No record has serial 3.
        assertNull(db.getRecord(3));

        db.deleteEntry(anna);
        assertEquals(Arrays.asList("Bob"), names(db.getAllRecords()));

        db.deleteAllRecords();
        assertEquals(0, db.getRecordCount());
        assertEquals(0, db.getLastRecordId());
        assertEquals(0, db.getLastSerialNumber());
    }

    @Test
    public void storeWorksAfterClose() {
        BdayDatabase db = store(new BdayRecord(1, "Ann", "05/03", "12/06", 1, 1));
        // After close, the next call reopens the database through the same helper.
        db.close();

        // The application is unchanged, so getInstance returns the same helper that was closed.
        assertEquals(1, BdayDatabase.getInstance(app).getRecordCount());
        db.addRecord(new BdayRecord(2, "Bob", "10/05", "01/01/2020", 0, 2));
        assertEquals(Arrays.asList("Ann", "Bob"), names(db.getAllRecords()));
    }

    static List<String> names(List<BdayRecord> records) {
        String[] names = new String[records.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = records.get(i).getName();
        }
        return Arrays.asList(names);
    }
}
