/*
 * Stepper-form step for picking prayer times from a multi-choice dialog backed by a boolean array.
 * The constructor pre-checks entries whose prayerTimeKeys value appears in savedKeys. The dialog
 * edits checked in place, and accept sends the chosen keys as one comma-joined string under the
 * tag. After enable(false) the chooser is replaced: a button click shows a notice, and opening the
 * step reports an empty string. Completion separately reports the raw array under the class's
 * simple name.
 */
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

public class StepAzan extends Step<boolean[]> {

    /**
     * Lets the dialog open by itself only on the first opening; enable resets it.
     */
    boolean shown = false;
    /**
     * Shares indices with names and prayerTimeKeys; supplied by the caller and modified in place.
     */
    boolean[] checked;
    String[] names;
    StepListener stepListener;
    /**
     * When false, showdialog shows a notice or reports an empty string instead of the chooser.
     */
    boolean enable = true;
    /**
     * Name under which accept and the disabled path report; null until setStepListener runs.
     */
    String tag;

    public StepAzan(String title, String[] names, String[] savedKeys, boolean[] flags, String tag, Context context) {
        super(title);
        // Saved keys only add marks on top of the caller's flags and never clear one: keys [x, y,
        // z] with saved [z] set checked[2].
        checked = flags;
        // Marking is best effort: any exception, such as a null savedKeys or a flags array shorter
        // than the keys, ends it and keeps the marks already set.
        try {
            String[] keys = context.getResources().getStringArray(R.array.prayerTimeKeys);
            for (int i = 0; i < keys.length; i++)
                for (int n = 0; n < savedKeys.length; n++)
                    if (keys[i].equals(savedKeys[n]))
                        checked[i] = true;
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
                // Button clicks pass true, so a disabled step shows a notice rather than reporting
                // silently.
                showdialog(true);
            }
        });
        return view;
    }

    @Override
    protected IsDataValid isStepDataValid(boolean[] stepData) {
        // Any selection, including none, counts as valid.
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
        // Counts checked entries and remembers the last name: one gives that name, none gives
        // "(Empty)", three gives "3items".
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
        // Only the array is swapped; the button shows no selection, so nothing is redrawn.
        checked = data;
    }

    @Override
    protected void onStepOpened(boolean animated) {
        // Later openings do nothing; the button reopens the dialog.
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
        // Sends the array itself, not the joined keys that accept sends, and names it by class
        // rather than by tag.
        if (stepListener != null)
            stepListener.onStepEnd(getClass().getSimpleName(), checked);
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    public void enable(boolean enable) {
        this.enable = enable;
        // Clearing shown lets the next opening run showdialog again under the new enable state.
        shown = false;
    }

    private void showdialog(boolean withmessage) {
        if (enable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getTitle());
            builder.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    // Writes straight into checked, so choices stick even if the dialog is
                    // cancelled.
                    checked[which] = isChecked;
                }
            });
            builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int what) {
                    // Keys and checked share indices; the HashSet drops duplicates and has no
                    // fixed order, so the joined string, such as "k1,k3", may list keys in any
                    // order.
                    String[] keys = getContext().getResources().getStringArray(R.array.prayerTimeKeys);
                    Set<String> chosen = new HashSet<>();
                    for (int i = 0; i < keys.length; i++) {
                        if (checked[i]) {
                            chosen.add(keys[i]);
                        }
                    }
                    // Called without a null check, so setStepListener must run before accept is
                    // pressed.
                    stepListener.onStepEnd(tag, TextUtils.join(",", chosen));
                }
            });
            builder.create().show();
        } else {
            // A button click shows the disabled notice; the automatic opening instead reports an
            // empty selection under the tag, which also needs the listener set.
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
