/*
 * Collects a requested number of text entries, from two to fifteen, and forwards them to
 * SpinActivity. The count arrives as the string extra "number". onCreate stores it, binds all
 * fifteen input fields and their row containers, reveals the first N rows, and wires the start
 * image to the click handler. Tapping that image runs submitValues, which reads the first N fields
 * and shows a toast if any of them is empty; otherwise it launches SpinActivity with the count and
 * the values under keys value1 to valueN. The count string is the only state shared by
 * showInputRows and submitValues, and bindViews must run before either one touches the view
 * fields.
 */
package com.valteren.diwalidpmaker;

import U.Q_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import e.m_2;

/**
 * Acts as its own click listener. onCreate registers this instance on the start image, so every
 * tap on that image reaches onClick and from there submitValues. The fifteen input fields and
 * fifteen row fields are parallel sets, paired by the numeric suffix they share with their layout
 * ids, edit_name_K and input_layout_K.
 */
public class EditNameActivity extends m_2 implements View.OnClickListener {
    /**
     * Text fields for entries one to fifteen, assigned in bindViews. submitValues reads
     * valueInputK only when the parsed count is at least K, so for a count of 3 the fields 4 to 15
     * are never read, even if they hold text.
     */
    public EditText valueInput1;
    public EditText valueInput10;
    public EditText valueInput11;
    public EditText valueInput12;
    public EditText valueInput13;
    public EditText valueInput14;
    public EditText valueInput15;
    public EditText valueInput2;
    public EditText valueInput3;
    public EditText valueInput4;
    public EditText valueInput5;
    public EditText valueInput6;
    public EditText valueInput7;
    public EditText valueInput8;
    public EditText valueInput9;
    /**
     * Row containers, paired by suffix with the input fields. showInputRows sets rows 1 to N to
     * VISIBLE and never touches the others, so any row past the count keeps whatever visibility
     * the layout file gives it.
     */
    public LinearLayout rowLayout1;
    public LinearLayout rowLayout10;
    public LinearLayout rowLayout11;
    public LinearLayout rowLayout12;
    public LinearLayout rowLayout13;
    public LinearLayout rowLayout14;
    public LinearLayout rowLayout15;
    public LinearLayout rowLayout2;
    public LinearLayout rowLayout3;
    public LinearLayout rowLayout4;
    public LinearLayout rowLayout5;
    public LinearLayout rowLayout6;
    public LinearLayout rowLayout7;
    public LinearLayout rowLayout8;
    public LinearLayout rowLayout9;
    /**
     * The tappable start control, bound at the end of onCreate. It is the only view this activity
     * registers as a click source.
     */
    public ImageView startImage;

    /**
     * The count exactly as received in the "number" extra. It is kept as a string and parsed with
     * Integer.parseInt in every branch test. It is also passed on unchanged to SpinActivity, so
     * the next screen gets the same text that arrived here, not a reformatted number.
     */
    public String fieldCount;
    /**
     * Name of the preference file that onCreate empties; no shown method reads or writes that file
     * afterwards.
     */
    public String prefsName;

