/*
 * Binds two data objects to the views of an order or request details screen: an
 * OrderOrRequestDetails sets row visibility and text, and an OrderDetails fills three amount
 * labels. setModel and setOrderModel store their object, set a dirty bit and request a rebind.
 * executeBindings later reads those bits under a lock, clears them, and updates only the views
 * that depend on the changed object. invalidateAll sets a bit that both of executeBindings' masks
 * match, so the first pass after construction refreshes every bound view.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

/**
 * Concrete binding whose constructor fills the base class's view fields from one array built by
 * mapBindings, then keeps its own fields for bound views that the base class does not expose.
 */
public class FragmentOrdersRequestDetailsBindingImpl extends FragmentOrdersRequestDetailsBinding  {

    /**
     * Always null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 40–44, which are views with an id but no binding expression;
     * tagged bound views fill slots 0–39.
     */
    @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // The highest slot here is 44, which is why the constructor asks mapBindings for 45
            // slots.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.ll_order_details, 40);
        sViewsWithIds.put(R.id.last_payment_details, 41);
        sViewsWithIds.put(R.id.tv_payment_not_found, 42);
        sViewsWithIds.put(R.id.rv_order_item, 43);
        sViewsWithIds.put(R.id.tv_cancel, 44);
    }
    // views
    @NonNull
        private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1; shows model.status exactly as returned, so a null status is passed straight to
     * setText.
     */
    @NonNull
        private final android.widget.TextView mboundView1;
    /**
     * Slot 10 row; shown only when model.preferredDate is non-null.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView10;
    /**
     * Slot 12 row; shown only when model.moveOutDate is non-null.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView12;
    /**
     * Slot 14 row; shown only when model.description is non-null.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView14;
    /**
     * Slot 16 row; shown only when model.cancelReason is non-null.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView16;
    /**
     * Slot 18 row; shown only when model.refundPaymentMode is non-null.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView18;
    /**
     * Slot 2 row; shown only when model.referenceNumber is non-null.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 34; receives the formatted gross amount of orderModel.
     */
    @NonNull
        private final android.widget.TextView mboundView34;
    /**
     * Slot 35; receives the formatted VAT amount of orderModel.
     */
    @NonNull
        private final android.widget.TextView mboundView35;
    /**
     * Slot 36; receives the formatted net amount of orderModel.
     */
    @NonNull
        private final android.widget.TextView mboundView36;
    /**
     * Slot 4 row; shown only when model.type is non-null.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 6 row; visibility follows model.date being non-null, while tvDate receives the date
     * through TotalAmountDue.setDate.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 8 row; visibility follows model.paymentMethod, but tvMode displays
     * paymentMethodDescription, so the row can be visible with a null description.
     */
    @NonNull
        private final android.widget.LinearLayout mboundView8;

    public FragmentOrdersRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to walk the view tree once and return a 45-slot array indexed by
        // binding slot, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views after it must follow the base
        // constructor's parameter order, not slot order; for example slot 41 comes fourth. Moving
        // one argument would cast the wrong view into a field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free for
        // other uses.
        this.btnCancel.setTag(null);
        this.btnEstimate.setTag(null);
        this.btnTrack.setTag(null);
        this.llAccHolderName.setTag(null);
        this.llAccNo.setTag(null);
        this.llBank.setTag(null);
        this.llBranch.setTag(null);
        this.llIban.setTag(null);
        this.llRefund.setTag(null);
        this.llReject.setTag(null);
        // Slot 0 is the NestedScrollView root of the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAccNo.setTag(null);
        this.tvAccountHolderName.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBranch.setTag(null);
        this.tvDate.setTag(null);
        this.tvDisc.setTag(null);
        this.tvIban.setTag(null);
        this.tvMode.setTag(null);
        this.tvMoveOutDate.setTag(null);
        this.tvMoveOutPayMode.setTag(null);
        this.tvPreferredDate.setTag(null);
        this.tvReason.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvRefund.setTag(null);
        this.tvReject.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first executeBindings runs
        // both the model and the amount blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4. One bit is enough
                // to refresh everything.
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in either word means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            // This second word is only cleared, never set, by this class after construction, but
            // it is still checked here.
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 16 are the same ids that the setters pass to notifyPropertyChanged. An object of
        // the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setModel((com.minolix.emaratphase2.data.OrderOrRequestDetails) variable);
        }
        else if (16 == variableId) {
            setOrderModel((com.minolix.emaratphase2.data.OrderDetails) variable);
        }
        else {
            // Any other id is rejected without change, so callers can try several bindings with
            // one id.
            variableSet = false;
        }
            // True only when the id matched one of the two variables.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.minolix.emaratphase2.data.OrderOrRequestDetails Model) {
        // The field is written outside the lock. Only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5 but not 0x6 (0x1 & 0x6 = 0), so a new model refreshes rows
            // and text but leaves the amount labels untouched.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable 12 changed.
        notifyPropertyChanged(12);
        // Schedules the pass that will read the bit just set.
        super.requestRebind();
    }
    @Override
    public void setOrderModel(@Nullable com.minolix.emaratphase2.data.OrderDetails orderModel) {
        this.mOrderModel = orderModel;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6 (0x2 & 0x5 = 0), so a new order model updates only the
            // three amount labels.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks with id 16, matching setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a bound object after it is set
        // do not trigger a rebind. Only calling a setter or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called during this pass then
        // sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces the field meanwhile.
        com.minolix.emaratphase2.data.OrderOrRequestDetails model = mModel;
        com.minolix.emaratphase2.data.OrderDetails orderModel = mOrderModel;

        // Each value keeps its default when its block is skipped or its model is null. Every value
        // is applied only under the same mask that computed it.
        java.lang.String modelType = null;
        java.lang.String modelStatus = null;
        java.lang.String modelReferenceNumber = null;
        java.lang.String modelDate = null;
        java.lang.String modelPaymentMethodDescription = null;
        java.lang.String modelMoveOutDate = null;
        java.lang.String modelRejectReason = null;
        java.lang.String modelBranch = null;
        java.lang.String modelAccountNumber = null;
        java.lang.String modelDescription = null;
        java.lang.Boolean modelIsTrackingEnabled = null;
        java.lang.String modelPaymentMethod = null;
        java.lang.Boolean modelEstimationExists = null;
        java.lang.String modelRefundPaymentMode = null;
        java.lang.String modelBankName = null;
        java.lang.String modelRefundStatus = null;
        java.lang.String modelAccountHolder = null;
        java.lang.Boolean modelIsCancelable = null;
        java.lang.String modelIban = null;
        java.lang.String modelPreferredDate = null;
        java.lang.String modelCancelReason = null;

        // These defaults equal View.VISIBLE but are always overwritten before use, because
        // computation and use share one mask.
        int modelTypeVisibility = 0;
        int modelReferenceNumberVisibility = 0;
        int modelDateVisibility = 0;
        int modelMoveOutDateVisibility = 0;
        int modelDescriptionVisibility = 0;
        int modelRefundPaymentModeVisibility = 0;
        int modelIbanVisibility = 0;
        int modelPreferredDateVisibility = 0;
        int modelCancelReasonVisibility = 0;
        int modelIsTrackingEnabledVisibility = 0;
        int modelPaymentMethodVisibility = 0;
        int modelEstimationExistsVisibility = 0;
        int modelIsCancelableVisibility = 0;
        int modelRejectReasonVisibility = 0;
        int modelAccountNumberVisibility = 0;
        int modelBranchVisibility = 0;
        int modelBankNameVisibility = 0;
        int modelRefundStatusVisibility = 0;
        int modelAccountHolderVisibility = 0;

        java.lang.String modelTypeText = null;
        java.lang.String modelReferenceNumberText = null;
        java.lang.String modelDescriptionText = null;
        java.lang.String modelRefundPaymentModeText = null;
        java.lang.String modelIbanText = null;
        java.lang.String modelBankNameText = null;
        java.lang.String modelRefundStatusText = null;
        java.lang.String modelRejectReasonText = null;
        java.lang.String modelBranchText = null;
        java.lang.String modelAccountNumberText = null;
        java.lang.String modelAccountHolderText = null;
        java.lang.String modelCancelReasonText = null;

        java.lang.Double orderModelVatAmount = null;
        java.lang.Double orderModelGrossAmount = null;
        java.lang.Double orderModelNetAmount = null;
        java.lang.String orderModelVatAmountText = null;
        java.lang.String orderModelGrossAmountText = null;
        java.lang.String orderModelNetAmountText = null;

        // Runs when bit 0x1 (new model) or 0x4 (full invalidation) is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every getter is skipped and all values stay null. Every row
                // and button then becomes GONE, and every guarded text becomes "".
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.referenceNumber
                    modelReferenceNumber = model.getReferenceNumber();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.paymentMethodDescription
                    modelPaymentMethodDescription = model.getPaymentMethodDescription();
                    // read model.moveOutDate
                    modelMoveOutDate = model.getMoveOutDate();
                    // read model.rejectReason
                    modelRejectReason = model.getRejectReason();
                    // read model.branch
                    modelBranch = model.getBranch();
                    // read model.accountNumber
                    modelAccountNumber = model.getAccountNumber();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.isTrackingEnabled
                    modelIsTrackingEnabled = model.isTrackingEnabled();
                    // read model.paymentMethod
                    modelPaymentMethod = model.getPaymentMethod();
                    // read model.estimationExists
                    modelEstimationExists = model.isEstimationExists();
                    // read model.refundPaymentMode
                    modelRefundPaymentMode = model.getRefundPaymentMode();
                    // read model.bankName
                    modelBankName = model.getBankName();
                    // read model.refundStatus
                    modelRefundStatus = model.getRefundStatus();
                    // read model.accountHolder
                    modelAccountHolder = model.getAccountHolder();
                    // read model.isCancelable
                    modelIsCancelable = model.isCancelable();
                    // read model.iban
                    modelIban = model.getIban();
                    // read model.preferredDate
                    modelPreferredDate = model.getPreferredDate();
                    // read model.cancelReason
                    modelCancelReason = model.getCancelReason();
                }

            // These rows hide only on null. For example, a type of "" keeps the row VISIBLE with
            // empty text.
            modelTypeVisibility = ((modelType) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelReferenceNumberVisibility = ((modelReferenceNumber) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelDateVisibility = ((modelDate) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelMoveOutDateVisibility = ((modelMoveOutDate) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelDescriptionVisibility = ((modelDescription) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelRefundPaymentModeVisibility = ((modelRefundPaymentMode) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // IBAN uses the null-only rule, unlike the other account fields that follow. An empty
            // IBAN leaves llIban visible while an empty bank name hides llBank.
            modelIbanVisibility = ((modelIban) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelPreferredDateVisibility = ((modelPreferredDate) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelCancelReasonVisibility = ((modelCancelReason) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // safeUnbox turns a null Boolean into false, so a missing flag hides the button
            // instead of throwing.
            modelIsTrackingEnabledVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsTrackingEnabled)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelPaymentMethodVisibility = ((modelPaymentMethod) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelEstimationExistsVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(modelEstimationExists)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelIsCancelableVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsCancelable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // account and refund rows are hidden when their value is missing or empty
            modelRejectReasonVisibility = ((modelRejectReason) == (null) || modelRejectReason.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A null value never reaches isEmpty, because the || short-circuits first.
            modelAccountNumberVisibility = ((modelAccountNumber) == (null) || modelAccountNumber.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            modelBranchVisibility = ((modelBranch) == (null) || modelBranch.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            modelBankNameVisibility = ((modelBankName) == (null) || modelBankName.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            modelRefundStatusVisibility = ((modelRefundStatus) == (null) || modelRefundStatus.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            modelAccountHolderVisibility = ((modelAccountHolder) == (null) || modelAccountHolder.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Null becomes "" for these texts. Status, paymentMethodDescription and the three
            // dates are not substituted and reach their views as they are.
            modelTypeText = ((modelType) != (null) ? (modelType) : (""));
            modelReferenceNumberText = ((modelReferenceNumber) != (null) ? (modelReferenceNumber) : (""));
            modelDescriptionText = ((modelDescription) != (null) ? (modelDescription) : (""));
            modelRefundPaymentModeText = ((modelRefundPaymentMode) != (null) ? (modelRefundPaymentMode) : (""));
            modelIbanText = ((modelIban) != (null) ? (modelIban) : (""));
            modelBankNameText = ((modelBankName) != (null) ? (modelBankName) : (""));
            modelRefundStatusText = ((modelRefundStatus) != (null) ? (modelRefundStatus) : (""));
            modelRejectReasonText = ((modelRejectReason) != (null) ? (modelRejectReason) : (""));
            modelBranchText = ((modelBranch) != (null) ? (modelBranch) : (""));
            modelAccountNumberText = ((modelAccountNumber) != (null) ? (modelAccountNumber) : (""));
            modelAccountHolderText = ((modelAccountHolder) != (null) ? (modelAccountHolder) : (""));
            modelCancelReasonText = ((modelCancelReason) != (null) ? (modelCancelReason) : (""));
        }

        // Runs when bit 0x2 (new order model) or 0x4 (full invalidation) is set.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null orderModel all three amounts stay null and their labels are set to
                // "".
                if (orderModel != null) {
                    // read orderModel.vatAmount
                    orderModelVatAmount = orderModel.getVatAmount();
                    // read orderModel.grossAmount
                    orderModelGrossAmount = orderModel.getGrossAmount();
                    // read orderModel.netAmount
                    orderModelNetAmount = orderModel.getNetAmount();
                }

            // Formats with two decimals after a fixed prefix: 105.0 gives "AED 105.00" and 3.14159
            // gives "AED 3.14". The default locale decides the decimal separator.
            orderModelVatAmountText = ((orderModelVatAmount) != (null) ? ("AED " + java.lang.String.format("%.2f", orderModelVatAmount)) : (""));
            orderModelGrossAmountText = ((orderModelGrossAmount) != (null) ? ("AED " + java.lang.String.format("%.2f", orderModelGrossAmount)) : (""));
            orderModelNetAmountText = ((orderModelNetAmount) != (null) ? ("AED " + java.lang.String.format("%.2f", orderModelNetAmount)) : (""));
        }
        // Same mask as the computing block, so only values computed in this pass are applied.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each button's visibility comes from a Boolean flag, not a null check.
            this.btnCancel.setVisibility(modelIsCancelableVisibility);
            this.btnEstimate.setVisibility(modelEstimationExistsVisibility);
            this.btnTrack.setVisibility(modelIsTrackingEnabledVisibility);
            this.llAccHolderName.setVisibility(modelAccountHolderVisibility);
            this.llAccNo.setVisibility(modelAccountNumberVisibility);
            this.llBank.setVisibility(modelBankNameVisibility);
            this.llBranch.setVisibility(modelBranchVisibility);
            this.llIban.setVisibility(modelIbanVisibility);
            this.llRefund.setVisibility(modelRefundStatusVisibility);
            this.llReject.setVisibility(modelRejectReasonVisibility);
            // setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStatus);
            this.mboundView10.setVisibility(modelPreferredDateVisibility);
            this.mboundView12.setVisibility(modelMoveOutDateVisibility);
            this.mboundView14.setVisibility(modelDescriptionVisibility);
            this.mboundView16.setVisibility(modelCancelReasonVisibility);
            this.mboundView18.setVisibility(modelRefundPaymentModeVisibility);
            this.mboundView2.setVisibility(modelReferenceNumberVisibility);
            this.mboundView4.setVisibility(modelTypeVisibility);
            this.mboundView6.setVisibility(modelDateVisibility);
            this.mboundView8.setVisibility(modelPaymentMethodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccNo, modelAccountNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountHolderName, modelAccountHolderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, modelBankNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranch, modelBranchText);
            // The raw date string, null included, goes to the TotalAmountDue.setDate adapter,
            // which decides how it is shown.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisc, modelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIban, modelIbanText);
            // Reads paymentMethodDescription unguarded, unlike the other texts, so null is passed
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, modelPaymentMethodDescription);
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvMoveOutDate, modelMoveOutDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoveOutPayMode, modelRefundPaymentModeText);
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvPreferredDate, modelPreferredDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, modelCancelReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefNo, modelReferenceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefund, modelRefundStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReject, modelRejectReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTypeText);
        }
        // Same mask as the amount computation, so a model-only change leaves these labels as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, orderModelGrossAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, orderModelVatAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, orderModelNetAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. invalidateAll and executeBindings only clear it, and hasPendingBindings
     * reads it.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): orderModel
        flag 2 (0x4L): null
    flag mapping end*/
}
