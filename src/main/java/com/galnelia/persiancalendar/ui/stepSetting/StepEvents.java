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

/**
 * Multi-choice step; tag "dayOfWeekSteps" switches between weekday numbers and holiday keys.
 */
public class StepEvents extends Step<boolean[]> {

    boolean shown = false;
    boolean[] steps;
    String[] names;
    StepListener stepListener;
    String tag;

    public StepEvents(String title, String[] names, String[] stepsSaved, boolean[] experimentalSteps, String tag, Context context) {
        super(title);
        steps = experimentalSteps;
        try {
            // Saved weekday entries are array indices as text, e.g. "2" sets steps[2].
            if (tag.equals("dayOfWeekSteps"))
                for (int i = 0; i < stepsSaved.length; i++)
                    steps[Integer.parseInt(stepsSaved[i])] = true;
            else {
                String[] keys = context.getResources().getStringArray(R.array.holidays_values);
                for (int i = 0; i < keys.length; i++)
                    for (int n = 0; n < stepsSaved.length; n++)
                        if (keys[i].equals(stepsSaved[n]))
                            steps[i] = true;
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
    protected IsDataValid isStepDataValid(boolean[] nyStepsEnabled) {
        return new IsDataValid(true, "");
    }

    @Override
    public boolean[] getStepData() {
        return steps;
    }

    @Override
    public String getStepDataAsHumanReadableString() {
        boolean[] dd = getStepData();
        String showme = "";
        int anzahl = 0;
        for (int i = 0; i < dd.length; i++) {
            if (dd[i]) {
                showme = names[i];
                anzahl++;
            }
        }
        if (anzahl == 1)
            return showme;
        if (anzahl == 0)
            return "(Empty)";
        return anzahl + "items";
    }

    @Override
    public void restoreStepData(boolean[] dd) {
        steps = dd;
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
        if (stepListener != null)
            stepListener.onStepEnd(getClass().getSimpleName(), steps);
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    private void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getTitle());
        builder.setMultiChoiceItems(names, steps, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Changes apply to steps even without pressing accept.
                steps[which] = isChecked;
            }
        });
        builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int what) {
                String[] strings = getContext().getResources().getStringArray(R.array.holidays_values);
                if (tag.equals("dayOfWeekSteps"))
                    strings = getContext().getResources().getStringArray(R.array.week_days_value);
                Set<String> s = new HashSet<>();
                for (int i = 0; i < strings.length; i++) {
                    if (steps[i])
                        s.add(strings[i]);
                }
                // Sends the Set itself, unlike StepAzan which sends a joined string.
                stepListener.onStepEnd(tag, s);
            }
        });
        builder.create().show();
    }
}
