/*
 * Loads the input fields an issuer needs for one document type, shows one input row per field, and
 * sends the entered values with consent when the button is pressed. onCreate reads the extras,
 * then getDocumentList fetches the field definitions, keeps them in jsonDocumentExampleArray and
 * inflates rows into llDynamic in the same order. On a click, checkValidation walks the rows by
 * index and writes each entered text into the matching entry's "valuelist", so row i and entry i
 * must stay paired. The click handler then builds the request body from that array, and
 * getDocument posts it. Both network calls attach a bearer token read from preferences.
 */
package com.torvolin.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.interfaces.RequestInterface;
import com.preferences.PreferenceConnector;
import com.zenterix.dgr.punjab_msewa.R;
import com.utility.Constant;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DigigetIssuerDocumentActivity extends AppCompatActivity {
    /**
     * Each network call puts a new dialog here before showing it, and its callbacks dismiss
     * whatever dialog this field holds at that moment.
     */
    private ProgressDialog progressDialog=null;
    /**
     * Filled from intent extras: depname becomes the toolbar title, and originID and doctype
     * select what is fetched and what is requested.
     */
    private String depname,doctype,originID;
    private LinearLayout llDynamic;
    private CheckBox checkbox;
    /**
     * Field definitions taken from the list response's "data" array. Entry i matches the i-th row
     * in llDynamic, and checkValidation writes each entered value into that entry's "valuelist".
     */
    private JSONArray jsonDocumentExampleArray;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digiget_issuer_document);
        // The extras must be read before the title is set and before getDocumentList sends
        // originID and doctype.
        getstringextra();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(depname);
        }

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The list is requested before llDynamic is looked up below. This still works because
        // Retrofit delivers the callback on the main thread, which cannot happen until onCreate
        // returns.
        getDocumentList();
        Button btn_getdocument=findViewById(R.id.btn_getdocument);
        llDynamic=findViewById(R.id.ll_dynamic);
        checkbox=findViewById(R.id.checkbox);
        btn_getdocument.setOnClickListener(view -> {
            // checkValidation also copies the entered values into jsonDocumentExampleArray, so it
            // must run before the body is built from that array.
            if(!checkValidation()){
                return;
            }
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("orgid",originID);
                jsonObject.put("doctype",doctype);
                // Consent can be sent as "Y" without checking again, because checkValidation
                // refuses to continue unless the checkbox is ticked.
                jsonObject.put("consent","Y");
                JSONArray dictValues=new JSONArray();
                try {
                    // Each entry becomes a key/value pair: an entry with paramname "regno" and
                    // valuelist "AB12" yields {"key":"regno","value":"AB12"}. If an entry lacks
                    // either field, the loop stops there and only the earlier pairs are kept.
                    for (int i = 0; i < jsonDocumentExampleArray.length(); i++) {
                        JSONObject mainObject = new JSONObject();
                        mainObject.put("key",  jsonDocumentExampleArray.getJSONObject(i).getString("paramname"));
                        mainObject.put("value", jsonDocumentExampleArray.getJSONObject(i).getString("valuelist"));
                        dictValues.put(mainObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jsonObject.put("dictValues",dictValues);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent even if building the body threw, and it then carries only the
            // keys added before the failure.
            getDocument(jsonObject);
        });
    }
    /**
     * Returns true only when there is at least one row, every row has non-empty text, and the
     * checkbox is ticked. It scans the rows in order and stops at the first empty one, so values
     * from earlier rows are already written into the array by then. With no rows, because the list
     * has not loaded or came back empty, it returns false and shows no message.
     */
    private boolean checkValidation() {
        if(llDynamic.getChildCount()>0){
            boolean flag=false;
            for (int i = 0; i < llDynamic.getChildCount(); i++) {
                View view = llDynamic.getChildAt(i);
                TextInputEditText ed_dynamic=view.findViewById(R.id.ed_dynamic);

                try {
                    String enter_value = Objects.requireNonNull(ed_dynamic.getText()).toString();
                    // The first empty field stops the scan, and the field-required message is
                    // shown below.
                    if(TextUtils.isEmpty(enter_value)){
                        flag=true;
                        break;
                    }else {
                        // The value is written by index, so the row order must match the array
                        // order set up in getDocumentList.
                        jsonDocumentExampleArray.getJSONObject(i).put("valuelist",enter_value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(flag){
                Toast.makeText(this, getResources().getString(R.string.fields), Toast.LENGTH_SHORT).show();
                return false;
            }else {
                // The checkbox is checked only after every field has a value, so the empty-field
                // message takes precedence over the consent message.
                if(!checkbox.isChecked()){
                    Toast.makeText(this, getResources().getString(R.string.proceed), Toast.LENGTH_SHORT).show();
                    return false;
                }else {
                    return true;
                }
            }
        }else {
            return false;
        }
    }
    //get string getExtra
    private void getstringextra() {
        Intent intent = getIntent();
        try {
            depname=intent.getStringExtra("depname");
            doctype=intent.getStringExtra("doctype");
            originID=intent.getStringExtra("originID");
        }catch (Exception ex){}
    }


    /**
     * Posts the built body through pullselecteddocument. A "200" response must carry data.items as
     * a string that parses as a JSON array, or the generic error is shown. For any other status,
     * data.error_description is shown if present. Any parse failure falls into the catch, which
     * shows the generic error.
     */
    private void getDocument(JSONObject jsonObject) {
        progressDialog = new ProgressDialog(DigigetIssuerDocumentActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.TORVOLIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpInterceptorClient())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseBody> call = requestInterface.pullselecteddocument(jsonObject);
        call.enqueue(new Callback <ResponseBody>() {
            @Override
            public void onResponse(Call <ResponseBody> call, Response <ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    String json_res = "";
                    // An absent body leaves json_res empty, and new JSONObject("") throws, so
                    // control lands in the catch below.
                    if (response.body() != null) json_res = response.body().string();
                    JSONObject jsonObject = new JSONObject(json_res);
                    if (jsonObject.getString("response").equals("200")) {
                        JSONObject jsonObject_1 = jsonObject.getJSONObject("data");
                        new JSONArray(jsonObject_1.getString("items"));

                    } else {
                        JSONObject jsonObject_1 = jsonObject.getJSONObject("data");
                        if (jsonObject_1.has("error_description")) {
                            String error = jsonObject_1.getString("error_description");
                            Toast.makeText(DigigetIssuerDocumentActivity.this, error, Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception ex) {
                    Toast.makeText(DigigetIssuerDocumentActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call <ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(DigigetIssuerDocumentActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Builds the client used by getDocument, with OkHttp's default timeouts rather than
     * getDocumentList's 120 seconds. Every request gets a JSON content type, a bearer token and
     * Connection: close. The token is read from preferences on each request, so a token updated
     * there applies to the next call.
     */
    public OkHttpClient getHttpInterceptorClient() {
        OkHttpClient.Builder httpClientInterceptor = new OkHttpClient.Builder();
        httpClientInterceptor.addInterceptor(chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", DigigetIssuerDocumentActivity.this))
                    .header("Connection", "close")
                    .method(original.method(), original.body())
                    .build();
            return chain.proceed(request);
        });

        return httpClientInterceptor.build();
    }
    /**
     * Fetches the field definitions for originID and doctype, with 120-second connect, write and
     * read timeouts.
     */
    private void getDocumentList() {
        progressDialog = new ProgressDialog(DigigetIssuerDocumentActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS);
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", DigigetIssuerDocumentActivity.this))
                    .header("Connection", "close")
                    .build();
            return chain.proceed(request);
        });

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.TORVOLIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseBody> call = requestInterface.getDocumentList(originID,doctype);
        call.enqueue(new Callback <ResponseBody>() {
            @Override
            public void onResponse(Call <ResponseBody> call, Response <ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    String json_res;
                    if (response.body() != null) {
                        json_res = response.body().string();
                    } else {
                        json_res = "";
                    }
                    JSONObject jsonObject = new JSONObject(json_res);
                    // Only a "200" status rebuilds the rows. Other statuses and parse errors leave
                    // the current rows and show an error message.
                    if (jsonObject.getString("response").equals("200")) {
                        try{
                            // The array is replaced only on success. The rows are then rebuilt
                            // from scratch, so llDynamic holds exactly one row per entry.
                            jsonDocumentExampleArray =jsonObject.getJSONArray("data");
                            llDynamic.removeAllViews();
                            for (int i = 0; i < jsonDocumentExampleArray.length(); i++) {
                                JSONObject object = jsonDocumentExampleArray.getJSONObject(i);
                                String label = object.getString("label");
                                String valuelist = object.getString("valuelist");
                                String example = object.getString("example");
                                View view =
                                        LayoutInflater.from(DigigetIssuerDocumentActivity.this)
                                                .inflate(R.layout.item_dynamic_ed_tv_digi,
                                                        llDynamic, false);
                                TextInputEditText ed_dynamic =view.findViewById(R.id.ed_dynamic);
                                // A prefilled value is shown unless it is empty or the text
                                // "null".
                                if(!TextUtils.isEmpty(valuelist) && !valuelist.equalsIgnoreCase("null")){
                                    ed_dynamic.setText(valuelist);
                                }
                                TextInputLayout til_dynamic =view.findViewById(R.id.til_dynamic);
                                TextView textView=view.findViewById(R.id.tv_eg);
                                // The example is shown in the form "Example:(...)" beside the
                                // field, and the label becomes the input hint.
                                textView.setText("Example:("+example+")");
                                til_dynamic.setHint(label);
                                llDynamic.addView(view);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(DigigetIssuerDocumentActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(DigigetIssuerDocumentActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("exceptio", "exceptio" + ex);
                    Toast.makeText(DigigetIssuerDocumentActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call <ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(DigigetIssuerDocumentActivity.this,
                        getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }
}
