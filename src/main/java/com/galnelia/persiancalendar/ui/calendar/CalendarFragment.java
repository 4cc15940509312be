package com.galnelia.persiancalendar.ui.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.databinding.FragmentCalendarBindingImpl;
import com.galnelia.persiancalendar.databinding.MonthOverviewDialogBindingImpl;
import com.galnelia.persiancalendar.databinding.MonthOverviewItemBindingImpl;
import com.galnelia.persiancalendar.databinding.TimeItemBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.entities.CalendarEvent;
import com.galnelia.persiancalendar.praytimes.Clock;
import com.galnelia.persiancalendar.praytimes.Coordinate;
import com.galnelia.persiancalendar.praytimes.PrayTimesCalculator;
import com.galnelia.persiancalendar.ui.calendar.dialogs.SelectDayDialog;
import com.galnelia.persiancalendar.ui.calendar.dialogs.ShiftWorkDialog;
import com.galnelia.persiancalendar.ui.calendar.month.MonthFragment;
import com.galnelia.persiancalendar.ui.shared.CalendarsViewFiller;
import com.galnelia.persiancalendar.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The calendar screen, the first one the app shows: month pages of the main calendar, and below
 * them the selected day in the calendars, its events and shift, and its prayer times. Its menu
 * goes to today or to a picked day, sets the shift work and lists the shown month's events.
 */
