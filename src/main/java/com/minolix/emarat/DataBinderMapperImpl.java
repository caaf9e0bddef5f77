/*
 * Maps the app's data-bound layouts to their binding classes for the AndroidX data binding
 * library. A layout resource id is first turned into a dense internal number from 1 to 130 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then divides that number by 50 to pick one of three
 * switch helpers, which check the root view's tag string and construct the matching binding.
 * getLayoutId runs the reverse path from tag string to resource id, and convertBrIdToString turns
 * a numeric binding id into its property name. All tables are filled once in static initializers
 * and only read afterwards, so the tables and the helpers' tag strings must stay in step.
 */
package com.minolix.emarat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.databinding.AccessoryItemBindingImpl;
import com.minolix.emarat.databinding.ActivityBulkDashboardBindingImpl;
import com.minolix.emarat.databinding.ActivityChangePasswordBindingImpl;
import com.minolix.emarat.databinding.ActivityContactUsBindingImpl;
import com.minolix.emarat.databinding.ActivityCorporateDashboardBindingImpl;
import com.minolix.emarat.databinding.ActivityDashBoardTenantBindingImpl;
import com.minolix.emarat.databinding.ActivityDashboardBindingImpl;
import com.minolix.emarat.databinding.ActivityEditDocumentBindingImpl;
import com.minolix.emarat.databinding.ActivityForgotPasswordBindingImpl;
import com.minolix.emarat.databinding.ActivityGeneralRegisterBindingImpl;
import com.minolix.emarat.databinding.ActivityLoginBindingImpl;
import com.minolix.emarat.databinding.ActivityPreOnboardingBindingImpl;
import com.minolix.emarat.databinding.ActivityProcessPaymentBindingImpl;
import com.minolix.emarat.databinding.ActivityRegisterBindingImpl;
import com.minolix.emarat.databinding.ActivityRegisterServiceListingBindingImpl;
import com.minolix.emarat.databinding.ActivitySplashBindingImpl;
import com.minolix.emarat.databinding.ActivityStaticBindingImpl;
import com.minolix.emarat.databinding.ActivityUpdateContactBindingImpl;
import com.minolix.emarat.databinding.ActivityUpdatePersonalDetailsBindingImpl;
import com.minolix.emarat.databinding.ActivityUserBasedTcBindingImpl;
import com.minolix.emarat.databinding.CylinderSizeItemBindingImpl;
import com.minolix.emarat.databinding.EstimateItemBindingImpl;
import com.minolix.emarat.databinding.EstimateLineItemBindingImpl;
import com.minolix.emarat.databinding.FragmentAmcDetailsBindingImpl;
import com.minolix.emarat.databinding.FragmentBiometricBindingImpl;
import com.minolix.emarat.databinding.FragmentBreakdownBindingImpl;
import com.minolix.emarat.databinding.FragmentBulkDashboardBindingImpl;
import com.minolix.emarat.databinding.FragmentCancelReasonDialogBindingImpl;
import com.minolix.emarat.databinding.FragmentCartBindingImpl;
import com.minolix.emarat.databinding.FragmentCashOnDeliveryBindingImpl;
import com.minolix.emarat.databinding.FragmentCategoryBindingImpl;
import com.minolix.emarat.databinding.FragmentCcTcBindingImpl;
import com.minolix.emarat.databinding.FragmentChangeMpinBindingImpl;
import com.minolix.emarat.databinding.FragmentChequeBindingImpl;
import com.minolix.emarat.databinding.FragmentCompanyDetailBusinessBindingImpl;
import com.minolix.emarat.databinding.FragmentContactUsBindingImpl;
import com.minolix.emarat.databinding.FragmentCorporateDashboardBindingImpl;
import com.minolix.emarat.databinding.FragmentCreateSubAccountBindingImpl;
import com.minolix.emarat.databinding.FragmentCreditcardBindingImpl;
import com.minolix.emarat.databinding.FragmentCreditcardOrderBindingImpl;
import com.minolix.emarat.databinding.FragmentCvvDialogFragmentBindingImpl;
import com.minolix.emarat.databinding.FragmentDeleteAccountBindingImpl;
import com.minolix.emarat.databinding.FragmentEditDocumentBusinessBindingImpl;
import com.minolix.emarat.databinding.FragmentEditSubAccountBindingImpl;
import com.minolix.emarat.databinding.FragmentEstimateDetailsBindingImpl;
import com.minolix.emarat.databinding.FragmentEstimatesBindingImpl;
import com.minolix.emarat.databinding.FragmentFitoutBindingImpl;
import com.minolix.emarat.databinding.FragmentForgotPasswordBindingImpl;
import com.minolix.emarat.databinding.FragmentForgotPasswordPINBindingImpl;
import com.minolix.emarat.databinding.FragmentForgotPasswordSuccessBindingImpl;
import com.minolix.emarat.databinding.FragmentGeneralDashboardBindingImpl;
import com.minolix.emarat.databinding.FragmentGereralRegisterVerifyPinBindingImpl;
import com.minolix.emarat.databinding.FragmentIntroSliderBindingImpl;
import com.minolix.emarat.databinding.FragmentInvoiceDetailsBindingImpl;
import com.minolix.emarat.databinding.FragmentInvoicesBindingImpl;
import com.minolix.emarat.databinding.FragmentMaintenanceHistoryBindingImpl;
import com.minolix.emarat.databinding.FragmentMaintenanceRequestDialogBindingImpl;
import com.minolix.emarat.databinding.FragmentMeterDetailsBindingImpl;
import com.minolix.emarat.databinding.FragmentMeterListingBindingImpl;
import com.minolix.emarat.databinding.FragmentMoveOutDetailsBindingImpl;
import com.minolix.emarat.databinding.FragmentMoveoutBindingImpl;
import com.minolix.emarat.databinding.FragmentMpinBindingImpl;
import com.minolix.emarat.databinding.FragmentMultipleTenantBindingImpl;
import com.minolix.emarat.databinding.FragmentNewMeterBindingImpl;
import com.minolix.emarat.databinding.FragmentOrdersRequestBindingImpl;
import com.minolix.emarat.databinding.FragmentOrdersRequestDetailsBindingImpl;
import com.minolix.emarat.databinding.FragmentPaymentBindingImpl;
import com.minolix.emarat.databinding.FragmentPaymentDetailsBindingImpl;
import com.minolix.emarat.databinding.FragmentPaymentGraphBindingImpl;
import com.minolix.emarat.databinding.FragmentPaymentHistoryBindingImpl;
import com.minolix.emarat.databinding.FragmentPaymentOrderStatusBindingImpl;
import com.minolix.emarat.databinding.FragmentPaymentStatusBindingImpl;
import com.minolix.emarat.databinding.FragmentPersonalDetailGeneralRegisterBindingImpl;
import com.minolix.emarat.databinding.FragmentPersonalDetailResidentBindingImpl;
import com.minolix.emarat.databinding.FragmentProductBindingImpl;
import com.minolix.emarat.databinding.FragmentProductDetailsDialogBindingImpl;
import com.minolix.emarat.databinding.FragmentProfileBindingImpl;
import com.minolix.emarat.databinding.FragmentRebateBindingImpl;
import com.minolix.emarat.databinding.FragmentRegisterInfoBindingImpl;
import com.minolix.emarat.databinding.FragmentRegisterationSuccessBindingImpl;
import com.minolix.emarat.databinding.FragmentRequestCylinderBindingImpl;
import com.minolix.emarat.databinding.FragmentResidentDashboardBindingImpl;
import com.minolix.emarat.databinding.FragmentReviewBusinessBindingImpl;
import com.minolix.emarat.databinding.FragmentReviewResidentBindingImpl;
import com.minolix.emarat.databinding.FragmentSavedCardBindingImpl;
import com.minolix.emarat.databinding.FragmentSelectAreaBindingImpl;
import com.minolix.emarat.databinding.FragmentServiceConfirmationBindingImpl;
import com.minolix.emarat.databinding.FragmentServiceListingBindingImpl;
import com.minolix.emarat.databinding.FragmentSettingsBindingImpl;
import com.minolix.emarat.databinding.FragmentStaticPageBindingImpl;
import com.minolix.emarat.databinding.FragmentSubAccountsBindingImpl;
import com.minolix.emarat.databinding.FragmentTandcDialogBindingImpl;
import com.minolix.emarat.databinding.FragmentTechSupportDialogBindingImpl;
import com.minolix.emarat.databinding.FragmentTenantListingBindingImpl;
import com.minolix.emarat.databinding.FragmentTermsAndConditionsBindingImpl;
import com.minolix.emarat.databinding.FragmentTrackDeliveryMapsBindingImpl;
import com.minolix.emarat.databinding.FragmentTwoButtonsAlertDialogBindingImpl;
import com.minolix.emarat.databinding.FragmentUpdatePasswordBindingImpl;
import com.minolix.emarat.databinding.FragmentUpdateSubAccountBindingImpl;
import com.minolix.emarat.databinding.FragmentUploadDocumentBusinessBindingImpl;
import com.minolix.emarat.databinding.FragmentUploadDocumentResidentBindingImpl;
import com.minolix.emarat.databinding.FragmentUploadFileChooserAlertDialogBindingImpl;
import com.minolix.emarat.databinding.InvoiceItemBindingImpl;
import com.minolix.emarat.databinding.InvoiceLineItemBindingImpl;
import com.minolix.emarat.databinding.ItemCartBindingImpl;
import com.minolix.emarat.databinding.ItemCategoryBindingImpl;
import com.minolix.emarat.databinding.ItemDrawerBindingImpl;
import com.minolix.emarat.databinding.ItemDrawerChildBindingImpl;
import com.minolix.emarat.databinding.ItemProductBindingImpl;
import com.minolix.emarat.databinding.ItemSavedCardBindingImpl;
import com.minolix.emarat.databinding.LastPaymentsItemBindingImpl;
import com.minolix.emarat.databinding.LatestBillItemBindingImpl;
import com.minolix.emarat.databinding.LatestOrderItemBindingImpl;
import com.minolix.emarat.databinding.MHistoryItemBindingImpl;
import com.minolix.emarat.databinding.MeterItemBindingImpl;
import com.minolix.emarat.databinding.MultipleTenantItemBindingImpl;
import com.minolix.emarat.databinding.OrderItemBindingImpl;
import com.minolix.emarat.databinding.OrderOrRequestItemBindingImpl;
import com.minolix.emarat.databinding.PaymentHistoryItemBindingImpl;
import com.minolix.emarat.databinding.PaymentInvoiceItemBindingImpl;
import com.minolix.emarat.databinding.PaymentItemBindingImpl;
import com.minolix.emarat.databinding.PaymentOptionItemBindingImpl;
import com.minolix.emarat.databinding.RebateItemBindingImpl;
import com.minolix.emarat.databinding.RefundPaymentModeItemBindingImpl;
import com.minolix.emarat.databinding.RegisterServiceItemBindingImpl;
import com.minolix.emarat.databinding.RegisterSideMenuBindingImpl;
import com.minolix.emarat.databinding.ServiceItemBindingImpl;
import com.minolix.emarat.databinding.SubAccountItemBindingImpl;
import com.minolix.emarat.databinding.TenantItemBindingImpl;
import com.minolix.emarat.databinding.UploadDocumentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the library's DataBinderMapper and keeps no instance state: every method reads only
 * static tables, so one instance can serve any number of calls. Lookups run in two directions,
 * resource id to binding through getDataBinder and tag string to resource id through getLayoutId.
 * Internal numbering starts at 1 rather than 0 because SparseIntArray.get yields 0 for an absent
 * key. That makes 0 the marker for a layout this mapper does not handle, which getDataBinder tests
 * with internalId > 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 130 without gaps, in alphabetical order of the layout
   * file name, one constant per data-bound layout. They are used only as keys inside this class:
   * the static block maps each resource id to one of them, and the switch helpers use them as case
   * labels. Because getDataBinder picks a helper from (number - 1) / 50, a constant's value
   * decides which helper must hold its case. Inserting a new layout in the middle shifts every
   * later number by one and can push a case across a helper boundary, where the old helper no
   * longer receives it.
   */
  private static final int LAYOUT_ACCESSORYITEM = 1;

  private static final int LAYOUT_ACTIVITYBULKDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYCORPORATEDASHBOARD = 5;

  /**
   * Numbered 6, ahead of activity_dashboard at 7, because the order follows the file names. In
   * activity_dash_board_tenant the underscore after dash sorts before the letter b of
   * activity_dashboard (0x5F against 0x62 in ASCII), even though the constant names without
   * underscores would sort the other way.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARDTENANT = 6;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYEDITDOCUMENT = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYGENERALREGISTER = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYPREONBOARDING = 12;

  private static final int LAYOUT_ACTIVITYPROCESSPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYREGISTERSERVICELISTING = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSTATIC = 17;

  private static final int LAYOUT_ACTIVITYUPDATECONTACT = 18;

  private static final int LAYOUT_ACTIVITYUPDATEPERSONALDETAILS = 19;

  private static final int LAYOUT_ACTIVITYUSERBASEDTC = 20;

  /**
   * These three list-row layouts sit between the activity layouts and the fragment layouts only
   * because of the alphabetical order. Their numbers, 21 to 23, place them in the first helper,
   * which covers 1 to 50, just like the activities.
   */
  private static final int LAYOUT_CYLINDERSIZEITEM = 21;

  private static final int LAYOUT_ESTIMATEITEM = 22;

  private static final int LAYOUT_ESTIMATELINEITEM = 23;

  /**
   * Fragment layouts start at 24 and continue through 102, so they straddle all three helpers: 24
   * to 50 go to the first, 51 to 100 to the second, and 101 and 102 to the third. The switches are
   * split by number alone, not by kind of layout.
   */
  private static final int LAYOUT_FRAGMENTAMCDETAILS = 24;

  private static final int LAYOUT_FRAGMENTBIOMETRIC = 25;

  private static final int LAYOUT_FRAGMENTBREAKDOWN = 26;

  private static final int LAYOUT_FRAGMENTBULKDASHBOARD = 27;

  private static final int LAYOUT_FRAGMENTCANCELREASONDIALOG = 28;

  private static final int LAYOUT_FRAGMENTCART = 29;

  private static final int LAYOUT_FRAGMENTCASHONDELIVERY = 30;

  private static final int LAYOUT_FRAGMENTCATEGORY = 31;

  private static final int LAYOUT_FRAGMENTCCTC = 32;

  private static final int LAYOUT_FRAGMENTCHANGEMPIN = 33;

  private static final int LAYOUT_FRAGMENTCHEQUE = 34;

  private static final int LAYOUT_FRAGMENTCOMPANYDETAILBUSINESS = 35;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 36;

  private static final int LAYOUT_FRAGMENTCORPORATEDASHBOARD = 37;

  private static final int LAYOUT_FRAGMENTCREATESUBACCOUNT = 38;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 39;

  private static final int LAYOUT_FRAGMENTCREDITCARDORDER = 40;

  private static final int LAYOUT_FRAGMENTCVVDIALOGFRAGMENT = 41;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 42;

  private static final int LAYOUT_FRAGMENTEDITDOCUMENTBUSINESS = 43;

  private static final int LAYOUT_FRAGMENTEDITSUBACCOUNT = 44;

  private static final int LAYOUT_FRAGMENTESTIMATEDETAILS = 45;

  private static final int LAYOUT_FRAGMENTESTIMATES = 46;

  private static final int LAYOUT_FRAGMENTFITOUT = 47;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDPIN = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division. The next constant, 51, gives (51 - 1) / 50 = 1 and so belongs to the second
   * helper.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 50;

  /**
   * First number of the second block. internalGetViewDataBinding1 opens its switch with this case,
   * and that helper holds exactly the fifty numbers 51 through 100.
   */
  private static final int LAYOUT_FRAGMENTGENERALDASHBOARD = 51;

  private static final int LAYOUT_FRAGMENTGERERALREGISTERVERIFYPIN = 52;

  private static final int LAYOUT_FRAGMENTINTROSLIDER = 53;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILS = 54;

  private static final int LAYOUT_FRAGMENTINVOICES = 55;

  private static final int LAYOUT_FRAGMENTMAINTENANCEHISTORY = 56;

  private static final int LAYOUT_FRAGMENTMAINTENANCEREQUESTDIALOG = 57;

  private static final int LAYOUT_FRAGMENTMETERDETAILS = 58;

  private static final int LAYOUT_FRAGMENTMETERLISTING = 59;

  /**
   * fragment_move_out_details gets 60 and fragment_moveout gets 61 by the same file-name ordering:
   * after fragment_move, the underscore sorts before the letter o. The two constants differ only
   * by that underscore, and each has its own tag string and case.
   */
  private static final int LAYOUT_FRAGMENTMOVEOUTDETAILS = 60;

  private static final int LAYOUT_FRAGMENTMOVEOUT = 61;

  private static final int LAYOUT_FRAGMENTMPIN = 62;

  private static final int LAYOUT_FRAGMENTMULTIPLETENANT = 63;

  private static final int LAYOUT_FRAGMENTNEWMETER = 64;

  private static final int LAYOUT_FRAGMENTORDERSREQUEST = 65;

  private static final int LAYOUT_FRAGMENTORDERSREQUESTDETAILS = 66;

  private static final int LAYOUT_FRAGMENTPAYMENT = 67;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILS = 68;

  private static final int LAYOUT_FRAGMENTPAYMENTGRAPH = 69;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 70;

  private static final int LAYOUT_FRAGMENTPAYMENTORDERSTATUS = 71;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 72;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILGENERALREGISTER = 73;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILRESIDENT = 74;

  private static final int LAYOUT_FRAGMENTPRODUCT = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG = 76;

  private static final int LAYOUT_FRAGMENTPROFILE = 77;

  private static final int LAYOUT_FRAGMENTREBATE = 78;

  private static final int LAYOUT_FRAGMENTREGISTERINFO = 79;

  private static final int LAYOUT_FRAGMENTREGISTERATIONSUCCESS = 80;

  private static final int LAYOUT_FRAGMENTREQUESTCYLINDER = 81;

  private static final int LAYOUT_FRAGMENTRESIDENTDASHBOARD = 82;

  private static final int LAYOUT_FRAGMENTREVIEWBUSINESS = 83;

  private static final int LAYOUT_FRAGMENTREVIEWRESIDENT = 84;

  private static final int LAYOUT_FRAGMENTSAVEDCARD = 85;

  private static final int LAYOUT_FRAGMENTSELECTAREA = 86;

  private static final int LAYOUT_FRAGMENTSERVICECONFIRMATION = 87;

  private static final int LAYOUT_FRAGMENTSERVICELISTING = 88;

  private static final int LAYOUT_FRAGMENTSETTINGS = 89;

  private static final int LAYOUT_FRAGMENTSTATICPAGE = 90;

  private static final int LAYOUT_FRAGMENTSUBACCOUNTS = 91;

  private static final int LAYOUT_FRAGMENTTANDCDIALOG = 92;

  private static final int LAYOUT_FRAGMENTTECHSUPPORTDIALOG = 93;

  private static final int LAYOUT_FRAGMENTTENANTLISTING = 94;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 95;

  private static final int LAYOUT_FRAGMENTTRACKDELIVERYMAPS = 96;

  private static final int LAYOUT_FRAGMENTTWOBUTTONSALERTDIALOG = 97;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 98;

  private static final int LAYOUT_FRAGMENTUPDATESUBACCOUNT = 99;

  /**
   * 100 is the second helper's last number, since (100 - 1) / 50 = 1. The following constant, 101,
   * computes (101 - 1) / 50 = 2 and is the first case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTBUSINESS = 100;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTRESIDENT = 101;

  private static final int LAYOUT_FRAGMENTUPLOADFILECHOOSERALERTDIALOG = 102;

  /**
   * From here on the constants name item and row layouts. With numbers 103 to 130 they all fall in
   * the third helper, which therefore holds thirty cases instead of fifty.
   */
  private static final int LAYOUT_INVOICEITEM = 103;

  private static final int LAYOUT_INVOICELINEITEM = 104;

  private static final int LAYOUT_ITEMCART = 105;

  private static final int LAYOUT_ITEMCATEGORY = 106;

  private static final int LAYOUT_ITEMDRAWER = 107;

  private static final int LAYOUT_ITEMDRAWERCHILD = 108;

  private static final int LAYOUT_ITEMPRODUCT = 109;

  private static final int LAYOUT_ITEMSAVEDCARD = 110;

  private static final int LAYOUT_LASTPAYMENTSITEM = 111;

  private static final int LAYOUT_LATESTBILLITEM = 112;

  private static final int LAYOUT_LATESTORDERITEM = 113;

  /**
   * m_history_item takes 114, ahead of meter_item at 115, because the underscore after m sorts
   * before the letter e. Both land in the third helper, since (114 - 1) / 50 and (115 - 1) / 50
   * are both 2.
   */
  private static final int LAYOUT_MHISTORYITEM = 114;

  private static final int LAYOUT_METERITEM = 115;

  private static final int LAYOUT_MULTIPLETENANTITEM = 116;

  private static final int LAYOUT_ORDERITEM = 117;

  private static final int LAYOUT_ORDERORREQUESTITEM = 118;

  private static final int LAYOUT_PAYMENTHISTORYITEM = 119;

  private static final int LAYOUT_PAYMENTINVOICEITEM = 120;

  private static final int LAYOUT_PAYMENTITEM = 121;

  private static final int LAYOUT_PAYMENTOPTIONITEM = 122;

  private static final int LAYOUT_REBATEITEM = 123;

  private static final int LAYOUT_REFUNDPAYMENTMODEITEM = 124;

  private static final int LAYOUT_REGISTERSERVICEITEM = 125;

  private static final int LAYOUT_REGISTERSIDEMENU = 126;

  private static final int LAYOUT_SERVICEITEM = 127;

  private static final int LAYOUT_SUBACCOUNTITEM = 128;

  private static final int LAYOUT_TENANTITEM = 129;

  /**
   * 130 is both the highest number and the count of data-bound layouts, matching the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The largest
   * helper index that can be computed is (130 - 1) / 50 = 2, so getDataBinder's dispatch switch
   * needs no case beyond 2 while this stays the top value.
   */
  private static final int LAYOUT_UPLOADDOCUMENTITEM = 130;

  /**
   * Keys are Android resource ids from R.layout, and values are the internal numbers above.
   * SparseIntArray keeps keys sorted and finds them by binary search, so a lookup costs about
   * log2(130), roughly 7 comparisons, with no boxing of ints. The initial capacity of 130 equals
   * the number of put calls in the static block, so filling the table never grows its arrays. A
   * resource id that was never put returns 0 from get, and getDataBinder reads that as a layout
   * this mapper does not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Runs once when the class is initialised, before any method of the class can read the table,
    // so the table is complete by the time getDataBinder uses it. Each line pairs a resource id
    // with its internal number. If two lines used the same resource id, the later put would
    // overwrite the earlier one. The first layout would then route to the second layout's case,
    // where its tag would fail the string check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessory_item, LAYOUT_ACCESSORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulk_dashboard, LAYOUT_ACTIVITYBULKDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corporate_dashboard, LAYOUT_ACTIVITYCORPORATEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board_tenant, LAYOUT_ACTIVITYDASHBOARDTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_document, LAYOUT_ACTIVITYEDITDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_register, LAYOUT_ACTIVITYGENERALREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_onboarding, LAYOUT_ACTIVITYPREONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_payment, LAYOUT_ACTIVITYPROCESSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_service_listing, LAYOUT_ACTIVITYREGISTERSERVICELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static, LAYOUT_ACTIVITYSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_contact, LAYOUT_ACTIVITYUPDATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_personal_details, LAYOUT_ACTIVITYUPDATEPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_based_tc, LAYOUT_ACTIVITYUSERBASEDTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cylinder_size_item, LAYOUT_CYLINDERSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimate_item, LAYOUT_ESTIMATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimate_line_item, LAYOUT_ESTIMATELINEITEM);
    // The order of these put calls does not affect lookups: SparseIntArray places each key by
    // value regardless of insertion order. Keeping the lines in the same order as the constants
    // only makes it easy to check that numbers 1 to 130 each appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amc_details, LAYOUT_FRAGMENTAMCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric, LAYOUT_FRAGMENTBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_breakdown, LAYOUT_FRAGMENTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_dashboard, LAYOUT_FRAGMENTBULKDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_reason_dialog, LAYOUT_FRAGMENTCANCELREASONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_on_delivery, LAYOUT_FRAGMENTCASHONDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cc_tc, LAYOUT_FRAGMENTCCTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mpin, LAYOUT_FRAGMENTCHANGEMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque, LAYOUT_FRAGMENTCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_detail_business, LAYOUT_FRAGMENTCOMPANYDETAILBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate_dashboard, LAYOUT_FRAGMENTCORPORATEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_sub_account, LAYOUT_FRAGMENTCREATESUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditcard, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditcard_order, LAYOUT_FRAGMENTCREDITCARDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cvv_dialog_fragment, LAYOUT_FRAGMENTCVVDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_document_business, LAYOUT_FRAGMENTEDITDOCUMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_sub_account, LAYOUT_FRAGMENTEDITSUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimate_details, LAYOUT_FRAGMENTESTIMATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimates, LAYOUT_FRAGMENTESTIMATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fitout, LAYOUT_FRAGMENTFITOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    // The resource name spells the last three letters apart with underscores. The tag string
    // checked for this layout and the key in InnerLayoutIdLookup use the same split spelling,
    // while the binding class name joins the letters, so the strings have to be copied from the
    // resource name, not from the class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_p_i_n, LAYOUT_FRAGMENTFORGOTPASSWORDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_dashboard, LAYOUT_FRAGMENTGENERALDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gereral_register_verify_pin, LAYOUT_FRAGMENTGERERALREGISTERVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_slider, LAYOUT_FRAGMENTINTROSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_details, LAYOUT_FRAGMENTINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_history, LAYOUT_FRAGMENTMAINTENANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_request_dialog, LAYOUT_FRAGMENTMAINTENANCEREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_details, LAYOUT_FRAGMENTMETERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_listing, LAYOUT_FRAGMENTMETERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_out_details, LAYOUT_FRAGMENTMOVEOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moveout, LAYOUT_FRAGMENTMOVEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mpin, LAYOUT_FRAGMENTMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_tenant, LAYOUT_FRAGMENTMULTIPLETENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_meter, LAYOUT_FRAGMENTNEWMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_request, LAYOUT_FRAGMENTORDERSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_request_details, LAYOUT_FRAGMENTORDERSREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details, LAYOUT_FRAGMENTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_graph, LAYOUT_FRAGMENTPAYMENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_order_status, LAYOUT_FRAGMENTPAYMENTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_detail_general_register, LAYOUT_FRAGMENTPERSONALDETAILGENERALREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_detail_resident, LAYOUT_FRAGMENTPERSONALDETAILRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_dialog, LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebate, LAYOUT_FRAGMENTREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_info, LAYOUT_FRAGMENTREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registeration_success, LAYOUT_FRAGMENTREGISTERATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_cylinder, LAYOUT_FRAGMENTREQUESTCYLINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resident_dashboard, LAYOUT_FRAGMENTRESIDENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_business, LAYOUT_FRAGMENTREVIEWBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_resident, LAYOUT_FRAGMENTREVIEWRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_card, LAYOUT_FRAGMENTSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_area, LAYOUT_FRAGMENTSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_confirmation, LAYOUT_FRAGMENTSERVICECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_listing, LAYOUT_FRAGMENTSERVICELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_page, LAYOUT_FRAGMENTSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_accounts, LAYOUT_FRAGMENTSUBACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tandc_dialog, LAYOUT_FRAGMENTTANDCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tech_support_dialog, LAYOUT_FRAGMENTTECHSUPPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tenant_listing, LAYOUT_FRAGMENTTENANTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_delivery_maps, LAYOUT_FRAGMENTTRACKDELIVERYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_buttons_alert_dialog, LAYOUT_FRAGMENTTWOBUTTONSALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_sub_account, LAYOUT_FRAGMENTUPDATESUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_document_business, LAYOUT_FRAGMENTUPLOADDOCUMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_document_resident, LAYOUT_FRAGMENTUPLOADDOCUMENTRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_file_chooser_alert_dialog, LAYOUT_FRAGMENTUPLOADFILECHOOSERALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item, LAYOUT_INVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_line_item, LAYOUT_INVOICELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer, LAYOUT_ITEMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_child, LAYOUT_ITEMDRAWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_card, LAYOUT_ITEMSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_payments_item, LAYOUT_LASTPAYMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_bill_item, LAYOUT_LATESTBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_order_item, LAYOUT_LATESTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_history_item, LAYOUT_MHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meter_item, LAYOUT_METERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_tenant_item, LAYOUT_MULTIPLETENANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_or_request_item, LAYOUT_ORDERORREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_item, LAYOUT_PAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_invoice_item, LAYOUT_PAYMENTINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item, LAYOUT_PAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_item, LAYOUT_PAYMENTOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebate_item, LAYOUT_REBATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_payment_mode_item, LAYOUT_REFUNDPAYMENTMODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_service_item, LAYOUT_REGISTERSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_side_menu, LAYOUT_REGISTERSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item, LAYOUT_SERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_account_item, LAYOUT_SUBACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tenant_item, LAYOUT_TENANTITEM);
    // Last entry, number 130. A new data-bound layout needs a line here, a constant, a case in the
    // helper that (number - 1) / 50 selects, and a key in InnerLayoutIdLookup. Without all four,
    // one of the two lookup directions returns null or 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_document_item, LAYOUT_UPLOADDOCUMENTITEM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the only range getDataBinder sends here.
   * component and view go straight to the binding constructor, and tag is the root view's tag,
   * already checked for null by the caller. The internal number chooses the case, and the tag must
   * then equal the exact string recorded for that layout. A match returns a new binding object on
   * every call. Any other value throws IllegalArgumentException naming the layout and the received
   * tag, and a number with no case here falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case has the same three-step shape: compare the tag with a fixed string, construct and
    // return on a match, otherwise throw. No case falls through to the next, because each branch
    // ends in return or throw.
    switch(internalId) {
      case  LAYOUT_ACCESSORYITEM: {
        // equals is called on the constant string rather than on the tag, so the comparison
        // accepts any Object tag. A non-String tag simply compares unequal and leads to the throw
        // below. For example, a view inflated from accessory_item whose tag is the string
        // layout/accessory_item_0 reaches the constructor, while a tag holding some other string
        // or an Integer does not.
        if ("layout/accessory_item_0".equals(tag)) {
          return new AccessoryItemBindingImpl(component, view);
        }
        // Rejects a view whose internal number says accessory_item but whose tag says something
        // else. The message concatenates the tag, so its toString output appears: an Integer tag
        // of 42 would produce the text The tag for accessory_item is invalid. Received: 42.
        throw new IllegalArgumentException("The tag for accessory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBULKDASHBOARD: {
        if ("layout/activity_bulk_dashboard_0".equals(tag)) {
          return new ActivityBulkDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulk_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORPORATEDASHBOARD: {
        if ("layout/activity_corporate_dashboard_0".equals(tag)) {
          return new ActivityCorporateDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_corporate_dashboard is invalid. Received: " + tag);
      }
      // The tag keeps the underscore between dash and board, while the binding class is
      // ActivityDashBoardTenantBindingImpl. Only the tag string takes part in matching, so the
      // class name has no effect on whether this case accepts a view.
      case  LAYOUT_ACTIVITYDASHBOARDTENANT: {
        if ("layout/activity_dash_board_tenant_0".equals(tag)) {
          return new ActivityDashBoardTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board_tenant is invalid. Received: " + tag);
      }
      // Number 7 shares a prefix with case 6 above, but each case compares the whole string. A
      // view tagged layout/activity_dash_board_tenant_0 that arrives here with number 7 therefore
      // throws rather than being accepted as the wrong layout.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDOCUMENT: {
        if ("layout/activity_edit_document_0".equals(tag)) {
          return new ActivityEditDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALREGISTER: {
        if ("layout/activity_general_register_0".equals(tag)) {
          return new ActivityGeneralRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREONBOARDING: {
        if ("layout/activity_pre_onboarding_0".equals(tag)) {
          return new ActivityPreOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSPAYMENT: {
        if ("layout/activity_process_payment_0".equals(tag)) {
          return new ActivityProcessPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSERVICELISTING: {
        if ("layout/activity_register_service_listing_0".equals(tag)) {
          return new ActivityRegisterServiceListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_service_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIC: {
        if ("layout/activity_static_0".equals(tag)) {
          return new ActivityStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATECONTACT: {
        if ("layout/activity_update_contact_0".equals(tag)) {
          return new ActivityUpdateContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPERSONALDETAILS: {
        if ("layout/activity_update_personal_details_0".equals(tag)) {
          return new ActivityUpdatePersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBASEDTC: {
        if ("layout/activity_user_based_tc_0".equals(tag)) {
          return new ActivityUserBasedTcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_based_tc is invalid. Received: " + tag);
      }
      case  LAYOUT_CYLINDERSIZEITEM: {
        if ("layout/cylinder_size_item_0".equals(tag)) {
          return new CylinderSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cylinder_size_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ESTIMATEITEM: {
        if ("layout/estimate_item_0".equals(tag)) {
          return new EstimateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for estimate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ESTIMATELINEITEM: {
        if ("layout/estimate_line_item_0".equals(tag)) {
          return new EstimateLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for estimate_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMCDETAILS: {
        if ("layout/fragment_amc_details_0".equals(tag)) {
          return new FragmentAmcDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amc_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOMETRIC: {
        if ("layout/fragment_biometric_0".equals(tag)) {
          return new FragmentBiometricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREAKDOWN: {
        if ("layout/fragment_breakdown_0".equals(tag)) {
          return new FragmentBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBULKDASHBOARD: {
        if ("layout/fragment_bulk_dashboard_0".equals(tag)) {
          return new FragmentBulkDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bulk_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELREASONDIALOG: {
        if ("layout/fragment_cancel_reason_dialog_0".equals(tag)) {
          return new FragmentCancelReasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_reason_dialog is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.fragment_cart maps to 29 in INTERNAL_LAYOUT_ID_LOOKUP, and (29 - 1)
      // / 50 = 0 selects this helper. The tag layout/fragment_cart_0 then yields a
      // FragmentCartBindingImpl, and any other tag yields an IllegalArgumentException mentioning
      // fragment_cart.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHONDELIVERY: {
        if ("layout/fragment_cash_on_delivery_0".equals(tag)) {
          return new FragmentCashOnDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_on_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCCTC: {
        if ("layout/fragment_cc_tc_0".equals(tag)) {
          return new FragmentCcTcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cc_tc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEMPIN: {
        if ("layout/fragment_change_mpin_0".equals(tag)) {
          return new FragmentChangeMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mpin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEQUE: {
        if ("layout/fragment_cheque_0".equals(tag)) {
          return new FragmentChequeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYDETAILBUSINESS: {
        if ("layout/fragment_company_detail_business_0".equals(tag)) {
          return new FragmentCompanyDetailBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_detail_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORPORATEDASHBOARD: {
        if ("layout/fragment_corporate_dashboard_0".equals(tag)) {
          return new FragmentCorporateDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATESUBACCOUNT: {
        if ("layout/fragment_create_sub_account_0".equals(tag)) {
          return new FragmentCreateSubAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_sub_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_creditcard_0".equals(tag)) {
          return new FragmentCreditcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditcard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDORDER: {
        if ("layout/fragment_creditcard_order_0".equals(tag)) {
          return new FragmentCreditcardOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditcard_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCVVDIALOGFRAGMENT: {
        if ("layout/fragment_cvv_dialog_fragment_0".equals(tag)) {
          return new FragmentCvvDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cvv_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDOCUMENTBUSINESS: {
        if ("layout/fragment_edit_document_business_0".equals(tag)) {
          return new FragmentEditDocumentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_document_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSUBACCOUNT: {
        if ("layout/fragment_edit_sub_account_0".equals(tag)) {
          return new FragmentEditSubAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_sub_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESTIMATEDETAILS: {
        if ("layout/fragment_estimate_details_0".equals(tag)) {
          return new FragmentEstimateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESTIMATES: {
        if ("layout/fragment_estimates_0".equals(tag)) {
          return new FragmentEstimatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFITOUT: {
        if ("layout/fragment_fitout_0".equals(tag)) {
          return new FragmentFitoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fitout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Number 49: (49 - 1) / 50 = 0 routes it here. Its expected tag keeps the split spelling
      // p_i_n, which matches both the resource name in the static block and the key in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTFORGOTPASSWORDPIN: {
        if ("layout/fragment_forgot_password_p_i_n_0".equals(tag)) {
          return new FragmentForgotPasswordPINBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_p_i_n is invalid. Received: " + tag);
      }
      // Number 50, the last case this helper owns. A layout numbered 51 would not be reachable
      // here even if a case were added, because getDataBinder would send it to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new FragmentForgotPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder sends only numbers 1
    // to 50 here, and each of them has a case above, so null comes out only if a constant is
    // renumbered or a case is moved without the other following it.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 100. Worked case:
   * fragment_payment has number 67, so (67 - 1) / 50 = 1 selects this helper, and the tag
   * layout/fragment_payment_0 produces a FragmentPaymentBindingImpl. A view from that layout
   * carrying a different tag throws IllegalArgumentException with fragment_payment in the message.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, number 51, since (51 - 1) / 50 = 1. The textual order of case
      // labels inside the switch does not change which one runs; only the numeric value of the
      // constant matters.
      case  LAYOUT_FRAGMENTGENERALDASHBOARD: {
        if ("layout/fragment_general_dashboard_0".equals(tag)) {
          return new FragmentGeneralDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGERERALREGISTERVERIFYPIN: {
        if ("layout/fragment_gereral_register_verify_pin_0".equals(tag)) {
          return new FragmentGereralRegisterVerifyPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gereral_register_verify_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROSLIDER: {
        if ("layout/fragment_intro_slider_0".equals(tag)) {
          return new FragmentIntroSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEDETAILS: {
        if ("layout/fragment_invoice_details_0".equals(tag)) {
          return new FragmentInvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICES: {
        if ("layout/fragment_invoices_0".equals(tag)) {
          return new FragmentInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEHISTORY: {
        if ("layout/fragment_maintenance_history_0".equals(tag)) {
          return new FragmentMaintenanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEREQUESTDIALOG: {
        if ("layout/fragment_maintenance_request_dialog_0".equals(tag)) {
          return new FragmentMaintenanceRequestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_request_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERDETAILS: {
        if ("layout/fragment_meter_details_0".equals(tag)) {
          return new FragmentMeterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERLISTING: {
        if ("layout/fragment_meter_listing_0".equals(tag)) {
          return new FragmentMeterListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEOUTDETAILS: {
        if ("layout/fragment_move_out_details_0".equals(tag)) {
          return new FragmentMoveOutDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_out_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEOUT: {
        if ("layout/fragment_moveout_0".equals(tag)) {
          return new FragmentMoveoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moveout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMPIN: {
        if ("layout/fragment_mpin_0".equals(tag)) {
          return new FragmentMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mpin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLETENANT: {
        if ("layout/fragment_multiple_tenant_0".equals(tag)) {
          return new FragmentMultipleTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMETER: {
        if ("layout/fragment_new_meter_0".equals(tag)) {
          return new FragmentNewMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSREQUEST: {
        if ("layout/fragment_orders_request_0".equals(tag)) {
          return new FragmentOrdersRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSREQUESTDETAILS: {
        if ("layout/fragment_orders_request_details_0".equals(tag)) {
          return new FragmentOrdersRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_request_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDETAILS: {
        if ("layout/fragment_payment_details_0".equals(tag)) {
          return new FragmentPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTGRAPH: {
        if ("layout/fragment_payment_graph_0".equals(tag)) {
          return new FragmentPaymentGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
        if ("layout/fragment_payment_history_0".equals(tag)) {
          return new FragmentPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTORDERSTATUS: {
        if ("layout/fragment_payment_order_status_0".equals(tag)) {
          return new FragmentPaymentOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
        if ("layout/fragment_payment_status_0".equals(tag)) {
          return new FragmentPaymentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDETAILGENERALREGISTER: {
        if ("layout/fragment_personal_detail_general_register_0".equals(tag)) {
          return new FragmentPersonalDetailGeneralRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_detail_general_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDETAILRESIDENT: {
        if ("layout/fragment_personal_detail_resident_0".equals(tag)) {
          return new FragmentPersonalDetailResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_detail_resident is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG: {
        if ("layout/fragment_product_details_dialog_0".equals(tag)) {
          return new FragmentProductDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_dialog is invalid. Received: " + tag);
      }
      // Worked trace: fragment_profile is 77, and (77 - 1) / 50 = 1 lands here. Because the check
      // compares whole strings, a tag such as layout/fragment_profile with no suffix is rejected
      // just like an unrelated one.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREBATE: {
        if ("layout/fragment_rebate_0".equals(tag)) {
          return new FragmentRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERINFO: {
        if ("layout/fragment_register_info_0".equals(tag)) {
          return new FragmentRegisterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERATIONSUCCESS: {
        if ("layout/fragment_registeration_success_0".equals(tag)) {
          return new FragmentRegisterationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registeration_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCYLINDER: {
        if ("layout/fragment_request_cylinder_0".equals(tag)) {
          return new FragmentRequestCylinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_cylinder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESIDENTDASHBOARD: {
        if ("layout/fragment_resident_dashboard_0".equals(tag)) {
          return new FragmentResidentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resident_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWBUSINESS: {
        if ("layout/fragment_review_business_0".equals(tag)) {
          return new FragmentReviewBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWRESIDENT: {
        if ("layout/fragment_review_resident_0".equals(tag)) {
          return new FragmentReviewResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_resident is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDCARD: {
        if ("layout/fragment_saved_card_0".equals(tag)) {
          return new FragmentSavedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTAREA: {
        if ("layout/fragment_select_area_0".equals(tag)) {
          return new FragmentSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECONFIRMATION: {
        if ("layout/fragment_service_confirmation_0".equals(tag)) {
          return new FragmentServiceConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELISTING: {
        if ("layout/fragment_service_listing_0".equals(tag)) {
          return new FragmentServiceListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICPAGE: {
        if ("layout/fragment_static_page_0".equals(tag)) {
          return new FragmentStaticPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBACCOUNTS: {
        if ("layout/fragment_sub_accounts_0".equals(tag)) {
          return new FragmentSubAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTANDCDIALOG: {
        if ("layout/fragment_tandc_dialog_0".equals(tag)) {
          return new FragmentTandcDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tandc_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTECHSUPPORTDIALOG: {
        if ("layout/fragment_tech_support_dialog_0".equals(tag)) {
          return new FragmentTechSupportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tech_support_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTENANTLISTING: {
        if ("layout/fragment_tenant_listing_0".equals(tag)) {
          return new FragmentTenantListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tenant_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKDELIVERYMAPS: {
        if ("layout/fragment_track_delivery_maps_0".equals(tag)) {
          return new FragmentTrackDeliveryMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_delivery_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOBUTTONSALERTDIALOG: {
        if ("layout/fragment_two_buttons_alert_dialog_0".equals(tag)) {
          return new FragmentTwoButtonsAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_buttons_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESUBACCOUNT: {
        if ("layout/fragment_update_sub_account_0".equals(tag)) {
          return new FragmentUpdateSubAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_sub_account is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this helper, since (100 - 1) / 50 = 1. Its neighbour
      // fragment_upload_document_resident is 101 and therefore lives in
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTUPLOADDOCUMENTBUSINESS: {
        if ("layout/fragment_upload_document_business_0".equals(tag)) {
          return new FragmentUploadDocumentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_document_business is invalid. Received: " + tag);
      }
    }
    // Falls through to null only for a number this switch lacks. getDataBinder passes that null
    // back to its caller unchanged.
    return null;
  }

  /**
   * Handles internal numbers 101 to 130, thirty cases, with the same tag check and exception as
   * the other two helpers. Worked case: upload_document_item has number 130, (130 - 1) / 50 = 2
   * picks this helper, and only the tag layout/upload_document_item_0 yields an
   * UploadDocumentItemBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101, the first value for which (number - 1) / 50 reaches 2.
      case  LAYOUT_FRAGMENTUPLOADDOCUMENTRESIDENT: {
        if ("layout/fragment_upload_document_resident_0".equals(tag)) {
          return new FragmentUploadDocumentResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_document_resident is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADFILECHOOSERALERTDIALOG: {
        if ("layout/fragment_upload_file_chooser_alert_dialog_0".equals(tag)) {
          return new FragmentUploadFileChooserAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_file_chooser_alert_dialog is invalid. Received: " + tag);
      }
      // invoice_item is 103, the first item layout, and (103 - 1) / 50 = 2 keeps it here together
      // with the two remaining fragment layouts above it.
      case  LAYOUT_INVOICEITEM: {
        if ("layout/invoice_item_0".equals(tag)) {
          return new InvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICELINEITEM: {
        if ("layout/invoice_line_item_0".equals(tag)) {
          return new InvoiceLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWER: {
        if ("layout/item_drawer_0".equals(tag)) {
          return new ItemDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERCHILD: {
        if ("layout/item_drawer_child_0".equals(tag)) {
          return new ItemDrawerChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDCARD: {
        if ("layout/item_saved_card_0".equals(tag)) {
          return new ItemSavedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LASTPAYMENTSITEM: {
        if ("layout/last_payments_item_0".equals(tag)) {
          return new LastPaymentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_payments_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LATESTBILLITEM: {
        if ("layout/latest_bill_item_0".equals(tag)) {
          return new LatestBillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LATESTORDERITEM: {
        if ("layout/latest_order_item_0".equals(tag)) {
          return new LatestOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MHISTORYITEM: {
        if ("layout/m_history_item_0".equals(tag)) {
          return new MHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_METERITEM: {
        if ("layout/meter_item_0".equals(tag)) {
          return new MeterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLETENANTITEM: {
        if ("layout/multiple_tenant_item_0".equals(tag)) {
          return new MultipleTenantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_tenant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEM: {
        if ("layout/order_item_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORREQUESTITEM: {
        if ("layout/order_or_request_item_0".equals(tag)) {
          return new OrderOrRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_or_request_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTHISTORYITEM: {
        if ("layout/payment_history_item_0".equals(tag)) {
          return new PaymentHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTINVOICEITEM: {
        if ("layout/payment_invoice_item_0".equals(tag)) {
          return new PaymentInvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTITEM: {
        if ("layout/payment_item_0".equals(tag)) {
          return new PaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTOPTIONITEM: {
        if ("layout/payment_option_item_0".equals(tag)) {
          return new PaymentOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REBATEITEM: {
        if ("layout/rebate_item_0".equals(tag)) {
          return new RebateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rebate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDPAYMENTMODEITEM: {
        if ("layout/refund_payment_mode_item_0".equals(tag)) {
          return new RefundPaymentModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_payment_mode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERSERVICEITEM: {
        if ("layout/register_service_item_0".equals(tag)) {
          return new RegisterServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERSIDEMENU: {
        if ("layout/register_side_menu_0".equals(tag)) {
          return new RegisterSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEM: {
        if ("layout/service_item_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBACCOUNTITEM: {
        if ("layout/sub_account_item_0".equals(tag)) {
          return new SubAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TENANTITEM: {
        if ("layout/tenant_item_0".equals(tag)) {
          return new TenantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tenant_item is invalid. Received: " + tag);
      }
      // Number 130, the highest constant. A layout that sorts after it would get 131, still in
      // this helper because (131 - 1) / 50 = 2. Once numbers pass 150, index 3 would need both a
      // new helper and a new case in getDataBinder.
      case  LAYOUT_UPLOADDOCUMENTITEM: {
        if ("layout/upload_document_item_0".equals(tag)) {
          return new UploadDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_document_item is invalid. Received: " + tag);
      }
    }
    // Null for a number outside this switch, passed back unchanged by getDataBinder.
    return null;
  }

  /**
   * Entry point for a single root view. The resource id is translated to an internal number, and 0
   * means the layout is not one of these, so the method returns null. For a known layout the view
   * must carry a tag. The helper chosen by the internal number then builds the binding, or throws
   * when the tag does not match. Each successful call creates a fresh binding object; nothing is
   * cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The parameter is copied into a local, which the next line overwrites with the lookup result.
    // From there on internalId holds the internal number, not the resource id.
    int internalId = layoutId;
    // SparseIntArray.get returns 0 for a key that was never put, and 0 is not one of the internal
    // numbers, which start at 1. For example, R.layout.fragment_cart yields 29, while the resource
    // id of a layout without a binding here yields 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Only a positive number is one of this mapper's layouts. For 0 the tag is never read and the
    // method goes straight to returning null, so an untagged view from an unrelated layout does
    // not throw here.
    if (internalId > 0) {
      // The root view's tag is read once and passed down, so the helpers compare the same object
      // that was null-checked here.
      final Object tag = view.getTag();
      // Checked before dispatch, so an untagged view fails with this message rather than reaching
      // a helper. There, null would fail the string comparison and produce an
      // IllegalArgumentException ending in Received: null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (internalId - 1) / 50;
      // Worked numbers: 29 gives 28 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 100
      // gives 99 / 50 = 1, 101 gives 100 / 50 = 2, and 130 gives 129 / 50 = 2. Without the
      // subtraction, 50 would land on index 1 and 100 on index 2, whose switches have no case for
      // them and would return null.
      switch(methodIndex) {
        // Each case returns whatever its helper returns, and an IllegalArgumentException thrown by
        // a helper passes out of getDataBinder unchanged.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Index 1 covers numbers 51 to 100, for example fragment_profile at 77, where 76 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Index 2 covers numbers 101 to 130, the last thirty layouts in name order.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for a resource id absent from INTERNAL_LAYOUT_ID_LOOKUP. An index above 2 would also
    // end here, but the current maximum number, 130, cannot produce one.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. Null or empty input returns
   * null at once. For a layout this mapper knows, the first view must carry a tag or a
   * RuntimeException is thrown. Even with a tag the method returns null, since no layout here has
   * a case in this overload. For an unknown layout it returns null without looking at the views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that views[0] below cannot throw
    // NullPointerException or ArrayIndexOutOfBoundsException. A zero-length array returns null
    // even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same translation as in the single-view overload: resource id to internal number, or 0 when
    // the layout is not in the table.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId > 0) {
      // Only the first view's tag is inspected; the later elements of the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw above.
    return null;
  }

  /**
   * Reverse of the binding path, from a root view's tag string to the layout resource id. A null
   * tag and an unknown tag both give 0, so callers cannot tell the two apart from the result.
   * Feeding the result to getDataBinder closes the loop: layout/fragment_cart_0 returns
   * R.layout.fragment_cart, which INTERNAL_LAYOUT_ID_LOOKUP turns into 29, and case 29 expects
   * that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag neither reaches the map nor
    // triggers initialisation of the nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 130-entry map is built on the first non-null call rather than when this class loads. Lookup
    // uses String hashCode and equals, so the tag must match a key exactly, including letter case
    // and the _0 ending.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and a missing key returns null. The null is turned into 0 here
    // instead of being unboxed, which would throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Turns a numeric binding id into the property name stored in InnerBrLookup, for example 12 into
   * model and 34 into viewModel. Ids outside 0 to 34 have no entry, and SparseArray.get then
   * returns null, which is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this first read initialises the nested lookup class lazily. The
    // SparseArray is filled only in its static block, so repeated calls with the same id return
    // the same name.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the AndroidX data
   * binding library's base adapters mapper, so that library's bindings are available alongside the
   * ones listed here. Callers receive a mutable ArrayList, and changing it has no effect on later
   * calls because nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the other mapper has the same simple name,
    // DataBinderMapperImpl, as the class being declared, so an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table from binding ids to property names that convertBrIdToString reads. As
   * a private static nested class it is initialised only when sKeys is first read, so the table is
   * not built until a name is actually requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 35 equals the number of entries, ids 0 to 34. SparseArray finds keys by binary
     * search in a sorted array. Because the puts below go in ascending key order, each new key
     * belongs after all existing ones, and no existing entry has to move.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 maps to _all, the only name beginning with an underscore. Ids 1 to 34 follow in
      // alphabetical order of name, from adapter to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "amcDetails");
      sKeys.put(3, "category");
      sKeys.put(4, "constants");
      sKeys.put(5, "estimate");
      sKeys.put(6, "estimateItem");
      sKeys.put(7, "history");
      sKeys.put(8, "invoice");
      sKeys.put(9, "invoiceItem");
      sKeys.put(10, "itemDrawer");
      sKeys.put(11, "meter");
      sKeys.put(12, "model");
      sKeys.put(13, "net");
      sKeys.put(14, "order");
      sKeys.put(15, "orderItem");
      sKeys.put(16, "orderModel");
      sKeys.put(17, "orderOrRequest");
      sKeys.put(18, "paymentHistory");
      sKeys.put(19, "paymentMethod");
      sKeys.put(20, "paymentMode");
      sKeys.put(21, "position");
      sKeys.put(22, "product");
      sKeys.put(23, "qty");
      sKeys.put(24, "referenceNumber");
      sKeys.put(25, "service");
      sKeys.put(26, "sourceData");
      sKeys.put(27, "status");
      sKeys.put(28, "subAccount");
      sKeys.put(29, "tenant");
      sKeys.put(30, "total");
      sKeys.put(31, "user");
      sKeys.put(32, "userName");
      sKeys.put(33, "vat");
      // Highest id, 34; convertBrIdToString(35) finds no entry and returns null.
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Maps each root-view tag string back to its layout resource id for getLayoutId. Its keys are
   * the strings the switch helpers compare against, and its values are the resource ids used as
   * keys in INTERNAL_LAYOUT_ID_LOOKUP, so the three form one cycle that must stay consistent. Like
   * InnerBrLookup, it is built on first use, here on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 130 up to a table of 256 buckets. At the default load
     * factor of 0.75 the resize threshold is 192, so the 130 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each key is layout/, then the layout file name, then _0, written exactly as in the
      // matching case of the switch helpers. A difference on either side breaks the cycle.
      // getLayoutId could return a resource id whose helper then rejects the same tag, or return 0
      // for a tag the helpers accept.
      sKeys.put("layout/accessory_item_0", com.minolix.emarat.R.layout.accessory_item);
      sKeys.put("layout/activity_bulk_dashboard_0", com.minolix.emarat.R.layout.activity_bulk_dashboard);
      sKeys.put("layout/activity_change_password_0", com.minolix.emarat.R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", com.minolix.emarat.R.layout.activity_contact_us);
      sKeys.put("layout/activity_corporate_dashboard_0", com.minolix.emarat.R.layout.activity_corporate_dashboard);
      sKeys.put("layout/activity_dash_board_tenant_0", com.minolix.emarat.R.layout.activity_dash_board_tenant);
      sKeys.put("layout/activity_dashboard_0", com.minolix.emarat.R.layout.activity_dashboard);
      sKeys.put("layout/activity_edit_document_0", com.minolix.emarat.R.layout.activity_edit_document);
      sKeys.put("layout/activity_forgot_password_0", com.minolix.emarat.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_general_register_0", com.minolix.emarat.R.layout.activity_general_register);
      sKeys.put("layout/activity_login_0", com.minolix.emarat.R.layout.activity_login);
      sKeys.put("layout/activity_pre_onboarding_0", com.minolix.emarat.R.layout.activity_pre_onboarding);
      sKeys.put("layout/activity_process_payment_0", com.minolix.emarat.R.layout.activity_process_payment);
      sKeys.put("layout/activity_register_0", com.minolix.emarat.R.layout.activity_register);
      sKeys.put("layout/activity_register_service_listing_0", com.minolix.emarat.R.layout.activity_register_service_listing);
      sKeys.put("layout/activity_splash_0", com.minolix.emarat.R.layout.activity_splash);
      sKeys.put("layout/activity_static_0", com.minolix.emarat.R.layout.activity_static);
      sKeys.put("layout/activity_update_contact_0", com.minolix.emarat.R.layout.activity_update_contact);
      sKeys.put("layout/activity_update_personal_details_0", com.minolix.emarat.R.layout.activity_update_personal_details);
      sKeys.put("layout/activity_user_based_tc_0", com.minolix.emarat.R.layout.activity_user_based_tc);
      sKeys.put("layout/cylinder_size_item_0", com.minolix.emarat.R.layout.cylinder_size_item);
      sKeys.put("layout/estimate_item_0", com.minolix.emarat.R.layout.estimate_item);
      sKeys.put("layout/estimate_line_item_0", com.minolix.emarat.R.layout.estimate_line_item);
      sKeys.put("layout/fragment_amc_details_0", com.minolix.emarat.R.layout.fragment_amc_details);
      sKeys.put("layout/fragment_biometric_0", com.minolix.emarat.R.layout.fragment_biometric);
      sKeys.put("layout/fragment_breakdown_0", com.minolix.emarat.R.layout.fragment_breakdown);
      sKeys.put("layout/fragment_bulk_dashboard_0", com.minolix.emarat.R.layout.fragment_bulk_dashboard);
      sKeys.put("layout/fragment_cancel_reason_dialog_0", com.minolix.emarat.R.layout.fragment_cancel_reason_dialog);
      sKeys.put("layout/fragment_cart_0", com.minolix.emarat.R.layout.fragment_cart);
      sKeys.put("layout/fragment_cash_on_delivery_0", com.minolix.emarat.R.layout.fragment_cash_on_delivery);
      sKeys.put("layout/fragment_category_0", com.minolix.emarat.R.layout.fragment_category);
      sKeys.put("layout/fragment_cc_tc_0", com.minolix.emarat.R.layout.fragment_cc_tc);
      sKeys.put("layout/fragment_change_mpin_0", com.minolix.emarat.R.layout.fragment_change_mpin);
      sKeys.put("layout/fragment_cheque_0", com.minolix.emarat.R.layout.fragment_cheque);
      sKeys.put("layout/fragment_company_detail_business_0", com.minolix.emarat.R.layout.fragment_company_detail_business);
      sKeys.put("layout/fragment_contact_us_0", com.minolix.emarat.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_corporate_dashboard_0", com.minolix.emarat.R.layout.fragment_corporate_dashboard);
      sKeys.put("layout/fragment_create_sub_account_0", com.minolix.emarat.R.layout.fragment_create_sub_account);
      sKeys.put("layout/fragment_creditcard_0", com.minolix.emarat.R.layout.fragment_creditcard);
      sKeys.put("layout/fragment_creditcard_order_0", com.minolix.emarat.R.layout.fragment_creditcard_order);
      sKeys.put("layout/fragment_cvv_dialog_fragment_0", com.minolix.emarat.R.layout.fragment_cvv_dialog_fragment);
      sKeys.put("layout/fragment_delete_account_0", com.minolix.emarat.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_edit_document_business_0", com.minolix.emarat.R.layout.fragment_edit_document_business);
      sKeys.put("layout/fragment_edit_sub_account_0", com.minolix.emarat.R.layout.fragment_edit_sub_account);
      sKeys.put("layout/fragment_estimate_details_0", com.minolix.emarat.R.layout.fragment_estimate_details);
      sKeys.put("layout/fragment_estimates_0", com.minolix.emarat.R.layout.fragment_estimates);
      sKeys.put("layout/fragment_fitout_0", com.minolix.emarat.R.layout.fragment_fitout);
      sKeys.put("layout/fragment_forgot_password_0", com.minolix.emarat.R.layout.fragment_forgot_password);
      // Both key and value keep the split p_i_n spelling of the resource name, matching the
      // expected tag in case LAYOUT_FRAGMENTFORGOTPASSWORDPIN of the first helper.
      sKeys.put("layout/fragment_forgot_password_p_i_n_0", com.minolix.emarat.R.layout.fragment_forgot_password_p_i_n);
      sKeys.put("layout/fragment_forgot_password_success_0", com.minolix.emarat.R.layout.fragment_forgot_password_success);
      sKeys.put("layout/fragment_general_dashboard_0", com.minolix.emarat.R.layout.fragment_general_dashboard);
      sKeys.put("layout/fragment_gereral_register_verify_pin_0", com.minolix.emarat.R.layout.fragment_gereral_register_verify_pin);
      sKeys.put("layout/fragment_intro_slider_0", com.minolix.emarat.R.layout.fragment_intro_slider);
      sKeys.put("layout/fragment_invoice_details_0", com.minolix.emarat.R.layout.fragment_invoice_details);
      sKeys.put("layout/fragment_invoices_0", com.minolix.emarat.R.layout.fragment_invoices);
      sKeys.put("layout/fragment_maintenance_history_0", com.minolix.emarat.R.layout.fragment_maintenance_history);
      sKeys.put("layout/fragment_maintenance_request_dialog_0", com.minolix.emarat.R.layout.fragment_maintenance_request_dialog);
      sKeys.put("layout/fragment_meter_details_0", com.minolix.emarat.R.layout.fragment_meter_details);
      sKeys.put("layout/fragment_meter_listing_0", com.minolix.emarat.R.layout.fragment_meter_listing);
      sKeys.put("layout/fragment_move_out_details_0", com.minolix.emarat.R.layout.fragment_move_out_details);
      sKeys.put("layout/fragment_moveout_0", com.minolix.emarat.R.layout.fragment_moveout);
      sKeys.put("layout/fragment_mpin_0", com.minolix.emarat.R.layout.fragment_mpin);
      sKeys.put("layout/fragment_multiple_tenant_0", com.minolix.emarat.R.layout.fragment_multiple_tenant);
      sKeys.put("layout/fragment_new_meter_0", com.minolix.emarat.R.layout.fragment_new_meter);
      sKeys.put("layout/fragment_orders_request_0", com.minolix.emarat.R.layout.fragment_orders_request);
      sKeys.put("layout/fragment_orders_request_details_0", com.minolix.emarat.R.layout.fragment_orders_request_details);
      sKeys.put("layout/fragment_payment_0", com.minolix.emarat.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_details_0", com.minolix.emarat.R.layout.fragment_payment_details);
      sKeys.put("layout/fragment_payment_graph_0", com.minolix.emarat.R.layout.fragment_payment_graph);
      sKeys.put("layout/fragment_payment_history_0", com.minolix.emarat.R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_payment_order_status_0", com.minolix.emarat.R.layout.fragment_payment_order_status);
      sKeys.put("layout/fragment_payment_status_0", com.minolix.emarat.R.layout.fragment_payment_status);
      sKeys.put("layout/fragment_personal_detail_general_register_0", com.minolix.emarat.R.layout.fragment_personal_detail_general_register);
      sKeys.put("layout/fragment_personal_detail_resident_0", com.minolix.emarat.R.layout.fragment_personal_detail_resident);
      sKeys.put("layout/fragment_product_0", com.minolix.emarat.R.layout.fragment_product);
      sKeys.put("layout/fragment_product_details_dialog_0", com.minolix.emarat.R.layout.fragment_product_details_dialog);
      sKeys.put("layout/fragment_profile_0", com.minolix.emarat.R.layout.fragment_profile);
      sKeys.put("layout/fragment_rebate_0", com.minolix.emarat.R.layout.fragment_rebate);
      sKeys.put("layout/fragment_register_info_0", com.minolix.emarat.R.layout.fragment_register_info);
      sKeys.put("layout/fragment_registeration_success_0", com.minolix.emarat.R.layout.fragment_registeration_success);
      sKeys.put("layout/fragment_request_cylinder_0", com.minolix.emarat.R.layout.fragment_request_cylinder);
      sKeys.put("layout/fragment_resident_dashboard_0", com.minolix.emarat.R.layout.fragment_resident_dashboard);
      sKeys.put("layout/fragment_review_business_0", com.minolix.emarat.R.layout.fragment_review_business);
      sKeys.put("layout/fragment_review_resident_0", com.minolix.emarat.R.layout.fragment_review_resident);
      sKeys.put("layout/fragment_saved_card_0", com.minolix.emarat.R.layout.fragment_saved_card);
      sKeys.put("layout/fragment_select_area_0", com.minolix.emarat.R.layout.fragment_select_area);
      sKeys.put("layout/fragment_service_confirmation_0", com.minolix.emarat.R.layout.fragment_service_confirmation);
      sKeys.put("layout/fragment_service_listing_0", com.minolix.emarat.R.layout.fragment_service_listing);
      sKeys.put("layout/fragment_settings_0", com.minolix.emarat.R.layout.fragment_settings);
      sKeys.put("layout/fragment_static_page_0", com.minolix.emarat.R.layout.fragment_static_page);
      sKeys.put("layout/fragment_sub_accounts_0", com.minolix.emarat.R.layout.fragment_sub_accounts);
      sKeys.put("layout/fragment_tandc_dialog_0", com.minolix.emarat.R.layout.fragment_tandc_dialog);
      sKeys.put("layout/fragment_tech_support_dialog_0", com.minolix.emarat.R.layout.fragment_tech_support_dialog);
      sKeys.put("layout/fragment_tenant_listing_0", com.minolix.emarat.R.layout.fragment_tenant_listing);
      sKeys.put("layout/fragment_terms_and_conditions_0", com.minolix.emarat.R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_track_delivery_maps_0", com.minolix.emarat.R.layout.fragment_track_delivery_maps);
      sKeys.put("layout/fragment_two_buttons_alert_dialog_0", com.minolix.emarat.R.layout.fragment_two_buttons_alert_dialog);
      sKeys.put("layout/fragment_update_password_0", com.minolix.emarat.R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_sub_account_0", com.minolix.emarat.R.layout.fragment_update_sub_account);
      sKeys.put("layout/fragment_upload_document_business_0", com.minolix.emarat.R.layout.fragment_upload_document_business);
      sKeys.put("layout/fragment_upload_document_resident_0", com.minolix.emarat.R.layout.fragment_upload_document_resident);
      sKeys.put("layout/fragment_upload_file_chooser_alert_dialog_0", com.minolix.emarat.R.layout.fragment_upload_file_chooser_alert_dialog);
      sKeys.put("layout/invoice_item_0", com.minolix.emarat.R.layout.invoice_item);
      sKeys.put("layout/invoice_line_item_0", com.minolix.emarat.R.layout.invoice_line_item);
      sKeys.put("layout/item_cart_0", com.minolix.emarat.R.layout.item_cart);
      sKeys.put("layout/item_category_0", com.minolix.emarat.R.layout.item_category);
      sKeys.put("layout/item_drawer_0", com.minolix.emarat.R.layout.item_drawer);
      sKeys.put("layout/item_drawer_child_0", com.minolix.emarat.R.layout.item_drawer_child);
      sKeys.put("layout/item_product_0", com.minolix.emarat.R.layout.item_product);
      sKeys.put("layout/item_saved_card_0", com.minolix.emarat.R.layout.item_saved_card);
      sKeys.put("layout/last_payments_item_0", com.minolix.emarat.R.layout.last_payments_item);
      sKeys.put("layout/latest_bill_item_0", com.minolix.emarat.R.layout.latest_bill_item);
      sKeys.put("layout/latest_order_item_0", com.minolix.emarat.R.layout.latest_order_item);
      sKeys.put("layout/m_history_item_0", com.minolix.emarat.R.layout.m_history_item);
      sKeys.put("layout/meter_item_0", com.minolix.emarat.R.layout.meter_item);
      sKeys.put("layout/multiple_tenant_item_0", com.minolix.emarat.R.layout.multiple_tenant_item);
      sKeys.put("layout/order_item_0", com.minolix.emarat.R.layout.order_item);
      sKeys.put("layout/order_or_request_item_0", com.minolix.emarat.R.layout.order_or_request_item);
      sKeys.put("layout/payment_history_item_0", com.minolix.emarat.R.layout.payment_history_item);
      sKeys.put("layout/payment_invoice_item_0", com.minolix.emarat.R.layout.payment_invoice_item);
      sKeys.put("layout/payment_item_0", com.minolix.emarat.R.layout.payment_item);
      sKeys.put("layout/payment_option_item_0", com.minolix.emarat.R.layout.payment_option_item);
      sKeys.put("layout/rebate_item_0", com.minolix.emarat.R.layout.rebate_item);
      sKeys.put("layout/refund_payment_mode_item_0", com.minolix.emarat.R.layout.refund_payment_mode_item);
      sKeys.put("layout/register_service_item_0", com.minolix.emarat.R.layout.register_service_item);
      sKeys.put("layout/register_side_menu_0", com.minolix.emarat.R.layout.register_side_menu);
      sKeys.put("layout/service_item_0", com.minolix.emarat.R.layout.service_item);
      sKeys.put("layout/sub_account_item_0", com.minolix.emarat.R.layout.sub_account_item);
      sKeys.put("layout/tenant_item_0", com.minolix.emarat.R.layout.tenant_item);
      // Last of the 130 entries, one per internal layout number. A duplicate key would replace the
      // earlier value, leaving fewer than 130 entries and that tag pointing at whichever layout
      // was put last.
      sKeys.put("layout/upload_document_item_0", com.minolix.emarat.R.layout.upload_document_item);
    }
  }
}
