package com.galnelia.persiancalendar.calendar;

/**
 * A date of the solar hijri calendar: six months of 31 days, five of 30, the last of 29 or 30.
 * The year starts at the March equinox; leap years follow the table of 33-year cycle breaks
 * (Borkowski's arithmetic), which agrees with the astronomical calendar for years 1 to 3177.
 */
public class PersianDate extends AbstractDate {

    /**
     * Years where the 33-year pattern breaks. yearInfo walks them, so years must lie from -61 up
     * to, but not including, 3178.
     */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635,
            2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    public PersianDate(int year, int month, int dayOfMonth) {
        super(year, month, dayOfMonth);
    }

    public static boolean isLeapYear(int year) {
        return yearInfo(year)[0] == 0;
    }

    public static PersianDate fromJdn(long jdn) {
        // A jdn from January to mid-March gets a year one too high here; the k < 0 step below
        // moves it back.
        int year = CivilDate.fromJdn(jdn).getYear() - 621;
        int[] info = yearInfo(year);
        // k counts days since this year's Nowruz, which falls on March info[1] of the Gregorian
        // year year + 621.
        long k = jdn - new CivilDate(year + 621, 3, info[1]).toJdn();
        if (k < 0) {
            year--;
            k += isLeapYear(year) ? 366 : 365;
        }
        // The first six months are 6 × 31 = 186 days: k = 185 gives 6/31, and k = 186 gives 7/1.
        if (k < 186)
            return new PersianDate(year, (int) (k / 31) + 1, (int) (k % 31) + 1);
        k -= 186;
        return new PersianDate(year, (int) (k / 30) + 7, (int) (k % 30) + 1);
    }

    /**
     * { years since the last leap year (0 when this one is leap), day of March of Nowruz }.
     */
    private static int[] yearInfo(int year) {
        int gy = year + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            jump = BREAKS[i] - jp;
            if (year < BREAKS[i])
                break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = BREAKS[i];
        }
        int n = year - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4)
            leapJ++;
        // Gregorian leap days to date. The Nowruz day in March is 20 + leapJ - leapG.
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        if (jump - n < 6)
            n = n - jump + (jump + 4) / 33 * 33;
        // Years since the last leap in the cycle, with -1 mapped to 4; 0 means this year is leap.
        int leap = ((n + 1) % 33 - 1) % 4;
        return new int[]{leap == -1 ? 4 : leap, 20 + leapJ - leapG};
    }

    @Override
    public long toJdn() {
        long nowruz = new CivilDate(year + 621, 3, yearInfo(year)[1]).toJdn();
        // Months up to 7 begin (month - 1) * 31 days after Nowruz; later months add 30 each. Month
        // 8, day 1 is Nowruz + 216.
        return nowruz + (month <= 7 ? (month - 1) * 31 : 6 * 31 + (month - 7) * 30) + dayOfMonth - 1;
    }

    @Override
    public CalendarType getType() {
        return CalendarType.SHAMSI;
    }

    @Override
    public boolean isLeapYear() {
        return isLeapYear(year);
    }

    @Override
    public int getMonthLength() {
        // The last month has 30 days only in a leap year.
        return month <= 6 ? 31 : month < 12 || isLeapYear() ? 30 : 29;
    }
}
