/*
 * Shows a form for a new birthday record and hands the entered values back to the calling activity
 * as Intent extras; nothing is written to the database here. onCreate reads the database only to
 * derive the next record id and serial number, and it stops early once the serial limit is
 * reached. Otherwise it binds the pickers and routes the save button, the cancel button and the
 * married checkbox to the single onClick. onClick rebuilds the name, birth date and anniversary
 * strings from the widgets on every click and validates them only for save. It then either shows
 * an error dialog and stays open, or sets RESULT_OK or RESULT_CANCELED with the same extras and
 * finishes, reading the recordId and serialNumber that onCreate stored.
 */
package com.beltatix.brem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import java.util.Calendar;
import java.util.Locale;

public class AddActivity extends AppCompatActivity implements View.OnClickListener {

    EditText nameInput;
    NumberPicker dobDayPicker;
    NumberPicker dobMonthPicker;
    NumberPicker annDayPicker;
    NumberPicker annMonthPicker;
    CheckBox marriedCheck;
    TextView idText;

    BdayDatabase db;

    /**
     * Values built by onClick from the widgets; they are recomputed on every click rather than
     * carried over from the last one.
     */
    String enteredName;
    String dob;
    String anniversary;
    int recordId;
    /**
     * 1 when the married box is checked, else 0; sent back as the dob_married extra.
     */
    int married;
    /**
     * One more than the database's last serial number; shown in the ID label and returned as
     * dob_srno.
     */
    int serialNumber;
    /**
     * With the >= test in onCreate, the highest serial number this screen hands out is 98.
     */
    final int maxRecords = 99;
    /**
     * Upper day bound for February, so the 29th is accepted in any year.
     */
    final int februaryMaxDay = 29;

    /**
     * Sent back as rem_req_code to tag the returned extras as coming from this add screen.
     */
    final int addRequestCode = 102;

    @Override
    public void onClick(View v) {
        int errors = 0;
        String errorMessage = "";
        // The current year is used both to test the chosen day and month and to stamp an unmarried
        // anniversary.
        Calendar currentDate = Calendar.getInstance();
        int currentYear = currentDate.get(Calendar.YEAR);

        enteredName = nameInput.getText().toString().trim();
        int day = dobDayPicker.getValue();
        int month = dobMonthPicker.getValue();
        // Day first, then month, both zero-padded: day 5, month 3 gives "05/03", the dd/mm offsets
        // that EditActivity parses.
        dob = String.format(Locale.ENGLISH, "%02d/%02d", day, month);

        int annDay;
        int annMonth;
        // The checkbox decides both whether the anniversary pickers are usable and what the
        // anniversary string holds.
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
            // Unmarried records get today's day and month as the anniversary, followed by the
            // four-digit current year, so this string is longer than the married dd/mm form.
            currentDate = Calendar.getInstance();
            annDay = currentDate.get(Calendar.DAY_OF_MONTH);
            annMonth = currentDate.get(Calendar.MONTH) + 1;
            anniversary = String.format(Locale.ENGLISH, "%02d/%02d/%04d", annDay, annMonth, currentYear);
        }

        // return a valid result to the activity that started this
        Intent resultIntent = new Intent();

        // We will pass the Name, DOB info back to the main activity
        resultIntent.putExtra("dob_name", enteredName);
        // The extras are filled before the clicked button is known, so cancel returns the same
        // values as save; only the result code tells them apart.
        resultIntent.putExtra("dob_dob", dob);
        resultIntent.putExtra("dob_ann", anniversary);
        resultIntent.putExtra("dob_id", recordId);
        resultIntent.putExtra("dob_married", married);
        resultIntent.putExtra("dob_srno", serialNumber);
        resultIntent.putExtra("rem_req_code", addRequestCode);

        int resultCode = 0;
        switch (v.getId()) {
            case (R.id.edt_save_add):
                // The name was trimmed, so a name of only spaces counts as empty.
                if (enteredName.equalsIgnoreCase("")) {
                    nameInput.setActivated(true);
                    nameInput.setFocusable(true);
                    nameInput.setFocusableInTouchMode(true);
                    nameInput.requestFocus();
                    // The keyboard is forced up for the field being corrected; a null manager just
                    // skips that step.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                    // The count numbers each message: the first problem reads "Error #1", the next
                    // "Error #2", and so on.
                    errors = errors + 1;

                    errorMessage += "Error #" + String.valueOf(errors) + ": Name must be entered.\n";
                }

                Calendar date = Calendar.getInstance();
                // A lenient Calendar rolls a day past the month's end, such as 31 April, over into
                // the next month, which is thrown here; the explicit February check that follows
                // is what rejects days past 29.
                try {
                    date.set(Calendar.DAY_OF_MONTH, day);
                    date.set(Calendar.MONTH, month - 1);
                    date.set(Calendar.YEAR, currentYear);
                    // February is exempt because 29 February rolls into March in non-leap years;
                    // day 31, month 4 instead reads back as month index 4 (May), not 3, and is
                    // rejected.
                    if (month != 2 && date.get(Calendar.MONTH) != month - 1) {
                        throw new IllegalArgumentException("Invalid day for month");
                    }
                } catch (Exception e) {
                    // Only the first failing field takes focus and the keyboard; a blank name plus
                    // a bad date focuses the name, and the date message becomes Error #2.
                    if (errors <= 0) {
                        dobDayPicker.setActivated(true);
                        dobDayPicker.setFocusable(true);
                        dobDayPicker.setFocusableInTouchMode(true);
                        dobDayPicker.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(dobDayPicker, InputMethodManager.SHOW_IMPLICIT);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        }
                    } // errors
                    errors = errors + 1;
                    errorMessage += "Error #" + String.valueOf(errors) + ": Invalid Date of Birth. Re-enter.\n";
                }

