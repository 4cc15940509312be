package com.galnelia.persiancalendar.ui.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.databinding.FragmentConverterBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.ui.shared.CalendarsViewFiller;
import com.galnelia.persiancalendar.ui.shared.SimpleDayPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/** The date converter screen: a day picked in one calendar, shown in the others. */
public class ConverterFragment extends DaggerFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    FragmentConverterBindingImpl binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_converter, container, false);
        final SimpleDayPicker picker = new SimpleDayPicker(binding.dayPicker);
        picker.setOnDayChangedListener(new SimpleDayPicker.OnDayChangedListener() {
            @Override
            public void onDayChanged(long jdn) {
                // The list is copied because the list from Arrays.asList has a fixed size and
                // remove would throw.
                List<CalendarType> others = new ArrayList<>(Arrays.asList(CalendarType.values()));
                // The picker's own calendar is left out, so only the other calendars are filled.
                others.remove(picker.getType());
                CalendarsViewFiller.fill(binding.calendars, jdn, others);
            }
        });
        // The listener is set first, so it is already in place when the first day is set.
        picker.setDayJdn(CivilDate.today().toJdn());
        return binding.getRoot();
    }
}
