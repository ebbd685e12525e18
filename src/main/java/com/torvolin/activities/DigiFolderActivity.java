/*
 * onCreate reads the folder id and name, builds the toolbar and list in code, attaches
 * FolderAdapter and then calls getFileList. getFileList fetches the whole account listing, keeps
 * only the items whose parent is this folder, and places them in fileModelClassArrayList. That
 * list is the state the callback and the adapter share: the callback clears and refills it, then
 * notifies the adapter, which reads it for its count and its rows. A tap on a subfolder goes
 * through openFolder, which starts a fresh copy of this screen. A tap on a file goes through
 * TorvoLinDownloadUtil to open it or to download it first.
 */
package com.torvolin.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.GalriRo.Requests.Torvolin.MTorvolinIssuedDocumentRequest;
import com.garvevel.TorvoLinIssuedResponse;
import com.google.gson.Gson;
import com.interfaces.RequestInterface;
import com.preferences.PreferenceConnector;
import com.torvolin.download.TorvoLinDownloadUtil;
import com.torvolin.modelclass.FileModelClass;
import com.utility.Constant;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.databinding.FolderLayoutBinding;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the files of one document locker folder, given by the extras "id" and "name": the items
 * of the account whose parent is that folder. Files open or download as on the locker home; a
 * subfolder opens in a new screen. Back returns to the locker home.
 */
public class DigiFolderActivity extends AppCompatActivity {
    private String folderId, folderName;
    private RecyclerView recyclerFolder;
    private ProgressDialog progressDialog = null;
    private final ArrayList<FileModelClass> fileModelClassArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra is null when the caller leaves it out. TextUtils.equals treats two nulls as
        // equal, so a null folderId keeps only the items whose parent is also null.
        folderId = getIntent().getStringExtra("id");
        folderName = getIntent().getStringExtra("name");

        // A toolbar with the folder's name over the list; the views are built here.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(folderName);
        root.addView(toolbar);
        recyclerFolder = new RecyclerView(this);
        recyclerFolder.setLayoutManager(new LinearLayoutManager(this));
        recyclerFolder.setAdapter(new FolderAdapter(this));
        root.addView(recyclerFolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        // Runs after the adapter is attached, so the callback's notifyDataSetChanged always has an
        // adapter to reach.
        getFileList();
    }

    /**
     * The locker home was closed when this folder opened, so back starts it again.
     */
    @Override
    public void onBackPressed() {
        // overridePendingTransition has to come right after startActivity so that the slide
        // animation applies to this switch.
        super.onBackPressed();
        startActivity(new Intent(this, TorvoLinHomeActivity.class));
        overridePendingTransition(R.anim.push_in_to_left, R.anim.push_in_to_right);
        finish();
    }

