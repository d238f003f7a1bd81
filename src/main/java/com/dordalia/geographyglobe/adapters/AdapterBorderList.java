/*
 * Shows a list of bordering country codes as underlined rows in a RecyclerView and opens the
 * detailed country screen when a code is tapped. Each tap starts CountryDetailedInfoActivity with
 * three things: the full country list, the tapped code, and a marker saying the request came from
 * the border list.
 */
package com.dordalia.geographyglobe.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordalia.geographyglobe.R;
import com.dordalia.geographyglobe.activities.CountryDetailedInfoActivity;
import com.dordalia.geographyglobe.pojo.Country;

import java.util.ArrayList;

public class AdapterBorderList extends RecyclerView.Adapter<AdapterBorderList.BorderViewHolder> {
    /**
     * Intent extra keys. STATE_COUNTRY and FROM_WHERE use the same strings as
     * AdapterCountriesListMain, and ALPHA takes the place of that adapter's POSITION.
     */
    private static final String ALPHA = "ALPHA";
    private static final String STATE_COUNTRY = "STATE_COUNTRY";
    private static final String FROM_WHERE = "FROM_WHERE";

    private Context context;
    private ArrayList<String> borderList;
    ArrayList<Country> countries = new ArrayList<>();


    //Parameterized constructor
    public AdapterBorderList(Context context, ArrayList<String> borderList, ArrayList<Country> countries) {
        this.context = context;
        this.borderList = borderList;
        this.countries = countries;
    }

    @Override
    public BorderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.border_list_row_layout, parent, false);
        return new BorderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BorderViewHolder holder, final int position) {
        // Wraps the code in an HTML u tag so the row is drawn underlined.
        holder.border.setText(Html.fromHtml("<u>" + borderList.get(position) + "</u>"));

        holder.border.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CountryDetailedInfoActivity.class);
                intent.putParcelableArrayListExtra(STATE_COUNTRY, countries);
                // The code is read with the position captured when this row was bound.
                intent.putExtra(ALPHA, borderList.get(position));
                intent.putExtra(FROM_WHERE, "BORDER_LIST");
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows borderList alone, so countries can be any size.
        return borderList.size();
    }


    public class BorderViewHolder extends RecyclerView.ViewHolder {

        TextView border;

        public BorderViewHolder(View itemView) {
            super(itemView);

            border = itemView.findViewById(R.id.border_row);

        }
    }

}
