/*
 * Shows the user's uploaded documents from a remote service as a vertical list or a two-column
 * grid, sorted newest-first or by name, and uploads one picked image or PDF as Base64 JSON.
 * Loading runs onCreateView → callApis → getFileList, which posts the stored device token with
 * Retrofit, copies the returned items into fileModelClassArrayList, rebuilds the adapter and
 * applies the saved sort. A non-"200" answer triggers one getRefreshToken round trip, which stores
 * new tokens and calls getFileList again with listReloadAfterRefresh set, so a second failure ends
 * in an error toast. Uploading runs upload button → checkForPermissions → picker →
 * onActivityResult → uploadDocument, and a successful upload calls callApis to reload. The list,
 * the list/grid flag, the adapter and the "digi_sorted_type_uploaded" preference (0 for date, 1
 * for name) are shared by these paths.
 */
package com.torvolin.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.GalriRo.Requests.Torvolin.MTorvolinFileUploadRequest;
import com.GalriRo.Requests.Torvolin.MTorvolinIssuedDocumentRequest;
import com.torvolin.activities.DigiFolderActivity;
import com.torvolin.adapter.TorvoLinIssuedAdapter;
import com.torvolin.modelclass.FileModelClass;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.interfaces.RequestInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.garvevel.TorvoLinIssuedResponse;
import com.garvevel.TorvoLinRefreshTokenResponse;
import com.preferences.PreferenceConnector;
import com.zenterix.dgr.punjab_msewa.R;
import com.utility.Base64_base;
import com.utility.Constant;
import com.utility.Network_Check;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the user's uploaded TorvoLin documents in a list or two-column grid, sorts them by date
 * or name, and uploads one picked image or PDF at a time.
 */
public class UploadedDocumentFragment extends Fragment implements TorvoLinIssuedAdapter.FolderClickCallBack, SwipeRefreshLayout.OnRefreshListener {


    /**
     * List and grid toggle icons, each swapped between its select and deselect drawables so that
     * exactly one of them shows as selected.
     */
    private ImageView img_grid_uploaded, img_list_uploaded;
    /**
     * Label that shows the current sort order; tapping it opens the sort dialog.
     */
    private TextView uploaded_text_sorted;
    Network_Check nt_check;
    private RecyclerView recycler_uploaded_documents;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Last parsed list response, overwritten by each load that gets a body.
     */
    private TorvoLinIssuedResponse torvoLinIssuedResponse;
    /**
     * Adapter for the recycler; it stays null until the first successful load, which is why the
     * toggles and sortingActions check it before use.
     */
    private TorvoLinIssuedAdapter lockerIssuedAdapter;
    /**
     * Last parsed refresh-token response, overwritten by each refresh that gets a body.
     */
    private TorvoLinRefreshTokenResponse refreshTokenResponse;
    /**
     * Only getRefreshToken sets this, just before its retry; getFileList reads and clears it, so
     * the retried load treats a second non-"200" answer as final instead of asking for another
     * refresh.
     */
    private boolean listReloadAfterRefresh = false;


    /**
     * Non-cancelable dialog that blocks input during a network call; each call creates a new one
     * here and its callbacks dismiss it.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Items shown by the adapter; each successful load builds a new list, and sortingActions
     * reorders it in place before notifying the adapter.
     */
    ArrayList<FileModelClass> fileModelClassArrayList = new ArrayList<>();
    /**
     * True selects the vertical list and false the two-column grid; getFileList reads it when it
     * picks a layout manager, so the choice carries over to reloads.
     */
    private boolean isListViewEnable = true;
    /**
     * Pull-to-refresh container; its spinner also runs during each list load started by
     * getFileList.
     */
    private SwipeRefreshLayout mswipeRefreshLayout_uploaded;

