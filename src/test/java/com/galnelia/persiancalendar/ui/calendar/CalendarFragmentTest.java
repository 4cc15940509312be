package com.galnelia.persiancalendar.ui.calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.PersianDate;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.ui.calendar.month.MonthFragment;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    static final long NOWRUZ_1403 = new PersianDate(1403, 1, 1).toJdn(); // Wednesday, 20 March 2024
    private final TimeZone zone = TimeZone.getDefault();
    MainActivity activity;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    CalendarFragment launch() {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(getMainLooper()).idle();
        return (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** The cell of this day on a month page. */
    static TextView dayCell(CalendarFragment calendar, long jdn) {
        shadowOf(getMainLooper()).idle();
        for (Fragment page : calendar.getChildFragmentManager().getFragments()) {
            View cell = page instanceof MonthFragment ? page.getView().findViewWithTag(jdn) : null;
            if (cell != null) return (TextView) cell;
        }
        throw new AssertionError("no cell of " + jdn);
    }

    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    String subtitle() {
        return activity.getSupportActionBar().getSubtitle().toString();
    }

    @Test
    public void selectingADayShowsItInTheThreeTabs() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:30"));
        Utils.prefs(RuntimeEnvironment.getApplication()).edit().putString(Constants.PREF_CITY, "tehran").commit();
        CalendarFragment calendar = launch();
        calendar.bringDate(NOWRUZ_1403 + 1);
        dayCell(calendar, NOWRUZ_1403).performClick();

        String calendars = texts(calendar.binding.calendarsTab.getRoot());
        assertTrue(calendars, calendars.startsWith("Wednesday\n1 Farvardin 1403\n10 Ramadan 1445\n20 March 2024\n"));
        assertEquals("Nowruz", calendar.binding.eventsTab.holidays.getText().toString());
        String times = texts(calendar.binding.owghatTab.times);
        assertTrue(times, times.contains("Dhuhr\n12:12\n"));
        assertEquals(View.GONE, calendar.binding.owghatTab.noCity.getVisibility());

        calendar.binding.tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, calendar.binding.owghatTab.getRoot().getVisibility());
        assertEquals(View.GONE, calendar.binding.calendarsTab.getRoot().getVisibility());
    }

    @Test
    public void withNoCityTheTimesTabSaysSo() {
        CalendarFragment calendar = launch();
        assertEquals(View.VISIBLE, calendar.binding.owghatTab.noCity.getVisibility());
        assertEquals(0, calendar.binding.owghatTab.times.getChildCount());
    }

    @Test
    public void pagingMovesAMonth() {
        CalendarFragment calendar = launch();
        calendar.bringDate(NOWRUZ_1403);
        assertEquals("Farvardin 1403", subtitle());
        int page = calendar.binding.calendarPager.getCurrentItem();
        calendar.binding.calendarPager.setCurrentItem(page + 1);
        assertEquals("Ordibehesht 1403", subtitle());
        calendar.binding.calendarPager.setCurrentItem(page - 1);
        assertEquals("Esfand 1402", subtitle());
        dayCell(calendar, NOWRUZ_1403 - 1).performClick();
        assertTrue(texts(calendar.binding.calendarsTab.getRoot()).contains("29 Esfand 1402"));
    }

    @Test
    public void aMonthStartsOnItsWeekDayFromTheWeekStart() {
        Utils.prefs(RuntimeEnvironment.getApplication()).edit().putString(Constants.PREF_WEEK_START, "2").commit();
        CalendarFragment calendar = launch();
        calendar.bringDate(NOWRUZ_1403);
        TextView first = dayCell(calendar, NOWRUZ_1403);
        LinearLayout week = (LinearLayout) first.getParent(), month = (LinearLayout) week.getParent();
        assertEquals(2, week.indexOfChild(first)); // Monday, Tuesday, then Wednesday
        assertEquals(1, month.indexOfChild(week));
        assertEquals("Mo", ((TextView) ((LinearLayout) month.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
