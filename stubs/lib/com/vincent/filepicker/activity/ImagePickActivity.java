// Stand-in for com.vincent.filepicker (a file/image picker library that is not served here):
// picks images through the system picker. The in-picker camera ("IsNeedCamera") is not offered.
package com.vincent.filepicker.activity;

import android.content.Intent;
import android.net.Uri;

import com.vincent.filepicker.Constant;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Returns the picked images as ArrayList&lt;ImageFile&gt; under Constant.RESULT_PICK_IMAGE.
 */
public class ImagePickActivity extends BasePickActivity {
    public static final String IS_NEED_CAMERA = "IsNeedCamera";

    @Override
    Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    void onPicked(List<File> files, List<Uri> uris, Intent result) {
        ArrayList<ImageFile> list = new ArrayList<>();
        for (File file : files) {
            ImageFile imageFile = new ImageFile();
            imageFile.setPath(file.getAbsolutePath());
            list.add(imageFile);
        }
        result.putParcelableArrayListExtra(Constant.RESULT_PICK_IMAGE, list);
    }
}