    /**
     * Finds the views, labels the sort order from the saved preference, starts the first load and
     * wires the list/grid toggles, the sort label, pull-to-refresh and the upload button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uploaded_document, container, false);

        uploaded_text_sorted = view.findViewById(R.id.uploaded_text_sorted);
        img_list_uploaded = view.findViewById(R.id.img_list_uploaded);
        img_grid_uploaded = view.findViewById(R.id.img_grid_uploaded);
        recycler_uploaded_documents = view.findViewById(R.id.recycler_uploaded_documents);
        mswipeRefreshLayout_uploaded = view.findViewById(R.id.mswipeRefreshLayout_uploaded);

        FloatingActionButton upload_btn = view.findViewById(R.id.upload_btn);

        uploaded_text_sorted.setAllCaps(true);
        nt_check = new Network_Check(getActivity());
        // Any stored value other than 0 is labelled as name order, which matches sortingActions,
        // where only 0 means date.
        if (PreferenceConnector.readInteger("digi_sorted_type_uploaded", 0, getActivity()) == 0) {
            uploaded_text_sorted.setText(getString(R.string.sorted_date_String));
        } else {
            uploaded_text_sorted.setText(getString(R.string.sorted_name_string));
        }

        // Starts the first load; nothing is requested when no device token is stored.
        callApis();

        mswipeRefreshLayout_uploaded.setOnRefreshListener(this);

        // Without an adapter only the flag and the icons change, and the next load applies the
        // flag through getFileList.
        img_list_uploaded.setOnClickListener(v -> {
            img_list_uploaded.setImageResource(R.drawable.select_list);
            img_grid_uploaded.setImageResource(R.drawable.deselect_grid);
            isListViewEnable = true;
            if (lockerIssuedAdapter != null) {
                recycler_uploaded_documents.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                lockerIssuedAdapter.setListViewEnable(isListViewEnable);
                lockerIssuedAdapter.notifyDataSetChanged();
            }
        });

        uploaded_text_sorted.setOnClickListener(v -> dialog());

        // The grid uses two columns; with no adapter yet the flag is picked up by the next load.
        img_grid_uploaded.setOnClickListener(v -> {
            img_list_uploaded.setImageResource(R.drawable.deselect_list);
            img_grid_uploaded.setImageResource(R.drawable.select_grid);
            isListViewEnable = false;
            if (lockerIssuedAdapter != null) {
                recycler_uploaded_documents.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                lockerIssuedAdapter.setListViewEnable(isListViewEnable);
                lockerIssuedAdapter.notifyDataSetChanged();
            }
        });

        // Connectivity is checked first, so the permission prompt and the picker are only reached
        // when a network is available.
        upload_btn.setOnClickListener(v -> {
            if (nt_check.checkInternetConnection(this.requireContext())) {
                checkForPermissions();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        });
        return view;
    }

    /**
     * Loads the list with the stored device token; an empty token skips the request entirely, with
     * no dialog or spinner; also called after a successful upload.
     */
    public void callApis() {
        if (!TextUtils.isEmpty(PreferenceConnector.readString("digi_device_token", "", getActivity()))) {
            MTorvolinIssuedDocumentRequest mTorvolinIssuedDocumentRequest = new MTorvolinIssuedDocumentRequest();
            mTorvolinIssuedDocumentRequest.setToken(PreferenceConnector.readString("digi_device_token", "", getActivity()));
            getFileList(mTorvolinIssuedDocumentRequest);
        }
    }

