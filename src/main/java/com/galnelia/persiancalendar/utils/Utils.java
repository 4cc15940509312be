package com.galnelia.persiancalendar.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.entities.CalendarEvent;
import com.galnelia.persiancalendar.entities.CityItem;
import com.galnelia.persiancalendar.entities.ShiftWorkRecord;
import com.galnelia.persiancalendar.praytimes.CalculationMethod;
import com.galnelia.persiancalendar.praytimes.Coordinate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import static com.galnelia.persiancalendar.Constants.*;

public class Utils {

    private static List<CalendarEvent> events;

    private static List<CityItem> allCities;

    /**
     * The cities of assets/cities.json, sorted by English name when needsSort.
     */
    public static List<CityItem> getAllCities(Context context, boolean needsSort) {
        // Sorting a copy leaves the cached list in file order.
        List<CityItem> cities = new ArrayList<>(readCities(context));
        if (needsSort)
            Collections.sort(cities, new Comparator<CityItem>() {
                @Override
                public int compare(CityItem a, CityItem b) {
                    return a.getEn().compareTo(b.getEn());
                }
            });
        return cities;
    }

    /**
     * Parsed once and then shared. A parse failure throws before allCities is set, so the next
     * call tries again.
     */
    private static synchronized List<CityItem> readCities(Context context) {
        if (allCities == null) {
            List<CityItem> cities = new ArrayList<>();
            try {
                JSONArray countries = new JSONArray(readAsset(context, "cities.json"));
                for (int i = 0; i < countries.length(); i++) {
                    JSONObject country = countries.getJSONObject(i);
                    JSONArray list = country.getJSONArray("cities");
                    for (int j = 0; j < list.length(); j++) {
                        JSONObject city = list.getJSONObject(j);
                        cities.add(new CityItem(city.getString("key"), city.getString("en"), city.getString("fa"),
                                city.getString("ckb"), city.getString("ar"), country.getString("code"),
                                country.getString("en"), country.getString("fa"), country.getString("ckb"),
                                country.getString("ar"), new Coordinate(city.getDouble("lat"),
                                city.getDouble("lng"), city.getDouble("alt"))));
                    }
                }
            } catch (JSONException e) {
                // A malformed bundled asset ends in an unchecked error rather than a partial list.
                throw new IllegalStateException(e);
            }
            allCities = cities;
        }
        return allCities;
    }

    /**
     * The events of the day with this julian day number whose kind (one of
     * R.array.holidays_values) is among enabledKinds.
     */
    public static List<CalendarEvent> getEvents(Context context, long jdn, Set<String> enabledKinds) {
        List<AbstractDate> dates = new ArrayList<>();
        // One date per calendar, so an event defined in any calendar can match this day.
        for (CalendarType type : CalendarType.values()) dates.add(type.fromJdn(jdn));
        List<CalendarEvent> result = new ArrayList<>();
        for (CalendarEvent event : getAllEvents(context))
            if (enabledKinds.contains(event.getKind()))
                for (AbstractDate date : dates)
                    if (event.fallsOn(date))
                        result.add(event);
        return result;
    }

