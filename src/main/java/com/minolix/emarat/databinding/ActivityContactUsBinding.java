/*
 * Holds typed, final references to the views of the activity_contact_us layout. Calling code can
 * reach the toolbar buttons, the submit card, the four text-entry fields with their layouts and
 * the contact and WhatsApp rows without looking them up by id. The static inflate methods build
 * the view tree from that layout, and the bind methods attach to a tree that already exists. Both
 * go through ViewDataBinding, which creates the concrete subclass that fills these fields through
 * the protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component instead.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a reference taken from it
     * stays the same view for the life of this binding.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final CardView btnSubmit;

    /**
     * Each TextInputEditText field has a TextInputLayout field of matching name. The edit text
     * holds the typed text, while Material error and hint text are set on the TextInputLayout.
     */
    @NonNull
    public final TextInputEditText contactPersonEmail;

    @NonNull
    public final TextInputLayout contactPersonEmailLayout;

    @NonNull
    public final TextInputEditText contactPersonName;

    @NonNull
    public final TextInputLayout contactPersonNameLayout;

    @NonNull
    public final TextInputEditText etMessage;

    @NonNull
    public final TextInputLayout etMessageLayout;

    @NonNull
    public final TextInputEditText etSubject;

    @NonNull
    public final TextInputLayout etSubjectLayout;

    @NonNull
    public final TextView instrucText;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llWhatsapp;

    @NonNull
    public final RelativeLayout logoHolder;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView personalDetailHeader;

    @NonNull
    public final LinearLayout personalDetailHolder;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWhatsapp;

    /**
     * Called only by subclasses, which pass views already found in the inflated tree.
     * _localFieldCount tells the base class how many observable fields it must track for change
     * callbacks.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView btnMenu, CardView btnSubmit, TextInputEditText contactPersonEmail,
        TextInputLayout contactPersonEmailLayout, TextInputEditText contactPersonName,
        TextInputLayout contactPersonNameLayout, TextInputEditText etMessage, TextInputLayout etMessageLayout,
        TextInputEditText etSubject, TextInputLayout etSubjectLayout, TextView instrucText, LinearLayout llContact,
        LinearLayout llWhatsapp, RelativeLayout logoHolder, ImageView logoImage, TextView personalDetailHeader,
        LinearLayout personalDetailHolder, RelativeLayout rlToolbar, TextView tvContact, TextView tvDescription,
        TextView tvHeader, TextView tvPhone, TextView tvWhatsapp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.btnSubmit = btnSubmit;
        this.contactPersonEmail = contactPersonEmail;
        this.contactPersonEmailLayout = contactPersonEmailLayout;
        this.contactPersonName = contactPersonName;
        this.contactPersonNameLayout = contactPersonNameLayout;
        this.etMessage = etMessage;
        this.etMessageLayout = etMessageLayout;
        this.etSubject = etSubject;
        this.etSubjectLayout = etSubjectLayout;
        this.instrucText = instrucText;
        this.llContact = llContact;
        this.llWhatsapp = llWhatsapp;
        this.logoHolder = logoHolder;
        this.logoImage = logoImage;
        this.personalDetailHeader = personalDetailHeader;
        this.personalDetailHolder = personalDetailHolder;
        this.rlToolbar = rlToolbar;
        this.tvContact = tvContact;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
        this.tvPhone = tvPhone;
        this.tvWhatsapp = tvWhatsapp;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller sets it as content or adds it to a container.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_contact_us and returns the binding the
        // library creates for that layout id; the cast relies on that binding extending this
        // class.
        return (ActivityContactUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters for the
     * new tree; with attachToRoot true the tree is also added to root.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityContactUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }

    /**
     * Binds to an existing tree instead of inflating one; view is expected to be the root of a
     * tree inflated from activity_contact_us.
     */
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }
}
