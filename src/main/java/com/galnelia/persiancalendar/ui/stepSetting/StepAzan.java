package com.galnelia.persiancalendar.ui.stepSetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.galnelia.persiancalendar.R;

import ernestoyaquello.com.verticalstepperform.Step;

import java.util.HashSet;
import java.util.Set;

/**
 * Multi-choice step whose flags line up by index with R.array.prayerTimeKeys and with names.
 */
public class StepAzan extends Step<boolean[]> {

    boolean shown = false;
    boolean[] steps;
    String[] names;
    StepListener stepListener;
    boolean enable = true;
    String tag;

    public StepAzan(String title, String[] names, String[] stepsSaved, boolean[] experimentalSteps, String tag, Context context) {
        super(title);
        // Uses the caller's array directly; its length must cover every key or the loop below
        // throws.
        steps = experimentalSteps;
        try {
            String[] keys = context.getResources().getStringArray(R.array.prayerTimeKeys);
            for (int i = 0; i < keys.length; i++)
                for (int n = 0; n < stepsSaved.length; n++)
                    if (keys[i].equals(stepsSaved[n]))
                        steps[i] = true;
        } catch (Throwable e) {

        }
        this.names = names;
    }

    public StepAzan setStepListener(StepListener stepListener, String tag) {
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
                showdialog(true);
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
                // Keeps only the last selected name, which is shown only when exactly one item is
                // selected.
                showme = names[i];
                anzahl++;
            }
        }
        if (anzahl == 1)
            return showme;
        if (anzahl == 0)
            return "(Empty)";
        // Count and word are joined with no space, e.g. 3 gives "3items".
        return anzahl + "items";
    }

    @Override
    public void restoreStepData(boolean[] dd) {
        steps = dd;
    }

    @Override
    protected void onStepOpened(boolean animated) {
        // Opens the dialog automatically only the first time; enable() resets this.
        if (!shown) {
            shown = true;
            showdialog(false);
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

    public void enable(boolean enable) {
        this.enable = enable;
        // Clears shown so the next opening shows the dialog or message again under the new state.
        shown = false;
    }

    private void showdialog(boolean withmessage) {
        if (enable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getTitle());
            builder.setMultiChoiceItems(names, steps, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    // Writes straight into steps, so choices stick even if the dialog is
                    // cancelled.
                    steps[which] = isChecked;
                }
            });
            builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int what) {
                    String[] keys = getContext().getResources().getStringArray(R.array.prayerTimeKeys);
                    // HashSet order is not defined, so the joined string's key order can vary
                    // between runs.
                    Set<String> s = new HashSet<>();
                    for (int i = 0; i < keys.length; i++) {
                        if (steps[i]) {
                            s.add(keys[i]);
                        }
                    }
                    // Sends a comma-separated key string under tag; stepListener must be set or
                    // this throws.
                    stepListener.onStepEnd(tag, TextUtils.join(",", s));
                }
            });
            builder.create().show();
        } else {
            if (withmessage) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.athan);
                builder.setMessage(R.string.athan_disabled_summary);
                builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int what) {
                    }
                });
                builder.create().show();
            } else
                stepListener.onStepEnd(tag, "");
        }
    }
}
