/*
 * Shows a searchable list of issuers loaded from a remote service, and opens an issuer's child
 * list when one is tapped. onCreate sets up the toolbar and search view, then calls getIssuerList.
 * That method shows a blocking progress dialog and sends an authorized Retrofit request; on a
 * "200" reply it copies each issuer into an IssuerModelClass and builds the adapter. Until that
 * happens the adapter is null, which the two search callbacks handle in different ways. A tap
 * reaches onissuerItemClick, which starts IssuerSearchChildListActivity with the issuer's origin
 * id and name.
 */
package com.torvolin.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.adapter.IssuerSearchAdapter;
import com.torvolin.modelclass.IssuerModelClass;
import com.google.gson.Gson;
import com.interfaces.RequestInterface;
import com.garvevel.TorvoLinIssuerListResponse;
import com.preferences.PreferenceConnector;
import com.zenterix.dgr.punjab_msewa.R;
import com.utility.Constant;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists TorvoLin issuers fetched once in onCreate and lets the search field filter them; tapping
 * an issuer opens its child list.
 */
public class IssuerSearchListActivity extends AppCompatActivity implements IssuerSearchAdapter.IssuerListClick {

    /**
     * Created and shown in getIssuerList; both the response and failure callbacks dismiss it,
     * since it cannot be cancelled by the user.
     */
    private ProgressDialog progressDialog = null;
    private RecyclerView recycler_search;
    /**
     * Empty until a successful load replaces it with a new list, and that same list instance is
     * handed to the adapter.
     */
    ArrayList<IssuerModelClass> issuerModelClassArrayList = new ArrayList<>();
    private TorvoLinIssuerListResponse torvoLinIssuerListResponse;
    /**
     * Stays null until a successful response builds it, so its null state tells the search
     * callbacks whether data has loaded.
     */
    private IssuerSearchAdapter issuerSearchAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.search_documents));
        }
        // The toolbar's up arrow acts like the back button and closes this screen.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        recycler_search = findViewById(R.id.recycler_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = findViewById(R.id.search_digi);
        // Connects the field to this activity's searchable configuration taken from the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // the adapter only exists once the issuer list has loaded
                if (issuerSearchAdapter == null) {
                    return false;
                }
                issuerSearchAdapter.filterData(query);
                // Shows the toast only when filterData returns 0 and the loaded list is also
                // empty, so a query that matches nothing in a non-empty list gives no message on
                // submit; returning false leaves the default submit handling to the SearchView.
                if (issuerSearchAdapter.filterData(query) == 0 && issuerModelClassArrayList.size() == 0) {
                    Toast.makeText(IssuerSearchListActivity.this, getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    // Refilters on every keystroke; before the list loads the adapter is null, the
                    // call throws, and the empty catch swallows it, so typing has no effect until
                    // data arrives.
                    issuerSearchAdapter.filterData(newText);
                    // Unlike submit, any change that leaves zero matches shows the toast, so each
                    // extra letter typed past the last match shows it again.
                    if (issuerSearchAdapter.filterData(newText) == 0) {
                        Toast.makeText(IssuerSearchListActivity.this, getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
                return false;
            }
        });
        // The fetch runs once per onCreate, so a recreated activity loads the list again.
        getIssuerList();
    }

    /**
     * Builds a one-off Retrofit client, requests the issuer list asynchronously, and on success
     * fills the list and attaches the adapter; every error path ends in a "something wrong" toast.
     */
    private void getIssuerList() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();
        //Interceptor
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Runs for each request and reads the "token" preference at send time, so the most
        // recently stored token is sent as the bearer header.
        okHttpClient.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", IssuerSearchListActivity.this))
                    .header("Connection", "close");
            return chain.proceed(builder.build());
        });
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Constant.TORVOLIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient.build());
        RequestInterface requestInterface = builder.build().create(RequestInterface.class);
        Call<ResponseBody> call = requestInterface.getIssuerList();
        // Retrofit delivers these callbacks on the main thread, which is why they can touch views
        // and show toasts directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // A null body or JSON of another shape throws here; the catch logs it and tells
                // the user with a toast.
                try {
                    // A non-2xx reply leaves body() null, and the exception thrown here lands in
                    // the catch below.
                    String jsonData = response.body().string();
                    torvoLinIssuerListResponse = new Gson().fromJson(jsonData, TorvoLinIssuerListResponse.class);
                    // The "200" checked here is a field in the JSON body compared as a string, not
                    // the HTTP status code; any other value gives the error toast and no list.
                    if (torvoLinIssuerListResponse.getResponse().equals("200")) {
                        // A fresh list per load keeps a repeated fetch from appending duplicates
                        // to the earlier entries.
                        issuerModelClassArrayList = new ArrayList<>();
                        for (int i = 0; i < torvoLinIssuerListResponse.getData().getIssuers().size(); i++) {
                            IssuerModelClass issuer = new IssuerModelClass();
                            issuer.setName(torvoLinIssuerListResponse.getData().getIssuers().get(i).getName());
                            issuer.setDescription(torvoLinIssuerListResponse.getData().getIssuers().get(i).getDescription());
                            issuer.setCategories(torvoLinIssuerListResponse.getData().getIssuers().get(i).getCategories());
                            issuer.setOrgid(torvoLinIssuerListResponse.getData().getIssuers().get(i).getOrgid());
                            issuerModelClassArrayList.add(issuer);
                        }
                        // The layout manager and adapter are set only on success, so the recycler
                        // stays blank after any error.
                        recycler_search.setHasFixedSize(true);
                        recycler_search.setLayoutManager(new LinearLayoutManager(IssuerSearchListActivity.this, LinearLayoutManager.VERTICAL, false));
                        issuerSearchAdapter = new IssuerSearchAdapter(IssuerSearchListActivity.this, issuerModelClassArrayList, IssuerSearchListActivity.this);
                        recycler_search.setAdapter(issuerSearchAdapter);

                    } else {
                        Toast.makeText(IssuerSearchListActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(IssuerSearchListActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                // Covers network errors and other failures that produce no response at all.
                Toast.makeText(IssuerSearchListActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onissuerItemClick(String originId, String depname) {
        // Opens the child list for the tapped issuer, passing its origin id and name under the
        // extras "originId" and "depname".
        Intent intent = new Intent(IssuerSearchListActivity.this, IssuerSearchChildListActivity.class);
        intent.putExtra("originId", originId);
        intent.putExtra("depname", depname);
        startActivity(intent);
        overridePendingTransition(R.anim.push_in_to_left, R.anim.push_in_to_right);
    }

}
