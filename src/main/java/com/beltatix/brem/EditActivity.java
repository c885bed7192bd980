/*
 * Shows an existing birthday record for editing and returns the edited values to the caller as
 * Intent extras, together with the list position it was given. onCreate unpacks the record from
 * the launching Intent, fills the form from the dd/mm strings, and points the save button, the
 * cancel button and the married checkbox at one onClick. onClick rebuilds every value from the
 * widgets and validates them only for save. It then either shows a dialog and stays open, or sets
 * a result and finishes; the id, serial number and position pass through from the launching Intent
 * to the result unchanged.
 */
package com.beltatix.brem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Locale;

public class EditActivity extends AppCompatActivity implements View.OnClickListener {

    EditText nameInput;
    NumberPicker dobDayPicker;
    NumberPicker dobMonthPicker;
    NumberPicker annDayPicker;
    NumberPicker annMonthPicker;
    CheckBox marriedCheck;
    TextView idText;
    BdayDatabase db;

    String enteredName;
    String dob;
    String anniversary;
    /**
     * Read from the launching Intent and returned untouched as dob_id.
     */
    int recordId;
    int married;
    int serialNumber;
    /**
     * List position supplied by the caller, returned untouched as edt_pos.
     */
    int position;
    /**
     * Used here only as the fallback for missing id, serial number and position extras.
     */
    final int maxRecords = 99;
    final int februaryMaxDay = 29;

    /**
     * Tags the returned extras as coming from this edit screen, as 102 does for the add screen.
     */
    final int editRequestCode = 101;

