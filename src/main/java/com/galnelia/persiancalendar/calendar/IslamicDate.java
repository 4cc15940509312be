package com.galnelia.persiancalendar.calendar;

/**
 * A date of the tabular (arithmetic) Islamic calendar: odd months of 30 days, even months of 29,
 * the last month 30 days in the 11 leap years of each 30-year cycle; 1/1/1 is julian day 1948440.
 */
public class IslamicDate extends AbstractDate {

    private static final long EPOCH = 1948440;

    public IslamicDate(int year, int month, int dayOfMonth) {
        super(year, month, dayOfMonth);
    }

    public static boolean isLeapYear(int year) {
        // Year 2 gives (14 + 22) % 30 = 6, so it is leap; year 1 gives 25, so it is not.
        return (14 + 11 * year) % 30 < 11;
    }

    public static IslamicDate fromJdn(long jdn) {
        // An estimate from days since the epoch, at 10631 days per 30 years.
        int year = (int) ((30 * (jdn - EPOCH) + 10646) / 10631);
        // Capped at 12 because the last month's 30th day would otherwise give 13.
        int month = (int) Math.min(12, Math.ceil((jdn - 29 - start(year, 1)) / 29.5) + 1);
        return new IslamicDate(year, month, (int) (jdn - start(year, month) + 1));
    }

    private static long start(int year, int month) {
        // The jdn of day 1 of that month: start(1, 1) = EPOCH - 1 + 0 + 0 + 0 + 1 = 1948440.
        return EPOCH - 1 + (59 * (month - 1) + 1) / 2 + (year - 1) * 354L + (3 + 11 * year) / 30 + 1;
    }

    @Override
    public long toJdn() {
        return start(year, month) + dayOfMonth - 1;
    }

    @Override
    public CalendarType getType() {
        return CalendarType.ISLAMIC;
    }

    @Override
    public boolean isLeapYear() {
        return isLeapYear(year);
    }

    @Override
    public int getMonthLength() {
        return month % 2 == 1 || (month == 12 && isLeapYear()) ? 30 : 29;
    }
}
