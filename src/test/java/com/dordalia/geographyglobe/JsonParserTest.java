/*
 * Pins down how JsonParser.parseCountryInfo turns a JSON array into Country objects: how list
 * fields are joined, what null or missing keys become, and what happens when one element can't be
 * read.
 */
package com.dordalia.geographyglobe;

import com.dordalia.geographyglobe.json.JsonParser;
import com.dordalia.geographyglobe.pojo.Country;

import org.json.JSONArray;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class JsonParserTest {

    @Test
    public void joinsListsAsItsCommentsSay() throws Exception {
        // latlng has three numbers to show that latitude is the first and longitude the last.
        // Currencies and languages include entries that lack one key.
        Country country = JsonParser.parseCountryInfo(new JSONArray("[{\"callingCodes\": [\"1\", \"268\"],"
                + " \"borders\": [\"FRA\", \"ESP\"], \"latlng\": [1.5, 2.5, 3.5], \"area\": 1234.5,"
                + " \"timezones\": [\"UTC\", \"UTC+01:00\"],"
                + " \"currencies\": [{\"symbol\": \"€\", \"name\": \"Euro\"}, {\"name\": \"Franc\"}, {\"symbol\": \"$\"}],"
                + " \"languages\": [{\"nativeName\": \"Deutsch\", \"name\": \"German\"}, {\"name\": \"Romansh\"}]}]"))
                .get(0);
        assertEquals("1\n268", country.getCallingCodes());
        assertEquals("FRA,ESP", country.getBorders());
        assertEquals(1.5f, country.getLatitude(), 0f);
        assertEquals(3.5f, country.getLongitude(), 0f);
        assertEquals(1234, country.getArea());
        assertEquals("UTC\nUTC+01:00", country.getTimeZones());
        // "(Franc)" has no symbol, so it also has no tab; "$\t" has no name, so it has no
        // brackets.
        assertEquals("€\t(Euro)\n(Franc)\n$\t", country.getCurrency());
        assertEquals("Deutsch (German)\n(Romansh)", country.getLanguages());
    }

    @Test
    public void nullOrMissingFieldsGiveEmptyAndZero() throws Exception {
        Country country = JsonParser.parseCountryInfo(new JSONArray(
                "[{\"name\": \"Nowhere\", \"capital\": null, \"population\": null}]")).get(0);
        assertEquals("Nowhere", country.getName());
        assertEquals("", country.getCapital());
        assertEquals("", country.getBorders());
        assertEquals("", country.getFlagURL());
        assertEquals(0, country.getPopulation());
        assertEquals(0f, country.getLatitude(), 0f);
    }

    @Test
    public void aJsonExceptionKeepsTheCountriesBuiltBeforeIt() throws Exception {
        ArrayList<Country> countries = JsonParser.parseCountryInfo(new JSONArray(
                "[{\"name\": \"First\"}, {\"name\": \"Broken\", \"borders\": \"FRA\"}, {\"name\": \"Last\"}]"));
        assertEquals(1, countries.size());
        assertEquals("First", countries.get(0).getName());
    }
}
