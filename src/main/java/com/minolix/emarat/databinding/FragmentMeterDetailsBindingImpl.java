/*
 * Shows the meter number, unit number, starting and closing readings and last reading date from a
 * MeterDetailViewModel's meterDetails LiveData. Each value fills a text view and shows or hides
 * its row. Changes collect as bits in mDirtyFlags: setViewModel sets 0x2, a LiveData value change
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4, and each then asks for a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData observer,
 * reads the current value and pushes text and visibility to the views. Every read or write of
 * mDirtyFlags is synchronized on this.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue;

public class FragmentMeterDetailsBindingImpl extends FragmentMeterDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to bind.
        sIncludes = null;
        // Maps each view that has an android:id but no binding expression to its slot in the
        // bindings array, slots 11 to 21. Slots 0 to 10 hold views with expressions; mapBindings
        // finds those through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_details, 11);
        sViewsWithIds.put(R.id.tv_consumption_title, 12);
        sViewsWithIds.put(R.id.tv_consumption_not_found, 13);
        sViewsWithIds.put(R.id.ll_consumption, 14);
        sViewsWithIds.put(R.id.rg_consumption, 15);
        sViewsWithIds.put(R.id.rb_year, 16);
        sViewsWithIds.put(R.id.rb_quarter, 17);
        sViewsWithIds.put(R.id.bc_consumption, 18);
        sViewsWithIds.put(R.id.ll_month_container, 19);
        sViewsWithIds.put(R.id.btn_pay_now, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views with no public field. mboundView2, 4, 6 and 8 show meter number, unit number,
     * starting reading and closing reading. mboundView3, 5, 7 and 9 are rows whose visibility
     * follows unit number, starting reading, closing reading and last reading date. mboundView10
     * gets the date through TotalAmountDue.setDate.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree from root and fills an array of 22 slots. The size must
     * exceed the highest index used, 21 for the progress bar.
     */
    public FragmentMeterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMeterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable field, slot 0, which executeBindings registers for the meterDetails
        // LiveData. Each cast must match the slot that sViewsWithIds or the view's tag assigns,
        // for example bcConsumption at 18 for R.id.bc_consumption.
        super(bindingComponent, root, 1
            , (com.minolix.emaratphase2.utilities.chart.RoundedBarChart) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag mapBindings used to locate this view, once the reference is held in a
        // field.
        this.llMeterNo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on root so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass. With no view model yet, every value stays null and all five
        // rows come out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone already passes the 0x7 test in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the moment any bit is set until executeBindings clears the flags.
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
        // 34 is the generated id of the viewModel variable
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MeterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MeterDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the @Bindable viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings;
        // any other slot returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeterDetails((androidx.lifecycle.LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterDetails>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the binding dirty; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelMeterDetails(androidx.lifecycle.LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterDetails> ViewModelMeterDetails, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMeterDetailsMeterNumber = null;
        java.lang.String stringValueOfViewModelMeterDetailsMeterNumber = null;
        java.lang.String stringValueOfViewModelMeterDetailsClosingReading = null;
        java.lang.String viewModelMeterDetailsUnitNumber = null;
        int viewModelMeterDetailsClosingReadingViewGONEViewVISIBLE = 0;
        com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MeterDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelMeterDetailsLastReadingDate = null;
        int viewModelMeterDetailsUnitNumberViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelMeterDetailsClosingReading = null;
        java.lang.Integer viewModelMeterDetailsStartingReading = null;
        java.lang.String stringValueOfViewModelMeterDetailsUnitNumber = null;
        int viewModelStartingReadingViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfViewModelMeterDetailsStartingReading = null;
        androidx.lifecycle.LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterDetails> viewModelMeterDetails = null;
        int viewModelMeterDetailsMeterNumberViewGONEViewVISIBLE = 0;
        com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterDetails viewModelMeterDetailsGetValue = null;
        int viewModelMeterDetailsLastReadingDateViewGONEViewVISIBLE = 0;

        // 0x7 covers the three input bits: the LiveData value, the view model, and invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.meterDetails
                    viewModelMeterDetails = viewModel.getMeterDetails();
                }
                // Points slot 0 at the current view model's LiveData. When the view model is null,
                // or returns null, passing null drops the earlier registration. LiveData changes
                // reach onFieldChange only after a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelMeterDetails);


                if (viewModelMeterDetails != null) {
                    // read viewModel.meterDetails.getValue()
                    viewModelMeterDetailsGetValue = viewModelMeterDetails.getValue();
                }


                // When the LiveData holds no value, all five fields stay null and every row below
                // becomes GONE.
                if (viewModelMeterDetailsGetValue != null) {
                    // read viewModel.meterDetails.getValue().meterNumber
                    viewModelMeterDetailsMeterNumber = viewModelMeterDetailsGetValue.getMeterNumber();
                    // read viewModel.meterDetails.getValue().unitNumber
                    viewModelMeterDetailsUnitNumber = viewModelMeterDetailsGetValue.getUnitNumber();
                    // read viewModel.meterDetails.getValue().lastReadingDate
                    viewModelMeterDetailsLastReadingDate = viewModelMeterDetailsGetValue.getLastReadingDate();
                    // read viewModel.meterDetails.getValue().closingReading
                    viewModelMeterDetailsClosingReading = viewModelMeterDetailsGetValue.getClosingReading();
                    // read viewModel.meterDetails.getValue().startingReading
                    viewModelMeterDetailsStartingReading = viewModelMeterDetailsGetValue.getStartingReading();
                }


                // read viewModel.meterDetails.getValue().meterNumber != null
                boolean viewModelMeterDetailsMeterNumberJavaLangObjectNull = (viewModelMeterDetailsMeterNumber) != (null);
                // Inside the outer block this test always holds. The branch bits 0x8 to 0x1000 are
                // set only on the local copy, and the view updates below test only 0x7.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMeterDetailsMeterNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read String.valueOf(viewModel.meterDetails.getValue().meterNumber)
                    stringValueOfViewModelMeterDetailsMeterNumber = java.lang.String.valueOf(viewModelMeterDetailsMeterNumber);
                    // read String.valueOf(viewModel.meterDetails.getValue().unitNumber)
                    stringValueOfViewModelMeterDetailsUnitNumber = java.lang.String.valueOf(viewModelMeterDetailsUnitNumber);

                // read viewModel.meterDetails.getValue().meterNumber != null ? View.VISIBLE : View.GONE
                viewModelMeterDetailsMeterNumberViewGONEViewVISIBLE = ((viewModelMeterDetailsMeterNumberJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.meterDetails.getValue().unitNumber != null
                boolean viewModelMeterDetailsUnitNumberJavaLangObjectNull = (viewModelMeterDetailsUnitNumber) != (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMeterDetailsUnitNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.meterDetails.getValue().unitNumber != null ? View.VISIBLE : View.GONE
                viewModelMeterDetailsUnitNumberViewGONEViewVISIBLE = ((viewModelMeterDetailsUnitNumberJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.meterDetails.getValue().lastReadingDate != null
                boolean viewModelMeterDetailsLastReadingDateJavaLangObjectNull = (viewModelMeterDetailsLastReadingDate) != (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMeterDetailsLastReadingDateJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.meterDetails.getValue().lastReadingDate != null ? View.VISIBLE : View.GONE
                viewModelMeterDetailsLastReadingDateViewGONEViewVISIBLE = ((viewModelMeterDetailsLastReadingDateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.meterDetails.getValue().closingReading != null
                boolean viewModelMeterDetailsClosingReadingJavaLangObjectNull = (viewModelMeterDetailsClosingReading) != (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMeterDetailsClosingReadingJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.meterDetails.getValue().closingReading != null ? View.VISIBLE : View.GONE
                viewModelMeterDetailsClosingReadingViewGONEViewVISIBLE = ((viewModelMeterDetailsClosingReadingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(safeUnbox(viewModel.meterDetails.getValue().closingReading))
                stringValueOfViewModelMeterDetailsClosingReading = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelMeterDetailsClosingReading));
                // read String.valueOf(safeUnbox(viewModel.meterDetails.getValue().startingReading))
                stringValueOfViewModelMeterDetailsStartingReading = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelMeterDetailsStartingReading));
                // read viewModel.meterDetails.getValue().startingReading != null
                boolean viewModelMeterDetailsStartingReadingJavaLangObjectNull = (viewModelMeterDetailsStartingReading) != (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMeterDetailsStartingReadingJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.meterDetails.getValue().startingReading != null ? View.VISIBLE : View.GONE
                viewModelStartingReadingViewVISIBLEViewGONE = ((viewModelMeterDetailsStartingReadingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written together whenever any input bit was set;
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llMeterNo.setVisibility(viewModelMeterDetailsMeterNumberViewGONEViewVISIBLE);
            // Formatting of the date is left to the static TotalAmountDue.setDate, which receives
            // null when the date is missing.
            TotalAmountDue.setDate(this.mboundView10, viewModelMeterDetailsLastReadingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelMeterDetailsMeterNumber);
            this.mboundView3.setVisibility(viewModelMeterDetailsUnitNumberViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelMeterDetailsUnitNumber);
            this.mboundView5.setVisibility(viewModelStartingReadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfViewModelMeterDetailsStartingReading);
            this.mboundView7.setVisibility(viewModelMeterDetailsClosingReadingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfViewModelMeterDetailsClosingReading);
            this.mboundView9.setVisibility(viewModelMeterDetailsLastReadingDateViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meterDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.meterDetails.getValue().closingReading != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.meterDetails.getValue().closingReading != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.meterDetails.getValue().meterNumber != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.meterDetails.getValue().meterNumber != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.meterDetails.getValue().startingReading != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.meterDetails.getValue().startingReading != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.meterDetails.getValue().unitNumber != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.meterDetails.getValue().unitNumber != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.meterDetails.getValue().lastReadingDate != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.meterDetails.getValue().lastReadingDate != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
