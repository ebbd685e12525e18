/*
 * Shows a searchable list of Suwidha_Model entries handed over by the launching Intent and offers
 * a menu action that opens a map screen. onCreate reads the place type and the serialized list
 * from the Intent, builds the toolbar title, wires the search box to the adapter's filterData and
 * attaches a SewaKendraAdapter_ListView to the RecyclerView. Both query callbacks use the count
 * filterData returns to decide on a no-record toast. The listener reads the adapter field, which
 * onCreate assigns only at its end.
 */
package com.zenterix.dgr.punjab_msewa.nearby;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeto.SewaKendraAdapter_ListView;
import com.model.Suwidha_Model;
import com.zenterix.dgr.punjab_msewa.R;
import com.utility.Network_Check;

import java.util.ArrayList;

public class NerabySewaKendra extends AppCompatActivity {
    /**
     * Replaced in onCreate by the list in the SewaKendraList extra; the adapter and the submit
     * check both read this field.
     */
    ArrayList<Suwidha_Model> SewakendarList = new ArrayList<>();


    RecyclerView recyclerView;
    CoordinatorLayout coordinatorLayout;
    Network_Check nt_check;
    public SewaKendraAdapter_ListView sewaKendraAdapter_listView;
    private SearchView searchView;
    private InputMethodManager imm;
    private String place_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neraby_sewa_kendra);
        // Must run before the title is set below, because the title uses place_name.
        getstringextra();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        recyclerView = findViewById(R.id.nerabyrecycler);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Unchecked cast: the extra must hold an ArrayList of Suwidha_Model.
        SewakendarList = (ArrayList<Suwidha_Model>) getIntent().getSerializableExtra("SewaKendraList");

        nt_check = new Network_Check(NerabySewaKendra.this);
        coordinatorLayout = findViewById(R.id.coordinatelayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.near_by) + " " + place_name);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchView = findViewById(R.id.search);
        // Links the search view to the searchable configuration declared for this activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                sewaKendraAdapter_listView.filterData(query);
                // On submit the toast appears only when filterData returns 0 and the source list
                // is also empty; a non-empty list with no matches shows nothing.
                if (sewaKendraAdapter_listView.filterData(query) == 0 && SewakendarList.size() == 0) {
                    Toast.makeText(NerabySewaKendra.this, getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                }
                // Returning false keeps the search view's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                sewaKendraAdapter_listView.filterData(newText);
                // While typing, any zero count shows the toast, so each keystroke that matches
                // nothing can show one.
                if (sewaKendraAdapter_listView.filterData(newText) == 0) {
                    Toast.makeText(NerabySewaKendra.this, getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        sewaKendraAdapter_listView = new SewaKendraAdapter_ListView(this, SewakendarList);
        recyclerView.setAdapter(sewaKendraAdapter_listView);
    }

    /**
     * Clears focus and hides the soft keyboard; map_view calls it before leaving this screen.
     */
    public void closeEditTextFocusedKeyboard() {
        searchView.clearFocus();
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    private void getstringextra() {
        Intent intent = getIntent();
        try {
            place_name = intent.getStringExtra("placetype");

        } catch (Exception ignored) {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.listmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.map_view) {
            map_view();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void map_view() {
        closeEditTextFocusedKeyboard();
        // The map activity is started with no extras.
        startActivity(new Intent(NerabySewaKendra.this, Neraby_Sewa_Map_view.class));
        overridePendingTransition(R.anim.push_in_to_left, R.anim.push_in_to_right);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
