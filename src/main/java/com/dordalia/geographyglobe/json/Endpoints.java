package com.dordalia.geographyglobe.json;

/**
 * Ready-made REST Countries URLs. Each query is appended as it is, with no URL encoding. Callers
 * must encode spaces and other reserved characters first.
 */
public class Endpoints {


    public static String getCountryByName(String query) {

        {
            return "https://restcountries.eu/rest/v2/name/" + query;
        }
    }

    /**
     * fullText=true asks for an exact name match. For example, "peru" gives
     * ".../name/peru?fullText=true".
     */
    public static String getCountryByFullName(String query) {
        {
            return "https://restcountries.eu/rest/v2/name/" + query + "?fullText=true";
        }
    }

    /**
     * The query is an alpha code, the same form stored in Country borders.
     */
    public static String getCountryByCode(String query) {
        {
            return "https://restcountries.eu/rest/v2/alpha/" + query;
        }
    }

    public static String getCountryByCurrencyCode(String query) {
        {
            return "https://restcountries.eu/rest/v2/currency/" + query;
        }
    }

    public static String getCountryByLanguageCode(String query) {
        {
            return "https://restcountries.eu/rest/v2/lang/" + query;
        }
    }

    public static String getCountryByCapital(String query) {
        {
            return "https://restcountries.eu/rest/v2/capital/" + query;
        }
    }

    public static String getCountryByCallingCode(String query) {
        {
            return "https://restcountries.eu/rest/v2/callingcode/" + query;
        }
    }

    public static String getCountryByRegion(String query) {
        {
            return "https://restcountries.eu/rest/v2/region/" + query;
        }
    }

    public static String getCountryByRegionalBloc(String query) {
        {
            return "https://restcountries.eu/rest/v2/regionalbloc/" + query;
        }
    }

    public static String getAll() {
        {
            return "https://restcountries.eu/rest/v2/all";
        }

    }
}
