/*
 * Runs a typed-card, saved-card or Google Pay payment through a merchant server and a gateway SDK,
 * then places the order once the payment completes. When the view is created it asks the merchant
 * server for a session. With a saved-card token from the arguments it goes straight to the gateway
 * update; otherwise it shows the card form and checks whether Google Pay can be used. Each payment
 * then follows one chain of callbacks: merchant session update, gateway session update with card,
 * token or wallet data, 3-D Secure authentication, session completion, and finally
 * updatePaymentDetails, which builds a PlaceOrderParam for OrderViewModel. The apiStatus observer
 * hands a successful order to the host activity or shows the error. The session ids, cached card
 * fields, the isGooglePay flag and the single progressDialog are shared state that these callbacks
 * read and overwrite in that order.
 */
package com.minolix.emaratphase2.modules.order.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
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
import com.minolix.emarat.databinding.FragmentCreditcardOrderBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.OrderCreditCardHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.modules.dashboard.tenant.view.CCTCDialogFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.model.param.OrderItem
import com.minolix.emaratphase2.modules.order.model.param.PlaceOrderParam
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.modules.paymentgateway.ApiController
import com.minolix.emaratphase2.modules.paymentgateway.Config
import com.minolix.emaratphase2.utilities.CardPaymentStatus
import com.minolix.emaratphase2.utilities.CardType
import com.minolix.emaratphase2.utilities.CardUtils
import com.minolix.emaratphase2.utilities.CommonMethods
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TransactionType
import com.minolix.emaratphase2.utilities.TransactionType.GPAY
import com.minolix.emaratphase2.utilities.TransactionType.NEWCARD
import com.minolix.emaratphase2.utilities.TransactionType.SAVECARD
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.repository.remote.ApiClient
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val PAYMENT_TYPE = 1

/**
 * These hold the same strings as the literal keys that onCreate and newInstance use to read and
 * write the bundle, so a renamed key must change in both of those places.
 */
private const val ARG_AMOUNT = "amount"
private const val ARG_PAYMENT_METHOD = "paymentMethod"
private const val ARG_TOKEN = "token"
private const val ARG_LAST_4_DIGITS = "last4Digits"
private const val ARG_PAYMENT_ID = "payment_id"
private const val ARG_CVV = "cvv"
private const val ARG_PRODUCTS = "products"

/**
 * The host must be DashBoardTenantActivity. onResume and initView cast the activity to it, and it
 * also receives the finished order through OrderCreditCardHandler.
 */
class CreditCardOrderFragment : BaseFragment() {

    /**
     * Scoped to this fragment. The factory takes the repository from the application object, so
     * the app's Application class must be MyApplication for the cast to succeed.
     */
    private val viewModel: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private lateinit var binding: FragmentCreditcardOrderBinding
    private var products: ArrayList<Product>? = null
    private var paymentID: Int? = null
    private var cardToken: String? = null
    private var cvv: String? = null
    private var last4Digits: String? = null
    /**
     * Replaced in onCreate whenever arguments exist. getDouble(...).toString() turns 25.5 into
     * "25.5" and 100.0 into "100.0", and a missing amount becomes "0.0". The merchant server, the
     * Session and the Google Pay total all receive this string.
     */
    private var amount: String = "1.00"
    private lateinit var creditCardHandler: OrderCreditCardHandler
    /**
     * A single slot for whichever progress dialog is current. Each showProgress call replaces the
     * reference, so later dismiss calls reach only the newest dialog.
     */
    private var progressDialog: SweetAlertDialog? = null
    private var userID = 0
    private var allowedPaymentMethod: AllowedPaymentMethod? = null

    /**
     * Built in CreateSessionCallback and cleared by UpdateSessionCallback.onError. While it is
     * null, both 3-D Secure steps and the gateway update in UpdateSessionApiCallback do nothing,
     * and OK on a failure alert sends the user back.
     */
    var session: Session? = null
    /**
     * Needs the merchant URL and auth token that initView sets before createSession issues the
     * first request.
     */
    private var apiController: ApiController? = ApiController.getInstance()
    private var apiVersion: String? = null
    /**
     * Set from the merchant server's create and update responses, and sent with every later update
     * and with completeSession.
     */
    private var sessionId: String? = null // Session Id

    /**
     * Filled by the five-argument updateSession and read by the NEWCARD branch of
     * UpdateSessionApiCallback once the merchant server answers.
     */
    private var cardName: String? = null
    private var cardNumber: String? = null
    private var cardExpiryM: String? = null
    private var cardExpiryY: String? = null
    private var cardCvv: String? = null

    /**
     * Regenerated by each createSession call, so a retried session gets fresh order and
     * transaction ids. Both ids also go into the placed order's payment record.
     */
    private var orderId: String? = null // Order id
    private var transactionId: String? = null // Transaction id
    /**
     * A new value is generated before each authentication attempt. It is later passed to
     * completeSession and stored with the payment.
     */
    private var threeDSecureId: String? = null // 3dsecure id
    private var isCardVisible: Boolean = false
    /**
     * Chosen in handleCardResponse by whether a payment token came back. It picks the 3-D Secure
     * callback, skips card saving, decides where the last four digits come from and selects which
     * error text a completion failure shows.
     */
    private var isGooglePay: Boolean = false

    /**
     * Each callback object is created once with the fragment and reused for every attempt.
     */
    private val initiateAuthCallBack = InitiateAuthCallBack()
    private val initiateAuthCallBackGPay = InitiateAuthCallBackGooglePay()
    private val googlePayCallback = GooglePayCallBack()
    /**
     * Set in the Google Pay branch of handleCardResponse; read by the GPAY gateway update and by
     * completeSession.
     */
    private var googleToken: String? = null
    /**
     * Set by collectCardInfo, the same method that wires the Google Pay button, so
     * getTransactionInfo already sees these values when a Google Pay request is built.
     */
    private var googlePayTxnAmount: String? = null
    private var googlePayTxnCurrency: String? = null

