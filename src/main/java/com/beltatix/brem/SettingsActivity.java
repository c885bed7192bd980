/*
 * Edits the reminder settings: how many days ahead to look (0 to 90), an on/off switch, and the
 * hour and minute of the daily reminder. onCreate reads the current values from the preferences
 * file named by the "PREFS_NAME" intent extra and loads them into the pickers and the switch. Save
 * writes them back with a one-day interval and also returns them as result extras. Cancel returns
 * RESULT_CANCELED with only days and the switch state. The fields hold working copies shared by
 * onCreate, the picker listener and onClick.
 */
package com.beltatix.brem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener,
                                                     NumberPicker.OnValueChangeListener,
                                                     AdapterView.OnItemSelectedListener{

    /**
     * Bounds for the day picker; the lower one is also the floor applied on save.
     */
    final int maxDays = 90;
    final int minDays = 0;
    final int requestCode = 100;
    int days = 0;
    int hour = 6;
    int minute = 0;
    long interval = 0;
    Boolean switchOn;
    SwitchCompat switchView;
    NumberPicker daysPicker;
    NumberPicker hourPicker;
    NumberPicker minutePicker;
    String prefsName;

    /**
     * Each getter opens the file named by prefsName, so prefsName must be set before any getter is
     * called, as onCreate does. A missing key falls back to a default, such as hour 6 here.
     */
    int getHour(){
        SharedPreferences settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        return settings.getInt("rem_HR", 6 );
    }

    long getInterval(){
        SharedPreferences settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        return settings.getLong("rem_INTERVAL", 0);
    }

    int getMinute(){
        SharedPreferences settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        return settings.getInt("rem_MIN", 0 );
    }

    int getDays(){
        SharedPreferences settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        return settings.getInt("rem_days_int", 0 );
    }

    /**
     * The switch counts as on when it has never been saved.
     */
    boolean isSwitchOn(){
        SharedPreferences settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        return settings.getBoolean("rem_days_switch", true );
    }

    /**
     * Writes all five settings through one editor. apply stores asynchronously, then commit writes
     * the same edits synchronously. The method returns true whatever commit reports.
     */
    boolean savePreferences(int days, Boolean state, int hour, int minute, long interval){
        SharedPreferences settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("rem_days_int", days);
        editor.putBoolean("rem_days_switch", state);
        editor.putInt("rem_HR", hour);
        editor.putInt("rem_MIN", minute);
        editor.putLong("rem_INTERVAL", interval);
        editor.apply();
        editor.commit();
        return true;
    }

    /**
     * The two item-selection callbacks do nothing in this activity.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.settings_save_btn:
                days = daysPicker.getValue();
                // The picker's minimum is minDays, so this only guards against a lower value.
                days = Math.max(days,minDays);
                switchOn = switchView.isChecked();
                // The interval is in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
                interval = 1000 * 60 * 60 * 24 ; // Hard-coded to once a day.
                hour = hourPicker.getValue();
                minute = minutePicker.getValue();
                savePreferences(days, switchOn, hour, minute, interval);
                intent = new Intent();
                // The result extras repeat the saved values so the caller can act on them without
                // rereading preferences.
                intent.putExtra("rem_req_code",requestCode);
                intent.putExtra("rem_days_int",days);
                intent.putExtra("rem_days_switch",switchOn);
                intent.putExtra("rem_HR", hour);
                intent.putExtra("rem_MIN", minute);
                intent.putExtra("rem_INTERVAL", interval);
                setResult(RESULT_OK,intent);
                finish();
                break;

            case R.id.settings_can_btn:
                intent = new Intent();
                intent.putExtra("rem_req_code",requestCode);
                // On cancel, days may already reflect day picker moves that were never saved.
                intent.putExtra("rem_days_int",days);
                // switchOn still holds the value loaded in onCreate, because only the save branch
                // reads the switch view.
                intent.putExtra("rem_days_switch",switchOn);
                setResult(RESULT_CANCELED,intent);
                finish();
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // All three pickers share this listener; only the day picker's value is a day count.
        if (picker == daysPicker)
            days = newVal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);
        final ActionBar ab = getSupportActionBar();
        // The up and home buttons are enabled only when an action bar exists.
        if (ab != null){
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }

        Intent intent = getIntent();
        // The file name comes from the caller and must be set before the getters below run.
        prefsName = intent.getStringExtra("PREFS_NAME");
        days = getDays();
        switchOn = isSwitchOn();
        hour = getHour();
        minute = getMinute();

        interval = getInterval();

        daysPicker = findViewById(R.id.rem_days);
        // The range is set before the value, so the saved day count falls within the picker's
        // bounds.
        daysPicker.setMaxValue(maxDays);
        daysPicker.setMinValue(minDays);
        daysPicker.setValue(days);
        daysPicker.setOnValueChangedListener(this);

        switchView = findViewById(R.id.mySwitch);
        // The switch is only ever turned on here; when switchOn is false, it keeps the state the
        // layout gives it.
        if (switchOn == true)
            switchView.setChecked(true);

        hourPicker = findViewById(R.id.rem_HR);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(hour);
        hourPicker.setOnValueChangedListener(this);

        minutePicker = findViewById(R.id.rem_MIN);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(minute);
        minutePicker.setOnValueChangedListener(this);

        Button button = findViewById(R.id.settings_save_btn);
        button.setOnClickListener(this);
        button = findViewById(R.id.settings_can_btn);
        button.setOnClickListener(this);
    }
}
