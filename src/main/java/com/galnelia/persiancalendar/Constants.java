package com.galnelia.persiancalendar;

/**
 * Keys of the app's settings in its default shared preferences, shared by the settings screen,
 * the setup wizard and the screens that read them.
 */
public final class Constants {
    /** Comma-separated calendar types shown, in order; the first is the main calendar. */
    public static final String PREF_CALENDAR_TYPES = "CalendarTypes";
    /** The week's first day, a value of R.array.week_days_value. */
    public static final String PREF_WEEK_START = "WeekStart";
    /** String set of R.array.week_days_value: the week-end days. */
    public static final String PREF_WEEK_ENDS = "WeekEnds";
    /** String set of R.array.holidays_values: the event kinds shown. */
    public static final String PREF_HOLIDAY_TYPES = "HolidayTypes";
    /** Key of the chosen city, or "CUSTOM" when the location came from GPS. */
    public static final String PREF_CITY = "Location";
    /**
     * These strings are the stored keys: changing one leaves what users saved under the old key
     * unread.
     */
    public static final String PREF_LATITUDE = "Latitude";
    public static final String PREF_LONGITUDE = "Longitude";
    public static final String PREF_ALTITUDE = "Altitude";
    /** The prayer-time calculation method's name. */
    public static final String PREF_PRAY_TIME_METHOD = "PrayTimeMethod";
    /** Comma-separated R.array.prayerTimeKeys whose athan sounds. */
    public static final String PREF_ATHAN_ALARM = "AthanAlarm";
    /** Comma-separated R.array.week_days_value on which athans sound; every day when unset. */
    public static final String PREF_ATHAN_DAYS = "AthanDays";
    /** The widget's text colour, one of R.array.widget_text_color_values; "#FFFFFF" when unset. */
    public static final String PREF_WIDGET_TEXT_COLOR = "WidgetTextColor";
    /** Whether the widget shows the other calendars' dates; true when unset. */
    public static final String PREF_WIDGET_OTHER_CALENDARS = "WidgetOtherCalendars";
    public static final String PREF_SHIFT_WORK = "ShiftWork";
    public static final String PREF_SHIFT_WORK_START = "ShiftWorkStart";
    public static final String PREF_SETUP_DONE = "SetupDone";
}
