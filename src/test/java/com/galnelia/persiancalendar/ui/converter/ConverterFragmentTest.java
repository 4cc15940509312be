package com.galnelia.persiancalendar.ui.converter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.SimpleDayPickerViewBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnelia.persiancalendar.ui.MainActivityTest.openScreen;
import static com.galnelia.persiancalendar.ui.MainActivityTest.shown;
import static com.galnelia.persiancalendar.ui.calendar.CalendarFragmentTest.texts;

@RunWith(RobolectricTestRunner.class)
public class ConverterFragmentTest {
    /**
     * Type and month are 1-based here and 0-based in the spinners. Each selection is handled on
     * the main looper and idled before the next one. Type and month come first because they decide
     * which days the day spinner offers.
     */
    public static void pick(SimpleDayPickerViewBindingImpl picker, int type, int year, int month, int day) {
        picker.calendarType.setSelection(type);
        shadowOf(getMainLooper()).idle();
        picker.year.setText(String.valueOf(year));
        picker.month.setSelection(month - 1);
        shadowOf(getMainLooper()).idle();
        picker.day.setSelection(day - 1);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void convertsAPickedDayToTheOtherCalendars() {
        ConverterFragment converter = (ConverterFragment) shown(openScreen(R.id.converter));
        SimpleDayPickerViewBindingImpl picker = converter.binding.dayPicker;

        // As the results show, type 0 takes a Persian date and type 2 a Gregorian one.
        pick(picker, 0, 1402, 12, 29);
        assertEquals(29, picker.day.getCount()); // Esfand of a common year
        String shown = texts(converter.binding.calendars.getRoot());
        // The full text is the failure message. The weekday comes first, then the other calendars.
        assertTrue(shown, shown.startsWith("Tuesday\n9 Ramadan 1445\n19 March 2024\n"));
        pick(picker, 2, 2025, 3, 21);
        // March 2025 has 31 days.
        assertEquals(31, picker.day.getCount());
        shown = texts(converter.binding.calendars.getRoot());
        assertTrue(shown, shown.startsWith("Friday\n1 Farvardin 1404\n21 Ramadan 1446\n"));
    }
}
