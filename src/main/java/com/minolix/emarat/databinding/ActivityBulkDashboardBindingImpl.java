/*
 * Maps the bulk dashboard's views into the fields of its base class. Slot 0 holds the drawer root
 * and slots 1 to 7 hold the views listed in sViewsWithIds. There are no variables and no observed
 * fields, so the single dirty bit only records that a pass is due, and executeBindings just clears
 * it.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The activity wires every view; nothing is bound.
 */
public class ActivityBulkDashboardBindingImpl extends ActivityBulkDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view.
        sViewsWithIds.put(com.minolix.emarat.R.id.menu_btn, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.fragment_container, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.drawer_view, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_close_drawer, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.orders_payments, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.bills, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_logout, 7);
    }

    public ActivityBulkDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBulkDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so bills is slot 6 and the
        // close button is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root has its binding tag cleared; the other views are reached through their
        // ids.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so any pending pass is a full one.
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
        // The bits are read and cleared under the lock, so hasPendingBindings returns false once
        // this pass has run.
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
