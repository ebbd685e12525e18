package com.torvolin.download;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import com.GalriRo.Requests.Torvolin.MTorvolinDownloadRequest;
import com.interfaces.RequestInterface;
import com.preferences.PreferenceConnector;
import com.torvolin.modelclass.FileModelClass;
import com.utility.Constant;
import com.utility.GenericFileProvider;
import com.zenterix.dgr.punjab_msewa.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONObject;

/**
 * Downloads document locker files into the app's files folder and opens them with an installed
 * viewer. A file counts as downloaded when its copy exists there.
 */
public class TorvoLinDownloadUtil {

    /**
     * The files folder is only known once a call with a Context has run, so until then every
     * file counts as not downloaded.
     */
    private static File downloadDir;

    private static File localFile(FileModelClass file) {
        // The uri identifies the file within the locker; a slash in it would name a subfolder.
        return new File(downloadDir, file.getUri().replace('/', '_'));
    }

    private static void rememberDir(Context context) {
        downloadDir = new File(context.getFilesDir(), "torvolin");
        downloadDir.mkdirs();
    }

    public static boolean isFileDownloaded(FileModelClass file) {
        return downloadDir != null && localFile(file).exists();
    }

    /**
     * Opens the downloaded copy through GenericFileProvider with the file's MIME type; a toast
     * says so when no installed app can show it.
     */
    public static void openFile(FileModelClass file, Context context) {
        rememberDir(context);
        Uri uri = GenericFileProvider.getUriForFile(context, context.getPackageName() + ".provider", localFile(file));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, file.getMime());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the file by its uri with the stored access token and writes the decoded bytes to the
     * files folder. The listener hears of success only after the copy is complete; a failed copy
     * is deleted and its error shown.
     */
    public static void downloadFile(FileModelClass file, Context context, DiGiDownloadListener listener) {
        rememberDir(context);
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.loading_new));
        progressDialog.setCancelable(false);
        progressDialog.show();

        OkHttpClient.Builder b = new OkHttpClient.Builder();
        b.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + PreferenceConnector.readString("token", "", context))
                .header("Connection", "close")
                .build()));

        MTorvolinDownloadRequest request = new MTorvolinDownloadRequest();
        request.setUri(file.getUri());
        request.setToken(PreferenceConnector.readString("digi_device_token", "", context));

        new Retrofit.Builder().baseUrl(Constant.TORVOLIN_URL).addConverterFactory(GsonConverterFactory.create())
                .client(b.build()).build().create(RequestInterface.class)
                .getDownloadedFile(request).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        progressDialog.dismiss();
                        File target = localFile(file);
                        String error = context.getResources().getString(R.string.something_wrong);
                        boolean saved = false;
                        try (OutputStream out = new FileOutputStream(target)) {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // Success is the string "200" in the body; data then carries the file
                            // as base64Doc. Otherwise data.error_description, when present, is shown.
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (jsonObject.getString("response").equals("200")) {
                                out.write(Base64.decode(data.getString("base64Doc"), Base64.DEFAULT));
                                saved = true;
                            } else if (data.has("error_description")) {
                                error = data.getString("error_description");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            saved = false;
                        }
                        if (saved) {
                            listener.onDownloadComplete();
                            return;
                        }
                        target.delete();
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                        listener.onDownloadError();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        listener.onDownloadError();
                    }
                });
    }

    /**
     * Told once per downloadFile call, on the main thread.
     */
    public interface DiGiDownloadListener {
        void onDownloadComplete();

        void onDownloadError();
    }
}
