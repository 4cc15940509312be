package com.galnelia.persiancalendar.praytimes;

/**
 * A place on earth: latitude and longitude in degrees (north and east positive), elevation in metres.
 */
public class Coordinate {

    /**
     * In PrayTimesCalculator, elevation lowers the horizon for sunrise and sunset; a negative
     * elevation counts as 0.
     */
    private final double latitude;
    private final double longitude;
    private final double elevation;

    public Coordinate(double latitude, double longitude, double elevation) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getElevation() {
        return elevation;
    }
}
