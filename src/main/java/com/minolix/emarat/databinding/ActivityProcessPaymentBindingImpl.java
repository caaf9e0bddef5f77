/*
 * Concrete binding for the process-payment layout. It maps 36 view ids to array slots, lets the
 * base class fill those slots from the inflated tree, and hands them as typed views to the parent
 * constructor, keeping the root ConstraintLayout for itself in mboundView0. The layout has no
 * variables and no binding expressions, so setVariable stores nothing, onFieldChange never reacts,
 * and executeBindings only clears the dirty flags that invalidateAll sets. Those flags are read
 * and written under the instance lock.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class ActivityProcessPaymentBindingImpl extends ActivityProcessPaymentBinding {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot index; slots run from 1 to 36, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_icons, 5);
        sViewsWithIds.put(R.id.steps_label, 6);
        sViewsWithIds.put(R.id.create_session_label, 7);
        sViewsWithIds.put(R.id.collect_card_info_label, 8);
        sViewsWithIds.put(R.id.update_session_label, 9);
        sViewsWithIds.put(R.id.check_3ds_label, 10);
        sViewsWithIds.put(R.id.process_payment_label, 11);
        sViewsWithIds.put(R.id.create_session_progress, 12);
        sViewsWithIds.put(R.id.create_session_success, 13);
        sViewsWithIds.put(R.id.create_session_error, 14);
        sViewsWithIds.put(R.id.collect_card_info_progress, 15);
        sViewsWithIds.put(R.id.collect_card_info_success, 16);
        sViewsWithIds.put(R.id.collect_card_info_error, 17);
        sViewsWithIds.put(R.id.update_session_progress, 18);
        sViewsWithIds.put(R.id.update_session_success, 19);
        sViewsWithIds.put(R.id.update_session_error, 20);
        sViewsWithIds.put(R.id.check_3ds_progress, 21);
        sViewsWithIds.put(R.id.check_3ds_success, 22);
        sViewsWithIds.put(R.id.check_3ds_error, 23);
        sViewsWithIds.put(R.id.process_payment_progress, 24);
        sViewsWithIds.put(R.id.process_payment_success, 25);
        sViewsWithIds.put(R.id.process_payment_error, 26);
        sViewsWithIds.put(R.id.start_button, 27);
        sViewsWithIds.put(R.id.group_confirm, 28);
        sViewsWithIds.put(R.id.confirm_label, 29);
        sViewsWithIds.put(R.id.confirm_card_description, 30);
        sViewsWithIds.put(R.id.confirm_amount, 31);
        sViewsWithIds.put(R.id.confirm_button, 32);
        sViewsWithIds.put(R.id.group_result, 33);
        sViewsWithIds.put(R.id.result_icon, 34);
        sViewsWithIds.put(R.id.result_text, 35);
        sViewsWithIds.put(R.id.done_button, 36);
    }
    /**
     * Root of the layout, taken from slot 0; the parent class has no field for it, so only this
     * class can reach it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProcessPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: 36 id-mapped views plus the root; mapBindings walks root and puts each view it
        // finds into the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityProcessPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.check_3ds_error maps to 23, so bindings[23] is cast to ImageView and
        // passed second, landing in check3dsError. Every cast must match both the slot's view type
        // and the parent parameter at that position.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated from bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
