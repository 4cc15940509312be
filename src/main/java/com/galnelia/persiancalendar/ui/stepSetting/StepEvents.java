/*
 * Stepper-form step for choosing event types or weekdays from a multi-choice dialog, switching
 * behavior on the tag "dayOfWeekSteps". The constructor pre-checks from saved values, which are
 * indices for weekdays and holidays_values entries otherwise. The dialog edits checked in place.
 * Accept maps checked positions to holidays_values or week_days_value and reports the resulting
 * set under the tag. Completion reports the raw array under the class's simple name.
 */
package com.galnelia.persiancalendar.ui.stepSetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.galnelia.persiancalendar.R;

import ernestoyaquello.com.verticalstepperform.Step;

import java.util.HashSet;
import java.util.Set;

public class StepEvents extends Step<boolean[]> {

    /**
     * Lets the dialog open by itself only on the first opening.
     */
    boolean shown = false;
    /**
     * Caller's array, sharing indices with names and the value arrays, changed in place.
     */
    boolean[] checked;
    String[] names;
    StepListener stepListener;
    /**
     * The constructor's tag decides how saved values are read, and setStepListener's tag decides
     * which value array accept uses, so the two are expected to match.
     */
    String tag;

    public StepEvents(String title, String[] names, String[] savedValues, boolean[] flags, String tag, Context context) {
        super(title);
        checked = flags;
        // Best effort: a non-numeric or out-of-range entry, or a null argument, ends marking and
        // keeps the earlier marks.
        try {
            // Saved weekday entries are array indices as text, e.g. "2" sets checked[2].
            if (tag.equals("dayOfWeekSteps"))
                for (int i = 0; i < savedValues.length; i++)
                    checked[Integer.parseInt(savedValues[i])] = true;
            else {
                // Other tags match by value: saved ["v2"] against holidays_values [v1, v2] sets
                // checked[1].
                String[] keys = context.getResources().getStringArray(R.array.holidays_values);
                for (int i = 0; i < keys.length; i++)
                    for (int n = 0; n < savedValues.length; n++)
                        if (keys[i].equals(savedValues[n]))
                            checked[i] = true;
            }
        } catch (Throwable e) {

        }
        this.names = names;
    }

    public StepEvents setStepListener(StepListener stepListener, String tag) {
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
    protected IsDataValid isStepDataValid(boolean[] stepData) {
        // Any selection counts as valid, so completing never depends on what is picked.
        return new IsDataValid(true, "");
    }

    @Override
    public boolean[] getStepData() {
        return checked;
    }

    @Override
    public String getStepDataAsHumanReadableString() {
        boolean[] data = getStepData();
        String selectedName = "";
        int count = 0;
        // One checked entry gives its name, none gives "(Empty)", and four give "4items".
        for (int i = 0; i < data.length; i++) {
            if (data[i]) {
                selectedName = names[i];
                count++;
            }
        }
        if (count == 1)
            return selectedName;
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
        // Reports the raw array under the class name, not the mapped values.
        if (stepListener != null)
            stepListener.onStepEnd(getClass().getSimpleName(), checked);
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    private void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getTitle());
        builder.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Changes apply to checked even without pressing accept.
                checked[which] = isChecked;
            }
        });
        builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int what) {
                // Holiday values are the default; only the weekday tag switches to
                // week_days_value.
                String[] values = getContext().getResources().getStringArray(R.array.holidays_values);
                if (tag.equals("dayOfWeekSteps"))
                    values = getContext().getResources().getStringArray(R.array.week_days_value);
                // The set keeps each value once, in no fixed order, and is passed as a Set rather
                // than a joined string.
                Set<String> chosen = new HashSet<>();
                for (int i = 0; i < values.length; i++) {
                    if (checked[i])
                        chosen.add(values[i]);
                }
                // Needs setStepListener to have run first.
                stepListener.onStepEnd(tag, chosen);
            }
        });
        builder.create().show();
    }
}
