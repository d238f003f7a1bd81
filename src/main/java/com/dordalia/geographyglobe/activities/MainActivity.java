/*
 * Builds the country grid, then fetches the full country list with Volley. On success, JsonParser
 * turns the JSON array into Country objects that replace the adapter's contents; on failure, a
 * long toast reports the error and the grid stays empty. The adapter is created and attached
 * before the request is queued, so the response callback always finds it. The options menu has one
 * handled item, which opens HelpActivity.
 */
package com.dordalia.geographyglobe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dordalia.geographyglobe.AutofitGridLayoutManager;
import com.dordalia.geographyglobe.R;
import com.dordalia.geographyglobe.VolleySingleton;
import com.dordalia.geographyglobe.adapters.AdapterCountriesListMain;
import com.dordalia.geographyglobe.json.Endpoints;
import com.dordalia.geographyglobe.json.JsonParser;

import org.json.JSONArray;

/**
 * Start screen: loads every country from REST Countries and shows them in a grid. Its menu opens
 * Help.
 */
public class MainActivity extends AppCompatActivity {

    private AdapterCountriesListMain mAdapterCountries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView mRecyclerViewCountries = findViewById(R.id.rv_main_countries_list);
        // getDimensionPixelSize converts the column width resource to whole pixels for this
        // screen's density before the layout manager gets it.
        mRecyclerViewCountries.setLayoutManager(new AutofitGridLayoutManager(this,
                getResources().getDimensionPixelSize(R.dimen.column_width)));
        mAdapterCountries = new AdapterCountriesListMain(this);
        mRecyclerViewCountries.setAdapter(mAdapterCountries);

        // The request is queued on every onCreate, so a recreated activity, for example after
        // rotation, fetches the list again.
        JsonArrayRequest request = new JsonArrayRequest(Endpoints.getAll(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Volley delivers responses on the main thread, so the adapter can be changed here
                // directly.
                mAdapterCountries.setCountries(JsonParser.parseCountryInfo(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MainActivity.this, R.string.error_loading_countries, Toast.LENGTH_LONG).show();
            }
        });
        VolleySingleton.getInstance().getRequestQueue().add(request);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            startActivity(new Intent(this, HelpActivity.class));
            return true;
        }
        // Items other than Help fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
