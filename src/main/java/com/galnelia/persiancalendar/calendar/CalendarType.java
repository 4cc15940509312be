package com.galnelia.persiancalendar.calendar;

import com.galnelia.persiancalendar.R;

/**
 * The three calendars the app shows; the name is what settings keep.
 */
public enum CalendarType {
    SHAMSI(R.array.persian_months),
    ISLAMIC(R.array.islamic_months),
    GREGORIAN(R.array.gregorian_months);

    private final int monthNames;

    CalendarType(int monthNames) {
        this.monthNames = monthNames;
    }

    /**
     * The string-array resource of this calendar's twelve month names.
     */
    public int getMonthNames() {
        return monthNames;
    }

    /**
     * Nothing is checked: a month or day out of range goes into the date as given.
     */
    public AbstractDate createDate(int year, int month, int dayOfMonth) {
        switch (this) {
            case SHAMSI:
                return new PersianDate(year, month, dayOfMonth);
            case ISLAMIC:
                return new IslamicDate(year, month, dayOfMonth);
            // GREGORIAN lands here, as would any new constant not given its own case.
            default:
                return new CivilDate(year, month, dayOfMonth);
        }
    }

    public AbstractDate fromJdn(long jdn) {
        switch (this) {
            case SHAMSI:
                return PersianDate.fromJdn(jdn);
            case ISLAMIC:
                return IslamicDate.fromJdn(jdn);
            default:
                return CivilDate.fromJdn(jdn);
        }
    }

    public AbstractDate today() {
        // Today by the device's local Calendar, so it follows the time zone.
        return fromJdn(CivilDate.today().toJdn());
    }
}
