/*
 * Binds one resident dashboard object to its layout: that object drives the welcome text, a
 * reference-number label, the move-out button's visibility, the logo image and the background
 * colour of the card holding the logo. The constructor maps the inflated view tree into a
 * twenty-slot array, passes most slots to the parent class, keeps three views in local fields,
 * then marks everything dirty. setSourceData and invalidateAll only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock, derives every display
 * value from one read of the data and writes them all to the views.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class FragmentResidentDashboardBindingImpl extends FragmentResidentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 6 to 19; slots 0 to
        // 5 are the views the constructor reads by index and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 6);
        sViewsWithIds.put(R.id.update_profile, 7);
        sViewsWithIds.put(R.id.payment_history, 8);
        sViewsWithIds.put(R.id.btn_contact_us, 9);
        sViewsWithIds.put(R.id.ll_status, 10);
        sViewsWithIds.put(R.id.tv_acc_status, 11);
        sViewsWithIds.put(R.id.deactive, 12);
        sViewsWithIds.put(R.id.btn_cylinder, 13);
        sViewsWithIds.put(R.id.btn_place_order, 14);
        sViewsWithIds.put(R.id.ll_latest_order, 15);
        sViewsWithIds.put(R.id.latest_bill_heading, 16);
        sViewsWithIds.put(R.id.tv_order_not_found, 17);
        sViewsWithIds.put(R.id.rv_latest_orders, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentResidentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one more than the highest slot in sViewsWithIds, 19, so every slot fits;
        // the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentResidentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observed fields, which is why onFieldChange has no
        // cases. Each cast must match the view's real type in the layout or a ClassCastException
        // follows, and the slot order must match the parent's parameter order, which the casts
        // cannot check between two views of the same type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset only after mapBindings has read them, so they are no longer needed once
        // the slots are filled.
        this.btnMoveOut.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRefNo.setTag(null);
        this.welcomeText.setTag(null);

        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even if no data has been set; with no
        // data the button and reference label come out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost because
                // executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.modules.dashboard.tenant.data.ResidentDashboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.ResidentDashboard SourceData) {
        // The field is written before bit 0x1 is raised, so a pass that sees the bit also finds
        // the new object.
        this.mSourceData = SourceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told with the same id 26 that setVariable accepts; the views themselves
        // change only when the requested rebind runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no field change ever reaches here, so this always returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass raises a bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean referenceNumberCase = false;
        boolean moveRefundDetailExistsSourceData = false;
        com.minolix.emaratphase2.modules.dashboard.tenant.data.ResidentDashboard sourceData = mSourceData;
        java.lang.String referenceNumber = null;
        java.lang.String companyLogo = null;
        int moveRefundDetailExistsViewVISIBLEViewGONE = 0;
        java.lang.String referenceNumberString = null;
        boolean companyNameCase = false;
        boolean commonUtilsisCommercialTxt = false;
        java.lang.String companyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and the move-out flag stays false, giving
                // an empty welcome text, a hidden reference label, a hidden button and the primary
                // card colour.
                if (sourceData != null) {
                    // read sourceData.referenceNumber
                    referenceNumber = sourceData.getReferenceNumber();
                    // read sourceData.moveRefundDetailExists
                    moveRefundDetailExistsSourceData = sourceData.isMoveRefundDetailExists();
                    // read sourceData.companyName
                    companyName = sourceData.getCompanyName();
                    // read sourceData.companyLogo
                    companyLogo = sourceData.getCompanyLogo();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(moveRefundDetailExistsSourceData) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read sourceData.referenceNumber != null
                    referenceNumberCase = (referenceNumber) != (null);
                    // read sourceData.moveRefundDetailExists ? View.VISIBLE : View.GONE
                    moveRefundDetailExistsViewVISIBLEViewGONE = ((moveRefundDetailExistsSourceData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read sourceData.companyName != null
                    companyNameCase = (companyName) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(referenceNumberCase) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(companyNameCase) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read sourceData.companyLogo.isEmpty()
                    if (companyLogo != null) {
                // A null logo leaves this false; that case is caught instead at the colour choice
                // below.
                commonUtilsisCommercialTxt = companyLogo.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(commonUtilsisCommercialTxt) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        java.lang.String tvRefNoAndroidStringReferenceNumberString = null;
        int CommonUtilsisCommercialEmptyTxtColorPrimaryColorWhite = 0;
        boolean CommonUtilsisCommercialEmptyTxtColorPrimaryColorWhitecommonUtilsisCommercialTxt = false;
        java.lang.String welcomeTextCompanyNameString = null;
        int referenceNumberCaseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // logo missing or empty selects the primary colour
                if(commonUtilsisCommercialTxt) {
                    // Example: logo "" or null picks colorPrimary; a logo value such as "a.png"
                    // picks white.
                    CommonUtilsisCommercialEmptyTxtColorPrimaryColorWhitecommonUtilsisCommercialTxt = true;
                } else {
                    CommonUtilsisCommercialEmptyTxtColorPrimaryColorWhitecommonUtilsisCommercialTxt = companyLogo == null;
                }
                // read sourceData.companyName != null ? sourceData.companyName : ""
                welcomeTextCompanyNameString = (companyNameCase) ? (companyName) : ("");
                // read sourceData.companyLogo is null or empty ? @color/colorPrimary : @color/white
                CommonUtilsisCommercialEmptyTxtColorPrimaryColorWhite = ((CommonUtilsisCommercialEmptyTxtColorPrimaryColorWhitecommonUtilsisCommercialTxt) ? (getColorFromResource(mboundView1, R.color.colorPrimary)) : (getColorFromResource(mboundView1, R.color.white)));
                // read sourceData.referenceNumber != null ? "Reference No: "+sourceData.referenceNumber : ""
                referenceNumberString = (referenceNumberCase) ? (("Reference No: "+referenceNumber)) : ("");
                // read sourceData.referenceNumber != null ? View.VISIBLE : View.GONE
                referenceNumberCaseViewVISIBLEViewGONE = ((referenceNumberCase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            tvRefNoAndroidStringReferenceNumberString = referenceNumberString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six view writes share one mask test, so any dirty bit refreshes every bound view
            // together.
            this.btnMoveOut.setVisibility(moveRefundDetailExistsViewVISIBLEViewGONE);
            this.mboundView1.setCardBackgroundColor(CommonUtilsisCommercialEmptyTxtColorPrimaryColorWhite);
            // The logo string is passed even when null or empty; what the image shows then is
            // decided by setImage.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboardKt.setImage(this.mboundView2, companyLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefNo, tvRefNoAndroidStringReferenceNumberString);
            this.tvRefNo.setVisibility(referenceNumberCaseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, welcomeTextCompanyNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
