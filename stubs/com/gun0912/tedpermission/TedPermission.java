// Stand-in for TedPermission (com.gun0912.tedpermission 2.x API), which is not served here: it asks for
// the permissions through the platform (ActivityResultRegistry + RequestMultiplePermissions), after the
// rationale dialog when one is set, and reports the granted / denied outcome to the listener on the main thread.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TedPermission {

    private static final String PREFS = "tedpermission";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * False only when a permission was asked for before, is still denied and the platform will no
     * longer show its request ("don't ask again"); true otherwise, also when it was never asked.
     */
    public static boolean canRequestPermission(Activity activity, String... permissions) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (prefs.getBoolean(permission, false)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private CharSequence rationaleMessage;
        private CharSequence rationaleConfirmText;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setRationaleMessage(@StringRes int messageId) {
            this.rationaleMessage = context.getString(messageId);
            return this;
        }

        public Builder setRationaleConfirmText(String text) {
            this.rationaleConfirmText = text;
            return this;
        }

        public void check() {
            final List<String> denied = deniedOf(Arrays.asList(permissions));
            if (denied.isEmpty()) {
                deliver(denied);
                return;
            }
            // Unlike TedPermission, which asks through an activity of its own that it starts from
            // the given context, this stub can ask only when the context is a ComponentActivity or
            // wraps one. An application or service context therefore gets the report below without
            // any request being shown.
            final ComponentActivity activity = findActivity(context);
            if (activity == null) {
                // Without an activity nothing can be asked: report what is missing.
                deliver(denied);
                return;
            }
            if (rationaleMessage != null) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationaleMessage)
                        .setCancelable(false)
                        .setPositiveButton(rationaleConfirmText != null ? rationaleConfirmText : activity.getString(android.R.string.ok),
                                (dialog, which) -> request(activity, denied))
                        .show();
            } else {
                request(activity, denied);
            }
        }

        private void request(ComponentActivity activity, List<String> toAsk) {
            SharedPreferences.Editor editor = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
            for (String permission : toAsk) {
                editor.putBoolean(permission, true);
            }
            editor.apply();
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register(
                    "tedpermission#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        deliver(deniedOf(Arrays.asList(permissions)));
                    });
            holder[0].launch(toAsk.toArray(new String[0]));
        }

        private List<String> deniedOf(List<String> wanted) {
            List<String> denied = new ArrayList<>();
            for (String permission : wanted) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            return denied;
        }

        private void deliver(final List<String> denied) {
            if (listener == null) {
                return;
            }
            final PermissionListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (denied.isEmpty()) {
                    target.onPermissionGranted();
                } else {
                    target.onPermissionDenied(denied);
                }
            });
        }

        private static ComponentActivity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof ComponentActivity) {
                    return (ComponentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
