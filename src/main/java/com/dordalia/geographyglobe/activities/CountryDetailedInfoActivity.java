/*
 * Shows one country's details, chosen from the Country list that the launching intent carries.
 * onCreate finds the country either by list position or by alpha-3 code and loads its SVG flag
 * through Glide. It then builds display strings into fields, fills the text views and a border
 * list, and wires the share and map clicks. Those fields are read again later by getCountryInfo
 * and the coordinates click, so both depend on onCreate having finished.
 */
package com.dordalia.geographyglobe.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dordalia.geographyglobe.R;
import com.dordalia.geographyglobe.adapters.AdapterBorderList;
import com.dordalia.geographyglobe.pojo.Country;
import com.dordalia.geographyglobe.svg.SvgDecoder;
import com.dordalia.geographyglobe.svg.SvgDrawableTranscoder;
import com.dordalia.geographyglobe.svg.SvgSoftwareLayerSetter;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CountryDetailedInfoActivity extends AppCompatActivity {

    // For showing item position based on which country's info is displayed
    private static final String POSITION = "POSITION";
    /**
     * Index into countryArrayList; read only when the intent comes from the main activity.
     */
    private int position;

    // To determine where we came from: main activity grid list or border list
    private static final String FROM_WHERE = "FROM_WHERE";
    /**
     * Key of the country list extra; the same list is also handed to AdapterBorderList.
     */
    private static final String STATE_COUNTRY = "STATE_COUNTRY";
    // Case for Border list: alpha3 code of the clicked border country
    private static final String ALPHA = "ALPHA";
    private String alphaFrmBorder;

    //Arraylist and object of country
    private ArrayList<Country> countryArrayList = new ArrayList<>();
    /**
     * The country shown; set by one of the two intent branches in onCreate.
     */
    private Country country;

    //CollapsingTooblbar Layout Elements
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ImageView mCountryFlag;

    //Name and it's strings
    private TextView mCountryName;
    private String name;
    private String nativeName;

    // Capital,Alpha codes,Latitude and Longitude, Region and Sub-region, Timezones, Currency,Languages,border list, area, population, callingcodes
    private TextView mCountryCapital,mCountryAlphaCodes,mCountryCoordinates,mCountryRegionSubregion,mCountryTimezones,mCountryCurrency;
    private TextView mCountryLanguages,mCountryArea,mCountryPopulation,mCountryCallingCodes;
    private RecyclerView mRecyclerViewBorders;
    /**
     * Alpha codes taken from the country's comma-separated borders string, without empty pieces.
     */
    private ArrayList<String> mBorderList = new ArrayList<>();
    /**
     * Display strings built once in onCreate and read by setInfoOnViews, getCountryInfo and the
     * map click.
     */
    private String capital,alphaCodes,latLng,regionSubregion,timezones,currency,languages,area,population,callingCodes;
    private String borders;

    //To load SVG image
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_detailed_info);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton mFabShare = findViewById(R.id.fab_share_country_info);
        mFabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share text is built at click time from the fields filled in onCreate.
                Intent mIntentShare = new Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, getCountryInfo())
                        .setType("text/plain");
                startActivity(mIntentShare);
            }
        });
        // The action bar exists here because setSupportActionBar was given the toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Finding by views
        mCollapsingToolbarLayout = findViewById(R.id.toolbar_layout_country_detailed_info);
        mCountryFlag = findViewById(R.id.imageCountryFlag);

        mCountryName = findViewById(R.id.tv_country_detailed_info_country_name);
        mCountryCapital = findViewById(R.id.tv_country_detailed_info_capital);
        mCountryAlphaCodes = findViewById(R.id.tv_country_detailed_info_alpha_code);
        mCountryCoordinates = findViewById(R.id.tv_country_detailed_info_lat_lng);
        mCountryRegionSubregion = findViewById(R.id.tv_country_detailed_info_region_subregion);
        mCountryTimezones = findViewById(R.id.tv_country_detailed_info_timezone);
        mCountryCurrency = findViewById(R.id.tv_country_detailed_info_currency);
        mCountryLanguages = findViewById(R.id.tv_country_detailed_info_language);

        mCountryArea  = findViewById(R.id.tv_country_detailed_info_area);
        mCountryPopulation = findViewById(R.id.tv_country_detailed_info_population);
        mCountryCallingCodes = findViewById(R.id.tv_country_detailed_info_calling_code);
        mRecyclerViewBorders = findViewById(R.id.rv_country_detailed_info_border);

        //Request builder object to load SVG
        requestBuilder = Glide.with(this)
                .using(Glide.buildStreamModelLoader(Uri.class, this), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .animate(android.R.anim.fade_in)
                .listener(new SvgSoftwareLayerSetter<Uri>());

        // The list extra must hold the country to show, since both branches below look it up
        // there.
        countryArrayList = getIntent().getParcelableArrayListExtra(STATE_COUNTRY);
        // Required: without a FROM_WHERE extra, the equals check below throws a
        // NullPointerException.
        String fromWhere = getIntent().getStringExtra(FROM_WHERE);

        //If from main activity (i.e pressing a country on the Home screen)
        if(fromWhere.equals("MAIN_ACTIVITY")){
            // Defaults to 0, the first country, when no position extra is present.
            position = getIntent().getIntExtra(POSITION,0);
            country = countryArrayList.get(position);
        }

        //If from Border list
        else if(fromWhere.equals("BORDER_LIST")){
            alphaFrmBorder = getIntent().getStringExtra(ALPHA);

            // Linear scan without a break, so if codes repeat the last match wins; a match must
            // exist because country is used right after the loop.
            for (int i = 0; i< countryArrayList.size(); i++){
                if(countryArrayList.get(i).getAlpha3code().equals(alphaFrmBorder)){
                    country = countryArrayList.get(i);
                }
            }
        }

        //To load SVG url string need to pass through parse function
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE).load(Uri.parse(country.getFlagURL())).into(mCountryFlag);

        name = country.getName();
        nativeName = country.getNativeName();
        capital = country.getCapital();
        // Example: codes "FR" and "FRA" become "FR, FRA".
        alphaCodes = country.getAlpha2code() +", "+country.getAlpha3code();
        latLng = country.getLatitude() +", "+country.getLongitude();
        // An empty subregion is left off, so the row reads "Europe" rather than "Europe - ";
        // otherwise it reads e.g. "Europe - Western Europe".
        if(country.getSubRegion().equals(""))
            regionSubregion = country.getRegion();
        else
            regionSubregion = country.getRegion() +" - "+country.getSubRegion();
        // Timezones, currency and languages come as ready strings from Country and are shown
        // unchanged.
        timezones = country.getTimeZones();
        currency = country.getCurrency();
        languages = country.getLanguages();
        borders = country.getBorders();
        // The pattern groups digits in threes with the locale's grouping separator; in an English
        // locale, 640679 becomes "640,679 km²". The result is never empty, so area and population
        // always show a value.
        area = new DecimalFormat("#,###,###,###,###").format(country.getArea())+ " km\u00B2";
        population = new DecimalFormat("#,###,###,###,###").format(country.getPopulation());
        // The "+" prefix goes only before a code, so that no code shows "Not Applicable".
        callingCodes = infoNotEmpty(country.getCallingCodes()) ? "+"+country.getCallingCodes() : "";

        // Splitting an empty string yields one empty element. It is skipped, so a country with no
        // borders has no border row, which would open a code that matches no country.
        String[] chunks = borders.split(",");
        for(String chunk : chunks){
            if(infoNotEmpty(chunk)) mBorderList.add(chunk);
        }

        // Vertical list, not reversed, one row per border code.
        mRecyclerViewBorders.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter gets the full country list along with the border codes.
        mRecyclerViewBorders.setAdapter(new AdapterBorderList(this,mBorderList,countryArrayList));

        // The toolbar title carries getName, while the large name view below shows the native
        // name.
        mCollapsingToolbarLayout.setTitle(name);
        // A transparent expanded title keeps the name hidden over the flag until the toolbar
        // collapses.
        mCollapsingToolbarLayout.setExpandedTitleTextColor(ColorStateList.valueOf(Color.TRANSPARENT));

        // Setting information on views ("Not Applicable" if no information is provided for country) Apart from border
        setInfoOnViews(nativeName,mCountryName,null);
        setInfoOnViews(capital,mCountryCapital, findViewById(R.id.iv_country_detailed_info_capital));
        setInfoOnViews(alphaCodes,mCountryAlphaCodes, findViewById(R.id.iv_country_detailed_info_alpha_code));
        setInfoOnViews(latLng,mCountryCoordinates, findViewById(R.id.iv_country_detailed_info_lat_lng));
        setInfoOnViews(regionSubregion,mCountryRegionSubregion, findViewById(R.id.iv_country_detailed_info_region_subregion));
        setInfoOnViews(timezones,mCountryTimezones, findViewById(R.id.iv_country_detailed_info_timezone));
        setInfoOnViews(currency,mCountryCurrency, findViewById(R.id.iv_country_detailed_info_currency));
        setInfoOnViews(languages,mCountryLanguages, findViewById(R.id.iv_country_detailed_info_language));
        setInfoOnViews(area,mCountryArea, findViewById(R.id.iv_country_detailed_info_area));
        setInfoOnViews(population,mCountryPopulation, findViewById(R.id.iv_country_detailed_info_population));
        setInfoOnViews(callingCodes,mCountryCallingCodes, findViewById(R.id.iv_country_detailed_info_calling_code));

        // Clicking on location opens a map app at the country's latitude and longitude
        mCountryCoordinates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: latLng "46.0, 2.0" with area 640679 gives zoom 6 and the URI "geo:46.0,
                // 2.0?z=6".
                showMap(Uri.parse("geo:"+ latLng +"?z="+ getZoomForCountry(country.getArea())));
            }
        });
    }

    // Setting the information on their respective views, if information not available then showing "Not Applicable"
    private void setInfoOnViews(String infoString, TextView tvTextView, ImageView ivImageView){
        // Only the exact empty string counts as missing; a null string throws here.
        if(infoString.equals("")){
            tvTextView.setText("Not Applicable");
        }
        else tvTextView.setText(infoString);
    }

    //The information that will be shared when sharing the country info on social media or messaging apps
    private String getCountryInfo(){
        // Each present value becomes a "Label: value" line ending in a newline, and empty values
        // add no line, e.g. "Country: France\nCapital: Paris\n". The native name, alpha codes and
        // borders are not shared.
        StringBuilder infoToShare = new StringBuilder();

        if(infoNotEmpty(name)){
            infoToShare.append("Country: ");
            infoToShare.append(name);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(capital)){
            infoToShare.append("Capital: ");
            infoToShare.append(capital);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(latLng)){
            infoToShare.append("Co-ordinates: ");
            infoToShare.append(latLng);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(regionSubregion)){
            infoToShare.append("Continent and region: ");
            infoToShare.append(regionSubregion);
            infoToShare.append("\n");
        }

        if(infoNotEmpty(timezones)){
            infoToShare.append("Time Zones: ");
            infoToShare.append(timezones);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(currency)){
            infoToShare.append("Currency: ");
            infoToShare.append(currency);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(languages)){
            infoToShare.append("Official Languages: ");
            infoToShare.append(languages);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(area)){
            infoToShare.append("Area: ");
            infoToShare.append(area);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(population)){
            infoToShare.append("Population (estimate): ");
            infoToShare.append(population);
            infoToShare.append("\n");
        }
        if(infoNotEmpty(callingCodes)){
            infoToShare.append("Calling Codes: ");
            infoToShare.append(callingCodes);
            infoToShare.append("\n");
        }

        return infoToShare.toString();
    }

    /**
     * Checks the exact empty string only, so spaces count as content and null throws.
     */
    private boolean infoNotEmpty(String string){
        return !string.equals("");
    }

    //If clicked on location, show it in a map app if one is available
    private void showMap(Uri geoLocation) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(geoLocation);
        // resolveActivity returns null when no installed app handles geo URIs; the click then does
        // nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    //Based on area, assigning zoom for the map when clicked on location
    // Map zoom is 1.0 (Whole world, 21.0: 1 building)
    private int getZoomForCountry(int area){
        // Bounds are exclusive and checked from largest down: 9000 gives 9, 9001 gives 8, 640679
        // gives 6, and 900 or less gives 11.
        if(area >9000000) return 4;
        else if(area >900000) return 5;
        else if(area >300000) return 6;
            else if(area >90000) return 7;
                else if(area >9000) return 8;
                    else if(area >900) return 9;
                        else return 11;
    }
}
