/*
 * Stepper-form step for marking weekend days in a multi-choice dialog. Each tap is written
 * straight into checked, and this step has no tag or value mapping. The array reaches the listener
 * only when the step completes, under the class's simple name.
 */
package com.galnelia.persiancalendar.ui.stepSetting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.galnelia.persiancalendar.R;

import ernestoyaquello.com.verticalstepperform.Step;

public class StepWeekHolidays extends Step<boolean[]> {

    boolean shown = false;
    /**
     * Caller's flags, sharing indices with names and edited in place.
     */
    boolean[] checked;
    String[] names;
    StepListener stepListener;

    public StepWeekHolidays(String title, String[] names, boolean[] flags) {
        super(title);
        checked = flags;
        this.names = names;
    }

    public StepWeekHolidays setStepListener(StepListener stepListener) {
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
    protected IsDataValid isStepDataValid(boolean[] stepData) {
        return new IsDataValid(true, "");
    }

    @Override
    public boolean[] getStepData() {
        return checked;
    }

    @Override
    public String getStepDataAsHumanReadableString() {
        // Reports only the count: two checked days give "2items" and none gives "(Empty)".
        boolean[] data = getStepData();

        int count = 0;
        for (boolean b : data)
            if (b)
                count++;
        if (count == 0)
            return "(Empty)";
        return count + "items";
    }

    @Override
    public void restoreStepData(boolean[] data) {
        // Only the array is swapped; no view shows the selection.
        checked = data;
    }

    @Override
    protected void onStepOpened(boolean animated) {
        // Later openings do nothing; the button reopens the dialog.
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
        // The same array instance is passed, so later dialog edits also show through it.
        if (stepListener != null)
            stepListener.onStepEnd(getClass().getSimpleName(), checked);
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    private void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The title comes from a fixed string resource rather than the step title.
        builder.setTitle(getContext().getString(R.string.week_ends_summary));
        builder.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Selection is kept in checked directly; accept does nothing extra and nothing
                // reaches the listener until completion.
                checked[which] = isChecked;
            }
        });
        // Accept only closes the dialog, because every tap has already been stored.
        builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int what) {

            }
        });
        builder.create().show();
    }
}
