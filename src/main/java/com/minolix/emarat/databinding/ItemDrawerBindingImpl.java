/*
 * Fills one drawer row from its DrawerItem. setItemDrawer stores the item, raises bit 0x1 in
 * mDirtyFlags and asks for a rebind, while invalidateAll sets 0x2 instead. executeBindings later
 * takes and clears the flags under the lock and, if either bit is set, copies the icon id and the
 * title into the row's image and text. hasPendingBindings reports whether any bit is still
 * waiting.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a drawer entry: the icon resource and the title of the DrawerItem.
 */
public class ItemDrawerBindingImpl extends ItemDrawerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the iv_arrow id to slot 3 of the four-slot array mapBindings fills; slots 0 to 2
        // hold the root, the icon and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view once mapping is done, leaving the view's tag to
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass runs even if no item is ever
        // set.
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
        // Id 10 is the one setItemDrawer passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (10 == variableId) {
            setItemDrawer((com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDrawer(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem ItemDrawer) {
        this.mItemDrawer = ItemDrawer;
        synchronized(this) {
            // The flag is raised under the same lock that executeBindings uses for its
            // read-and-clear, so this change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one step, so a change that arrives during the binding
            // below raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem itemDrawer = mItemDrawer;
        int itemDrawerIconID = 0;
        java.lang.String itemDrawerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the icon id stays 0 and the title stays null, so the row shows
                // no image and no title instead of the previous item.
                if (itemDrawer != null) {
                    // read itemDrawer.iconID
                    itemDrawerIconID = itemDrawer.getIconID();
                    // read itemDrawer.title
                    itemDrawerTitle = itemDrawer.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(itemDrawerIconID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDrawerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDrawer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
