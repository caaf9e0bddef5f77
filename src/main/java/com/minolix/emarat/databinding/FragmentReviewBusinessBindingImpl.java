/*
 * Shows a business registration summary on a review screen by copying a BusinessDetailsSummary's
 * strings into text views and hiding each row whose value is null. The constructor collects the
 * layout's views into a 39-slot array, hands them to the parent class or keeps them in its own
 * fields, and then calls invalidateAll. Setters record changes as bits in mDirtyFlags under a lock
 * on this object and ask the data binding library for a rebind. executeBindings later takes and
 * clears those bits and pushes values onto the views. Until a summary is set, the first pass runs
 * with null data and hides every bound row.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

/**
 * Concrete binding for the review layout. The parent class declares the views passed to super and
 * the mSourceData, mConstants and mViewModel fields this class writes. Only the source data
 * affects what the views show, because executeBindings reads mSourceData and none of the other
 * stored variables.
 */
public class FragmentReviewBusinessBindingImpl extends FragmentReviewBusinessBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array for views reached by id rather than by a
     * binding tag. These views carry no bound expressions here and are only handed to the parent
     * class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Read by mapBindings in the public constructor; null tells it there is nothing to set up
        // as a child binding.
        sIncludes = null;
        // Filled once when the class loads and shared by every instance. Adding, removing or
        // renumbering an id here must be matched in the super call, which reads the same slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 21 to 38, after the tagged slots 0 to 20. Each number is the index the
        // constructor casts. For example, R.id.next_btn is put at 38 and bindings[38] is cast to
        // CardView, so moving an id to another slot without changing the matching cast throws
        // ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.logo_holder, 21);
        sViewsWithIds.put(R.id.logo_image, 22);
        sViewsWithIds.put(R.id.instruc_text, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.first_tab, 25);
        sViewsWithIds.put(R.id.second_tab, 26);
        sViewsWithIds.put(R.id.third_tab, 27);
        sViewsWithIds.put(R.id.fourth_tab, 28);
        sViewsWithIds.put(R.id.fifth_tab, 29);
        sViewsWithIds.put(R.id.review_holder, 30);
        sViewsWithIds.put(R.id.area_and_connection, 31);
        sViewsWithIds.put(R.id.step1Details, 32);
        sViewsWithIds.put(R.id.personal_details, 33);
        sViewsWithIds.put(R.id.step2Details, 34);
        sViewsWithIds.put(R.id.documents, 35);
        sViewsWithIds.put(R.id.step3Details, 36);
        sViewsWithIds.put(R.id.tv_doc_hint, 37);
        sViewsWithIds.put(R.id.next_btn, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 to mboundView8 receive, in order, building name, connection type, tenant type,
     * company name, contact name, contact email, contact number and building name again, as
     * executeBindings assigns them.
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

    /**
     * Public entry point that locates the views under root and then delegates to the private
     * constructor.
     */
    public FragmentReviewBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count, covering indices 0 to 38: 21 tagged slots plus the 18 id entries
        // above. mapBindings walks the tree under root and fills the array, so the private
        // constructor receives every view already located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the filled array. Slots 0 to 8 stay in this class as mboundView fields, and every
     * other slot goes to the parent constructor.
     */
    private FragmentReviewBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. The order of the casts must match the parent
        // constructor's parameter order. Slots 9 to 20 become the twelve tv document views, and
        // slots 21 to 38 become the id-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the ScrollView root. Clearing each tag after reading its slot removes the
        // marker mapBindings used to find the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 8 are the summary rows that executeBindings fills. They are kept as private
        // fields and are touched only by that method.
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
        // The tv fields belong to the parent and were assigned by the super call; only their tags
        // are cleared here.
        this.tvAutoCard.setTag(null);
        this.tvCivilDefense.setTag(null);
        this.tvEmiratesId.setTag(null);
        this.tvOtherDoc1.setTag(null);
        this.tvOtherDoc2.setTag(null);
        this.tvOtherDoc3.setTag(null);
        this.tvPassport.setTag(null);
        this.tvPressureTest.setTag(null);
        this.tvSignAgreement.setTag(null);
        this.tvThirdPartInspection.setTag(null);
        this.tvTradeLicense.setTag(null);
        this.tvVatReg.setTag(null);
        // Records this binding on the root view so the library can return it when asked for the
        // binding of that view.
        setRootTag(root);
        // Must come last, after every view field is assigned. It sets the invalidate-all bit and
        // requests a rebind, so the first executeBindings pass, run while mSourceData is still
        // null, hides every bound row. It also replaces the all-ones starting value of mDirtyFlags
        // with 0x8.
        invalidateAll();
    }

    /**
     * Forces every bound view to be recomputed on the next pass, whatever changed before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any bits already pending are dropped. Nothing is
                // lost, because executeBindings tests against 0xa and 0x8 alone passes that test.
                // Example: pending 0x2 becomes 0x8, and the next pass still reads the current
                // mSourceData.
                mDirtyFlags = 0x8L;
        }
        // Called after the lock is released; the library decides when executeBindings actually
        // runs.
        requestRebind();
    }

    /**
     * Reports true between a setter or invalidateAll and the next executeBindings, which zeroes
     * the flags. There are no child bindings to consult, so only this object's flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so it never
        // sees a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setter: 4 goes to constants, 26 to source
     * data and 34 to the view model. Any other id returns false so the caller knows the variable
     * does not belong to this layout. A value of the wrong type fails its cast with
     * ClassCastException instead of returning false. Null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setConstants((com.minolix.emaratphase2.utilities.Constants) variable);
        }
        else if (26 == variableId) {
            // 26 is also the id setSourceData passes to notifyPropertyChanged, so both paths
            // announce the same property.
            setSourceData((com.minolix.emaratphase2.modules.onboarding.register.data.BusinessDetailsSummary) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind follows, so the views do not
     * change as a result of this call.
     */
    @Override
    public void setConstants(@Nullable com.minolix.emaratphase2.utilities.Constants Constants) {
        this.mConstants = Constants;
    }

    /**
     * Stores the summary, marks bit 0x2 and schedules a rebind. Repeated calls before the pass
     * runs collapse into one pass that reads whichever summary was stored last. Null is accepted
     * and hides every bound row on the next pass.
     */
    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.onboarding.register.data.BusinessDetailsSummary SourceData) {
        this.mSourceData = SourceData;
        // The bit is set under the same lock executeBindings uses to take and clear the flags. A
        // call made while a pass is updating views therefore leaves 0x2 set for the following pass
        // instead of being wiped.
        synchronized(this) {
            // 0x2 is the sourceData bit in the flag mapping at the end. OR keeps any
            // invalidate-all bit already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that property 26 changed, the same id
        // setVariable routes here.
        notifyPropertyChanged(26);
        // Only schedules executeBindings; no view is updated inside this call.
        super.requestRebind();
    }
    /**
     * Like setConstants, this only stores the reference, with no dirty bit and no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, since the super call passes 0, so no field change can
     * arrive that needs a rebind. Returning false reports that nothing was invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after a rebind request. It takes the pending bits, reads the summary once, derives text
     * and visibility for each row, and writes them to the views. Views are written only when the
     * sourceData bit or the invalidate-all bit was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setter running during the view
        // updates below sets fresh bits that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below comes from the same object even if
        // setSourceData replaces mSourceData during the pass.
        com.minolix.emaratphase2.modules.onboarding.register.data.BusinessDetailsSummary sourceData = mSourceData;
        // Strings start null and keep that value whenever the summary is null, which drives every
        // row to GONE below.
        java.lang.String sourceDataBuildingName = null;
        java.lang.String sourceDataOtherDocumentName1 = null;
        java.lang.String sourceDataVatRegistrationCopy = null;
        java.lang.String sourceDataPressureTestCertificate = null;
        java.lang.String sourceDataTradeLicenseCopy = null;
        java.lang.String sourceDataContactName = null;
        java.lang.String sourceDataSignedAgreementCopy = null;
        java.lang.String sourceDataConnectionType = null;
        java.lang.String sourceDataAutoCadDrwaings = null;
        java.lang.String sourceDataOtherDocument1 = null;
        java.lang.String sourceDataContactEmail = null;
        java.lang.String sourceDataContactNumber = null;
        java.lang.String sourceDataTenantType = null;
        java.lang.String sourceDataOtherDocumentName2 = null;
        java.lang.String sourceDataCivilDefenseApprovedDocument = null;
        java.lang.String sourceDataOtherDocument2 = null;
        java.lang.String sourceDataOtherDocumentName3 = null;
        java.lang.String sourceDataThirdPartyInspectionCertificate = null;
        java.lang.String sourceDataEmiratesIdCopy = null;
        java.lang.String sourceDataCompanyName = null;
        java.lang.String sourceDataOwnerPassportCopy = null;
        java.lang.String sourceDataOtherDocument3 = null;
        java.lang.String sourceDataOtherDocumentName1Text = null;
        java.lang.String sourceDataOtherDocumentName2Text = null;
        java.lang.String sourceDataOtherDocumentName3Text = null;
        // These defaults are 0, which equals View.VISIBLE. They reach the views only inside the
        // block guarded by 0xa, where each one is recomputed first, so a default value is never
        // applied on its own.
        int sourceDataBuildingNameVisibility = 0;
        int sourceDataConnectionTypeVisibility = 0;
        int sourceDataTenantTypeVisibility = 0;
        int sourceDataCompanyNameVisibility = 0;
        int sourceDataContactNameVisibility = 0;
        int sourceDataContactEmailVisibility = 0;
        int sourceDataContactNumberVisibility = 0;
        int sourceDataAutoCadDrwaingsVisibility = 0;
        int sourceDataCivilDefenseApprovedDocumentVisibility = 0;
        int sourceDataEmiratesIdCopyVisibility = 0;
        int sourceDataOtherDocument1Visibility = 0;
        int sourceDataOtherDocument2Visibility = 0;
        int sourceDataOtherDocument3Visibility = 0;
        int sourceDataOwnerPassportCopyVisibility = 0;
        int sourceDataPressureTestCertificateVisibility = 0;
        int sourceDataSignedAgreementCopyVisibility = 0;
        int sourceDataThirdPartyInspectionCertificateVisibility = 0;
        int sourceDataTradeLicenseCopyVisibility = 0;
        int sourceDataVatRegistrationCopyVisibility = 0;

        // 0xa is 0x2 (sourceData) plus 0x8 (invalidate all). With neither bit set, the pass
        // changes no view. Example: right after construction the flags are 0x8, so 0x8 & 0xa is
        // nonzero and the block runs.
        if ((dirtyFlags & 0xaL) != 0) {



                    // With a null summary every local string stays null. Each != null check is
                    // then false and each == null check is true, and both lead to View.GONE. The
                    // three other-document names become "".
                    if (sourceData != null) {
                        // read sourceData.buildingName
                        sourceDataBuildingName = sourceData.getBuildingName();
                        // read sourceData.otherDocumentName1
                        sourceDataOtherDocumentName1 = sourceData.getOtherDocumentName1();
                        // read sourceData.vatRegistrationCopy
                        sourceDataVatRegistrationCopy = sourceData.getVatRegistrationCopy();
                        // read sourceData.pressureTestCertificate
                        sourceDataPressureTestCertificate = sourceData.getPressureTestCertificate();
                        // read sourceData.tradeLicenseCopy
                        sourceDataTradeLicenseCopy = sourceData.getTradeLicenseCopy();
                        // read sourceData.contactName
                        sourceDataContactName = sourceData.getContactName();
                        // read sourceData.signedAgreementCopy
                        sourceDataSignedAgreementCopy = sourceData.getSignedAgreementCopy();
                        // read sourceData.connectionType
                        sourceDataConnectionType = sourceData.getConnectionType();
                        // read sourceData.autoCadDrwaings
                        sourceDataAutoCadDrwaings = sourceData.getAutoCadDrwaings();
                        // read sourceData.otherDocument1
                        sourceDataOtherDocument1 = sourceData.getOtherDocument1();
                        // read sourceData.contactEmail
                        sourceDataContactEmail = sourceData.getContactEmail();
                        // read sourceData.contactNumber
                        sourceDataContactNumber = sourceData.getContactNumber();
                        // read sourceData.tenantType
                        sourceDataTenantType = sourceData.getTenantType();
                        // read sourceData.otherDocumentName2
                        sourceDataOtherDocumentName2 = sourceData.getOtherDocumentName2();
                        // read sourceData.civilDefenseApprovedDocument
                        sourceDataCivilDefenseApprovedDocument = sourceData.getCivilDefenseApprovedDocument();
                        // read sourceData.otherDocument2
                        sourceDataOtherDocument2 = sourceData.getOtherDocument2();
                        // read sourceData.otherDocumentName3
                        sourceDataOtherDocumentName3 = sourceData.getOtherDocumentName3();
                        // read sourceData.thirdPartyInspectionCertificate
                        sourceDataThirdPartyInspectionCertificate = sourceData.getThirdPartyInspectionCertificate();
                        // read sourceData.emiratesIdCopy
                        sourceDataEmiratesIdCopy = sourceData.getEmiratesIdCopy();
                        // read sourceData.companyName
                        sourceDataCompanyName = sourceData.getCompanyName();
                        // read sourceData.ownerPassportCopy
                        sourceDataOwnerPassportCopy = sourceData.getOwnerPassportCopy();
                        // read sourceData.otherDocument3
                        sourceDataOtherDocument3 = sourceData.getOtherDocument3();
                    }
                    // read sourceData.buildingName != null
                    boolean sourceDataBuildingNameNotNull = (sourceDataBuildingName) != (null);
                    // read sourceData.otherDocumentName1 == null
                    boolean sourceDataOtherDocumentName1IsNull = (sourceDataOtherDocumentName1) == (null);
                    // read sourceData.vatRegistrationCopy == null
                    boolean sourceDataVatRegistrationCopyIsNull = (sourceDataVatRegistrationCopy) == (null);
                    // read sourceData.pressureTestCertificate == null
                    boolean sourceDataPressureTestCertificateIsNull = (sourceDataPressureTestCertificate) == (null);
                    // read sourceData.tradeLicenseCopy == null
                    boolean sourceDataTradeLicenseCopyIsNull = (sourceDataTradeLicenseCopy) == (null);
                    // read sourceData.contactName != null
                    boolean sourceDataContactNameNotNull = (sourceDataContactName) != (null);
                    // read sourceData.signedAgreementCopy == null
                    boolean sourceDataSignedAgreementCopyIsNull = (sourceDataSignedAgreementCopy) == (null);
                    // read sourceData.connectionType != null
                    boolean sourceDataConnectionTypeNotNull = (sourceDataConnectionType) != (null);
                    // read sourceData.autoCadDrwaings == null
                    boolean sourceDataAutoCadDrwaingsIsNull = (sourceDataAutoCadDrwaings) == (null);
                    // read sourceData.otherDocument1 == null
                    boolean sourceDataOtherDocument1IsNull = (sourceDataOtherDocument1) == (null);
                    // read sourceData.contactEmail != null
                    boolean sourceDataContactEmailNotNull = (sourceDataContactEmail) != (null);
                    // read sourceData.contactNumber != null
                    boolean sourceDataContactNumberNotNull = (sourceDataContactNumber) != (null);
                    // read sourceData.tenantType != null
                    boolean sourceDataTenantTypeNotNull = (sourceDataTenantType) != (null);
                    // read sourceData.otherDocumentName2 == null
                    boolean sourceDataOtherDocumentName2IsNull = (sourceDataOtherDocumentName2) == (null);
                    // read sourceData.civilDefenseApprovedDocument == null
                    boolean sourceDataCivilDefenseApprovedDocumentIsNull = (sourceDataCivilDefenseApprovedDocument) == (null);
                    // read sourceData.otherDocument2 == null
                    boolean sourceDataOtherDocument2IsNull = (sourceDataOtherDocument2) == (null);
                    // read sourceData.otherDocumentName3 == null
                    boolean sourceDataOtherDocumentName3IsNull = (sourceDataOtherDocumentName3) == (null);
                    // read sourceData.thirdPartyInspectionCertificate == null
                    boolean sourceDataThirdPartyInspectionCertificateIsNull = (sourceDataThirdPartyInspectionCertificate) == (null);
                    // read sourceData.emiratesIdCopy == null
                    boolean sourceDataEmiratesIdCopyIsNull = (sourceDataEmiratesIdCopy) == (null);
                    // read sourceData.companyName != null
                    boolean sourceDataCompanyNameNotNull = (sourceDataCompanyName) != (null);
                    // read sourceData.ownerPassportCopy == null
                    boolean sourceDataOwnerPassportCopyIsNull = (sourceDataOwnerPassportCopy) == (null);
                    // read sourceData.otherDocument3 == null
                    boolean sourceDataOtherDocument3IsNull = (sourceDataOtherDocument3) == (null);
            // Same condition as the enclosing block. Each check ORs one of a pair of bits into the
            // local copy to record which branch it took, following the flag mapping at the end.
            // mDirtyFlags itself is not touched, and the later test against 0xa gives the same
            // result with or without these bits.
            if((dirtyFlags & 0xaL) != 0) {
                // Descriptive fields are tested with != null and document fields with == null.
                // Either way, the resulting visibility is VISIBLE exactly when the value is
                // non-null and GONE otherwise.
                if(sourceDataBuildingNameNotNull) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
                if(sourceDataOtherDocumentName1IsNull) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
                if(sourceDataVatRegistrationCopyIsNull) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
                if(sourceDataPressureTestCertificateIsNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
                if(sourceDataTradeLicenseCopyIsNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
                if(sourceDataContactNameNotNull) {
                        dirtyFlags |= 0x800000000000L;
                } else {
                        dirtyFlags |= 0x400000000000L;
                }
                if(sourceDataSignedAgreementCopyIsNull) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
                if(sourceDataConnectionTypeNotNull) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
                if(sourceDataAutoCadDrwaingsIsNull) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
                if(sourceDataOtherDocument1IsNull) {
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
                if(sourceDataContactEmailNotNull) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }
                if(sourceDataContactNumberNotNull) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
                if(sourceDataTenantTypeNotNull) {
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                }
                if(sourceDataOtherDocumentName2IsNull) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
                if(sourceDataCivilDefenseApprovedDocumentIsNull) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
                if(sourceDataOtherDocument2IsNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
                if(sourceDataOtherDocumentName3IsNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
                if(sourceDataThirdPartyInspectionCertificateIsNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
                if(sourceDataEmiratesIdCopyIsNull) {
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x100000000000L;
                }
                if(sourceDataCompanyNameNotNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
                if(sourceDataOwnerPassportCopyIsNull) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
                if(sourceDataOtherDocument3IsNull) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read sourceData.buildingName != null ? View.VISIBLE : View.GONE
                sourceDataBuildingNameVisibility = ((sourceDataBuildingNameNotNull) ? (android.view.View.VISIBLE

                            ) : (android.view.View.GONE

                            ));
                // read sourceData.vatRegistrationCopy == null ? View.GONE : View.VISIBLE
                sourceDataVatRegistrationCopyVisibility = ((sourceDataVatRegistrationCopyIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.pressureTestCertificate == null ? View.GONE : View.VISIBLE
                sourceDataPressureTestCertificateVisibility = ((sourceDataPressureTestCertificateIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.tradeLicenseCopy == null ? View.GONE : View.VISIBLE
                sourceDataTradeLicenseCopyVisibility = ((sourceDataTradeLicenseCopyIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.contactName != null ? View.VISIBLE : View.GONE
                sourceDataContactNameVisibility = ((sourceDataContactNameNotNull) ? (android.view.View.VISIBLE

                            ) : (android.view.View.GONE

                            ));
                // read sourceData.signedAgreementCopy == null ? View.GONE : View.VISIBLE
                sourceDataSignedAgreementCopyVisibility = ((sourceDataSignedAgreementCopyIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.connectionType != null ? View.VISIBLE : View.GONE
                sourceDataConnectionTypeVisibility = ((sourceDataConnectionTypeNotNull) ? (android.view.View.VISIBLE

                            ) : (android.view.View.GONE

                            ));
                // read sourceData.autoCadDrwaings == null ? View.GONE : View.VISIBLE
                sourceDataAutoCadDrwaingsVisibility = ((sourceDataAutoCadDrwaingsIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.otherDocument1 == null ? View.GONE : View.VISIBLE
                sourceDataOtherDocument1Visibility = ((sourceDataOtherDocument1IsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.contactEmail != null ? View.VISIBLE : View.GONE
                sourceDataContactEmailVisibility = ((sourceDataContactEmailNotNull) ? (android.view.View.VISIBLE

                            ) : (android.view.View.GONE

                            ));
                // read sourceData.contactNumber != null ? View.VISIBLE : View.GONE
                sourceDataContactNumberVisibility = ((sourceDataContactNumberNotNull) ? (android.view.View.VISIBLE

                            ) : (android.view.View.GONE

                            ));
                // read sourceData.tenantType != null ? View.VISIBLE : View.GONE
                sourceDataTenantTypeVisibility = ((sourceDataTenantTypeNotNull) ? (android.view.View.VISIBLE

                            ) : (android.view.View.GONE

                            ));
                // read sourceData.civilDefenseApprovedDocument == null ? View.GONE : View.VISIBLE
                sourceDataCivilDefenseApprovedDocumentVisibility = ((sourceDataCivilDefenseApprovedDocumentIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.otherDocument2 == null ? View.GONE : View.VISIBLE
                sourceDataOtherDocument2Visibility = ((sourceDataOtherDocument2IsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.thirdPartyInspectionCertificate == null ? View.GONE : View.VISIBLE
                sourceDataThirdPartyInspectionCertificateVisibility = ((sourceDataThirdPartyInspectionCertificateIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.emiratesIdCopy == null ? View.GONE : View.VISIBLE
                sourceDataEmiratesIdCopyVisibility = ((sourceDataEmiratesIdCopyIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.companyName != null ? View.VISIBLE : View.GONE
                sourceDataCompanyNameVisibility = ((sourceDataCompanyNameNotNull) ? (android.view.View.VISIBLE

                            ) : (android.view.View.GONE

                            ));
                // read sourceData.ownerPassportCopy == null ? View.GONE : View.VISIBLE
                sourceDataOwnerPassportCopyVisibility = ((sourceDataOwnerPassportCopyIsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.otherDocument3 == null ? View.GONE : View.VISIBLE
                sourceDataOtherDocument3Visibility = ((sourceDataOtherDocument3IsNull) ? (android.view.View.GONE

                            ) : (android.view.View.VISIBLE

                            ));
                // read sourceData.otherDocumentName3 == null ? "" : sourceData.otherDocumentName3
                sourceDataOtherDocumentName3Text = ((sourceDataOtherDocumentName3IsNull) ? (""


                                    ) : ( sourceDataOtherDocumentName3
                                    ));
                // read sourceData.otherDocumentName2 == null ? "" : sourceData.otherDocumentName2
                sourceDataOtherDocumentName2Text = ((sourceDataOtherDocumentName2IsNull) ? (""


                                    ) : ( sourceDataOtherDocumentName2
                                    ));
                // read sourceData.otherDocumentName1 == null ? "" : sourceData.otherDocumentName1
                sourceDataOtherDocumentName1Text = ((sourceDataOtherDocumentName1IsNull) ? (""


                                    ) : ( sourceDataOtherDocumentName1
                                    ));
        }
        // Applies the derived values. Each descriptive row gets its string and VISIBLE or GONE, so
        // a row whose getter returned null is hidden rather than shown blank. Example: companyName
        // "Alpha Trading" with contactName null puts "Alpha Trading" in mboundView4 and shows it,
        // while mboundView5 gets null text and GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            // Text is set before visibility for each row, but both happen in the same pass, so the
            // user never sees the old text under the new visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sourceDataBuildingName);
            this.mboundView1.setVisibility(sourceDataBuildingNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sourceDataConnectionType);
            this.mboundView2.setVisibility(sourceDataConnectionTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sourceDataTenantType);
            this.mboundView3.setVisibility(sourceDataTenantTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sourceDataCompanyName);
            this.mboundView4.setVisibility(sourceDataCompanyNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sourceDataContactName);
            this.mboundView5.setVisibility(sourceDataContactNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sourceDataContactEmail);
            this.mboundView6.setVisibility(sourceDataContactEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sourceDataContactNumber);
            this.mboundView7.setVisibility(sourceDataContactNumberVisibility);
            // mboundView8 receives the same building name and visibility as mboundView1, so the
            // two rows are shown or hidden together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sourceDataBuildingName);
            this.mboundView8.setVisibility(sourceDataBuildingNameVisibility);
            // The twelve document rows get visibility only; their text is not set here. Example: a
            // non-null emiratesIdCopy shows tvEmiratesId, while a null ownerPassportCopy hides
            // tvPassport.
            this.tvAutoCard.setVisibility(sourceDataAutoCadDrwaingsVisibility);
            this.tvCivilDefense.setVisibility(sourceDataCivilDefenseApprovedDocumentVisibility);
            this.tvEmiratesId.setVisibility(sourceDataEmiratesIdCopyVisibility);
            // The other-document rows take text from the name fields but visibility from the
            // document fields, so the two can differ. With otherDocument1 set and
            // otherDocumentName1 null, tvOtherDoc1 is shown with the text "". With the name set
            // and the document null, the text is assigned but the row stays hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDoc1, sourceDataOtherDocumentName1Text);
            this.tvOtherDoc1.setVisibility(sourceDataOtherDocument1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDoc2, sourceDataOtherDocumentName2Text);
            this.tvOtherDoc2.setVisibility(sourceDataOtherDocument2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDoc3, sourceDataOtherDocumentName3Text);
            this.tvOtherDoc3.setVisibility(sourceDataOtherDocument3Visibility);
            // The remaining document rows follow the same rule as those above: VISIBLE when the
            // matching summary field is non-null, GONE when it is null.
            this.tvPassport.setVisibility(sourceDataOwnerPassportCopyVisibility);
            this.tvPressureTest.setVisibility(sourceDataPressureTestCertificateVisibility);
            this.tvSignAgreement.setVisibility(sourceDataSignedAgreementCopyVisibility);
            this.tvThirdPartInspection.setVisibility(sourceDataThirdPartyInspectionCertificateVisibility);
            this.tvTradeLicense.setVisibility(sourceDataTradeLicenseCopyVisibility);
            this.tvVatReg.setVisibility(sourceDataVatRegistrationCopyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: sourceData
        0x8L: invalidate all
        each pair below is (false, true) of the named check:
        0x10L / 0x20L: sourceData.otherDocument2 == null
        0x40L / 0x80L: sourceData.pressureTestCertificate == null
        0x100L / 0x200L: sourceData.otherDocumentName3 == null
        0x400L / 0x800L: sourceData.thirdPartyInspectionCertificate == null
        0x1000L / 0x2000L: sourceData.tradeLicenseCopy == null
        0x4000L / 0x8000L: sourceData.companyName != null
        0x10000L / 0x20000L: sourceData.otherDocument3 == null
        0x40000L / 0x80000L: sourceData.connectionType != null
        0x100000L / 0x200000L: sourceData.contactNumber != null
        0x400000L / 0x800000L: sourceData.civilDefenseApprovedDocument == null
        0x1000000L / 0x2000000L: sourceData.otherDocumentName2 == null
        0x4000000L / 0x8000000L: sourceData.signedAgreementCopy == null
        0x10000000L / 0x20000000L: sourceData.vatRegistrationCopy == null
        0x40000000L / 0x80000000L: sourceData.autoCadDrwaings == null
        0x100000000L / 0x200000000L: sourceData.buildingName != null
        0x400000000L / 0x800000000L: sourceData.ownerPassportCopy == null
        0x1000000000L / 0x2000000000L: sourceData.otherDocument1 == null
        0x4000000000L / 0x8000000000L: sourceData.contactEmail != null
        0x10000000000L / 0x20000000000L: sourceData.tenantType != null
        0x40000000000L / 0x80000000000L: sourceData.otherDocumentName1 == null
        0x100000000000L / 0x200000000000L: sourceData.emiratesIdCopy == null
        0x400000000000L / 0x800000000000L: sourceData.contactName != null
    flag mapping end*/
}
