// Stand-in for the library com.inderbagga.imagepicker (ImagePicker), which no registry here serves.
// It does the real work simply: the gallery is opened with ACTION_GET_CONTENT and the camera with
// ACTION_IMAGE_CAPTURE; a camera picture is saved as a JPEG file. The result reaches the calling
// fragment's onActivityResult under its request code, as the library's does: RESULT_OK with the
// picture's Uri as data, or RESULT_ERROR with a message read by getError. Cropping is not offered.
package com.inderbagga.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Picks a picture (or, with other gallery MIME types, any document) for a fragment.
 */
public class ImagePicker {

    /** Result code of a failed pick; the message is read with getError. */
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_ERROR = "extra.error";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /**
     * The message of a RESULT_ERROR result.
     */
    public static String getError(@Nullable Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    /**
     * Collects the options and starts the pick.
     */
    public static class Builder {
        private final Fragment fragment;
        private boolean camera = true;
        private boolean gallery = true;
        private String[] mimeTypes = new String[0];
        private File saveDir;
        private int maxWidth;
        private int maxHeight;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** Kept for the callers; this stand-in hands back the picture uncropped. */
        public Builder crop() {
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            gallery = true;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            gallery = false;
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /** Folder the camera picture is written to (the cache folder by default). */
        public Builder saveDir(File file) {
            this.saveDir = file;
            return this;
        }

        /** The camera picture is scaled down to fit these bounds. */
        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        /**
         * Starts the pick; the fragment's onActivityResult gets requestCode. With both sources
         * allowed the gallery is used.
         */
        public void start(int requestCode) {
            PickerFragment picker = new PickerFragment();
            Bundle args = new Bundle();
            args.putInt("requestCode", requestCode);
            args.putBoolean("camera", camera && !gallery);
            args.putStringArray("mimeTypes", mimeTypes);
            args.putString("saveDir", saveDir != null ? saveDir.getAbsolutePath() : null);
            args.putInt("maxWidth", maxWidth);
            args.putInt("maxHeight", maxHeight);
            picker.setArguments(args);
            fragment.getChildFragmentManager().beginTransaction()
                    .add(picker, "ImagePicker" + requestCode)
                    .commitNow();
        }
    }

    /**
     * Headless fragment that launches the gallery or camera and hands the answer to its parent.
     */
    public static class PickerFragment extends Fragment {
        private static final int PICK = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Launch once; after a re-creation the answer is still on its way.
            if (savedInstanceState != null) {
                return;
            }
            Bundle args = requireArguments();
            Intent intent;
            if (args.getBoolean("camera")) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                String[] mimeTypes = args.getStringArray("mimeTypes");
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (mimeTypes == null || mimeTypes.length == 0) {
                    intent.setType("image/*");
                } else if (mimeTypes.length == 1) {
                    intent.setType(mimeTypes[0]);
                } else {
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
            }
            try {
                startActivityForResult(intent, PICK);
            } catch (ActivityNotFoundException | SecurityException e) {
                finish(RESULT_ERROR, error(e.getMessage()));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != PICK) {
                return;
            }
            if (resultCode != Activity.RESULT_OK) {
                finish(Activity.RESULT_CANCELED, null);
                return;
            }
            Bundle args = requireArguments();
            try {
                Uri uri;
                if (args.getBoolean("camera")) {
                    Bitmap bitmap = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
                    if (bitmap == null) {
                        finish(RESULT_ERROR, error("No picture was taken."));
                        return;
                    }
                    uri = save(scale(bitmap, args.getInt("maxWidth"), args.getInt("maxHeight")), args.getString("saveDir"));
                } else {
                    uri = data != null ? data.getData() : null;
                    if (uri == null) {
                        finish(RESULT_ERROR, error("No file was picked."));
                        return;
                    }
                }
                Intent result = new Intent();
                result.setData(uri);
                result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                finish(Activity.RESULT_OK, result);
            } catch (Exception e) {
                finish(RESULT_ERROR, error(e.getMessage()));
            }
        }

        private Uri save(Bitmap bitmap, @Nullable String dir) throws Exception {
            File folder = dir != null ? new File(dir) : new File(requireContext().getCacheDir(), "ImagePicker");
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IllegalStateException("Cannot create " + folder);
            }
            File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        }

        private static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
            if (maxWidth <= 0 || maxHeight <= 0
                    || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
                return bitmap;
            }
            float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        }

        private static Intent error(@Nullable String message) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_ERROR, message != null ? message : "Unknown Error!");
            return intent;
        }

        /** Hands the answer to the fragment that asked and removes this one. */
        private void finish(int resultCode, @Nullable Intent data) {
            Fragment parent = getParentFragment();
            int requestCode = requireArguments().getInt("requestCode");
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (parent != null) {
                parent.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
