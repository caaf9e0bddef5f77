/*
 * Holds typed references to the views of the fragment_review_resident layout, plus three bindable
 * variables: a ResidentDetailsSummary, a Constants and a RegisterViewModel. A concrete subclass
 * supplies the variable setters and the logic that pushes values into the views; this class stores
 * the references and exposes getters. Callers get an instance in one of two ways: the static
 * inflate overloads build the view tree, and bind attaches to a tree that is already inflated.
 * Every path ends in ViewDataBinding with the same layout resource.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.register.data.ResidentDetailsSummary;
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel;
import com.minolix.emaratphase2.utilities.Constants;

/**
 * The setters are abstract, so only the subclass decides whether assigning a variable marks the
 * binding dirty and triggers a rebind. The view fields are final and are set once in the
 * constructor, so one binding always refers to one view tree.
 */
public abstract class FragmentReviewResidentBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaAndConnection;
    @NonNull
    public final TextView documents;
    @NonNull
    public final RelativeLayout fifthTab;
    @NonNull
    public final RelativeLayout firstTab;
    @NonNull
    public final RelativeLayout fourthTab;
    @NonNull
    public final TextView instrucText;
    @NonNull
    public final RelativeLayout logoHolder;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CardView nextBtn;
    @NonNull
    public final TextView personalDetails;
    @NonNull
    public final LinearLayout reviewHolder;
    @NonNull
    public final RelativeLayout secondTab;
    @NonNull
    public final LinearLayout step1Details;
    @NonNull
    public final LinearLayout step2Details;
    @NonNull
    public final LinearLayout step3Details;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RelativeLayout thirdTab;
    @NonNull
    public final TextView tvDocHint;
    @NonNull
    public final TextView tvIdCard;
    @NonNull
    public final TextView tvOtherDoc1;
    @NonNull
    public final TextView tvOtherDoc2;
    @NonNull
    public final TextView tvOtherDoc3;
    @NonNull
    public final TextView tvPassport;
    @NonNull
    public final TextView tvTenancyContract;
    @NonNull
    public final TextView tvVisa;

    /**
     * Backing field for getSourceData. It is written by the subclass setter and may be null; the
     * subclass reads it to fill the review text and to set which rows are visible.
     */
    @Bindable
    protected ResidentDetailsSummary mSourceData;

    @Bindable
    protected Constants mConstants;

    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * Receives each view already looked up by the caller, in exactly this parameter order.
     * Swapping two arguments of the same type would still compile but attach the wrong view to a
     * field. _localFieldCount is the number of observable fields the base class tracks for change
     * listeners.
     */
    protected FragmentReviewResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView areaAndConnection, TextView documents, RelativeLayout fifthTab,
                                            RelativeLayout firstTab, RelativeLayout fourthTab, TextView instrucText,
                                            RelativeLayout logoHolder, ImageView logoImage, CardView nextBtn,
                                            TextView personalDetails, LinearLayout reviewHolder, RelativeLayout secondTab,
                                            LinearLayout step1Details, LinearLayout step2Details,
                                            LinearLayout step3Details, LinearLayout tabLayout, RelativeLayout thirdTab,
                                            TextView tvDocHint, TextView tvIdCard, TextView tvOtherDoc1,
                                            TextView tvOtherDoc2, TextView tvOtherDoc3, TextView tvPassport,
                                            TextView tvTenancyContract, TextView tvVisa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaAndConnection = areaAndConnection;
        this.documents = documents;
        this.fifthTab = fifthTab;
        this.firstTab = firstTab;
        this.fourthTab = fourthTab;
        this.instrucText = instrucText;
        this.logoHolder = logoHolder;
        this.logoImage = logoImage;
        this.nextBtn = nextBtn;
        this.personalDetails = personalDetails;
        this.reviewHolder = reviewHolder;
        this.secondTab = secondTab;
        this.step1Details = step1Details;
        this.step2Details = step2Details;
        this.step3Details = step3Details;
        this.tabLayout = tabLayout;
        this.thirdTab = thirdTab;
        this.tvDocHint = tvDocHint;
        this.tvIdCard = tvIdCard;
        this.tvOtherDoc1 = tvOtherDoc1;
        this.tvOtherDoc2 = tvOtherDoc2;
        this.tvOtherDoc3 = tvOtherDoc3;
        this.tvPassport = tvPassport;
        this.tvTenancyContract = tvTenancyContract;
        this.tvVisa = tvVisa;
    }

    /**
     * Null is accepted; in the subclass a null summary hides every row whose visibility depends on
     * a summary field.
     */
    public abstract void setSourceData(@Nullable ResidentDetailsSummary sourceData);

    public ResidentDetailsSummary getSourceData() {
        return this.mSourceData;
    }

    public abstract void setConstants(@Nullable Constants constants);

    public Constants getConstants() {
        return this.mConstants;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    public RegisterViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the process-wide default binding component. With attachToRoot true the inflated tree is
     * added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentReviewResidentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReviewResidentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_review_resident and returns the binding instance that the
        // data binding library creates for that layout.
        return (FragmentReviewResidentBinding) ViewDataBinding.<FragmentReviewResidentBinding>inflateInternal(inflater, R.layout.fragment_review_resident, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragmentReviewResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReviewResidentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (FragmentReviewResidentBinding) ViewDataBinding.<FragmentReviewResidentBinding>inflateInternal(inflater, R.layout.fragment_review_resident, null, false, component);
    }

    /**
     * Binds to a view hierarchy that already exists, using the default component; the view must be
     * the root of a fragment_review_resident inflation for the cast to hold.
     */
    public static FragmentReviewResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewResidentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReviewResidentBinding)bind(component, view, R.layout.fragment_review_resident);
    }
}
