/*
 * Runs a card payment for a list of bills: it first asks the view model for a transaction
 * reference, then opens a gateway session and takes the card from a typed form, a saved-card token
 * or Google Pay. Each source fills the session through ApiController and GatewayAPI. Typed and
 * saved cards then pass 3-D Secure authentication before completeSession, while Google Pay goes
 * straight to it. The outcome is reported through viewmodel.updatePayment, and a successful reply
 * hands the bills and reference to the host's CreditCardHandler. The callbacks share the session,
 * order, transaction and 3-D Secure ids held in fragment fields, so each step relies on the one
 * before it having stored them.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.Gson
import com.sylatix.gateway.android.sdk.AuthenticationCallback
import com.sylatix.gateway.android.sdk.AuthenticationHandler
import com.sylatix.gateway.android.sdk.AuthenticationRecommendation
import com.sylatix.gateway.android.sdk.AuthenticationResponse
import com.sylatix.gateway.android.sdk.GatewayAPI
import com.sylatix.gateway.android.sdk.GatewayCallback
import com.sylatix.gateway.android.sdk.GatewayMap
import com.sylatix.gateway.android.sdk.GooglePayCallback
import com.sylatix.gateway.android.sdk.GooglePayHandler
import com.sylatix.gateway.android.sdk.Session
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCreditcardBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.CreditCardHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreditCardViewModel
import com.minolix.emaratphase2.modules.paymentgateway.ApiController
import com.minolix.emaratphase2.modules.paymentgateway.Config
import com.minolix.emaratphase2.utilities.CardPaymentStatus
import com.minolix.emaratphase2.utilities.CardType
import com.minolix.emaratphase2.utilities.CardUtils
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TransactionType
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.repository.remote.ApiClient

import java.util.Arrays
import java.util.Calendar
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Needs a host activity that is a DashBoardTenantActivity implementing CreditCardHandler; onResume
 * and initView cast to it and throw ClassCastException otherwise.
 */
class CreditCardFragment : BaseFragment() {

