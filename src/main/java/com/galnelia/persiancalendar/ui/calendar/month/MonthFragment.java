package com.galnelia.persiancalendar.ui.calendar.month;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.databinding.FragmentMonthBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.entities.CalendarEvent;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * One month's page of the calendar screen: the days of a month of the main calendar under the
 * week-day names, from the week's first day; a tapped day is selected in the calendar screen.
 */
public class MonthFragment extends DaggerFragment {
    private static final String OFFSET = "offset";

    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    @Inject
    CalendarFragmentDependency calendarFragmentDependency;

    /**
     * Holds only the numbered day cells, never the header or blank cells, so each tag here is a
     * Long.
     */
    private final List<TextView> days = new ArrayList<>();

    /** The page of the month this many months after today's. */
    public static MonthFragment newInstance(int offset) {
        Bundle args = new Bundle();
        args.putInt(OFFSET, offset);
        MonthFragment fragment = new MonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMonthBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, container, false);
        Context context = getContext();
        // The offset comes from the arguments, so a rebuilt page shows the same month.
        AbstractDate first = CalendarFragment.getMonthStart(Utils.getMainCalendar(context), getArguments().getInt(OFFSET));
        int weekStart = Utils.getWeekStart(context);
        Set<String> weekEnds = Utils.getWeekEnds(context);
        Set<String> kinds = Utils.getEnabledHolidayKinds(context);
        String[] names = getResources().getStringArray(R.array.week_days_initials);

        LinearLayout row = addRow(binding);
        // The header is rotated to start at the week's first day. With weekStart 6 it reads
        // names[6], names[0], and so on up to names[5].
        for (int i = 0; i < 7; i++) addCell(row, names[(weekStart + i) % 7]).setTypeface(null, Typeface.BOLD);
        row = addRow(binding);
        // This gives the blank cells before day 1. With the first day on 2 and weekStart 6, that
        // is (2 - 6 + 7) % 7 = 3 blanks. Adding 7 keeps Java's % from going negative.
        for (int i = (first.getDayOfWeek() - weekStart + 7) % 7; i > 0; i--) addCell(row, "");
        days.clear();
        long firstJdn = first.toJdn();
        for (int day = 1; day <= first.getMonthLength(); day++) {
            // A new row is started only before a day is added, so there is never an empty trailing
            // row.
            if (row.getChildCount() == 7) row = addRow(binding);
            long jdn = firstJdn + day - 1;
            TextView cell = addCell(row, String.valueOf(day));
            // The tag holds the day's Julian day number as a Long, which the click handler and
            // showSelection read back.
            cell.setTag(jdn);
            // Weekends are kept as the day-of-week numbers written as strings.
            boolean holiday = weekEnds.contains(String.valueOf(AbstractDate.dayOfWeek(jdn)));
            // Any holiday event among the day's enabled kinds colours the day.
            for (CalendarEvent event : Utils.getEvents(context, jdn, kinds)) holiday |= event.isHoliday();
            if (holiday) cell.setTextColor(ContextCompat.getColor(context, R.color.holiday));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calendarFragmentDependency.getCalendarFragment().selectDay((Long) view.getTag());
                }
            });
            days.add(cell);
        }
        while (row.getChildCount() < 7) addCell(row, "");
        showSelection();
        return binding.getRoot();
    }

    /** Marks today and the selected day. */
    public void showSelection() {
        long today = CivilDate.today().toJdn();
        long selected = calendarFragmentDependency.getCalendarFragment().getSelectedJdn();
        for (TextView cell : days) {
            long jdn = (Long) cell.getTag();
            // The selected day's colour wins over today's when they are the same day.
            cell.setBackgroundColor(jdn == selected ? ContextCompat.getColor(getContext(), R.color.selected_background)
                    : jdn == today ? ContextCompat.getColor(getContext(), R.color.today_background) : Color.TRANSPARENT);
        }
    }

    private LinearLayout addRow(FragmentMonthBindingImpl binding) {
        LinearLayout row = new LinearLayout(getContext());
        // With height 0 and weight 1, all rows share the page's height equally.
        binding.monthDays.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        // With width 0 and weight 1, the seven cells of a row share its width equally.
        row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return cell;
    }
}
