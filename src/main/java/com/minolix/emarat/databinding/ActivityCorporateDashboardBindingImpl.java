/*
 * Fills the corporate dashboard binding's view fields and runs a rebind cycle that has no values
 * to apply. mapBindings places each view whose id is in sViewsWithIds at its listed slot, with the
 * root DrawerLayout at slot 0. The private constructor then casts the slots into the parent's
 * arguments. A dirty mask guarded by this object's lock records whether a rebind is pending.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class ActivityCorporateDashboardBindingImpl extends ActivityCorporateDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 20 with the root at 0; R.id.btn_logout maps to 20, so bindings[20]
        // becomes btnLogout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.menu_btn, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.drawer_view, 6);
        sViewsWithIds.put(R.id.btn_close_drawer, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.bills, 9);
        sViewsWithIds.put(R.id.orders_payments, 10);
        sViewsWithIds.put(R.id.my_profile, 11);
        sViewsWithIds.put(R.id.offer, 12);
        sViewsWithIds.put(R.id.faq, 13);
        sViewsWithIds.put(R.id.meter, 14);
        sViewsWithIds.put(R.id.about, 15);
        sViewsWithIds.put(R.id.how_it_works, 16);
        sViewsWithIds.put(R.id.terms_and_conditions, 17);
        sViewsWithIds.put(R.id.security_policy, 18);
        sViewsWithIds.put(R.id.btn_contact_us, 19);
        sViewsWithIds.put(R.id.btn_logout, 20);
    }

    public ActivityCorporateDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, one more than the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCorporateDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: about is bindings[15], bills is
        // bindings[9]. The 0 after root means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // drawerLayout is the root from slot 0, so this clears the root's mapping tag before
        // setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the mask and ends the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps no value.
        return true;
    }

    /**
     * Any non-zero value means a rebind is pending; the field initializer runs before the
     * constructor body, so invalidateAll overwrites this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
