/*
 * Fills one rebate row: the year and month go into two text views, each shown as "N/A" when
 * missing. A linear layout is hidden with View.GONE when the rebate has no document URL.
 * setTenant, or setVariable with id 29, stores the rebate, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, reads
 * the three getters once, and applies both texts and the visibility whenever either bit was set.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolix.emarat.R;

public class RebateItemBindingImpl extends RebateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two cards and the arrow have ids but no bound expressions, so they get slots 4 to 6,
     * after the four bound views at 0 to 3, for seven slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item, 4);
        sViewsWithIds.put(R.id.cv_view_rebate, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3, the layout whose visibility follows documentUrl.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    // bit 0x1: tenant changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Maps seven slots: the root layout, the two text views, the document layout, and the three
     * id-only views.
     */
    public RebateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The cards and the arrow go to the superclass, and the four bound views are kept and have
     * their tags cleared. The root is then tagged with this binding, and invalidateAll queues the
     * first full pass.
     */
    private RebateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending flags with 0x2, which executeBindings handles the same as 0x1 through the
     * 0x3 mask.
     */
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

    /**
     * Handles only variable id 29, matching the id notified in setTenant; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setTenant((com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the rebate, which may be null, sets bit 0x1 under the lock, then notifies id 29 and
     * requests a rebind.
     */
    @Override
    public void setTenant(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate Tenant) {
        this.mTenant = Tenant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Changes made inside a Rebate object are not observed; the row refreshes only when setTenant
     * or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setTenant that arrives during this pass leaves a
        // bit that schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tenant.year != null
        boolean tenantYearJavaLangObjectNull = false;
        // tenant.documentUrl == null ? View.GONE : View.VISIBLE
        int tenantDocumentUrlViewGONEViewVISIBLE = 0;
        // tenant
        com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate tenant = mTenant;
        // tenant.year
        java.lang.Integer tenantYear = null;
        // tenant.year != null ? String.valueOf(tenant.year) : "N/A"
        java.lang.String constantTextN_A = null;
        // tenant.month
        java.lang.String tenantMonth = null;
        // tenant.month != null ? tenant.month : "N/A"
        java.lang.String tenantMonthConstantTextN_A = null;
        // tenant.month != null
        boolean tenantMonthJavaLangObjectNull = false;
        // tenant.documentUrl
        java.lang.String tenantDocumentUrl = null;
        // tenant.documentUrl == null
        boolean tenantDocumentUrlJavaLangObjectNull = false;

        // A null rebate leaves year, month and URL null, so both texts become "N/A" and the
        // document layout is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tenant != null) {
                    // read tenant.year
                    tenantYear = tenant.getYear();
                    // read tenant.month
                    tenantMonth = tenant.getMonth();
                    // read tenant.documentUrl
                    tenantDocumentUrl = tenant.getDocumentUrl();
                }


                // read tenant.year != null
                tenantYearJavaLangObjectNull = (tenantYear) != (null);
                // read tenant.month != null
                tenantMonthJavaLangObjectNull = (tenantMonth) != (null);
                // read tenant.documentUrl == null
                tenantDocumentUrlJavaLangObjectNull = (tenantDocumentUrl) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(tenantYearJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(tenantMonthJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(tenantDocumentUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read tenant.documentUrl == null ? View.GONE : View.VISIBLE
                    tenantDocumentUrlViewGONEViewVISIBLE = tenantDocumentUrlJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // is tenant.month != null ? tenant.month : "N/A"
                    tenantMonthConstantTextN_A = tenantMonthJavaLangObjectNull ? tenantMonth : "N/A";
        }

        // safeUnbox runs only when the year is non-null; for example, an Integer 12 becomes the
        // text "12". A null year gives "N/A" rather than "null".
        if ((dirtyFlags & 0x3L) != 0) {

            // is tenant.year != null ? String.valueOf(tenant.year) : "N/A"
            constantTextN_A = tenantYearJavaLangObjectNull ? java.lang.String.valueOf(safeUnbox(tenantYear)) : "N/A";
        }
        // GONE rather than INVISIBLE, so the hidden document layout takes up no space in the row.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, constantTextN_A);
            TextViewBindingAdapter.setText(this.mboundView2, tenantMonthConstantTextN_A);
            this.mboundView3.setVisibility(tenantDocumentUrlViewGONEViewVISIBLE);
        }
    }
}
