/*
 * Credits screen where tapping the icon-credits row opens the credited website in whichever app
 * handles web links. The action bar's up button is turned on for going back.
 */
package com.dordalia.geographyglobe.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dordalia.geographyglobe.R;

public class CreditsActivity extends AppCompatActivity {

    private RelativeLayout relativeLayoutFlatIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);

        relativeLayoutFlatIcons = findViewById(R.id.rl_flat_icon_credits);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        relativeLayoutFlatIcons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An implicit ACTION_VIEW intent with an https URI lets the system pick the app
                // that shows the page.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.flaticon.com/")));
            }
        });
    }
}
