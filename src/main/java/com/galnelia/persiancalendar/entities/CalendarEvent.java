package com.galnelia.persiancalendar.entities;

import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CalendarType;

/**
 * A yearly event of assets/events.json on a month and day of one calendar; its kind is one of
 * R.array.holidays_values.
 */
public class CalendarEvent {

    private final String title;
    private final String kind;
    private final boolean holiday;
    private final CalendarType type;
    private final int month;
    private final int day;

    public CalendarEvent(String title, String kind, boolean holiday, CalendarType type, int month, int day) {
        this.title = title;
        this.kind = kind;
        this.holiday = holiday;
        this.type = type;
        this.month = month;
        this.day = day;
    }

    public String getTitle() {
        return title;
    }

    public String getKind() {
        return kind;
    }

    public boolean isHoliday() {
        return holiday;
    }

    /**
     * The year is ignored, so the event recurs every year. A date of another calendar type never
     * matches, because no conversion is made here.
     */
    public boolean fallsOn(AbstractDate date) {
        return date.getType() == type && date.getMonth() == month && date.getDayOfMonth() == day;
    }
}
