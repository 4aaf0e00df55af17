/*
 * Shows a NumberPicker whose positions 0 to 11 index MONTHS. Because Calendar.MONTH uses the same
 * zero-based numbering, the current month maps straight onto a wheel position. The listener is
 * fixed at construction, and onCreate wires the wheel, the two buttons and the window width.
 */
package com.dramebex.pacificConnect.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.dramebex.pacificConnect.databinding.DialogMonthPickerBinding;

import java.util.Calendar;

/**
 * Small dialog with one wheel of month names. Select hands the month's full English name (for
 * example "March") to the listener; Cancel closes without a call.
 */
public class MonthPickerDialog extends Dialog {

    /**
     * Order matters: index i must be the month that Calendar.MONTH reports as i, for example 2 for
     * March.
     */
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    private final OnMonthSetListener listener;

    public interface OnMonthSetListener {
        void onMonthSet(String month);
    }

    public MonthPickerDialog(Context context, OnMonthSetListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogMonthPickerBinding binding = DialogMonthPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.monthPicker.setMinValue(0);
        // The range 0 to 11 covers exactly the twelve displayed names. setDisplayedValues needs at
        // least max - min + 1 entries.
        binding.monthPicker.setMaxValue(MONTHS.length - 1);
        binding.monthPicker.setDisplayedValues(MONTHS);
        // Opens on the current month.
        binding.monthPicker.setValue(Calendar.getInstance().get(Calendar.MONTH));

        binding.selectButton.setOnClickListener(v -> {
            // With a null listener, Select still closes the dialog.
            if (listener != null) {
                listener.onMonthSet(MONTHS[binding.monthPicker.getValue()]);
            }
            dismiss();
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());

        if (getWindow() != null) {
            // Widens the window to the screen width after the content is set.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
