package com.galnelia.persiancalendar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.calendar.PersianDate;
import com.galnelia.persiancalendar.entities.CalendarEvent;
import com.galnelia.persiancalendar.entities.CityItem;
import com.galnelia.persiancalendar.praytimes.CalculationMethod;
import com.galnelia.persiancalendar.praytimes.Clock;
import com.galnelia.persiancalendar.praytimes.PrayTimesCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void citiesAreSortedByNameWhenAsked() {
        // Sorting must keep every city and order them strictly by English name, so two cities that
        // share an English name would fail the check below.
        List<CityItem> cities = Utils.getAllCities(context, true);
        assertEquals(Utils.getAllCities(context, false).size(), cities.size());
        assertEquals("Baghdad", cities.get(0).getEn());
        for (int i = 1; i < cities.size(); i++)
            assertTrue(cities.get(i - 1).getEn().compareTo(cities.get(i).getEn()) < 0);
    }

    @Test
    public void prayerTimesOfTehranAtNowruz1403() {
        // Unsorted, the list must start with Tehran; the test depends on that order.
        CityItem tehran = Utils.getAllCities(context, false).get(0);
        assertEquals("تهران", tehran.getFa());
        // A GMT+03:30 zone is a fixed offset with no daylight saving, so the expected times below
        // stay on that offset.
        Map<String, Clock> times = PrayTimesCalculator.calculate(CalculationMethod.Tehran, new CivilDate(2024, 3, 20),
                tehran.getCoordinate(), TimeZone.getTimeZone("GMT+03:30"));
        String[] keys = context.getResources().getStringArray(R.array.prayerTimeKeys);
        // The map's keys must come in the order of the prayerTimeKeys resource, so the calculator
        // has to return a map that keeps insertion order.
        assertEquals(Arrays.asList(keys), new ArrayList<>(times.keySet()));
        // sun at 17.7, 0.833 + the dip of 1190 m, 4.5 and 14 degrees below the horizon, its transit,
        // and the asr altitude, from the XEphem ephemeris
        String[] expected = {"04:34", "04:44", "06:02", "12:12", "15:39", "18:22", "18:34", "19:22", "23:33"};
        // expected is read by the index of keys, so it needs at least as many entries, in the same
        // order.
        for (int i = 0; i < keys.length; i++) {
            String[] hm = expected[i].split(":");
            // Minutes from midnight compared with expected: for "04:34", 4 * 60 + 34 = 274. A gap
            // of up to 2 minutes either way passes.
            int diff = times.get(keys[i]).toMinutes() - Integer.parseInt(hm[0]) * 60 - Integer.parseInt(hm[1]);
            assertTrue(keys[i] + " " + times.get(keys[i]), Math.abs(diff) <= 2);
        }
    }

    @Test
    public void aDaysEventsOfTheEnabledKinds() {
        // 1405/1/1 = 2 Shawwal 1447 = 21 March 2026
        long jdn = new PersianDate(1405, 1, 1).toJdn();
        List<String> all = titles(Utils.getEvents(context, jdn,
                kinds(context.getResources().getStringArray(R.array.holidays_values))));
        assertEquals(Arrays.asList("Nowruz", "Eid al-Fitr holiday"), all);
        List<CalendarEvent> religious = Utils.getEvents(context, jdn, kinds("religious"));
        assertEquals(Arrays.asList("Eid al-Fitr holiday"), titles(religious));
        assertTrue(religious.get(0).isHoliday());
        assertEquals(0, Utils.getEvents(context, jdn, kinds("ancient", "international")).size());
        List<CalendarEvent> womensDay = Utils.getEvents(context, new CivilDate(2020, 3, 8).toJdn(), kinds("international"));
        assertEquals(Arrays.asList("International Women's Day"), titles(womensDay));
        assertFalse(womensDay.get(0).isHoliday());
        assertEquals("Farvardin", new PersianDate(1405, 1, 1).getMonthName(context));
    }

    private static Set<String> kinds(String... kinds) {
        return new HashSet<>(Arrays.asList(kinds));
    }

    private static List<String> titles(List<CalendarEvent> events) {
        List<String> titles = new ArrayList<>();
        for (CalendarEvent event : events)
            titles.add(event.getTitle());
        return titles;
    }
}
