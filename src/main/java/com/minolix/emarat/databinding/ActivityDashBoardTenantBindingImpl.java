/*
 * Maps the tenant dashboard's nineteen views into its base class's fields. mapBindings fills a
 * 19-slot array, with slot 0 holding the DrawerLayout root and slots 1 to 18 holding the views
 * registered by id in the static block. The constructor hands these views to the base class and
 * clears the root's binding tag. It then attaches the binding to the root and requests one pass,
 * which only resets the dirty bit.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The tenant dashboard activity wires every view itself; nothing is bound.
 */
public class ActivityDashBoardTenantBindingImpl extends ActivityDashBoardTenantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot number given here, and a change to a number must be matched by the
        // cast in the constructor that reads that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.rl_toolbar, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_nav_back, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.header, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.menu_btn, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_noti_cart, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_notification, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_cart, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_cart_count, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.fragment_container, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.drawer_view, 10);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_close_drawer, 11);
        sViewsWithIds.put(com.minolix.emarat.R.id.logo, 12);
        sViewsWithIds.put(com.minolix.emarat.R.id.rv_drawer, 13);
        sViewsWithIds.put(com.minolix.emarat.R.id.rv_menu_default, 14);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_contact_us, 15);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_switch_tenant, 16);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_logout, 17);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_version, 18);
    }

    public ActivityDashBoardTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest id slot, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDashBoardTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order: the
        // first is slot 7, the btn_cart view cast to RelativeLayout, and drawerLayout is slot 0. A
        // cast that disagrees with the view's type in the layout throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, and it stands for a full rebind.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound, so the pass only reads and zeroes the bits under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