    private static synchronized List<CalendarEvent> getAllEvents(Context context) {
        if (events == null) {
            List<CalendarEvent> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(readAsset(context, "events.json"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject e = array.getJSONObject(i);
                    list.add(new CalendarEvent(e.getString("title"), e.getString("kind"), e.getBoolean("holiday"),
                            CalendarType.valueOf(e.getString("calendar")), e.getInt("month"), e.getInt("day")));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            events = list;
        }
        return events;
    }

    private static String readAsset(Context context, String name) {
        try {
            // With the \A delimiter, next returns the whole stream. An empty file makes next throw
            // NoSuchElementException.
            Scanner scanner = new Scanner(context.getAssets().open(name), "UTF-8").useDelimiter("\\A");
            String text = scanner.next();
            scanner.close();
            return text;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Sets the alarm at that wall-clock time, exact where the system has exact alarms. */
    public static void setExactAlarm(Context context, long time, PendingIntent alarm) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setExact exists from KitKat; before that, set already fires at the given time.
        // RTC_WAKEUP wakes the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, alarm);
        else alarmManager.set(AlarmManager.RTC_WAKEUP, time, alarm);
    }

    /** The calendars shown, in the order chosen in settings; the first is the main calendar. */
    public static List<CalendarType> getCalendarTypes(Context context) {
        List<CalendarType> types = new ArrayList<>();
        for (String name : prefs(context).getString(PREF_CALENDAR_TYPES, "SHAMSI,ISLAMIC,GREGORIAN").split(","))
            if (!name.equals("")) types.add(CalendarType.valueOf(name));
        // Never empty, so get(0) always has an element.
        if (types.isEmpty()) types.add(CalendarType.SHAMSI);
        return types;
    }

    public static CalendarType getMainCalendar(Context context) {
        return getCalendarTypes(context).get(0);
    }

    /** The week's first day, 0 for Saturday as in R.array.week_days. */
    public static int getWeekStart(Context context) {
        // Stored as a string; a non-numeric value throws NumberFormatException.
        return Integer.parseInt(prefs(context).getString(PREF_WEEK_START, "0"));
    }

    /** The week-end days, as values of R.array.week_days_value. */
    public static Set<String> getWeekEnds(Context context) {
        // The default is the single day "6".
        return prefs(context).getStringSet(PREF_WEEK_ENDS, Collections.singleton("6"));
    }

    /** The event kinds shown; all of them while none is chosen. */
    public static Set<String> getEnabledHolidayKinds(Context context) {
        return prefs(context).getStringSet(PREF_HOLIDAY_TYPES,
                new HashSet<>(Arrays.asList(context.getResources().getStringArray(R.array.holidays_values))));
    }

    /** The chosen city, or null when none is chosen or the location came from GPS. */
    public static CityItem getCity(Context context) {
        String key = prefs(context).getString(PREF_CITY, "");
        for (CityItem city : getAllCities(context, false))
            if (city.getKey().equals(key)) return city;
        return null;
    }

    /** Where prayer times are computed: the chosen city, or the stored GPS fix; null when neither is set. */
    public static Coordinate getCoordinate(Context context) {
        CityItem city = getCity(context);
        if (city != null) return city.getCoordinate();
        SharedPreferences prefs = prefs(context);
        // A GPS fix counts as set only when a latitude is saved; a missing longitude or altitude
        // reads as 0.
        if (!prefs.contains(PREF_LATITUDE)) return null;
        return new Coordinate(Double.parseDouble(prefs.getString(PREF_LATITUDE, "0")),
                Double.parseDouble(prefs.getString(PREF_LONGITUDE, "0")),
                Double.parseDouble(prefs.getString(PREF_ALTITUDE, "0")));
    }

    /** The name of where prayer times are computed: the city's, or the GPS fix's; null when neither is set. */
    public static String getLocationName(Context context) {
        CityItem city = getCity(context);
        if (city != null) return city.getEn();
        Coordinate coordinate = getCoordinate(context);
        return coordinate == null ? null
                : context.getString(R.string.gps_location, coordinate.getLatitude(), coordinate.getLongitude());
    }

    public static CalculationMethod getCalculationMethod(Context context) {
        // The stored name must match a CalculationMethod constant exactly, or valueOf throws.
        return CalculationMethod.valueOf(prefs(context).getString(PREF_PRAY_TIME_METHOD, "Tehran"));
    }

    /** The shift-work pattern (a JSON array of {title, length}), repeated from PREF_SHIFT_WORK_START; empty when unset. */
    public static List<ShiftWorkRecord> getShiftWorks(Context context) {
        List<ShiftWorkRecord> shifts = new ArrayList<>();
        try {
            // A malformed stored pattern throws instead of returning a partial list.
            JSONArray array = new JSONArray(prefs(context).getString(PREF_SHIFT_WORK, "[]"));
            for (int i = 0; i < array.length(); i++)
                shifts.add(new ShiftWorkRecord(array.getJSONObject(i).getString("title"), array.getJSONObject(i).getInt("length")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return shifts;
    }

    /** The shift of the day with this julian day number; null when no pattern is set or the day is before its start. */
    public static String getShiftWorkTitle(Context context, long jdn) {
        List<ShiftWorkRecord> shifts = getShiftWorks(context);
        int cycle = 0;
        for (ShiftWorkRecord shift : shifts) cycle += shift.getLength();
        // With no start stored, the start is this day, so day is 0.
        long day = jdn - prefs(context).getLong(PREF_SHIFT_WORK_START, jdn);
        if (cycle == 0 || day < 0) return null;
        // Example: the pattern A for 2 days, then B for 3, gives a cycle of 5. With start 100 and
        // jdn 108, day is 8 % 5 = 3; that is past A, since 3 is not below 2, leaving 1, and 1
        // falls in B.
        day %= cycle;
        for (ShiftWorkRecord shift : shifts) {
            if (day < shift.getLength()) return shift.getTitle();
            day -= shift.getLength();
        }
        return null;
    }
}
