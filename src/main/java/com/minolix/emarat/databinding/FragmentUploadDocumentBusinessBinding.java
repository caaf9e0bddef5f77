/*
 * Holds typed references to the views of the fragment_upload_document_business layout. Its static
 * factories build a binding by inflating that layout or by attaching to a view already inflated
 * from it. The layout declares no bound variables, so the binding exposes only views, with no
 * model getter or setter. The concrete subclass locates the views and hands them to the protected
 * constructor, which stores each one once in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

/**
 * Abstract: instances come from the subclass, reached through the static inflate and bind methods.
 */
public abstract class FragmentUploadDocumentBusinessBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView documentsRv;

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
    public final RelativeLayout nextBtn;

    @NonNull
    public final RelativeLayout secondTab;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RelativeLayout thirdTab;

    @NonNull
    public final TextView tvDocHint;

    /**
     * Each widget argument must be the view with the matching id in the layout; the subclass
     * passes 0 for _localFieldCount because nothing is observed.
     */
    protected FragmentUploadDocumentBusinessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView documentsRv, RelativeLayout fifthTab,
            RelativeLayout firstTab, RelativeLayout fourthTab, TextView instrucText,
            RelativeLayout logoHolder, ImageView logoImage, RelativeLayout nextBtn,
            RelativeLayout secondTab, LinearLayout tabLayout, RelativeLayout thirdTab,
            TextView tvDocHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentsRv = documentsRv;
        this.fifthTab = fifthTab;
        this.firstTab = firstTab;
        this.fourthTab = fourthTab;
        this.instrucText = instrucText;
        this.logoHolder = logoHolder;
        this.logoImage = logoImage;
        this.nextBtn = nextBtn;
        this.secondTab = secondTab;
        this.tabLayout = tabLayout;
        this.thirdTab = thirdTab;
        this.tvDocHint = tvDocHint;
    }

    @NonNull
    public static FragmentUploadDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; root supplies layout params and
        // attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_upload_document_business and builds the
        // binding for its root, using the given component.
        return ViewDataBinding.<FragmentUploadDocumentBusinessBinding>inflateInternal(inflater, R.layout.fragment_upload_document_business, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUploadDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentUploadDocumentBusinessBinding>inflateInternal(inflater, R.layout.fragment_upload_document_business, null, false, component);
    }

    @NonNull
    public static FragmentUploadDocumentBusinessBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBusinessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here must be the one this binding was built for, since the result
        // is cast to this type.
        return (FragmentUploadDocumentBusinessBinding)bind(component, view, R.layout.fragment_upload_document_business);
    }
}
