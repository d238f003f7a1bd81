/*
 * Robolectric tests of the detail screen, each reaching it the way a user does. openDetails taps a
 * row of the main grid, which the local server fills from stubs/countries.json, and then starts
 * the activity from the intent that the tap produced. The tests check the displayed texts and
 * their formatting, the Not Applicable text for empty values, tapping a border code to open that
 * neighbour's details, the plain-text share intent, and the map intent, which is sent only when
 * some app handles geo URIs.
 */
package com.dordalia.geographyglobe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dordalia.geographyglobe.activities.CountryDetailedInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CountryDetailedInfoActivityTest extends StandInTest {

    /**
     * Grid positions used with openDetails; they hold only for the countries, in the sequence,
     * that stubs/countries.json lists.
     */
    private static final int BOUVET = 0, HAITI = 2, JAPAN = 4;

    @Test
    public void showsTheCountrysValues() throws Exception {
        CountryDetailedInfoActivity details = openDetails(JAPAN);
        assertEquals("Japan", title(details));
        assertEquals("日本", text(details, R.id.tv_country_detailed_info_country_name));
        assertEquals("Tokyo", text(details, R.id.tv_country_detailed_info_capital));
        assertEquals("JP, JPN", text(details, R.id.tv_country_detailed_info_alpha_code));
        assertEquals("36.0, 138.0", text(details, R.id.tv_country_detailed_info_lat_lng));
        assertEquals("Asia - Eastern Asia", text(details, R.id.tv_country_detailed_info_region_subregion));
        assertEquals("UTC+09:00", text(details, R.id.tv_country_detailed_info_timezone));
        // The currency text keeps JsonParser's tab between the symbol and the bracketed name.
        assertEquals("¥\t(Japanese yen)", text(details, R.id.tv_country_detailed_info_currency));
        assertEquals("日本語 (Japanese)", text(details, R.id.tv_country_detailed_info_language));
        // Area and population are grouped in thousands with commas: 377930 shows as 377,930 km².
        assertEquals("377,930 km²", text(details, R.id.tv_country_detailed_info_area));
        assertEquals("126,960,000", text(details, R.id.tv_country_detailed_info_population));
        assertEquals("+81", text(details, R.id.tv_country_detailed_info_calling_code));
    }

    @Test
    public void emptyValuesShowNotApplicable() throws Exception {
        CountryDetailedInfoActivity details = openDetails(BOUVET);
        // Bouvet's empty values show this text instead of a blank.
        assertEquals("Not Applicable", text(details, R.id.tv_country_detailed_info_capital));
        assertEquals("Not Applicable", text(details, R.id.tv_country_detailed_info_calling_code));
        assertEquals("Not Applicable", text(details, R.id.tv_country_detailed_info_region_subregion));
    }

    @Test
    public void borderRowOpensTheDetailsOfThatCode() throws Exception {
        CountryDetailedInfoActivity haiti = openDetails(HAITI);
        // The first border row holds the bare three-letter code. Clicking it starts a details
        // screen for that code, whose own first border leads back to HTI.
        TextView border = (TextView) row(haiti.findViewById(R.id.rv_country_detailed_info_border), 0).itemView;
        assertEquals("DOM", border.getText().toString());

        border.performClick();
        CountryDetailedInfoActivity next = start(CountryDetailedInfoActivity.class,
                shadowOf(haiti).getNextStartedActivity());
        assertEquals("Dominican Republic", title(next));
        assertEquals("HTI", ((TextView) row(next.findViewById(R.id.rv_country_detailed_info_border), 0).itemView)
                .getText().toString());

        // A country without borders gets an empty list, not a placeholder row.
        RecyclerView noBorders = openDetails(JAPAN).findViewById(R.id.rv_country_detailed_info_border);
        assertEquals(0, noBorders.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheCountrysInfoAsText() throws Exception {
        CountryDetailedInfoActivity details = openDetails(JAPAN);
        details.findViewById(R.id.fab_share_country_info).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text has one labelled line per shown value, each ending in a newline, in this
        // sequence.
        assertEquals("Country: Japan\nCapital: Tokyo\nCo-ordinates: 36.0, 138.0\n"
                + "Continent and region: Asia - Eastern Asia\nTime Zones: UTC+09:00\n"
                + "Currency: ¥\t(Japanese yen)\nOfficial Languages: 日本語 (Japanese)\nArea: 377,930 km²\n"
                + "Population (estimate): 126,960,000\nCalling Codes: +81\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void coordinatesOpenAMapOnlyWhenAMapAppExists() throws Exception {
        CountryDetailedInfoActivity details = openDetails(JAPAN);
        details.findViewById(R.id.tv_country_detailed_info_lat_lng).performClick();
        // With no activity registered for geo URIs, the click starts nothing.
        assertNull(shadowOf(details).getNextStartedActivity());

        ComponentName maps = new ComponentName("maps.app", "maps.app.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        // Registers a map activity whose filter accepts VIEW with the geo scheme, so the package
        // manager now resolves the intent.
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(maps, geo);

        details.findViewById(R.id.tv_country_detailed_info_lat_lng).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The URI carries the displayed coordinate text unchanged, space included, followed by a
        // zoom of 6.
        assertEquals("geo:36.0, 138.0?z=6", map.getData().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
