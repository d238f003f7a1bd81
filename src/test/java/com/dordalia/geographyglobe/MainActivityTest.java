/*
 * Runs MainActivity against the local server and checks the grid. Every country in
 * stubs/countries.json appears in sequence with its name and capital once its flag has loaded.
 * Replacing the adapter's list with a shorter one shrinks the grid, and a tap opens the details.
 * The Help menu item starts HelpActivity, and a stopped server leaves the grid empty and shows the
 * error toast.
 */
package com.dordalia.geographyglobe;

import android.graphics.drawable.PictureDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordalia.geographyglobe.activities.HelpActivity;
import com.dordalia.geographyglobe.activities.MainActivity;
import com.dordalia.geographyglobe.adapters.AdapterCountriesListMain;
import com.dordalia.geographyglobe.json.JsonParser;
import com.dordalia.geographyglobe.pojo.Country;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import stubs.RestCountriesStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends StandInTest {

    @Test
    public void gridShowsEveryServedCountryAndOpensItsDetails() throws Exception {
        // The expected list is parsed from the same file the server sends, so the test follows
        // whatever countries.json holds.
        ArrayList<Country> served = JsonParser.parseCountryInfo(new JSONArray(new String(
                Files.readAllBytes(Paths.get("stubs", "countries.json")), StandardCharsets.UTF_8)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_main_countries_list);

        for (int i = 0; i < served.size(); i++) {
            final ImageView flag = row(grid, i).itemView.findViewById(R.id.imageCountryFlag);
            // Waiting for a PictureDrawable means the flag's SVG was fetched, decoded and
            // rendered.
            waitFor(() -> flag.getDrawable() instanceof PictureDrawable);
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(served.get(i).getName(), text(row, R.id.tvCountryName));
            assertEquals(served.get(i).getCapital(), text(row, R.id.tvCountryCapital));
        }
        assertEquals(served.size(), grid.getAdapter().getItemCount());

        // A shorter list replacing the shown one leaves no stale rows past its end.
        ((AdapterCountriesListMain) grid.getAdapter()).setCountries(new ArrayList<>(served.subList(0, 2)));
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals(served.get(1).getName(), text(row(grid, 1).itemView, R.id.tvCountryName));

        assertEquals("Japan", title(openDetails(4)));
    }

    @Test
    public void helpItemOpensHelp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_help);
        assertEquals(HelpActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoServerTheGridStaysEmptyAndTheUserIsTold() throws Exception {
        // Keeps the port so the server can restart on it; restcountries.url, set once in
        // StandInTest, still names this port.
        int port = standIn.getAddress().getPort();
        standIn.stop(0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(main.getString(R.string.error_loading_countries), ShadowToast.getTextOfLatestToast());
            RecyclerView grid = main.findViewById(R.id.rv_main_countries_list);
            assertEquals(0, grid.getAdapter().getItemCount());
        } finally {
            // Restarting in finally keeps the shared static server available to later tests, even
            // when an assertion above fails.
            standIn = RestCountriesStandIn.start(port);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