    private void getFileList() {
        // The dialog cannot be cancelled by the user; each of the two callbacks dismisses it,
        // whether the request succeeds or fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The interceptor adds these headers to every request made through this client. The
        // Authorization header uses the app's sign-in "token", read each time a request is sent,
        // while the locker's own token goes in the request body.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", DigiFolderActivity.this))
                .header("Connection", "close")
                .build())).build();
        MTorvolinIssuedDocumentRequest request = new MTorvolinIssuedDocumentRequest();
        // The locker access token is stored under "digi_device_token".
        request.setToken(PreferenceConnector.readString("digi_device_token", "", this));
        // A new client and Retrofit instance are built for each load, and nothing is kept between
        // calls. Retrofit on Android delivers the callback on the main thread, so it can update
        // views directly.
        new Retrofit.Builder().baseUrl(Constant.TORVOLIN_URL).addConverterFactory(GsonConverterFactory.create())
                .client(client).build().create(RequestInterface.class).getFileList(request)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        progressDialog.dismiss();
                        try {
                            // The call returns a raw ResponseBody, so the JSON is parsed here. The
                            // body stream can be read only once.
                            TorvoLinIssuedResponse issuedResponse = new Gson().fromJson(response.body().string(), TorvoLinIssuedResponse.class);
                            // A reply with no response key makes getResponse return null; equals
                            // then throws, and the catch shows the same toast as a non-200 reply.
                            // A null body or a missing data or items list ends the same way.
                            if (issuedResponse.getResponse().equals("200")) {
                                // Clearing first means a second load replaces the rows and does
                                // not add to them.
                                fileModelClassArrayList.clear();
                                // The service returns every item in the account, and filtering on
                                // parent picks out this folder. For example, items whose parents
                                // are "A", "B" and "A" give two rows when folderId is "A".
                                for (TorvoLinIssuedResponse.Item item : issuedResponse.getData().getItems()) {
                                    if (!TextUtils.equals(item.getParent(), folderId)) continue;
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
                                // The adapter is notified once, after the list is complete, and
                                // the empty-list toast follows it.
                                recyclerFolder.getAdapter().notifyDataSetChanged();
                                if (fileModelClassArrayList.isEmpty()) {
                                    Toast.makeText(DigiFolderActivity.this, getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(DigiFolderActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(DigiFolderActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(DigiFolderActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Opens a subfolder in place of this one, so back still leads to the locker home.
     */
    private void openFolder(FileModelClass folder) {
        // The new screen fetches the account listing again and does not reuse this screen's list.
        Intent intent = new Intent(this, DigiFolderActivity.class);
        intent.putExtra("id", folder.getId());
        intent.putExtra("name", folder.getName());
        startActivity(intent);
        finish();
    }

    /**
     * One folder_layout row per item; an item with an empty uri is a subfolder.
     */
    private class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
        private final Context context;

        FolderAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FolderHolder(FolderLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
            FileModelClass file = fileModelClassArrayList.get(position);
            // TextUtils.isEmpty is also true for a null uri, so an item with no uri counts as a
            // folder.
            boolean isFolder = TextUtils.isEmpty(file.getUri());
            holder.binding.fileNameFolder.setText(file.getName());
            holder.binding.fileNameDescription.setText(file.getDescription());
            holder.binding.fileNameDate.setText(Constant.dateFormat(file.getDate(), Constant.TORVOLIN_DATE_PATTERN));
            holder.binding.imagePdfFolder.setImageResource(isFolder ? R.drawable.folder : R.drawable.pdf);
            // Folders show the arrow and no menu, and files show the menu and no arrow.
            holder.binding.arrowClick.setVisibility(isFolder ? View.VISIBLE : View.GONE);
            holder.binding.menuFolder.setVisibility(isFolder ? View.GONE : View.VISIBLE);

            // A row tap opens a folder, opens a file that is already downloaded, or else downloads
            // the file and opens it once the download completes.
            holder.binding.linearFolder.setOnClickListener(v -> {
                if (isFolder) {
                    openFolder(file);
                } else if (TorvoLinDownloadUtil.isFileDownloaded(file)) {
                    TorvoLinDownloadUtil.openFile(file, context);
                } else {
                    TorvoLinDownloadUtil.downloadFile(file, context, new TorvoLinDownloadUtil.DiGiDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The holder's current position is read here because the row may have
                            // moved while the download ran.
                            notifyItemChanged(holder.getAdapterPosition());
                            TorvoLinDownloadUtil.openFile(file, context);
                        }

                        @Override
                        public void onDownloadError() {
                        }
                    });
                }
            });

            // Same menu as the locker home rows: open, download, details.
            holder.binding.menuFolder.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(context, holder.binding.menuFolder);
                // The menu is chosen at tap time from the file's download state, so it reflects a
                // download finished since the row was bound.
                popup.getMenuInflater().inflate(TorvoLinDownloadUtil.isFileDownloaded(file) ? R.menu.menu_digi_file : R.menu.menu_digi_file_download, popup.getMenu());
                popup.setOnMenuItemClickListener(item -> {
                    int id = item.getItemId();
                    if (id == R.id.menu_item1) {
                        TorvoLinDownloadUtil.openFile(file, context);
                    } else if (id == R.id.menu_item2 || id == R.id.menu_item_download) {
                        TorvoLinDownloadUtil.downloadFile(file, context, new TorvoLinDownloadUtil.DiGiDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                notifyItemChanged(holder.getAdapterPosition());
                            }

                            @Override
                            public void onDownloadError() {
                            }
                        });
                    } else if (id == R.id.menu_item3) {
                        // The details screen gets its data only from these four extras.
                        Intent intent = new Intent(context, DetailActivity.class);
                        intent.putExtra("description", file.getDescription());
                        intent.putExtra("issuer", file.getIssuer());
                        intent.putExtra("uri", file.getUri());
                        intent.putExtra("date", file.getDate());
                        context.startActivity(intent);
                    }
                    // Returning true consumes every click, including an id that none of the
                    // branches match.
                    return true;
                });
                popup.show();
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the shared list, so after each notify the rows match whatever
            // the callback last put in it.
            return fileModelClassArrayList.size();
        }

        class FolderHolder extends RecyclerView.ViewHolder {
            final FolderLayoutBinding binding;

            FolderHolder(FolderLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
