package com.galnelia.persiancalendar.ui.calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galnelia.persiancalendar.ui.MainActivityTest.shown;
import static com.galnelia.persiancalendar.ui.converter.ConverterFragmentTest.pick;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.PersianDate;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.ui.MainActivityTest;
import com.galnelia.persiancalendar.ui.calendar.month.MonthFragment;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Calendar screen tests built around 1 Farvardin 1403. Some of them change the default time zone,
 * so it is restored after each test.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    static final long NOWRUZ_1403 = new PersianDate(1403, 1, 1).toJdn(); // Wednesday, 20 March 2024
    /**
     * The default zone is kept so restoreZone can put it back after a test changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    MainActivity activity;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    CalendarFragment launch() {
        activity = MainActivityTest.launch();
        return (CalendarFragment) shown(activity);
    }

    /** The cell of this day on a month page. */
    static TextView dayCell(CalendarFragment calendar, long jdn) {
        // Month pages are child fragments created on the main looper, so it is idled first. Cells
        // are tagged with their JDN, and a day on no created page fails the test.
        shadowOf(getMainLooper()).idle();
        for (Fragment page : calendar.getChildFragmentManager().getFragments()) {
            View cell = page instanceof MonthFragment ? page.getView().findViewWithTag(jdn) : null;
            if (cell != null) return (TextView) cell;
        }
        throw new AssertionError("no cell of " + jdn);
    }

    /**
     * Texts are collected depth first, one line for each TextView. A group adds only what its
     * children give.
     */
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
        // +03:30 is Tehran's standard offset. It keeps the 12:12 dhuhr time independent of the
        // machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:30"));
        Utils.prefs(RuntimeEnvironment.getApplication()).edit().putString(Constants.PREF_CITY, "tehran").commit();
        CalendarFragment calendar = launch();
        // The day after Nowruz is brought up first, so clicking Nowruz's cell changes the
        // selection.
        calendar.bringDate(NOWRUZ_1403 + 1);
        dayCell(calendar, NOWRUZ_1403).performClick();

        String calendars = texts(calendar.binding.calendarsTab.getRoot());
        // 1403/1/1 is Wednesday, 10 Ramadan 1445 and 20 March 2024, the same days CalendarTest
        // checks.
        assertTrue(calendars, calendars.startsWith("Wednesday\n1 Farvardin 1403\n10 Ramadan 1445\n20 March 2024\n"));
        assertEquals("Nowruz", calendar.binding.eventsTab.holidays.getText().toString());
        String times = texts(calendar.binding.owghatTab.times);
        assertTrue(times, times.contains("Dhuhr\n12:12\n"));
        assertEquals(View.GONE, calendar.binding.owghatTab.noCity.getVisibility());

        // Tab 2 holds the times, and selecting it hides the calendars tab.
        calendar.binding.tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, calendar.binding.owghatTab.getRoot().getVisibility());
        assertEquals(View.GONE, calendar.binding.calendarsTab.getRoot().getVisibility());
    }

    @Test
    public void withNoCityTheTimesTabSaysSo() {
        CalendarFragment calendar = launch();
        // No city preference is set here, so the message shows and no time rows are added.
        assertEquals(View.VISIBLE, calendar.binding.owghatTab.noCity.getVisibility());
        assertEquals(0, calendar.binding.owghatTab.times.getChildCount());
    }

    @Test
    public void pagingMovesAMonth() {
        CalendarFragment calendar = launch();
        calendar.bringDate(NOWRUZ_1403);
        assertEquals("Farvardin 1403", subtitle());
        int page = calendar.binding.calendarPager.getCurrentItem();
        // The next page is the following month, and the page before the start is the month before.
        calendar.binding.calendarPager.setCurrentItem(page + 1);
        assertEquals("Ordibehesht 1403", subtitle());
        calendar.binding.calendarPager.setCurrentItem(page - 1);
        assertEquals("Esfand 1402", subtitle());
        // 1402 is not leap, so the day before Nowruz is 29 Esfand.
        dayCell(calendar, NOWRUZ_1403 - 1).performClick();
        assertTrue(texts(calendar.binding.calendarsTab.getRoot()).contains("29 Esfand 1402"));
    }

    @Test
    public void aMonthStartsOnItsWeekDayFromTheWeekStart() {
        // With week start "2", Monday is the first column, so Wednesday sits at index 2.
        Utils.prefs(RuntimeEnvironment.getApplication()).edit().putString(Constants.PREF_WEEK_START, "2").commit();
        CalendarFragment calendar = launch();
        calendar.bringDate(NOWRUZ_1403);
        TextView first = dayCell(calendar, NOWRUZ_1403);
        LinearLayout week = (LinearLayout) first.getParent(), month = (LinearLayout) week.getParent();
        assertEquals(2, week.indexOfChild(first)); // Monday, Tuesday, then Wednesday
        // Row 0 holds the weekday names, so the first week is row 1.
        assertEquals(1, month.indexOfChild(week));
        assertEquals("Mo", ((TextView) ((LinearLayout) month.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    AlertDialog openMenuDialog(int item) {
        shadowOf(activity).clickMenuItem(item);
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    String shiftOf(CalendarFragment calendar, long jdn) {
        calendar.bringDate(jdn);
        return calendar.binding.eventsTab.shift.getText().toString();
    }

    @Test
    public void goToDateOpensThatMonthWithTheDaySelected() {
        CalendarFragment calendar = launch();
        AlertDialog dialog = openMenuDialog(R.id.go_to_date);
        // The date given is 20 March 2024, with calendar choice 2, and it must open Farvardin
        // 1403.
        pick(DataBindingUtil.bind((View) dialog.findViewById(R.id.calendar_type).getParent()), 2, 2024, 3, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Farvardin 1403", subtitle());
        assertEquals(NOWRUZ_1403, calendar.getSelectedJdn());
        assertTrue(texts(calendar.binding.calendarsTab.getRoot()).startsWith("Wednesday\n1 Farvardin 1403\n"));
        assertEquals(ContextCompat.getColor(activity, R.color.selected_background),
                ((ColorDrawable) dayCell(calendar, NOWRUZ_1403).getBackground()).getColor());
    }

    @Test
    public void shiftWorkRepeatsFromTheSelectedDayUntilCleared() {
        CalendarFragment calendar = launch();
        calendar.bringDate(NOWRUZ_1403);
        AlertDialog dialog = openMenuDialog(R.id.shift_work);
        dialog.findViewById(R.id.add_shift).performClick();
        LinearLayout rows = dialog.findViewById(R.id.rows);
        // Two shifts of two days each make a four-day cycle from the selected day. Days +0 and +1
        // are Day, +2 and +3 are Night, and +4 and +5 are Day again.
        String[] values = {"Day", "2", "Night", "2"};
        for (int i = 0; i < 4; i++)
            ((EditText) ((ViewGroup) rows.getChildAt(i / 2)).getChildAt(i % 2)).setText(values[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Shift: Day", calendar.binding.eventsTab.shift.getText().toString());
        assertEquals("Shift: Night", shiftOf(calendar, NOWRUZ_1403 + 3));
        assertEquals("Shift: Day", shiftOf(calendar, NOWRUZ_1403 + 4));
        assertEquals("Shift: Day", shiftOf(calendar, NOWRUZ_1403 + 5));
        // Days before the selected start day have no shift.
        assertEquals("", shiftOf(calendar, NOWRUZ_1403 - 1));

        dialog = openMenuDialog(R.id.shift_work);
        // Reopening the dialog shows the two saved shifts as rows.
        assertEquals(2, ((LinearLayout) dialog.findViewById(R.id.rows)).getChildCount());
        // The neutral button clears the shifts, so later days show none.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("", shiftOf(calendar, NOWRUZ_1403 + 4));
    }

    @Test
    public void monthOverviewListsTheMonthsDaysWithEvents() {
        CalendarFragment calendar = launch();
        // Farvardin has 31 days, so +40 lands on 10 Ordibehesht, and one page back is Farvardin.
        calendar.bringDate(NOWRUZ_1403 + 40);
        calendar.binding.calendarPager.setCurrentItem(calendar.binding.calendarPager.getCurrentItem() - 1);
        String overview = texts(openMenuDialog(R.id.month_overview).findViewById(R.id.items));
        assertTrue(overview, overview.startsWith("1 Farvardin 1403\nNowruz\n2 Farvardin 1403\nNowruz holiday\n"));
        assertTrue(overview, overview.contains("13 Farvardin 1403\nNature Day (Sizdah Bedar)\n"));
    }
}
