/*
 * Binds one document row. The document, adapter and position arrive through setVariable or the
 * typed setters. executeBindings copies the document name into its text view and attaches four
 * click listeners. Each listener carries a number from 1 to 4, which _internalCallbackOnClick
 * turns into the card, upload, peek or delete call on the adapter. Only the document marks the
 * binding dirty: the adapter and position are read only when a tap arrives, so changing them needs
 * no rebind.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a document row: its name, and sends taps on the card, upload, view and delete parts
 * to the DocumentsAdapter with the row position.
 */
public class UploadDocumentItemBindingImpl extends UploadDocumentItemBinding implements com.minolix.emarat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id fill slots 5 and 6 of the seven-slot array that mapBindings
        // returns, and the constructor casts those slots to the RelativeLayouts it passes on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_rig, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.upload_status, 6);
    }

    public UploadDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UploadDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, so slot 4 goes first
        // and slot 6 last; swapping two would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.documentCard.setTag(null);
        this.documentName.setTag(null);
        this.upload.setTag(null);
        this.peek.setTag(null);
        this.delete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.minolix.emarat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.minolix.emarat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.minolix.emarat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.minolix.emarat.generated.callback.OnClickListener(this, 4);
        // invalidateAll sets flag 0x2 and requests a rebind, so the first executeBindings sets the
        // text and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses no work: a pending 0x1 from setSourceData is
                // covered because the text check masks with 0x3, which 0x2 also matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether from invalidateAll (0x2)
            // or a new document (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 1, 26 and 21 select the adapter, the document and the position; any other id
        // returns false, and a value of the wrong type fails its cast with ClassCastException.
        if (1 == variableId) {
            setAdapter((com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter) variable);
        }
        else if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.modules.onboarding.register.data.Document) variable);
        }
        else if (21 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter Adapter) {
        // Stored with no dirty flag or rebind, because only the click handler reads it, at tap
        // time.
        this.mAdapter = Adapter;
    }
    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.onboarding.register.data.Document SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings rewrite the name while leaving the listeners
            // alone, since those are guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Like the adapter, read only when a tap arrives; a null position reaches the adapter as 0
        // through safeUnbox.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding leaves a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.onboarding.register.data.Document sourceData = mSourceData;
        java.lang.String sourceDataDocumentName = null;

        // Example: after setSourceData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is rewritten; a null document sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sourceData != null) {
                    // read sourceData.document_name
                    sourceDataDocumentName = sourceData.getDocument_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentName, sourceDataDocumentName);
        }
        // With flags 0x1 this test is zero and the listeners stay as they were; only the 0x2 from
        // invalidateAll attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.documentCard.setOnClickListener(mCallback1);
            this.upload.setOnClickListener(mCallback2);
            this.peek.setOnClickListener(mCallback3);
            this.delete.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor: 1 card, 2
        // upload, 3 peek, 4 delete.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter adapter = mAdapter;
                // position
                java.lang.Integer position = mPosition;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                // A tap that comes before an adapter is set does nothing.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    // adapter.onCardClicked(position)

                    adapter.onCardClicked(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapter
                com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter adapter = mAdapter;
                // position
                java.lang.Integer position = mPosition;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    // adapter.onUploadClicked(position)

                    adapter.onUploadClicked(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // adapter
                com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter adapter = mAdapter;
                // position
                java.lang.Integer position = mPosition;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    // adapter.onPeekClicked(position)

                    adapter.onPeekClicked(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // adapter
                com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter adapter = mAdapter;
                // position
                java.lang.Integer position = mPosition;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    // adapter.onDeleteClicked(position)

                    adapter.onDeleteClicked(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
