package com.galnelia.persiancalendar.entities;

import com.galnelia.persiancalendar.praytimes.Coordinate;

/**
 * A city of assets/cities.json: its key, its name and its country's in English, Persian, Central
 * Kurdish and Arabic, and where it is.
 */
public class CityItem {

    /**
     * Each name is kept in four languages (en, fa, ckb and ar), and the country's name is kept the
     * same way. Nothing here chooses which one to show; that is left to the caller.
     */
    private final String key, en, fa, ckb, ar;
    private final String countryCode, countryEn, countryFa, countryCkb, countryAr;
    private final Coordinate coordinate;

    public CityItem(String key, String en, String fa, String ckb, String ar, String countryCode, String countryEn,
                    String countryFa, String countryCkb, String countryAr, Coordinate coordinate) {
        this.key = key;
        this.en = en;
        this.fa = fa;
        this.ckb = ckb;
        this.ar = ar;
        this.countryCode = countryCode;
        this.countryEn = countryEn;
        this.countryFa = countryFa;
        this.countryCkb = countryCkb;
        this.countryAr = countryAr;
        this.coordinate = coordinate;
    }

    public String getKey() {
        return key;
    }

    public String getEn() {
        return en;
    }

    public String getFa() {
        return fa;
    }

    public String getCkb() {
        return ckb;
    }

    public String getAr() {
        return ar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public String getCountryFa() {
        return countryFa;
    }

    public String getCountryCkb() {
        return countryCkb;
    }

    public String getCountryAr() {
        return countryAr;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }
}
