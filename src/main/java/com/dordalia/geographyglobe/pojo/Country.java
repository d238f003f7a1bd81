/*
 * Holds one country's data as strings and numbers, with plain getters and setters, and makes it
 * Parcelable. writeToParcel writes the sixteen strings followed by population, latitude, longitude
 * and area, and the Parcel constructor reads them back in exactly that sequence; CREATOR calls
 * that constructor when Android rebuilds the object. List-like values such as borders, calling
 * codes, time zones, currencies and languages are kept as single joined strings, so they cross the
 * parcel as plain strings.
 */
package com.dordalia.geographyglobe.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One country as JsonParser builds it. It is Parcelable so that lists of countries can travel in
 * intents; every field is written and read back in the same order.
 */
public class Country implements Parcelable {
    private String name;
    private String alpha2code;
    private String alpha3code;
    /**
     * Calling codes joined by newlines, as JsonParserTest shows: ["1", "268"] becomes "1\n268".
     */
    private String callingCodes;
    private String capital;
    private String altSpellings;
    private String region;
    private String subRegion;
    private String demonym;
    /**
     * Time zones joined by newlines, for example "UTC\nUTC+01:00".
     */
    private String timeZones;
    /**
     * Border codes joined by commas, such as "FRA,ESP"; an empty string when the key is missing.
     */
    private String borders;
    private String nativeName;
    /**
     * One line per currency: symbol, a tab, then the name in brackets, as in "€\t(Euro)". A
     * missing symbol gives just "(Franc)", and a missing name leaves "$\t".
     */
    private String currency;
    /**
     * One line per language: the native name, then the English name in brackets, as in "Deutsch
     * (German)".
     */
    private String languages;
    private String flagURL;
    private String regionalBlocs;
    /**
     * Zero when the JSON has null or no population.
     */
    private int population;
    /**
     * Comes from the first number of latlng, and longitude from the last, so [1.5, 2.5, 3.5] gives
     * 1.5 and 3.5.
     */
    private float latitude;
    private float longitude;
    /**
     * Whole square kilometres; JsonParser drops the fraction, so 1234.5 becomes 1234.
     */
    private int area;

    /**
     * Leaves every string null and every number zero until the setters fill them.
     */
    public Country() {
    }

    /**
     * The reads must match the types and sequence of writeToParcel. A field added to one but not
     * to the other at the same position makes every later read take the wrong bytes.
     */
    protected Country(Parcel in) {
        name = in.readString();
        alpha2code = in.readString();
        alpha3code = in.readString();
        callingCodes = in.readString();
        capital = in.readString();
        altSpellings = in.readString();
        region = in.readString();
        subRegion = in.readString();
        demonym = in.readString();
        timeZones = in.readString();
        borders = in.readString();
        nativeName = in.readString();
        currency = in.readString();
        languages = in.readString();
        flagURL = in.readString();
        regionalBlocs = in.readString();
        population = in.readInt();
        latitude = in.readFloat();
        longitude = in.readFloat();
        area = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(alpha2code);
        dest.writeString(alpha3code);
        dest.writeString(callingCodes);
        dest.writeString(capital);
        dest.writeString(altSpellings);
        dest.writeString(region);
        dest.writeString(subRegion);
        dest.writeString(demonym);
        dest.writeString(timeZones);
        dest.writeString(borders);
        dest.writeString(nativeName);
        dest.writeString(currency);
        dest.writeString(languages);
        dest.writeString(flagURL);
        dest.writeString(regionalBlocs);
        dest.writeInt(population);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeInt(area);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            // Returns an array of nulls of the requested size, for parcels that hold arrays of
            // countries.
            return new Country[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlpha2code() {
        return alpha2code;
    }

    public void setAlpha2code(String alpha2code) {
        this.alpha2code = alpha2code;
    }

    public String getAlpha3code() {
        return alpha3code;
    }

    public void setAlpha3code(String alpha3code) {
        this.alpha3code = alpha3code;
    }

    public String getCallingCodes() {
        return callingCodes;
    }

    public void setCallingCodes(String callingCodes) {
        this.callingCodes = callingCodes;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setAltSpellings(String altSpellings) {
        this.altSpellings = altSpellings;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSubRegion() {
        return subRegion;
    }

    public void setSubRegion(String subRegion) {
        this.subRegion = subRegion;
    }

    public void setDemonym(String demonym) {
        this.demonym = demonym;
    }

    public String getTimeZones() {
        return timeZones;
    }

    public void setTimeZones(String timeZones) {
        this.timeZones = timeZones;
    }

    public String getBorders() {
        return borders;
    }

    public void setBorders(String borders) {
        this.borders = borders;
    }

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getFlagURL() {
        return flagURL;
    }

    public void setFlagURL(String flagURL) {
        this.flagURL = flagURL;
    }

    public void setRegionalBlocs(String regionalBlocs) {
        this.regionalBlocs = regionalBlocs;
    }

    public int getPopulation() {
        return population;
    }

    public void setPopulation(int population) {
        this.population = population;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
