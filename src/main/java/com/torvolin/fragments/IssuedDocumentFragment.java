/*
 * Loads the issuer-pulled documents for the locker's first tab and keeps their layout and sort
 * order in step with the user's choices. onCreateView wires the toggles, sort label and search
 * button, then callApis starts a load. With a stored access token it calls getFileList directly;
 * otherwise getRefreshToken fetches a token pair first and then calls getFileList. The
 * refreshTried flag is reset by each user-started load, so a rejected list response triggers one
 * token refresh before an error toast. The list, adapter and layout flag are shared fields that
 * the load callback, the view toggles and the sort dialog all rewrite.
 */
package com.torvolin.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.GalriRo.Requests.Torvolin.MTorvolinIssuedDocumentRequest;
import com.garvevel.TorvoLinIssuedResponse;
import com.garvevel.TorvoLinRefreshTokenResponse;
import com.google.gson.Gson;
import com.interfaces.RequestInterface;
import com.preferences.PreferenceConnector;
import com.torvolin.activities.DigiFolderActivity;
import com.torvolin.activities.IssuerSearchListActivity;
import com.torvolin.activities.TorvoLinHomeActivity;
import com.torvolin.adapter.TorvoLinIssuedAdapter;
import com.torvolin.modelclass.FileModelClass;
import com.utility.Constant;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.databinding.FragmentIssuedDocumentBinding;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * First tab of the document locker: lists the documents pulled from issuers (the items that carry
 * an issuer) in a list or two-column grid, sorts them by date or name, and opens the issuer search
 * to pull a document. Right after sign-in no access token is stored yet, so the first load fetches
 * the token pair and then asks the uploaded tab to load as well.
 */
