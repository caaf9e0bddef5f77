/*
 * Concrete binding for fragment_select_area that locates its views once and holds no bindable
 * variables or expressions. A static table maps each view id to a slot in the array that
 * mapBindings fills while walking the root, with slot 0 holding the root scroll view. The private
 * constructor then passes those slots, reordered, into the parent's field constructor. After that,
 * the dirty-flag methods only set and clear a single root flag, so a rebind does no work on any
 * view.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class FragmentSelectAreaBindingImpl extends FragmentSelectAreaBinding {

    /**
     * Null because this layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are indices into the bindings array. The indices run 1
        // to 24 with no gaps, which is why 25 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_holder, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.instruc_text, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.first_tab, 5);
        sViewsWithIds.put(R.id.second_tab, 6);
        sViewsWithIds.put(R.id.third_tab, 7);
        sViewsWithIds.put(R.id.fourth_tab, 8);
        sViewsWithIds.put(R.id.fifth_tab, 9);
        sViewsWithIds.put(R.id.area_spinner_holder, 10);
        sViewsWithIds.put(R.id.tv_selected_area, 11);
        sViewsWithIds.put(R.id.iv_spn, 12);
        sViewsWithIds.put(R.id.select_area, 13);
        sViewsWithIds.put(R.id.address_spinner_holder, 14);
        sViewsWithIds.put(R.id.tv_selected_address, 15);
        sViewsWithIds.put(R.id.iv_spn1, 16);
        sViewsWithIds.put(R.id.select_address, 17);
        sViewsWithIds.put(R.id.radio_group_account_type_selector, 18);
        sViewsWithIds.put(R.id.residents_btn, 19);
        sViewsWithIds.put(R.id.business_btn, 20);
        sViewsWithIds.put(R.id.radio_group_quantity_selector, 21);
        sViewsWithIds.put(R.id.bulk_lpg_btn, 22);
        sViewsWithIds.put(R.id.cylinders_btn, 23);
        sViewsWithIds.put(R.id.next_btn, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slot 0 for the root plus the 24 indexed views. It must grow
        // whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so each cast reads the slot
        // the table gave that id; for example, addressSpinnerHolder comes first but reads slot 14.
        // The local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, which the mapping step reads to identify the layout.
        // setRootTag then stores this binding on the root so later lookups from the view return
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the root flag dirty so the first queued rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings so that reads and writes of
        // the flag never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because there are no expressions to push
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
