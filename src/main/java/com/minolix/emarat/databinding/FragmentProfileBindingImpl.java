/*
 * Binds one TenantProfile to the views of a profile screen. It finds the layout's views, keeps
 * references to them, and on each pass copies the profile's text values into text views, shows or
 * hides address lines and document rows by whether each value is present, and picks the header
 * card colour and image from the company logo. Construction fills 77 view slots, hands 60 of them
 * to the superclass constructor and keeps the other 17 as private fields, then invalidates
 * everything so the first pass binds every view. setSourceData sets a dirty bit and requests a
 * rebind; executeBindings later snapshots and clears the dirty bits, reads every profile getter
 * once and writes the results to the views. The two dirty words are the only mutable state the
 * methods share, and apart from their initial values they are read and written only inside
 * synchronized(this) blocks.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

/**
 * A single instance belongs to one inflated view tree; the constructor stores it on that tree's
 * root view, and the same instance rebinds those views for every profile later passed in.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Null means this layout has no included layouts, so mapBindings reserves no slots for nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 40 to 76 are filled through this table,
     * while slots 0 to 39 are filled from the binding tags the layout puts on views that carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot that the constructor later casts by number, so changing a slot
        // here without changing the matching cast hands a different view to that field. Every slot
        // must be unique and below the 77 passed to mapBindings, because that count sizes the
        // array.
        sViewsWithIds.put(R.id.main_card, 40);
        sViewsWithIds.put(R.id.cv_logo_container, 41);
        sViewsWithIds.put(R.id.iv_edit, 42);
        sViewsWithIds.put(R.id.iv_settings, 43);
        sViewsWithIds.put(R.id.address, 44);
        sViewsWithIds.put(R.id.update_password, 45);
        sViewsWithIds.put(R.id.profile_info_holder, 46);
        sViewsWithIds.put(R.id.ll_my_details_container, 47);
        sViewsWithIds.put(R.id.tv_sub_acc_details, 48);
        sViewsWithIds.put(R.id.ll_my_details, 49);
        sViewsWithIds.put(R.id.tv_my_name, 50);
        sViewsWithIds.put(R.id.tv_my_email, 51);
        sViewsWithIds.put(R.id.tv_my_phone, 52);
        sViewsWithIds.put(R.id.tv_edit_my_account, 53);
        sViewsWithIds.put(R.id.ll_personal_container, 54);
        sViewsWithIds.put(R.id.tv_personal_details, 55);
        sViewsWithIds.put(R.id.ll_personal_details, 56);
        sViewsWithIds.put(R.id.tv_personal_name, 57);
        sViewsWithIds.put(R.id.tv_person_email, 58);
        sViewsWithIds.put(R.id.tv_personal_phone, 59);
        sViewsWithIds.put(R.id.tv_emirate_id, 60);
        sViewsWithIds.put(R.id.tv_emirates, 61);
        sViewsWithIds.put(R.id.tv_edit_personal_account, 62);
        sViewsWithIds.put(R.id.personal_details, 63);
        sViewsWithIds.put(R.id.step1Details, 64);
        sViewsWithIds.put(R.id.ll_billing_details, 65);
        sViewsWithIds.put(R.id.edit_contact_detail, 66);
        sViewsWithIds.put(R.id.area_and_connection, 67);
        sViewsWithIds.put(R.id.step2Details, 68);
        sViewsWithIds.put(R.id.documents, 69);
        sViewsWithIds.put(R.id.step3Details, 70);
        sViewsWithIds.put(R.id.edit_documents, 71);
        sViewsWithIds.put(R.id.ll_btn, 72);
        sViewsWithIds.put(R.id.usage_history, 73);
        sViewsWithIds.put(R.id.view_bills, 74);
        sViewsWithIds.put(R.id.tv_delete, 75);
        sViewsWithIds.put(R.id.btn_manage_sub_acc, 76);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the root's view tree once through mapBindings into an array of 77 slots, one more than
     * the highest slot (76) used by the id table, then delegates to the private constructor that
     * reads the array.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every slot from 0 to 76 is consumed exactly once, either as
     * a superclass constructor argument or as one of the private view fields.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order, and each cast
        // must match the view type in the layout, otherwise construction fails with a
        // ClassCastException. The 0 is the number of observable local fields the base class
        // tracks; none are registered here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.Button) bindings[73]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[74]
            );
        // Clears the binding marker tag that let mapBindings locate this view, leaving the tag
        // free for other code; only views located by tag are cleared here, while views located by
        // id keep whatever tag they already had.
        this.agreementCopy.setTag(null);
        this.autoCadDrawings.setTag(null);
        this.cdApprovedDoc.setTag(null);
        this.emiratesIdCopy.setTag(null);
        this.ivProfile.setTag(null);
        // Slots 0, 1 and 6 to 20 are stored in private fields rather than passed to the
        // superclass, so only executeBindings in this class reaches them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.passportCopy.setTag(null);
        this.phone.setTag(null);
        this.pressureCertificate.setTag(null);
        this.status.setTag(null);
        this.thirdPartyInspectionCert.setTag(null);
        this.tlCopy.setTag(null);
        this.tvCivilDefenseCertificate.setTag(null);
        this.tvContractCopy.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvOtherDoc1.setTag(null);
        this.tvOtherDoc2.setTag(null);
        this.tvOtherDoc3.setTag(null);
        this.tvPassportCopy.setTag(null);
        this.tvSecurityChequeCopy.setTag(null);
        this.tvTenancyContract.setTag(null);
        this.tvVisaCopy.setTag(null);
        this.vatCopy.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules a pass that writes to
        // all of them; it also replaces the all-ones initial value of both dirty words.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by setting bit 0x4, which executeBindings treats exactly like
     * a source data change through its 0x6 mask. Assigning rather than OR-ing drops any other
     * pending bit, which changes nothing here because any bit in 0x6 already makes the pass apply
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: after the constructor, mDirtyFlags is 0x4, so 0x4 & 0x6 is non-zero and the
            // first pass computes and applies all values, even if no profile has been set yet.
            mDirtyFlags = 0x4L;
            mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock so the scheduling work does not hold this object's monitor.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed: true when either dirty word has any bit set; both are
     * read under the same lock the setters use, so a bit set by another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. Example: setVariable(26, profile) calls
     * setSourceData and returns true, while any id other than 4 or 26 changes nothing and returns
     * false. A value of the wrong type for id 4 or 26 throws ClassCastException from the cast;
     * null passes the cast and is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setConstants((com.minolix.emaratphase2.utilities.Constants) variable);
        }
        else if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.data.TenantProfile) variable);
        }
        else {
            variableSet = false;
        }
            // The result tells the caller whether this binding recognised the id, so a false
            // result means the value was ignored.
            return variableSet;
    }

    /**
     * Only stores the reference; unlike setSourceData it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    @Override
    public void setConstants(@Nullable com.minolix.emaratphase2.utilities.Constants Constants) {
        this.mConstants = Constants;
    }
    /**
     * Accepts null: the next pass then leaves every string null and every type id at 0, so all
     * document rows and address lines are hidden, the name and phone texts are cleared, the status
     * reads "Active" and the card uses colorPrimary.
     */
    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.data.TenantProfile SourceData) {
        // Stored before the dirty bit is set, so a pass triggered by that bit always finds the new
        // profile in the field.
        this.mSourceData = SourceData;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll instead of overwriting it, and setting the
            // bit again while it is already set is harmless.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that the variable with id 26, the same id
        // setVariable routes here, has changed.
        notifyPropertyChanged(26);
        // Schedules executeBindings rather than running it now, so several setSourceData calls
        // before the pass runs collapse into one pass that uses the last profile stored.
        super.requestRebind();
    }

    /**
     * No observable fields are registered with the base class (the constructor passes a count of
     * 0), so any field-change callback reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases under the same 0x6 mask: first every value is computed into locals from
     * one profile snapshot, then all locals are written to the views, so a view is never updated
     * from a half-read profile.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a setter that runs while this pass is
        // applying values sets its bit again and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second dirty word is cleared but not copied into a local, since no branch below
            // tests any of its bits.
            mDirtyFlags_1 = 0;
        }
        // The field is read once into a local so every getter below is called on the same profile,
        // even if setSourceData replaces the field while this pass runs.
        com.minolix.emaratphase2.data.TenantProfile sourceData = mSourceData;
        // All string locals start null and all null flags start false; when sourceData is null the
        // strings stay null, and the null checks computed later turn the flags true, which hides
        // the matching rows.
        java.lang.String sourceDataOtherDocument1Name = null;

        java.lang.String sourceDataTradeLicenseCopy = null;

        java.lang.String sourceDataVatRegistrationCopy = null;

        // Filled through safeUnbox, which turns a null Integer into 0, so a profile without a
        // tenant type still calls setTenantType, with 0.
        int androidxDatabindingViewDataBindingSafeUnboxSourceDataTenantTypeId = 0;

        java.lang.String sourceDataPassportCopy = null;

        java.lang.String sourceDataTenancyContractCopy = null;

        java.lang.String sourceDataOtherDocument2Name = null;

        // Same rule as the tenant type id: a null connection type id reaches setConnectionType as
        // 0.
        int androidxDatabindingViewDataBindingSafeUnboxSourceDataConnectionTypeId = 0;

        java.lang.String sourceDataResidentType = null;

        java.lang.String sourceDataAutoCaddrawings = null;

        java.lang.String sourceDataIdcardCopy = null;

        java.lang.String sourceDataOtherDocument3Name = null;

        java.lang.String sourceDataEmiratesIdcopy = null;

        java.lang.String sourceDataCivilDefenseApprovedDocument = null;

        java.lang.String sourceDataOtherDocument3 = null;

        java.lang.String sourceDataBillingCompanyName = null;

        // Built from Status: a non-null value is prefixed, so a status of "Pending" becomes
        // "Status : Pending", and a null status, or a null profile, gives "Active".
        java.lang.String statusText = null;

        java.lang.String sourceDataFloor = null;

        java.lang.String sourceDataSignedAgreementCopy = null;

        java.lang.String sourceDataCivilDefenseCertificate = null;

        java.lang.String sourceDataApartmentOrVillaorUnitNumber = null;

        java.lang.String sourceDataPhoneNumber = null;

        java.lang.String sourceDataPressureTestCertificate = null;

        java.lang.String sourceDataCompanyName = null;

        java.lang.String sourceDataAreaOrProperty = null;

        java.lang.String sourceDataSecurityChequeCopy = null;

        java.lang.String sourceDataThirdPartyInspectionCertificate = null;

        java.lang.String sourceDataContractCopy = null;

        java.lang.String sourceDataContactPersonName = null;

        java.lang.String sourceDataBillingContactPersonName = null;

        java.lang.String sourceDataOwnerPassportCopy = null;

        java.lang.String sourceDataBillingAddress = null;

        // Holds the visa copy value; its null flag later decides whether tvVisaCopy is shown.
        java.lang.String stringVisa = null;

        java.lang.String sourceDataOtherDocument2 = null;

        java.lang.String sourceDataBillingVATNumber = null;

        // Tested only for null when building statusText; its content is never checked.
        java.lang.String sourceDataStatusString = null;

        java.lang.String sourceDataCompanyLogo = null;

        java.lang.String sourceDataCommunity = null;

        java.lang.String sourceDataStreetNumber = null;

        java.lang.String sourceDataOtherDocument1 = null;

        java.lang.String sourceDataBillingContactEmail = null;
        // Each null flag is computed once after the getters and then reused in the apply phase,
        // where it guards the isEmpty calls and decides GONE or VISIBLE.
        boolean sourceDataTenancyContractCopyNull = false;
        boolean sourceDataVatRegistrationCopyNull = false;
        boolean sourceDataTradeLicenseCopyNull = false;
        boolean sourceDataBillingCompanyNameNull = false;
        boolean sourceDataStreetNumberNull = false;
        boolean sourceDataAutoCaddrawingsNull = false;
        boolean sourceDataOtherDocument2Null = false;
        boolean sourceDataFloorNull = false;
        boolean sourceDataApartmentOrVillaorUnitNumberNull = false;
        boolean sourceDataContractCopyNull = false;
        boolean sourceDataThirdPartyInspectionCertificateNull = false;
        boolean sourceDataAreaOrPropertyNull = false;
        boolean sourceDataOtherDocument3Null = false;
        boolean sourceDataBillingAddressNull = false;
        boolean stringVisaNull = false;
        boolean sourceDataIdcardCopyNull = false;
        boolean sourceDataCivilDefenseCertificateNull = false;
        boolean sourceDataPressureTestCertificateNull = false;
        boolean sourceDataSignedAgreementCopyNull = false;
        boolean sourceDataSecurityChequeCopyNull = false;
        boolean sourceDataOtherDocument1Null = false;
        boolean sourceDataCommunityNull = false;
        boolean sourceDataBillingVATNumberNull = false;
        boolean sourceDataEmiratesIdcopyNull = false;
        boolean sourceDataCivilDefenseApprovedDocumentNull = false;
        boolean sourceDataBillingContactPersonNameNull = false;
        boolean sourceDataResidentTypeNull = false;
        boolean sourceDataBillingContactEmailNull = false;
        boolean sourceDataPassportCopyNull = false;
        boolean sourceDataOwnerPassportCopyNull = false;
        // False when the logo is null, because the && stops before isEmpty; the card colour check
        // therefore tests null separately before using this flag.
        boolean sourceDataCompanyLogoIsEmpty = false;

        // Either bit 0x2 (setSourceData) or bit 0x4 (invalidateAll) triggers a full recompute;
        // there are no finer bits, so every value is read again even if only one changed.
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null profile no getter is called, and every value below keeps its
                    // null or 0 default.
                    if (sourceData != null) {
                        // read sourceData.otherDocument1Name
                        sourceDataOtherDocument1Name = sourceData.getOtherDocument1Name();
                        // read sourceData.tenancyContractCopy
                        sourceDataTenancyContractCopy = sourceData.getTenancyContractCopy();
                        // read sourceData.vatRegistrationCopy
                        sourceDataVatRegistrationCopy = sourceData.getVatRegistrationCopy();
                        // read sourceData.otherDocument2Name
                        sourceDataOtherDocument2Name = sourceData.getOtherDocument2Name();
                        // read sourceData.tradeLicenseCopy
                        sourceDataTradeLicenseCopy = sourceData.getTradeLicenseCopy();
                        // read sourceData.Status
                        sourceDataStatusString = sourceData.getStatus();
                        // read sourceData.billingCompanyName
                        sourceDataBillingCompanyName = sourceData.getBillingCompanyName();
                        // read sourceData.contactPersonNumber
                        sourceDataPhoneNumber = sourceData.getContactPersonNumber();
                        // read sourceData.streetNumber
                        sourceDataStreetNumber = sourceData.getStreetNumber();
                        // read sourceData.contactPersonName
                        sourceDataContactPersonName = sourceData.getContactPersonName();
                        // read sourceData.otherDocument3Name
                        sourceDataOtherDocument3Name = sourceData.getOtherDocument3Name();
                        // read sourceData.autoCaddrawings
                        sourceDataAutoCaddrawings = sourceData.getAutoCaddrawings();
                        // read sourceData.otherDocument2
                        sourceDataOtherDocument2 = sourceData.getOtherDocument2();
                        // read sourceData.floor
                        sourceDataFloor = sourceData.getFloor();
                        // read sourceData.apartmentOrVillaorUnitNumber
                        sourceDataApartmentOrVillaorUnitNumber = sourceData.getApartmentOrVillaorUnitNumber();
                        // read sourceData.contractCopy
                        sourceDataContractCopy = sourceData.getContractCopy();
                        // read sourceData.thirdPartyInspectionCertificate
                        sourceDataThirdPartyInspectionCertificate = sourceData.getThirdPartyInspectionCertificate();
                        // read sourceData.areaOrProperty
                        sourceDataAreaOrProperty = sourceData.getAreaOrProperty();
                        // read sourceData.otherDocument3
                        sourceDataOtherDocument3 = sourceData.getOtherDocument3();
                        // read sourceData.billingAddress
                        sourceDataBillingAddress = sourceData.getBillingAddress();
                        // read sourceData.visaCopy
                        stringVisa = sourceData.getVisaCopy();
                        // read sourceData.idcardCopy
                        sourceDataIdcardCopy = sourceData.getIdcardCopy();
                        // read sourceData.civilDefenseCertificate
                        sourceDataCivilDefenseCertificate = sourceData.getCivilDefenseCertificate();
                        // read sourceData.pressureTestCertificate
                        sourceDataPressureTestCertificate = sourceData.getPressureTestCertificate();
                        // read sourceData.connectionTypeId
                        androidxDatabindingViewDataBindingSafeUnboxSourceDataConnectionTypeId = androidx.databinding.ViewDataBinding.safeUnbox(sourceData.getConnectionTypeId());
                        // read sourceData.signedAgreementCopy
                        sourceDataSignedAgreementCopy = sourceData.getSignedAgreementCopy();
                        // read sourceData.companyLogo
                        sourceDataCompanyLogo = sourceData.getCompanyLogo();
                        // read sourceData.securityChequeCopy
                        sourceDataSecurityChequeCopy = sourceData.getSecurityChequeCopy();
                        // read sourceData.otherDocument1
                        sourceDataOtherDocument1 = sourceData.getOtherDocument1();
                        // read sourceData.tenantTypeId
                        androidxDatabindingViewDataBindingSafeUnboxSourceDataTenantTypeId = androidx.databinding.ViewDataBinding.safeUnbox(sourceData.getTenantTypeId());
                        // read sourceData.community
                        sourceDataCommunity = sourceData.getCommunity();
                        // read sourceData.billingVATNumber
                        sourceDataBillingVATNumber = sourceData.getBillingVATNumber();
                        // read sourceData.emiratesIdcopy
                        sourceDataEmiratesIdcopy = sourceData.getEmiratesIdcopy();
                        // read sourceData.civilDefenseApprovedDocument
                        sourceDataCivilDefenseApprovedDocument = sourceData.getCivilDefenseApprovedDocument();
                        // read sourceData.billingContactPersonName
                        sourceDataBillingContactPersonName = sourceData.getBillingContactPersonName();
                        // read sourceData.residentType
                        sourceDataResidentType = sourceData.getResidentType();
                        // read sourceData.billingContactEmail
                        sourceDataBillingContactEmail = sourceData.getBillingContactEmail();
                        // read sourceData.companyName
                        sourceDataCompanyName = sourceData.getCompanyName();
                        // read sourceData.passportCopy
                        sourceDataPassportCopy = sourceData.getPassportCopy();
                        // read sourceData.ownerPassportCopy
                        sourceDataOwnerPassportCopy = sourceData.getOwnerPassportCopy();
                    }


                    // read sourceData.tenancyContractCopy == null
                    sourceDataTenancyContractCopyNull = sourceDataTenancyContractCopy == null;
                    // read sourceData.vatRegistrationCopy == null
                    sourceDataVatRegistrationCopyNull = sourceDataVatRegistrationCopy == null;
                    // read sourceData.tradeLicenseCopy == null
                    sourceDataTradeLicenseCopyNull = sourceDataTradeLicenseCopy == null;
                    // read sourceData.Status != null
                    boolean sourceDataStatusStringNotNull = sourceDataStatusString != null;
                    // read sourceData.billingCompanyName == null
                    sourceDataBillingCompanyNameNull = sourceDataBillingCompanyName == null;
                    // read sourceData.streetNumber == null
                    sourceDataStreetNumberNull = sourceDataStreetNumber == null;
                    // read sourceData.autoCaddrawings == null
                    sourceDataAutoCaddrawingsNull = sourceDataAutoCaddrawings == null;
                    // read sourceData.otherDocument2 == null
                    sourceDataOtherDocument2Null = sourceDataOtherDocument2 == null;
                    // read sourceData.floor == null
                    sourceDataFloorNull = sourceDataFloor == null;
                    // read sourceData.apartmentOrVillaorUnitNumber == null
                    sourceDataApartmentOrVillaorUnitNumberNull = sourceDataApartmentOrVillaorUnitNumber == null;
                    // read sourceData.contractCopy == null
                    sourceDataContractCopyNull = sourceDataContractCopy == null;
                    // read sourceData.thirdPartyInspectionCertificate == null
                    sourceDataThirdPartyInspectionCertificateNull = sourceDataThirdPartyInspectionCertificate == null;
                    // read sourceData.areaOrProperty == null
                    sourceDataAreaOrPropertyNull = sourceDataAreaOrProperty == null;
                    // read sourceData.otherDocument3 == null
                    sourceDataOtherDocument3Null = sourceDataOtherDocument3 == null;
                    // read sourceData.billingAddress == null
                    sourceDataBillingAddressNull = sourceDataBillingAddress == null;
                    // read sourceData.visaCopy == null
                    stringVisaNull = stringVisa == null;
                    // read sourceData.idcardCopy == null
                    sourceDataIdcardCopyNull = sourceDataIdcardCopy == null;
                    // read sourceData.civilDefenseCertificate == null
                    sourceDataCivilDefenseCertificateNull = sourceDataCivilDefenseCertificate == null;
                    // read sourceData.pressureTestCertificate == null
                    sourceDataPressureTestCertificateNull = sourceDataPressureTestCertificate == null;
                    // read sourceData.signedAgreementCopy == null
                    sourceDataSignedAgreementCopyNull = sourceDataSignedAgreementCopy == null;
                    // read sourceData.securityChequeCopy == null
                    sourceDataSecurityChequeCopyNull = sourceDataSecurityChequeCopy == null;
                    // read sourceData.otherDocument1 == null
                    sourceDataOtherDocument1Null = sourceDataOtherDocument1 == null;
                    // read sourceData.community == null
                    sourceDataCommunityNull = sourceDataCommunity == null;
                    // read sourceData.billingVATNumber == null
                    sourceDataBillingVATNumberNull = sourceDataBillingVATNumber == null;
                    // read sourceData.emiratesIdcopy == null
                    sourceDataEmiratesIdcopyNull = sourceDataEmiratesIdcopy == null;
                    // read sourceData.civilDefenseApprovedDocument == null
                    sourceDataCivilDefenseApprovedDocumentNull = sourceDataCivilDefenseApprovedDocument == null;
                    // read sourceData.billingContactPersonName == null
                    sourceDataBillingContactPersonNameNull = sourceDataBillingContactPersonName == null;
                    // read sourceData.residentType == null
                    sourceDataResidentTypeNull = sourceDataResidentType == null;
                    // read sourceData.billingContactEmail == null
                    sourceDataBillingContactEmailNull = sourceDataBillingContactEmail == null;
                    // read sourceData.passportCopy == null
                    sourceDataPassportCopyNull = sourceDataPassportCopy == null;
                    // read sourceData.ownerPassportCopy == null
                    sourceDataOwnerPassportCopyNull = sourceDataOwnerPassportCopy == null;

                // read sourceData.companyLogo.empty
                sourceDataCompanyLogoIsEmpty = sourceDataCompanyLogo != null && sourceDataCompanyLogo.isEmpty();
                // read sourceData.Status != null ? "Status : " + sourceData.Status : "Active"
                statusText = sourceDataStatusStringNotNull ? ("Status : " + sourceDataStatusString) : "Active";

        }
        // Uses the same mask as the compute phase, so the locals are applied only in a pass that
        // also computed them from the current profile.
        if ((dirtyFlags & 0x6L) != 0) {

            // Document rows depend on null alone: a document value that is an empty string still
            // shows its row, unlike the address and billing lines below, which also hide on an
            // empty string.
            this.agreementCopy.setVisibility(sourceDataSignedAgreementCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.autoCadDrawings.setVisibility(sourceDataAutoCaddrawingsNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.cdApprovedDoc.setVisibility(sourceDataCivilDefenseApprovedDocumentNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.emiratesIdCopy.setVisibility(sourceDataEmiratesIdcopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            // The logo is passed even when null or empty; whatever image handling applies to those
            // cases happens inside setImage.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboardKt.setImage(this.ivProfile, sourceDataCompanyLogo);
            // A null or empty logo gives the card colorPrimary, while any non-empty logo gives
            // white. Example: companyLogo "" makes isEmpty true and selects colorPrimary; null is
            // caught by the first test before the flag is even consulted.
            this.mboundView1.setCardBackgroundColor(getColorFromResource(mboundView1, (sourceDataCompanyLogo == null || sourceDataCompanyLogoIsEmpty) ? R.color.colorPrimary : R.color.white));
            // Text is written before visibility is decided, so a hidden line still holds its
            // current value, and a null value sets no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sourceDataFloor);
            // The null flag must come first in the OR: when floor is null it short-circuits before
            // isEmpty, which would otherwise throw. Example: floor "3" shows "3"; floor "" or null
            // hides the line.
            this.mboundView10.setVisibility((sourceDataFloorNull || sourceDataFloor.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, sourceDataStreetNumber);
            this.mboundView11.setVisibility((sourceDataStreetNumberNull || sourceDataStreetNumber.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, sourceDataCommunity);
            this.mboundView12.setVisibility((sourceDataCommunityNull || sourceDataCommunity.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, sourceDataAreaOrProperty);
            this.mboundView13.setVisibility((sourceDataAreaOrPropertyNull || sourceDataAreaOrProperty.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, sourceDataBillingCompanyName);
            // Billing lines follow the same rule as the address lines: each is hidden when its
            // value is null or empty and shown with its text otherwise.
            this.mboundView14.setVisibility((sourceDataBillingCompanyNameNull || sourceDataBillingCompanyName.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, sourceDataBillingAddress);
            this.mboundView15.setVisibility((sourceDataBillingAddressNull || sourceDataBillingAddress.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, sourceDataBillingContactPersonName);
            this.mboundView16.setVisibility((sourceDataBillingContactPersonNameNull || sourceDataBillingContactPersonName.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, sourceDataBillingContactEmail);
            this.mboundView17.setVisibility((sourceDataBillingContactEmailNull || sourceDataBillingContactEmail.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, sourceDataBillingVATNumber);
            this.mboundView18.setVisibility((sourceDataBillingVATNumberNull || sourceDataBillingVATNumber.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            // The tenant type id, 0 when the profile gave none, goes to setTenantType, which
            // decides what this view displays for it.
            com.minolix.emaratphase2.data.TenantProfileKt.setTenantType(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxSourceDataTenantTypeId);
            // The connection type id, 0 when absent, goes to setConnectionType for this view; no
            // visibility rule is applied here.
            com.minolix.emaratphase2.data.TenantProfileKt.setConnectionType(this.mboundView20, androidxDatabindingViewDataBindingSafeUnboxSourceDataConnectionTypeId);
            // Contact name and the next view's phone number get text but no visibility rule, so
            // their views stay shown even when the values are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sourceDataContactPersonName);
            // The contact person number feeds two views: this one and the phone view further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sourceDataPhoneNumber);
            // Resident type follows the address-line rule: hidden when null or empty, shown with
            // its text otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sourceDataResidentType);
            this.mboundView8.setVisibility((sourceDataResidentTypeNull || sourceDataResidentType.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, sourceDataApartmentOrVillaorUnitNumber);
            this.mboundView9.setVisibility((sourceDataApartmentOrVillaorUnitNumberNull || sourceDataApartmentOrVillaorUnitNumber.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
            // The name view shows the company name, not the contact person name, which goes to
            // mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, sourceDataCompanyName);
            // passportCopy follows the owner passport value, while tvPassportCopy further down
            // follows the separate passport copy value.
            this.passportCopy.setVisibility(sourceDataOwnerPassportCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, sourceDataPhoneNumber);
            this.pressureCertificate.setVisibility(sourceDataPressureTestCertificateNull ? android.view.View.GONE : android.view.View.VISIBLE);
            // Shows the status text built in the compute phase, so it is never blank: either the
            // prefixed status or "Active".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusText);
            this.thirdPartyInspectionCert.setVisibility(sourceDataThirdPartyInspectionCertificateNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tlCopy.setVisibility(sourceDataTradeLicenseCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvCivilDefenseCertificate.setVisibility(sourceDataCivilDefenseCertificateNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvContractCopy.setVisibility(sourceDataContractCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvIdCard.setVisibility(sourceDataIdcardCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            // Text comes from the document's name, but visibility comes from the document value
            // itself. Example: otherDocument1 set and otherDocument1Name null gives a visible row
            // without text; otherDocument1 null hides the row whatever its name holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDoc1, sourceDataOtherDocument1Name);
            this.tvOtherDoc1.setVisibility(sourceDataOtherDocument1Null ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDoc2, sourceDataOtherDocument2Name);
            this.tvOtherDoc2.setVisibility(sourceDataOtherDocument2Null ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDoc3, sourceDataOtherDocument3Name);
            this.tvOtherDoc3.setVisibility(sourceDataOtherDocument3Null ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvPassportCopy.setVisibility(sourceDataPassportCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvSecurityChequeCopy.setVisibility(sourceDataSecurityChequeCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvTenancyContract.setVisibility(sourceDataTenancyContractCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
            // Visibility follows the visa copy value held in stringVisa, using the same null-only
            // rule as the other document rows.
            this.tvVisaCopy.setVisibility(stringVisaNull ? android.view.View.GONE : android.view.View.VISIBLE);
            // Last write of the pass; once it returns, every view reflects the profile snapshot
            // taken at the start.
            this.vatCopy.setVisibility(sourceDataVatRegistrationCopyNull ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Checked by hasPendingBindings alongside mDirtyFlags and reset to 0 by both invalidateAll and
     * executeBindings; both words start as all ones, but the constructor's invalidateAll replaces
     * those values before any pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
