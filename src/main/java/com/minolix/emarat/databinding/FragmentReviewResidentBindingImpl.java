/*
 * Fills the review screen from a ResidentDetailsSummary. Each detail row and document label is
 * shown only when its matching summary field is non-null, and the three other-document labels also
 * show their names. mapBindings collects the views once into a 34-slot array: slots 0 to 15 are
 * views driven by expressions, and slots 16 to 33 are views with ids that go to the parent for its
 * public fields. setSourceData sets a dirty bit and asks for a rebind; executeBindings then
 * snapshots and clears mDirtyFlags under the instance lock and writes text and visibility in one
 * pass. Only sourceData takes part in this cycle, while constants and viewModel are just stored.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.register.data.ResidentDetailsSummary;
import com.minolix.emaratphase2.utilities.Constants;

/**
 * Tracks no observable fields, so what is on screen changes only when setSourceData or
 * invalidateAll leads to a new executeBindings pass.
 */
public class FragmentReviewResidentBindingImpl extends FragmentReviewResidentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expression to their slot in the bindings array. For
     * example, R.id.next_btn lands in slot 33, which the constructor passes to the parent as
     * nextBtn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_holder, 16);
        sViewsWithIds.put(R.id.logo_image, 17);
        sViewsWithIds.put(R.id.instruc_text, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.first_tab, 20);
        sViewsWithIds.put(R.id.second_tab, 21);
        sViewsWithIds.put(R.id.third_tab, 22);
        sViewsWithIds.put(R.id.fourth_tab, 23);
        sViewsWithIds.put(R.id.fifth_tab, 24);
        sViewsWithIds.put(R.id.review_holder, 25);
        sViewsWithIds.put(R.id.area_and_connection, 26);
        sViewsWithIds.put(R.id.step1Details, 27);
        sViewsWithIds.put(R.id.personal_details, 28);
        sViewsWithIds.put(R.id.step2Details, 29);
        sViewsWithIds.put(R.id.documents, 30);
        sViewsWithIds.put(R.id.step3Details, 31);
        sViewsWithIds.put(R.id.tv_doc_hint, 32);
        sViewsWithIds.put(R.id.next_btn, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 1 to 8 are text rows for summary details. They have no id, so only this class holds
     * them. mboundView1 and mboundView8 both receive buildingName and its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    // 0x2: sourceData changed, 0x8: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentReviewResidentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 34 slots. It finds expression views by
        // their tags and all other views through sViewsWithIds, then the array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentReviewResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects, in parameter order. The
        // document labels come from slots 9 to 15; for example tvTenancyContract is slot 9 and
        // tvOtherDoc3 is slot 15, so reordering these arguments would silently swap views. The
        // local field count of 0 matches onFieldChange never handling a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root ScrollView is slot 0 and gets no expression of its own.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings finds expression views by their tag; clearing the tag once the view is
        // captured leaves it free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvOtherDoc1.setTag(null);
        this.tvOtherDoc2.setTag(null);
        this.tvOtherDoc3.setTag(null);
        this.tvPassport.setTag(null);
        this.tvTenancyContract.setTag(null);
        this.tvVisa.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit instead of OR-ing it in. A pending 0x2 is dropped,
                // but nothing is lost, because 0x8 alone passes the 0xa test in executeBindings
                // (0x8 & 0xa = 0x8).
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; the base class folds repeated requests into one executeBindings
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and true again after any
        // setSourceData or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setConstants((Constants) variable);
        }
        else if (26 == variableId) {
            setSourceData((ResidentDetailsSummary) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable Constants Constants) {
        // Only stores the value: no dirty bit and no rebind, so no view changes as a result.
        // setViewModel below behaves the same way.
        this.mConstants = Constants;
    }

    @Override
    public void setSourceData(@Nullable ResidentDetailsSummary SourceData) {
        // The value is stored before the dirty bit is set, so the rebind reads the new summary.
        // Null is accepted and makes the next pass hide every conditional row.
        this.mSourceData = SourceData;
        synchronized(this) {
            // OR-ed rather than assigned, so a pending full rebind (0x8) survives alongside this
            // bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the property with id 26 has changed; setVariable
        // sends the same id to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. If setSourceData runs during the pass, it
        // sets a fresh bit and schedules another pass instead of having its bit erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sourceDataTenantType = null;
        java.lang.String sourceDataConnectionType = null;
        java.lang.String sourceDataCorporateCustomerCompanyName = null;
        java.lang.String sourceDataBuildingName = null;
        java.lang.String sourceDataContactName = null;
        java.lang.String sourceDataContactEmail = null;
        java.lang.String sourceDataContactNumber = null;
        java.lang.String sourceDataIdCardCopy = null;
        java.lang.String sourceDataVisaCopy = null;
        java.lang.String sourceDataTenancyContractCopy = null;
        java.lang.String sourceDataPassportCopy = null;
        java.lang.String sourceDataOtherDocument1 = null;
        java.lang.String sourceDataOtherDocument2 = null;
        java.lang.String sourceDataOtherDocument3 = null;
        java.lang.String sourceDataOtherDocumentName1 = null;
        java.lang.String sourceDataOtherDocumentName2 = null;
        java.lang.String sourceDataOtherDocumentName3 = null;
        boolean sourceDataOtherDocumentName1IsNull = false;
        boolean sourceDataOtherDocumentName2IsNull = false;
        boolean sourceDataOtherDocumentName3IsNull = false;
        java.lang.String sourceDataOtherDocumentName1OrEmpty = null;
        java.lang.String sourceDataOtherDocumentName2OrEmpty = null;
        java.lang.String sourceDataOtherDocumentName3OrEmpty = null;
        int sourceDataBuildingNameVisibility = 0;
        int sourceDataConnectionTypeVisibility = 0;
        int sourceDataTenantTypeVisibility = 0;
        int sourceDataCorporateCustomerCompanyNameVisibility = 0;
        int sourceDataContactNameVisibility = 0;
        int sourceDataContactEmailVisibility = 0;
        int sourceDataContactNumberVisibility = 0;
        int sourceDataIdCardCopyVisibility = 0;
        int sourceDataVisaCopyVisibility = 0;
        int sourceDataTenancyContractCopyVisibility = 0;
        int sourceDataPassportCopyVisibility = 0;
        int sourceDataOtherDocument1Visibility = 0;
        int sourceDataOtherDocument2Visibility = 0;
        int sourceDataOtherDocument3Visibility = 0;
        // Read once into a local, so the whole pass works from one summary even if the field is
        // reassigned meanwhile.
        com.minolix.emaratphase2.modules.onboarding.register.data.ResidentDetailsSummary sourceData = mSourceData;

        // The mask 0xa covers both 0x2 (sourceData set) and 0x8 (full rebind), so either one
        // recomputes every value. With flags at 0, the pass writes nothing.
        if ((dirtyFlags & 0xaL) != 0) {

                // When the summary is null every string stays null. Every conditional row below is
                // then hidden, and each other-document label gets empty text.
                if (sourceData != null) {
                    // read sourceData.otherDocumentName2
                    sourceDataOtherDocumentName2 = sourceData.getOtherDocumentName2();
                    // read sourceData.idCardCopy
                    sourceDataIdCardCopy = sourceData.getIdCardCopy();
                    // read sourceData.visaCopy
                    sourceDataVisaCopy = sourceData.getVisaCopy();
                    // read sourceData.tenancyContractCopy
                    sourceDataTenancyContractCopy = sourceData.getTenancyContractCopy();
                    // read sourceData.otherDocument2
                    sourceDataOtherDocument2 = sourceData.getOtherDocument2();
                    // read sourceData.corporateCustomerCompanyName
                    sourceDataCorporateCustomerCompanyName = sourceData.getCorporateCustomerCompanyName();
                    // read sourceData.buildingName
                    sourceDataBuildingName = sourceData.getBuildingName();
                    // read sourceData.otherDocumentName1
                    sourceDataOtherDocumentName1 = sourceData.getOtherDocumentName1();
                    // read sourceData.otherDocumentName3
                    sourceDataOtherDocumentName3 = sourceData.getOtherDocumentName3();
                    // read sourceData.contactName
                    sourceDataContactName = sourceData.getContactName();
                    // read sourceData.passportCopy
                    sourceDataPassportCopy = sourceData.getPassportCopy();
                    // read sourceData.connectionType
                    sourceDataConnectionType = sourceData.getConnectionType();
                    // read sourceData.otherDocument3
                    sourceDataOtherDocument3 = sourceData.getOtherDocument3();
                    // read sourceData.otherDocument1
                    sourceDataOtherDocument1 = sourceData.getOtherDocument1();
                    // read sourceData.contactEmail
                    sourceDataContactEmail = sourceData.getContactEmail();
                    // read sourceData.contactNumber
                    sourceDataContactNumber = sourceData.getContactNumber();
                    // read sourceData.tenantType
                    sourceDataTenantType = sourceData.getTenantType();
                }

                // Detail rows use NotNull tests while document copies and names use IsNull tests,
                // but both lead to the same rule: a null value hides its view.
                sourceDataOtherDocumentName2IsNull = sourceDataOtherDocumentName2 == null;
                boolean sourceDataIdCardCopyIsNull = sourceDataIdCardCopy == null;
                boolean sourceDataVisaCopyIsNull = sourceDataVisaCopy == null;
                boolean sourceDataTenancyContractCopyIsNull = sourceDataTenancyContractCopy == null;
                boolean sourceDataOtherDocument2IsNull = sourceDataOtherDocument2 == null;
                boolean sourceDataCorporateCustomerCompanyNameNotNull = sourceDataCorporateCustomerCompanyName != null;
                boolean sourceDataBuildingNameNotNull = sourceDataBuildingName != null;
                sourceDataOtherDocumentName1IsNull = sourceDataOtherDocumentName1 == null;
                sourceDataOtherDocumentName3IsNull = sourceDataOtherDocumentName3 == null;
                boolean sourceDataContactNameNotNull = sourceDataContactName != null;
                boolean sourceDataPassportCopyIsNull = sourceDataPassportCopy == null;
                boolean sourceDataConnectionTypeNotNull = sourceDataConnectionType != null;
                boolean sourceDataOtherDocument3IsNull = sourceDataOtherDocument3 == null;
                boolean sourceDataOtherDocument1IsNull = sourceDataOtherDocument1 == null;
                boolean sourceDataContactEmailNotNull = sourceDataContactEmail != null;
                boolean sourceDataContactNumberNotNull = sourceDataContactNumber != null;
                boolean sourceDataTenantTypeNotNull = sourceDataTenantType != null;

            // Each test sets one of a pair of bits in the local copy only; for example, a null
            // otherDocumentName2 sets 0x200 and a non-null one sets 0x100. mDirtyFlags is not
            // touched here.
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataOtherDocumentName2IsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataIdCardCopyIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataVisaCopyIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataTenancyContractCopyIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataOtherDocument2IsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataCorporateCustomerCompanyNameNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataBuildingNameNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataOtherDocumentName1IsNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataOtherDocumentName3IsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataContactNameNotNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataPassportCopyIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataConnectionTypeNotNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataOtherDocument3IsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataOtherDocument1IsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataContactEmailNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataContactNumberNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sourceDataTenantTypeNotNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read sourceData.idCardCopy == null ? View.GONE : View.VISIBLE
                sourceDataIdCardCopyVisibility = ((sourceDataIdCardCopyIsNull) ? (View.GONE) : (View.VISIBLE));
                // read sourceData.visaCopy == null ? View.GONE : View.VISIBLE
                sourceDataVisaCopyVisibility = ((sourceDataVisaCopyIsNull) ? (View.GONE) : (View.VISIBLE));
                // read sourceData.tenancyContractCopy == null ? View.GONE : View.VISIBLE
                sourceDataTenancyContractCopyVisibility = ((sourceDataTenancyContractCopyIsNull) ? (View.GONE) : (View.VISIBLE));
                // read sourceData.otherDocument2 == null ? View.GONE : View.VISIBLE
                sourceDataOtherDocument2Visibility = ((sourceDataOtherDocument2IsNull) ? (View.GONE) : (View.VISIBLE));
                // read sourceData.corporateCustomerCompanyName != null ? View.VISIBLE : View.GONE
                sourceDataCorporateCustomerCompanyNameVisibility = ((sourceDataCorporateCustomerCompanyNameNotNull) ? (View.VISIBLE) : (View.GONE));
                // read sourceData.buildingName != null ? View.VISIBLE : View.GONE
                sourceDataBuildingNameVisibility = ((sourceDataBuildingNameNotNull) ? (View.VISIBLE) : (View.GONE));
                // read sourceData.contactName != null ? View.VISIBLE : View.GONE
                sourceDataContactNameVisibility = ((sourceDataContactNameNotNull) ? (View.VISIBLE) : (View.GONE));
                // read sourceData.passportCopy == null ? View.GONE : View.VISIBLE
                sourceDataPassportCopyVisibility = ((sourceDataPassportCopyIsNull) ? (View.GONE) : (View.VISIBLE));
                // read sourceData.connectionType != null ? View.VISIBLE : View.GONE
                sourceDataConnectionTypeVisibility = ((sourceDataConnectionTypeNotNull) ? (View.VISIBLE) : (View.GONE));
                // read sourceData.otherDocument3 == null ? View.GONE : View.VISIBLE
                sourceDataOtherDocument3Visibility = ((sourceDataOtherDocument3IsNull) ? (View.GONE) : (View.VISIBLE));
                // read sourceData.otherDocument1 == null ? View.GONE : View.VISIBLE
                sourceDataOtherDocument1Visibility = ((sourceDataOtherDocument1IsNull) ? (View.GONE) : (View.VISIBLE));
                // read sourceData.contactEmail != null ? View.VISIBLE : View.GONE
                sourceDataContactEmailVisibility = ((sourceDataContactEmailNotNull) ? (View.VISIBLE) : (View.GONE));
                // read sourceData.contactNumber != null ? View.VISIBLE : View.GONE
                sourceDataContactNumberVisibility = ((sourceDataContactNumberNotNull) ? (View.VISIBLE) : (View.GONE));
                // read sourceData.tenantType != null ? View.VISIBLE : View.GONE
                sourceDataTenantTypeVisibility = ((sourceDataTenantTypeNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // missing document names are shown as empty text
                sourceDataOtherDocumentName2OrEmpty = ((sourceDataOtherDocumentName2IsNull) ? ("") : (sourceDataOtherDocumentName2));
                sourceDataOtherDocumentName3OrEmpty = ((sourceDataOtherDocumentName3IsNull) ? ("") : (sourceDataOtherDocumentName3));
                sourceDataOtherDocumentName1OrEmpty = ((sourceDataOtherDocumentName1IsNull) ? ("") : (sourceDataOtherDocumentName1));
        }
        // Writes use the same 0xa condition as the reads, so the null defaults declared above are
        // never pushed to views when neither bit is set.
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged value causes no TextView update. A null value leaves the row
            // empty.
            TextViewBindingAdapter.setText(this.mboundView1, sourceDataBuildingName);
            this.mboundView1.setVisibility(sourceDataBuildingNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, sourceDataConnectionType);
            this.mboundView2.setVisibility(sourceDataConnectionTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, sourceDataTenantType);
            this.mboundView3.setVisibility(sourceDataTenantTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, sourceDataCorporateCustomerCompanyName);
            this.mboundView4.setVisibility(sourceDataCorporateCustomerCompanyNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, sourceDataContactName);
            this.mboundView5.setVisibility(sourceDataContactNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, sourceDataContactEmail);
            this.mboundView6.setVisibility(sourceDataContactEmailVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, sourceDataContactNumber);
            this.mboundView7.setVisibility(sourceDataContactNumberVisibility);
            // Repeats buildingName on a second row, with the same visibility as mboundView1.
            TextViewBindingAdapter.setText(this.mboundView8, sourceDataBuildingName);
            this.mboundView8.setVisibility(sourceDataBuildingNameVisibility);
            // The id, passport, tenancy and visa labels get no text here; only their visibility
            // follows whether the matching copy is present.
            this.tvIdCard.setVisibility(sourceDataIdCardCopyVisibility);
            // Text comes from the document name but visibility from the document itself. With
            // otherDocument1 set and otherDocumentName1 null, the label is visible and empty; with
            // otherDocument1 null, it is gone whatever the name.
            TextViewBindingAdapter.setText(this.tvOtherDoc1, sourceDataOtherDocumentName1OrEmpty);
            this.tvOtherDoc1.setVisibility(sourceDataOtherDocument1Visibility);
            TextViewBindingAdapter.setText(this.tvOtherDoc2, sourceDataOtherDocumentName2OrEmpty);
            this.tvOtherDoc2.setVisibility(sourceDataOtherDocument2Visibility);
            TextViewBindingAdapter.setText(this.tvOtherDoc3, sourceDataOtherDocumentName3OrEmpty);
            this.tvOtherDoc3.setVisibility(sourceDataOtherDocument3Visibility);
            this.tvPassport.setVisibility(sourceDataPassportCopyVisibility);
            this.tvTenancyContract.setVisibility(sourceDataTenancyContractCopyVisibility);
            this.tvVisa.setVisibility(sourceDataVisaCopyVisibility);
        }
    }

}
