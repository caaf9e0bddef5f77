/*
 * Finds the nineteen id-bearing views of the resident details form plus its root ScrollView, casts
 * each to the type the base class expects and passes them on. No variables or expressions are
 * bound, so a rebind does nothing but clear its single dirty bit. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each access to it is synchronized
 * on this object.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Nothing is bound; the fragment drives the form.
 */
public class FragmentPersonalDetailResidentBindingImpl extends FragmentPersonalDetailResidentBinding {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed index in the bindings array; index 0 is reserved for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 19, one per id below.
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_name, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_email, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_number, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_villa, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_apartment, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.til_villa_no, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_villa_no, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.apartment_number_layout, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.apartment_number, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.apartment_floor_layout, 10);
        sViewsWithIds.put(com.minolix.emarat.R.id.apartment_floor, 11);
        sViewsWithIds.put(com.minolix.emarat.R.id.apartment_building_layout, 12);
        sViewsWithIds.put(com.minolix.emarat.R.id.apartment_building, 13);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_street_no, 14);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_area, 15);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_community, 16);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_dewa_no, 17);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_makani_no, 18);
        sViewsWithIds.put(com.minolix.emarat.R.id.next_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPersonalDetailResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at index 0 plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDetailResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // apartmentBuilding is slot 13, contactPersonEmail slot 2 and contactPersonName slot 1,
        // and btnApartment (slot 5) comes before btnVilla (slot 4). Swapping two indices of the
        // same view type would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared; every other view here is found by id.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the single dirty bit and requests the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag bit, assigning and ORing have the same effect here.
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
        // Returns true for any variableId and stores nothing; the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so hasPendingBindings returns false afterwards; there is
        // nothing to write to the views.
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
