/*
 * Drives the maintenance history screen from a single AmcDetails value. Its one binding shows
 * rlDownload when the details are approved and hides it otherwise. No observable field is
 * registered, so the view changes only when setAmcDetails is called again or the binding is
 * invalidated. Both of those set dirty bits and request a rebind, and executeBindings consumes the
 * bits under the object lock.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentMaintenanceHistoryBindingImpl extends FragmentMaintenanceHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 2 to 5. Slot 0 is the root, and slot 1 is rlDownload, which
        // is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_download, 2);
        sViewsWithIds.put(R.id.rv_m_history, 3);
        sViewsWithIds.put(R.id.tv_meters_not_found, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaintenanceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) lies in mask 0x3, so the next pass recomputes rlDownload's
                // visibility.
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
        // Only variable id 2 is accepted, the same id setAmcDetails reports. Any other id returns
        // false.
        if (2 == variableId) {
            setAmcDetails((com.minolix.emaratphase2.data.AmcDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmcDetails(@Nullable com.minolix.emaratphase2.data.AmcDetails amcDetails) {
        this.mAmcDetails = amcDetails;
        synchronized(this) {
            // Flag 0 (0x1) is also in mask 0x3. No listener is registered on the object, so later
            // changes inside it appear only after another set or invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAmcDetailsIsApproved = false;
        com.minolix.emaratphase2.data.AmcDetails amcDetails = mAmcDetails;
        int androidxDatabindingViewDataBindingSafeUnboxAmcDetailsIsApprovedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null amcDetails leaves the value false, so rlDownload becomes GONE. Approved
                // details make it VISIBLE.
                if (amcDetails != null) {
                    // read amcDetails.isApproved
                    androidxDatabindingViewDataBindingSafeUnboxAmcDetailsIsApproved = amcDetails.isApproved();
                }
            // Bits 2 and 3 are set only in this local copy and are never stored back to
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAmcDetailsIsApproved) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read amcDetails.isApproved ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxAmcDetailsIsApprovedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAmcDetailsIsApproved) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlDownload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAmcDetailsIsApprovedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amcDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): amcDetails.isApproved ? VISIBLE : GONE
        flag 3 (0x8L): amcDetails.isApproved ? VISIBLE : GONE
    flag mapping end*/
}
