/*
 * Shows TorvoLin documents in a ViewPager whose fragments and tab titles come from
 * ViewPagerAdapterDigi. Choosing the logout popup entry builds a revoke request with the
 * access_token hint and sends it through Retrofit with the stored bearer token. A body code of
 * "200" clears local TorvoLin state and leaves through onBackPressed, which always returns to
 * MSewaActivity; other replies and failures show a toast. getLogout and its callbacks share the
 * progress dialog field.
 */
package com.torvolin.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.GalriRo.Requests.Torvolin.MTorvolinLogoutRequest;
import com.torvolin.fragments.IssuedDocumentFragment;
import com.torvolin.fragments.UploadedDocumentFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.interfaces.RequestInterface;
import com.garvevel.TorvoLinLogoutResponse;
import com.preferences.PreferenceConnector;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity;
import com.utility.Constant;
import com.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hosts the issued and uploaded TorvoLin document tabs, plus a menu that revokes the access
 * token and leaves the screen.
 */
public class TorvoLinHomeActivity extends AppCompatActivity {
    /**
     * Holds the last parsed revoke reply; it is written only in the response callback.
     */
    private TorvoLinLogoutResponse torvoLinLogoutResponse;
    public ViewPagerAdapterDigi viewPagerAdapter;
    private ImageView img_digi_logout;
    /**
     * Created anew for each logout call and dismissed by whichever callback runs.
     */
    private ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digi_locker_home);

        Toolbar toolbar = findViewById(com.inderbagga.image.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.torvolin));
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The adapter is attached before setupWithViewPager, so the tabs take their labels from
        // getPageTitle.
        ViewPager viewPager = findViewById(R.id.viewpager_digi);
        setupViewPager(viewPager);

        TabLayout tabLayout = findViewById(R.id.tabs_digi);
        tabLayout.setupWithViewPager(viewPager);

        img_digi_logout = findViewById(R.id.img_digi_logout);
        img_digi_logout.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(TorvoLinHomeActivity.this, img_digi_logout);
            MenuInflater inflater = menu.getMenuInflater();
            inflater.inflate(R.menu.digi_logout, menu.getMenu());

            // The listener ignores which item was chosen, so every entry in the digi_logout menu
            // starts the logout.
            menu.setOnMenuItemClickListener(item -> {
                MTorvolinLogoutRequest model = new MTorvolinLogoutRequest();
                model.setTokenTypeHint("access_token");
                getLogout(model);
                return true;

            });
            menu.show();
        });
    }


    /**
     * Tab order follows the addFragment calls: issued documents at position 0, uploaded at
     * position 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ViewPagerAdapterDigi(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new IssuedDocumentFragment(), getResources().getString(R.string.digi_issued_documents));
        viewPagerAdapter.addFragment(new UploadedDocumentFragment(), getResources().getString(R.string.digi_uploaded_documents));
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment grows together, so one
     * position indexes both.
     */
    public class ViewPagerAdapterDigi extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        ViewPagerAdapterDigi(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Returns the live list, not a copy, so callers can reach the hosted fragments directly.
         */
        public List<Fragment> getmFragmentList() {
            return mFragmentList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onBackPressed() {

        // After the default back handling, MSewaActivity is started and this activity is finished.
        // Toolbar navigation, the back key and a successful logout therefore all land on
        // MSewaActivity.
        super.onBackPressed();
        startActivity(new Intent(this, MSewaActivity.class));
        overridePendingTransition(R.anim.push_in_to_left, R.anim.push_in_to_right);
        finish();
    }

    /**
     * A new client is built for each call against the TORVOLIN_URL base. The progress dialog
     * cannot be cancelled, so both callbacks must dismiss it.
     */
    private void getLogout(MTorvolinLogoutRequest model) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Adds the JSON content type and the stored bearer token to every request
        httpClient.addInterceptor(chain -> {
            Request request = chain.request();
            // Headers are set on a new copy of the request. The token is read from preferences
            // each time a request is sent, not when the client is built. Connection: close asks
            // the server not to keep the connection open.
            Request.Builder builder =
                    request.newBuilder()
                            .header("Content-Type", "application/json")
                            .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", TorvoLinHomeActivity.this)
                            )
                            .header("Connection", "close");

            request = builder.build(); //overwrite original request

            okhttp3.Response response = chain.proceed(request);
            return response;
        });
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.TORVOLIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // The revoke reply is taken as a raw body and parsed by hand with Gson below.
        Call<ResponseBody> call = requestInterface.getRevokeToken(model);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    // For a non-2xx status body() is null, so the catch shows a generic message.
                    String responseData = response.body().string();
                    torvoLinLogoutResponse = new Gson().fromJson(responseData, TorvoLinLogoutResponse.class);
                    String msg = torvoLinLogoutResponse.getResponse();
                    String sysmsg = torvoLinLogoutResponse.getSysMessage();
                    // Success is judged by the Response field in the body, not the HTTP status; a
                    // null field throws here and falls through to the generic message.
                    if (msg.equals("200")) {
                        // Local TorvoLin state is cleared before this screen is left.
                        Utility.logoutDigi(TorvoLinHomeActivity.this);
                        onBackPressed();
                    } else {
                        // The server-supplied system message is shown as the error text.
                        Toast.makeText(TorvoLinHomeActivity.this, sysmsg, Toast.LENGTH_LONG).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TorvoLinHomeActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures land here; the dialog is dismissed first so the screen is not
                // left blocked.
                progressDialog.dismiss();
                Toast.makeText(TorvoLinHomeActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();

            }
        });
    }
}