    /**
     * Order matters here. The layout must be inflated before any findViewById call. fieldCount
     * must be read before showInputRows parses it. bindViews must fill the row fields before
     * showInputRows dereferences them, or that call would reach null fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        // Sets FLAG_FULLSCREEN on the window. The same constant is passed as both value and mask,
        // so only that one flag bit changes and the other window flags stay as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Q_2.b(this);
        // Removes every key in the named preference file each time the screen is created,
        // including when a configuration change rebuilds the activity. apply queues the write in
        // the background instead of blocking the way commit does.
        getSharedPreferences(this.prefsName, MODE_PRIVATE).edit().clear().apply();
        // getStringExtra returns null when the caller set no "number" extra. Integer.parseInt then
        // throws NumberFormatException inside showInputRows, as it does for any text that is not a
        // plain integer.
        this.fieldCount = getIntent().getStringExtra("number");
        // Must come before showInputRows, because that method calls setVisibility on the row
        // fields this call assigns.
        bindViews();
        showInputRows();
        // Bound last. A tap can only be handled after onCreate returns, and by then every field
        // that submitValues reads has already been set.
        this.startImage = (ImageView) findViewById(R.id.start);
        this.startImage.setOnClickListener(this);
    }

    // Passes the entered values to SpinActivity once every shown field is filled.
    public void submitValues() {
        // Chooses a branch by the parsed count, parsing fieldCount again for each test. A count of
        // 1, 0, 16 or any other value outside 2 to 15 matches no branch, so the method returns
        // with no toast and no navigation. Each branch reads exactly the first N fields, so text
        // in fields beyond N never affects submission.
        if (Integer.parseInt(this.fieldCount) == 2) {
            // For a count of 2 only the first two fields are read. getText().toString() returns
            // the text exactly as typed, with no trimming.
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            // Only an exactly empty string fails this test, because nothing is trimmed. A field
            // holding a single space counts as filled and is sent on as " ".
            if (value1.equals("") || value2.equals("")) {
                // The toast is followed by an early return, so no Intent is built. The activity
                // and all typed text stay as they are, and the user can fill the gap and tap
                // again.
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Extras use 1-based keys value1 to valueN plus the count under "number". A count of 2
            // therefore yields three extras in total.
            Intent intent = new Intent(this, SpinActivity.class);
            // The original string is forwarded, not the parsed int. A count sent as "05" parses to
            // 5 and selects the five-field branch, yet "05" is what SpinActivity receives under
            // "number".
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            // startActivity is called without finish, so this screen stays on the back stack and
            // pressing back returns to it.
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 3) {
            // Count 3. With inputs "red", "", "blue" the check below stops at the toast because
            // value2 is empty, and nothing is sent.
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            // || evaluates left to right and stops at the first empty value. All values were
            // already read above, so this only limits which comparisons run, not what is read.
            if (value1.equals("") || value2.equals("") || value3.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 4) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 5) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Six extras for a count of 5: the count plus five values.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 6) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Seven extras in total for a count of 6.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 7) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Eight extras: "number" holding "7", and value1 to value7.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 8) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 9) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            String value9 = this.valueInput9.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("") || value9.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Ten extras for a count of 9.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            intent.putExtra("value9", value9);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 10) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            String value9 = this.valueInput9.getText().toString();
            String value10 = this.valueInput10.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("") || value9.equals("") || value10.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Eleven extras for a count of 10, with keys value1 to value10.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            intent.putExtra("value9", value9);
            intent.putExtra("value10", value10);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 11) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            String value9 = this.valueInput9.getText().toString();
            String value10 = this.valueInput10.getText().toString();
            String value11 = this.valueInput11.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("") || value9.equals("") || value10.equals("") || value11.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Twelve extras for a count of 11.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            intent.putExtra("value9", value9);
            intent.putExtra("value10", value10);
            intent.putExtra("value11", value11);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 12) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            String value9 = this.valueInput9.getText().toString();
            String value10 = this.valueInput10.getText().toString();
            String value11 = this.valueInput11.getText().toString();
            String value12 = this.valueInput12.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("") || value9.equals("") || value10.equals("") || value11.equals("") || value12.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Thirteen extras for a count of 12.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            intent.putExtra("value9", value9);
            intent.putExtra("value10", value10);
            intent.putExtra("value11", value11);
            intent.putExtra("value12", value12);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 13) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            String value9 = this.valueInput9.getText().toString();
            String value10 = this.valueInput10.getText().toString();
            String value11 = this.valueInput11.getText().toString();
            String value12 = this.valueInput12.getText().toString();
            String value13 = this.valueInput13.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("") || value9.equals("") || value10.equals("") || value11.equals("") || value12.equals("") || value13.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Fourteen extras for a count of 13.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            intent.putExtra("value9", value9);
            intent.putExtra("value10", value10);
            intent.putExtra("value11", value11);
            intent.putExtra("value12", value12);
            intent.putExtra("value13", value13);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 14) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            String value9 = this.valueInput9.getText().toString();
            String value10 = this.valueInput10.getText().toString();
            String value11 = this.valueInput11.getText().toString();
            String value12 = this.valueInput12.getText().toString();
            String value13 = this.valueInput13.getText().toString();
            String value14 = this.valueInput14.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("") || value9.equals("") || value10.equals("") || value11.equals("") || value12.equals("") || value13.equals("") || value14.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Fifteen extras for a count of 14.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            intent.putExtra("value9", value9);
            intent.putExtra("value10", value10);
            intent.putExtra("value11", value11);
            intent.putExtra("value12", value12);
            intent.putExtra("value13", value13);
            intent.putExtra("value14", value14);
            startActivity(intent);
        } else if (Integer.parseInt(this.fieldCount) == 15) {
            String value1 = this.valueInput1.getText().toString();
            String value2 = this.valueInput2.getText().toString();
            String value3 = this.valueInput3.getText().toString();
            String value4 = this.valueInput4.getText().toString();
            String value5 = this.valueInput5.getText().toString();
            String value6 = this.valueInput6.getText().toString();
            String value7 = this.valueInput7.getText().toString();
            String value8 = this.valueInput8.getText().toString();
            String value9 = this.valueInput9.getText().toString();
            String value10 = this.valueInput10.getText().toString();
            String value11 = this.valueInput11.getText().toString();
            String value12 = this.valueInput12.getText().toString();
            String value13 = this.valueInput13.getText().toString();
            String value14 = this.valueInput14.getText().toString();
            String value15 = this.valueInput15.getText().toString();
            if (value1.equals("") || value2.equals("") || value3.equals("") || value4.equals("") || value5.equals("") || value6.equals("") || value7.equals("") || value8.equals("") || value9.equals("") || value10.equals("") || value11.equals("") || value12.equals("") || value13.equals("") || value14.equals("") || value15.equals("")) {
                Toast.makeText(this, "Please Enter All Field", Toast.LENGTH_SHORT).show();
                return;
            }
            // Sixteen extras: the count plus value1 to value15.
            Intent intent = new Intent(this, SpinActivity.class);
            intent.putExtra("number", this.fieldCount);
            intent.putExtra("value1", value1);
            intent.putExtra("value2", value2);
            intent.putExtra("value3", value3);
            intent.putExtra("value4", value4);
            intent.putExtra("value5", value5);
            intent.putExtra("value6", value6);
            intent.putExtra("value7", value7);
            intent.putExtra("value8", value8);
            intent.putExtra("value9", value9);
            intent.putExtra("value10", value10);
            intent.putExtra("value11", value11);
            intent.putExtra("value12", value12);
            intent.putExtra("value13", value13);
            intent.putExtra("value14", value14);
            intent.putExtra("value15", value15);
            startActivity(intent);
        }
    }

    // Shows as many input rows as the requested field count.
    public void showInputRows() {
        // Only turns rows on. Each branch sets rows 1 to N to VISIBLE, so for a count of 5 rows 1
        // to 5 are shown and rows 6 to 15 keep their layout visibility. A count outside 2 to 15
        // changes nothing, and a null or non-numeric count throws NumberFormatException here,
        // during onCreate.
        if (Integer.parseInt(this.fieldCount) == 2) {
            // Count 2 shows the two rows whose fields submitValues reads in its two-field branch.
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 3) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 4) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 5) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 6) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 7) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 8) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 9) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
            this.rowLayout9.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 10) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
            this.rowLayout9.setVisibility(View.VISIBLE);
            this.rowLayout10.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 11) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
            this.rowLayout9.setVisibility(View.VISIBLE);
            this.rowLayout10.setVisibility(View.VISIBLE);
            this.rowLayout11.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 12) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
            this.rowLayout9.setVisibility(View.VISIBLE);
            this.rowLayout10.setVisibility(View.VISIBLE);
            this.rowLayout11.setVisibility(View.VISIBLE);
            this.rowLayout12.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 13) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
            this.rowLayout9.setVisibility(View.VISIBLE);
            this.rowLayout10.setVisibility(View.VISIBLE);
            this.rowLayout11.setVisibility(View.VISIBLE);
            this.rowLayout12.setVisibility(View.VISIBLE);
            this.rowLayout13.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 14) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
            this.rowLayout9.setVisibility(View.VISIBLE);
            this.rowLayout10.setVisibility(View.VISIBLE);
            this.rowLayout11.setVisibility(View.VISIBLE);
            this.rowLayout12.setVisibility(View.VISIBLE);
            this.rowLayout13.setVisibility(View.VISIBLE);
            this.rowLayout14.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(this.fieldCount) == 15) {
            this.rowLayout1.setVisibility(View.VISIBLE);
            this.rowLayout2.setVisibility(View.VISIBLE);
            this.rowLayout3.setVisibility(View.VISIBLE);
            this.rowLayout4.setVisibility(View.VISIBLE);
            this.rowLayout5.setVisibility(View.VISIBLE);
            this.rowLayout6.setVisibility(View.VISIBLE);
            this.rowLayout7.setVisibility(View.VISIBLE);
            this.rowLayout8.setVisibility(View.VISIBLE);
            this.rowLayout9.setVisibility(View.VISIBLE);
            this.rowLayout10.setVisibility(View.VISIBLE);
            this.rowLayout11.setVisibility(View.VISIBLE);
            this.rowLayout12.setVisibility(View.VISIBLE);
            this.rowLayout13.setVisibility(View.VISIBLE);
            this.rowLayout14.setVisibility(View.VISIBLE);
            this.rowLayout15.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up all fifteen fields and fifteen rows regardless of the count, so both showInputRows
     * and submitValues can use any of them. The casts expect edit_name_K to be an EditText and
     * input_layout_K to be a LinearLayout; a view of another type throws ClassCastException, and
     * findViewById returns null for an id that is not in the inflated layout.
     */
    public void bindViews() {
        // Input ids run from edit_name_1 to edit_name_15, matching the suffixes of the fields they
        // fill.
        this.valueInput1 = (EditText) findViewById(R.id.edit_name_1);
        this.valueInput2 = (EditText) findViewById(R.id.edit_name_2);
        this.valueInput3 = (EditText) findViewById(R.id.edit_name_3);
        this.valueInput4 = (EditText) findViewById(R.id.edit_name_4);
        this.valueInput5 = (EditText) findViewById(R.id.edit_name_5);
        this.valueInput6 = (EditText) findViewById(R.id.edit_name_6);
        this.valueInput7 = (EditText) findViewById(R.id.edit_name_7);
        this.valueInput8 = (EditText) findViewById(R.id.edit_name_8);
        this.valueInput9 = (EditText) findViewById(R.id.edit_name_9);
        this.valueInput10 = (EditText) findViewById(R.id.edit_name_10);
        this.valueInput11 = (EditText) findViewById(R.id.edit_name_11);
        this.valueInput12 = (EditText) findViewById(R.id.edit_name_12);
        this.valueInput13 = (EditText) findViewById(R.id.edit_name_13);
        this.valueInput14 = (EditText) findViewById(R.id.edit_name_14);
        this.valueInput15 = (EditText) findViewById(R.id.edit_name_15);
        // Row ids use the same 1-to-15 numbering as the input ids, which is what ties rowLayoutK
        // to valueInputK.
        this.rowLayout1 = (LinearLayout) findViewById(R.id.input_layout_1);
        this.rowLayout2 = (LinearLayout) findViewById(R.id.input_layout_2);
        this.rowLayout3 = (LinearLayout) findViewById(R.id.input_layout_3);
        this.rowLayout4 = (LinearLayout) findViewById(R.id.input_layout_4);
        this.rowLayout5 = (LinearLayout) findViewById(R.id.input_layout_5);
        this.rowLayout6 = (LinearLayout) findViewById(R.id.input_layout_6);
        this.rowLayout7 = (LinearLayout) findViewById(R.id.input_layout_7);
        this.rowLayout8 = (LinearLayout) findViewById(R.id.input_layout_8);
        this.rowLayout9 = (LinearLayout) findViewById(R.id.input_layout_9);
        this.rowLayout10 = (LinearLayout) findViewById(R.id.input_layout_10);
        this.rowLayout11 = (LinearLayout) findViewById(R.id.input_layout_11);
        this.rowLayout12 = (LinearLayout) findViewById(R.id.input_layout_12);
        this.rowLayout13 = (LinearLayout) findViewById(R.id.input_layout_13);
        this.rowLayout14 = (LinearLayout) findViewById(R.id.input_layout_14);
        this.rowLayout15 = (LinearLayout) findViewById(R.id.input_layout_15);
    }

    /**
     * The clicked view v is ignored. Only startImage is registered with this listener, so every
     * call comes from that image and just runs the submit check.
     */
    @Override
    public void onClick(View v) {
        submitValues();
    }
}