    @Override
    public void onClick(View v) {
        int errors = 0;
        String errorMessage = "";

        Calendar currentDate = Calendar.getInstance();
        int currentYear = currentDate.get(Calendar.YEAR);

        enteredName = nameInput.getText().toString().trim();
        int day = dobDayPicker.getValue();
        int month = dobMonthPicker.getValue();
        // Same dd/mm layout that onCreate parses back by fixed character offsets.
        dob = String.format(Locale.ENGLISH, "%02d/%02d", day, month);

        int annDay;
        int annMonth;
        // Checking or unchecking the box enables or disables both anniversary pickers on the next
        // onClick, which the box itself triggers.
        if (marriedCheck.isChecked()) {
            married = 1;
            annDayPicker.setEnabled(true);
            annMonthPicker.setEnabled(true);
            annDay = annDayPicker.getValue();
            annMonth = annMonthPicker.getValue();
            anniversary = String.format(Locale.ENGLISH, "%02d/%02d", annDay, annMonth);
        } else {
            married = 0;
            annDayPicker.setEnabled(false);
            annMonthPicker.setEnabled(false);
            // Unmarried edits store today's day and month only, with no year, so the string keeps
            // the five-character dd/mm form.
            currentDate = Calendar.getInstance();
            annDay = currentDate.get(Calendar.DAY_OF_MONTH);
            annMonth = currentDate.get(Calendar.MONTH) + 1;
            anniversary = String.format(Locale.ENGLISH, "%02d/%02d", annDay, annMonth);
        }

        // Return a valid result to the activity that started this
        Intent resultIntent = new Intent();

        // We will pass the Name, DOB info back to the main activity
        resultIntent.putExtra("dob_name", enteredName);
        // All extras are filled before the clicked button is checked, so cancel returns the same
        // values as save.
        resultIntent.putExtra("dob_dob", dob);
        resultIntent.putExtra("dob_ann", anniversary);
        resultIntent.putExtra("dob_id", recordId);
        resultIntent.putExtra("dob_married", married);
        resultIntent.putExtra("dob_srno", serialNumber);
        resultIntent.putExtra("edt_pos", position);
        resultIntent.putExtra("rem_req_code", editRequestCode);

        switch (v.getId()) {
            case (R.id.edt_save_edt):

                // The trimmed name means an all-space entry counts as missing.
                if (enteredName.equalsIgnoreCase("")) {
                    nameInput.setActivated(true);
                    nameInput.setFocusable(true);
                    nameInput.setFocusableInTouchMode(true);
                    // The name is checked first, so when it is blank it always takes focus, since
                    // no earlier error exists yet.
                    nameInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    errors = errors + 1;

                    errorMessage += "Error #" + String.valueOf(errors) + ": Name must be entered.\n";
                }

                Calendar date = Calendar.getInstance();
                date = Calendar.getInstance();
                try {
                    // The fields are only stored by set; the later get makes the lenient Calendar
                    // resolve them, which is where an overflowing day moves the month.
                    date.set(Calendar.DAY_OF_MONTH, day);
                    date.set(Calendar.MONTH, month - 1);
                    date.set(Calendar.YEAR, currentYear);
                    // A day past the month's end, such as 31 April, rolls over into the next month.
                    if (month != 2 && date.get(Calendar.MONTH) != month - 1) {
                        throw new IllegalArgumentException("Invalid day for month");
                    }
                } catch (Exception e) {
                    // Only the first failing field gets focus and the keyboard; any later field
                    // just adds its numbered message.
                    if (errors <= 0) {
                        dobDayPicker.setActivated(true);
                        dobDayPicker.setFocusable(true);
                        dobDayPicker.setFocusableInTouchMode(true);
                        dobDayPicker.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(dobDayPicker, InputMethodManager.SHOW_IMPLICIT);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    } // errors
                    errors = errors + 1;
                    errorMessage += "Error #" + String.valueOf(errors) + ": Invalid Date of Birth. Re-enter.\n";
                }

                // February's days past 29 are rejected here; the other months' above.
                if ((day > februaryMaxDay) && (month == 2)) {
                    if (errors <= 0) {
                        dobDayPicker.setActivated(true);
                        dobDayPicker.setFocusable(true);
                        dobDayPicker.setFocusableInTouchMode(true);
                        dobDayPicker.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(dobDayPicker, InputMethodManager.SHOW_IMPLICIT);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    } // errors
                    errors = errors + 1;
                    errorMessage += "Error #" + String.valueOf(errors) + ": Invalid Day for February. Re-enter.\n";
                }

                // The anniversary is validated only for married records; otherwise it is today's
                // date.
                if (married == 1) {
                    date = Calendar.getInstance();
                    try {
                        date.set(Calendar.DAY_OF_MONTH, annDay);
                        date.set(Calendar.MONTH, annMonth - 1);
                        date.set(Calendar.YEAR, currentYear);
                        // February skips this test, so 29 February is accepted in any year; 30 or
                        // 31 February is caught by the check below.
                        if (annMonth != 2 && date.get(Calendar.MONTH) != annMonth - 1) {
                            throw new IllegalArgumentException("Invalid day for month");
                        }
                    } catch (Exception e) {
                        if (errors <= 0) {
                            annDayPicker.setActivated(true);
                            annDayPicker.setFocusable(true);
                            annDayPicker.setFocusableInTouchMode(true);
                            annDayPicker.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(annDayPicker, InputMethodManager.SHOW_IMPLICIT);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        } // errors
                        errors = errors + 1;
                        errorMessage += "Error #" + String.valueOf(errors) + ": Invalid Date of Marriage. Re-enter.\n";
                    }

                    if ((annDay > februaryMaxDay) && (annMonth == 2)) {
                        if (errors <= 0) {
                            annDayPicker.setActivated(true);
                            annDayPicker.setFocusable(true);
                            annDayPicker.setFocusableInTouchMode(true);
                            annDayPicker.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(annDayPicker, InputMethodManager.SHOW_IMPLICIT);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        } // errors
                        errors = errors + 1;
                        errorMessage += "Error #" + String.valueOf(errors) + ": Invalid Day for February. Re-enter.\n";
                    }
                }

                // Any error keeps the activity open and shows every numbered message in one
                // dialog, without setting a result.
                if (errors > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle("Error");
                    builder.setMessage(errorMessage);
                    builder.show();
                    // Stay on this screen so the input can be corrected
                    return;
                } else {
                    // The result is set inside each case, so the default path never sets one.
                    setResult(RESULT_OK, resultIntent);
                }
                break;

            case (R.id.edt_canc_edt):
                // Cancel returns without validating, even with a blank name.
                setResult(RESULT_CANCELED, resultIntent);
                break;

            default:
                // The married checkbox arrives here; its click only changed the picker state, and
                // the screen stays open.
                return;
        } // switch

        // Reached only after one of the two cases above has set a result.
        finish();
    } // onClick

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_rec);

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeButtonEnabled(true);
        }

        db = BdayDatabase.getInstance(this);

        // Get the data sent by main activity using an Intent
        Intent intent = getIntent();
        // Missing int extras fall back to maxRecords (99), and a missing married flag to 0,
        // unmarried.
        recordId = intent.getIntExtra("dob_id", maxRecords);
        enteredName = intent.getStringExtra("dob_name");
        // The dob and anniversary extras must be non-null strings that start with dd/mm, because
        // fixed substrings of them are parsed below.
        dob = intent.getStringExtra("dob_dob");
        anniversary = intent.getStringExtra("dob_ann");
        married = intent.getIntExtra("dob_married", 0);
        serialNumber = intent.getIntExtra("dob_srno", maxRecords);
        position = intent.getIntExtra("edt_pos", maxRecords);

        nameInput = findViewById(R.id.dob_name_edt);
        dobDayPicker = findViewById(R.id.dob_day_edt);
        dobMonthPicker = findViewById(R.id.dob_mon_edt);
        annDayPicker = findViewById(R.id.ann_day_edt);
        annMonthPicker = findViewById(R.id.ann_mon_edt);
        idText = findViewById(R.id.dob_id_edt);
        marriedCheck = findViewById(R.id.dob_married_edt);

        // %2d pads to two places: serial 7 shows as "ID: 7".
        idText.setText(String.format(Locale.ENGLISH, "ID:%2d", serialNumber));
        nameInput.setText(enteredName);
        nameInput.requestFocus();

        // The ranges must be set before the setValue calls below, since NumberPicker keeps its
        // value within its current range.
        dobDayPicker.setMaxValue(31);
        dobDayPicker.setMinValue(1);
        annDayPicker.setMaxValue(31);
        annDayPicker.setMinValue(1);
        dobMonthPicker.setMaxValue(12);
        dobMonthPicker.setMinValue(1);
        annMonthPicker.setMaxValue(12);
        annMonthPicker.setMinValue(1);

        // Characters 0-1 hold the day and 3-4 the month: "05/03" gives day 5, month 3.
        int day = Integer.parseInt(dob.substring(0, 2));
        int month = Integer.parseInt(dob.substring(3, 5));
        dobDayPicker.setValue(day);
        dobMonthPicker.setValue(month);

        // Only the first five characters are read, so an anniversary in dd/mm or dd/mm/yyyy form
        // parses the same way.
        day = Integer.parseInt(anniversary.substring(0, 2));
        month = Integer.parseInt(anniversary.substring(3, 5));
        annDayPicker.setValue(day);
        annMonthPicker.setValue(month);

        dobDayPicker.setEnabled(true);

        marriedCheck.setEnabled(true);
        marriedCheck.setOnClickListener(this);
        // The checkbox and anniversary pickers start out matching the stored flag; afterwards
        // clicks on the box toggle them through onClick.
        if (married == 1) {
            marriedCheck.setChecked(true);
            annDayPicker.setEnabled(true);
            annMonthPicker.setEnabled(true);
        } else {
            marriedCheck.setChecked(false);
            annDayPicker.setEnabled(false);
            annMonthPicker.setEnabled(false);
        }

        Button saveButton = findViewById(R.id.edt_save_edt);
        saveButton.setOnClickListener(this);

        Button cancelButton = findViewById(R.id.edt_canc_edt);
        cancelButton.setOnClickListener(this);
    } // onCreate
} // Edit
