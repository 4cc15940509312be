package com.galnelia.persiancalendar.ui.stepSetting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.service.AthanReceiver;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.LinkedHashSet;
import java.util.Set;

import ernestoyaquello.com.verticalstepperform.StepperFormListener;
import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

import static com.galnelia.persiancalendar.Constants.*;

/**
 * The first-run setup wizard: the seven steps, each result saved under the key settings read;
 * at the end setup is marked done and the main screen opens.
 */
public class SetupActivity extends AppCompatActivity implements StepListener, StepperFormListener {
    SharedPreferences prefs;
    StepAzan athanStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = Utils.prefs(this);
        Resources res = getResources();
        String[] weekDays = res.getStringArray(R.array.week_days);
        // Indexed by day value. This needs every value of week_days_value to be a position in
        // week_days; for example, the default "6" marks the seventh entry.
        boolean[] weekEnds = new boolean[weekDays.length];
        for (String day : Utils.getWeekEnds(this))
            weekEnds[Integer.parseInt(day)] = true;
        String[] kinds = res.getStringArray(R.array.holidays_values);
        Set<String> savedKinds = Utils.getEnabledHolidayKinds(this);
        // An empty saved alarm splits into a single empty entry.
        athanStep = new StepAzan(getString(R.string.athan), res.getStringArray(R.array.prayerTimeNames),
                prefs.getString(PREF_ATHAN_ALARM, "").split(","), new boolean[res.getStringArray(R.array.prayerTimeKeys).length],
                PREF_ATHAN_ALARM, this).setStepListener(this, PREF_ATHAN_ALARM);
        // The athan step is usable only once a city is saved; onStepEnd updates this after the
        // city step.
        athanStep.enable(!prefs.getString(PREF_CITY, "").equals(""));
        AlarmDaysStep athanDays = new AlarmDaysStep(getString(R.string.setup_athan_days)).setStepListener(this);

        VerticalStepperFormView form = new VerticalStepperFormView(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
        form.setup(this,
                new StepWelcome(getString(R.string.setup_welcome)).setStepListener(this, "welcome"),
                new StepLocation(getString(R.string.setup_city)).setStepListener(this, PREF_CITY),
                new StepStartDayOfWeek(getString(R.string.setup_week_start), weekDays, String.valueOf(Utils.getWeekStart(this)))
                        .setStepListener(this, PREF_WEEK_START),
                new StepWeekHolidays(getString(R.string.week_ends_summary), weekDays, weekEnds).setStepListener(this),
                new StepEvents(getString(R.string.setup_events), res.getStringArray(R.array.holidays_names),
                        savedKinds.toArray(new String[0]), new boolean[kinds.length], PREF_HOLIDAY_TYPES, this)
                        .setStepListener(this, PREF_HOLIDAY_TYPES),
                athanStep, athanDays).init();
        // Null means the days were never saved, so the step keeps its own default. Empty entries
        // come from splitting an empty string and are skipped.
        String days = prefs.getString(PREF_ATHAN_DAYS, null);
        if (days != null) {
            boolean[] marked = new boolean[weekDays.length];
            for (String day : days.split(",")) if (!day.equals("")) marked[Integer.parseInt(day)] = true;
            athanDays.restoreStepData(marked);
        }
    }

    @Override
    public void onStepStart(String name, Object value) {
    }

    @Override
    public void onStepEnd(String name, Object value) {
        // Each step end writes only its own key. apply updates the in-memory prefs at once and
        // writes to disk later.
        SharedPreferences.Editor editor = prefs.edit();
        switch (name) {
            case PREF_CITY:
                // An empty city keeps the one already saved, and athan stays enabled if either one
                // is non-empty.
                if (!value.equals("")) editor.putString(PREF_CITY, (String) value);
                athanStep.enable(!value.equals("") || !prefs.getString(PREF_CITY, "").equals(""));
                break;
            case PREF_WEEK_START:
            // Both names are stored under PREF_WEEK_START.
            case "StepStartDayOfWeek":
                editor.putString(PREF_WEEK_START, String.valueOf(value));
                break;
            case "StepWeekHolidays":
                editor.putStringSet(PREF_WEEK_ENDS, marked(R.array.week_days_value, (boolean[]) value));
                break;
            case PREF_HOLIDAY_TYPES:
                editor.putStringSet(PREF_HOLIDAY_TYPES, (Set<String>) value);
                break;
            case "StepEvents":
                editor.putStringSet(PREF_HOLIDAY_TYPES, marked(R.array.holidays_values, (boolean[]) value));
                break;
            case PREF_ATHAN_ALARM:
                editor.putString(PREF_ATHAN_ALARM, (String) value);
                break;
            case "StepAzan":
                // The athan choice is saved only while the step is enabled; otherwise the stored
                // value is kept.
                if (athanStep.enable)
                    editor.putString(PREF_ATHAN_ALARM, TextUtils.join(",", marked(R.array.prayerTimeKeys, (boolean[]) value)));
                break;
            case "AlarmDaysStep":
                editor.putString(PREF_ATHAN_DAYS, TextUtils.join(",", marked(R.array.week_days_value, (boolean[]) value)));
                break;
        }
        editor.apply();
    }

    /** The values of the array whose flags are set, in the array's order. */
    private Set<String> marked(int arrayId, boolean[] flags) {
        String[] values = getResources().getStringArray(arrayId);
        Set<String> result = new LinkedHashSet<>();
        // Stops at the shorter of the two. For example, week_days_value "0" to "6" with only flags
        // 5 and 6 set gives {"5","6"} in that order.
        for (int i = 0; i < values.length && i < flags.length; i++) if (flags[i]) result.add(values[i]);
        return result;
    }

    @Override
    public void onCompletedForm() {
        // commit writes synchronously, so the done flag is stored before the main screen starts
        // and this activity finishes.
        prefs.edit().putBoolean(PREF_SETUP_DONE, true).commit();
        // Alarms are set from the prefs the steps saved.
        AthanReceiver.setAlarms(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
