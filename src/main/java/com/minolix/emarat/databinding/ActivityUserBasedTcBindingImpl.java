/*
 * Concrete binding for activity_user_based_tc. It locates the root and the 21 id-carrying views in
 * one pass and hands them to the parent constructor. It keeps a dirty-flag word that is read and
 * written under the lock on this. Nothing in this layout takes data from the view model, so
 * executeBindings only clears the flags and setViewModel only stores the reference.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class ActivityUserBasedTcBindingImpl extends ActivityUserBasedTcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so ids
        // use slots 1 to 21 and the array needs 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.tv_reg_info, 5);
        sViewsWithIds.put(R.id.ll_accept, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.agree, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.ll_drawer, 11);
        sViewsWithIds.put(R.id.btn_close_drawer, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.tv_home, 14);
        sViewsWithIds.put(R.id.tv_about, 15);
        sViewsWithIds.put(R.id.tv_how_it_work, 16);
        sViewsWithIds.put(R.id.tv_terms_condition, 17);
        sViewsWithIds.put(R.id.tv_advantages, 18);
        sViewsWithIds.put(R.id.btn_register_drawer, 19);
        sViewsWithIds.put(R.id.btn_login_drawer, 20);
        sViewsWithIds.put(R.id.btn_contact_us_drawer, 21);
    }

    public ActivityUserBasedTcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 22-slot array using the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserBasedTcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Removes the marker tag the library used to find the root; setRootTag then stores this
        // binding on the root so a later bind of the same view can find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here; any non-zero value makes hasPendingBindings report
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold, so a write from another thread is seen.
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
        // 34 is the only variable id accepted. A value that is not a UserBaseTCViewModel fails the
        // cast with ClassCastException, and any other id returns false without touching state.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.usertandc.UserBaseTCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.usertandc.UserBaseTCViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads from the model, so clearing the flags is all that ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
