/*
 * Implements the corporate dashboard binding: it maps the SwipeRefreshLayout root, six text views
 * and three card buttons, and fills the text views from the CorporateDashboard given to
 * setSourceData or setVariable. Setting the data sets dirty flag 0x1, notifies observers and
 * schedules a rebind, while invalidateAll sets 0x2. executeBindings swaps the flags out under the
 * lock and, if either bit was set, reads all six getters once and writes every text view in one
 * batch. The three counts are turned into strings with a fallback for null.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the corporate summary: contact person, reference number, e-mail and the tenant and
 * rebate counts. Missing counts show "N/A".
 */
public class FragmentCorporateDashboardBindingImpl extends FragmentCorporateDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three buttons have entries here; slots 1 to 6 are the six text views and slot 0
        // the root, which makes 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_tenant_list, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_rebate, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_contact, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentCorporateDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCorporateDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root is both the public swiperefresh field and slot 0; its tag is cleared like those
        // of the six text views.
        this.swiperefresh.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the flag for a full rebind; executeBindings tests 0x3, so this alone
                // refreshes every text view even if sourceData has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id setSourceData passes to notifyPropertyChanged; any other id is
        // reported as not set and the value ignored. A value of another type throws
        // ClassCastException.
        if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.modules.dashboard.tenant.data.CorporateDashboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.CorporateDashboard SourceData) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mSourceData = SourceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the views show it, because the rebind is only
        // scheduled after this.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setSourceData that arrives during the
        // pass sets a fresh flag and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.data.CorporateDashboard sourceData = mSourceData;
        java.lang.String sourceDataContactPersonName = null;
        java.lang.String sourceDataReferenceNumber = null;
        java.lang.String sourceDataContactPersonEmail = null;
        java.lang.Integer sourceDataRegisteredTenants = null;
        java.lang.Integer sourceDataPendingTenants = null;
        java.lang.Integer sourceDataRebateBalance = null;
        java.lang.String registeredText = null;
        java.lang.String pendingText = null;
        java.lang.String rebateText = null;

        // Bit 0x1 is a new sourceData and 0x2 a full invalidation; with neither set, the pass
        // leaves every view alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null sourceData every value stays null, so the name, reference and e-mail
                // views get null text and all three counts show N/A.
                if (sourceData != null) {
                    // read sourceData.contactPersonName
                    sourceDataContactPersonName = sourceData.getContactPersonName();
                    // read sourceData.referenceNumber
                    sourceDataReferenceNumber = sourceData.getReferenceNumber();
                    // read sourceData.contactPersonEmail
                    sourceDataContactPersonEmail = sourceData.getContactPersonEmail();
                    // read sourceData.registeredTenants
                    sourceDataRegisteredTenants = sourceData.getRegisteredTenants();
                    // read sourceData.pendingTenants
                    sourceDataPendingTenants = sourceData.getPendingTenants();
                    // read sourceData.rebateBalance
                    sourceDataRebateBalance = sourceData.getRebateBalance();
                }


                // read sourceData.registeredTenants
                registeredText = ((sourceDataRegisteredTenants) != (null)) ? (java.lang.String.valueOf(sourceDataRegisteredTenants)) : ("N/A");


                // read sourceData.pendingTenants
                pendingText = ((sourceDataPendingTenants) != (null)) ? (java.lang.String.valueOf(sourceDataPendingTenants)) : ("N/A");


                // read sourceData.rebateBalance
                rebateText = ((sourceDataRebateBalance) != (null)) ? (java.lang.String.valueOf(sourceDataRebateBalance)) : ("N/A");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sourceDataContactPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sourceDataReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sourceDataContactPersonEmail);
            // Counts go through String.valueOf on the Integer, so 12 registered tenants shows "12"
            // and 0 shows "0"; only null gives N/A.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, registeredText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pendingText);
            // rebateBalance is an Integer as well, so it is shown as a whole number with no
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rebateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
