/*
 * Declares the view fields and the view-model slot for the payment details layout. Its static
 * factories either inflate that layout or bind a view already inflated from it. A concrete
 * subclass supplies setViewModel and the binding logic, while this constructor only stores the
 * views it is handed.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentHistoryDetailsViewModel;

public abstract class FragmentPaymentDetailsBinding extends ViewDataBinding {
    /**
     * Each view in the layout that carries an id is exposed as a final field, assigned once in the
     * constructor.
     */
    @NonNull
    public final CardView cvPayment;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llInvoice;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvPayInvoice;

    @NonNull
    public final TextView tvInvoiceTitle;

    /**
     * Subclasses store the view model here in setViewModel; getViewModel returns it and stays null
     * until one is set.
     */
    @Bindable
    protected PaymentHistoryDetailsViewModel mViewModel;

    /**
     * _localFieldCount goes to the superclass as the number of observable slots the subclass will
     * register.
     */
    protected FragmentPaymentDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvPayment, LinearLayout llDownload, LinearLayout llInvoice,
        ProgressBar progress, RecyclerView rvPayInvoice, TextView tvInvoiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPayment = cvPayment;
        this.llDownload = llDownload;
        this.llInvoice = llInvoice;
        this.progress = progress;
        this.rvPayInvoice = rvPayInvoice;
        this.tvInvoiceTitle = tvInvoiceTitle;
    }

    public abstract void setViewModel(@Nullable PaymentHistoryDetailsViewModel viewModel);

    @Nullable
    public PaymentHistoryDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot behaves as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from fragment_payment_details instead of inflating
     * a new one.
     */
    public static FragmentPaymentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_payment_details.
        return (FragmentPaymentDetailsBinding)bind(component, view, R.layout.fragment_payment_details);
    }
}
