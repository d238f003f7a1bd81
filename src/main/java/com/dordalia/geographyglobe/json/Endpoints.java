/*
 * Builds REST Countries request URLs by plain string concatenation of UrlEndpoints constants, with
 * one static method per lookup type.
 */
package com.dordalia.geographyglobe.json;

import static com.dordalia.geographyglobe.extras.UrlEndpoints.*;

/**
 * Ready-made REST Countries URLs, built on UrlEndpoints.URL_COUNTRIES. Each query is appended as
 * it is, with no URL encoding. Callers must encode spaces and other reserved characters first.
 */
public class Endpoints {


    /**
     * For example, getCountryByName("peru") gives URL_COUNTRIES + "/name/peru". An empty query
     * leaves a trailing slash.
     */
    public static String getCountryByName(String query) {
        return URL_COUNTRIES + URL_PARAM_NAME + CHAR_SLASH + query;
    }

    /**
     * Uses the same path as getCountryByName with fullText=true added, which asks the service to
     * match the whole name instead of part of it.
     */
    public static String getCountryByFullName(String query) {
        return URL_COUNTRIES + URL_PARAM_NAME + CHAR_SLASH + query + CHAR_QUESTION + URL_PARAM_FULL_TEXT + "true";
    }

    /**
     * Looks up by alpha code under the /alpha path, e.g. "PER" gives URL_COUNTRIES + "/alpha/PER".
     */
    public static String getCountryByCode(String query) {
        return URL_COUNTRIES + URL_PARAM_ALPHA + CHAR_SLASH + query;
    }

    public static String getCountryByCurrencyCode(String query) {
        return URL_COUNTRIES + URL_PARAM_CURRENCY + CHAR_SLASH + query;
    }

    public static String getCountryByLanguageCode(String query) {
        return URL_COUNTRIES + URL_PARAM_LANG + CHAR_SLASH + query;
    }

    public static String getCountryByCapital(String query) {
        return URL_COUNTRIES + URL_PARAM_CAPITAL + CHAR_SLASH + query;
    }

    public static String getCountryByCallingCode(String query) {
        return URL_COUNTRIES + URL_PARAM_CALLING_CODE + CHAR_SLASH + query;
    }

    public static String getCountryByRegion(String query) {
        return URL_COUNTRIES + URL_PARAM_REGION + CHAR_SLASH + query;
    }

    public static String getCountryByRegionalBloc(String query) {
        return URL_COUNTRIES + URL_PARAM_REGIONALBLOC + CHAR_SLASH + query;
    }

    /**
     * Takes no query and asks for every country.
     */
    public static String getAll() {
        return URL_COUNTRIES + URL_PARAM_ALL;
    }
}
