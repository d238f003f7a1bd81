/*
 * Lists countries as rows of name, capital and flag image, and opens the detailed country screen
 * for a tapped row. The country list starts empty and is replaced through setCountries, which
 * redraws all rows. Flags are SVG files, loaded through one Glide request builder that the
 * constructor makes and every bound row reuses. A tap sends the whole list plus the tapped index,
 * marked as coming from the main list.
 */
package com.dordalia.geographyglobe.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dordalia.geographyglobe.R;
import com.dordalia.geographyglobe.VolleySingleton;
import com.dordalia.geographyglobe.activities.CountryDetailedInfoActivity;
import com.dordalia.geographyglobe.pojo.Country;
import com.dordalia.geographyglobe.svg.SvgDecoder;
import com.dordalia.geographyglobe.svg.SvgDrawableTranscoder;
import com.dordalia.geographyglobe.svg.SvgSoftwareLayerSetter;

import java.io.InputStream;
import java.util.ArrayList;

public class AdapterCountriesListMain extends RecyclerView.Adapter<AdapterCountriesListMain.CountriesListViewHolder> {
    Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setCountries is called.
     */
    ArrayList<Country> countries = new ArrayList<>();
    VolleySingleton volleySingleton;
    /**
     * Glide pipeline that turns a Uri into a PictureDrawable by way of an InputStream and a
     * decoded SVG.
     */
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;
    private static final String STATE_COUNTRY = "STATE_COUNTRY";
    private static final String POSITION = "POSITION";
    private static final String FROM_WHERE = "FROM_WHERE";


    public AdapterCountriesListMain(Context context) {
        this.context = context;
        volleySingleton = VolleySingleton.getInstance();
        // sourceEncoder stores the raw downloaded stream, and cacheDecoder reads a cached file
        // back through SvgDecoder. Together with the SOURCE disk cache strategy set at bind time,
        // this means the SVG bytes are cached and decoded again on each load.
        requestBuilder = Glide.with(context).using(Glide.buildStreamModelLoader(Uri.class, context), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<SVG>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .animate(android.R.anim.fade_in)
                .listener(new SvgSoftwareLayerSetter<Uri>());
    }


    /**
     * Keeps the given list reference and redraws every row, so rows are added or removed to match.
     */
    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public CountriesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_info_row_layout, parent, false);
        return new CountriesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountriesListViewHolder holder, final int position) {
        Country currentCountry = countries.get(position);
        holder.countryName.setText(currentCountry.getName());
        holder.countryCapital.setText(currentCountry.getCapital());
        // into replaces any earlier request on the same ImageView, so a recycled row does not show
        // a flag loaded for its previous country.
        requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .load(Uri.parse(currentCountry.getFlagURL()))
                .into(holder.flag);


        holder.countryRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CountryDetailedInfoActivity.class);
                // putParcelableArrayListExtra needs Country to be Parcelable. The whole list is
                // sent with every tap.
                intent.putParcelableArrayListExtra(STATE_COUNTRY, countries);
                // getAdapterPosition is read at click time rather than using the bound position,
                // so the index matches the row's current place. It is -1 (NO_POSITION) while the
                // row is being removed.
                intent.putExtra(POSITION, holder.getAdapterPosition());
                intent.putExtra(FROM_WHERE, "MAIN_ACTIVITY");
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return countries.size();
    }


    /**
     * Looks up the row's child views once so each bind only sets their contents.
     */
    public class CountriesListViewHolder extends RecyclerView.ViewHolder {
        TextView countryName;
        TextView countryCapital;
        ImageView flag;
        ConstraintLayout countryRow;

        public CountriesListViewHolder(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.tvCountryName);
            countryCapital = itemView.findViewById(R.id.tvCountryCapital);
            flag = itemView.findViewById(R.id.imageCountryFlag);
            countryRow = itemView.findViewById(R.id.country_row);


        }
    }
}
