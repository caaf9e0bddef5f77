/*
 * Fills the contact-us binding's view fields and runs its rebind cycle, which has no values to
 * apply and only clears the pending state. The public constructor calls mapBindings, which walks
 * the view tree and stores each view whose id is in sViewsWithIds at the slot given there, with
 * the root at slot 0. The private constructor then casts those slots into the parent constructor's
 * arguments. A 64-bit dirty mask, read and written under this object's lock, records whether a
 * rebind is pending.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    /**
     * Null means the layout has no included layouts, so mapping creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and needs no
        // entry. For example R.id.btn_submit maps to 24, so bindings[24] becomes btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.logo_holder, 5);
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.instruc_text, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.ll_contact, 9);
        sViewsWithIds.put(R.id.tv_contact, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.ll_whatsapp, 12);
        sViewsWithIds.put(R.id.tv_whatsapp, 13);
        sViewsWithIds.put(R.id.personal_detail_header, 14);
        sViewsWithIds.put(R.id.personal_detail_holder, 15);
        sViewsWithIds.put(R.id.contact_person_name_layout, 16);
        sViewsWithIds.put(R.id.contact_person_name, 17);
        sViewsWithIds.put(R.id.contact_person_email_layout, 18);
        sViewsWithIds.put(R.id.contact_person_email, 19);
        sViewsWithIds.put(R.id.et_subject_layout, 20);
        sViewsWithIds.put(R.id.et_subject, 21);
        sViewsWithIds.put(R.id.et_message_layout, 22);
        sViewsWithIds.put(R.id.et_message, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
    }
    /**
     * Root ScrollView from slot 0; the parent class has no field for it, so this class keeps its
     * own.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slots 0 through 24, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A _localFieldCount of 0 means no observable fields are tracked. Arguments follow the
        // parent constructor's order, not slot order: btnBack is bindings[4] and btnMenu is
        // bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag used to mark the root during mapping, leaving getTag free for other code.
        // setRootTag then records this binding on the root so a later bind on that view can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit used; hasPendingBindings treats any non-zero value as
            // pending.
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
    protected void executeBindings() {
        // No values are bound, so executing only marks the work done; hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    /**
     * Starts with all bits set, but the field initializer runs before the constructor body, whose
     * invalidateAll call replaces it with 0x1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
