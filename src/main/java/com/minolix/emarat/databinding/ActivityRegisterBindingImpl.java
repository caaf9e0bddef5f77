/*
 * Binds the views of R.layout.activity_register into ActivityRegisterBinding. A static map gives
 * each view id a slot, and the public constructor gathers the views into a slot array. The private
 * constructor then passes them by position to the superclass. No variables or observable fields
 * are bound, so a rebind only clears the dirty flag. invalidateAll sets mDirtyFlags,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are keyed by view id. Slot 0 is not listed; it is the slot the private
        // constructor casts to the root DrawerLayout. For example, R.id.btn_back maps to 5, so
        // bindings[5] becomes btnBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_bar, 1);
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.drawer_view, 7);
        sViewsWithIds.put(R.id.btn_close_drawer, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.rv_drawer, 10);
        sViewsWithIds.put(R.id.rv_menu_default, 11);
        sViewsWithIds.put(R.id.btn_contact_us, 12);
        sViewsWithIds.put(R.id.btn_switch_tenant, 13);
        sViewsWithIds.put(R.id.btn_logout, 14);
        sViewsWithIds.put(R.id.tv_version, 15);
    }

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each index must match its parameter in
        // ActivityRegisterBinding. A wrong index fails the cast, or binds the wrong view when the
        // types agree.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (CardView) bindings[12]
            , (CardView) bindings[14]
            , (ImageView) bindings[4]
            , (CardView) bindings[13]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            );
        // Resets the root's tag after the mapping; setRootTag then records this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the rebind it requests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value, so hasPendingBindings reports true until
                // executeBindings runs.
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
            // Nothing is stored; true is returned for every variableId.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
