// Stand-in for uCrop (com.yalantis.ucrop): only the result side the app reads. The served uCrop
// (2.2.0-native) is built on the old support library and native code, and the app never starts a crop itself.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public final class UCrop {

    public static final int REQUEST_CROP = 69;

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private UCrop() {
    }

    /** The cropped image's uri from a crop result, or null when the result carries none. */
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
