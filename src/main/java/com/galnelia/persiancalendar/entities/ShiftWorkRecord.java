package com.galnelia.persiancalendar.entities;

/** One shift of the shift-work pattern: its name and how many days in a row it lasts. */
public class ShiftWorkRecord {

    private final String title;
    /**
     * Counts days. Nothing here stops it from being zero or negative.
     */
    private final int length;

    public ShiftWorkRecord(String title, int length) {
        this.title = title;
        this.length = length;
    }

    public String getTitle() {
        return title;
    }

    public int getLength() {
        return length;
    }
}
