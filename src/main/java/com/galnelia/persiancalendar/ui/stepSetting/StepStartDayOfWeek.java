/*
 * Stepper-form step for choosing the first day of the week from a single-choice dialog. The chosen
 * position is kept in selecteditem, parsed from the saved value in the constructor. Accept maps
 * the position through week_days_value and reports that string under the tag. Completion reports
 * the position itself under the class name.
 */
package com.galnelia.persiancalendar.ui.stepSetting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.galnelia.persiancalendar.R;

import ernestoyaquello.com.verticalstepperform.Step;

public class StepStartDayOfWeek extends Step<Integer> {

    boolean shown = false;
    /**
     * Index into names and week_days_value; stays 0 unless a saved number parses.
     */
    int selecteditem = 0;
    String[] names;
    StepListener stepListener;
    String tag;

    public StepStartDayOfWeek(String title, String[] names, String savedItem) {
        super(title);
        // "3" gives 3; a null or non-numeric value keeps 0.
        try {
            selecteditem = Integer.parseInt(savedItem);
        } catch (Throwable e) {

        }
        this.names = names;
    }

    public StepStartDayOfWeek setStepListener(StepListener stepListener, String tag) {
        this.tag = tag;
        this.stepListener = stepListener;
        return this;
    }

    @Override
    protected View createStepContentLayout() {
        Button view = new Button(getContext());
        view.setText(R.string.select);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog();
            }
        });
        return view;
    }

    @Override
    protected IsDataValid isStepDataValid(Integer stepData) {
        return new IsDataValid(true, "");
    }

    @Override
    public Integer getStepData() {
        return selecteditem;
    }

    @Override
    public String getStepDataAsHumanReadableString() {
        // Assumes selecteditem is a valid index into names.
        return names[selecteditem];
    }

    @Override
    public void restoreStepData(Integer data) {
        // Auto-unboxing means null data throws here.
        selecteditem = data;
    }

    @Override
    protected void onStepOpened(boolean animated) {
        if (!shown) {
            shown = true;
            showdialog();
        }
    }

    @Override
    protected void onStepClosed(boolean animated) {

    }

    @Override
    protected void onStepMarkedAsCompleted(boolean animated) {
        // Reports the index, not the mapped value string.
        if (stepListener != null)
            stepListener.onStepEnd(getClass().getSimpleName(), selecteditem);
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    private void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getTitle());
        // A row tap updates the position at once, so it holds even if the dialog is then
        // cancelled.
        builder.setSingleChoiceItems(names, selecteditem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selecteditem = which;
            }
        });
        builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int what) {
                // Position i maps to week_days_value[i]: position 2 sends its third entry.
                String[] values = getContext().getResources().getStringArray(R.array.week_days_value);
                stepListener.onStepEnd(tag, values[selecteditem]);

            }
        });
        builder.create().show();
    }
}