    /**
     * Created in collectCardInfo. Until then the ?. calls in isReadyToPay and
     * googlePayButtonClicked do nothing.
     */
    private var googlePaymentsClient: PaymentsClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to defaults: payment_id reads as 0, amount as 0.0, and the
        // strings and parcelables as null. A non-null token later selects the saved-card path in
        // CreateSessionCallback.
        arguments?.let {
            products = it.getParcelableArrayList("products")
            paymentID = it.getInt("payment_id")
            amount = it.getDouble("amount", 0.0).toString()
            cardToken = it.getString("token")
            cvv = it.getString("cvv")
            last4Digits = it.getString("last4Digits")
            allowedPaymentMethod = it.getParcelable("paymentMethod")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned here, so anything touching it must run after
        // onCreateView.
        binding = FragmentCreditcardOrderBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Sets the card payment title on every resume. The cast throws if the host is not
     * DashBoardTenantActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.card_payment), true, false, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Both settings must be in place before initPaymentGateway calls createSession at the end
        // of this method, because that is the first merchant-server request.
        apiController?.setMerchantServerUrl(Config.MERCHANT_URL.getValue(requireContext()));
        apiController?.setAuthToken(requireContext().getValue("token"))

        // The host activity receives the successful order through onCreditCardOrderSubmit in the
        // apiStatus observer.
        creditCardHandler = requireActivity() as DashBoardTenantActivity
        userID = requireActivity().getIntValue("tenantId")
        binding.agree.setOnClickListener {
            try {
                // Opens the terms document from the API base URL in whatever app handles
                // ACTION_VIEW. When no app can, startActivity throws and the toast is shown
                // instead.
                val url = ApiClient.baseUrl + "Resources/CCTermsandCond/CCTandC.pdf"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "No application found to open the terms", Toast.LENGTH_SHORT).show()
            }
        }

        // The observer is tied to the fragment's view lifecycle. Every status
        // first dismisses the progress dialog.
        viewModel.apiStatus.observe(viewLifecycleOwner) {
            if (progressDialog != null) progressDialog?.dismissWithAnimation()
            // A success status still carries the server's own verdict. With status true and both
            // message and products present, the host is told through onCreditCardOrderSubmit. With
            // status false the message is shown, and with a null message nothing more happens.
            if (it.statusEnum == StatusEnum.PLACE_ORDER_SUCCESS) {
                val response = JsonManager.getInstance().getResponse(it.data.toString())
                if (response.status == true) {
                    response.message?.let { message ->
                        products?.let { listProduct ->
                            creditCardHandler.onCreditCardOrderSubmit(
                                1,
                                listProduct,
                                message
                            )
                        }
                    }
                } else {
                    response.message?.let { message ->
                        showInfoDialog(message) {
                            it.dismissWithAnimation()
                        }
                    }
                }

            } else if (it.statusEnum == StatusEnum.PLACE_ORDER_ERROR) {
                // Transport failures show a generic error. Statuses other than these two only
                // dismiss the progress dialog.
                val errorMessage = getString(R.string.api_not_working_error)
                showInfoDialog(errorMessage) {
                    it.dismissWithAnimation()
                }
            }
        }

        // Each tap flips the flag and shows or hides the card form, submit button and save-card
        // row together.
        binding.btnCard.setOnClickListener {
            this.isCardVisible = !this.isCardVisible
            updateCardView()
        }

        initPaymentGateway()
    }

    private fun updateCardView() {
        if (isCardVisible) {
            binding.llCard.makeVisible()
            binding.submitButton.makeVisible()
            binding.llSaveCard.makeVisible()
        } else {
            binding.llCard.makeGone()
            binding.submitButton.makeGone()
            binding.llSaveCard.makeGone()
        }
    }

    /**
     * The view model is given the merchant id, which may be null, before the merchant session is
     * requested.
     */
    private fun initPaymentGateway() {
        viewModel.initiatePaymentGateway(
            requireActivity().application,
            allowedPaymentMethod?.merchantId
        )
        createSession()
    }

    /**
     * Called at start-up and again when 3-D Secure ends without an error on a typed card. The
     * submit button stays disabled until enableContinueButton re-checks the fields. The progress
     * dialog stays up until collectCardInfo or a failure dismisses it.
     */
    private fun createSession() {
        binding.submitButton.isEnabled = false
        binding.submitButton.alpha = 0.2f
        // Generate a unique order id
        orderId = UUID.randomUUID().toString().let { it.substring(0, it.indexOf('-')) }
        // Generate a unique transaction id
        transactionId = UUID.randomUUID().toString().let { it.substring(0, it.indexOf('-')) }

        progressDialog = requireContext().showProgress()

        // call the merchant server to create a new session
        apiController?.createSession(CreateSessionCallback())
    }

    /**
     * Runs only from CreateSessionCallback, when no saved-card token was passed. It reveals the
     * form, ends the session progress dialog and records the amount and currency that the Google
     * Pay request will use. It then wires the inputs, the submit button and the Google Pay client.
     */
    private fun collectCardInfo() {
        binding.llMain.visibility = View.VISIBLE
        progressDialog?.dismissWithAnimation()
        googlePayTxnAmount = amount
        googlePayTxnCurrency = CURRENCY
        binding.nameOnCard.requestFocus()

        binding.cardnumber.addTextChangedListener(object : TextWatcher {
            // first holds the current length and second the previous one, so the watcher can tell
            // typing from deleting.
            private var first: Int = 0
            private var second: Int = 0
            override fun afterTextChanged(editable: Editable?) {
                second = first
                first = editable?.length ?: 0
                // Adds a space after each group of four digits while the text grows. Typing the
                // fourth digit gives length 4 with first 4 > second 3, so "1234" becomes "1234 ".
                // The same happens at 9 and 14, giving "1234 5678 9012 3456". Deleting back to
                // those lengths adds nothing, because first is then smaller than second.
                if ((editable?.length == 4 || editable?.length == 9 || editable?.length == 14) && first > second) {
                    // The append fires this watcher again with length 5. That matches no group
                    // boundary, so the nesting stops after one level, and the cursor is then moved
                    // to the end.
                    binding.cardnumber.text?.append(" ")
                    binding.cardnumber.setSelection(binding.cardnumber.text!!.length)
                }
                // The submit button is re-checked on every card-number change.
                enableContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Focus moves from month to year to CVV once each expiry part holds two characters. The
        // CVV watcher has no next view and only re-checks the submit button.
        binding.expiryMonth.addTextChangedListener(
            GenericTextWatcher(
                binding.expiryMonth,
                binding.expiryYear
            )
        )
        binding.expiryYear.addTextChangedListener(GenericTextWatcher(binding.expiryYear, binding.cvv))
        binding.cvv.addTextChangedListener(GenericTextWatcher(binding.cvv, null))

        binding.submitButton.setOnClickListener {
            continueButtonClicked()
        }

        // Production environment, so Google Pay returns real payment tokens for the gateway.
        val googlePayEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION
        val googlePayOptions = Wallet.WalletOptions.Builder().setEnvironment(
            googlePayEnvironment
        ).build()
        googlePaymentsClient =
            Wallet.getPaymentsClient(requireActivity(), googlePayOptions) // Google Payment Client

        // isReadyToPay, called next, shows or hides this button and its separator.
        binding.googlePayButton.root.setOnClickListener { googlePayButtonClicked() };
        isReadyToPay()
    }

    /**
     * Validation runs in this order: expiry month range, expiry year not past, month not past
     * within the current year, terms box ticked, then a card number of at least four digits. The
     * first failure shows a dialog and stops. Success hands the card fields to handleCardResponse.
     */
    private fun continueButtonClicked() {
        if (!CommonMethods.isClickable()) {
            return
        }

        val nameOnCard = binding.nameOnCard.text.toString()
        val cardNumber: String = binding.cardnumber.text.toString().replace(" ", "")
        val expiryMonth = binding.expiryMonth.text.toString()
        val expiryYear = binding.expiryYear.text.toString()
        val cvvCode = binding.cvv.text.toString()

        val calendar = Calendar.getInstance()
        // Reduced to two digits to match the two-digit expiry entry. An entered "07" parses to 7,
        // so both sides compare as plain numbers.
        val currentYear = calendar.get(Calendar.YEAR) % 100
        // Calendar.MONTH is zero-based, the entered month is not
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        // Months outside 1..12 are rejected, so "00" and "13" both fail here.
        if (expiryMonth.toInt() < 1 || expiryMonth.toInt() > 12) {
            showInfoDialog("Enter a valid expiry month.") {
                it.dismissWithAnimation()
            }
            return
        }

        // A past year is rejected outright. Within the current year only a month earlier than this
        // one is rejected, so a card expiring this month is accepted: with the current month 6, an
        // expiry of 05 this year fails and 06 passes.
        if (expiryYear.toInt() < currentYear) {
            showInfoDialog("Enter a valid expiry year.") {
                it.dismissWithAnimation()
            }
            return
        } else if (expiryYear.toInt() == currentYear) {
            if (expiryMonth.toInt() < currentMonth) {
                showInfoDialog("Enter a valid expiry month.") {
                    it.dismissWithAnimation()
                }
                return
            }
        }

        // checkbox is the terms agreement. Without it the user sees the terms message and no card
        // data leaves the form.
        if (binding.checkbox.isChecked) {
            if (cardNumber.length < 4) {
                showInfoDialog("Enter a valid card number.") {
                    it.dismissWithAnimation()
                }
                return
            }
            // Stays up through the session update, 3-D Secure and completion, until a callback
            // dismisses it.
            progressDialog = requireContext().showProgress()
            // No activity is launched. The Intent only carries the fields into handleCardResponse,
            // the same entry point the Google Pay result uses, with RESULT_OK and no payment token
            // so that the card branch runs.
            val intent = Intent()
            // maskCardNumber needs at least 4 digits, which the check above ensures. The value is
            // the number with spaces already removed.
            intent.putExtra("com.minolix.emarat.EXTRA_CARD_DESCRIPTION", maskCardNumber(cardNumber))
            intent.putExtra("com.minolix.emarat.EXTRA_CARD_NAME", nameOnCard)
            intent.putExtra("com.minolix.emarat.EXTRA_CARD_NUMBER", cardNumber)
            intent.putExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_MONTH", expiryMonth)
            intent.putExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_YEAR", expiryYear)
            intent.putExtra("com.minolix.emarat.EXTRA_CARD_CVC", cvvCode)
            handleCardResponse(REQUEST_CARD_INFO, Activity.RESULT_OK, intent)
        } else {
            showInfoDialog(getString(R.string.terms_and_condition_validation)) {
                it.dismissWithAnimation()
            }
        }
    }

    /**
     * Handles only REQUEST_CARD_INFO. A payment token in the extras selects the Google Pay update;
     * otherwise the card extras go to the five-argument updateSession, reusing the session from
     * createSession. Any other result code shows the card-info failure alert.
     */
    private fun handleCardResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CARD_INFO -> {
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    // user collected card info
                    val googleToken = data?.getStringExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN")
                    if (googleToken != null) {
                        this.isGooglePay = true
                        this.googleToken = googleToken
                        updateSession()
                    } else {
                        this.isGooglePay = false
                        // reusing the Session created earlier
                        updateSession(
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_NAME"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_NUMBER"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_MONTH"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_YEAR"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_CVC")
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
    }

    /**
     * Passes Google Pay results to the gateway SDK first, then handles card info results.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When GooglePayHandler.handleActivityResult returns true, the result is treated as
        // consumed and nothing else runs.
        if (GooglePayHandler.handleActivityResult(
                requestCode,
                resultCode,
                data,
                googlePayCallback
            )
        ) {
            return
        }
        when (requestCode) {
            REQUEST_CARD_INFO -> {
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    // user collected card info
                    val googleToken = data?.getStringExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN")

                    if (googleToken != null) {
                        this.isGooglePay = true
                        updateSession()
                    } else {
                        Log.e("Inside===>>", "Card")
                        this.isGooglePay = false
                        // reusing the Session created earlier
                        updateSession(
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_NAME"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_NUMBER"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_MONTH"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_EXPIRY_YEAR"),
                            data?.getStringExtra("com.minolix.emarat.EXTRA_CARD_CVC")
                        )
                    }
                } else {
                    showResult(
                        R.drawable.failed,
                        R.string.pay_error_card_info_not_collected
                    )
                }
                // Results for REQUEST_CARD_INFO stop here; every other request code goes to the
                // superclass.
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A fresh 3-D Secure id is made for each attempt, and no extra authentication data is sent. If
     * session is null nothing is started, so no callback arrives and the progress dialog stays on
     * screen.
     */
    private fun check3dsEnrollment() {
        // Generate a unique 3dsId
        threeDSecureId = UUID.randomUUID().toString().let { it.substring(0, it.indexOf('-')) }

        val authenticationData = GatewayMap()

        if (session != null) {
            AuthenticationHandler.authenticate(
                requireActivity(),
                session!!,
                threeDSecureId!!,
                authenticationData,
                initiateAuthCallBack
            )
        }
    }

    /**
     * Sends a Google Pay token straight to the gateway, without the merchant-server update.
     * getJSONObject and getString throw JSONException when
     * paymentMethodData.tokenizationData.token is absent. session must already be set by
     * CreateSessionCallback, or the !! throws. The outcome arrives in UpdateSessionCallback, which
     * uses the current isGooglePay flag to pick the 3-D Secure path.
     */
    @Throws(JSONException::class)
    fun handleGooglePayData(paymentData: JSONObject) {
        // extract the token from the payment data
        val token = paymentData
            .getJSONObject("paymentMethodData")
            .getJSONObject("tokenizationData")
            .getString("token")

        val gatewayMap = GatewayMap().set(
            "sourceOfFunds.provided.card.devicePayment.paymentToken",
            token
        )

        GatewayAPI.updateSession(session!!, gatewayMap, UpdateSessionCallback())
    }

    /**
     * Works like check3dsEnrollment but reports to initiateAuthCallBackGPay, which handles each
     * recommendation differently.
     */
    private fun check3dsEnrollmentGooglePay() {
        // Generate a unique 3dsId
        threeDSecureId = UUID.randomUUID().toString().let { it.substring(0, it.indexOf('-')) }

        val authenticationData = GatewayMap()

        if (session != null) {
            AuthenticationHandler.authenticate(
                requireActivity(),
                session!!,
                threeDSecureId!!,
                authenticationData,
                initiateAuthCallBackGPay
            )
        }
        Log.d(CCTCDialogFragment.TAG, "check3dsEnrollmentGooglePay: " + session)
    }

    /**
     * The card data is cached first because it reaches the gateway only after the merchant server
     * confirms the NEWCARD update in UpdateSessionApiCallback.
     */
    private fun updateSession(
        cardName: String?,
        cardNumber: String?,
        cardExpiryM: String?,
        cardExpiryY: String?,
        cardCvv: String?
    ) {
        // Save the user data
        this.cardName = cardName
        this.cardNumber = cardNumber
        this.cardExpiryM = cardExpiryM
        this.cardExpiryY = cardExpiryY
        this.cardCvv = cardCvv

        apiController?.updateSession(UpdateSessionApiCallback(), sessionId, orderId, amount, NEWCARD)
    }

    /**
     * Saved-card variant. UpdateSessionApiCallback then sends the token and CVV taken from the
     * arguments instead of typed fields.
     */
    private fun updateSessionWithToken() {
        apiController?.updateSession(UpdateSessionApiCallback(), sessionId, orderId, amount, SAVECARD)
    }

    /**
     * Google Pay variant. The gateway update then carries googleToken as the device payment token.
     */
    private fun updateSession() {
        apiController?.updateSession(UpdateSessionApiCallback(), sessionId, orderId, amount, GPAY)
    }

    /**
     * Final step after 3-D Secure. It re-shows the progress dialog when attached and asks the
     * merchant server to complete the session with every id gathered so far. For Google Pay the
     * wallet token travels too, and the outcome lands in CompleteSessionCallback.
     */
    fun processPayment() {
        if (isAdded) progressDialog?.show()
        apiController?.completeSession(
            sessionId,
            orderId,
            transactionId,
            amount,
            CURRENCY,
            threeDSecureId,
            isGooglePay,
            googleToken,
            CompleteSessionCallback()
        )
    }

    /**
     * Does nothing when the fragment is detached, because getString and the dialog need a context.
     */
    fun showResult(iconId: Int, messageId: Int) {
        if (isAdded) {
            progressDialog?.dismissWithAnimation()
            val message = getString(messageId)
            showAlert(iconId, message)
        }
    }

    private fun showAlert(iconId: Int, msg: String) {
        val dlg = SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
            .setTitleText(getString(R.string.info))
            .setContentText(msg)
            .setConfirmText(getString(R.string.ok_str))
            .setConfirmClickListener {
                it.dismissWithAnimation()
                // After a failure, OK sends the user back when paying with a saved card or when no
                // session exists. In the typed-card flow with a live session, the user stays on
                // the form to try again.
                if (iconId == R.drawable.failed) if (cardToken != null || session == null) requireActivity().onBackPressed()
            }.setCustomImage(ContextCompat.getDrawable(requireContext(), iconId))
        dlg.setCancelable(false)
        dlg.show()

        // The styling is posted so it runs after show() has built the dialog's views. The try
        // covers only the posting; the runnable itself runs later, outside it.
        try {
            Handler(Looper.getMainLooper()).post {
                val typeFaceRegular =
                    ResourcesCompat.getFont(requireContext(), R.font.karbon_medium)
                val typeFaceSemiBold =
                    ResourcesCompat.getFont(requireContext(), R.font.karbon_semibold)
                val buttonPositive =
                    dlg.findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button)
                buttonPositive?.typeface = typeFaceRegular
                buttonPositive?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dialog_button_bg)
                buttonPositive?.isAllCaps = true
                buttonPositive?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    13F
                )

                val buttonCancel =
                    dlg.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button)
                buttonCancel?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dialog_button_bg)
                buttonCancel?.typeface = typeFaceRegular
                buttonCancel?.isAllCaps = true
                buttonCancel?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    13F
                )

                val titleTextView =
                    dlg.findViewById<TextView>(com.brirara.android.R.id.title_text)
                val contentTextView =
                    dlg.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text)
                titleTextView?.typeface = typeFaceSemiBold
                contentTextView?.typeface = typeFaceRegular
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Replaces all but the last four characters with '*'
    private fun maskCardNumber(cardNumber: String): String {
        // Input shorter than four characters throws IllegalArgumentException. For "12345678" the
        // offset is 4 and the result is "****5678"; a four-digit input comes back unchanged.
        if (cardNumber.length < 4) {
            throw IllegalArgumentException("Input number is too short. It must be at least 4 characters.")
        }
        val offset = cardNumber.length - 4
        val last4 = cardNumber.substring(offset)
        val mask = CharArray(offset)
        Arrays.fill(mask, '*')
        return String(mask) + last4
    }

    /**
     * Requires the terms box to be ticked. The request JSON is parsed into a PaymentDataRequest
     * and handed, with the host activity, to the gateway SDK's Google Pay handler. The result
     * comes back through onActivityResult and googlePayCallback, and a JSON error only shows a
     * toast.
     */
    private fun googlePayButtonClicked() {
        if (binding.checkbox.isChecked) {
            try {
                // Create PaymentDataRequest object
                val request = PaymentDataRequest.fromJson(getPaymentDataRequest().toString())

                // Request the payment data
                googlePaymentsClient?.let {
                    GooglePayHandler.requestData(requireActivity(), it, request)
                }
                Log.d(CCTCDialogFragment.TAG + " Payment", "googlePayButtonClicked: " + request.toJson())
            } catch (e: JSONException) {
                val msg = "Could not request payment data"
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        } else {
            showInfoDialog(getString(R.string.terms_and_condition_validation)) {
                it.dismissWithAnimation()
            }
        }
    }

    /**
     * The full Google Pay request: base API version, one card method with tokenization,
     * transaction totals and merchant details.
     */
    @Throws(JSONException::class)
    fun getPaymentDataRequest(): JSONObject? {
        return getBaseRequest()
            ?.put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod()))
            ?.put("transactionInfo", getTransactionInfo())
            ?.put("merchantInfo", getMerchantInfo())
    }

    @Throws(JSONException::class)
    fun getCardPaymentMethod(): JSONObject? {
        return getBaseCardPaymentMethod()
            ?.put("tokenizationSpecification", getTokenizationSpecification())
    }

    /**
     * Tells Google Pay to tokenize for the gateway named in parameters, using the selected payment
     * method's merchant id. A null merchant id leaves the key out, because JSONObject.put with a
     * null value removes the mapping.
     */
    @Throws(JSONException::class)
    fun getTokenizationSpecification(): JSONObject {
        return JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject()
                .put("gateway", "mpgs")
                .put("gatewayMerchantId", allowedPaymentMethod?.merchantId))
    }

    /**
     * totalPrice is the same amount string the session uses, for example "25.5". FINAL marks it as
     * the fixed charge, and the country and currency come from the companion constants.
     */
    @Throws(JSONException::class)
    fun getTransactionInfo(): JSONObject {
        return JSONObject()
            .put("totalPrice", googlePayTxnAmount)
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", COUNTRY)
            .put("currencyCode", googlePayTxnCurrency)
    }

    /**
     * Both values come from the selected payment method. A null value drops its key, because
     * put(name, null) removes the mapping.
     */
    @Throws(JSONException::class)
    fun getMerchantInfo(): JSONObject {
        return JSONObject()
            .put("merchantName", allowedPaymentMethod?.gPayMerchantName)
            .put("merchantId", allowedPaymentMethod?.gPayMerchantId)
    }

    /**
     * Asks Google Pay whether this device can pay with the base card method. On true the Google
     * Pay button and its separator are shown, and on false they are hidden. An ApiException or a
     * JSON error leaves both as they were.
     */
    private fun isReadyToPay() {
        try {
            // Create IsReadyToPayRequest
            val request = IsReadyToPayRequest.fromJson(getIsReadyToPayRequest().toString())
            val readyToPayTask =
                googlePaymentsClient?.isReadyToPay(request)
            readyToPayTask?.addOnCompleteListener {
                try {
                    val result = it.getResult(ApiException::class.java)
                    if (result!!) {
                        // The Google Pay button will be shown
                        binding.orSeparator.visibility = View.VISIBLE
                        binding.googlePayButton.root.visibility = View.VISIBLE
                    } else {
                        // The Google Pay button won't be shown
                        Log.e(CCTCDialogFragment.TAG, "isReadyToPay: $result$readyToPayTask")
                        binding.orSeparator.visibility = View.GONE
                        binding.googlePayButton.root.visibility = View.GONE
                    }
                } catch (e: ApiException) {
                    Log.e(CCTCDialogFragment.TAG, "isReadyToPay: " + e.message)
                }
            }
        } catch (ignored: JSONException) {
        }
    }

    /**
     * The readiness check uses the card method without the tokenization block, which only the
     * actual payment request carries.
     */
    @Throws(JSONException::class)
    fun getIsReadyToPayRequest(): JSONObject? {
        return getBaseRequest()
            ?.put(
                "allowedPaymentMethods", JSONArray()
                    .put(getBaseCardPaymentMethod())
            )
    }

    @Throws(JSONException::class)
    fun getBaseRequest(): JSONObject? {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    /**
     * The card method shared by the readiness check and the payment request. It allows both
     * PAN-only cards and 3-D Secure cryptogram cards on the four networks listed below.
     */
    @Throws(JSONException::class)
    fun getBaseCardPaymentMethod(): JSONObject? {
        return JSONObject()
            .put("type", "CARD")
            .put(
                "parameters", JSONObject()
                    .put(
                        "allowedAuthMethods", getAllowedCardAuthMethods()
                    )
                    .put("allowedCardNetworks", getAllowedCardNetworks())
            )
    }

    private fun getAllowedCardAuthMethods(): JSONArray {
        return JSONArray()
            .put("PAN_ONLY")
            .put("CRYPTOGRAM_3DS")
    }

    private fun getAllowedCardNetworks(): JSONArray {
        return JSONArray()
            .put("AMEX")
            .put("DISCOVER")
            .put("MASTERCARD")
            .put("VISA")
    }

    /**
     * The button is enabled only when name, number, both expiry fields and CVV are non-empty and
     * the CVV has at least three characters, so a CVV of "12" keeps it disabled at 0.2 alpha. It
     * is re-run from the card-number and CVV watchers, after a completion error and after a new
     * session in InitiateAuthCallBack.
     */
    fun enableContinueButton() {
        binding.submitButton.isEnabled = !TextUtils.isEmpty(binding.nameOnCard.text)
                && !TextUtils.isEmpty(binding.cardnumber.text)
                && !TextUtils.isEmpty(binding.expiryMonth.text)
                && !TextUtils.isEmpty(binding.expiryYear.text)
                && !TextUtils.isEmpty(binding.cvv.text)
                && binding.cvv.text.toString().length >= 3
        binding.submitButton.alpha = if (binding.submitButton.isEnabled) 1.0f else 0.2f
    }

    /**
     * Converts Google Pay data into the same Intent shape as the card form, adding the payment
     * token, and feeds it to handleCardResponse. If the description or token is missing, the
     * cancelled result shows the card-info failure alert.
     */
    fun returnCardInfo(paymentData: JSONObject) {
        val intent = Intent()

        try {
            val paymentMethodData = paymentData.getJSONObject("paymentMethodData")
            val description = paymentMethodData.getString("description")
            val token = paymentMethodData
                .getJSONObject("tokenizationData")
                .getString("token")
            intent.putExtra("com.minolix.emarat.EXTRA_CARD_DESCRIPTION", description)
            intent.putExtra("com.minolix.emarat.EXTRA_PAYMENT_TOKEN", token)
            handleCardResponse(REQUEST_CARD_INFO, AppCompatActivity.RESULT_OK, intent)
        } catch (e: Exception) {
            handleCardResponse(REQUEST_CARD_INFO, AppCompatActivity.RESULT_CANCELED, intent)
        }
    }

    /**
     * Moves focus to the next field once an expiry field holds two characters,
     * and re-checks the submit button on every CVV change.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                // Any change that leaves exactly two characters moves focus, including deleting
                // from three down to two.
                R.id.expiry_month -> if (text.length == 2) {
                    nextView?.requestFocus()
                }
                R.id.expiry_year -> if (text.length == 2) {
                    nextView?.requestFocus()
                }
                // The CVV watcher re-checks the submit button on every change.
                R.id.cvv -> {
                    enableContinueButton()
                }
            }
        }
    }

    /**
     * Handles 3-D Secure for typed and saved cards. PROCEED completes the payment. Otherwise, if
     * the fragment is still attached, an error gives a failure alert. A refusal without an error
     * restarts with a new session for typed cards, and with a saved card only dismisses the
     * dialog.
     */
    inner class InitiateAuthCallBack : AuthenticationCallback {
        override fun onComplete(result: AuthenticationResponse) {
            Log.d("AuthenticationResponse", result.toString())

            // Chose a course of action depending on the authentication method's recommendation

            if (result.recommendation == AuthenticationRecommendation.PROCEED) {
                // proceed with authorizing the payment
                processPayment()
            } else if (isAdded) {
                progressDialog?.dismissWithAnimation()
                if (result.error != null && result.error!!.message != null) {
                    showAlert(
                        R.drawable.failed,
                        getString(R.string.could_not_proceed_with_payment_authentication)
                    )
                } else {
                    // createSession disables the button, and enableContinueButton then re-enables
                    // it at once if the form is still filled in.
                    if (cardToken == null) {
                        createSession() // Get new session
                        enableContinueButton()
                    }
                }
            }
        }
    }

    /**
     * Google Pay variant. PROCEED dismisses the dialog before processPayment shows it again.
     * DO_NOT_PROCEED dismisses it and toasts any error message. Every other recommendation also
     * goes on to processPayment and then dismisses the dialog.
     */
    inner class InitiateAuthCallBackGooglePay : AuthenticationCallback {
        override fun onComplete(result: AuthenticationResponse) {
            Log.d("AuthenticationResponse", result.toString())

            if (result.recommendation == AuthenticationRecommendation.PROCEED) {
                // proceed with authorizing the payment
                progressDialog?.dismissWithAnimation()
                processPayment()
            } else if (result.recommendation == AuthenticationRecommendation.DO_NOT_PROCEED) {
                progressDialog?.dismissWithAnimation()
                result.error?.let {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT)
                        .show()
                    Log.e(CCTCDialogFragment.TAG, "onDO_NOT_PROCEED:${it.printStackTrace()} ")
                }
            } else {
                processPayment()
                if (isAdded) progressDialog?.dismissWithAnimation()
            }
        }
    }

    /**
     * Second hop of each payment. Once the merchant server accepts the update, the source of funds
     * for the given type is sent to the gateway on the same session.
     */
    inner class UpdateSessionApiCallback : ApiController.UpdateSessionCallBack {
        override fun onSuccess(updatedSessionId: String, apiVersion: String, type: TransactionType) {
            Log.i("UpdateSessionApiCallback", "Session established")
            // Stores the id the merchant server returned, which completeSession later sends.
            sessionId = updatedSessionId
            val gatewayMap = GatewayMap()
            when (type) {
                // Typed card: name, number, CVV and both expiry parts come from the cached fields.
                NEWCARD -> {
                    gatewayMap.set("sourceOfFunds.provided.card.nameOnCard", cardName)
                        .set("sourceOfFunds.provided.card.number", cardNumber)
                        .set("sourceOfFunds.provided.card.securityCode", cardCvv)
                        .set("sourceOfFunds.provided.card.expiry.month", cardExpiryM)
                        .set("sourceOfFunds.provided.card.expiry.year", cardExpiryY)
                }
                // Saved card: the CVV and token come from the arguments, not from the form.
                SAVECARD -> {
                    gatewayMap.set("sourceOfFunds.provided.card.securityCode", cvv)
                        .set("sourceOfFunds.token", cardToken)
                }
                GPAY -> {
                    gatewayMap.set(
                        "sourceOfFunds.provided.card.devicePayment.paymentToken",
                        googleToken
                    )
                }
            }
            // With no session nothing is sent, and the chain stops here.
            session?.let {
                GatewayAPI.updateSession(
                    it,
                    gatewayMap,
                    UpdateSessionCallback()
                )
            }
        }

        /**
         * A failed merchant update shows the session-update alert and ends the attempt.
         */
        override fun onError(throwable: Throwable) {
            showResult(
                R.drawable.failed,
                R.string.pay_error_unable_to_update_session
            )
        }
    }

    /**
     * Third hop. On a successful gateway update it moves to the 3-D Secure step that matches
     * isGooglePay.
     */
    inner class UpdateSessionCallback : GatewayCallback {
        override fun onSuccess(result: GatewayMap) {
            Log.e("UpdateSessionCallback Session==>>", Gson().toJson(result))

            // Any other updateStatus value leads nowhere and leaves the progress dialog open.
            if (result["session.updateStatus"] == "SUCCESS") {
                if (isGooglePay) {
                    check3dsEnrollmentGooglePay()
                } else {
                    check3dsEnrollment()
                }
            }
        }

        /**
         * The alert reads session only when OK is tapped, so clearing it afterwards still makes
         * that tap send the user back.
         */
        override fun onError(throwable: Throwable) {
            Log.e(CreditCardOrderFragment::class.java.simpleName, throwable.message, throwable)
            showResult(
                R.drawable.failed,
                R.string.to_many_attempt
            )
            progressDialog?.dismissWithAnimation()
            session = null
        }
    }

    /**
     * Last hop. On success it optionally saves the card, works out the last four digits and places
     * the order. On error it re-enables the form and shows a failure alert.
     */
    inner class CompleteSessionCallback : ApiController.CompleteSessionCallback {
        override fun onSuccess(result: String, sessionId: String) {
            progressDialog?.dismissWithAnimation()
            if (isAdded) {
                progressDialog?.dismissWithAnimation()
                // Reads the card type from the form text, spaces included. Visa and Mastercard map
                // to their own CardType, and every other result maps to OTHERS.
                val cardType = when (CardUtils.getType(binding.cardnumber.text.toString())) {
                    CardUtils.Cards.VISA -> CardType.VISA
                    CardUtils.Cards.MASTERCARD -> CardType.MASTER
                    else -> CardType.OTHERS
                }

                // Saving is attempted only for typed cards with the save box ticked. It runs
                // alongside placing the order, and its outcome only produces a toast or a log
                // line. The !! on the logged-in user's loginId and tenantId throws if either is
                // null.
                if (binding.checkboxSaveCard.isChecked && !isGooglePay) {
                    apiController?.saveCardData(
                        binding.cardnumber.text.toString().replace(" ", ""),
                        binding.expiryMonth.text.toString(),
                        binding.expiryYear.text.toString(),
                        Constants.loggedInUser?.loginId?.toInt()!!,
                        Constants.loggedInUser?.tenantId!!,
                        object : ApiController.SaveCardCallback {
                            override fun onSuccess(response: String) {
                                if (isAdded) {
                                    Toast.makeText(requireContext(), "Card Saved Successfully", Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onError(throwable: Throwable) {
                                Log.e(CreditCardOrderFragment::class.java.simpleName, throwable.message, throwable)
                            }
                        })
                }

                if (isAdded) {
                    // The last four digits come from apiController.getCardNumber() for Google Pay,
                    // and from the arguments for a saved card when not blank. Otherwise they are
                    // the last four characters of the typed number, so "1234 5678 9012 3456" gives
                    // "3456".
                    val validMessage =
                        if (isGooglePay) apiController?.getCardNumber()?.takeLast(4) else {
                            if (last4Digits != null && last4Digits!!.isNotBlank()) {
                                last4Digits
                            } else {
                                binding.cardnumber.text?.toString()?.takeLast(4)
                            }
                        }
                    // Without digits no order is placed, and the user gets a toast instead.
                    if (validMessage != null && validMessage.isNotBlank()) {
                        updatePaymentDetails(
                            cardType,
                            this@CreditCardOrderFragment.orderId ?: "0",
                            transactionId ?: "0",
                            threeDSecureId ?: "0",
                            CardPaymentStatus.SUCCESS,
                            validMessage
                        )
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Card number is required",
                            Toast.LENGTH_LONG
                        ).show()
                        Log.d(CCTCDialogFragment.TAG, "onSuccess: Card number is required")
                    }

                }
            }
        }

        override fun onError(throwable: Throwable) {
            if (isAdded) {
                progressDialog?.dismissWithAnimation()
                Log.e(CreditCardOrderFragment::class.java.simpleName, throwable.message, throwable)
                enableContinueButton()
                // Forced on after the re-check, so the user can submit again whatever the field
                // check decided.
                binding.submitButton.isEnabled = true
                if (isGooglePay) {
                    showResult(
                        R.drawable.failed,
                        R.string.pay_error_processing_your_payment
                    )
                } else {
                    showResult(
                        R.drawable.failed,
                        R.string.pay_error_processing_card_payment
                    )
                }
            }
        }
    }

    /**
     * First hop. It stores the merchant session id and API version, then builds the gateway
     * Session with the amount, currency and order id. A saved-card token skips the form and starts
     * the update at once; otherwise the card form is set up.
     */
    inner class CreateSessionCallback : ApiController.CreateSessionCallback {
        override fun onSuccess(mSessionId: String, mApiVersion: String) {
            Log.i("CreateSessionTask", "Session established (SessionID):->$mSessionId")
            sessionId = mSessionId
            apiVersion = mApiVersion
            session = Session(mSessionId, amount, CURRENCY, "75", orderId ?: "")
            if (cardToken != null) {
                updateSessionWithToken()
            } else {
                collectCardInfo()
            }
        }

        override fun onError(throwable: Throwable) {
            Log.e(CreditCardOrderFragment::class.java.simpleName, throwable.message, throwable)
            // On a first attempt session is still null here, so OK on this alert sends the user
            // back.
            showResult(
                R.drawable.failed,
                R.string.pay_error_unable_to_create_session
            )
        }
    }

    /**
     * Receives the Google Pay outcomes that GooglePayHandler passes on in onActivityResult.
     * Success logs the card description, ignoring a missing field, and then continues through
     * returnCardInfo. An error shows a toast, and a cancellation is only logged.
     */
    inner class GooglePayCallBack : GooglePayCallback {
        override fun onSuccess(paymentData: JSONObject) {
            try {
                Log.d(
                    "GooglePayCallback",
                    "ReceivedPaymentData: " + paymentData.getJSONObject("paymentMethodData")
                        .getString("description")
                )
            } catch (ignored: Exception) {
            }
            returnCardInfo(paymentData)
        }

        override fun onError(status: Status) {
            Log.d("GooglePayCallback", "Error")
            Toast.makeText(requireContext(), "Google Pay Error", Toast.LENGTH_SHORT).show()
        }

        override fun onCancelled() {
            Log.d("GooglePayCallback", "Cancelled")
        }
    }

    /**
     * Builds the order from the cart after a successful payment. products must be non-null and
     * hold at least one item: the totals are summed over all lines, while tenant, user and shop
     * flag come from the first line. Two lines of 10.0 + 0.5 VAT and 20.0 + 1.0 VAT give total
     * 30.0 and vat 1.5, and the payment record's amount is that total.
     */
    private fun updatePaymentDetails(
        cardType: CardType,
        orderID: String,
        transactionID: String,
        threeSecureID: String,
        status: CardPaymentStatus,
        cardNo: String?
    ) {
        var total = 0.0
        var vat = 0.0
        for (item in products!!) {
            total += item.totalAmount
            vat += item.totalVat
        }

        val firstItem = products!![0]
        // transactionRefNo is fixed text. The card order, transaction and 3-D Secure ids are the
        // ones this payment used.
        val paymentParam = PaymentParam(
            amount = total,
            cardType = cardType.type,
            paymentMethodId = paymentID,
            transactionRefNo = "No Ref No",
            cardOrderId = orderID,
            cardTransactionId = transactionID,
            card3DSecureId = threeSecureID,
            cardLast4Digits = cardNo,
            cardTransactionStatus = status.status
        )

        val orderItemParams = ArrayList<OrderItem>()
        products?.forEach { product ->
            val orderItemParam = OrderItem(
                productId = product.productId,
                qty = product.quantity,
                unitPrice = product.unitPrice,
                totalAmount = product.totalAmount,
                vatAmount = product.totalVat,
                uom = product.uom
            )
            orderItemParams.add(orderItemParam)
        }

        val placeOrderParam = PlaceOrderParam(
            orderItemParams,
            paymentParam,
            firstItem.tenantId ?: 0,
            total,
            vat,
            firstItem.userID,
            firstItem.isShopOrder,
            Constants.preferredDateTime
        )
        // When offline, placeOrder is not called and the no-internet dialog is shown. Otherwise
        // the result returns through the apiStatus observer set up in initView.
        if (isNetworkConnected()) {
            progressDialog = requireContext().showProgress()
            viewModel.placeOrder(placeOrderParam)
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
    }

    companion object {
        /**
         * Request code that both handleCardResponse and onActivityResult match on.
         */
        const val REQUEST_CARD_INFO = 100

        /**
         * ISO codes for the UAE dirham and the United Arab Emirates, used in the Session, in
         * completeSession and in the Google Pay transaction info.
         */
        const val CURRENCY: String = "AED"
        const val COUNTRY: String = "AE"
        /**
         * Only non-null values are put in the bundle. onCreate then reads defaults for the missing
         * ones, such as 0 for paymentID.
         */
        @JvmStatic
        fun newInstance(
            products: ArrayList<Product>?,
            paymentID: Int?,
            totalAmount: Double?,
            token: String?,
            cvv: String?,
            last4Digits: String?,
            selectedItem: AllowedPaymentMethod?
        ) =
            CreditCardOrderFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("products", products)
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
