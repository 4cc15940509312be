package com.galnelia.persiancalendar.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalendarTest {

    @Test
    public void nowruzFallsOnTheMarchEquinoxDay() {
        int[][] nowruz = {{1398, 21}, {1399, 20}, {1402, 21}, {1403, 20}, {1404, 21}, {1405, 21}};
        for (int[] n : nowruz) {
            // Adding 621 to the Persian year gives the civil year of its Nowruz, so 1403 + 621 =
            // 2024, on 20 March.
            long jdn = new CivilDate(n[0] + 621, 3, n[1]).toJdn();
            assertEquals(jdn, new PersianDate(n[0], 1, 1).toJdn());
            assertEquals(new PersianDate(n[0], 1, 1), PersianDate.fromJdn(jdn));
        }
        // 1403/1/1 was a Wednesday, 10 Ramadan 1445 in the tabular calendar
        long jdn = new CivilDate(2024, 3, 20).toJdn();
        // Wednesday is 4 in dayOfWeek's numbering.
        assertEquals(4, AbstractDate.dayOfWeek(jdn));
        assertEquals(new IslamicDate(1445, 9, 10), CalendarType.ISLAMIC.fromJdn(jdn));
    }

    @Test
    public void leapYearsLengthenTheLastMonth() {
        assertTrue(PersianDate.isLeapYear(1399));
        assertTrue(PersianDate.isLeapYear(1403));
        assertFalse(PersianDate.isLeapYear(1404));
        // 1403 is leap, so Esfand has a 30th day, 20 March 2025, and 1404 starts on the 21st.
        assertEquals(new PersianDate(1403, 12, 30), PersianDate.fromJdn(new CivilDate(2025, 3, 20).toJdn()));
        assertEquals(29, new PersianDate(1404, 12, 1).getMonthLength());
        assertEquals(31, new PersianDate(1404, 6, 1).getMonthLength());

        assertTrue(IslamicDate.isLeapYear(1445));
        assertEquals(30, new IslamicDate(1445, 12, 1).getMonthLength());
        assertEquals(29, new IslamicDate(1446, 12, 1).getMonthLength());
        // After the 30th of the last month of a leap year, the next day is the first day of the
        // new year.
        assertEquals(new IslamicDate(1446, 1, 1), IslamicDate.fromJdn(new IslamicDate(1445, 12, 30).toJdn() + 1));

        assertTrue(CivilDate.isLeapYear(2000));
        assertFalse(CivilDate.isLeapYear(1900));
        assertEquals(new CivilDate(2024, 3, 1), CivilDate.fromJdn(new CivilDate(2024, 2, 29).toJdn() + 1));
    }

    @Test
    public void everyDayRoundTripsInEachCalendar() {
        // Every day from 1900 through 2099 is converted back and forth in every calendar type,
        // which is about 73,000 days for each type.
        for (long jdn = new CivilDate(1900, 1, 1).toJdn(); jdn < new CivilDate(2100, 1, 1).toJdn(); jdn++)
            for (CalendarType type : CalendarType.values()) {
                AbstractDate date = type.fromJdn(jdn);
                assertEquals(date.toString(), jdn, date.toJdn());
                assertTrue(date.toString(), date.getDayOfMonth() <= date.getMonthLength());
            }
    }
}
