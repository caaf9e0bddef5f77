/*
 * Writes three values of the bound Service into the item. The image string goes to
 * ServiceKtKt.setIcon for the image view, and the name and description go to two text views.
 * setService stores the value, sets a dirty bit and asks for a rebind; executeBindings then takes
 * and clears the bits under the lock and, when any bit was set, reads all three getters and
 * applies them. invalidateAll in the constructor makes the first pass run with no service set, and
 * that pass passes null to all three targets. The card root is the parent's cvItem and is not
 * written here.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a service: its icon through ServiceKt's setIcon adapter, its name and its description.
 */
public class RegisterServiceItemBindingImpl extends RegisterServiceItemBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id-only views; all four slots come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RegisterServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the image view, 2 the name view and 3 the description
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegisterServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Tags are cleared on every mapped view, the card included; setRootTag then keeps the
        // binding on the root.
        this.cvItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pass fills the image and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending 0x1; 0x2 still matches the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a set or an invalidate is still waiting to reach the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 matches the id setService notifies with; for any other id nothing is stored and false
        // is returned.
        if (25 == variableId) {
            setService((com.minolix.emaratphase2.data.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.minolix.emaratphase2.data.Service Service) {
        // The value is written first and the bit second, so a pass that sees the bit reads this
        // service; null is accepted.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding about the service variable.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear under the lock; a setService during the pass raises a new bit and gets
        // its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three getters use one object.
        com.minolix.emaratphase2.data.Service service = mService;
        java.lang.String serviceImage = null;
        java.lang.String serviceName = null;
        java.lang.String serviceDescription = null;

        // Example: construction plus setService leaves the flags at 0x3; 0x3 & 0x3 is non-zero, so
        // the image, name and description are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no service, all three strings stay null and are still passed on below.
                if (service != null) {
                    // read service.image
                    serviceImage = service.getImage();
                    // read service.name
                    serviceName = service.getName();
                    // read service.description
                    serviceDescription = service.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.minolix.emaratphase2.data.ServiceKtKt.setIcon(this.mboundView1, serviceImage);
            // The name goes into slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceName);
            // The description goes into slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
