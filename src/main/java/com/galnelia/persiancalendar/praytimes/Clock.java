package com.galnelia.persiancalendar.praytimes;

import java.util.Locale;

/**
 * A time of day, to the minute.
 */
public class Clock {

    private final int hour;
    private final int minute;

    public Clock(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * From hours after midnight, rounded to the nearest minute.
     */
    public static Clock fromHours(double hours) {
        // Rounds to the nearest minute first, so 5.999 hours gives 06:00, not 05:59.
        int minutes = (int) Math.round(hours * 60);
        // Wraps into one day in either direction: -0.5 hours gives 1410 minutes (23:30), and 24.2
        // hours gives 00:12.
        minutes = ((minutes % 1440) + 1440) % 1440;
        return new Clock(minutes / 60, minutes % 60);
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int toMinutes() {
        return hour * 60 + minute;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps Latin digits whatever the device's locale is.
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }
}
