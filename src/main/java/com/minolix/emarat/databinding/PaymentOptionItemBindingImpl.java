/*
 * Renders one payment option row: the method's name goes into one text view. Its selected flag
 * switches the card background between colorAccent and white, and switches the three text colors
 * between white and black or gray. setPaymentMethod, or setVariable with id 19, stores the method,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, reads isSelected and getName once, resolves the color resources
 * against each view, and applies them. The radio button, icon and card-brand images are exposed
 * only as handles and are not driven here.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolix.emarat.R;

public class PaymentOptionItemBindingImpl extends PaymentOptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no bound expressions still need slots. The radio button, icon,
     * card-brand layout and the two brand images take indexes 5 to 9, after the bound views at 0
     * to 4, for ten slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_select, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.ll_cc, 7);
        sViewsWithIds.put(R.id.iv_visa, 8);
        sViewsWithIds.put(R.id.iv_master, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2 shows the name and takes the title color; slots 3 and 4 receive only text colors from
     * this class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // bit 0x1: payment method changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for ten slots, enough for the bound views plus the five id-only views
     * listed above.
     */
    public PaymentOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the card (slot 1) and the id-only views to the superclass, and keeps the root layout
     * and the three text views itself. It clears their tags, tags the root with this binding, and
     * runs invalidateAll so the first pass applies the unselected colors even when no method is
     * set.
     */
    private PaymentOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[5]
        );
        this.cvCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending flags with 0x2; executeBindings treats this the same as 0x1 through the
     * 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending whenever any flag bit is set, including the initial -1 before the constructor's
     * invalidateAll.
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
     * Handles only variable id 19, which matches the id notified in setPaymentMethod; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPaymentMethod((com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the method, which may be null, sets bit 0x1 under the lock, then notifies id 19 and
     * requests a rebind.
     */
    @Override
    public void setPaymentMethod(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so flipping isSelected on the same object does not
     * refresh the row until setPaymentMethod or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so any set that arrives during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // paymentMethod.isSelected
        boolean paymentMethodIsSelected = false;
        // paymentMethod.isSelected ? R.color.white : R.color.black
        int paymentMethodIsSelectedRColorWhiteRColorBlack = 0;
        // paymentMethod.isSelected ? R.color.colorAccent : R.color.white
        int paymentMethodIsSelectedRColorColorAccentRColorWhite = 0;
        // paymentMethod.isSelected ? R.color.white : R.color.gray
        int paymentMethodIsSelectedRColorWhiteRColorGray = 0;
        // resolved colors
        int cvCardBackgroundColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        // paymentMethod.name != null
        boolean paymentMethodNameJavaLangObjectNull = false;
        // paymentMethod
        com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod paymentMethod = mPaymentMethod;
        // paymentMethod.name
        java.lang.String paymentMethodName = null;
        // paymentMethod.name != null ? paymentMethod.name : ""
        java.lang.String paymentMethodNamePaymentMethodName = null;

        // With a null method, isSelected stays false and the name stays null, so the row gets the
        // unselected colors and empty text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paymentMethod != null) {
                    // read paymentMethod.isSelected
                    paymentMethodIsSelected = paymentMethod.isSelected();
                    // read paymentMethod.name
                    paymentMethodName = paymentMethod.getName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentMethodIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read paymentMethod.isSelected ? R.color.white : R.color.gray
                paymentMethodIsSelectedRColorWhiteRColorGray = ((paymentMethodIsSelected) ? (R.color.white) : (R.color.gray));
                // read paymentMethod.isSelected ? R.color.colorAccent : R.color.white
                paymentMethodIsSelectedRColorColorAccentRColorWhite = ((paymentMethodIsSelected) ? (R.color.colorAccent) : (R.color.white));
                // read paymentMethod.isSelected ? R.color.white : R.color.black
                paymentMethodIsSelectedRColorWhiteRColorBlack = ((paymentMethodIsSelected) ? (R.color.white) : (R.color.black));
                // getColorFromResource turns each chosen resource id into a color int through the
                // view's context. When selected, the card is colorAccent and all three texts are
                // white; when not selected, the card is white, the name black and the other two
                // texts gray.
                mboundView4TextColor = getColorFromResource(this.mboundView4, paymentMethodIsSelectedRColorWhiteRColorGray);
                cvCardBackgroundColor = getColorFromResource(this.cvCard, paymentMethodIsSelectedRColorColorAccentRColorWhite);
                mboundView3TextColor = getColorFromResource(this.mboundView3, paymentMethodIsSelectedRColorWhiteRColorGray);
                mboundView2TextColor = getColorFromResource(this.mboundView2, paymentMethodIsSelectedRColorWhiteRColorBlack);
                // read paymentMethod.name != null
                paymentMethodNameJavaLangObjectNull = (paymentMethodName) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentMethodNameJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // A null name becomes empty text instead of "null".
        if ((dirtyFlags & 0x3L) != 0) {

                        // is paymentMethod.name != null ? paymentMethod.name : ""
                        paymentMethodNamePaymentMethodName = paymentMethodNameJavaLangObjectNull ? paymentMethodName : "";
        }
        // Applies the resolved color ints and the name text on every pass triggered by either flag
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvCard.setCardBackgroundColor(cvCardBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView2, paymentMethodNamePaymentMethodName);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
    }
}
