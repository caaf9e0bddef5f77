/*
 * Maps the forgot-password tree into an array and hands each view to the parent in the parent's
 * alphabetical order. It keeps one dirty bit: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it under the object's lock. No pass updates any view, and setVariable
 * accepts every id.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The activity wires every view; nothing is bound.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id: back_btn 1, tv_header 2, menu_btn 3, fragment_container 4, ll_drawer 5.
        // Slots 6 to 15 go to the close button, five text links, three cards and the version
        // label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.back_btn, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_header, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.menu_btn, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.fragment_container, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_drawer, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_close_drawer, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_home, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_about, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_how_it_work, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_terms_condition, 10);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_advantages, 11);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_register_drawer, 12);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_login_drawer, 13);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_contact_us_drawer, 14);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_version, 15);
    }

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root plus the 15 ids above. If an id is added to the table,
        // this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 15 is passed exactly once, reordered to fit the parent; for
        // example, slot 6 (btn_close_drawer) is the second view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // The root is reached through drawerLayout, so no separate root field is kept; its layout
        // tag is cleared before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit; while it is set, hasPendingBindings returns true.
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
        // Accepts any id and stores nothing; the result is true in every case.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is not used; clearing inside the lock lets a later invalidateAll
            // schedule another pass.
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