                // The pickers allow 1..31 for every month; February gets its upper bound here.
                if ((day > februaryMaxDay) && (month == 2)) {
                    if (errors <= 0) {
                        dobDayPicker.setActivated(true);
                        dobDayPicker.setFocusable(true);
                        dobDayPicker.setFocusableInTouchMode(true);
                        dobDayPicker.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(dobDayPicker, InputMethodManager.SHOW_IMPLICIT);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        }
                    } // errors
                    errors = errors + 1;
                    errorMessage += "Error #" + String.valueOf(errors) + ": Invalid Day for February. Re-enter.\n";
                }

                // The anniversary is checked only when married; otherwise it holds today's date
                // and needs no test.
                if (married == 1) {
                    date = Calendar.getInstance();
                    try {
                        date.set(Calendar.DAY_OF_MONTH, annDay);
                        date.set(Calendar.MONTH, annMonth - 1);
                        date.set(Calendar.YEAR, currentYear);
                        // Same rollover test as for the birth date, applied to the anniversary
                        // pickers.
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
                            if (imm != null) {
                                imm.showSoftInput(annDayPicker, InputMethodManager.SHOW_IMPLICIT);
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            }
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
                            if (imm != null) {
                                imm.showSoftInput(annDayPicker, InputMethodManager.SHOW_IMPLICIT);
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            }

                        } // errors
                        errors = errors + 1;
                        errorMessage += "Error #" + String.valueOf(errors) + ": Invalid Day for February. Re-enter.\n";
                    }
                }

                // Any error keeps the screen open and lists every numbered message in one dialog;
                // no result is set.
                if (errors > 0) {
                    if (errorMessage.isEmpty() || errorMessage.equalsIgnoreCase("")) {
                        errorMessage = "Invalid input. Please retry";
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle("Error");
                    builder.setMessage(errorMessage);
                    builder.show();
                    // Stay on this screen so the input can be corrected
                    return;
                } else {
                    resultCode = RESULT_OK;
                }
                break;

            case (R.id.edt_canc_add):
                // Cancel skips validation, so even an empty name is sent back, under
                // RESULT_CANCELED.
                resultCode = RESULT_CANCELED;
                // Just set the result code and close the window
                break;

            default:
                // The married checkbox lands here, so its click only updates the anniversary
                // pickers above and leaves the screen open.
                return;
        } // switch

        // The result has to be set before finish for the caller to receive it.
        setResult(resultCode, resultIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_rec);

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeButtonEnabled(true);
        }

        // Here the database supplies only the last stored id and serial number.
        db = BdayDatabase.getInstance(this);
        // The new record's id is one past the last stored id.
        recordId = db.getLastRecordId() + 1;

        serialNumber = db.getLastSerialNumber() + 1;
        // Example: a last serial of 98 gives 99, which reaches the limit, shows the toast and
        // returns before any view below is looked up or given a listener.
        if (serialNumber >= maxRecords) {
            Toast toast = Toast.makeText(getApplicationContext(), "Can not add anymore. Maximum limit " + maxRecords + " Reached.", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        nameInput = findViewById(R.id.dob_name_add);
        dobDayPicker = findViewById(R.id.dob_day_add);
        dobMonthPicker = findViewById(R.id.dob_mon_add);
        annDayPicker = findViewById(R.id.ann_day_add);
        annMonthPicker = findViewById(R.id.ann_mon_add);
        marriedCheck = findViewById(R.id.dob_married_add);
        idText = findViewById(R.id.dob_id_add);

        nameInput.setEnabled(true);
        nameInput.requestFocus();

        // %2d pads to two places: serial 7 shows as "ID: 7".
        idText.setText(String.format(Locale.ENGLISH, "ID:%2d", serialNumber));

        marriedCheck.setEnabled(true);
        // New records start as married, so both anniversary pickers begin enabled.
        marriedCheck.setChecked(true);
        // Routing the checkbox to onClick is what enables or disables the anniversary pickers.
        marriedCheck.setOnClickListener(this);

        // The day pickers span 1..31 for every month; onClick rejects days that the chosen month
        // lacks.
        dobDayPicker.setMaxValue(31);
        dobDayPicker.setMinValue(1);
        annDayPicker.setMaxValue(31);
        annDayPicker.setMinValue(1);
        dobMonthPicker.setMaxValue(12);
        dobMonthPicker.setMinValue(1);
        annMonthPicker.setMaxValue(12);
        annMonthPicker.setMinValue(1);

        Button saveButton = findViewById(R.id.edt_save_add);
        saveButton.setOnClickListener(this);

        Button cancelButton = findViewById(R.id.edt_canc_add);
        cancelButton.setOnClickListener(this);
    } // onCreate

    // Back navigation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation returns to the parent activity without calling setResult, so no
                // extras from this screen are delivered.
                NavUtils.navigateUpFromSameTask(this);
                // No call for super()
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
} // Add
