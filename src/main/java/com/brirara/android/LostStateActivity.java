/*
 * Lets an SDK screen report that its state is gone, once per process. The first call sends a local
 * broadcast carrying the 3DS Server transaction ID; if no receiver takes it, a dialog that cannot
 * be dismissed is shown, and its button finishes the activity. Later calls, from any subclass
 * instance, just finish.
 */
package com.brirara.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base activity for SDK screens that have lost their static state and can't continue operation.
 */
class LostStateActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and is reset only by a new process.
     */
    private static boolean lostStateReported;

    void showLostStateDialog(final String threeDsServerTransId) {
        if (lostStateReported) {
            finish();
            return;
        }

        Intent intent = new Intent("usdk_lost_state_action");
        if (threeDsServerTransId != null) {
            intent.putExtra("three_ds_server_trans_id", threeDsServerTransId);
        }

        // LocalBroadcastManager returns false when no receiver matched the action, and that
        // triggers the dialog fallback.
        boolean broadcastSentSuccess = LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        if (!broadcastSentSuccess) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.dialog_msg_app_lost_state, threeDsServerTransId));

            builder.setPositiveButton(getString(R.string.btn_back_to_app), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            Dialog dialog = builder.create();
            dialog.setTitle(getString(R.string.dialog_title_app_lost_state));
            dialog.setCanceledOnTouchOutside(false);
            // With both cancel paths off, only the button closes the dialog.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            finish();
        }

        // Set after either branch, so a report delivered by broadcast also suppresses all later
        // ones.
        lostStateReported = true;
    }
}
