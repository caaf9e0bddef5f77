// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), which is not served here: the builder starts
// ImagePickerActivity, whose picked (cropped / scaled / compressed) file's uri comes back through the caller's
// onActivityResult as data.data.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_CROP_SQUARE = "extra.crop_square";
    static final String EXTRA_MAX_KB = "extra.image_max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    /** The error message of a RESULT_ERROR result; never null. */
    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private boolean cropSquare;
        private int maxKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /** Crop is chosen with cropSquare; a free crop keeps the whole picture. */
        public Builder crop() {
            // crop() changes nothing in this stub, unlike ImagePicker, where it opens a crop
            // screen with a free aspect ratio after the image is picked.
            return this;
        }

        public Builder cropSquare() {
            this.cropSquare = true;
            return this;
        }

        public Builder compress(int maxKb) {
            this.maxKb = maxKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void start() {
            Activity host = activity != null ? activity : fragment.requireActivity();
            Intent intent = new Intent(host, ImagePickerActivity.class)
                    .putExtra(EXTRA_CROP_SQUARE, cropSquare)
                    .putExtra(EXTRA_MAX_KB, maxKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }
}
