/*
 * Keeps the birthday records in one SQLite table behind a single SQLiteOpenHelper per application
 * context. getInstance hands out the helper, and every read or write asks it for a readable or
 * writable database at call time. Rows become BdayRecord objects through toRecord, and records
 * become rows through toValues. Reads look records up and order them by srno, while updates and
 * deletes match on id, so a record needs both values set before it is stored. The two max queries
 * give 0 on an empty table.
 */
package com.beltatix.brem;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the birthday records, one table, one helper per process. Each method opens the
 * database when called, so the helper keeps working after close().
 */
public class BdayDatabase extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "brem.db";
    static final int DATABASE_VERSION = 1;
    /**
     * These column names are shared by onCreate, the queries and both mapping helpers, so a rename
     * here reaches all of them at once.
     */
    static final String TABLE = "bday";
    static final String KEY_ID = "id";
    static final String KEY_NAME = "name";
    static final String KEY_DOB = "dob";
    static final String KEY_ANN = "ann";
    static final String KEY_MARRIED = "married";
    static final String KEY_SRNO = "srno";

    /**
     * Shared helper, created lazily. It is replaced whenever a different application context asks
     * for it, for example the new application each Robolectric test gets.
     */
    private static BdayDatabase instance;
    private final Context appContext;

    private BdayDatabase(Context appContext) {
        super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
        this.appContext = appContext;
    }

    /**
     * The helper belongs to the application context, which is one per process.
     */
    public static synchronized BdayDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The comparison is by identity on the application context, so callers passing any
        // Activity of the same application get the same helper.
        if (instance == null || instance.appContext != appContext) {
            instance = new BdayDatabase(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the INTEGER PRIMARY KEY, so it aliases the rowid and must be unique; srno has no
        // uniqueness constraint.
        db.execSQL("CREATE TABLE " + TABLE + " (" + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_NAME + " TEXT, "
                + KEY_DOB + " TEXT, " + KEY_ANN + " TEXT, " + KEY_MARRIED + " INTEGER, " + KEY_SRNO + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * All records in serial-number order, in a new list that the caller may change.
     */
    public List<BdayRecord> getAllRecords() {
        List<BdayRecord> records = new ArrayList<>();
        // null columns selects every column; ordering is by srno only, so rows sharing a serial
        // number come back in no defined order.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, KEY_SRNO);
        while (cursor.moveToNext()) {
            records.add(toRecord(cursor));
        }
        cursor.close();
        return records;
    }

    /**
     * The record with serial number srno, or null when there is none.
     */
    public BdayRecord getRecord(int srno) {
        Cursor cursor = getReadableDatabase().query(TABLE, null, KEY_SRNO + " = ?",
                new String[]{String.valueOf(srno)}, null, null, null);
        // moveToFirst is false when no row matches; if several rows share the serial number, only
        // the first one read is returned.
        BdayRecord record = cursor.moveToFirst() ? toRecord(cursor) : null;
        cursor.close();
        return record;
    }

    public int getRecordCount() {
        // queryNumEntries gives a long; the cast to int is exact for any count below 2^31.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    public int getLastRecordId() {
        // IFNULL turns the NULL that MAX returns on an empty table into 0. Example: with ids 4 and
        // 7 stored the result is 7, and after deleteAllRecords it is 0.
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT IFNULL(MAX(" + KEY_ID + "), 0) FROM " + TABLE, null);
    }

    public int getLastSerialNumber() {
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT IFNULL(MAX(" + KEY_SRNO + "), 0) FROM " + TABLE, null);
    }

    /**
     * Stores the record under its own id and serial number.
     */
    public void addRecord(BdayRecord record) {
        // toValues writes the record's own id, so SQLite does not assign one, and an id already
        // present makes the insert fail.
        getWritableDatabase().insert(TABLE, null, toValues(record));
    }

    public void updateRecord(BdayRecord record) {
        // Every column, srno included, is overwritten from the record; only the row whose id
        // matches is touched, and none if the id is unknown.
        getWritableDatabase().update(TABLE, toValues(record), KEY_ID + " = ?",
                new String[]{String.valueOf(record.getUniqueId())});
    }

    public void deleteEntry(BdayRecord record) {
        // Only the record's id is read; the other fields may differ from the stored row.
        getWritableDatabase().delete(TABLE, KEY_ID + " = ?", new String[]{String.valueOf(record.getUniqueId())});
    }

    public void deleteAllRecords() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * Null strings become NULL columns, which toRecord reads back as null.
     */
    private static ContentValues toValues(BdayRecord record) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, record.getUniqueId());
        values.put(KEY_NAME, record.getName());
        values.put(KEY_DOB, record.getDob());
        values.put(KEY_ANN, record.getAnniversary());
        values.put(KEY_MARRIED, record.getMarried());
        values.put(KEY_SRNO, record.getSerialNo());
        return values;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a column, so
     * queries feeding this must select all six.
     */
    private static BdayRecord toRecord(Cursor cursor) {
        return new BdayRecord(
                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_DOB)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_ANN)),
                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_MARRIED)),
                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_SRNO)));
    }
}
