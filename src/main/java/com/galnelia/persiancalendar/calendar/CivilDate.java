package com.galnelia.persiancalendar.calendar;

import java.util.Calendar;

/**
 * A date of the (proleptic) Gregorian calendar.
 */
public class CivilDate extends AbstractDate {

    private static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public CivilDate(int year, int month, int dayOfMonth) {
        super(year, month, dayOfMonth);
    }

    public CivilDate(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CivilDate today() {
        return new CivilDate(Calendar.getInstance());
    }

    public static boolean isLeapYear(int year) {
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    /**
     * Every division here expects non-negative operands, so jdn must be at least -32044. For
     * example, jdn 2451545 gives 2000/1/1.
     */
    public static CivilDate fromJdn(long jdn) {
        long a = jdn + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        return new CivilDate((int) (100 * b + d - 4800 + m / 10), (int) (m + 3 - 12 * (m / 10)),
                (int) (e - (153 * m + 2) / 5 + 1));
    }

    @Override
    public long toJdn() {
        // a is 1 for January and February, which then count as months 10 and 11 of the year
        // before, putting the leap day last. For 2000/1/1: a=1, y=6799, m=10, giving jdn 2451545.
        int a = (14 - month) / 12;
        long y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return dayOfMonth + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    @Override
    public CalendarType getType() {
        return CalendarType.GREGORIAN;
    }

    @Override
    public boolean isLeapYear() {
        return isLeapYear(year);
    }

    @Override
    public int getMonthLength() {
        // month must be 1 to 12.
        return month == 2 && isLeapYear() ? 29 : DAYS_IN_MONTH[month - 1];
    }
}
