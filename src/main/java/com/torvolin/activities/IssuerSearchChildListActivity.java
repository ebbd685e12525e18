/*
 * Lists the document types an issuer offers and opens the field-entry screen for the one tapped.
 * onCreate reads originId and depname from the intent, then getIssuerChildList fetches the list
 * with a bearer token. It maps each document's doctype and description into IssuerChildModelClass
 * items and shows them in the RecyclerView through IssuerChildAdapter. The adapter reports taps
 * back through onIssuerChildClick, which passes the issuer and the chosen doctype on to
 * DigigetIssuerDocumentActivity.
 */
package com.torvolin.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.adapter.IssuerChildAdapter;
import com.torvolin.modelclass.IssuerChildModelClass;
import com.google.gson.Gson;
import com.interfaces.RequestInterface;
import com.garvevel.TorvoLinChildListResponse;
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

public class IssuerSearchChildListActivity extends AppCompatActivity implements IssuerChildAdapter.IssuerChildClick {
    private RecyclerView recycler_child;
    private ProgressDialog progressDialog=null;
    private String originID,depname;
    private IssuerChildAdapter issuerChildAdapter;
    /**
     * Holds the last parsed response and is read only inside the response callback.
     */
    private TorvoLinChildListResponse torvoLinChildListResponse;
    /**
     * A new list is created on each successful response, so the adapter built after it receives a
     * fresh list.
     */
    ArrayList<IssuerChildModelClass> issuerChildModelClassArrayList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issuer_child_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.search_documents));
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        recycler_child=findViewById(R.id.recycler_child);
        TextView text_desc=findViewById(R.id.text_desc);
        // Must run before getIssuerChildList, which sends originID, and before depname is used in
        // the description text.
        getstringextra();
        getIssuerChildList();
        // If the depname extra is missing, string concatenation makes the text end in "null".
        text_desc.setText("List of documents for "+depname);
    }
    //getStringExtra
    private void getstringextra() {
        Intent intent = getIntent();
        // The key read here is "originId", while the next screen is given "originID", which is the
        // key that screen reads.
        originID = intent.getStringExtra("originId");
        depname = intent.getStringExtra("depname");
    }

    /**
     * Sends originID with a JSON content type, a bearer token from preferences and Connection:
     * close, using OkHttp's default timeouts.
     */
    private void getIssuerChildList() {
        progressDialog = new ProgressDialog(IssuerSearchChildListActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", IssuerSearchChildListActivity.this))
                    .header("Connection", "close")
                    .build();

            return chain.proceed(request);
        });

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.TORVOLIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        RequestInterface rif = retrofit.create(RequestInterface.class);
        Call<ResponseBody> call = rif.getIssuerChildList(originID);
        call.enqueue(new Callback <ResponseBody>() {
            @Override
            public void onResponse(Call <ResponseBody> call, Response <ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    // A missing body throws here. The exception is logged and the user sees an
                    // error message.
                    String json_res = response.body().string();
                    // Gson maps the body onto TorvoLinChildListResponse. A body that is not valid
                    // JSON throws, and the catch below handles it.
                    torvoLinChildListResponse = new Gson().fromJson(json_res, TorvoLinChildListResponse.class);
                    // Only a "200" status builds the list. Any other status shows the generic
                    // error and leaves any earlier adapter in place.
                    if (torvoLinChildListResponse.getResponse().equals("200")) {
                        issuerChildModelClassArrayList = new ArrayList<>();
                        // Creates one item per document, copying only doctype and description.
                        // Zero documents gives an empty list and an empty RecyclerView.
                        for(int i=0;i<torvoLinChildListResponse.getData().getDocuments().size();i++){
                        IssuerChildModelClass issuerChildModelClass=new IssuerChildModelClass();
                        issuerChildModelClass.setDoctype(torvoLinChildListResponse.getData().getDocuments().get(i).getDoctype());
                        issuerChildModelClass.setDescription(torvoLinChildListResponse.getData().getDocuments().get(i).getDescription());
                        issuerChildModelClassArrayList.add(issuerChildModelClass);
                        }
                        // The layout manager and adapter are created again on each successful
                        // load.
                        recycler_child.setHasFixedSize(true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(IssuerSearchChildListActivity.this,
                                RecyclerView.VERTICAL, false);
                        recycler_child.setLayoutManager(mLayoutManager);
                        // The activity is passed both as the context and as the click listener
                        // that receives onIssuerChildClick.
                        issuerChildAdapter=new IssuerChildAdapter(IssuerSearchChildListActivity.this,
                                issuerChildModelClassArrayList,IssuerSearchChildListActivity.this);
                        recycler_child.setAdapter(issuerChildAdapter);

                    } else {
                        Toast.makeText(IssuerSearchChildListActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(IssuerSearchChildListActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call <ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(IssuerSearchChildListActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onIssuerChildClick(String doctype, String description) {
        Intent intent = new Intent(IssuerSearchChildListActivity.this, DigigetIssuerDocumentActivity.class);
        intent.putExtra("depname", depname);
        intent.putExtra("doctype", doctype);
        intent.putExtra("description", description);
        intent.putExtra("originID", originID);
        startActivity(intent);
        // Replaces the default transition with the push-in animations.
        overridePendingTransition(R.anim.push_in_to_left, R.anim.push_in_to_right);

    }
}
