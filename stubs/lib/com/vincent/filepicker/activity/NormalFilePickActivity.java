// Stand-in for com.vincent.filepicker (a file/image picker library that is not served here):
// picks documents through the system picker, limited to the file suffixes given in "Suffix".
package com.vincent.filepicker.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.vincent.filepicker.Constant;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Returns the picked documents as ArrayList&lt;NormalFile&gt; under Constant.RESULT_PICK_FILE, each
 * with the MIME type the content provider reports (else the one of its file suffix).
 */
public class NormalFilePickActivity extends BasePickActivity {
    public static final String SUFFIX = "Suffix";

    @Override
    Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        String[] suffixes = getIntent().getStringArrayExtra(SUFFIX);
        if (suffixes != null) {
            List<String> mimeTypes = new ArrayList<>();
            for (String suffix : suffixes) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
                if (mime != null) mimeTypes.add(mime);
            }
            if (!mimeTypes.isEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        return intent;
    }

    @Override
    void onPicked(List<File> files, List<Uri> uris, Intent result) {
        ArrayList<NormalFile> list = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            NormalFile normalFile = new NormalFile();
            normalFile.setPath(files.get(i).getAbsolutePath());
            String mime = getContentResolver().getType(uris.get(i));
            if (mime == null) {
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(files.get(i).getName()));
            }
            normalFile.setMimeType(mime);
            list.add(normalFile);
        }
        result.putParcelableArrayListExtra(Constant.RESULT_PICK_FILE, list);
    }
}
