package com.galnelia.persiancalendar.entities;

/**
 * A reminder, kept as JSON by ui/reminder/ReminderStore: its name and note, the time it is next
 * due (milliseconds) and its repeat interval in days, 0 when it is due once.
 */
public class Reminder {
    /**
     * Fields are public and mutable, and nothing here checks that repeatDays is not negative.
     */
    public int id;
    public String name;
    public String note;
    public long time;
    public int repeatDays;
}
