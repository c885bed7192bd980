/*
 * Lets the user send a reminder message either as an SMS to a typed phone number or through the
 * system share chooser. onCreate fills the message box with the text EventMessageBuilder builds
 * from all database records for the saved day range, followed by a fixed promotional footer. When
 * that text is empty, it asks the user whether to go on. onClick handles all four controls. The
 * two choices move focus and the keyboard to the matching field, and save checks the option and
 * the required fields before it starts a send intent. Save and cancel both finish with a result
 * that carries requestCode.
 */
package com.beltatix.brem;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class SendWishes extends AppCompatActivity implements View.OnClickListener{

    RadioButton smsChoice;
    RadioButton shareChoice;
    EditText phoneInput;
    EditText wishesInput;
    Button saveButton;
    Button cancelButton;
    String message;
    String phone;
    String defaultWishes;
    final int requestCode = 103;

    /**
     * A plain-text ACTION_SEND is wrapped in a chooser so the user picks the app; message must
     * already be set, which onClick does before calling this.
     */
    private void shareWishes(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "BREM - Birthday Reminder");
        sendIntent.putExtra(Intent.EXTRA_TEXT,message);
        Intent sendIntentChooser = Intent.createChooser(sendIntent, "Share wishes via...");
        startActivity(sendIntentChooser);
    }

    /**
     * Opens an sms: URI for the phone number, with the body and address as extras, so the
     * messaging app does the actual sending; onClick reads phone and message from the fields
     * first.
     */
    void sendSms(){
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.putExtra("sms_body", message);
        smsIntent.putExtra("address", phone);
        smsIntent.setData(Uri.parse("sms:" + phone));
        startActivity(smsIntent);
    }

    @Override
    public void onClick(View v) {

        InputMethodManager imm;

        // Each branch asks for the soft keyboard both through showSoftInput and through a forced
        // toggle; when no InputMethodManager is available, the two choice branches return without
        // it.
        switch (v.getId()){
            case R.id.sendchoice1:
                phoneInput.setEnabled(true);
                phoneInput.setActivated(true);
                phoneInput.setFocusable(true);
                phoneInput.setFocusableInTouchMode(true);
                phoneInput.requestFocus();
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm == null)
                    return;
                imm.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;

            // Sharing needs no phone number, so the phone field is disabled and focus moves to the
            // message.
            case R.id.sendchoice2:
                phoneInput.setEnabled(false);
                wishesInput.setActivated(true);
                wishesInput.setFocusable(true);
                wishesInput.setFocusableInTouchMode(true);
                wishesInput.requestFocus();
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm == null)
                    return;
                imm.showSoftInput(wishesInput, InputMethodManager.SHOW_IMPLICIT);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;

            case R.id.sendwishes_save_btn:
                // With neither option chosen, the screen warns, moves focus to the SMS choice and
                // stays open without setting a result.
                if (!(smsChoice.isChecked() || shareChoice.isChecked())){
                    Toast.makeText(getApplicationContext(), "Choose an option to send",Toast.LENGTH_SHORT).show();
                    smsChoice.setActivated(true);
                    smsChoice.setFocusable(true);
                    smsChoice.setFocusableInTouchMode(true);
                    smsChoice.requestFocus();
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(smsChoice, InputMethodManager.SHOW_IMPLICIT);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                    return;
                }
                if (smsChoice.isChecked()){
                    // Both values are trimmed, so input made only of spaces counts as empty.
                    phone = phoneInput.getText().toString().trim();
                    message = wishesInput.getText().toString().trim();
                    // Checks run phone first, then message; each failure focuses the missing field
                    // and returns before anything is sent.
                    if ((phone.equalsIgnoreCase("")) || (phone == null)){
                        Toast.makeText(getApplicationContext(), "Enter Phone number to send SMS",Toast.LENGTH_SHORT).show();
                        phoneInput.setActivated(true);
                        phoneInput.setFocusable(true);
                        phoneInput.setFocusableInTouchMode(true);
                        phoneInput.requestFocus();
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        }
                        return;
                    }
                    if ((message == null) || (message.equalsIgnoreCase(""))){
                        Toast.makeText(getApplicationContext(), "Enter Message to send",Toast.LENGTH_SHORT).show();
                        wishesInput.setActivated(true);
                        wishesInput.setFocusable(true);
                        wishesInput.setFocusableInTouchMode(true);
                        wishesInput.requestFocus();
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(wishesInput, InputMethodManager.SHOW_IMPLICIT);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        }
                        return;
                    }
                    sendSms();
                }
                else if (shareChoice.isChecked()){
                    // For sharing only the message is required; the phone field is not read.
                    message = wishesInput.getText().toString().trim();
                    if ((message == null) || (message.equalsIgnoreCase(""))){
                        Toast.makeText(getApplicationContext(), "Enter Message to send",Toast.LENGTH_SHORT).show();
                        wishesInput.setActivated(true);
                        wishesInput.setFocusable(true);
                        wishesInput.setFocusableInTouchMode(true);
                        wishesInput.requestFocus();
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(wishesInput, InputMethodManager.SHOW_IMPLICIT);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        }
                        return;
                    }
                    shareWishes();
                }
            // Reached only after one of the two send intents has been started; the activity
            // finishes with RESULT_OK without waiting for the message to actually go out.
            Intent intent = new Intent();
            intent.putExtra("rem_req_code",requestCode);
            setResult(RESULT_OK,intent);
            finish();
            break;

            case R.id.sendwishes_can_btn:
                // This reuses the intent variable declared in the save case, since all cases of a
                // switch share one scope.
                intent = new Intent();
                intent.putExtra("rem_req_code",requestCode);
                setResult(RESULT_CANCELED,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_wishes);
        
        smsChoice = findViewById(R.id.sendchoice1);
        shareChoice = findViewById(R.id.sendchoice2);
        phoneInput = findViewById(R.id.et_input_phone_no);
        wishesInput = findViewById(R.id.et_input_wishes);
        saveButton = findViewById(R.id.sendwishes_save_btn);
        cancelButton = findViewById(R.id.sendwishes_can_btn);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        smsChoice.setOnClickListener(this);
        shareChoice.setOnClickListener(this);

        SharedPreferences settings = getSharedPreferences("BdaySettings", MODE_PRIVATE);
        // Reads the day range from "BdaySettings", the same file and key the background worker
        // reads, with 0 days when unset.
        int daysNow = settings.getInt("rem_days_int", 0 );
        List<BdayRecord> records = BdayDatabase.getInstance(this).getAllRecords();
        EventMessageBuilder eventMessageBuilder = new EventMessageBuilder(records);
        // An empty string means no events fall in range; in that case the dialog below is shown
        // over the already filled text.
        defaultWishes = eventMessageBuilder.buildMessage(daysNow);
        final String wishesText = defaultWishes + "\n\n" +
                "Check out app BREM Birthday REMinder at:\n" +
                "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        wishesInput.setText(wishesText);
        // Both buttons set the same text. Yes keeps the screen open for a custom message, while No
        // closes the activity without setting a result.
        if (defaultWishes.equalsIgnoreCase("")){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Send Birthday Wishes");
            builder.setMessage("No Birthday / Anniversary reminders available for today. \n" +
                    "\nDo you wish to send a custom message to anyone ? ");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    wishesInput.setText(wishesText);
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    wishesInput.setText(wishesText);
                    dialog.cancel();
                    finish();
                }
            });

            builder.create().show();
        }
    }
}
