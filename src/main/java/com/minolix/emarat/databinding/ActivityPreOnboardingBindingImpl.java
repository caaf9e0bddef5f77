/*
 * Concrete binding for the pre-onboarding layout. It maps the layout's view ids to array slots,
 * lets the base class walk the inflated tree to fill those slots, and hands each slot to the
 * parent constructor as a typed view. Its only variable is the view model, which is stored but
 * read by no binding expression, so executeBindings only clears the dirty flags. invalidateAll,
 * hasPendingBindings and executeBindings all touch mDirtyFlags under the instance lock.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class ActivityPreOnboardingBindingImpl extends ActivityPreOnboardingBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 24 are listed here, and slot
     * 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image_view, 1);
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.btn_nofi, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.logo_holder, 6);
        sViewsWithIds.put(R.id.logo_image, 7);
        sViewsWithIds.put(R.id.intro_text1, 8);
        sViewsWithIds.put(R.id.intro_text2, 9);
        sViewsWithIds.put(R.id.login_register_holder, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.btn_register, 12);
        sViewsWithIds.put(R.id.ll_drawer, 13);
        sViewsWithIds.put(R.id.btn_close_drawer, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.tv_home, 16);
        sViewsWithIds.put(R.id.tv_about, 17);
        sViewsWithIds.put(R.id.tv_how_it_work, 18);
        sViewsWithIds.put(R.id.tv_terms_condition, 19);
        sViewsWithIds.put(R.id.tv_advantages, 20);
        sViewsWithIds.put(R.id.btn_register_drawer, 21);
        sViewsWithIds.put(R.id.btn_login_drawer, 22);
        sViewsWithIds.put(R.id.btn_contact_us_drawer, 23);
        sViewsWithIds.put(R.id.tv_version, 24);
    }

    public ActivityPreOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root in slot 0 plus the 24 id-mapped views; mapBindings walks root and
        // places each view it finds into the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPreOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked. Each cast picks a slot by
        // the ids above; for example, R.id.btn_login maps to 11, so bindings[11] becomes btnLogin.
        // The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view so it
        // can be found from the view later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than calling it here.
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
        // Returns true only for the viewModel id; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 34 is the generated id of the "viewModel" variable
        if (34 == variableId) {
            // The cast throws ClassCastException if the value is not a PreOnboardingViewModel.
            setViewModel((com.minolix.emaratphase2.modules.preonboarding.viewmodel.PreOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.preonboarding.viewmodel.PreOnboardingViewModel ViewModel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so no change callback ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so the pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
