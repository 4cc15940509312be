package com.galnelia.persiancalendar.ui.reminder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galnelia.persiancalendar.ui.MainActivityTest.openScreen;
import static com.galnelia.persiancalendar.ui.calendar.CalendarFragmentTest.texts;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.service.AthanReceiver;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * Idles so that handlers posted by the click have run. Returns the dialog so calls can be
     * chained.
     */
    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    /**
     * Fields are filled in dialog order. An empty repeat means a one-off reminder; a number is a
     * repeat interval in days.
     */
    private void add(String name, String note, String time, String repeat) {
        openScreen(R.id.reminders).findViewById(R.id.add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] values = {name, note, time, repeat};
        int[] ids = {R.id.name, R.id.note, R.id.time, R.id.repeat};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) dialog.findViewById(ids[i])).setText(values[i]);
        }
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    /** Delivers the alarm's broadcast to the receiver the manifest names for it; gives that receiver's name. */
    public static String fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // The first receiver the package manager resolves for the saved intent is used. It is
        // built through its no-argument constructor and called on this thread.
        String receiver = app.getPackageManager().queryBroadcastReceivers(intent, 0).get(0).activityInfo.name;
        ((BroadcastReceiver) Class.forName(receiver).newInstance()).onReceive(app, intent);
        return receiver;
    }

    @Test
    public void addedReminderIsListedAfterRestartAndItsAlarmOpensTheAlert() throws Exception {
        add("Dentist", "Bring the card", "2030/01/02 10:30", "");
        // Opening the screen again rebuilds the list from storage.
        assertEquals("Dentist\nBring the card\n2030/01/02 10:30\n",
                texts(openScreen(R.id.reminders).findViewById(R.id.reminders)));
        // peek leaves the alarm scheduled; getNext below removes it.
        assertEquals(ReminderStore.parseTime("2030/01/02 10:30"), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // a reboot drops the alarm; the boot receiver sets it again
        alarms.getNextScheduledAlarm();
        // The alarm fired next is the one set by this boot handling.
        new AthanReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        fire(alarms.getNextScheduledAlarm());
        Activity alert = Robolectric.buildActivity(ReminderAlertActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Dentist\nBring the card\nDismiss\n", texts((View) alert.findViewById(R.id.name).getParent()));
        // A one-off reminder is removed once it has fired.
        assertTrue(ReminderStore.getAll(app).isEmpty());
    }

    @Test
    public void repeatingReminderMovesOnByItsInterval() throws Exception {
        // Due an hour ago, so firing must move it on. The next time counts from the due time, not
        // from now.
        String due = ReminderStore.formatTime(System.currentTimeMillis() - 60 * 60 * 1000);
        add("Pills", "", due, "3");
        fire(alarms.getNextScheduledAlarm());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(ReminderStore.parseTime(due));
        // Calendar adds whole days at the same wall-clock time, so 10:00 on day D becomes 10:00 on
        // day D+3.
        next.add(Calendar.DAY_OF_MONTH, 3);
        assertEquals(next.getTimeInMillis(), ReminderStore.getAll(app).get(0).time);
        assertEquals(next.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void deletingRemovesTheReminderAndItsAlarm() {
        add("Dentist", "", "2030/01/02 10:30", "");
        ViewGroup list = openScreen(R.id.reminders).findViewById(R.id.reminders);
        list.getChildAt(0).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEUTRAL);
        // The same list view is checked, so deleting must refresh it in place.
        assertEquals(0, list.getChildCount());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
