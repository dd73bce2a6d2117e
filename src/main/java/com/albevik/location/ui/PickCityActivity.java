/*
 * Shows the pick_city_names array in a plain ListView as the whole screen. A tap returns the
 * chosen name under KEY_CITY with RESULT_OK and finishes.
 */
package com.albevik.location.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albevik.R;
import com.albevik.base.BaseActivity;

/**
 * Lists the cities; the one tapped is handed back as extra "city" with RESULT_OK.
 */
public class PickCityActivity extends BaseActivity {

    public static final String KEY_CITY = "city";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] cities = getResources().getStringArray(R.array.pick_city_names);
        ListView listView = new ListView(this);
        // A ListView without an id does not save its state. The id lets its scroll position
        // survive recreation.
        listView.setId(R.id.city_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // position indexes the same array the adapter shows, so the extra matches the tapped
            // row.
            data.putExtra(KEY_CITY, cities[position]);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
        setContentView(listView);
        setTitleText("选择城市");
    }
}