public class IssuedDocumentFragment extends Fragment implements TorvoLinIssuedAdapter.FolderClickCallBack, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the list callback checks it for null,
     * since a response can arrive after the view is gone.
     */
    private FragmentIssuedDocumentBinding binding;
    /**
     * Created anew on each successful load and null until the first one, which is why
     * setListViewEnable and sortingActions test it.
     */
    private TorvoLinIssuedAdapter lockerIssuedAdapter;
    /**
     * Holds the most recently shown dialog; showProgress replaces it, so each callback dismisses
     * whatever dialog the field points to when the response arrives.
     */
    private ProgressDialog progressDialog = null;
    /**
     * The list handed to the adapter; each successful load replaces it with a new list, and
     * sortingActions sorts it in place.
     */
    private ArrayList<FileModelClass> fileModelClassArrayList = new ArrayList<>();
    /**
     * True for a one-column list, false for a two-column grid; it outlives loads, so each new
     * adapter starts in the last chosen mode.
     */
    private boolean isListViewEnable = true;
    /**
     * Set once a failed list load has asked for a token refresh, so a second failure in the same
     * load shows a toast instead of refreshing and reloading again.
     */
    private boolean refreshTried = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIssuedDocumentBinding.inflate(inflater, container, false);

        binding.issuedTextSorted.setAllCaps(true);
        // Stored sort type 0 means date and anything else means name, as on the uploaded tab but
        // under its own key.
        binding.issuedTextSorted.setText(getString(isSortedByDate() ? R.string.sorted_date_String : R.string.sorted_name_string));
        binding.issuedTextSorted.setOnClickListener(v -> dialog());
        binding.mswipeRefreshLayout.setOnRefreshListener(this);

        // The two icons act as a radio pair: each click swaps both images, then applies the mode.
        binding.imgListIssued.setOnClickListener(v -> {
            binding.imgListIssued.setImageResource(R.drawable.select_list);
            binding.imgGridIssued.setImageResource(R.drawable.deselect_grid);
            setListViewEnable(true);
        });
        binding.imgGridIssued.setOnClickListener(v -> {
            binding.imgListIssued.setImageResource(R.drawable.deselect_list);
            binding.imgGridIssued.setImageResource(R.drawable.select_grid);
            setListViewEnable(false);
        });

        // Pulling a document from an issuer starts with the issuer search.
        binding.floatingsearch.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), IssuerSearchListActivity.class));
            requireActivity().overridePendingTransition(R.anim.push_in_to_left, R.anim.push_in_to_right);
        });

        // Every new view starts a load, so coming back to this tab after its view was destroyed
        // fetches the list again.
        callApis();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so callbacks that arrive later find null and skip their view updates.
        binding = null;
    }

    private boolean isSortedByDate() {
        // The default of 0 means a user who has never picked an order sees the newest documents
        // first.
        return PreferenceConnector.readInteger("digi_sorted_type", 0, getActivity()) == 0;
    }

    /**
     * Before any load there is no adapter; the flag alone is kept and applied when the list
     * arrives.
     */
    private void setListViewEnable(boolean listViewEnable) {
        isListViewEnable = listViewEnable;
        if (lockerIssuedAdapter != null) {
            // A fresh layout manager gives one or two columns, and the adapter gets the flag and
            // redraws every item so the item views match.
            binding.recyclerIssuedDocuments.setLayoutManager(listViewEnable ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
            lockerIssuedAdapter.setListViewEnable(listViewEnable);
            lockerIssuedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With no access token stored (first visit after sign-in), the token pair is fetched first;
     * the list follows from there.
     */
    public void callApis() {
        // A new load gets its one refresh attempt back.
        refreshTried = false;
        // Two stored tokens are in play: digi_device_token goes in the request body, while
        // requestInterface sends the value stored under "token" as the bearer header.
        String token = PreferenceConnector.readString("digi_device_token", "", getActivity());
        if (TextUtils.isEmpty(token)) {
            getRefreshToken();
        } else {
            getFileList(token);
        }
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh skips the empty-token check; with no stored token an empty string is
        // sent, and the resulting non-200 answer or parse error leads into one token refresh.
        refreshTried = false;
        getFileList(PreferenceConnector.readString("digi_device_token", "", getActivity()));
    }

    /**
     * The same client as the other document locker calls: JSON content type, the stored bearer
     * token read per request, and a closed connection.
     */
    private RequestInterface requestInterface() {
        // Built on every call; the interceptor reads the stored bearer token as each request goes
        // out.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", getActivity()))
                .header("Connection", "close")
                .build())).build();
        return new Retrofit.Builder().baseUrl(Constant.TORVOLIN_URL).addConverterFactory(GsonConverterFactory.create())
                .client(client).build().create(RequestInterface.class);
    }

    private void showProgress() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        // Not cancelable, so the back key cannot close it while a call is pending; only the
        // callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * A "response" other than "200" is taken as an expired token, which is then refreshed once per load.
     */
    private void getFileList(String token) {
        showProgress();
        binding.mswipeRefreshLayout.setRefreshing(true);
        MTorvolinIssuedDocumentRequest request = new MTorvolinIssuedDocumentRequest();
        request.setToken(token);
        requestInterface().getFileList(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before the view check, so the dialog closes even when the view is
                // gone.
                progressDialog.dismiss();
                // With no view the result has nowhere to go, so it is dropped without a refresh
                // attempt.
                if (binding == null) return;
                binding.mswipeRefreshLayout.setRefreshing(false);
                try {
                    // A null body (for example on an error status) or an unparsable one throws
                    // into the catch, which treats it like a rejected response.
                    TorvoLinIssuedResponse issuedResponse = new Gson().fromJson(response.body().string(), TorvoLinIssuedResponse.class);
                    if (issuedResponse.getResponse().equals("200")) {
                        // A new list rather than clearing the old one; only items with an issuer
                        // are copied in.
                        fileModelClassArrayList = new ArrayList<>();
                        for (TorvoLinIssuedResponse.Item item : issuedResponse.getData().getItems()) {
                            // TextUtils.isEmpty treats null and empty alike. Example: of three
                            // items with issuers "A", "" and null, only the first is listed.
                            if (TextUtils.isEmpty(item.getIssuer())) continue;
                            FileModelClass fileModelClass = new FileModelClass();
                            fileModelClass.setId(item.getId());
                            fileModelClass.setName(item.getName());
                            fileModelClass.setType(item.getType());
                            fileModelClass.setSize(item.getSize());
                            fileModelClass.setDate(item.getDate());
                            fileModelClass.setParent(item.getParent());
                            fileModelClass.setMime(item.getMime());
                            fileModelClass.setUri(item.getUri());
                            fileModelClass.setDescription(item.getDescription());
                            fileModelClass.setIssuer(item.getIssuer());
                            fileModelClassArrayList.add(fileModelClass);
                        }
                        binding.recyclerIssuedDocuments.setHasFixedSize(true);
                        // The adapter gets the current mode flag and this fragment as its
                        // folder-click callback.
                        lockerIssuedAdapter = new TorvoLinIssuedAdapter(getActivity(), fileModelClassArrayList, isListViewEnable, IssuedDocumentFragment.this);
                        binding.recyclerIssuedDocuments.setAdapter(lockerIssuedAdapter);
                        // Reapplied now that an adapter exists, so a toggle pressed before the
                        // first load takes effect and the new adapter gets its layout manager.
                        setListViewEnable(isListViewEnable);
                        // The stored order is applied last; sortingActions notifies the new
                        // adapter itself.
                        sortingActions(isSortedByDate());
                    } else {
                        onListNotLoaded();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onListNotLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                // A transport failure only shows a toast; a token refresh follows only from a
                // server answer other than "200" or an unreadable body.
                if (binding != null) binding.mswipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void onListNotLoaded() {
        // Example: an expired token fails the list, the refresh stores a new token and the reload
        // succeeds; if the reload fails too, refreshTried is already true, so the toast shows
        // instead.
        if (!refreshTried) {
            refreshTried = true;
            getRefreshToken();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the new token pair and reloads the list. When no access token was stored before,
     * the uploaded tab had nothing to load, so it is asked to load now.
     */
    private void getRefreshToken() {
        showProgress();
        // Read before the call, because the success path overwrites it; it tells whether this
        // refresh produced the first access token.
        boolean firstToken = TextUtils.isEmpty(PreferenceConnector.readString("digi_device_token", "", getActivity()));
        // The refresh token is the call's argument; the bearer header is still added by
        // requestInterface.
        requestInterface().getRefreshToken(PreferenceConnector.readString("digi_refresh_token", "", getActivity()))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        progressDialog.dismiss();
                        try {
                            TorvoLinRefreshTokenResponse tokenResponse = new Gson().fromJson(response.body().string(), TorvoLinRefreshTokenResponse.class);
                            if (tokenResponse.getResponse().equals("200")) {
                                String accessToken = tokenResponse.getData().getAccessToken();
                                // Both tokens are replaced together; the refresh token from this
                                // answer is the one the next refresh sends.
                                PreferenceConnector.writeString("digi_device_token", accessToken, getActivity());
                                PreferenceConnector.writeString("digi_refresh_token", tokenResponse.getData().getRefreshToken(), getActivity());
                                // Reloads only while the view exists; refreshTried is not reset
                                // here, so a failed reload ends in a toast, not another refresh.
                                if (binding != null) getFileList(accessToken);
                                // Only on the first token; later refreshes come from this tab's
                                // own failed loads and do not reload the uploaded tab.
                                if (firstToken && getActivity() instanceof TorvoLinHomeActivity) {
                                    for (Fragment fragment : ((TorvoLinHomeActivity) getActivity()).viewPagerAdapter.getmFragmentList()) {
                                        // A tab whose view is not built yet loads by itself when it is.
                                        if (fragment instanceof UploadedDocumentFragment && fragment.getView() != null) {
                                            ((UploadedDocumentFragment) fragment).callApis();
                                        }
                                    }
                                }
                            } else {
                                // The server's sysMessage is shown as given and no reload follows.
                                Toast.makeText(getActivity(), tokenResponse.getSysMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Index 0 is date and index 1 is name, matching the stored sort type.
     */
    void dialog() {
        final String[] arr = {getResources().getString(R.string.date_newest), getResources().getString(R.string.name_alphabetic)};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getResources().getString(R.string.sorted_by_));
        // The stored order is preselected; a pick sorts, stores and relabels in one step, so the
        // label and the stored type agree.
        alertDialog.setSingleChoiceItems(arr, isSortedByDate() ? 0 : 1, (dialog, which) -> {
            sortingActions(which == 0);
            // Any choice other than 0 stores 1, keeping the stored value to the two cases
            // isSortedByDate tells apart.
            PreferenceConnector.writeInteger("digi_sorted_type", which == 0 ? 0 : 1, getActivity());
            binding.issuedTextSorted.setText(getString(which == 0 ? R.string.sorted_date_String : R.string.sorted_name_string));
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    /**
     * Sorts the shown list in place: newest first by date, or by name.
     */
    private void sortingActions(boolean is_sort_by_date) {
        // For date the operands are swapped (fmc1 before fmc), giving newest first: 5 March sorts
        // above 1 March. Name order is String.compareTo, which is case-sensitive, so "Zeta" sorts
        // before "alpha".
        Collections.sort(fileModelClassArrayList, (fmc, fmc1) -> is_sort_by_date
                ? Constant.dateFormatReturnDataObj(fmc1.getDate(), Constant.TORVOLIN_DATE_PATTERN)
                .compareTo(Constant.dateFormatReturnDataObj(fmc.getDate(), Constant.TORVOLIN_DATE_PATTERN))
                : fmc.getName().compareTo(fmc1.getName()));
        // The dialog can sort before the first load, when there is no adapter and the list is
        // still empty.
        if (lockerIssuedAdapter != null) {
            lockerIssuedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * As on the uploaded tab, the folder opens in its own screen and the locker home closes.
     */
    @Override
    public void onFolderClick(String id, String name) {
        // The folder's id and name travel as the extras "id" and "name".
        Intent intent = new Intent(getActivity(), DigiFolderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(intent);
        // The host activity is finished after the folder screen starts; the null check covers a
        // fragment that is no longer attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
