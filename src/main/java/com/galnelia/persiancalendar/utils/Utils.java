package com.galnelia.persiancalendar.utils;

import android.content.Context;

import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.entities.CalendarEvent;
import com.galnelia.persiancalendar.entities.CityItem;
import com.galnelia.persiancalendar.praytimes.Coordinate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class Utils {

    private static List<CalendarEvent> events;

    /**
     * The cities of assets/cities.json, sorted by English name when needsSort.
     */
    public static List<CityItem> getAllCities(Context context, boolean needsSort) {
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
            throw new IllegalStateException(e);
        }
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
     * The events of the day with this julian day number whose kind (one of
     * R.array.holidays_values) is among enabledKinds.
     */
    public static List<CalendarEvent> getEvents(Context context, long jdn, Set<String> enabledKinds) {
        List<CalendarEvent> result = new ArrayList<>();
        for (CalendarEvent event : getAllEvents(context))
            if (enabledKinds.contains(event.getKind()))
                for (CalendarType type : CalendarType.values())
                    if (event.fallsOn(type.fromJdn(jdn)))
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
            Scanner scanner = new Scanner(context.getAssets().open(name), "UTF-8").useDelimiter("\\A");
            String text = scanner.next();
            scanner.close();
            return text;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
