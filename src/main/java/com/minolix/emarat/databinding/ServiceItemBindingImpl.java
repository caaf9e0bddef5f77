/*
 * Keeps a service card's icon, title and description in step with a ServiceRequest. setSourceData
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock, reads desc, image and title from the request, and
 * pushes them to the three views. From any change until the next executeBindings,
 * hasPendingBindings reports true.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ServiceItemBindingImpl extends ServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills its slots from tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2. Bit 0x1
     * marks a new source value and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four binding slots, one for each tagged view, read back as indices 0 to 3 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag left on each view once mapBindings has picked it up.
        this.rootCard.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        setRootTag(root);
        // Queues a first binding so the views get values even if setSourceData is never called.
        // With a null source they receive null text and image value 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This has no effect on
                // the output because executeBindings treats 0x1 and 0x2 alike under mask 0x3.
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
        // 26 is the id of the sourceData variable
        if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.data.ServiceRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSourceData(@Nullable com.minolix.emaratphase2.data.ServiceRequest SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            // The OR keeps a pending invalidation; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field can start a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int imageViewImageResource = 0;
        java.lang.String descJava = null;
        java.lang.String titleGetTitle = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time either
            // lands before the copy or sets a fresh bit for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.data.ServiceRequest sourceData = mSourceData;

        // Mask 0x3 covers both the source bit and the invalidation bit, so either bit causes the
        // model to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null source, image stays 0 and title and desc stay null, so the views are
                // overwritten rather than left with earlier values.
                if (sourceData != null) {
                    // read sourceData.desc
                    descJava = sourceData.getDesc();
                    // read sourceData.image
                    imageViewImageResource = sourceData.getImage();
                    // read sourceData.title
                    titleGetTitle = sourceData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the raw image value to setResIcon; the value is 0 when there is no source.
            com.minolix.emaratphase2.data.ServiceRequestKt.setResIcon(this.iconView, imageViewImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descJava);
        }
    }
}
