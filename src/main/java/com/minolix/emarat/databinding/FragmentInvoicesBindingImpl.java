/*
 * Keeps the invoice screen's views in step with an InvoiceViewModel. It finds the layout's views
 * once, watches three LiveData values on the view model, and on each binding pass writes the due
 * amount, the due date, the visibility of the select-action bar, and the total card's visibility
 * and text. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * groups whose mask overlaps them. Each group re-registers its LiveData observer when it is
 * recomputed, so replacing the view model moves observation to the new instance's LiveData.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.minolix.emarat.R;

public class FragmentInvoicesBindingImpl extends FragmentInvoicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and take slots 6 to 13 of the bindings array. Slots 0
        // to 5 are filled by mapBindings from the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_total, 6);
        sViewsWithIds.put(R.id.tv_pay_date_title, 7);
        sViewsWithIds.put(R.id.btn_clear, 8);
        sViewsWithIds.put(R.id.rv_invoice, 9);
        sViewsWithIds.put(R.id.ll_btns, 10);
        sViewsWithIds.put(R.id.btn_pay_now, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.tv_bill_not_found, 13);
    }
    /**
     * Bound views kept only by this class. Slot 0 is the root, slot 1 shows the formatted due
     * amount, slot 4 is a card shown only for a nonzero total, and slot 5 shows the total with its
     * currency prefix.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final androidx.cardview.widget.CardView mboundView4;
    private final android.widget.TextView mboundView5;

    public FragmentInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13, which is the highest index in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each LiveData slot 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration. Each view is cast from a fixed slot, so
        // these indices must agree with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views. This has to come after the
        // super call, because that call stores llSelectAction and tvPayDate.
        this.llSelectAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPayDate.setTag(null);
        // Ties the root view to this binding. invalidateAll then schedules a first full pass, so
        // the views are filled even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone forces a full refresh, because 0x10 is in all three masks tested in
                // executeBindings (for example 0x10 & 0x1a = 0x10). Assigning the value instead of
                // OR-ing it drops older bits, which the full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The lock keeps this read consistent with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted, the same id setViewModel reports to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three group masks, so a new view model makes the next pass
            // re-read and re-observe all three LiveData values. null is accepted: every read is
            // then skipped, both texts go blank, and the action bar and total card are hidden.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for totalAmountDue, 1
        // for isMultiSelect, 2 for totalAmount. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalAmountDue((LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMultiSelect((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmount((LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountDue(LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue> ViewModelTotalAmountDue, int fieldId) {
        // Only field id 0 sets flag 0 (0x1), which lies in mask 0x19, so the next pass refreshes
        // the due amount and due date. Other field ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultiSelect(LiveData<java.lang.Boolean> ViewModelIsMultiSelect, int fieldId) {
        // Flag 1 (0x2) lies in mask 0x1a, so only the select-action bar's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(LiveData<java.lang.Double> ViewModelTotalAmount, int fieldId) {
        // Flag 2 (0x4) lies in mask 0x1c, so only the total card and its text are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dueAmountGet = null;
        // The view model is read once into a local, so a single pass always works on one instance
        // even if setViewModel runs meanwhile.
        com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceViewModel viewModel = mViewModel;
        int viewModelIsMultiSelectViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountViewGONEViewVISIBLE = 0;
        boolean dueAmountGetJavaLangObjectNull = false;
        boolean viewModelTotalAmountGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectGetValue = false;
        java.lang.Boolean viewModelIsMultiSelectGetValue = null;
        LiveData<java.lang.Boolean> viewModelIsMultiSelect = null;
        LiveData<java.lang.Double> viewModelTotalAmount = null;
        java.lang.Double viewModelTotalAmountGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmount = 0.0;
        com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue viewModelTotalAmountDueGetValue = null;
        java.lang.String tvPaymentDueDateGetPaymentDueDate = null;
        LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue> viewModelTotalAmountDue = null;
        java.lang.String javaLangStringFormatTvDueAmt4fDueAmountGet = null;
        java.lang.String javaLangStringFormatViewModelTotalAmountGetValue = null;
        java.lang.String aedJavaLangStringFormatViewModelTotalAmountGetValue = null;

        // Due-amount group. It runs when flag 0 (value changed), flag 3 (view model replaced) or
        // flag 4 (full refresh) is set.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalAmountDue
                    viewModelTotalAmountDue = viewModel.getTotalAmountDue();
                }
            // This is called even when the LiveData is null, so any observer left in slot 0 by an
            // earlier view model is dropped.
            updateLiveDataRegistration(0, viewModelTotalAmountDue);


                if (viewModelTotalAmountDue != null) {
                    // read viewModel.totalAmountDue.getValue()
                    viewModelTotalAmountDueGetValue = viewModelTotalAmountDue.getValue();
                }


                // Without a TotalAmountDue value, the due amount and the due date both stay null.
                // That later blanks the amount text and passes null to setDate.
                if (viewModelTotalAmountDueGetValue != null) {
                    // read viewModel.totalAmountDue.getValue().getDueAmount()
                    dueAmountGet = viewModelTotalAmountDueGetValue.getDueAmount();
                    // read viewModel.totalAmountDue.getValue().getPaymentDueDate()
                    tvPaymentDueDateGetPaymentDueDate = viewModelTotalAmountDueGetValue.getPaymentDueDate();
                }


                // read viewModel.totalAmountDue.getValue().getDueAmount() != null
                dueAmountGetJavaLangObjectNull = (dueAmountGet) != (null);
            // Bits 5 and 6 record the non-null test in this local copy only. Bit 6 (0x40) gates
            // the formatting step below.
            if((dirtyFlags & 0x19L) != 0) {
                if(dueAmountGetJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Select-action group, run for flag 1, 3 or 4. safeUnbox turns a null Boolean into false,
        // so the bar stays GONE until the LiveData holds true.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isMultiSelect
                    viewModelIsMultiSelect = viewModel.isMultiSelect();
                }
            updateLiveDataRegistration(1, viewModelIsMultiSelect);


                // read viewModel.isMultiSelect.getValue()
                viewModelIsMultiSelectGetValue = viewModelIsMultiSelect != null ? viewModelIsMultiSelect.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultiSelect.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultiSelectGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultiSelect.getValue()) ? VISIBLE : GONE
                viewModelIsMultiSelectViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Total group, run for flag 2, 3 or 4. safeUnbox turns null into 0.0, so the card is
        // VISIBLE only for a nonzero total. A negative total such as -5.0 still shows it.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.getTotalAmount();
                }
            updateLiveDataRegistration(2, viewModelTotalAmount);


                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAmount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalAmountGetValue);
                // read viewModel.totalAmount.getValue() != null
                viewModelTotalAmountGetValueJavaLangObjectNull = (viewModelTotalAmountGetValue) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAmount.getValue()) != 0.0
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmount) != (0.0);
            // Bit 8 (0x100) marks a non-null total and gates building the currency text below.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelTotalAmountGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAmount.getValue()) != 0.0 ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // String.format uses the default locale. A due amount of 1234.5 becomes 1234.50, and some
        // locales use a comma as the decimal separator.
        if ((dirtyFlags & 0x40L) != 0) {
                if (dueAmountGet != null) {
                    // read String.format("%.2f", viewModel.totalAmountDue.getValue().getDueAmount())
                    javaLangStringFormatTvDueAmt4fDueAmountGet = String.format("%.2f", dueAmountGet);
                }
        }
        // This block is only reached with a non-null total, so the prefix is never joined to null.
        // For example, 250.0 yields AED 250.00.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModelTotalAmountGetValue != null) {
                    // read String.format("%.2f", viewModel.totalAmount.getValue())
                    javaLangStringFormatViewModelTotalAmountGetValue = String.format("%.2f", viewModelTotalAmountGetValue);
                }
                    // read "AED " + String.format("%.2f", viewModel.totalAmount.getValue())
                    aedJavaLangStringFormatViewModelTotalAmountGetValue = "AED " + javaLangStringFormatViewModelTotalAmountGetValue;
        }
        // All view writes come after all reads, and each group writes only when its mask matched,
        // so untouched groups keep their current view state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llSelectAction.setVisibility(viewModelIsMultiSelectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null due amount shows an empty string, not a formatted zero. The due date, which
            // may be null, is passed with tvPayDate to the static TotalAmountDue.setDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dueAmountGetJavaLangObjectNull ? javaLangStringFormatTvDueAmt4fDueAmountGet : (""));
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvPayDate, tvPaymentDueDateGetPaymentDueDate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The visibility and the text come from the same total. A null total hides the card
            // and also blanks its text.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAmountViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalAmountGetValueJavaLangObjectNull ? aedJavaLangStringFormatViewModelTotalAmountGetValue : (""));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalAmountDue
        flag 1 (0x2L): viewModel.isMultiSelect
        flag 2 (0x4L): viewModel.totalAmount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.totalAmountDue.getValue().getDueAmount() != null
        flag 6 (0x40L): viewModel.totalAmountDue.getValue().getDueAmount() != null
        flag 7 (0x80L): viewModel.totalAmount.getValue() != null
        flag 8 (0x100L): viewModel.totalAmount.getValue() != null
        flag 9 (0x200L): viewModel.isMultiSelect.getValue() ? VISIBLE : GONE
        flag 10 (0x400L): viewModel.isMultiSelect.getValue() ? VISIBLE : GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAmount.getValue()) != 0.0 ? VISIBLE : GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAmount.getValue()) != 0.0 ? VISIBLE : GONE
    flag mapping end*/
}
