/*
 * Holds the base addresses and URL fragments that Endpoints joins into REST Countries request
 * URLs.
 */
package com.dordalia.geographyglobe.extras;

public class UrlEndpoints {
    /**
     * For example, URL_COUNTRIES + URL_PARAM_NAME + CHAR_SLASH + "peru" + CHAR_QUESTION +
     * URL_PARAM_FULL_TEXT + "true" gives ".../rest/v2/name/peru?fullText=true".
     * The REST Countries address comes from the system property restcountries.url when it is set.
     */
    public static final String URL_COUNTRIES = System.getProperty("restcountries.url", "https://restcountries.eu/rest/v2");
    /**
     * These two bases end with a slash, unlike URL_COUNTRIES, so anything appended to them should
     * not start with one.
     */
    public static final String URL_GEO_NAME = "http://api.geonames.org/";
    public static final String URL_ZIPPOPOTAM = "https://api.zippopotam.us/";

    /**
     * Path fragments start with a slash because URL_COUNTRIES has no trailing one.
     */
    public static final String URL_PARAM_NAME = "/name";
    public static final String URL_PARAM_ALL = "/all";
    /**
     * Query fragments end with = so the value is appended straight after them, following
     * CHAR_QUESTION or CHAR_AMPERSAND.
     */
    public static final String URL_PARAM_FULL_TEXT = "fullText=";

    public static final String URL_PARAM_CURRENCY = "/currency";
    public static final String URL_PARAM_LANG = "/lang";
    public static final String URL_PARAM_CAPITAL = "/capital";
    public static final String URL_PARAM_CALLING_CODE = "/callingcode";
    public static final String URL_PARAM_REGION = "/region";
    public static final String URL_PARAM_REGIONALBLOC = "/regionalbloc";
    public static final String URL_PARAM_CODES = "codes=";
    public static final String URL_PARAM_ALPHA = "/alpha";

    public static final String CHAR_AMPERSAND = "&";
    public static final String CHAR_SLASH = "/";
    public static final String CHAR_QUESTION = "?";
}
