/*
 * Shows a SubAccount's status, full name and email in the item's text views. setSubAccount and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, derives display values from the model and writes them to the views. A
 * status id of 1 maps to the enabled string in colorPrimary, and any other or missing id maps to
 * disabled in dark_gray; a null name or email becomes "N/A". The card, roles and arrow views are
 * only found by id and handed to the superclass.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolix.emarat.R;

public class SubAccountItemBindingImpl extends SubAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding tag to slots 4, 5 and 6. The constructor then passes
        // those slots up as card, roles and arrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_sub, 4);
        sViewsWithIds.put(R.id.tv_roles, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView emailView;

    private long mDirtyFlags = -1L;
    public SubAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 hold the tagged root and text views, and 4 to 6 hold the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: card from slot 4, arrow from slot
        // 6 and roles from slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[3];
        this.emailView.setTag(null);
        setRootTag(root);
        // The first pass with no sub-account shows the disabled text in dark_gray, and "N/A" for
        // both name and email.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 bit is lost, but the output is unchanged
                // because both bits pass the same 0x3 mask.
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
        // 28 is the id of the subAccount variable
        if (28 == variableId) {
            setSubAccount((com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubAccount(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccount SubAccount) {
        this.mSubAccount = SubAccount;
        synchronized(this) {
            // The OR keeps a pending invalidation; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer subAccountStatusId = null;
        java.lang.String subAccountGetFullName = null;
        java.lang.String subAccountGetEmail = null;
        boolean subAccountStatusId1 = false;
        boolean fullNameNotNull = false;
        boolean emailNotNull = false;
        int statusColor = 0;
        java.lang.String statusText = null;
        java.lang.String fullNameText = null;
        java.lang.String emailText = null;

        synchronized(this) {
            // Copying and clearing the flags under one lock means that a change made during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccount subAccount = mSubAccount;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null sub-account all three reads stay null, so the display falls back to
                // disabled and "N/A".
                if (subAccount != null) {
                    // read subAccount.statusId
                    subAccountStatusId = subAccount.getStatusId();
                    // read subAccount.fullName
                    subAccountGetFullName = subAccount.getFullName();
                    // read subAccount.email
                    subAccountGetEmail = subAccount.getEmail();
                }

                // read subAccount.statusId == 1
                subAccountStatusId1 = (ViewDataBinding.safeUnbox(subAccountStatusId)) == (1);
                // read subAccount.fullName != null
                fullNameNotNull = (subAccountGetFullName) != (null);
                // read subAccount.email != null
                emailNotNull = (subAccountGetEmail) != (null);

                // read (subAccount.statusId == 1) ? @color/colorPrimary : @color/dark_gray
                statusColor = getColorFromResource(this.statusView, subAccountStatusId1 ? R.color.colorPrimary : R.color.dark_gray);
                // read (subAccount.statusId == 1) ? @string/enabled : @string/disabled
                statusText = this.statusView.getResources().getString(subAccountStatusId1 ? R.string.enabled : R.string.disabled);
                // read (subAccount.fullName != null) ? "" + subAccount.fullName : "N/A"
                fullNameText = fullNameNotNull ? ("") + (subAccountGetFullName) : "N/A";
                // read (subAccount.email != null) ? subAccount.email : "N/A"
                emailText = emailNotNull ? subAccountGetEmail : "N/A";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text and its color are written together, so both always reflect the same
            // statusId.
            TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.nameView, fullNameText);
            TextViewBindingAdapter.setText(this.emailView, emailText);
        }
    }
}
