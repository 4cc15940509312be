package com.galnelia.persiancalendar.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.galnelia.persiancalendar.ui.reminder.ReminderFragmentTest.fire;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.ui.MainActivity;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class DateWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private String today(CalendarType type) {
        AbstractDate date = type.today();
        // "day month-name year", the form the widget prints.
        return date.getDayOfMonth() + " " + date.getMonthName(app) + " " + date.getYear();
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void updateShowsTodayInTheCalendarsAndAgainAtMidnight() throws Exception {
        // Creating the widget runs the provider's first update.
        int id = widgets.createWidget(DateWidget.class, R.layout.widget_date);
        Calendar now = Calendar.getInstance();
        assertEquals(today(CalendarType.SHAMSI), text(widgets.getViewFor(id), R.id.widget_date));
        assertEquals(now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH),
                text(widgets.getViewFor(id), R.id.widget_week_day));
        // Islamic before Gregorian, one per line.
        assertEquals(today(CalendarType.ISLAMIC) + "\n" + today(CalendarType.GREGORIAN),
                text(widgets.getViewFor(id), R.id.widget_other_dates));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        // day + 1 rolls over into the next month and year. set() leaves milliseconds as they were,
        // so both sides are compared in whole seconds.
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH) + 1, 0, 0, 0);
        assertEquals(now.getTimeInMillis() / 1000, alarm.triggerAtTime / 1000);
        // the manifest's receiver gets the alarm's broadcast (Robolectric does not deliver it)
        ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_date)).setText("");
        // Also confirms the manifest routes the alarm's intent to DateWidget.
        assertEquals(DateWidget.class.getName(), fire(alarm));
        assertEquals(today(CalendarType.SHAMSI), text(widgets.getViewFor(id), R.id.widget_date));
    }

    @Test
    public void settingsScreenChangesWhatTheWidgetShows() {
        int id = widgets.createWidget(DateWidget.class, R.layout.widget_date);
        WidgetConfigurationActivity settings = Robolectric.buildActivity(WidgetConfigurationActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.widget_preferences);
        // Other calendars are shown by default, as the first test shows, so one click hides them.
        screen.findPreference(Constants.PREF_WIDGET_OTHER_CALENDARS).performClick();
        ((ListPreference) screen.findPreference(Constants.PREF_WIDGET_TEXT_COLOR)).setValue("#000000");
        settings.findViewById(R.id.done).performClick();

        // A configuration screen reports success with RESULT_OK and the widget id.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(id, shadowOf(settings).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        View widget = widgets.getViewFor(id);
        assertEquals(View.GONE, widget.findViewById(R.id.widget_other_dates).getVisibility());
        // "#000000" is applied as opaque black.
        assertEquals(Color.BLACK, ((TextView) widget.findViewById(R.id.widget_date)).getCurrentTextColor());
    }

    @Test
    public void tapOpensTheApp() {
        widgets.getViewFor(widgets.createWidget(DateWidget.class, R.layout.widget_date)).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
