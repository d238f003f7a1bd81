/*
 * Turns a JSON array of country objects into a list of Country objects, flattening nested arrays
 * into display strings. Each field is read only when Utils.contains finds it present and not null,
 * so missing fields keep their empty-string or zero defaults. String arrays are joined with
 * newlines, except borders, which are joined with commas. Arrays of objects become lines such as a
 * symbol followed by a name in parentheses. A JSONException stops parsing, and the countries
 * finished so far are returned.
 */
package com.dordalia.geographyglobe.json;

import com.dordalia.geographyglobe.pojo.Country;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    /**
     * Returns an empty list for an empty array. A null array throws NullPointerException from
     * array.length(), which the JSONException handler does not catch.
     */
    public static ArrayList<Country> parseCountryInfo(JSONArray array) {

        ArrayList<Country> countries = new ArrayList<Country>();

        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Defaults are reset for every element, so a field absent from one country never
                // carries a value over from the previous one.
                String name = "", alpha2code = "", alpha3code = "", callingCodes = "", capital = "", altSpellings = "",
                        region = "", subregion = "", demonym = "", timezones = "", borders = "", nativeName = "",
                        currency = "", languages = "", flagURL = "", regionalBlocs = "";
                // If latlng is missing, lat and lng stay 0.0, which looks the same as a real point
                // at 0,0.
                float lat = 0.0f, lng = 0.0f;
                int population = 0, area = 0;


                // Scalar string fields are copied as they are, and getString turns a non-string
                // value into its text.
                if (Utils.contains(jsonObject, "name")) {
                    name = jsonObject.getString("name");
                }
                if (Utils.contains(jsonObject, "alpha2Code")) {
                    alpha2code = jsonObject.getString("alpha2Code");
                }
                if (Utils.contains(jsonObject, "alpha3Code")) {
                    alpha3code = jsonObject.getString("alpha3Code");
                }
                // Puts a newline between elements but none after the last, because
                // jsonArray.length() - i1 > 1 holds for every index except the final one. For
                // ["51"] it gives "51", for ["1","787"] it gives "1\n787", and an empty array
                // gives "".
                if (Utils.contains(jsonObject, "callingCodes")) {

                    StringBuilder builder = new StringBuilder();
                    JSONArray jsonArray = jsonObject.getJSONArray("callingCodes");
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        builder.append(jsonArray.getString(i1));
                        if (jsonArray.length() - i1 > 1) {
                            builder.append("\n");
                        }
                    }
                    callingCodes = builder.toString();
                }
                if (Utils.contains(jsonObject, "capital")) {
                    capital = jsonObject.getString("capital");
                }
                if (Utils.contains(jsonObject, "altSpellings")) {
                    StringBuilder builder = new StringBuilder();

                    JSONArray jsonArray = jsonObject.getJSONArray("altSpellings");
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        builder.append(jsonArray.getString(i1));
                        if (jsonArray.length() - i1 > 1) {
                            builder.append("\n");
                        }
                    }
                    altSpellings = builder.toString();
                }
                if (Utils.contains(jsonObject, "region")) {
                    region = jsonObject.getString("region");
                }
                if (Utils.contains(jsonObject, "subregion")) {
                    subregion = jsonObject.getString("subregion");
                }

                if (Utils.contains(jsonObject, "population")) {
                    // getInt throws JSONException for a value that cannot be coerced to a number,
                    // which ends the whole parse.
                    population = jsonObject.getInt("population");
                }

                // The first element becomes lat and every later one overwrites lng, so [-10.0,
                // -76.0] gives lat -10 and lng -76, while a one-element array leaves lng at 0.
                // Values are narrowed from double to float.
                if (Utils.contains(jsonObject, "latlng")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("latlng");

                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        if (i1 == 0) {
                            lat = (float) jsonArray.getDouble(i1);
                        } else {
                            lng = (float) jsonArray.getDouble(i1);
                        }
                    }
                }


                if (Utils.contains(jsonObject, "demonym")) {
                    demonym = jsonObject.getString("demonym");
                }
                if (Utils.contains(jsonObject, "area")) {
                    // area is stored as an int, so getInt's coercion cuts a fractional area down
                    // to its whole part.
                    area = jsonObject.getInt("area");
                }
                if (Utils.contains(jsonObject, "timezones")) {
                    StringBuilder builder = new StringBuilder();
                    JSONArray jsonArray = jsonObject.getJSONArray("timezones");
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        builder.append(jsonArray.getString(i1));
                        if (jsonArray.length() - i1 > 1) {
                            builder.append("\n");
                        }
                    }
                    timezones = builder.toString();
                }
                // Borders are joined with commas and no spaces, e.g. ["BOL","BRA"] gives
                // "BOL,BRA", unlike the newline-joined arrays.
                if (Utils.contains(jsonObject, "borders")) {
                    StringBuilder builder = new StringBuilder();
                    JSONArray jsonArray = jsonObject.getJSONArray("borders");
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        builder.append(jsonArray.getString(i1));
                        if (jsonArray.length() - i1 > 1) {
                            builder.append(",");
                        }
                    }
                    borders = builder.toString();
                }
                if (Utils.contains(jsonObject, "nativeName")) {
                    nativeName = jsonObject.getString("nativeName");
                }
                // Each currency becomes one line: the symbol and a tab when a symbol is present,
                // then the name in parentheses when a name is present. {symbol "€", name "Euro"}
                // gives "€\t(Euro)", and an entry with neither adds an empty line. getJSONObject
                // throws if an element is not an object, which ends the parse.
                if (Utils.contains(jsonObject, "currencies")) {
                    StringBuilder builder = new StringBuilder();
                    JSONArray jsonArray = jsonObject.getJSONArray("currencies");

                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        JSONObject jsonObjectCurrency = jsonArray.getJSONObject(i1);
                        if (Utils.contains(jsonObjectCurrency, "symbol")) {
                            builder.append(jsonObjectCurrency.getString("symbol"));
                            builder.append("\t");
                        }
                        if (Utils.contains(jsonObjectCurrency, "name")) {
                            builder.append("(");
                            builder.append(jsonObjectCurrency.getString("name"));
                            builder.append(")");
                        }
                        if (jsonArray.length() - i1 > 1) {
                            builder.append("\n");
                        }
                    }
                    currency = builder.toString();
                }

                // Same shape as currencies, with nativeName and a space before the name in
                // parentheses, e.g. "Español (Spanish)".
                if (Utils.contains(jsonObject, "languages")) {
                    StringBuilder builder = new StringBuilder();
                    JSONArray jsonArray = jsonObject.getJSONArray("languages");
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        JSONObject jsonObjectLanguages = jsonArray.getJSONObject(i1);

                        if (Utils.contains(jsonObjectLanguages, "nativeName")) {
                            builder.append(jsonObjectLanguages.getString("nativeName"));
                            builder.append(" ");

                        }
                        if (Utils.contains(jsonObjectLanguages, "name")) {
                            builder.append("(");
                            builder.append(jsonObjectLanguages.getString("name"));
                            builder.append(")");
                        }
                        if (jsonArray.length() - i1 > 1) {
                            builder.append("\n");
                        }

                    }
                    languages = builder.toString();
                }

                if (Utils.contains(jsonObject, "flag")) {
                    flagURL = jsonObject.getString("flag");
                }
                // Same shape again, with the acronym and a space, e.g. "EU (European Union)".
                if (Utils.contains(jsonObject, "regionalBlocs")) {
                    StringBuilder builder = new StringBuilder();
                    JSONArray jsonArray = jsonObject.getJSONArray("regionalBlocs");
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        JSONObject jsonObjectRegional = jsonArray.getJSONObject(i1);

                        if (Utils.contains(jsonObjectRegional, "acronym")) {
                            builder.append(jsonObjectRegional.getString("acronym"));
                            builder.append(" ");
                        }
                        if (Utils.contains(jsonObjectRegional, "name")) {
                            builder.append("(");
                            builder.append(jsonObjectRegional.getString("name"));
                            builder.append(")");

                        }
                        if (jsonArray.length() - i1 > 1) {
                            builder.append("\n");
                        }
                    }
                    regionalBlocs = builder.toString();

                }


                // The Country is filled and added only after every field has been read, so an
                // exception partway through leaves no half-filled Country in the list.
                Country country = new Country();

                country.setName(name);
                country.setAlpha2code(alpha2code);
                country.setAlpha3code(alpha3code);
                country.setCallingCodes(callingCodes);
                country.setCapital(capital);
                country.setAltSpellings(altSpellings);
                country.setRegion(region);
                country.setSubRegion(subregion);
                country.setPopulation(population);
                country.setLatitude(lat);
                country.setLongitude(lng);
                country.setDemonym(demonym);
                country.setArea(area);
                country.setTimeZones(timezones);
                country.setBorders(borders);
                country.setNativeName(nativeName);
                country.setCurrency(currency);
                country.setLanguages(languages);
                country.setFlagURL(flagURL);
                country.setRegionalBlocs(regionalBlocs);
                countries.add(country);
            }

            return countries;


        } catch (JSONException e) {
            e.printStackTrace();

        }
        return countries;

    }

}