    //************************************ Global Variables**************************************//
    private lateinit var binding: FragmentCreditcardBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this); it makes the reference and
     * payment-update requests and reports both through apiStatus.
     */
    private lateinit var viewmodel: CreditCardViewModel
    /**
     * Set in initView from the host activity; it receives the final success call once the payment
     * update is accepted.
     */
    private lateinit var creditCardHandler: CreditCardHandler

    /**
     * Shared singleton; initView sets its merchant URL and auth token, and the create, update,
     * complete and save-card calls here go through it.
     */
    var apiController = ApiController.getInstance()
    /**
     * Built in collectCardInfo for the production Google Pay environment; it stays null until
     * then, and isReadyToPay and googlePayButtonClicked skip their calls while it is null.
     */
    var paymentsClient: PaymentsClient? = null
    /**
     * One instance reused for the name, month, year and cvv fields, so each edit re-checks the
     * submit button.
     */
    var textChangeListener: TextChangeListener = TextChangeListener()
    /**
     * Passed to GooglePayHandler.handleActivityResult so Google Pay results come back to
     * GooglePayCallBack.
     */
    var googlePayCallback: GooglePayCallBack = GooglePayCallBack()
    /**
     * Receives the 3-D Secure result of the authentication started in check3dsEnrollment.
     */
    var initiateAuthCallBack: InitiateAuthCallBack = InitiateAuthCallBack()
    /**
     * Built in CreateSessionCallback.onSuccess and cleared when the gateway update fails;
     * showAlert checks it for null to decide whether a failure closes the screen.
     */
    var session: Session? = null
    /**
     * Google Pay token stored by handleCardResponse; it is sent in the GPAY session update and
     * again to completeSession.
     */
    private var googleToken: String? = null
    /**
     * Copied from totalAmount and CURRENCY in collectCardInfo and read when getTransactionInfo
     * builds the Google Pay total.
     */
    var googlePayTxnAmount: String? = null
    var googlePayTxnCurrency: String? = null
    var apiVersion: String? = null
    /**
     * Replaced by each create and update session reply and passed to completeSession.
     */
    var sessionId: String? = null
    /**
     * orderId and transactionId are regenerated on every createSession, so a retried session gets
     * fresh ids.
     */
    var orderId: String? = null
    var transactionId: String? = null
    /**
     * Generated either in check3dsEnrollment or, for Google Pay, in UpdateSessionCallback just
     * before processPayment.
     */
    var threeDSecureId: String? = null
    /**
     * Chooses between 3-D Secure and a direct charge in UpdateSessionCallback, and picks the
     * card-number source and error text in CompleteSessionCallback.
     */
    var isGooglePay: Boolean = false
    /**
     * Non-null means a saved card: CreateSessionCallback skips the form and sends it as
     * sourceOfFunds.token, and a failed alert then leaves the screen.
     */
    private var cardToken: String? = null
    /**
     * Security code of the saved card, taken from the arguments; it is used together with
     * cardToken in the SAVECARD update.
     */
    private var cvv: String? = null
    var cardName: String? = null
    /**
     * These card fields are stored by updateSession(...) and read later by
     * UpdateSessionApiCallback, because the gateway update that uses them runs inside that
     * callback after the server replies.
     */
    var cardNumber: String? = null
    var cardExpiryM: String? = null
    var cardExpiryY: String? = null
    var cardCvv: String? = null
    /**
     * Bills being paid; their invoice ids build the reference request, and their net amounts are
     * summed in updatePaymentDetails.
     */
    private var bills: ArrayList<Bill>? = null
    /**
     * Amount string sent to the gateway. It stays "1.00" only when the fragment has no arguments;
     * otherwise onCreate overwrites it, e.g. an amount of 150.5 becomes "150.5" and a missing
     * amount becomes "0.0".
     */
    private var totalAmount: String = "1.00"
    /**
     * Time of the last accepted submit tap, for the one-second guard in continueButtonClicked.
     */
    private var mLastClickTime: Long = 0
    /**
     * Transaction reference from the server; it must be non-null by the time
     * UPDATE_PAYMENT_SUCCESS reaches creditCardHandler.
     */
    private var refNo:String? = null
    /**
     * Tenant id from preferences; while it is 0, neither the reference request nor the payment
     * update is sent.
     */
    private var userID = 0
    /**
     * Payment method id; the reference request is only sent when it is non-null, and it is
     * reported as paymentMethodId.
     */
    private var paymentID : Int? = null
    /**
     * Single progress dialog slot; each showProgress call replaces it, and most reply paths
     * dismiss it.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Supplies the merchant ids used for the gateway setup, the Google Pay tokenization and
     * merchantInfo.
     */
    private var allowedPaymentMethod: AllowedPaymentMethod? = null
    /**
     * Toggled by btnCard; updateCardView shows the card form while it is true.
     */
    private var isCardVisible = false // Track button visibility state
    /**
     * Last four digits of a saved card; preferred over the typed number when a non-Google Pay
     * payment is reported.
     */
    private var last4Digits: String? = null

    //****************************************** Override methods**************************************//


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when payment_id is absent, so paymentID is non-null whenever
        // arguments exist; getDouble falls back to 0.0 in the same way.
        arguments?.let {
            bills = it.getParcelableArrayList("bills")
            paymentID = it.getInt("payment_id")
            totalAmount = it.getDouble("amount", 0.0).toString()
            cardToken = it.getString("token")
            cvv = it.getString("cvv")
            allowedPaymentMethod = it.getParcelable("paymentMethod")
            last4Digits = it.getString("last4Digits")


        }
        Log.d(CCTCDialogFragment.TAG, "onCreate: CreditCardFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditcardBinding.inflate(inflater)
        // The view model is scoped to this fragment, so it and its reference survive configuration
        // changes.
        viewmodel = ViewModelProvider(this).get(CreditCardViewModel::class.java)
        // Setting the lifecycle owner lets the layout's LiveData bindings on viewModel update.
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onResume() {
        // Sets the host's title on every resume, so it is restored when the user comes back from
        // another screen.
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.card_payment),
            true,
            false,
            false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Must run after onCreateView has set binding; it wires the inputs and starts the chain of
     * calls that ends in a gateway session.
     */
    private fun initView() = binding.run {

        // The ApiController URL and token have to be in place before createSession runs later in
        // this chain.
        apiController.merchantServerUrl = Config.MERCHANT_URL.getValue(requireContext())
        apiController.authToken = requireContext().getValue("token")

        creditCardHandler = (requireActivity() as DashBoardTenantActivity) as CreditCardHandler
        userID = requireActivity().getIntValue("tenantId")


        // Moves focus from month to year to cvv once each holds two digits; the cvv watcher only
        // re-checks the submit button.
        expiryMonth.addTextChangedListener(GenericTextWatcher(expiryMonth, expiryYear))
        expiryYear.addTextChangedListener(GenericTextWatcher(expiryYear, cvv))
        cvv.addTextChangedListener(GenericTextWatcher(cvv, null))

        // Opens the terms PDF in any app that can view it; if no viewer exists the exception is
        // dropped and the tap does nothing.
        agree.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(ApiClient.baseUrl + "Resources/CCTermsandCond/CCTandC.pdf")
                    )
                )
            } catch (exception: Exception) {
            }
        }

        // Starts the flow only when online: the reply to the reference request, seen by the
        // observer below, triggers the gateway setup.
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            getReferenceNo()
        } else {
            showInfoDialog(getString(R.string.no_internet)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
        }
        // The fragment's view is the owner here, so this observer goes away with the view.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            // Dismisses the progress dialog on every status, including ones the branches below do
            // not handle.
            custProgressDialog?.dismissWithAnimation()
            // A true status with a parsed reference stores it in the view model and opens the
            // gateway; a true status without a reference does nothing further.
            if (it.statusEnum == StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS) {
                val response =
                    JsonManager.getInstance().getResponse(it.data.toString())
                if (response?.status == true) {
                    refNo = JsonManager.getInstance()
                        .getTransactionRefNo(it.data.toString())
                    if (refNo != null) {
                        // Publishes the reference through the view model before the gateway
                        // session starts.
                        viewmodel.get_refNo().postValue(refNo)
                        initPaymentGateway()
                    }
                } else {
                    if (response?.message != null) {
                            showErrorDialog(
                                response.message!!
                            ) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }


                    }
                }
            } else if (it.statusEnum == StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR) {
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog(getString(R.string.api_not_working_error)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
            } else if (it.statusEnum == StatusEnum.UPDATE_PAYMENT_SUCCESS) {
                val response =
                    JsonManager.getInstance().getResponse(it.data.toString())
                if (response?.status == true) {
                    // Final step: the server has recorded the payment, so the host gets code 1
                    // with the bills and the reference; both must be non-null here or !! throws.
                    creditCardHandler.onCreditCardSubmit(1, bills!!, refNo!!)
                } else {
                    if (response?.message != null) {
                        showInfoDialog(response.message!!) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
                    }
                }
            } else if (it.statusEnum == StatusEnum.UPDATE_PAYMENT_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
            }
        }

        btnCard.setOnClickListener {
            // Each tap flips between showing and hiding the card form, submit button and save-card
            // row.
            isCardVisible = !isCardVisible // Toggle visibility state
            updateCardView()
        }
    }

    override fun onPause() {
        // Dismisses the dialog when paused so it does not outlive the visible screen; the next
        // step that needs one creates a new dialog.
        super.onPause()
        if (custProgressDialog != null)
            custProgressDialog!!.dismissWithAnimation()
    }

    private fun updateCardView() = binding.run {
        if (isCardVisible) {
            llCard.makeVisible()
            submitButton.makeVisible()
            llSaveCard.visibility = View.VISIBLE
        } else {
            llCard.makeGone()
            submitButton.makeGone()
            llSaveCard.visibility = View.GONE
        }
    }

    /**
     * Runs only after a reference number arrives; the gateway SDK is given the merchant id and
     * name before the session is requested in the same call.
     */
    private fun initPaymentGateway() {
        val application = requireActivity().application
        viewmodel.initiatePaymentGateway(
            application,
            allowedPaymentMethod?.merchantId,
            allowedPaymentMethod?.name
        )
        createSession()
    }

    fun showResult(iconId: Int, messageId: Int) {
        // Public so callbacks can end a step with the progress dialog dismissed and an alert
        // shown.
        custProgressDialog?.dismissWithAnimation()
        showAlert(iconId, getString(messageId))
    }

    private fun showAlert(iconId: Int, msg: String) {
        val alertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
            .setTitleText(getString(R.string.info))
            .setContentText(msg)
            .setConfirmText(getString(R.string.ok_str))
            .setConfirmClickListener {
                it.dismissWithAnimation()
                // A failed alert closes the screen only for a saved card (cardToken set) or after
                // a gateway update failure has cleared session; a typed card with a live session
                // keeps the user on the form to try again.
                if (iconId == R.drawable.failed && (cardToken != null || session == null))
                    requireActivity().onBackPressed()
            }
            .setCustomImage(ContextCompat.getDrawable(requireContext(), iconId))
        alertDialog.setCancelable(false)
        alertDialog.show()

        //..........................apply custom font................
        try {
            val fontROboto_regular =
                ResourcesCompat.getFont(requireContext(), R.font.karbon_medium)
            val fontROboto_Bold =
                ResourcesCompat.getFont(requireContext(), R.font.karbon_semibold)

            val confirmButton =
                alertDialog.findViewById<Button>(R.id.confirm_button)
            confirmButton.typeface = fontROboto_regular
            confirmButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.dialog_button_bg
            )
            confirmButton.isAllCaps = true
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the button text is 13sp.
            confirmButton.setTextSize(2, 13f)
            val cancelButton =
                alertDialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button)
            cancelButton.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.dialog_button_bg
            )
            cancelButton.typeface = fontROboto_regular
            cancelButton.isAllCaps = true
            cancelButton.setTextSize(2, 13f)
            val title = alertDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text)
            val yourMsg = alertDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text)
            title.typeface = fontROboto_Bold
            yourMsg.typeface = fontROboto_regular
        } catch (e: Exception) {
        }
    }

    private fun collectCardInfo(): Unit = binding.run {
        // Returns early if the fragment was detached while the session request was in flight,
        // since binding and requireActivity need an attached fragment.
        if (!isAdded) {
            return
        }

        llMain.visibility = View.VISIBLE
        custProgressDialog?.dismissWithAnimation()

        // Snapshot read by getTransactionInfo when the Google Pay sheet is built.
        this@CreditCardFragment.googlePayTxnAmount = totalAmount
        this@CreditCardFragment.googlePayTxnCurrency = CURRENCY

        nameOnCard.requestFocus()
        nameOnCard.addTextChangedListener(textChangeListener)
        // Inserts a space after each group of four digits. first and second hold the current and
        // previous lengths, so a space is added only while the text grows: typing the fourth digit
        // turns "4111" into "4111 ", and the same happens at lengths 9 and 14, giving 19
        // characters for 16 digits. Deleting back to "4111" leaves first below second, so no space
        // is re-added.
        cardnumber.addTextChangedListener(object : TextWatcher {
            var first = 0
            var second = 0
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                second = first
                first = editable?.length ?: 0
                if ((editable?.length == 4 || editable?.length == 9 || editable?.length == 14) && first > second) {
                    // Appending re-enters this watcher with length 5, which is not a trigger
                    // length, so exactly one space is added.
                    cardnumber.text?.append(" ")
                    cardnumber.setSelection(cardnumber.text!!.length)
                }
                enableContinueButton()
            }
        })
        expiryMonth.addTextChangedListener(textChangeListener)
        expiryYear.addTextChangedListener(textChangeListener)
        cvv.addTextChangedListener(textChangeListener)

        submitButton.setOnClickListener {
            continueButtonClicked()
        }

        // The Google Pay client is created only while attached, because it needs an Activity.
        if (isAdded) {
            val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()
            paymentsClient = Wallet.getPaymentsClient(
                requireActivity(),
                walletOptions
            )
        }

        googlePayButton.root.setOnClickListener { googlePayButtonClicked() }

        // Confirm that the Google Pay APIs are available
        isReadyToPay()
    }

    /**
     * Validates the expiry and the terms checkbox, then packs the card fields into an Intent and
     * hands it to handleCardResponse, the same entry point Google Pay results use.
     */
    private fun continueButtonClicked(): Unit = binding.run {
        // preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        val name = nameOnCard.text.toString()
        // Spaces added by the formatter are stripped, e.g. "4111 1111 1111 1111" becomes 16
        // digits.
        val cardNumber = cardnumber.text.toString().replace(" ", "")
        val expiryM = expiryMonth.text.toString()
        val expiryY = expiryYear.text.toString()
        val securityCode = cvv.text.toString()

        val currentCalendar = Calendar.getInstance()
        // YEAR % 100 keeps the two digits the form takes, e.g. a year ending in 31 gives 31, and
        // Calendar.MONTH counts from 0, so adding 1 matches the typed month.
        val currentYear = currentCalendar[Calendar.YEAR] % 100 // Remove the century prefix
        val currentMonth = currentCalendar[Calendar.MONTH] + 1 // Month is 0 based, input is 1 based
        // toInt needs digits only and throws on anything else; the submit button is enabled only
        // when month and year are non-empty.
        if (expiryMonth.text.toString().toInt() in 1..12) {
            val expiryYearInt = expiryY.toInt()
            if (expiryYearInt < currentYear) {
                showInfoDialog("Enter a valid expiry year.") { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
                return
            }
            // A card is accepted through the end of its expiry month: in the current year, a month
            // equal to the current one passes and an earlier one fails.
            if (expiryYearInt == currentYear && expiryMonth.text.toString().toInt() < currentMonth) {
                showInfoDialog("Enter a valid expiry month.") { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
                return
            }
            if (checkbox.isChecked) {
                // The progress dialog opened here is dismissed by the later gateway callbacks.
                custProgressDialog = requireContext().showProgress()

                val data = Intent()
                // The description carries the masked number, e.g. twelve stars followed by the
                // last four digits.
                data.putExtra("com.minolix.emarat.EXTRA_CARD_DESCRIPTION", maskCardNumber(cardNumber))
                data.putExtra("com.minolix.emarat.EXTRA_CARD_NAME", name)
                data.putExtra("com.minolix.emarat.EXTRA_CARD_NUMBER", cardNumber)
                data.putExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_MONTH", expiryM)
                data.putExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_YEAR", expiryY)
                data.putExtra("com.minolix.emarat.EXTRA_CARD_CVC", securityCode)
                // Calls the result handler directly with REQUEST_CARD_INFO and RESULT_OK instead
                // of going through an activity result.
                handleCardResponse(REQUEST_CARD_INFO, RESULT_OK, data)
            } else {
                showInfoDialog(getString(R.string.terms_and_condition_validation)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
            }
        } else {
            showInfoDialog("Enter a valid expiry month.") { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
        }
    }

    /**
     * Routes a card result: a payment token marks a Google Pay payment and triggers the GPAY
     * session update, otherwise the typed fields go to the NEWCARD update. A non-OK result shows
     * the card-info-not-collected alert. GooglePayHandler looks at the result first and ends the
     * call when it reports it as handled.
     */
    private fun handleCardResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        if (GooglePayHandler.handleActivityResult(requestCode, resultCode, data, googlePayCallback))
            return // handled by Google Pay handler
        if (requestCode == REQUEST_CARD_INFO) {
            if (resultCode == RESULT_OK) {
                // data must be non-null when resultCode is RESULT_OK; both callers in this class
                // pass an Intent.
                val googleToken = data!!.getStringExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN")
                val description = data.getStringExtra("com.minolix.emarat.EXTRA_CARD_DESCRIPTION")
                if (googleToken != null) {
                    // Google Pay returned a token
                    isGooglePay = true
                    data.getStringExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN")?.let { this.googleToken = it }
                    updateSession()
                } else {
                    // Manual Card entry returned details
                    isGooglePay = false
                    updateSession(
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_NAME"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_NUMBER"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_MONTH"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_YEAR"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_CVC")
                    )
                }
            } else {
                showResult(
                    R.drawable.failed,
                    R.string.pay_error_card_info_not_collected
                )
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e("Inside====>>","Activity result")
        // GooglePayHandler turns a Google Pay result into a GooglePayCallBack call;
        // REQUEST_CARD_INFO results choose the GPAY or NEWCARD update by whether a payment token
        // is present, and other request codes go to the superclass.
        if (GooglePayHandler.handleActivityResult(requestCode, resultCode, data, googlePayCallback)) return
        if (requestCode == REQUEST_CARD_INFO) {
            if (resultCode == RESULT_OK) {
                val googleToken = data!!.getStringExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN")
                val description = data.getStringExtra("com.minolix.emarat.EXTRA_CARD_DESCRIPTION")
                if (googleToken != null) {
                    // Google Pay returned a token
                    isGooglePay = true
                    data.getStringExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN")?.let { googleToken.let { it } }
                    updateSession()
                } else {
                    // Manual Card entry returned details
                    Log.e("Inside===>>","Card")
                    isGooglePay = false
                    updateSession(
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_NAME"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_NUMBER"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_MONTH"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_YEAR"),
                        data.getStringExtra("com.minolix.emarat.EXTRA_CARD_CVC")
                    )
                }
            } else {
                showResult(
                    R.drawable.failed,
                    R.string.pay_error_card_info_not_collected
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Starts 3-D Secure for typed and saved cards after the gateway accepted the session update.
     * The id is the first group of a random UUID, which is the eight hex characters before its
     * first hyphen. Any exception, including a null session reaching !!, is shown as a toast, and
     * the flow stops there.
     */
    private fun check3dsEnrollment() {
        try {
            threeDSecureId = UUID.randomUUID().toString()
            threeDSecureId = threeDSecureId!!.substring(0, threeDSecureId!!.indexOf('-'))
            val authentication = GatewayMap()
            // The reply goes to InitiateAuthCallBack, which chooses between processPayment and a
            // new session.
            AuthenticationHandler.authenticate(
                requireActivity(),
                session!!,
                threeDSecureId!!,
                authentication,
                initiateAuthCallBack
            )
        } catch (e: Exception) {
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun updateSession(name: String?, number: String?, month: String?, year: String?, cvv: String?) {
        // The typed card is kept in fields because the gateway update that sends it runs later in
        // UpdateSessionApiCallback.
        cardName = name
        cardNumber = number
        cardExpiryM = month
        cardExpiryY = year
        cardCvv = cvv
        // The TransactionType passed here comes back in UpdateSessionApiCallback and selects which
        // source-of-funds keys are filled.
        apiController.updateSession(UpdateSessionApiCallback(), sessionId, orderId, totalAmount, TransactionType.NEWCARD)
    }

    private fun updateSession() {
        // Google Pay variant; the token has already been stored in googleToken by
        // handleCardResponse.
        apiController.updateSession(UpdateSessionApiCallback(), sessionId, orderId, totalAmount, TransactionType.GPAY)
    }

    private fun updateSessionWithToken() {
        // Saved-card variant, reached from CreateSessionCallback when cardToken is set, without
        // showing the form.
        apiController.updateSession(UpdateSessionApiCallback(), sessionId, orderId, totalAmount, TransactionType.SAVECARD)
    }

    fun processPayment() {
        // Final charge: sends the ids gathered by the earlier steps plus the Google Pay flag and
        // token, and CompleteSessionCallback handles the reply; threeDSecureId has to be set
        // beforehand by check3dsEnrollment or UpdateSessionCallback.
        apiController.completeSession(
            sessionId,
            orderId,
            transactionId,
            totalAmount,
            CURRENCY,
            threeDSecureId,
            isGooglePay,
            googleToken,
            CompleteSessionCallback()
        )
    }

    // Google pay
    private fun googlePayButtonClicked() {
        // Opens the Google Pay sheet only after the terms are accepted; its result comes back
        // through GooglePayHandler.handleActivityResult to GooglePayCallBack.
        if (binding.checkbox.isChecked) {
            try {
                val request =
                    PaymentDataRequest.fromJson(getPaymentDataRequest().toString())
                if (paymentsClient != null) {
                    GooglePayHandler.requestData(
                        requireActivity(), paymentsClient, request
                    )
                }
            } catch (e: JSONException) {
                Toast.makeText(
                    requireContext(), "Could not request payment data", Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            showInfoDialog(getString(R.string.terms_and_condition_validation)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
        }
    }

    private fun maskCardNumber(fullNumber: String): String {
        // Replaces all but the last four characters with '*': "4111111111111111" gives twelve
        // stars followed by "1111". Inputs of four or fewer characters come back unchanged,
        // because maskLength is clamped to 0.
        val maskLength = (fullNumber.length - 4).coerceAtLeast(0)
        val maskedPart =
            CharArray(maskLength) // Excluding last 4 digits
        Arrays.fill(maskedPart, '*')
        val lastFourDigits =
            fullNumber.substring(maskLength)
        return String(maskedPart) + lastFourDigits
    }

    /**
     * Full Google Pay request: the base version fields plus the card method with tokenization, the
     * transaction total and the merchant identity.
     */
    @Throws(JSONException::class)
    fun getPaymentDataRequest(): JSONObject? {
        return getBaseRequest()
            ?.put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod()))
            ?.put("transactionInfo", getTransactionInfo())
            ?.put("merchantInfo", getMerchantInfo())
    }

    /**
     * Extends the base card method with the tokenization spec; the readiness check uses the base
     * method without it.
     */
    @Throws(JSONException::class)
    fun getCardPaymentMethod(): JSONObject? {
        return getBaseCardPaymentMethod()
            ?.put("tokenizationSpecification", getTokenizationSpecification())
    }

    @Throws(JSONException::class)
    fun getTokenizationSpecification(): JSONObject {
        return JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            // Check with your payment gateway on the parameters to pass.
            .put(
                "parameters",
                JSONObject()
                    .put("gateway", "mpgs")
                    .put("gatewayMerchantId", allowedPaymentMethod?.merchantId)
            )
    }

    @Throws(JSONException::class)
    fun getTransactionInfo(): JSONObject {
        return JSONObject()
            .put("totalPrice", googlePayTxnAmount)
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", COUNTRY)
            .put("currencyCode", googlePayTxnCurrency)
    }

    @Throws(JSONException::class)
    fun getMerchantInfo(): JSONObject {
        return JSONObject()
            .put("merchantName", allowedPaymentMethod?.gPayMerchantName)
            .put("merchantId", allowedPaymentMethod?.gPayMerchantId)
    }

    /**
     * Shows the Google Pay button and its separator only when the client reports that the user can
     * pay; an ApiException or a JSON error leaves them as they were and shows a toast.
     */
    private fun isReadyToPay() {
        try {
            val request = IsReadyToPayRequest.fromJson(getIsReadyToPayRequest().toString())
            val task = paymentsClient?.isReadyToPay(request)

            task?.addOnCompleteListener { task1: Task<Boolean> ->
                try {
                    val result = task1.getResult(
                        ApiException::class.java
                    )
                    // Show Google as payment option.
                    if (result) {
                        binding.orSeparator.visibility = View.VISIBLE
                        binding.googlePayButton.root.visibility = View.VISIBLE
                    } else {
                        binding.orSeparator.visibility = View.GONE
                        binding.googlePayButton.root.visibility = View.GONE
                    }

                } catch (e: ApiException) {
                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: JSONException) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }

    @Throws(JSONException::class)
    fun getIsReadyToPayRequest(): JSONObject? {
        // The readiness check needs only the base card method, without tokenization or amounts.
        return getBaseRequest()?.put(
            "allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod())
        )
    }

    @Throws(JSONException::class)
    fun getBaseRequest(): JSONObject? {
        // Google Pay API version 2.0, shared by both requests.
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    /**
     * Card method listing the accepted auth methods and networks; both the readiness and the
     * payment request start from it.
     */
    @Throws(JSONException::class)
    fun getBaseCardPaymentMethod(): JSONObject? {
        return JSONObject()
            .put("type", "CARD")
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", allowedCardAuthMethods)
                    .put("allowedCardNetworks", allowedCardNetworks)
            )
    }

    /**
     * Built fresh on each read, so every request gets its own array.
     */
    private val allowedCardAuthMethods: JSONArray
        get() = JSONArray()
            .put("CRYPTOGRAM_3DS")
            .put("PAN_ONLY")

    /**
     * Card networks offered in the Google Pay sheet, also rebuilt on each read.
     */
    private val allowedCardNetworks: JSONArray
        get() = JSONArray()
            .put("AMEX")
            .put("DISCOVER")
            .put("MASTERCARD")
            .put("VISA")

    //****************************************** Custom  methods**************************************//


    private fun createSession() = binding.run {
        // Disables submit until enableContinueButton sees a complete form again. Then it makes
        // fresh order and transaction ids, each the eight characters before the first hyphen of a
        // random UUID, so a retry after failed authentication does not reuse them, and asks
        // ApiController for a session, answered in CreateSessionCallback.
        submitButton.isEnabled = false
        submitButton.alpha = 0.2f
        orderId = UUID.randomUUID().toString()
        orderId = orderId?.substring(0, orderId!!.indexOf('-') )
        transactionId = UUID.randomUUID().toString()
        transactionId =
            transactionId!!.substring(0, transactionId!!.indexOf('-') )
        custProgressDialog = requireContext().showProgress()
        apiController.createSession(CreateSessionCallback())
    }

    private fun getReferenceNo(){
        // Sends the invoice ids as a JSON array, e.g. two bills give a two-element array of their
        // invoice ids, to get a transaction reference for this payment method; the reply reaches
        // the apiStatus observer.
        var billJson: JSONArray? = JSONArray();
        try {
            bills.let { it?.forEach {
                billJson?.put(it.invoiceId)
                it.invoiceNetAmount!!.toDouble()
            } }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // A null bill list still yields an empty array "[]" here.
        val body = billJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Nothing is sent when paymentID is null or userID is 0.
        paymentID?.let {
            if (userID != 0)
                viewmodel.generateTransactionDetails(userID,
                    it, body)
        }
    }

    //************************************ Inner Classes**********************************************//

    inner class TextChangeListener : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Re-checks the submit button on every edit of the fields this listener is attached
            // to.
            enableContinueButton()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    // GooglePay callback
    inner class GooglePayCallBack : GooglePayCallback {
        override fun onSuccess(paymentData: JSONObject) {
            // The description is only logged; the whole payment data then goes to returnCardInfo,
            // which extracts the token.
            try {
                Log.d(
                    "GooglePayCallback", "ReceivedPaymentData: " + paymentData.getJSONObject(
                        "paymentMethodData"
                    ).getString("description")
                )
            } catch (e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            }
            returnCardInfo(paymentData)
        }

        override fun onCancelled() {
            // Cancelling the sheet only shows a toast, and the card form stays available.
            Log.d("GooglePayCallback", "Cancelled")
            Toast.makeText(context, "Payment Canceled", Toast.LENGTH_LONG).show()
        }

        override fun onError(status: Status) {
            Log.d("GooglePayCallback", "Error")
            Toast.makeText(
                requireContext(),
                "Google Pay Error " + status.statusMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // GooglePay payment method call back
    fun returnCardInfo(paymentData: JSONObject) {
        // Converts Google Pay data into the same Intent extras a typed card uses, reading
        // paymentMethodData.tokenizationData.token; any missing key sends RESULT_CANCELED instead,
        // which shows the card-info-not-collected alert.
        val data = Intent()
        val googleDescription: String?
        var googleToken: String?
        try {
            val paymentMethodData =
                paymentData.getJSONObject("paymentMethodData")
            googleDescription = paymentMethodData.getString("description")
            googleToken = paymentMethodData
                .getJSONObject("tokenizationData")
                .getString("token")
            data.putExtra("com.minolix.emarat.EXTRA_CARD_DESCRIPTION", googleDescription)
            data.putExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN", googleToken)
            handleCardResponse(REQUEST_CARD_INFO, RESULT_OK, data)
        } catch (e: Exception) {
            handleCardResponse(REQUEST_CARD_INFO, RESULT_CANCELED, data)
        }
    }

    /**
     * PROCEED goes straight to the charge. Otherwise an error with a message shows a failed alert
     * and stops; without one, a typed-card payment gets a new session and a re-checked submit
     * button, and DO_NOT_PROCEED also shows a toast.
     */
    inner class InitiateAuthCallBack : AuthenticationCallback {
        override fun onComplete(response: AuthenticationResponse) {
            Log.d("AuthenticationResponse", response.toString())
            if (response.recommendation == AuthenticationRecommendation.PROCEED) {
                processPayment()
            } else {
                custProgressDialog?.dismissWithAnimation()
                if (response.error != null && response.error!!.message != null) {
                    showAlert(R.drawable.failed, getString(R.string.could_not_proceed_with_payment_authentication))
                    return
                }

                // A new session brings new order and transaction ids for the next attempt; a
                // saved-card payment does not get one here.
                if (cardToken == null) {
                    createSession()
                    enableContinueButton()
                }

                if (response.recommendation == AuthenticationRecommendation.DO_NOT_PROCEED) {
                    Toast.makeText(
                        context,
                        "Authentication don't Proceed " + response.error?.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    inner class CreateSessionCallback : ApiController.CreateSessionCallback {
        /**
         * Stores the session id and builds the Session used by GatewayAPI and 3-D Secure; orderId
         * must already be set by createSession or !! throws. Saved cards go on to the SAVECARD
         * update, others to the card form.
         */
        override fun onSuccess(mSessionId: String, mApiVersion: String) {
            Log.i("CreateSessionTask", "Session established")
            sessionId = mSessionId
            session =
                Session(sessionId!!, totalAmount, CURRENCY, "75", orderId!!)
            apiVersion = mApiVersion
            if (cardToken != null) {
                updateSessionWithToken()
            } else {
                collectCardInfo()
            }
        }

        override fun onError(throwable: Throwable) {
            // A detached fragment skips the alert, since showResult needs a context.
            if (!isAdded) return
            Log.e("CreditCardFragment", throwable.message, throwable)
            showResult(
                R.drawable.failed,
                R.string.pay_error_unable_to_create_session
            )
        }
    }

    /**
     * Fills a GatewayMap with dotted source-of-funds keys for the type echoed back by
     * ApiController and sends it to the gateway, where UpdateSessionCallback handles the reply;
     * session must be non-null by this point.
     */
    inner class UpdateSessionApiCallback : ApiController.UpdateSessionCallBack {
        override fun onSuccess(
            mSessionId: String, mApiVersion: String, type: TransactionType
        ) {
            Log.i("UpdateSessionApiCallback", "Session established")
            sessionId = mSessionId
            val sessionUpdate = GatewayMap()
            when (type) {
                TransactionType.NEWCARD -> sessionUpdate.set(
                    "sourceOfFunds.provided.card.nameOnCard",
                    cardName
                )
                    .set("sourceOfFunds.provided.card.number", cardNumber)
                    .set("sourceOfFunds.provided.card.securityCode", cardCvv)
                    .set("sourceOfFunds.provided.card.expiry.month", cardExpiryM)
                    .set("sourceOfFunds.provided.card.expiry.year", cardExpiryY)

                // cvv here is the fragment's argument field, not the input view, because this
                // class is outside binding.run.
                TransactionType.SAVECARD -> sessionUpdate.set("sourceOfFunds.provided.card.securityCode", cvv)
                    .set("sourceOfFunds.token", cardToken)

                TransactionType.GPAY -> sessionUpdate.set(
                    "sourceOfFunds.provided.card.devicePayment.paymentToken", googleToken
                )

                else -> {}
            }
            GatewayAPI.updateSession(session!!, sessionUpdate, UpdateSessionCallback())
        }

        override fun onError(throwable: Throwable) {
            // A failure here ends the flow with an alert; the session is kept.
            Log.e("CreditCardFragment", throwable.message, throwable)
            showResult(
                R.drawable.failed,
                R.string.pay_error_unable_to_update_session
            )
        }
    }

    inner class UpdateSessionCallback : GatewayCallback {
        /**
         * Only a session.updateStatus of SUCCESS moves on: Google Pay gets a generated 3-D Secure
         * id and is charged directly, and cards go to check3dsEnrollment. Any other status does
         * nothing further here.
         */
        override fun onSuccess(response: GatewayMap) {
            Log.e("UpdateSessionCallback Session==>>", Gson().toJson(response))
            if (response["session.updateStatus"] == "SUCCESS") {
                if (isGooglePay) {
                    threeDSecureId =
                        UUID.randomUUID().toString()
                    threeDSecureId = threeDSecureId!!.substring(0, threeDSecureId!!.indexOf('-'))
                    processPayment()
                } else {
                    check3dsEnrollment()
                }
            }
        }

        override fun onError(throwable: Throwable) {
            Log.e("CreditCardFragment", throwable.message, throwable)
            showResult(
                R.drawable.failed,
                R.string.to_many_attempt
            )
            // Clearing session makes the failed alert's OK button close the screen, since
            // showAlert checks for a null session.
            session = null
        }
    }

    inner class CompleteSessionCallback : ApiController.CompleteSessionCallback {
        /**
         * The gateway accepted the charge: the card is saved if requested, the last four digits
         * are worked out, and the result is reported to the server through updatePaymentDetails.
         */
        override fun onSuccess(result: String, sessionId: String) {
            custProgressDialog?.dismissWithAnimation()
            // The card type comes from the typed number text; Mastercard and Visa are mapped, and
            // everything else is OTHERS.
            val type = CardUtils.getType(binding.cardnumber.text.toString())
            val cardType = when (type) {
                CardUtils.Cards.MASTERCARD -> {
                    CardType.MASTER
                }

                CardUtils.Cards.VISA -> {
                    CardType.VISA
                }

                else -> {
                    CardType.OTHERS
                }
            }

            // Only typed cards are saved, and only when the box is ticked; the save result is
            // ignored, so it does not affect the payment report. loginId and tenantId must be
            // non-null.
            if (binding.checkboxSaveCard.isChecked && !isGooglePay) {
                apiController.saveCardData(
                    binding.cardnumber.text.toString().replace(" ", ""),
                    binding.expiryMonth.text.toString(),
                    binding.expiryYear.text.toString(),
                    Constants.loggedInUser?.loginId?.toInt()!!,
                    Constants.loggedInUser?.tenantId!!,
                    object : ApiController.SaveCardCallback {
                        override fun onSuccess(result: String) {}

                        override fun onError(throwable: Throwable) {}
                    }
                )
            }

            // Google Pay uses the number held by ApiController; otherwise a saved card's
            // last4Digits wins over the typed field, e.g. a typed "4111 1111 1111 1234" gives
            // "1234".
            val cardNo: String? = if (isGooglePay) {
                apiController.cardNumber.takeLast(4)
            } else {
                when {
                    !last4Digits.isNullOrBlank() -> last4Digits
                    else -> binding.cardnumber.text?.toString()?.takeLast(4)
                }
            }

            // A blank value stops before the report; a null value passes and is sent as an empty
            // string.
            if (cardNo?.isBlank() == true) {
                Toast.makeText(
                    requireContext(),
                    "Card number is required",
                    Toast.LENGTH_LONG
                ).show()

                Log.d(CCTCDialogFragment.TAG, "onSuccess: Card number is required")

                return
            }


            updatePaymentDetails(
                orderID = this@CreditCardFragment.orderId ?: "",
                transactionID = this@CreditCardFragment.transactionId ?: "",
                threedSecureID = this@CreditCardFragment.threeDSecureId ?: "",
                cardType = cardType,
                status = CardPaymentStatus.SUCCESS,
                cardNo = cardNo ?: "",
            )
        }

        override fun onError(throwable: Throwable) {
            // Re-enables submit so the user can try again, and picks the Google Pay or the card
            // error text.
            custProgressDialog?.dismissWithAnimation()
            Log.e("CreditCardFragment", throwable.message, throwable)
            Toast.makeText(context, throwable.message.toString(), Toast.LENGTH_LONG).show()
            enableContinueButton()
            binding.submitButton.isEnabled = true
            if (isGooglePay) showResult(
                R.drawable.failed,
                R.string.pay_error_processing_your_payment
            ) else showResult(
                R.drawable.failed,
                R.string.pay_error_processing_card_payment
            )
        }
    }

    /**
     * Keyed by view id so one class serves all three fields; nextView is null only for cvv, whose
     * branch never touches it.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()

            when (currentView.id) { // Use currentView.id instead of comparing views directly
                R.id.expiry_month -> {
                    if (text.length == 2) {
                        nextView!!.requestFocus()
                    }
                }

                R.id.expiry_year -> {
                    if (text.length == 2) {
                        nextView!!.requestFocus()
                    }
                }

                R.id.cvv -> {
                    // Exactly three characters trigger a re-check; TextChangeListener also covers
                    // cvv once the form is shown.
                    if (text.length == 3) {
                        enableContinueButton()
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }


    fun enableContinueButton() {
        // Enabled only when all five fields have text and cvv has at least three characters, with
        // alpha 1 or 0.2 showing the state; this checks presence only, and continueButtonClicked
        // checks the expiry.
        binding.submitButton.isEnabled =
            !TextUtils.isEmpty(binding.nameOnCard.text) &&
                    !TextUtils.isEmpty(binding.cardnumber.text) &&
                    !TextUtils.isEmpty(binding.expiryMonth.text) &&
                    !TextUtils.isEmpty(binding.expiryYear.text) &&
                    !TextUtils.isEmpty(binding.cvv.text) &&
                    binding.cvv.text.toString().length >= 3

        if (binding.submitButton.isEnabled)
            binding.submitButton.alpha = 1f
        else
            binding.submitButton.alpha = 0.2f

    }

    private fun updatePaymentDetails(
        cardType: CardType,
        orderID: String,
        transactionID: String,
        threedSecureID: String,
        status: CardPaymentStatus,
        cardNo: String
    ) {
        // Returns at once when bills is null, so nothing is reported.
        val bills = this.bills ?: return
        // Recomputes the total from the bills instead of using totalAmount, e.g. net amounts 100.0
        // and 50.5 give 150.5; each invoiceNetAmount must be non-null.
        var totalAmount = 0.0
        bills.forEach {
            totalAmount += it.invoiceNetAmount!!
        }
        val bill = bills[0]
        // The payment record is sent only when the total is non-zero, the device is online and
        // userID is set; the reply reaches the apiStatus observer as UPDATE_PAYMENT_SUCCESS or
        // UPDATE_PAYMENT_ERROR.
        if (totalAmount != 0.0) {
            // PaymentParam's cardOrderId gets the order id, and cardTransactionId gets the
            // transaction id.
            val paymentParam =
                PaymentParam(
                    amount = totalAmount,
                    cardType = cardType.type,
                    cardTransactionStatus = status.status,
                    transactionRefNo = viewmodel.refNo.value,
                    paymentMethodId = paymentID,
                    cardLast4Digits = cardNo,
                    cardTransactionId = transactionID,
                    cardOrderId = orderID,
                    card3DSecureId = threedSecureID
                )
            if (isNetworkConnected()) {
                if (userID != 0){
                    custProgressDialog = requireContext().showProgress()
                    viewmodel.updatePayment(userID, paymentParam)}
            } else {
                showInfoDialog(getString(R.string.no_internet)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
            }
        }

    }
    companion object {
        /**
         * REQUEST_CARD_INFO is the request code both result handlers check; COUNTRY and CURRENCY
         * feed the Google Pay request and the gateway session.
         */
        const val REQUEST_CARD_INFO = 100
        const val COUNTRY = "AE"
        const val CURRENCY = "AED"
        /**
         * Null arguments are left out of the bundle, so onCreate sees defaults: 0 for payment_id,
         * 0.0 for amount and null for the rest. The bills list is stored even when it is null.
         */
        @JvmStatic
        fun newInstance(
            bills: ArrayList<Bill>?,
            paymentID: Int?,
            totalAmount: Double?,
            token: String? = null,
            cvv: String? = null,
            selectedItem: AllowedPaymentMethod?,
            last4Digits: String? = null
        ) =
            CreditCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("bills", bills)
                    paymentID?.let { putInt("payment_id", it) }
                    totalAmount?.let { putDouble("amount", it) }
                    token?.let { putString("token", it) }
                    cvv?.let { putString("cvv", it) }
                    last4Digits?.let { putString("last4Digits", it) }
                    selectedItem?.let { putParcelable("paymentMethod", it) }
                }
            }
    }
}
