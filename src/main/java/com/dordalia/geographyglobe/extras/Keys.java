/*
 * Holds the JSON field names of a country record as string constants, grouped in the nested
 * Countries interface. Some names, such as symbol and acronym, are keys of objects inside the
 * currencies and regionalBlocs arrays, as JsonParser reads them, rather than keys of the country
 * object itself.
 */
package com.dordalia.geographyglobe.extras;

public interface Keys {

    interface Countries {
        String KEY_NAME = "name";
        String KEY_ACRONYM = "acronym";
        String KEY_ALPHA2CODE = "alpha2Code";
        String KEY_ALPHA3CODE = "alpha3Code";
        String KEY_CAPITAL = "capital";
        String KEY_ALT_SPELLINGS = "altSpellings";
        String KEY_REGION = "region";
        String KEY_SUBREGION = "subregion";
        String KEY_POPULATION = "population";
        String KEY_DEMONYM = "demonym";
        String KEY_AREA = "area";
        String KEY_GINI = "gini";
        String KEY_TIMEZONES = "timezones";
        String KEY_LAT_LNG = "latlng";
        String KEY_NATIVE_NAME = "nativeName";
        String KEY_CODE = "code";
        String KEY_CURRENCIES = "currencies";
        String KEY_LANGUAGES = "languages";
        String KEY_ISO_639_1 = "iso639_1";
        String KEY_ISO_639_2 = "iso639_2";
        String KEY_SYMBOL = "symbol";
        String KEY_FLAG = "flag";
        String KEY_REGIONAL_BLOCS = "regionalBlocs";
        String KEY_CALLING_CODES = "callingCodes";
        String KEY_BORDERS = "borders";
        String KEY_TRANSLATIONS = "translations";
    }



}
