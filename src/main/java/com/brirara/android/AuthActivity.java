/*
 * Starts an authentication flow. onCreate reads the request from the intent, checks the stored
 * callback delegate and creates an AuthFlow, which either fetches the supported versions or, after
 * recreation, reprocesses the saved JSON. showDsSelectionDialog lists directory servers as radio
 * buttons with logos and reports the choice or a cancellation to a listener. selectedDsIdentifier
 * and dialogShown carry the dialog's state, so onSaveInstanceState can restore an open dialog and
 * onDestroy can dismiss it.
 */
package com.brirara.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.List;

import org.emvco.threeds.core.DirectoryServer;

public class AuthActivity extends LostStateActivity {

    private static final String TAG = AuthActivity.class.getSimpleName();

    /**
     * Stays null when onCreate finds the transaction state lost, which is why onDestroy and
     * onSaveInstanceState check it.
     */
    private AuthFlow authPresenter;
    private AuthRequestParams authData;

    private AlertDialog dialog;
    /**
     * True from show() until OK with a selection, Cancel, or cancelling. It controls both saving
     * the dialog state and dismissing the dialog in onDestroy.
     */
    private boolean dialogShown = false;
    /**
     * Written by the radio listener and restored from saved state so the same button is checked
     * again. It is cleared after a confirmed choice.
     */
    private String selectedDsIdentifier;

    void showDsSelectionDialog(final Activity activity,
                               final List<DirectoryServerItem> directoryServerData,
                               final AuthFlow.DirectoryServerListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_select_ds, null);
        dialogBuilder.setView(dialogView);

