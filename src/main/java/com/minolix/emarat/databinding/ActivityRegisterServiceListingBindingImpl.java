/*
 * Binds the views of R.layout.activity_register_service_listing into
 * ActivityRegisterServiceListingBinding. A static map gives each view id a slot, and the public
 * constructor gathers the views into a 19-slot array. The private constructor then passes them in
 * order to the superclass. Nothing else is bound, so a rebind only clears the dirty flag.
 * invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, each
 * under this object's lock.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

public class ActivityRegisterServiceListingBindingImpl extends ActivityRegisterServiceListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 18, and slot 0 is left for the root DrawerLayout. For example,
        // R.id.rv_reg_ser maps to 8, so bindings[8] becomes rvRegSer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.btn_skip, 5);
        sViewsWithIds.put(R.id.check_icon, 6);
        sViewsWithIds.put(R.id.tv_disc, 7);
        sViewsWithIds.put(R.id.rv_reg_ser, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
        sViewsWithIds.put(R.id.drawer_view, 10);
        sViewsWithIds.put(R.id.btn_close_drawer, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.rv_drawer, 13);
        sViewsWithIds.put(R.id.rv_menu_default, 14);
        sViewsWithIds.put(R.id.btn_contact_us, 15);
        sViewsWithIds.put(R.id.btn_switch_tenant, 16);
        sViewsWithIds.put(R.id.btn_logout, 17);
        sViewsWithIds.put(R.id.tv_version, 18);
    }

    public ActivityRegisterServiceListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterServiceListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and each position must match its
        // parameter. The three RecyclerViews at slots 13, 14 and 8 pass the cast whatever their
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (CardView) bindings[15]
            , (CardView) bindings[17]
            , (ImageView) bindings[4]
            , (Button) bindings[5]
            , (CardView) bindings[16]
            , (ImageView) bindings[6]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            );
        // Resets the root's tag after the mapping; setRootTag then records this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Called after the fields are assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; true is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With a local field count of 0 no field is observed, so every id gives false.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing here is what makes hasPendingBindings false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
