/*
 * A non-cancelable, indeterminate progress dialog that can show a directory server logo and can
 * stay open for a minimum time. create builds it, and the logo setters must run before the dialog
 * is first created, because onCreate is the only place the logo is applied. showProgress shows the
 * dialog and records the start time, and dismiss blocks until the minimum duration has passed.
 * Both showProgress and the wait in dismiss depend on the owning activity's root view being shown.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.concurrent.TimeUnit;

public class UsdkProgressDialog extends ProgressDialog {


    private final static String TAG = UsdkProgressDialog.class.getSimpleName();


    private Bitmap logo;

    private int logoResourceId;

    private ProgressBar progressBar;

    private Activity activity;

    private long startTimeMillis;

    private long minimumDurationMillis;


    /**
     * The minimum is kept in milliseconds: 2 seconds becomes 2000, and 0 turns off the wait in
     * dismiss.
     */
    private UsdkProgressDialog(Activity context, int minimumDurationSeconds) {
        super(context);
        this.minimumDurationMillis = TimeUnit.SECONDS.toMillis(minimumDurationSeconds);
        this.activity = context;
    }


    static UsdkProgressDialog create(Activity context, int minimumDurationSeconds) {
        UsdkProgressDialog usdkProgressDialog = new UsdkProgressDialog(context, minimumDurationSeconds);
        usdkProgressDialog.setIndeterminate(true);
        usdkProgressDialog.setCancelable(false);
        return usdkProgressDialog;
    }


    private void applyLogo() {
        findViewById(R.id.content_frame).setBackgroundColor(Color.WHITE);
        ((ImageView) findViewById(R.id.directory_server_logo)).setImageBitmap(this.logo);
    }


    void setLogoResourceId(int logoResourceId) {
        this.logoResourceId = logoResourceId;
    }


    /**
     * When the activity's root view is not shown, the call does nothing: the dialog stays hidden
     * and no start time is recorded.
     */
    void showProgress() {

        if(this.activity.getWindow().getDecorView().getRootView().isShown()){
            this.startTimeMillis = System.currentTimeMillis();
            super.show();
        }

    }


    @Override
    public void dismiss() {
        // Always dismisses. Only while the activity's root view is shown does it first block the
        // calling thread for the remaining minimum time: shown at 0 with 2000 ms minimum and
        // dismissed at 500 ms, it sleeps 1500 ms.
        if(this.activity.getWindow().getDecorView().getRootView().isShown()){
            // If showProgress never recorded a start time, it is 0, the sum lies in the past and
            // no wait happens.
            if (this.minimumDurationMillis > 0 && this.startTimeMillis + this.minimumDurationMillis > System.currentTimeMillis()) {
                long delay = this.startTimeMillis + this.minimumDurationMillis - System.currentTimeMillis();
                try {
                    TimeUnit.MILLISECONDS.sleep(delay);
                } catch (InterruptedException e) {
                    Log.d(TAG, "Cannot prolong progress dialog duration", e);
                }
            }
        }
        super.dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_ds_progress_dialog);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        this.progressBar = (ProgressBar) findViewById(R.id.progress);

        // With neither a bitmap nor a resource id, only the spinner is tinted white over the
        // transparent background; a resource id of 0 counts as unset.
        if (this.logo == null && this.logoResourceId == 0) {
            this.progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }

        if (this.logo != null) {
            applyLogo();
        }

        // A bitmap wins over a resource id: the resource is used only when no bitmap was set.
        if (this.logo == null && this.logoResourceId != 0) {
            findViewById(R.id.content_frame).setBackgroundColor(Color.WHITE);
            ((ImageView) findViewById(R.id.directory_server_logo)).setImageResource(this.logoResourceId);
        }
    }


    /**
     * <b>setImage:</b>sets the image bitmap <b>logo</b> for this instance
     *
     * @param logo the bitmap to set
     */
    public void setImage(Bitmap logo) {
        // Takes effect only if it is set before onCreate runs.
        this.logo = logo;
    }

}
