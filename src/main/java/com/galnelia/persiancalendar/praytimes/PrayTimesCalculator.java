package com.galnelia.persiancalendar.praytimes;

import com.galnelia.persiancalendar.calendar.CivilDate;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Prayer times from the sun's position (the low-precision solar coordinates of the Astronomical
 * Almanac, good to about a minute). Keys are those of R.array.prayerTimeKeys.
 */
public class PrayTimesCalculator {

    public static final String IMSAK = "IMSAK", FAJR = "FAJR", SUNRISE = "SUNRISE", DHUHR = "DHUHR",
            ASR = "ASR", SUNSET = "SUNSET", MAGHRIB = "MAGHRIB", ISHA = "ISHA", MIDNIGHT = "MIDNIGHT";

    private final double latitude;
    private final double jd; // julian date of local midnight at this longitude

    private PrayTimesCalculator(CivilDate date, Coordinate coordinate) {
        latitude = coordinate.getLatitude();
        // A JDN counts from noon, so subtracting 0.5 gives 0h UT of the date. Subtracting
        // longitude/360 then moves it to local mean midnight, e.g. 0.143 day earlier at 51.4°E.
        jd = date.toJdn() - 0.5 - coordinate.getLongitude() / 360;
    }

    /**
     * The times of the given civil date at the coordinate, as clock times of the time zone.
     */
    public static Map<String, Clock> calculate(CalculationMethod method, CivilDate date, Coordinate coordinate,
                                               TimeZone timeZone) {
        PrayTimesCalculator c = new PrayTimesCalculator(date, coordinate);
        // This is the sun's top edge at the horizon: 0.833° of refraction and semidiameter, plus a
        // horizon dip that grows with the square root of elevation. The max keeps sqrt off
        // negative values.
        double riseSet = 0.833 + 0.0347 * Math.sqrt(Math.max(0, coordinate.getElevation()));
        // hours of local solar time, each found at the sun's position near that hour
        double fajr = c.sunAngleTime(method.fajr, 5, true);
        double sunrise = c.sunAngleTime(riseSet, 6, true);
        double dhuhr = c.midDay(12);
        double asr = c.asrTime(1, 13);
        double sunset = c.sunAngleTime(riseSet, 18, false);
        double maghrib = method.maghrib > 0 ? c.sunAngleTime(method.maghrib, 18, false) : sunset;
        double isha = method.ishaMinutes > 0 ? maghrib + method.ishaMinutes / 60
                : c.sunAngleTime(method.isha, 18, false);
        // Midnight is halfway through the night, hence the 24. For example, sunset 18 and sunrise
        // 6 give 24, which Clock wraps to 00:00.
        double midnight = sunset + ((method.jafariMidnight ? fajr : sunrise) + 24 - sunset) / 2;

        // This is UTC noon of the date; 2440588 is the JDN of 1970-01-01.
        long noonMillis = (date.toJdn() - 2440588) * 86400000L + 43200000L;
        // The zone offset in force that day (daylight saving included), minus the longitude's
        // solar offset, turns solar hours into clock hours.
        double shift = timeZone.getOffset(noonMillis - timeZone.getRawOffset()) / 3600000.0
                - coordinate.getLongitude() / 15;
        Map<String, Clock> times = new LinkedHashMap<>();
        // Imsak is fixed at 10 minutes before fajr.
        times.put(IMSAK, Clock.fromHours(fajr - 10 / 60.0 + shift));
        times.put(FAJR, Clock.fromHours(fajr + shift));
        times.put(SUNRISE, Clock.fromHours(sunrise + shift));
        times.put(DHUHR, Clock.fromHours(dhuhr + shift));
        times.put(ASR, Clock.fromHours(asr + shift));
        times.put(SUNSET, Clock.fromHours(sunset + shift));
        times.put(MAGHRIB, Clock.fromHours(maghrib + shift));
        times.put(ISHA, Clock.fromHours(isha + shift));
        times.put(MIDNIGHT, Clock.fromHours(midnight + shift));
        return times;
    }

    /**
     * { declination in degrees, equation of time in hours } at the given local hour.
     */
    private double[] sunPosition(double hour) {
        // Days from J2000.0.
        double d = jd + hour / 24 - 2451545.0;
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        // q grows without bound, so this wraps eqt to within ±12 hours.
        eqt -= 24 * Math.floor(eqt / 24 + 0.5);
        return new double[]{Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt};
    }

    private double midDay(double hour) {
        return 12 - sunPosition(hour)[1];
    }

    /**
     * The hour the sun is the given angle below the horizon, before noon if morning.
     */
    private double sunAngleTime(double angle, double hour, boolean morning) {
        double decl = Math.toRadians(sunPosition(hour)[0]);
        double lat = Math.toRadians(latitude);
        // Where the sun never reaches the angle, as at high latitudes, acos gets an argument
        // beyond ±1 and returns NaN. Clock.fromHours then turns that into 00:00.
        double t = Math.toDegrees(Math.acos((-Math.sin(Math.toRadians(angle)) - Math.sin(decl) * Math.sin(lat))
                / (Math.cos(decl) * Math.cos(lat)))) / 15;
        return midDay(hour) + (morning ? -t : t);
    }

    /**
     * Asr: when a thing's shadow is its noon shadow plus factor times its length.
     */
    private double asrTime(double factor, double hour) {
        double decl = sunPosition(hour)[0];
        // A factor of 1 means the shadow gains one length of the thing. The result is an altitude
        // above the horizon, hence the minus sign passed on.
        double altitude = Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(latitude - decl))))));
        return sunAngleTime(-altitude, hour, false);
    }
}