    /**
     * Posts the token request and, on a "200" body, rebuilds the list and adapter and applies the
     * saved sort; otherwise it either refreshes the token once or reports an error, depending on
     * the captured retry flag.
     */
    private void getFileList(MTorvolinIssuedDocumentRequest mTorvolinIssuedDocumentRequest) {
        // The flag is copied and cleared before the request goes out, so only the load started
        // directly by getRefreshToken counts as a retry.
        final boolean afterRefresh = listReloadAfterRefresh;
        listReloadAfterRefresh = false;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();
        mswipeRefreshLayout_uploaded.setRefreshing(true);

        // Long 120-second timeouts apply only to list loads; the refresh and upload clients keep
        // OkHttp's defaults.
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        b.connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS);
        // The bearer token is read from the "token" preference each time a request is sent, so a
        // token changed later is still picked up. This is a different key from the TorvoLin
        // device and refresh tokens.
        b.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", getActivity()))
                .header("Connection", "close")
                .build()));
        OkHttpClient client = b.build();
        // A new Retrofit instance and client are built for every load, using the fixed base URL in
        // Constant.
        new Retrofit.Builder().baseUrl(Constant.TORVOLIN_URL).addConverterFactory(GsonConverterFactory.create())
                .client(client).build().create(RequestInterface.class).getFileList(mTorvolinIssuedDocumentRequest)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        progressDialog.dismiss();
                        mswipeRefreshLayout_uploaded.setRefreshing(false);
                        try {
                            // Retrofit leaves body() null for an HTTP error status, so such a
                            // response throws here and the catch shows the generic error instead
                            // of trying a token refresh.
                            String responsereceived = response.body().string();
                            Gson gson = new Gson();
                            torvoLinIssuedResponse = gson.fromJson(responsereceived, TorvoLinIssuedResponse.class);
                            // Success is judged by the "response" string inside the JSON body, not
                            // by the HTTP status code.
                            if (torvoLinIssuedResponse.getResponse().equals("200")) {
                                // A new list replaces the old one, and ten fields of each returned
                                // item are copied into a FileModelClass.
                                fileModelClassArrayList = new ArrayList<>();
                                for (int i = 0; i < torvoLinIssuedResponse.getData().getItems().size(); i++) {
                                    FileModelClass fileModelClass = new FileModelClass();
                                    fileModelClass.setId(torvoLinIssuedResponse.getData().getItems().get(i).getId());
                                    fileModelClass.setName(torvoLinIssuedResponse.getData().getItems().get(i).getName());
                                    fileModelClass.setType(torvoLinIssuedResponse.getData().getItems().get(i).getType());
                                    fileModelClass.setSize(torvoLinIssuedResponse.getData().getItems().get(i).getSize());
                                    fileModelClass.setDate(torvoLinIssuedResponse.getData().getItems().get(i).getDate());
                                    fileModelClass.setParent(torvoLinIssuedResponse.getData().getItems().get(i).getParent());
                                    fileModelClass.setMime(torvoLinIssuedResponse.getData().getItems().get(i).getMime());
                                    fileModelClass.setUri(torvoLinIssuedResponse.getData().getItems().get(i).getUri());
                                    fileModelClass.setDescription(torvoLinIssuedResponse.getData().getItems().get(i).getDescription());
                                    fileModelClass.setIssuer(torvoLinIssuedResponse.getData().getItems().get(i).getIssuer());

                                    fileModelClassArrayList.add(fileModelClass);
                                }

                                recycler_uploaded_documents.setHasFixedSize(true);

                                // This manager is only used in list mode; grid mode gets a new
                                // GridLayoutManager with two columns.
                                mLayoutManager = new LinearLayoutManager(getActivity());
                                recycler_uploaded_documents.setLayoutManager(isListViewEnable ? mLayoutManager : new GridLayoutManager(getActivity(), 2));

                                // The adapter is recreated on each load with the current mode, and
                                // this fragment receives its folder clicks.
                                lockerIssuedAdapter = new TorvoLinIssuedAdapter(getActivity(), fileModelClassArrayList, isListViewEnable, UploadedDocumentFragment.this);
                                lockerIssuedAdapter.setListViewEnable(isListViewEnable);
                                recycler_uploaded_documents.setAdapter(lockerIssuedAdapter);

                                // Sorting runs after the adapter is attached so that its
                                // notifyDataSetChanged redraws the new order.
                                sortingActions(PreferenceConnector.readInteger("digi_sorted_type_uploaded", 0, getActivity()) == 0);

                            } else if (afterRefresh) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                            } else {
                                // First non-"200" answer: try to get a new access token, which
                                // then reloads the list.
                                getRefreshToken();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        mswipeRefreshLayout_uploaded.setRefreshing(false);
                        Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Exchanges the stored refresh token for new tokens; on "200" it saves both and calls
     * getFileList again as a retry, otherwise it shows the server's system message. The swipe
     * spinner is not touched here because the getFileList callback has already stopped it.
     */
    private void getRefreshToken() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();

        OkHttpClient.Builder b = new OkHttpClient.Builder();

        // Same headers as the list load, including the Bearer value from the "token" preference,
        // read when the request is sent.
        b.addInterceptor(chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", getActivity()))
                    .header("Connection", "close")
                    .build();
            return chain.proceed(request);
        });
        OkHttpClient client = b.build();
        new Retrofit.Builder().baseUrl(Constant.TORVOLIN_URL).addConverterFactory(GsonConverterFactory.create())
                .client(client).build().create(RequestInterface.class)
                .getRefreshToken(PreferenceConnector.readString("digi_refresh_token", "", getActivity())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    String responsereceived = response.body().string();
                    Gson gson = new Gson();
                    refreshTokenResponse = gson.fromJson(responsereceived, TorvoLinRefreshTokenResponse.class);
                    String res = refreshTokenResponse.getResponse();
                    String sysmsg = refreshTokenResponse.getSysMessage();
                    if (res.equals("200")) {
                        String access_token = refreshTokenResponse.getData().getAccessToken();
                        String refresh_token = refreshTokenResponse.getData().getRefreshToken();

                        // Both tokens are saved before the retry, so later loads, pull-to-refresh
                        // and uploads also send the new access token.
                        PreferenceConnector.writeString("digi_device_token", access_token, getActivity());
                        PreferenceConnector.writeString("digi_refresh_token", refresh_token, getActivity());
                        MTorvolinIssuedDocumentRequest mTorvolinIssuedDocumentRequest = new MTorvolinIssuedDocumentRequest();
                        mTorvolinIssuedDocumentRequest.setToken(access_token);
                        // Set just before getFileList, which reads and clears it at once, so the
                        // retry cannot trigger another refresh.
                        listReloadAfterRefresh = true;
                        getFileList(mTorvolinIssuedDocumentRequest);
                    } else {
                        Toast.makeText(getActivity(), sysmsg, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Parse failures here are only logged; no toast is shown.
                    e.printStackTrace();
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
     * Shows a single-choice dialog preselected with the stored sort index; a tap sorts, saves the
     * index, updates the label and closes the dialog.
     */
    void dialog() {


        final String arr[] = {getResources().getString(R.string.date_newest), getResources().getString(R.string.name_alphabetic)};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getResources().getString(R.string.sorted_by_));
        // Index 0 is the date entry and 1 the name entry, in the same order as the array above, so
        // the stored preference doubles as the checked item.
        alertDialog.setSingleChoiceItems(arr, PreferenceConnector.readInteger("digi_sorted_type_uploaded", 0, getActivity()), (dialog, arg1) -> {
            if (arg1 == 0) {
                sortingActions(true);
                PreferenceConnector.writeInteger("digi_sorted_type_uploaded", 0, getActivity());
                uploaded_text_sorted.setText(getString(R.string.sorted_date_String));
            } else {
                sortingActions(false);
                PreferenceConnector.writeInteger("digi_sorted_type_uploaded", 1, getActivity());
                uploaded_text_sorted.setText(getString(R.string.sorted_name_string));
            }
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    /**
     * Sorts the shared list in place and redraws it. Date order compares the second item's parsed
     * date to the first's, which reverses the order and puts the newest first. Name order uses
     * String.compareTo, which is case-sensitive by code point: "Zeta" sorts before "alpha" because
     * 'Z' is 90 and 'a' is 97.
     */
    private void sortingActions(boolean is_sort_by_date) {
        Collections.sort(fileModelClassArrayList, (fmc, fmc1) -> {
            if (is_sort_by_date) {
                // newest first
                return Constant.dateFormatReturnDataObj(fmc1.getDate(), Constant.TORVOLIN_DATE_PATTERN)
                        .compareTo(Constant.dateFormatReturnDataObj(fmc.getDate(), Constant.TORVOLIN_DATE_PATTERN));
            } else {
                return fmc.getName().compareTo(fmc1.getName());
            }
        });
        // Before the first load there is no adapter, so only the list order changes.
        if (lockerIssuedAdapter != null) {
            lockerIssuedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the folder screen with the clicked id and name, then finishes the host activity, so
     * Back does not return to this list.
     */
    @Override
    public void onFolderClick(String id, String name) {
        Intent intent = new Intent(getActivity(), DigiFolderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * Result of the last image pick; onActivityResult clears it when a document is picked, so
     * uploadDocument reads only one source.
     */
    private ArrayList<ImageFile> browsedImage;
    /**
     * Result of the last document pick; onActivityResult clears it when an image is picked.
     */
    private ArrayList<NormalFile> browsedfile;

    /**
     * Pull-to-refresh reloads through refreshApi, which, unlike callApis, sends the request even
     * when the stored token is empty.
     */
    @Override
    public void onRefresh() {
        refreshApi();
    }

    private void refreshApi() {
        MTorvolinIssuedDocumentRequest mTorvolinIssuedDocumentRequest = new MTorvolinIssuedDocumentRequest();
        mTorvolinIssuedDocumentRequest.setToken(PreferenceConnector.readString("digi_device_token", "", getActivity()));
        getFileList(mTorvolinIssuedDocumentRequest);
    }

    /**
     * Asks Dexter for storage and camera permissions and shows the source chooser only when all
     * three are granted. Images go to the picker with request code 107, the camera allowed and at
     * most one pick; documents go to the picker with code 108, limited to one PDF.
     */
    private void checkForPermissions() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {
                            final CharSequence[] options = {getResources().getString(R.string.image_doc), getResources().getString(R.string.document)};
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(getResources().getString(R.string.select_file));
                            builder.setItems(options, (dialog, item) -> {
                                // The chosen entry is matched by its label text, so both
                                // comparisons must use the same string resources as the options
                                // array.
                                if (options[item].equals(getResources().getString(R.string.image_doc))) {
                                    Intent intent = new Intent(getContext(), ImagePickActivity.class);
                                    intent.putExtra("IsNeedCamera", true);
                                    intent.putExtra("MaxNumber", 1);
                                    startActivityForResult(intent, 107);
                                } else if (options[item].equals(getResources().getString(R.string.document))) {
                                    Intent intent3 = new Intent(getContext(), NormalFilePickActivity.class);
                                    intent3.putExtra("MaxNumber", 1);
                                    intent3.putExtra("Suffix", new String[]{"pdf"});
                                    startActivityForResult(intent3, 108);
                                }
                            });
                            builder.show();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), getResources().getString(R.string.permission), Toast.LENGTH_LONG).show();
                            }
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            if (getContext() != null) {
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);  // Open Apps detail Settings screen on permanent Denial
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request goes on without a custom rationale screen.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Routes picker results by request code: 107 fills the image list and 108 the document list,
     * and each clears the other so uploadDocument reads the right source. A cancelled pick or
     * missing data starts no upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset on every result; the upload interceptor sets it again from the picked path.
        fileName = "";
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 107) {
                if (data != null) {
                    browsedImage = data.getParcelableArrayListExtra("ResultPickImage");
                    browsedfile = null;
                    uploadDocument();
                }
            } else if (requestCode == 108) {
                if (data != null) {
                    browsedfile = data.getParcelableArrayListExtra("ResultPickFILE");
                    browsedImage = null;
                    uploadDocument();
                }
            }
        }
    }

    /**
     * Last path segment of the picked file, such as "scan.pdf" for a path ending in
     * "/Download/scan.pdf"; it is sent in the "path" header.
     */
    private String fileName = "";

    /**
     * Reads and Base64-encodes the picked file into the request body first, then posts it with
     * auth headers; on "200" the list is reloaded, otherwise the server's error description is
     * shown if there is one.
     */
    private void uploadDocument() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();

        OkHttpClient.Builder b = new OkHttpClient.Builder();


        // The interceptor runs when the request is sent, so the path header is taken from
        // whichever picked list is set at that moment.
        b.addInterceptor(chain -> {
            Request original = chain.request();

            String path = "";
            if (browsedImage != null && !browsedImage.isEmpty()) {
                path = browsedImage.get(0).getPath();
                fileName = new File(path).getName();
            } else if (browsedfile != null) {
                path = browsedfile.get(0).getPath();
                fileName = new File(path).getName();
            }

            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", getActivity()))
                    .header("Connection", "close")
                    .header("accessToken", PreferenceConnector.readString("digi_device_token", "", getActivity()))
                    .header("path", fileName)
                    .build();

            return chain.proceed(request);
        });

        MTorvolinFileUploadRequest mTorvolinFileUploadRequest = new MTorvolinFileUploadRequest();
        try {
            String doc_64_not_prefix = "", mime = "";
            // Images are decoded and compressed again as JPEG at quality 100, so the bytes sent
            // are JPEG, while the MIME type comes from the file's extension.
            if (browsedImage != null && !browsedImage.isEmpty()) {
                String path = browsedImage.get(0).getPath();
                mime = getMimeType(path);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                doc_64_not_prefix = Base64_base.encode(byteArray);

            } else if (browsedfile != null) {
                // Documents are sent byte for byte, with the MIME type that the picker reports.
                String path = browsedfile.get(0).getPath();
                mime = browsedfile.get(0).getMimeType();
                byte[] fileByteArray = readFile(path);
                doc_64_not_prefix = Base64_base.encode(fileByteArray);
            }
            mTorvolinFileUploadRequest.setBase64Doc(doc_64_not_prefix);
            mTorvolinFileUploadRequest.setMimeType(mime);
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            return;
        }

        OkHttpClient client = b.build();
        new Retrofit.Builder().baseUrl(Constant.TORVOLIN_URL).addConverterFactory(GsonConverterFactory.create())
                .client(client).build().create(RequestInterface.class)
                .uploadFileIndigilocker(mTorvolinFileUploadRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    String responsereceived = response.body().string();
                    JSONObject jsonObject = new JSONObject(responsereceived);
                    // Success is again the "200" string in the body; the list is then reloaded
                    // through callApis.
                    if (jsonObject.getString("response").equals("200")) { // File uploaded successfully
                        // This call throws if "data" is missing or is not an object, which sends
                        // control to the catch, so the list is not reloaded.
                        jsonObject.getJSONObject("data");
                        callApis();
                    } else {
                        // On failure the message is shown only when the data object has an
                        // "error_description"; otherwise nothing is shown.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        if (jsonObject1.has("error_description")) {
                            String s = jsonObject1.getString("error_description");
                            Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
                        }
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
     * Reads a whole file, given by its path, into memory.
     */
    public static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        return readFile(file);
    }

    /**
     * Reads the whole file into one array. The length check rejects files too large for an int:
     * for 3,000,000,000 bytes the cast gives a negative number that differs from the long value,
     * so an IOException is thrown before anything is allocated.
     */
    public static byte[] readFile(File file) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            long longlength = f.length();
            int length = (int) longlength;
            if (length != longlength)
                throw new IOException("File size >= 2 GB");
            byte[] data = new byte[length];
            f.readFully(data);
            return data;
        }
    }

    /**
     * Maps the extension in the given path to a MIME type with Android's MimeTypeMap; it returns
     * null when no type is registered for that extension.
     */
    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

}
