package com.beltatix.brem;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds the text of the coming events: the birthdays, and the anniversaries of married records,
 * that fall from today to today + days.
 */
public class EventMessageBuilder {
    final List<BdayRecord> records;

    public EventMessageBuilder(List<BdayRecord> records) {
        this.records = records;
    }

    /**
     * One line per event, in date order, such as "05/03: Birthday of Ann"; "" when there is none.
     * Walking the calendar day by day lets the window cross the end of the year.
     */
    public String buildMessage(int days) {
        StringBuilder message = new StringBuilder();
        // Today in the device's time zone. Calendar months start at 0, hence the + 1 below.
        Calendar date = Calendar.getInstance();
        // The bound is inclusive: days = 0 covers today only, and days = 2 covers three dates. A
        // negative days gives "".
        for (int i = 0; i <= days; i++) {
            int day = date.get(Calendar.DAY_OF_MONTH);
            int month = date.get(Calendar.MONTH) + 1;
            // Events on the same day come in list order.
            for (BdayRecord record : records) {
                if (fallsOn(record.getDob(), day, month)) {
                    addLine(message, day, month, "Birthday", record.getName());
                }
                // The anniversary of an unmarried record, which may be "DD/MM/YYYY", is never
                // parsed.
                if (record.getMarried() == 1 && fallsOn(record.getAnniversary(), day, month)) {
                    addLine(message, day, month, "Wedding anniversary", record.getName());
                }
            }
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
        return message.toString();
    }

    // Dates are "day/month..." strings; only the first two fields are read.
    private static boolean fallsOn(String date, int day, int month) {
        // A date without "/" throws ArrayIndexOutOfBoundsException, a non-numeric field throws
        // NumberFormatException, and a null date throws NullPointerException. "5/3" and "05/03"
        // both match 5 March.
        String[] field = date.split("/");
        return Integer.parseInt(field[0]) == day && Integer.parseInt(field[1]) == month;
    }

    private static void addLine(StringBuilder message, int day, int month, String event, String name) {
        if (message.length() > 0) {
            message.append("\n");
        }
        // Locale.ENGLISH keeps ASCII digits whatever the device locale. Day 5, month 3 gives
        // "05/03".
        message.append(String.format(Locale.ENGLISH, "%02d/%02d: %s of %s", day, month, event, name));
    }
}
