/*
 * Base class for the Robolectric tests that need country data. It starts the local HTTP server
 * from RestCountriesStandIn once per JVM, publishes its address in the restcountries.url system
 * property, and resets Glide before each test. Its helpers pump the main looper until a condition
 * holds, fetch a RecyclerView row once it is bound, open a country's details from the main grid
 * and read the details title.
 */
package com.dordalia.geographyglobe;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordalia.geographyglobe.activities.CountryDetailedInfoActivity;
import com.dordalia.geographyglobe.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import stubs.RestCountriesStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the REST Countries stand-in, started once on a free port
 * unless restcountries.url already names a running one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    /**
     * Static, so one server serves every subclass in the JVM; MainActivityTest stops it and puts a
     * new one here.
     */
    static HttpServer standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The null check stops a second test class from starting another server.
        if (standIn == null && System.getProperty("restcountries.url") == null) {
            standIn = RestCountriesStandIn.start(0);
            System.setProperty("restcountries.url",
                    "http://localhost:" + standIn.getAddress().getPort() + "/rest/v2");
        }
    }

    /**
     * Robolectric drops the main looper's messages after each test, which strands the Glide loads
     * still in flight; a later load of the same flag would wait on them. Each test gets a new Glide.
     */
    @Before
    public void newGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            // The condition is checked before each idle, so one that already holds returns at once
            // without running the looper.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            // The pause lets background threads, such as network and decode work, move on between
            // looper runs.
            Thread.sleep(10);
        }
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        // The holder is null until the RecyclerView has bound and laid out that position, which
        // needs the adapter's data and a looper pass.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the grid row at position on the main screen and opens the details it asks for. */
    static CountryDetailedInfoActivity openDetails(int position) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main.findViewById(R.id.rv_main_countries_list), position).itemView.performClick();
        // The row's click starts an intent that isn't launched; getNextStartedActivity captures
        // it, and start builds the details activity from it.
        return start(CountryDetailedInfoActivity.class, shadowOf(main).getNextStartedActivity());
    }

    static String title(CountryDetailedInfoActivity details) {
        return ((CollapsingToolbarLayout) details.findViewById(R.id.toolbar_layout_country_detailed_info))
                .getTitle().toString();
    }

    static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
