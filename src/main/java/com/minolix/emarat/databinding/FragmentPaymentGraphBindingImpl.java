/*
 * Builds the payment graph binding by reading the layout's ten id'd views and its root
 * RelativeLayout into an array and handing them to the abstract parent's constructor. A static
 * table gives each view id a fixed array slot from 1 to 10, and slot 0 is the root. The only
 * mutable state is one dirty-flag long, guarded by synchronizing on this. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it. As a result, hasPendingBindings
 * reports true only between those two calls, and binding never changes any view's content.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentPaymentGraphBindingImpl extends FragmentPaymentGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number paired with each id is the array index that the private constructor casts.
        // For example, R.id.bc_consumption maps to 7, and bindings[7] is cast to RoundedBarChart.
        // Changing a number means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_consumption_title, 1);
        sViewsWithIds.put(R.id.tv_consumption_not_found, 2);
        sViewsWithIds.put(R.id.ll_consumption, 3);
        sViewsWithIds.put(R.id.rg_consumption, 4);
        sViewsWithIds.put(R.id.rb_year, 5);
        sViewsWithIds.put(R.id.rb_quarter, 6);
        sViewsWithIds.put(R.id.bc_consumption, 7);
        sViewsWithIds.put(R.id.ll_month_container, 8);
        sViewsWithIds.put(R.id.btn_pay_now, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPaymentGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers root slot 0 plus the ten id'd slots up to index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.minolix.emaratphase2.utilities.chart.RoundedBarChart) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first executeBindings pass finds a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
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
        // Only variable id 34 is accepted. Any other id returns false, so the caller knows the
        // variable was not applied.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentGraphViewModel ViewModel) {
        // Only stores the reference. No change notification or rebind is requested, and
        // executeBindings reads no view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of this binding pass, since the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
