/*
 * Locates the views of activity_general_register by resource ID and hands them to the abstract
 * parent's constructor. The static sViewsWithIds table maps each view ID to a slot in the array
 * that mapBindings fills, and the private constructor casts each slot to its field type. The
 * layout has no variables or expressions. The dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings therefore only sets and clears mDirtyFlags.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class ActivityGeneralRegisterBindingImpl extends ActivityGeneralRegisterBinding  {

    /**
     * Null means there are no included layouts, so mapBindings resolves only views in this
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 hold views found by ID; slot 0 is left for the root view, so the array
        // needs 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_bar, 1);
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.ll_drawer, 7);
        sViewsWithIds.put(R.id.btn_close_drawer, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.tv_home, 10);
        sViewsWithIds.put(R.id.tv_about, 11);
        sViewsWithIds.put(R.id.tv_how_it_work, 12);
        sViewsWithIds.put(R.id.tv_terms_condition, 13);
        sViewsWithIds.put(R.id.tv_advantages, 14);
        sViewsWithIds.put(R.id.btn_register_drawer, 15);
        sViewsWithIds.put(R.id.btn_login_drawer, 16);
        sViewsWithIds.put(R.id.btn_contact_us_drawer, 17);
        sViewsWithIds.put(R.id.tv_version, 18);
    }

    public ActivityGeneralRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must stay one above the highest slot in sViewsWithIds (18, tv_version); a
        // smaller count would make mapBindings index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that slot, for example slot 5
        // as ShapeableImageView for btn_back and slot 0 as the DrawerLayout root; a mismatch
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag that marks the root as a binding layout, then setRootTag stores this
        // binding on the root so it can be found from the view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit; with no variables there is nothing finer to mark.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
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
        // The constructor registers zero local fields, so no observed field can change; false
        // signals nothing to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a binding pass only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
