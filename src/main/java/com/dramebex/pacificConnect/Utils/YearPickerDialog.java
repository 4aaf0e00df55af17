/*
 * onCreate bounds the wheel between MIN_YEAR and the year read from Calendar when the dialog is
 * created. Select reads the wheel's value when tapped.
 */
package com.dramebex.pacificConnect.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import com.dramebex.pacificConnect.R;

import java.util.Calendar;

/**
 * Small dialog with one wheel of years, from 1900 up to the current year, opening on the current
 * year. Select hands the year to the listener; Cancel closes without a call.
 */
public class YearPickerDialog extends Dialog {

    private static final int MIN_YEAR = 1900;

    private final OnYearSetListener listener;

    public interface OnYearSetListener {
        void onYearSet(int year);
    }

    public YearPickerDialog(Context context, OnYearSetListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_year_picker);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        NumberPicker yearPicker = findViewById(R.id.year_picker);
        yearPicker.setMinValue(MIN_YEAR);
        // The upper bound is fixed when onCreate runs. A dialog left open past year end keeps the
        // old maximum.
        yearPicker.setMaxValue(currentYear);
        yearPicker.setValue(currentYear);
        // Without wrapping, scrolling past the current year does not jump back to 1900.
        yearPicker.setWrapSelectorWheel(false);

        Button selectButton = findViewById(R.id.select_button);
        Button cancelButton = findViewById(R.id.cancel_button);
        selectButton.setOnClickListener(v -> {
            if (listener != null) {
                // NumberPicker keeps its value inside min..max, so the year passed on is always
                // within MIN_YEAR..currentYear.
                listener.onYearSet(yearPicker.getValue());
            }
            dismiss();
        });
        cancelButton.setOnClickListener(v -> dismiss());

        if (getWindow() != null) {
            // Widens the window to the screen width after the content is set.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
