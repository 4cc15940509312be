/*
 * Stepper-form step that lets the user toggle seven weekday circles and returns the choice as a
 * boolean array. createStepContentLayout inflates the layout, and setupAlarmDays binds each day
 * view, filling in defaults when no data was restored. Clicking a day flips its flag, repaints it
 * and re-evaluates completion. On completion the array goes to the listener under the class's
 * simple name. setupAlarmDays reads the day views from daysStepContent, so it relies on the layout
 * having been inflated.
 */
package com.galnelia.persiancalendar.ui.stepSetting;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelia.persiancalendar.R;

import ernestoyaquello.com.verticalstepperform.Step;

import java.util.ArrayList;
import java.util.List;

public class AlarmDaysStep extends Step<boolean[]> {

    /**
     * Inflated step layout; each day view is looked up by id from here.
     */
    private View daysStepContent;
    /**
     * One flag per weekday, indices 0 to 6, shared by the click handlers, the summary and
     * getStepData; stays null until setup or restore fills it.
     */
    private boolean[] alarmDays;
    /**
     * Optional; completion is reported only when it is set.
     */
    StepListener stepListener;

    public AlarmDaysStep(String title) {
        this(title, "");
    }

    public AlarmDaysStep setStepListener(StepListener stepListener) {
        this.stepListener = stepListener;
        return this;
    }

    public AlarmDaysStep(String title, String subtitle) {
        super(title, subtitle);
    }

    @Override
    protected View createStepContentLayout() {
        // Inflated without a parent; the returned view is handed back to the stepper.
        daysStepContent = LayoutInflater.from(getContext())
                .inflate(R.layout.step_days_of_week_layout, null, false);

        setupAlarmDays();

        return daysStepContent;
    }

    @Override
    protected void onStepMarkedAsCompleted(boolean animated) {
        if (stepListener != null) {
            // Passes the same array instance, so later toggles also change what the listener
            // holds.
            stepListener.onStepEnd(getClass().getSimpleName(), alarmDays);
        }
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {
    }

    @Override
    public boolean[] getStepData() {
        return alarmDays;
    }

    @Override
    public String getStepDataAsHumanReadableString() {
        // Summary labels share indices with alarmDays, and only marked days are joined: flags true
        // at 0 and 2 give "a, c".
        String[] days = {"a", "b", "c", "d", "e", "f", "g"};
        List<String> markedDaysStr = new ArrayList<>();
        // Assumes alarmDays has at least seven entries.
        for (int i = 0; i < days.length; i++)
            if (alarmDays[i])
                markedDaysStr.add(days[i]);
        return TextUtils.join(", ", markedDaysStr);
    }

    @Override
    public void restoreStepData(boolean[] data) {
        // Replaces the array and re-binds the views so the circles match the restored flags.
        alarmDays = data;
        setupAlarmDays();
    }

    @Override
    protected IsDataValid isStepDataValid(boolean[] stepData) {
        // Valid once any flag is true; the loop stops at the first true, so an all-false or empty
        // array stays invalid.
        boolean dataIsMissing = true;
        for (int i = 0; i < stepData.length && dataIsMissing; i++)
            dataIsMissing = !stepData[i];
        return dataIsMissing
                ? new IsDataValid(false, "error message")
                : new IsDataValid(true);
    }

    @Override
    protected void onStepOpened(boolean animated) {
    }

    @Override
    protected void onStepClosed(boolean animated) {
    }

    private void setupAlarmDays() {
        // Defaults apply only when nothing was restored: days 0 to 4 are marked and the last two
        // are not.
        boolean useDefaults = (alarmDays == null);
        alarmDays = useDefaults ? new boolean[7] : alarmDays;
        // The length of the week_days resource drives the loop, so it must not exceed the length
        // of alarmDays.
        String[] days = getContext().getResources().getStringArray(R.array.week_days);
        for (int i = 0; i < days.length; i++) {
            View dayLayout = getDayLayout(i);
            if (useDefaults)
                alarmDays[i] = i < 5;
            // Paints without animation; mark and unmark write back the value they read, so the
            // flag is unchanged.
            updateDayLayout(i, dayLayout, false);
            // Copied into a final local so each click handler captures its own day index.
            final int index = i;
            if (dayLayout != null) {
                dayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alarmDays[index] = !alarmDays[index];
                        updateDayLayout(index, dayLayout, true);
                        // A toggle can leave every day off, so completion is re-evaluated after
                        // every click.
                        markAsCompletedOrUncompleted(true);
                    }
                });

                TextView dayName = dayLayout.findViewById(R.id.day);
                dayName.setText(days[i]);
            }
        }
    }

    /**
     * Resolves ids named day_0 to day_6 at run time; getIdentifier returns 0 for a name it does
     * not know.
     */
    private View getDayLayout(int dayIndex) {
        int dayResourceId = daysStepContent.getResources()
                .getIdentifier("day_" + dayIndex, "id", getContext().getPackageName());
        return daysStepContent.findViewById(dayResourceId);
    }

    /**
     * Picks the painter from the current flag; neither painter uses the animate argument.
     */
    private void updateDayLayout(int dayIndex, View dayLayout, boolean animate) {
        if (alarmDays[dayIndex]) {
            markAlarmDay(dayIndex, dayLayout, animate);
        } else {
            unmarkAlarmDay(dayIndex, dayLayout, animate);
        }
    }

    private void markAlarmDay(int dayIndex, View dayLayout, boolean animate) {
        // Rewriting true keeps flag and look in step when this is called directly.
        alarmDays[dayIndex] = true;

        // Paint the background of the layout
        if (dayLayout != null) {
            // The circle drawable is tinted with SRC_IN, so only its shape takes the primary blue,
            // and the day name is drawn in white on top.
            Drawable markedDaBackground = ContextCompat.getDrawable(getContext(),
                    R.drawable.circle_step_done);
            int markedDayColor = ContextCompat.getColor(getContext(), R.color.blue_primary);
            markedDaBackground.setColorFilter(new PorterDuffColorFilter(markedDayColor, PorterDuff.Mode.SRC_IN));
            dayLayout.setBackground(markedDaBackground);

            TextView dayName = dayLayout.findViewById(R.id.day);
            dayName.setTextColor(Color.WHITE);
        }
    }

    private void unmarkAlarmDay(int dayIndex, View dayLayout, boolean animate) {
        alarmDays[dayIndex] = false;

        // Remove the background of the layout
        dayLayout.setBackgroundResource(0);

        // Unmarked days show the name in primary blue with no background, the inverse of a marked
        // day.
        TextView dayName = dayLayout.findViewById(R.id.day);
        dayName.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_primary));
    }
}
