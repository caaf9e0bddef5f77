/*
 * Shows one Tenant in a list row and keeps the row's views in step with it. setTenant or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads seven tenant strings, and writes text and visibility
 * into the held views. A row is hidden when its value is null or empty; otherwise a null name,
 * email, number or unit shows "", and a null company or building name shows "N/A". Inside
 * executeBindings, extra bits ORed into a local copy record which null branch each field took, and
 * they decide which empty-string checks run.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Tenant;

public class TenantItemBindingImpl extends TenantItemBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have ids but no bound expressions, each mapped to a fixed slot in the
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views take slots 15 and 16, after the fifteen bound views in slots 0 to 14,
        // which is why mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_tenant, 15);
        sViewsWithIds.put(R.id.iv_arrow, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * LinearLayouts 1, 3, 5, 7, 9, 11 and 13 are the rows whose visibility executeBindings sets,
     * and the TextView numbered one above each row shows its value: 1/2 company, 3/4 building, 5/6
     * join date, 7/8 unit, 9/10 contact person, 11/12 email, 13/14 number.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 17-element array of views, which the private
     * constructor then unpacks into fields.
     */
    public TenantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TenantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so no observable is watched, and gives the base class
        // the card and arrow views from slots 15 and 16.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each view's tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass fills all views once; without it
        // nothing would show until setTenant was called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, which drops the all-ones starting value; 0x2 passes the
     * 0x3 mask in executeBindings, so every view is rewritten even while the tenant is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setTenant or invalidateAll call until the next executeBindings, which
     * zeroes the field.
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
     * Only variable id 29 is accepted, and its value is cast to Tenant, so a non-Tenant object
     * throws ClassCastException; any other id returns false to say it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setTenant((Tenant) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTenant(@Nullable Tenant Tenant) {
        this.mTenant = Tenant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * With no local observable fields, nothing calls for a rebind here, so edits made inside a
     * held Tenant show only after setTenant or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in phases: read the fields, record null branches as bits, run the empty checks those
     * bits allow, combine the results into null-or-empty flags, and then write text and
     * visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tenantContactPersonName = null;
        String tenantApartmentOrCompanyName = null;
        String tenantContactEmail = null;
        String tenantContactNumber = null;
        String tenantDateofJoining = null;
        String tenantBuildingName = null;
        String tenantUnitNumber = null;
        boolean tenantContactPersonNameNull = false;
        boolean tenantContactPersonNameNotNull = false;
        boolean tenantApartmentOrCompanyNameNull = false;
        boolean tenantApartmentOrCompanyNameNotNull = false;
        boolean tenantContactEmailNotNull = false;
        boolean tenantContactEmailNull = false;
        boolean tenantContactNumberNotNull = false;
        boolean tenantContactNumberNull = false;
        boolean tenantDateofJoiningNull = false;
        boolean tenantBuildingNameNull = false;
        boolean tenantBuildingNameNotNull = false;
        boolean tenantUnitNumberNull = false;
        boolean tenantUnitNumberNotNull = false;
        boolean tenantContactPersonNameEmpty = false;
        boolean tenantApartmentOrCompanyNameEmpty = false;
        boolean tenantContactEmailEmpty = false;
        boolean tenantContactNumberEmpty = false;
        boolean tenantDateofJoiningEmpty = false;
        boolean tenantBuildingNameEmpty = false;
        boolean tenantUnitNumberEmpty = false;
        boolean tenantContactPersonNameNullOrEmpty = false;
        boolean tenantApartmentOrCompanyNameNullOrEmpty = false;
        boolean tenantContactEmailNullOrEmpty = false;
        boolean tenantContactNumberNullOrEmpty = false;
        boolean tenantDateofJoiningNullOrEmpty = false;
        boolean tenantBuildingNameNullOrEmpty = false;
        boolean tenantUnitNumberNullOrEmpty = false;
        String textContactPersonName = null;
        String textApartmentOrCompanyName = null;
        String textContactEmail = null;
        String textContactNumber = null;
        String textBuildingName = null;
        String textUnitNumber = null;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView9Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView13Visibility = 0;

        // The tenant is read once, so every field in this pass comes from the same object.
        Tenant tenant = mTenant;

        // True after setTenant (0x1) or invalidateAll (0x2); every later read and write is gated
        // on the same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tenant all seven strings stay null, so every row below ends up
                // hidden.
                if (tenant != null) {
                    // read tenant.contactPersonName
                    tenantContactPersonName = tenant.getContactPersonName();
                    // read tenant.apartmentOrCompanyName
                    tenantApartmentOrCompanyName = tenant.getApartmentOrCompanyName();
                    // read tenant.contactEmail
                    tenantContactEmail = tenant.getContactEmail();
                    // read tenant.contactNumber
                    tenantContactNumber = tenant.getContactNumber();
                    // read tenant.dateofJoining
                    tenantDateofJoining = tenant.getDateofJoining();
                    // read tenant.buildingName
                    tenantBuildingName = tenant.getBuildingName();
                    // read tenant.unitNumber
                    tenantUnitNumber = tenant.getUnitNumber();
                }


                // read tenant.contactPersonName == null
                tenantContactPersonNameNull = (tenantContactPersonName) == (null);
                // read tenant.contactPersonName != null
                tenantContactPersonNameNotNull = (tenantContactPersonName) != (null);
                // read tenant.apartmentOrCompanyName == null
                tenantApartmentOrCompanyNameNull = (tenantApartmentOrCompanyName) == (null);
                // read tenant.apartmentOrCompanyName != null
                tenantApartmentOrCompanyNameNotNull = (tenantApartmentOrCompanyName) != (null);
                // read tenant.contactEmail != null
                tenantContactEmailNotNull = (tenantContactEmail) != (null);
                // read tenant.contactEmail == null
                tenantContactEmailNull = (tenantContactEmail) == (null);
                // read tenant.contactNumber != null
                tenantContactNumberNotNull = (tenantContactNumber) != (null);
                // read tenant.contactNumber == null
                tenantContactNumberNull = (tenantContactNumber) == (null);
                // read tenant.dateofJoining == null
                tenantDateofJoiningNull = (tenantDateofJoining) == (null);
                // read tenant.buildingName == null
                tenantBuildingNameNull = (tenantBuildingName) == (null);
                // read tenant.buildingName != null
                tenantBuildingNameNotNull = (tenantBuildingName) != (null);
                // read tenant.unitNumber == null
                tenantUnitNumberNull = (tenantUnitNumber) == (null);
                // read tenant.unitNumber != null
                tenantUnitNumberNotNull = (tenantUnitNumber) != (null);
            // These branch bits go only into the local copy and are never stored back in
            // mDirtyFlags. A non-null contact person name sets 0x4, which lets the empty check
            // further down run; a null name sets 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantContactPersonNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantContactPersonNameNotNull ? 0x8000000000L : 0x4000000000L;
            }
            // A non-null company name sets 0x10000, which gates its empty check.
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantApartmentOrCompanyNameNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantApartmentOrCompanyNameNotNull ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // A non-null email sets 0x80 here, and 0x1000000000 two steps later, which
                    // gates its empty check.
                    dirtyFlags |= tenantContactEmailNotNull ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantContactEmailNull ? 0x2000000000L : 0x1000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantContactNumberNotNull ? 0x8000000L : 0x4000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // A non-null number sets 0x10000000000, which gates the check just after this
                    // block.
                    dirtyFlags |= tenantContactNumberNull ? 0x20000000000L : 0x10000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A non-null join date sets 0x1000, which gates its empty check.
                if(tenantDateofJoiningNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A non-null building name sets 0x400000000, which gates its empty check.
                if(tenantBuildingNameNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantBuildingNameNotNull ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A non-null unit number sets 0x4000, which gates its empty check.
                if(tenantUnitNumberNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantUnitNumberNotNull ? 0x80000000L : 0x40000000L;
            }
        }

            // This check sits outside the 0x3 block, but its bit is only set inside that block, so
            // it runs only on a pass that read a non-null number.
            if ((dirtyFlags & 0x10000000000L) != 0) {

                    // read tenant.contactNumber == ""
                    tenantContactNumberEmpty = "".equals(tenantContactNumber);
            }

        // The fallback text is set even for rows that will be hidden. For example, a null building
        // name writes "N/A" into text 4 while row 3 gets hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read tenant.contactPersonName != null ? tenant.contactPersonName : ""
                    textContactPersonName = tenantContactPersonNameNotNull ? tenantContactPersonName : "";
                    // read tenant.apartmentOrCompanyName != null ? tenant.apartmentOrCompanyName : "N/A"
                    textApartmentOrCompanyName = tenantApartmentOrCompanyNameNotNull ? tenantApartmentOrCompanyName : "N/A";
                    // read tenant.contactEmail != null ? tenant.contactEmail : ""
                    textContactEmail = tenantContactEmailNotNull ? tenantContactEmail : "";
                    // read tenant.contactNumber != null ? tenant.contactNumber : ""
                    textContactNumber = tenantContactNumberNotNull ? tenantContactNumber : "";
                    // read tenant.buildingName != null ? tenant.buildingName : "N/A"
                    textBuildingName = tenantBuildingNameNotNull ? tenantBuildingName : "N/A";
                    // read tenant.unitNumber != null ? tenant.unitNumber : ""
                    textUnitNumber = tenantUnitNumberNotNull ? tenantUnitNumber : "";
        }
        // Each empty check runs only when its field was non-null; otherwise the flag stays false,
        // and the null flag decides the result below.
        if ((dirtyFlags & 0x4L) != 0) {

            // read tenant.contactPersonName == ""
            tenantContactPersonNameEmpty = "".equals(tenantContactPersonName);
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {

            // read tenant.contactEmail == ""
            tenantContactEmailEmpty = "".equals(tenantContactEmail);
        }
        if ((dirtyFlags & 0x400000000L) != 0) {

            // read tenant.buildingName == ""
            tenantBuildingNameEmpty = "".equals(tenantBuildingName);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // read tenant.apartmentOrCompanyName == ""
            tenantApartmentOrCompanyNameEmpty = "".equals(tenantApartmentOrCompanyName);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // read tenant.unitNumber == ""
            tenantUnitNumberEmpty = "".equals(tenantUnitNumber);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // read tenant.dateofJoining == ""
            tenantDateofJoiningEmpty = "".equals(tenantDateofJoining);
        }

        // A null field short-circuits to true, so an empty flag left false by a skipped check
        // cannot make a null value look present.
        if ((dirtyFlags & 0x3L) != 0) {

                // read tenant.contactPersonName == null || tenant.contactPersonName == ""
                tenantContactPersonNameNullOrEmpty = tenantContactPersonNameNull ? true : tenantContactPersonNameEmpty;
                // read tenant.dateofJoining == null || tenant.dateofJoining == ""
                tenantDateofJoiningNullOrEmpty = tenantDateofJoiningNull ? true : tenantDateofJoiningEmpty;
                // read tenant.unitNumber == null || tenant.unitNumber == ""
                tenantUnitNumberNullOrEmpty = tenantUnitNumberNull ? true : tenantUnitNumberEmpty;
                // read tenant.apartmentOrCompanyName == null || tenant.apartmentOrCompanyName == ""
                tenantApartmentOrCompanyNameNullOrEmpty = tenantApartmentOrCompanyNameNull ? true : tenantApartmentOrCompanyNameEmpty;
                // read tenant.buildingName == null || tenant.buildingName == ""
                tenantBuildingNameNullOrEmpty = tenantBuildingNameNull ? true : tenantBuildingNameEmpty;
                // read tenant.contactEmail == null || tenant.contactEmail == ""
                tenantContactEmailNullOrEmpty = tenantContactEmailNull ? true : tenantContactEmailEmpty;
                // read tenant.contactNumber == null || tenant.contactNumber == ""
                tenantContactNumberNullOrEmpty = tenantContactNumberNull ? true : tenantContactNumberEmpty;
            // Like the earlier branch bits, these change only the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantContactPersonNameNullOrEmpty ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantDateofJoiningNullOrEmpty ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantUnitNumberNullOrEmpty ? 0x200000L : 0x100000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantApartmentOrCompanyNameNullOrEmpty ? 0x200000000L : 0x100000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantBuildingNameNullOrEmpty ? 0x20000000L : 0x10000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantContactEmailNullOrEmpty ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= tenantContactNumberNullOrEmpty ? 0x2000000L : 0x1000000L;
            }
                // hide a row when its value is missing
                mboundView5Visibility = (tenantDateofJoiningNullOrEmpty) ? (8) : (0);
                // Example: a company name of "" is not null, so it sets 0x10000, the empty check
                // returns true, and row 1 gets 8 (View.GONE) while text 2 is still set to ""; a
                // name of "Acme" gives 0 (View.VISIBLE).
                mboundView1Visibility = (tenantApartmentOrCompanyNameNullOrEmpty) ? (8) : (0);
                mboundView3Visibility = (tenantBuildingNameNullOrEmpty) ? (8) : (0);
                mboundView11Visibility = (tenantContactEmailNullOrEmpty) ? (8) : (0);
                mboundView9Visibility = (tenantContactPersonNameNullOrEmpty) ? (8) : (0);
                mboundView7Visibility = (tenantUnitNumberNullOrEmpty) ? (8) : (0);
                mboundView13Visibility = (tenantContactNumberNullOrEmpty) ? (8) : (0);
        }
        // Views are written only on a pass triggered by setTenant or invalidateAll, with the
        // values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            // The join date goes to Tenant.setJoinDate as the raw value, which may be null, with
            // no "" or "N/A" fallback like the other fields.
            Tenant.setJoinDate(this.mboundView6, tenantDateofJoining);
            TextViewBindingAdapter.setText(this.mboundView10, textContactPersonName);
            TextViewBindingAdapter.setText(this.mboundView12, textContactEmail);
            TextViewBindingAdapter.setText(this.mboundView14, textContactNumber);
            TextViewBindingAdapter.setText(this.mboundView2, textApartmentOrCompanyName);
            TextViewBindingAdapter.setText(this.mboundView4, textBuildingName);
            TextViewBindingAdapter.setText(this.mboundView8, textUnitNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
