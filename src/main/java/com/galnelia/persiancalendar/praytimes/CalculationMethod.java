package com.galnelia.persiancalendar.praytimes;

/**
 * Conventions for the twilight prayers: the sun's depression below the horizon at fajr and isha
 * (or isha a fixed number of minutes after maghrib), at maghrib (0: maghrib is sunset), and
 * whether midnight is halfway from sunset to fajr (Jafari) or to sunrise.
 */
public enum CalculationMethod {
    MWL(18, 17, 0, 0, false),        // Muslim World League
    ISNA(15, 15, 0, 0, false),       // Islamic Society of North America
    Egypt(19.5, 17.5, 0, 0, false),  // Egyptian General Authority of Survey
    Makkah(18.5, 0, 90, 0, false),   // Umm al-Qura University, Makkah
    Karachi(18, 18, 0, 0, false),    // University of Islamic Sciences, Karachi
    Tehran(17.7, 14, 0, 4.5, true),  // Institute of Geophysics, University of Tehran
    Jafari(16, 14, 0, 4, true);      // Shia Ithna-Ashari, Leva Institute, Qum

    /**
     * These are read by PrayTimesCalculator. An ishaMinutes above 0 overrides the isha angle
     * (Makkah uses 90), and a maghrib of 0 takes sunset's time.
     */
    final double fajr;
    final double isha;
    final double ishaMinutes;
    final double maghrib;
    final boolean jafariMidnight;

    CalculationMethod(double fajr, double isha, double ishaMinutes, double maghrib, boolean jafariMidnight) {
        this.fajr = fajr;
        this.isha = isha;
        this.ishaMinutes = ishaMinutes;
        this.maghrib = maghrib;
        this.jafariMidnight = jafariMidnight;
    }
}