public class CalendarFragment extends DaggerFragment {
    /** The page of today's month; the pages reach this many months before and after it. */
    public static final int TODAY_PAGE = 5000;

    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    FragmentCalendarBindingImpl binding;
    /**
     * The Julian day number of the day the tabs show and the month pages mark. It starts at today.
     */
    private long selectedJdn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        selectedJdn = CivilDate.today().toJdn();
        binding.calendarPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // That gives 10001 pages with today's month in the middle, so the user can go back
                // as far as forward.
                return TODAY_PAGE * 2 + 1;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 5000 is offset 0, today's month. Position 4999 is the month before it
                // and 5001 the month after.
                return MonthFragment.newInstance(position - TODAY_PAGE);
            }
        });
        // The listener is added before the pager turns to today's page, so that first turn also
        // sets the subtitle.
        binding.calendarPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonthTitle(position);
            }
        });
        // There is no animation, so the pager does not scroll through 5000 pages.
        binding.calendarPager.setCurrentItem(TODAY_PAGE, false);

        // The order here gives the positions that showTab takes: 0 calendars, 1 events, 2 prayer
        // times.
        int[] tabs = {R.string.calendar_tab, R.string.events_tab, R.string.times_tab};
        for (int tab : tabs) binding.tabs.addTab(binding.tabs.newTab().setText(tab));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first added tab is selected before the listener exists, so its view is shown here by
        // hand.
        showTab(0);
        showDay();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the month title so that other screens of the activity do not keep it.
        mainActivityDependency.getMainActivity().getSupportActionBar().setSubtitle(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.calendar_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.go_to_today:
                bringDate(CivilDate.today().toJdn());
                return true;
            case R.id.go_to_date:
                new SelectDayDialog().show(getChildFragmentManager(), SelectDayDialog.class.getName());
                return true;
            case R.id.shift_work:
                new ShiftWorkDialog().show(getChildFragmentManager(), ShiftWorkDialog.class.getName());
                return true;
            case R.id.month_overview:
                showMonthOverview();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** The first day of the month this many months after today's, in the given calendar. */
    public static AbstractDate getMonthStart(CalendarType type, int offset) {
        AbstractDate today = type.today();
        // This counts months from year zero with a 0-based month, so offsets can cross years. For
        // example, year 1402 month 12 with offset 1 gives 1402*12 + 11 + 1 = 16836, which is year
        // 1403, month 1.
        int months = today.getYear() * 12 + today.getMonth() - 1 + offset;
        return type.createDate(months / 12, months % 12 + 1, 1);
    }

    public long getSelectedJdn() {
        return selectedJdn;
    }

    /** Selects a day of the shown months: the tabs show it, the month pages mark it. */
    public void selectDay(long jdn) {
        selectedJdn = jdn;
        showDay();
        // Pages the pager has already built are re-marked here. Pages built later mark themselves
        // in their own onCreateView.
        for (Fragment fragment : getChildFragmentManager().getFragments())
            if (fragment instanceof MonthFragment) ((MonthFragment) fragment).showSelection();
    }

    /** Turns to the month of this day and selects it. */
    public void bringDate(long jdn) {
        AbstractDate date = Utils.getMainCalendar(getContext()).fromJdn(jdn);
        AbstractDate today = date.getType().today();
        // For example, a date in 1403/2 with today in 1402/11 gives 12 + 2 - 11 = 3 pages ahead.
        // The result must stay within plus or minus TODAY_PAGE.
        int offset = (date.getYear() - today.getYear()) * 12 + date.getMonth() - today.getMonth();
        binding.calendarPager.setCurrentItem(TODAY_PAGE + offset, false);
        selectDay(jdn);
    }

    private void showMonthTitle(int position) {
        AbstractDate month = getMonthStart(Utils.getMainCalendar(getContext()), position - TODAY_PAGE);
        mainActivityDependency.getMainActivity().getSupportActionBar()
                .setSubtitle(month.getMonthName(getContext()) + " " + month.getYear());
    }

    /** Lists the shown month's days that have events, with their events. */
    private void showMonthOverview() {
        Context context = getContext();
        // The month shown is the one on the current page, not the month of the selected day.
        AbstractDate first = getMonthStart(Utils.getMainCalendar(context), binding.calendarPager.getCurrentItem() - TODAY_PAGE);
        Set<String> kinds = Utils.getEnabledHolidayKinds(context);
        MonthOverviewDialogBindingImpl overview = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.month_overview_dialog, null, false);
        long firstJdn = first.toJdn();
        // Day 0 is the first of the month, and each later day is one Julian day on.
        for (int day = 0; day < first.getMonthLength(); day++) {
            StringBuilder titles = new StringBuilder();
            for (CalendarEvent event : Utils.getEvents(context, firstJdn + day, kinds))
                titles.append(titles.length() > 0 ? "\n" : "").append(event.getTitle());
            // Days without events get no row.
            if (titles.length() == 0) continue;
            MonthOverviewItemBindingImpl item = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.month_overview_item, overview.items, true);
            item.date.setText(CalendarsViewFiller.formatDate(context, first.getType().fromJdn(firstJdn + day)));
            item.events.setText(titles);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.month_overview)
                .setPositiveButton(android.R.string.ok, null);
        // When no day has events, the dialog shows a message instead of an empty list.
        if (overview.items.getChildCount() == 0) builder.setMessage(R.string.no_events);
        else builder.setView(overview.getRoot());
        builder.show();
    }

    private void showTab(int position) {
        // Exactly one of the three views is visible at a time.
        binding.calendarsTab.getRoot().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.eventsTab.getRoot().setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        binding.owghatTab.getRoot().setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    private void showDay() {
        Context context = getContext();
        CalendarsViewFiller.fill(binding.calendarsTab, selectedJdn, Utils.getCalendarTypes(context));

        StringBuilder holidays = new StringBuilder(), events = new StringBuilder();
        for (CalendarEvent event : Utils.getEvents(context, selectedJdn, Utils.getEnabledHolidayKinds(context))) {
            StringBuilder list = event.isHoliday() ? holidays : events;
            list.append(list.length() > 0 ? "\n" : "").append(event.getTitle());
        }
        binding.eventsTab.holidays.setText(holidays);
        // Holidays and other events are listed apart. The no-events text appears only when both
        // lists are empty.
        binding.eventsTab.events.setText(holidays.length() + events.length() == 0 ? getString(R.string.no_events) : events);
        String shift = Utils.getShiftWorkTitle(context, selectedJdn);
        // A null shift means no pattern covers this day, and the line is left blank.
        binding.eventsTab.shift.setText(shift == null ? "" : getString(R.string.shift_of_day, shift));

        Coordinate coordinate = Utils.getCoordinate(context);
        binding.owghatTab.noCity.setVisibility(coordinate == null ? View.VISIBLE : View.GONE);
        // Old rows are removed first, so changing the day or losing the city leaves no stale
        // times.
        binding.owghatTab.times.removeAllViews();
        if (coordinate == null) return;
        Map<String, Clock> times = PrayTimesCalculator.calculate(Utils.getCalculationMethod(context),
                CivilDate.fromJdn(selectedJdn), coordinate, TimeZone.getDefault());
        String[] names = getResources().getStringArray(R.array.prayerTimeNames);
        int i = 0;
        // The map's iteration order is taken as the order of prayerTimeNames, so the two must
        // match one to one.
        for (Clock clock : times.values()) {
            TimeItemBindingImpl item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.time_item,
                    binding.owghatTab.times, true);
            item.name.setText(names[i++]);
            item.time.setText(clock.toString());
        }
    }
}
