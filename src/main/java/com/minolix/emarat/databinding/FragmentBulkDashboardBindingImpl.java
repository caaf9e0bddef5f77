/*
 * Binds a BulkDashboard object to the bulk dashboard screen's views. Construction resolves the
 * views of the inflated layout into a 44-slot array. It hands the named views to the superclass,
 * keeps six more privately and schedules a first full pass with invalidateAll. setSourceData
 * stores the model, sets a dirty bit and asks for a rebind. executeBindings later snapshots the
 * dirty bits, reads the model once, derives texts, visibilities and a card color, and writes them
 * to the views. The dirty bit field is shared between callers and the binding pass, and every
 * later read and write of it happens under the instance lock.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolix.emarat.R;

public class FragmentBulkDashboardBindingImpl extends FragmentBulkDashboardBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 15 to 43 are found by id, while
     * slots 0 to 14 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.swiperefresh, 15);
        sViewsWithIds.put(com.minolix.emarat.R.id.update_profile, 16);
        sViewsWithIds.put(com.minolix.emarat.R.id.totalAmountDueCard, 17);
        sViewsWithIds.put(com.minolix.emarat.R.id.textView, 18);
        sViewsWithIds.put(com.minolix.emarat.R.id.cv_maintenance, 19);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_status, 20);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_acc_status, 21);
        sViewsWithIds.put(com.minolix.emarat.R.id.payment_history, 22);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_contact_us, 23);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_amc, 24);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_tech_support, 25);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_shop, 26);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_consumption_title, 27);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_consumption_not_found, 28);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_consumption, 29);
        sViewsWithIds.put(com.minolix.emarat.R.id.rg_consumption, 30);
        sViewsWithIds.put(com.minolix.emarat.R.id.rb_year, 31);
        sViewsWithIds.put(com.minolix.emarat.R.id.rb_quarter, 32);
        sViewsWithIds.put(com.minolix.emarat.R.id.bc_consumption, 33);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_month_container, 34);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_latest_bill, 35);
        sViewsWithIds.put(com.minolix.emarat.R.id.latest_bill_heading, 36);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_bill_not_found, 37);
        sViewsWithIds.put(com.minolix.emarat.R.id.latest_bill_rv, 38);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_latest_payments, 39);
        sViewsWithIds.put(com.minolix.emarat.R.id.last_payment_details, 40);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_payment_not_found, 41);
        sViewsWithIds.put(com.minolix.emarat.R.id.last_payments_rv, 42);
        sViewsWithIds.put(com.minolix.emarat.R.id.progress, 43);
    }
    /**
     * Bound views with no public field in the superclass. All of them except the root are written
     * in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills 44 slots, placing each id-mapped view
     * at the index given in sViewsWithIds.
     */
    public FragmentBulkDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the superclass's parameter order. The 0
     * is the count of observed local fields, matching onFieldChange, which handles none.
     */
    private FragmentBulkDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minolix.emaratphase2.utilities.chart.RoundedBarChart) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        // Drops the layout tags that mapBindings used to find these views; the root gets its own
        // tag through setRootTag.
        this.btnEstimation.setTag(null);
        this.btnMoveOut.setTag(null);
        this.btnPayNow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.price.setTag(null);
        this.tvLastMeterReading.setTag(null);
        this.tvName.setTag(null);
        this.tvReadingDate.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvUnitNo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit, so the first executeBindings runs
        // the full model pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the 0x4 bit, which lies in the 0x6 mask that executeBindings checks.
     * Every model-derived value is therefore recomputed, even with no model set; a null model
     * gives empty texts, hidden buttons and the primary card color.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the flags.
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
     * Dispatches by variable id: 4 goes to setConstants and 26 to setSourceData, each through a
     * cast, so a non-null value of the wrong type throws ClassCastException. Any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setConstants((com.minolix.emaratphase2.utilities.Constants) variable);
        }
        else if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, setting no dirty bit and requesting no rebind.
     */
    @Override
    public void setConstants(@Nullable com.minolix.emaratphase2.utilities.Constants Constants) {
        this.mConstants = Constants;
    }
    /**
     * Sets the 0x2 bit under the lock so the next pass redoes the whole model block, then notifies
     * listeners of property 26 and schedules the rebind. A null model is accepted.
     */
    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboard SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever forces a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The model is read once, and each boolean condition records its branch as an extra bit in the
     * local dirtyFlags copy. Later blocks test those bits to decide which derived strings to
     * build, and one final block writes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called while views are
        // written marks the binding dirty again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass uses one model even if setSourceData runs meanwhile.
        com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboard sourceData = mSourceData;
        java.lang.Double totalAmountDue = null;
        java.lang.String companyName = null;
        boolean hasReferenceNumber = false;
        java.lang.String maintenanceDetailsJavaLangStringRequestForMaintenance = null;
        boolean hasTotalAmountDue = false;
        boolean hasCompanyName = false;
        boolean isEmptyCompanyLogo = false;
        boolean hasLastMeterReading = false;
        java.lang.String referenceNumber = null;
        java.lang.String companyLogo = null;
        java.lang.String estimationCountText = null;
        int moveOutVisibility = 0;
        int estimationVisibility = 0;
        int payNowVisibility = 0;
        int lastMeterReadingVisibility = 0;
        int refNoVisibility = 0;
        java.util.List<com.minolix.emaratphase2.modules.dashboard.tenant.data.LastMeterReading> lastMeterReading = null;

        // Either 0x2 from setSourceData or 0x4 from invalidateAll leads here; with neither set,
        // the pass writes no view.
        if ((dirtyFlags & 0x6L) != 0) {
            int estimationCount = 0;
            boolean isMaintenanceEnabled = false;
            boolean isMoveRefundDetailExists = false;

                // A null model leaves every local at its default: null strings and list, 0
                // estimations and false flags.
                if (sourceData != null) {
                    referenceNumber = sourceData.getReferenceNumber();
                    companyLogo = sourceData.getCompanyLogo();
                    estimationCount = sourceData.getEstimationCount();
                    isMaintenanceEnabled = sourceData.isMaintenanceEnabled();
                    lastMeterReading = sourceData.getLastMeterReading();
                    totalAmountDue = sourceData.getTotalAmountDue();
                    isMoveRefundDetailExists = sourceData.isMoveRefundDetailExists();
                    companyName = sourceData.getCompanyName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isMaintenanceEnabled) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isMoveRefundDetailExists) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                hasReferenceNumber = referenceNumber != null;
                boolean hasEstimations = estimationCount > 0;
                // The text is the raw count, so 0 shows as "0" while the estimation button is
                // hidden.
                estimationCountText = String.valueOf(estimationCount);
                // The label resource is chosen by the maintenance flag and resolved through the
                // resources of the view that shows it.
                maintenanceDetailsJavaLangStringRequestForMaintenance = mboundView11.getResources().getString(isMaintenanceEnabled ? R.string.maintenance_details : R.string.request_for_maintenance);
                // safeUnbox turns a null amount into 0.0, so a missing total counts as zero below
                // and hides the pay button.
                double totalAmountDueValue = ViewDataBinding.safeUnbox(totalAmountDue);
                hasTotalAmountDue = totalAmountDue != null;
                moveOutVisibility = isMoveRefundDetailExists ? View.VISIBLE : View.GONE;
                hasCompanyName = companyName != null;
            if((dirtyFlags & 0x6L) != 0) {
                // 0x40400 includes 0x40000, which lets the reference text be built later; without
                // a number the text becomes empty and the view is hidden.
                if(hasReferenceNumber) {
                        dirtyFlags |= 0x40400L;
                }
                else {
                        dirtyFlags |= 0x20200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasEstimations) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x40 marks a present amount so priceText is formatted below; 0x20 leaves it null
                // until the "AED 0.0" fallback replaces it.
                if(hasTotalAmountDue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasCompanyName) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // Stays false for a null logo, so only a non-null empty string counts here; the
                // null case is caught by the next check after this block.
                if (companyLogo != null) {
                    isEmptyCompanyLogo = companyLogo.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmptyCompanyLogo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // A null list counts as size 0 and is treated like an empty one.
                int lastMeterReadingSize = lastMeterReading != null ? lastMeterReading.size() : 0;
                refNoVisibility = hasReferenceNumber ? View.VISIBLE : View.GONE;
                estimationVisibility = hasEstimations ? View.VISIBLE : View.GONE;
                // Exact comparison: only an absent amount or exactly 0.0 hides the pay button,
                // while 0.001, for example, keeps it visible.
                boolean isTotalAmountDueZero = totalAmountDueValue == 0.0;
                hasLastMeterReading = lastMeterReadingSize > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(isTotalAmountDueZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // 0x41100010 includes 0x40000000, 0x1000000 and 0x10, the bits that let a later block
            // read the first reading. The other mask sets none of them, so an empty list never
            // reaches get(0).
            if((dirtyFlags & 0x6L) != 0) {
                if(hasLastMeterReading) {
                        dirtyFlags |= 0x41100010L;
                }
                else {
                        dirtyFlags |= 0x20880008L;
                }
            }
                payNowVisibility = isTotalAmountDueZero ? View.GONE : View.VISIBLE;
                lastMeterReadingVisibility = hasLastMeterReading ? View.VISIBLE : View.GONE;
        }

        // true when the company logo is null; an empty logo is added below
        boolean isMissingCompanyLogo = (dirtyFlags & 0x2000L) != 0 && companyLogo == null;
            // A null company name is shown as an empty string.
            if((dirtyFlags & 0x6L) != 0) {
                if(!hasCompanyName) {
                    companyName = "";
                }
            }
        java.lang.String priceText = null;
            // Reached only for a non-null amount; 12.5, for example, becomes "AED 12.50" with two
            // decimals.
            if((dirtyFlags & 0x40L) != 0) {
                priceText = "AED " + String.format("%.2f", totalAmountDue);
            }
        java.lang.String referenceNumberText = null;
            // Reached only when the model has a reference number, so a null number is never
            // concatenated into the label.
            if((dirtyFlags & 0x40000L) != 0) {
                referenceNumberText = "Reference Num: " + referenceNumber;
            }
        java.lang.String lastReadingDate = null;
        java.lang.String unitNoText = null;
        java.lang.String lastMeterReadingText = null;
            // Entered only when the list has at least one element, because all three tested bits
            // come from the non-empty branch.
            if((dirtyFlags & 0x41000010L) != 0) {
                com.minolix.emaratphase2.modules.dashboard.tenant.data.LastMeterReading reading = null;
                // Only the first element of the list is shown.
                if (lastMeterReading != null) {
                    reading = lastMeterReading.get(0);
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    // A null first element gives the text "0".
                    lastMeterReadingText = String.valueOf(reading != null ? reading.getReading() : 0L);
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                    unitNoText = "Unit no: " + String.valueOf(reading != null ? reading.getUnit() : null);
                }
                if((dirtyFlags & 0x10L) != 0 && reading != null) {
                    lastReadingDate = reading.getLastReadingDate();
                }
            }
        int companyCardColor = 0;
            // Fills in fallbacks for the conditions whose derived value was not built above.
            if((dirtyFlags & 0x6L) != 0) {
                if(!hasLastMeterReading) {
                    lastReadingDate = "";
                }
                if(!hasTotalAmountDue) {
                    priceText = "AED 0.0";
                }
                // An empty logo string also counts as missing, so missing means null or empty.
                if(isEmptyCompanyLogo) {
                    isMissingCompanyLogo = true;
                }
                if(!hasReferenceNumber) {
                    referenceNumberText = "";
                }
                if(!hasLastMeterReading) {
                    lastMeterReadingText = "";
                }
                if(!hasLastMeterReading) {
                    // Without a reading the unit text is a dash, while the reading and date texts
                    // are empty.
                    unitNoText = "-";
                }
                if(isMissingCompanyLogo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // A missing logo gives the card the primary color; a present one gives white.
                companyCardColor = getColorFromResource(this.mboundView1, isMissingCompanyLogo ? R.color.colorPrimary : R.color.white);
            }

        // Every view is written in this one block, so each rebind caused by the model or by
        // invalidateAll refreshes all fields together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnEstimation.setVisibility(estimationVisibility);
            this.btnMoveOut.setVisibility(moveOutVisibility);
            this.btnPayNow.setVisibility(payNowVisibility);
            this.mboundView1.setCardBackgroundColor(companyCardColor);
            TextViewBindingAdapter.setText(this.mboundView11, maintenanceDetailsJavaLangStringRequestForMaintenance);
            TextViewBindingAdapter.setText(this.mboundView13, estimationCountText);
            // The logo string goes to the setImage adapter from BulkDashboardKt, even when it is
            // null or empty.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboardKt.setImage(this.mboundView2, companyLogo);
            this.mboundView7.setVisibility(lastMeterReadingVisibility);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.tvLastMeterReading, lastMeterReadingText);
            TextViewBindingAdapter.setText(this.tvName, companyName);
            // The date string goes through the setDate adapter from TotalAmountDue rather than a
            // plain setText.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvReadingDate, lastReadingDate);
            TextViewBindingAdapter.setText(this.tvRefNo, referenceNumberText);
            this.tvRefNo.setVisibility(refNoVisibility);
            TextViewBindingAdapter.setText(this.tvUnitNo, unitNoText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
