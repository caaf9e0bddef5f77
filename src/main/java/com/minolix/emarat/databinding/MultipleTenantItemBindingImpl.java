/*
 * Fills a tenant list item from mTenant. The company name, corporate name and status go in as
 * text, and the company logo goes through BulkDashboardKt.setImage. The card's background colour
 * depends on whether a logo is present, and statusId decides whether the continue card is visible.
 * setTenant and invalidateAll only record the change as bits in mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings later takes and clears those bits in one locked
 * step and touches the views only if bit 0x1 (tenant set) or 0x2 (full invalidation) is present.
 * No observable fields are tracked, so edits inside a Tenant that is already set show up only
 * after another setTenant or invalidateAll.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class MultipleTenantItemBindingImpl extends MultipleTenantItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ll_data is looked up by its id, and it is stored at slot 7 of the bindings array.
        // mapBindings fills slots 0 to 6 from the bound views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 7);
    }
    /**
     * Slot 1 holds this card, whose background colour follows the logo check. Slot 2 is the image
     * that receives the logo, and slots 3, 4 and 6 are the company name, corporate name and status
     * texts.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MultipleTenantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array and matches slots 0 to 7 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultipleTenantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes btnContinue, the root card in slot 0 becomes cvItem, and slot 7 becomes
        // llData. The local field count is 0 because nothing inside the tenant is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing the tags after mapping keeps the layout's binding markers off the views once
        // they have been found.
        this.btnContinue.setTag(null);
        this.cvItem.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so the views show the null-tenant state before setTenant is
        // called: empty texts, a hidden button and the primary background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (29 == variableId) {
            setTenant((com.minolix.emaratphase2.data.Tenant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTenant(@Nullable com.minolix.emaratphase2.data.Tenant Tenant) {
        // The field is written before the lock is taken. Bit 0x1 is what makes the next pass
        // re-read it.
        this.mTenant = Tenant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 29 and then schedules a rebind. No view is changed inside
        // this method.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter call that arrives during this
        // pass therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tenantCompanyNameNotNull = false;
        java.lang.String tenantStatus = null;
        java.lang.String tenantCompanyName = null;
        boolean tenantStatusIdIsFive = false;
        java.lang.String tenantCorporateName = null;
        int btnContinueVisibility = 0;
        java.lang.String tenantCompanyLogo = null;
        boolean tenantCompanyLogoNull = false;
        boolean tenantCompanyLogoEmpty = false;
        boolean tenantCompanyLogoEmptyOrNull = false;
        java.lang.Integer tenantStatusId = null;
        boolean tenantCorporateNameNotNull = false;
        boolean tenantStatusNotNull = false;
        int safeUnboxTenantStatusId = 0;
        // mTenant is read once, so the whole pass works from a single Tenant reference.
        com.minolix.emaratphase2.data.Tenant tenant = mTenant;
        int mboundView1BackgroundColor = 0;

        java.lang.String tenantCompanyNameOrEmpty = "";
        java.lang.String tenantStatusOrEmpty = "";

        // Derived values are computed only when 0x1 or 0x2 is set, and the write block below uses
        // the same test. Otherwise neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tenant every read stays null. The texts then become "", statusId
                // unboxes to 0 and hides the button, and the logo counts as missing.
                if (tenant != null) {
                    // read tenant.companyName
                    tenantCompanyName = tenant.getCompanyName();
                    // read tenant.status
                    tenantStatus = tenant.getStatus();
                    // read tenant.companyLogo
                    tenantCompanyLogo = tenant.getCompanyLogo();
                    // read tenant.statusId
                    tenantStatusId = tenant.getStatusId();
                    // read tenant.corporateName
                    tenantCorporateName = tenant.getCorporateName();
                }


                // read tenant.companyName != null
                tenantCompanyNameNotNull = (tenantCompanyName) != (null);
                // read tenant.status != null
                tenantStatusNotNull = (tenantStatus) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(tenant.statusId)
                safeUnboxTenantStatusId = androidx.databinding.ViewDataBinding.safeUnbox(tenantStatusId);
                // read androidx.databinding.ViewDataBinding.safeUnbox(tenant.statusId) == 5
                tenantStatusIdIsFive = (safeUnboxTenantStatusId) == (5);
                // read tenant.corporateName != null
                tenantCorporateNameNotNull = (tenantCorporateName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantCompanyNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantStatusNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantCorporateNameNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // A null logo and an empty string are both treated as missing, and isEmpty is
                // called only on a non-null string. For example, "" sets tenantCompanyLogoEmpty
                // and null sets tenantCompanyLogoNull, and either one makes
                // tenantCompanyLogoEmptyOrNull true.
                tenantCompanyLogoNull = (tenantCompanyLogo) == (null);
                if (tenantCompanyLogo != null) {
                    tenantCompanyLogoEmpty = tenantCompanyLogo.isEmpty();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(tenantCompanyLogoEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                tenantCompanyLogoEmptyOrNull = tenantCompanyLogoEmpty || tenantCompanyLogoNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantStatusIdIsFive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantCompanyLogoEmptyOrNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read tenant.companyName != null ? tenant.companyName : ""
                tenantCompanyNameOrEmpty = (tenantCompanyNameNotNull) ? (tenantCompanyName) : ("");
                // read tenant.status != null ? tenant.status : ""
                tenantStatusOrEmpty = (tenantStatusNotNull) ? (tenantStatus) : ("");
                // read androidx.databinding.ViewDataBinding.safeUnbox(tenant.statusId) == 5 ? View.VISIBLE : View.GONE
                btnContinueVisibility = ((tenantStatusIdIsFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tenant.corporateName != null ? tenant.corporateName : ""
                tenantCorporateName = (tenantCorporateNameNotNull) ? (tenantCorporateName) : ("");
                // a missing or empty logo gets the primary colour behind it, otherwise white
                mboundView1BackgroundColor = tenantCompanyLogoEmptyOrNull ? getColorFromResource(mboundView1, R.color.colorPrimary) : getColorFromResource(mboundView1, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: statusId 5 with logo "a.png" makes the button VISIBLE on a white card. A
            // null statusId unboxes to 0, so the button is GONE. An empty logo gives the
            // colorPrimary background.
            this.btnContinue.setVisibility(btnContinueVisibility);
            this.mboundView1.setCardBackgroundColor(mboundView1BackgroundColor);
            // Receives the raw logo string, which may be null or empty, unlike the text fields,
            // where null is replaced by "".
            com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboardKt.setImage(this.mboundView2, tenantCompanyLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tenantCompanyNameOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tenantCorporateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tenantStatusOrEmpty);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
