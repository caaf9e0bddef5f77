/*
 * Implements the dashboard binding by locating the layout's views once and then turning the
 * current UserDetails into four view writes: the logo padding, the name text, the reference text
 * and its visibility. A bit mask records what needs redrawing. setUser and invalidateAll set bits
 * and request a rebind, and executeBindings later takes and clears the mask under the object's
 * lock. It writes the views only when a relevant bit was set. All four writes come from three user
 * getters, so a null user is handled the same way as a user whose fields are all null.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentGeneralDashboardBindingImpl extends FragmentGeneralDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swiperefresh, 4);
        sViewsWithIds.put(R.id.update_profile, 5);
        sViewsWithIds.put(R.id.btn_pay_history, 6);
        sViewsWithIds.put(R.id.btn_contact_us, 7);
        sViewsWithIds.put(R.id.ll_status, 8);
        sViewsWithIds.put(R.id.tv_acc_status, 9);
        sViewsWithIds.put(R.id.btn_service, 10);
        sViewsWithIds.put(R.id.tv_reg_title, 11);
        sViewsWithIds.put(R.id.btn_place_order, 12);
        sViewsWithIds.put(R.id.ll_recent_order, 13);
        sViewsWithIds.put(R.id.latest_bill_heading, 14);
        sViewsWithIds.put(R.id.tv_order_not_found, 15);
        sViewsWithIds.put(R.id.rv_latest_orders, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentGeneralDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the user is picked up only through setUser, so changes made
        // later inside the same UserDetails object do not reach the views until setUser or
        // invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping; setRootTag then
        // links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvRefNo.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show the empty-user state even before any user is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-refresh bit 0x2 replaces whatever was
                // pending, including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the mask is
            // never zero before then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable id is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was not applied.
        if (31 == variableId) {
            setUser((com.minolix.emaratphase2.data.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.minolix.emaratphase2.data.UserDetails User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; executeBindings tests it together with 0x2
            // through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding see the user property change before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setUser that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.data.UserDetails user = mUser;
        java.lang.String userRefNumber = null;
        boolean hasRefNumber = false;
        java.lang.String userFullname = null;
        boolean hasUserFullname = false;
        boolean hasCompanyLogo = false;
        java.lang.String tvNameText = null;
        java.lang.String tvRefNoAndroidStringBindingText = null;
        java.lang.String userCompanyLogo = null;
        int tvRefNoVisibility = 0;
        float mboundView1Padding = 0f;

        // 0x3 covers both the user-changed bit and the full-refresh bit, so either one causes
        // every derived value below to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.companyLogo
                    userCompanyLogo = user.getCompanyLogo();
                    // read user.referenceNumber
                    userRefNumber = user.getReferenceNumber();
                    // read user.fullName
                    userFullname = user.getFullName();
                }

                // With a null user all three strings stay null, so each flag is false and every
                // view value falls back to its empty default.
                hasCompanyLogo = userCompanyLogo != null;
                hasRefNumber = userRefNumber != null;
                hasUserFullname = userFullname != null;
            // These branches only record in the local mask which side of each condition was taken;
            // the view values come from the expressions further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCompanyLogo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasRefNumber) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUserFullname) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // a company logo gets no padding, the default logo gets the normal padding
                mboundView1Padding = mboundView1.getResources().getDimension(hasCompanyLogo ? R.dimen.logo_padding_zero : R.dimen.logo_padding_normal);
                // A missing full name is shown as an empty string, which clears any previous name
                // rather than leaving it on screen.
                tvNameText = hasUserFullname ? userFullname : "";
                // For the reference number R-100 the text becomes "Reference No: R-100" and the
                // view is VISIBLE; with no reference number the text is empty and the view is
                // GONE, so it takes up no space.
                tvRefNoAndroidStringBindingText = ((hasRefNumber) ? ("Reference No: " + userRefNumber) : (""));
                tvRefNoVisibility = hasRefNumber ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // ViewBindingAdapter.setPadding applies the one dimension to all four sides of the
            // logo image.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView1, mboundView1Padding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefNo, tvRefNoAndroidStringBindingText);
            this.tvRefNo.setVisibility(tvRefNoVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
