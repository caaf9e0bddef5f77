/*
 * Binds a payment-history detail screen to a PaymentHistoryDetailsViewModel. The view model
 * arrives through setVariable or setViewModel, and its paymentHistoryDetails LiveData is observed
 * as local field 0. Each change sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the object lock, reads every field of the current
 * PaymentHistory, and writes text and visibility into the bound views. Optional rows are shown
 * only for non-null values, plain values fall back to "N/A", and prefixed labels such as "Card No
 * : " fall back to that prefix followed by "N/A".
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentHistoryDetailsViewModel;

/**
 * Keeps one final field per tagged view index 0 to 38; the views found by id at indices 39 to 43,
 * the LinearLayout at index 1 and mViewModel belong to the superclass.
 */
public class FragmentPaymentDetailsBindingImpl extends FragmentPaymentDetailsBinding {

    /**
     * Stays null because the layout binds no included layouts, so mapBindings gets nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots of the bindings array for views that are located by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views take slots 39 to 43, after the tagged views at 0 to 38, so the two
        // ranges never share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_payment, 39);
        sViewsWithIds.put(R.id.ll_invoice, 40);
        sViewsWithIds.put(R.id.tv_invoice_title, 41);
        sViewsWithIds.put(R.id.rv_pay_invoice, 42);
        sViewsWithIds.put(R.id.progress, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view at index N of the bindings array; every LinearLayout here is a
     * row whose visibility is toggled, and every TextView receives text directly or through a date
     * helper.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.paymentHistoryDetails
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 44-slot array, indices 0 to 43, so the
     * count must stay one above the highest index in sViewsWithIds.
     */
    public FragmentPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable local field exists, the LiveData
        // registered at slot 0 in executeBindings; the listed casts must match the view types at
        // those indices or construction throws.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[41]
            );
        // Clearing the tags removes the binding markers left on the views, so after construction
        // none of the bound views carries a tag.
        this.llDownload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass writes every
        // view from the current view model.
        invalidateAll();
    }

    /**
     * Replaces the flags with 4, the bit listed as "null" in the flag mapping; 4 & 0x7 is
     * non-zero, so the next pass takes the full branch regardless of what else changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which drops any label bits; those bits are rebuilt
                // locally in each pass anyway, since mDirtyFlags itself only ever holds low bits
                // after construction.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; the initial -1 and the constructor's invalidateAll make
     * this true until the first pass clears the flags.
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
     * Accepts only variable id 34, the view model; any other id returns false and leaves the
     * binding untouched, so a caller can tell which variables this layout takes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // with id 34; null is passed through as a cleared view model.
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentHistoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies listeners of property 34 and schedules a rebind; a
     * null model is allowed and leads to every optional row hidden and every text showing N/A.
     */
    @Override
    public void setViewModel(@Nullable PaymentHistoryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists, the LiveData registered in executeBindings, so any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class that the change matters, which leads it to
                // schedule a rebind.
                return onChangeViewModelPaymentHistoryDetails((androidx.lifecycle.LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value as a whole changed; it sets bit 0x1, and other field ids
     * are ignored and return false.
     */
    private boolean onChangeViewModelPaymentHistoryDetails(androidx.lifecycle.LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory> ViewModelPaymentHistoryDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes everything from a local copy of the flags; bits above 0x7 exist only in that copy
     * and select which prefixed labels get built.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving mid-pass sets
        // fresh bits and leads to another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass works from a single model even if setViewModel
        // assigns a new one meanwhile.
        PaymentHistoryDetailsViewModel vm = mViewModel;
        LiveData<PaymentHistory> vmPaymentHistoryDetailsLiveData = null;
        PaymentHistory vmPaymentHistoryDetails = null;

        String vmPaymentHistoryDetailsPaymentMethod = null;
        String vmPaymentHistoryDetailsRefundStatus = null;
        String vmPaymentHistoryDetailsCardTransactionId = null;
        String vmPaymentHistoryDetailsPaymentDate = null;
        String vmPaymentHistoryDetailsBankTransferBankName = null;
        String vmPaymentHistoryDetailsChequeBankName = null;
        String vmPaymentHistoryDetailsCardTransactionStatus = null;
        String vmPaymentHistoryDetailsPaymentReferenceNo = null;
        String vmPaymentHistoryDetailsChequeNo = null;
        String vmPaymentHistoryDetailsCardType = null;
        String vmPaymentHistoryDetailsChequeDate = null;
        String vmPaymentHistoryDetailsBankTransferRefNo = null;
        String vmPaymentHistoryDetailsRejectReason = null;
        String vmPaymentHistoryDetailsReceiptCopyUrl = null;
        String vmPaymentHistoryDetailsPaymentStatus = null;
        String vmPaymentHistoryDetailsCardLast4Digits = null;

        // These start false, so with no details present every value counts as absent and takes its
        // fallback.
        boolean paymentMethodNotNull = false;
        boolean refundStatusNotNull = false;
        boolean cardTransactionIdNotNull = false;
        boolean bankTransferBankNameNotNull = false;
        boolean chequeBankNameNotNull = false;
        boolean cardTransactionStatusNotNull = false;
        boolean paymentReferenceNoNotNull = false;
        boolean chequeNoNotNull = false;
        boolean cardTypeNotNull = false;
        boolean chequeDateNotNull = false;
        boolean bankTransferRefNoNotNull = false;
        boolean rejectReasonNotNull = false;
        boolean receiptCopyUrlNotNull = false;
        boolean paymentStatusNotNull = false;
        boolean cardLast4DigitsNotNull = false;

        // The visibility defaults are never written to views as they stand, since every one is
        // reassigned inside the same 0x7 branch that guards the final writes.
        int receiptCopyUrlVisibility = 0;
        int refundStatusVisibility = 0;
        int cardTransactionIdVisibility = 0;
        int bankTransferBankNameVisibility = 0;
        int chequeBankNameVisibility = 0;
        int cardTypeVisibility = 0;
        int rejectReasonVisibility = 0;
        int chequeDateVisibility = 0;
        int bankTransferRefNoVisibility = 0;
        int chequeNoVisibility = 0;
        int cardLast4DigitsVisibility = 0;

        // Any of the three low bits triggers a full recompute of every value; there is no narrower
        // update for a single changed field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.paymentHistoryDetails
                    vmPaymentHistoryDetailsLiveData = vm.getPaymentHistoryDetails();
                }
                // Called even when the LiveData is null, so swapping the view model, or clearing
                // it, moves the observation at slot 0 to the current LiveData or drops it.
                updateLiveDataRegistration(0, vmPaymentHistoryDetailsLiveData);

                // getValue returns null until a value has been set, in which case all sixteen
                // strings stay null.
                if (vmPaymentHistoryDetailsLiveData != null) {
                    // read vm.paymentHistoryDetails.getValue()
                    vmPaymentHistoryDetails = vmPaymentHistoryDetailsLiveData.getValue();
                }

                if (vmPaymentHistoryDetails != null) {
                    vmPaymentHistoryDetailsPaymentMethod = vmPaymentHistoryDetails.getPaymentMethod();
                    vmPaymentHistoryDetailsRefundStatus = vmPaymentHistoryDetails.getRefundStatus();
                    vmPaymentHistoryDetailsCardTransactionId = vmPaymentHistoryDetails.getCardTransactionId();
                    vmPaymentHistoryDetailsPaymentDate = vmPaymentHistoryDetails.getPaymentDate();
                    vmPaymentHistoryDetailsBankTransferBankName = vmPaymentHistoryDetails.getBankTransferBankName();
                    vmPaymentHistoryDetailsChequeBankName = vmPaymentHistoryDetails.getChequeBankName();
                    vmPaymentHistoryDetailsCardTransactionStatus = vmPaymentHistoryDetails.getCardTransactionStatus();
                    vmPaymentHistoryDetailsPaymentReferenceNo = vmPaymentHistoryDetails.getPaymentReferenceNo();
                    vmPaymentHistoryDetailsChequeNo = vmPaymentHistoryDetails.getChequeNo();
                    vmPaymentHistoryDetailsCardType = vmPaymentHistoryDetails.getCardType();
                    vmPaymentHistoryDetailsChequeDate = vmPaymentHistoryDetails.getChequeDate();
                    vmPaymentHistoryDetailsBankTransferRefNo = vmPaymentHistoryDetails.getBankTransferRefNo();
                    vmPaymentHistoryDetailsRejectReason = vmPaymentHistoryDetails.getRejectReason();
                    vmPaymentHistoryDetailsReceiptCopyUrl = vmPaymentHistoryDetails.getReceiptCopyUrl();
                    vmPaymentHistoryDetailsPaymentStatus = vmPaymentHistoryDetails.getPaymentStatus();
                    vmPaymentHistoryDetailsCardLast4Digits = vmPaymentHistoryDetails.getCardLast4Digits();
                }

                // Only null counts as missing; an empty string is treated as present, so its row
                // shows with empty text.
                paymentMethodNotNull = vmPaymentHistoryDetailsPaymentMethod != null;
                refundStatusNotNull = vmPaymentHistoryDetailsRefundStatus != null;
                cardTransactionIdNotNull = vmPaymentHistoryDetailsCardTransactionId != null;
                bankTransferBankNameNotNull = vmPaymentHistoryDetailsBankTransferBankName != null;
                chequeBankNameNotNull = vmPaymentHistoryDetailsChequeBankName != null;
                cardTransactionStatusNotNull = vmPaymentHistoryDetailsCardTransactionStatus != null;
                paymentReferenceNoNotNull = vmPaymentHistoryDetailsPaymentReferenceNo != null;
                chequeNoNotNull = vmPaymentHistoryDetailsChequeNo != null;
                cardTypeNotNull = vmPaymentHistoryDetailsCardType != null;
                chequeDateNotNull = vmPaymentHistoryDetailsChequeDate != null;
                bankTransferRefNoNotNull = vmPaymentHistoryDetailsBankTransferRefNo != null;
                rejectReasonNotNull = vmPaymentHistoryDetailsRejectReason != null;
                receiptCopyUrlNotNull = vmPaymentHistoryDetailsReceiptCopyUrl != null;
                paymentStatusNotNull = vmPaymentHistoryDetailsPaymentStatus != null;
                cardLast4DigitsNotNull = vmPaymentHistoryDetailsCardLast4Digits != null;
            // Each block ORs in one bit set for present and another for absent, always including a
            // bit that a later label test checks; this test repeats the enclosing one, so every
            // block always runs.
            if((dirtyFlags & 0x7L) != 0) {
                if(paymentMethodNotNull) {
                        // With a method such as "Card", 0x400000004000 contains 0x4000, so the
                        // label step builds "Payment Method : Card"; a null method sets
                        // 0x200000002000, which lacks 0x4000, and the label stays null.
                        dirtyFlags |= 0x400000004000L;
                }
                else {
                        dirtyFlags |= 0x200000002000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(refundStatusNotNull) {
                        dirtyFlags |= 0x400000400L;
                }
                else {
                        dirtyFlags |= 0x200000200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(cardTransactionIdNotNull) {
                        dirtyFlags |= 0x40040000100L;
                }
                else {
                        dirtyFlags |= 0x20020000080L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(bankTransferBankNameNotNull) {
                        dirtyFlags |= 0x100004000000L;
                }
                else {
                        dirtyFlags |= 0x80002000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chequeBankNameNotNull) {
                        dirtyFlags |= 0x404000000000000L;
                }
                else {
                        dirtyFlags |= 0x202000000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(cardTransactionStatusNotNull) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(paymentReferenceNoNotNull) {
                        dirtyFlags |= 0x10000010000000L;
                }
                else {
                        dirtyFlags |= 0x8000008000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chequeNoNotNull) {
                        dirtyFlags |= 0x10100100000L;
                }
                else {
                        dirtyFlags |= 0x8080080000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(cardTypeNotNull) {
                        dirtyFlags |= 0x41004000000000L;
                }
                else {
                        dirtyFlags |= 0x20802000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chequeDateNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(bankTransferRefNoNotNull) {
                        dirtyFlags |= 0x1000040L;
                }
                else {
                        dirtyFlags |= 0x800020L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(rejectReasonNotNull) {
                        dirtyFlags |= 0x4000000000040000L;
                }
                else {
                        dirtyFlags |= 0x2000000000020000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(receiptCopyUrlNotNull) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(paymentStatusNotNull) {
                        // A present status sets 0x1000001000, which includes the 0x1000 tested
                        // when building the payment status label.
                        dirtyFlags |= 0x1000001000L;
                }
                else {
                        dirtyFlags |= 0x800000800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(cardLast4DigitsNotNull) {
                        // A present last-4 value sets 0x400010, which includes the 0x400000 tested
                        // when building the card number label.
                        dirtyFlags |= 0x400010L;
                }
                else {
                        dirtyFlags |= 0x200008L;
                }
            }

                // each row is only shown when its value is present
                refundStatusVisibility = ((refundStatusNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Visibility uses only the not-null flags, so a row depends on its own value and
                // never on the view model or LiveData directly.
                cardTransactionIdVisibility = ((cardTransactionIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                bankTransferBankNameVisibility = ((bankTransferBankNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                chequeBankNameVisibility = ((chequeBankNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                chequeNoVisibility = ((chequeNoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cardTypeVisibility = ((cardTypeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                chequeDateVisibility = ((chequeDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                bankTransferRefNoVisibility = ((bankTransferRefNoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rejectReasonVisibility = ((rejectReasonNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The receipt URL decides only whether llDownload is shown; its text is not
                // written to any view here.
                receiptCopyUrlVisibility = ((receiptCopyUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cardLast4DigitsVisibility = ((cardLast4DigitsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        String paymentStatusLabel = null;
        // Bit 0x1000 is set only when the status is present, so a status of "Paid" gives "Payment
        // Status : Paid" and a null status leaves this null until the fallback step.
        if ((dirtyFlags & 0x1000L) != 0) {
                paymentStatusLabel = "Payment Status : " + vmPaymentHistoryDetailsPaymentStatus;
        }

        String bankTransferRefNoText = null;
        String chequeBankNameText = null;
        String cardTransactionIdText = null;
        String paymentMethodText = null;
        String chequeNoText = null;
        String rejectReasonText = null;
        String bankTransferBankNameText = null;
        String cardTypeText = null;
        String paymentReferenceNoText = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // mboundView2 and mboundView3 receive the reference number and payment method
                // without any row visibility, so for them the N/A fallback is what stays visible.
                bankTransferRefNoText = ((bankTransferRefNoNotNull) ? (vmPaymentHistoryDetailsBankTransferRefNo) : ("N/A"));
                chequeNoText = ((chequeNoNotNull) ? (vmPaymentHistoryDetailsChequeNo) : ("N/A"));
                paymentReferenceNoText = ((paymentReferenceNoNotNull) ? (vmPaymentHistoryDetailsPaymentReferenceNo) : ("N/A"));
                cardTransactionIdText = ((cardTransactionIdNotNull) ? (vmPaymentHistoryDetailsCardTransactionId) : ("N/A"));
                // The refund and payment status locals are overwritten in place, and the final
                // writes use these locals directly instead of separate text variables.
                if (!refundStatusNotNull) {
                    vmPaymentHistoryDetailsRefundStatus = "N/A";
                }
                if (!paymentStatusNotNull) {
                    vmPaymentHistoryDetailsPaymentStatus = "N/A";
                }
                chequeBankNameText = ((chequeBankNameNotNull) ? (vmPaymentHistoryDetailsChequeBankName) : ("N/A"));
                paymentMethodText = ((paymentMethodNotNull) ? (vmPaymentHistoryDetailsPaymentMethod) : ("N/A"));
                cardTypeText = ((cardTypeNotNull) ? (vmPaymentHistoryDetailsCardType) : ("N/A"));
                rejectReasonText = ((rejectReasonNotNull) ? (vmPaymentHistoryDetailsRejectReason) : ("N/A"));
                bankTransferBankNameText = ((bankTransferBankNameNotNull) ? (vmPaymentHistoryDetailsBankTransferBankName) : ("N/A"));
        }

        String cardNoLabel = null;
        // Built only when the last-4 value is present, so "1234" gives "Card No : 1234"; otherwise
        // the fallback step supplies "Card No : N/A".
        if ((dirtyFlags & 0x400000L) != 0) {
                cardNoLabel = "Card No : " + vmPaymentHistoryDetailsCardLast4Digits;
        }
        String referenceNoLabel = null;
        // Bit 0x10000000000000 comes only from a present reference number, which keeps "Reference
        // No : null" from ever being built.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                referenceNoLabel = "Reference No : " + vmPaymentHistoryDetailsPaymentReferenceNo;
        }
        String paymentMethodLabel = null;
        if ((dirtyFlags & 0x4000L) != 0) {
                paymentMethodLabel = "Payment Method : " + vmPaymentHistoryDetailsPaymentMethod;
        }
        String chequeNoLabel = null;
        // Bit 0x10000000000 is set only when a cheque number is present.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                chequeNoLabel = "Cheque No : " + vmPaymentHistoryDetailsChequeNo;
        }
        String cardTransactionNoLabel = null;
        // Bit 0x100 is set only when a card transaction id is present; the fallback step below
        // replaces the null label otherwise.
        if ((dirtyFlags & 0x100L) != 0) {
                cardTransactionNoLabel = "Card Transaction No : " + vmPaymentHistoryDetailsCardTransactionId;
        }
        String cardTypeLabel = null;
        if ((dirtyFlags & 0x4000000000L) != 0) {
                cardTypeLabel = "Card Type : " + vmPaymentHistoryDetailsCardType;
        }
        String cardTransactionStatusLabel = null;
        // Built only for a present card transaction status, and this label has no matching row
        // visibility, so the N/A form is the one shown when absent.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
                cardTransactionStatusLabel = "Card Transaction Status : " + vmPaymentHistoryDetailsCardTransactionStatus;
        }

        String paymentStatusLabelText = null;
        String paymentMethodLabelText = null;
        String cardNoLabelText = null;
        String cardTransactionStatusLabelText = null;
        // Second pass over the labels: present values keep the string built above and absent ones
        // get a fixed N/A string, so no label reaching a view reads "null".
        if ((dirtyFlags & 0x7L) != 0) {
                if (!cardTransactionIdNotNull) {
                    cardTransactionNoLabel = "Card Transaction No : N/A";
                }
                paymentStatusLabelText = ((paymentStatusNotNull) ? (paymentStatusLabel) : ("Payment Status : N/A"));
                paymentMethodLabelText = ((paymentMethodNotNull) ? (paymentMethodLabel) : ("Payment Method : N/A"));
                cardNoLabelText = ((cardLast4DigitsNotNull) ? (cardNoLabel) : ("Card No : N/A"));
                if (!cardTypeNotNull) {
                    cardTypeLabel = "Card Type : N/A";
                }
                if (!chequeNoNotNull) {
                    chequeNoLabel = "Cheque No : N/A";
                }
                if (!paymentReferenceNoNotNull) {
                    // The absent form reads "Reference : # N/A", a different prefix from the
                    // "Reference No : " used when a value exists.
                    referenceNoLabel = "Reference : # N/A";
                }
                cardTransactionStatusLabelText = ((cardTransactionStatusNotNull) ? (cardTransactionStatusLabel) : ("Card Transaction Status : N/A"));
        }
        else {
                // Reached only when no low bit is set, and the final writes need those same bits,
                // so these nulls are never written to views.
                cardTransactionNoLabel = null;
                chequeNoLabel = null;
                referenceNoLabel = null;
                cardTypeLabel = null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Every view is rewritten on each pass that reaches here, not only the ones whose
            // value changed.
            this.llDownload.setVisibility(receiptCopyUrlVisibility);
            this.mboundView10.setVisibility(bankTransferRefNoVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, bankTransferRefNoText);
            this.mboundView12.setVisibility(bankTransferBankNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, bankTransferBankNameText);
            this.mboundView14.setVisibility(refundStatusVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, vmPaymentHistoryDetailsRefundStatus);
            this.mboundView16.setVisibility(rejectReasonVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, rejectReasonText);
            // Date strings go raw, null included, to static helpers that take the target view; any
            // formatting or fallback for them is done there, not here.
            TotalAmountDue.setDate(this.mboundView18, vmPaymentHistoryDetailsPaymentDate);
            TextViewBindingAdapter.setText(this.mboundView19, vmPaymentHistoryDetailsPaymentStatus);
            TextViewBindingAdapter.setText(this.mboundView2, paymentReferenceNoText);
            this.mboundView20.setVisibility(cardTypeVisibility);
            // Card type text here is the plain value or N/A, while mboundView37 receives the
            // prefixed "Card Type : " label of the same value.
            TextViewBindingAdapter.setText(this.mboundView21, cardTypeText);
            this.mboundView22.setVisibility(chequeDateVisibility);
            TotalAmountDue.setDate(this.mboundView23, vmPaymentHistoryDetailsChequeDate);
            this.mboundView24.setVisibility(bankTransferRefNoVisibility);
            TotalAmountDue.setDate(this.mboundView25, vmPaymentHistoryDetailsBankTransferRefNo);
            TextViewBindingAdapter.setText(this.mboundView26, paymentMethodLabelText);
            // The payment date reaches two views, mboundView18 through TotalAmountDue.setDate and
            // mboundView27 through PaymentHistory.setPaymentDate.
            PaymentHistory.setPaymentDate(this.mboundView27, vmPaymentHistoryDetailsPaymentDate);
            TextViewBindingAdapter.setText(this.mboundView28, paymentStatusLabelText);
            TextViewBindingAdapter.setText(this.mboundView29, referenceNoLabel);
            TextViewBindingAdapter.setText(this.mboundView3, paymentMethodText);
            this.mboundView30.setVisibility(chequeNoVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, chequeNoLabel);
            // The cheque date likewise goes to mboundView23 through TotalAmountDue.setDate and to
            // mboundView32 through PaymentHistory.setChequeDate.
            PaymentHistory.setChequeDate(this.mboundView32, vmPaymentHistoryDetailsChequeDate);
            this.mboundView33.setVisibility(cardLast4DigitsVisibility);
            TextViewBindingAdapter.setText(this.mboundView34, cardNoLabelText);
            TextViewBindingAdapter.setText(this.mboundView35, cardTransactionNoLabel);
            // Both mboundView33 and mboundView36 take their visibility from whether the card
            // last-4 value is present.
            this.mboundView36.setVisibility(cardLast4DigitsVisibility);
            TextViewBindingAdapter.setText(this.mboundView37, cardTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView38, cardTransactionStatusLabelText);
            this.mboundView4.setVisibility(cardTransactionIdVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, cardTransactionIdText);
            // mboundView6 and mboundView30 share the cheque-number visibility, so the plain and
            // the labelled cheque rows appear and disappear together.
            this.mboundView6.setVisibility(chequeNoVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, chequeNoText);
            this.mboundView8.setVisibility(chequeBankNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, chequeBankNameText);
        }
    }
}
