/*
 * Finds the 47 views of a scrolling business-details form and passes 46 of them to the base class
 * as public fields: a tab row, the company, contact-person and billing sections, and the next
 * button. The root ScrollView stays private. Nothing is bound from data: the constructor marks the
 * binding dirty and schedules a pass, and executeBindings only resets the flag. The id table, the
 * slot count given to mapBindings and the constructor's argument list all line up by slot number,
 * so a change to the layout's ids has to be made in all three.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Nothing is bound; the fragment drives the form.
 */
public class FragmentCompanyDetailBusinessBindingImpl extends FragmentCompanyDetailBusinessBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 46; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.logo_holder, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.logo_image, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.instruc_text, 3);
        // Slots 4 to 9 are the tab row and its five tabs: the constructor casts the row to a
        // LinearLayout and each tab to a RelativeLayout.
        sViewsWithIds.put(com.minolix.emarat.R.id.tabLayout, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.first_tab, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.second_tab, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.third_tab, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.fourth_tab, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.fifth_tab, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.personal_detail_header, 10);
        sViewsWithIds.put(com.minolix.emarat.R.id.company_detail_holder, 11);
        // Each text field takes two slots, the TextInputLayout first and then its
        // TextInputEditText, e.g. company_name_layout 12 and company_name 13; the constructor's
        // casts rely on that pairing.
        sViewsWithIds.put(com.minolix.emarat.R.id.company_name_layout, 12);
        sViewsWithIds.put(com.minolix.emarat.R.id.company_name, 13);
        sViewsWithIds.put(com.minolix.emarat.R.id.group_company_name_layout, 14);
        sViewsWithIds.put(com.minolix.emarat.R.id.group_company_name, 15);
        sViewsWithIds.put(com.minolix.emarat.R.id.trade_license_number_layout, 16);
        sViewsWithIds.put(com.minolix.emarat.R.id.trade_license_number, 17);
        sViewsWithIds.put(com.minolix.emarat.R.id.tl_expiry_date_layout, 18);
        sViewsWithIds.put(com.minolix.emarat.R.id.tl_expiry_date, 19);
        sViewsWithIds.put(com.minolix.emarat.R.id.vat_number_layout, 20);
        sViewsWithIds.put(com.minolix.emarat.R.id.vat_number, 21);
        sViewsWithIds.put(com.minolix.emarat.R.id.office_number_layout, 22);
        sViewsWithIds.put(com.minolix.emarat.R.id.office_number, 23);
        sViewsWithIds.put(com.minolix.emarat.R.id.dewa_number_layout, 24);
        sViewsWithIds.put(com.minolix.emarat.R.id.dewa_number, 25);
        sViewsWithIds.put(com.minolix.emarat.R.id.makani_number_layout, 26);
        sViewsWithIds.put(com.minolix.emarat.R.id.makani_number, 27);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_detail_header, 28);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_detail_holder, 29);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_name_layout, 30);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_name, 31);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_email_layout, 32);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_email, 33);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_number_layout, 34);
        sViewsWithIds.put(com.minolix.emarat.R.id.contact_person_number, 35);
        sViewsWithIds.put(com.minolix.emarat.R.id.billing_detail_header, 36);
        sViewsWithIds.put(com.minolix.emarat.R.id.billing_detail_holder, 37);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_comp_name_layout, 38);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_comp_name, 39);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_address_layout, 40);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_address, 41);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_cont_person_name_layout, 42);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_cont_person_name, 43);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_contact_person_email_layout, 44);
        sViewsWithIds.put(com.minolix.emarat.R.id.bill_to_contact_person_email, 45);
        // next_btn has the highest slot, 46, which is why mapBindings below is asked for 47 slots.
        sViewsWithIds.put(com.minolix.emarat.R.id.next_btn, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCompanyDetailBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and returns an array of views indexed by the slot
        // numbers in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyDetailBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order, not slot order: the first two
        // are slots 41 and 40, bill_to_address and its layout. Each cast must match the view type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // The root ScrollView gets no public field; only this class holds it, and its tag is
        // cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view returns this
        // instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1, the only flag this class defines, and schedules executeBindings; after this or the
     * constructor, hasPendingBindings reports true until that pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings take, so the
     * 64-bit value is never seen half written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is no variable to store: the id and value are not read, and the result is true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * The local field count passed to the base is 0, so no observable is registered and there is
     * no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock; there are no expressions, so no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