        final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.ds_radio_group);

        // Ids start at 1 and increase, so each button has a distinct id that never equals -1,
        // which RadioGroup reports when nothing is checked.
        int id = 1;
        for (DirectoryServerItem ds : directoryServerData) {
            RadioButton rb = new RadioButton(activity);
            // Precondition: each item's identifier has an entry in the service's directoryServers
            // map, because the result is used directly.
            DirectoryServer directoryServer = UsdkThreeDS2ServiceImpl.getInstance().directoryServers.get(ds.getDsIdentifier());
            rb.setText(directoryServer.getProviderName());
            rb.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimension(R.dimen.ds_dialog_item_text_size));
            rb.setId(id++);
            rb.setTag(ds);

            if (ds.getDsIdentifier().equals(selectedDsIdentifier)) {
                rb.setChecked(true);
            }

            // Only checked=true is recorded; unchecking the previous button fires with false and
            // is ignored.
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        selectedDsIdentifier = ((DirectoryServerItem) compoundButton.getTag()).getDsIdentifier();
                    }
                }
            });

            // Logo sources are tried in order: a supplied bitmap, then a drawable resource id,
            // where 0 means none. Drawables that are neither bitmaps nor vectors leave dsLogo
            // null, so the button gets no icon.
            Bitmap dsLogo = null;

            if (directoryServer.getDsLogo() != null) {
                dsLogo = directoryServer.getDsLogo();
            } else if (directoryServer.getDsLogoResourceId() != 0) {
                Drawable drawable = AppCompatResources.getDrawable(this, directoryServer.getDsLogoResourceId());

                if (drawable instanceof BitmapDrawable) {
                    dsLogo = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
                    int width;
                    int height;

                    // Drawables without an intrinsic size report -1, and the logo width dimension
                    // is then used as the fallback size.
                    if (drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
                        width = drawable.getIntrinsicWidth();
                        height = drawable.getIntrinsicHeight();
                    } else {
                        width = activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width);
                        height = activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width);
                    }

                    dsLogo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(dsLogo);
                    // The bounds cover the whole canvas so the vector is rasterized to fill the
                    // new bitmap.
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }

            if (dsLogo != null) {
                // The logo is scaled to the fixed logo width, and the height is derived by
                // ThreeDsUtils.multiplyByRatio from the logo's height, its width and that target
                // width.
                int height = ThreeDsUtils.multiplyByRatio(dsLogo.getHeight(), dsLogo.getWidth(),
                        activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width));
                Bitmap scaledLogo = Bitmap.createScaledBitmap(dsLogo,
                        activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width),
                        height,
                        true);
                rb.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(activity.getResources(), scaledLogo), null, null, null);
                // The padding is given in pixels and separates the logo from the text.
                rb.setCompoundDrawablePadding(25);
            }

            radioGroup.addView(rb);
        }

        // The real OK handler is installed in onShow. Replacing the button's click listener there
        // keeps the dialog open when nothing is checked, whereas a builder listener would always
        // dismiss it.
        dialogBuilder.setPositiveButton(activity.getString(android.R.string.ok), null);
        dialogBuilder.setNegativeButton(activity.getString(R.string.cancel_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogShown = false;
                listener.onCancelled();
            }
        });
        dialog = dialogBuilder.create();
        // Touches outside the dialog are ignored, but a back press still cancels it and reaches
        // the OnCancelListener below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // Despite the variable name, this is the OK button; it exists only once the dialog
                // is shown.
                View cancelBtn = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no checked button the id is -1, findViewById returns null, and the
                        // dialog stays open behind a toast.
                        RadioButton checkedButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());

                        if (checkedButton == null) {
                            Toast.makeText(activity,
                                    activity.getString(R.string.toast_ds_not_selected_msg), Toast.LENGTH_LONG).show();
                            return;
                        }

                        DirectoryServerItem selectedDirectory = (DirectoryServerItem) checkedButton.getTag();
                        // The state is cleared before the listener is notified, so a later save
                        // stores no stale dialog data.
                        dialogShown = false;
                        selectedDsIdentifier = null;
                        listener.onSelected(selectedDirectory);
                        dialogInterface.dismiss();
                    }
                });

            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogShown = false;
                listener.onCancelled();
            }
        });
        // The flag is set before show() so a save occurring while the dialog is open includes its
        // state.
        dialogShown = true;
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Intent intent = getIntent();

        authData = (AuthRequestParams) intent.getExtras().get("authData");
        // A null inner delegate is treated as lost state. The lost-state dialog is shown with any
        // transaction id saved earlier, and authPresenter stays null.
        AuthCallbackDelegate callbackDelegate = (AuthCallbackDelegate) UsdkThreeDS2ServiceImpl.getAuthCallback();
        if (callbackDelegate.delegate == null) {
            Log.e(TAG, "Transaction state has been lost so there is not ability to continue transaction.");
            showLostStateDialog(savedInstanceState != null ? savedInstanceState.getString("threeDsTransIdKey") : null);
            return;
        }

        authPresenter = new AuthFlow(this,
                UsdkThreeDS2ServiceImpl.getInstance());

        authPresenter.setRequestParams(authData);
        try {
            // On recreation the flow resumes only if the supported-versions JSON was saved, which
            // happens only while the dialog is open; otherwise nothing more runs. Any exception
            // goes to handleError.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("supportedVersionByDsResponseKey")) {
                    selectedDsIdentifier = savedInstanceState.getString("selectedDsIdentifierIdKey");
                    authPresenter.processSupportedVersions(savedInstanceState.getString("supportedVersionByDsResponseKey"), callbackDelegate);
                }
            } else {
                authPresenter.fetchSupportedVersions(callbackDelegate);
            }
        } catch (Exception e) {
            authPresenter.handleError(e, callbackDelegate);
        }
    }

    @Override
    protected void onDestroy() {
        if (authPresenter != null) {
            authPresenter.hideProgressDialog();
        }

        // Dismissing an open dialog before destruction avoids Android's leaked-window error.
        if (dialogShown) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (authPresenter == null) {
            return;
        }
        // The transaction id is saved so that the lost-state path in the next onCreate can show
        // it.
        if (authPresenter.getTransactionId() != null) {
            outState.putString("threeDsTransIdKey", authPresenter.getTransactionId());
        }

        if (authPresenter.getSupportedVersionsJson() != null) {
            // The JSON and the selection are saved only while the dialog is open, which pairs with
            // onCreate's containsKey check.
            if (dialogShown) {
                Log.d(TAG, "Saved supported version by DS response");
                outState.putString("supportedVersionByDsResponseKey", authPresenter.getSupportedVersionsJson());
                outState.putString("selectedDsIdentifierIdKey", selectedDsIdentifier);
            }
        }
    }
}
