package com.galnelia.persiancalendar.calendar;

import android.content.Context;

/**
 * A date of one calendar: year, month (1 to 12) and day of month, convertible to and from a
 * julian day number, through which any date converts to the other calendars.
 */
public abstract class AbstractDate {

    protected final int year;
    protected final int month;
    protected final int dayOfMonth;

    protected AbstractDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public abstract CalendarType getType();

    public abstract long toJdn();

    public abstract boolean isLeapYear();

    /**
     * Days in this date's month.
     */
    public abstract int getMonthLength();

    /**
     * 0 = Saturday ... 6 = Friday: the index into R.array.week_days and week_days_value.
     */
    public int getDayOfWeek() {
        return dayOfWeek(toJdn());
    }

    public static int dayOfWeek(long jdn) {
        // JDN 2451545 (2000/1/1, a Saturday) gives 2451547 % 7 = 0. A jdn below -2 gives a
        // negative index, since Java's % keeps the sign.
        return (int) ((jdn + 2) % 7);
    }

    public String getMonthName(Context context) {
        // month must be 1 to 12; anything else throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(getType().getMonthNames())[month - 1];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AbstractDate))
            return false;
        AbstractDate d = (AbstractDate) o;
        // Equal only within one calendar: the same day in two calendars is not equal.
        return getType() == d.getType() && year == d.year && month == d.month && dayOfMonth == d.dayOfMonth;
    }

    @Override
    public int hashCode() {
        // Agrees with equals but ignores the type, so the same numbers in two calendars share a
        // hash.
        return (year * 12 + month) * 31 + dayOfMonth;
    }

    @Override
    public String toString() {
        // For example "1402/1/5", with no padding.
        return year + "/" + month + "/" + dayOfMonth;
    }
}
