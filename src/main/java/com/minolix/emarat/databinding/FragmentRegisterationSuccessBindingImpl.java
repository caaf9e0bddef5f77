/*
 * Binds a user name and a reference number into the title and detail texts of the
 * registration-success layout. Each setter stores its value, sets one dirty bit, notifies
 * listeners and asks for a rebind. executeBindings later takes the bits under the lock and
 * rewrites only the texts whose bit, or the full-rebind bit 0x4, is set. The private constructor
 * resolves the views once from the slot array built by mapBindings.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class FragmentRegisterationSuccessBindingImpl extends FragmentRegisterationSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3, 4 and 5, which the private constructor reads as the check icon,
        // close button and continue button. Slots 0 to 2 are read there as the root layout, detail
        // text and title text.
        sViewsWithIds.put(R.id.close_dialog, 3);
        sViewsWithIds.put(R.id.check_icon, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRegisterationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array and must cover the highest slot index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the views this class writes to, once the views have been located.
        this.dialogDetail.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings writes both texts even if no
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks, 0x5 and 0x6, so it forces both texts to be
                // recomputed.
                mDirtyFlags = 0x4L;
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
        // Ids 32 and 24 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A non-String value throws ClassCastException.
        if (32 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setReferenceNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setReferenceNumber(@Nullable java.lang.String ReferenceNumber) {
        this.mReferenceNumber = ReferenceNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a setter that runs during
            // binding leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String referenceNumber = mReferenceNumber;
        java.lang.String welcomeText = null;
        java.lang.String bodyVRefNo = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null name is concatenated as the text null, so the title becomes "Hi null,"
            // followed by the thanks line.
            welcomeText = ("Hi " + userName) + (",\nThank you for registering with us!");
        }
        // For example, if only setReferenceNumber ran, dirtyFlags is 0x2. Then 0x2 & 0x6 is
        // nonzero and 0x2 & 0x5 is zero, so only the detail text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            bodyVRefNo = ("Your reference number is ") + (referenceNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogDetail, bodyVRefNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, welcomeText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): referenceNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
