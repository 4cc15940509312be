package com.galnelia.persiancalendar.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galnelia.persiancalendar.ui.preferences.PreferencesTest.page;
import static com.galnelia.persiancalendar.ui.reminder.ReminderFragmentTest.fire;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.praytimes.CalculationMethod;
import com.galnelia.persiancalendar.praytimes.PrayTimesCalculator;
import com.galnelia.persiancalendar.ui.athan.AthanActivity;
import com.galnelia.persiancalendar.ui.preferences.locationathan.FragmentLocationAthan;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

/**
 * Athan alarms are checked from the settings dialog, through the receiver and the athan screen,
 * and back to no alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class AthanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    /** Checks dhuhr (the 4th prayer) in the settings' athan dialog, or unchecks it. */
    private void toggleDhuhr() {
        page(FragmentLocationAthan.class).findPreference(Constants.PREF_ATHAN_ALARM).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // List position 3 (id 3) is dhuhr, the fourth prayer.
        dialog.getListView().performItemClick(null, 3, 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf(alarmManager).getScheduledAlarms();
    }

    @Test
    public void dhuhrAlarmOpensTheAthanAndSetsTheNextOne() throws Exception {
        // The city is set before dhuhr is checked, so the alarm time has coordinates to be
        // computed from.
        Utils.prefs(app).edit().putString(Constants.PREF_CITY, "tehran").apply();
        toggleDhuhr();
        // With one prayer checked, exactly one alarm is scheduled.
        assertEquals(1, alarms().size());
        long time = alarms().get(0).getTriggerAtMs();
        // The alarm falls within the next 86,400,000 ms, which is 24 hours.
        assertTrue(time > System.currentTimeMillis() && time < System.currentTimeMillis() + 86400000);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        // The alarm's hour and minute must equal dhuhr as computed for that day, at the city's
        // coordinates, in the default zone.
        assertEquals(PrayTimesCalculator.calculate(CalculationMethod.Tehran, new CivilDate(at), Utils.getCoordinate(app),
                TimeZone.getDefault()).get(PrayTimesCalculator.DHUHR).toMinutes(), at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));

        // the alarm fires (and is gone); the manifest's receiver, also the boot one, gets it
        ScheduledAlarm fired = shadowOf(alarmManager).getNextScheduledAlarm();
        // AthanReceiver also gets BOOT_COMPLETED, so the alarms can be set again after a reboot.
        assertEquals(AthanReceiver.class.getName(), app.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()), 0).get(0).activityInfo.name);
        fire(fired);
        AthanActivity athan = Robolectric.buildActivity(AthanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Dhuhr", ((TextView) athan.findViewById(R.id.prayer)).getText().toString());
        assertEquals("Tehran", ((TextView) athan.findViewById(R.id.city)).getText().toString());
        // Firing used up the alarm and the receiver set the next one, so the count stays at 1.
        assertEquals(1, alarms().size());
        athan.findViewById(R.id.stop).performClick();
        assertTrue(athan.isFinishing());

        // athan days: the day after tomorrow alone
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 2);
        // The days preference holds day-of-week numbers as a string. With only the day after
        // tomorrow allowed, the next alarm skips today and tomorrow.
        Utils.prefs(app).edit().putString(Constants.PREF_ATHAN_DAYS, String.valueOf(new CivilDate(later).getDayOfWeek())).apply();
        AthanReceiver.setAlarms(app);
        at.setTimeInMillis(alarms().get(0).getTriggerAtMs());
        assertEquals(new CivilDate(later), new CivilDate(at));

        toggleDhuhr();
        // Unchecking the only checked prayer leaves no alarm.
        assertEquals(0, alarms().size());
    }
}
