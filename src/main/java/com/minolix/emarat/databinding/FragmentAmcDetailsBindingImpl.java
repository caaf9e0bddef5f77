/*
 * Keeps the AMC details screen's views in step with an AmcDetails object. setAmcDetails or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind, and executeBindings later reads
 * those bits, pulls the object's fields and writes them into the views. The constructor takes its
 * view references from an array filled by mapBindings, then invalidates everything so the first
 * pass always runs. Bit 0x1 means the object changed and 0x2 means a full refresh. Higher bits
 * record which branch each null or approval check took during one pass, and every read or write of
 * the flag word happens inside synchronized(this).
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.AmcDetails;

public class FragmentAmcDetailsBindingImpl extends FragmentAmcDetailsBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 7 to 11; slots 0 to 6
        // are the views the constructor reads as bound views, 12 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_m_history, 7);
        sViewsWithIds.put(R.id.cv_item, 8);
        sViewsWithIds.put(R.id.cb_amc, 9);
        sViewsWithIds.put(R.id.tv_tc, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentAmcDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 12-entry array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAmcDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 7 comes before
        // slot 6 and slot 9 before slot 8. The 0 passed up means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Each view taken from the array has its tag reset to null, and setRootTag links this
        // binding to the root view.
        this.btnSubmit.setTag(null);
        this.llAmcAccept.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the pass it schedules writes into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings tests
                // 0x1 and 0x2 together through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is queued that has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false. A value of another type fails at
        // the cast with ClassCastException.
        if (2 == variableId) {
            setAmcDetails((AmcDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmcDetails(@Nullable AmcDetails AmcDetails) {
        // The field is written before the bit is set, so the next pass sees the new object;
        // notifyPropertyChanged(2) reports the variable change to observers of this binding.
        this.mAmcDetails = AmcDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer amcDetailsNoOfVisits = null;
        boolean amcDetailsNoOfVisitsNotNull = false;
        boolean amcDetailsIsApproved = false;
        java.lang.Double amcDetailsCost = null;
        boolean amcDetailsCostNotNull = false;
        java.lang.String amcDetailsEndDate = null;
        int amcDetailsApprovedViewGONEViewVISIBLE = 0;
        java.lang.String amcDetailsStartDate = null;
        // Read once into a local so the whole pass works on one object even if setAmcDetails
        // replaces it meanwhile.
        com.minolix.emaratphase2.data.AmcDetails amcDetails = mAmcDetails;
        java.lang.String amcDetailsNoOfVisitsString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every value keeps its default: not approved, no visit count
                // and no cost. Both views stay VISIBLE and the visit and cost texts become empty
                // strings.
                if (amcDetails != null) {
                    // read amcDetails.noOfVisits
                    amcDetailsNoOfVisits = amcDetails.getNoOfVisits();
                    // read amcDetails.isApproved
                    amcDetailsIsApproved = amcDetails.isApproved();
                    // read amcDetails.endDate
                    amcDetailsEndDate = amcDetails.getEndDate();
                    // read amcDetails.startDate
                    amcDetailsStartDate = amcDetails.getStartDate();
                    // read amcDetails.cost
                    amcDetailsCost = amcDetails.getCost();
                }
            // Bits 0x20 and 0x10 record which side of the approval check was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(amcDetailsIsApproved) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read amcDetails.noOfVisits != null
                amcDetailsNoOfVisitsNotNull = (amcDetailsNoOfVisits) != (null);


                // read amcDetails.isApproved ? View.GONE : View.VISIBLE
                amcDetailsApprovedViewGONEViewVISIBLE = ((amcDetailsIsApproved) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read amcDetails.cost != null
                amcDetailsCostNotNull = (amcDetailsCost) != (null);
            // Bit 0x8 marks a non-null visit count and 0x4 a null one; only 0x8 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(amcDetailsNoOfVisitsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x80 marks a non-null cost and 0x40 a null one; the cost text is built only
            // under 0x80.
            if((dirtyFlags & 0x3L) != 0) {
                if(amcDetailsCostNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        java.lang.String amcDetailsNoOfVisitsText = null;
        java.lang.String amcDetailsCostJavaLangStringAEDStringFormat = null;
        java.lang.String amcDetailsCostText = null;

        // Two decimals in the default locale, so a cost of 1250.5 gives "AED 1250.50" and 99 gives
        // "AED 99.00".
        if ((dirtyFlags & 0x80L) != 0) {

                // read ("AED " + (String.format("%.2f", amcDetails.cost)))
                amcDetailsCostJavaLangStringAEDStringFormat = ("AED " + (java.lang.String.format("%.2f", amcDetailsCost)));
        }
        // Guarded by 0x8, so safeUnbox always gets a non-null count here; a count of 3 gives the
        // text "3".
        if ((dirtyFlags & 0x8L) != 0) {

                // read String.valueOf(amcDetails.noOfVisits)
                amcDetailsNoOfVisitsString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(amcDetailsNoOfVisits));
        }
        // A null visit count or cost maps to an empty string instead of the text "null".
        if ((dirtyFlags & 0x3L) != 0) {

                // read amcDetails.noOfVisits != null ? String.valueOf(amcDetails.noOfVisits) : ""
                amcDetailsNoOfVisitsText = ((amcDetailsNoOfVisitsNotNull) ? (amcDetailsNoOfVisitsString) : (""));
                // read amcDetails.cost != null ? ("AED " + (String.format("%.2f", amcDetails.cost))) : ""
                amcDetailsCostText = ((amcDetailsCostNotNull) ? (amcDetailsCostJavaLangStringAEDStringFormat) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Approved details hide both views with GONE, so they take no layout space; unapproved
            // or missing details show them.
            this.btnSubmit.setVisibility(amcDetailsApprovedViewGONEViewVISIBLE);
            this.llAmcAccept.setVisibility(amcDetailsApprovedViewGONEViewVISIBLE);
            // Start and end dates go to TotalAmountDue.setDate as raw strings, null included.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView1, amcDetailsStartDate);
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView2, amcDetailsEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amcDetailsNoOfVisitsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, amcDetailsCostText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
