/*
 * Help screen showing a one-item list whose rows lead to other screens by position. Tapping
 * position 0, "Credits", opens CreditsActivity.
 */
package com.dordalia.geographyglobe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dordalia.geographyglobe.R;

public class HelpActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * Order matters: the click handler dispatches on index, so a new entry needs a matching branch
     * at its position.
     */
    private String[] listHelp = {"Credits"};
    private ArrayAdapter<String> arrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        listView = findViewById(R.id.list_view_help);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        arrayAdapter = new ArrayAdapter<>
                (this,android.R.layout.simple_list_item_1,listHelp);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Any other position is ignored; only index 0 has a target.
                if(i == 0){
                    startActivity(new Intent(HelpActivity.this, CreditsActivity.class));
                }
            }
        });
    }
}
