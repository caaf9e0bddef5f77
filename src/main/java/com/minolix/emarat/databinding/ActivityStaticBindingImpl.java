/*
 * Binds the views of R.layout.activity_static into ActivityStaticBinding. A static map gives each
 * view id a slot, and the public constructor gathers the views into a 17-slot array. The private
 * constructor then passes them in order to the superclass. No variables or observable fields are
 * bound, so a rebind only clears the dirty flag. invalidateAll sets mDirtyFlags,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.minolix.emarat.R;

public class ActivityStaticBindingImpl extends ActivityStaticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 16, and slot 0 is the root DrawerLayout. For example, R.id.tv_home
        // maps to 9, so bindings[9] becomes tvHome, the fourteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.btn_nofi, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.ll_drawer, 6);
        sViewsWithIds.put(R.id.btn_close_drawer, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.tv_home, 9);
        sViewsWithIds.put(R.id.tv_about, 10);
        sViewsWithIds.put(R.id.tv_how_it_work, 11);
        sViewsWithIds.put(R.id.tv_terms_condition, 12);
        sViewsWithIds.put(R.id.btn_register_drawer, 13);
        sViewsWithIds.put(R.id.btn_login_drawer, 14);
        sViewsWithIds.put(R.id.btn_contact_us_drawer, 15);
        sViewsWithIds.put(R.id.tv_version, 16);
    }

    public ActivityStaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong index either fails its cast or, among same-typed views such as the TextViews,
        // silently binds the wrong one.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (CardView) bindings[15]
            , (CardView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (CardView) bindings[13]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            );
        // Resets the root's tag after the mapping; setRootTag then records this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Comes last so every field is set before the rebind it requests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; hasPendingBindings treats any nonzero
                // value as pending.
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
            // Nothing is stored; true comes back for every variableId.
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
            // Only clears the flag; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
