/*
 * Shows the tenant's cart with its totals, lets the user pick a payment option and a preferred
 * delivery date and time, and submits the order. initView seeds the preferred time, wires the
 * pickers and the checkout button, and registers two observers before it requests the payment
 * methods. The products LiveData fills `products` and `totalAmount`, and the checkout handler
 * reads both. A cash order, or a card order whose total is zero or less, is placed here through
 * `viewModel.placeOrder`; a card order with a positive total goes to the host activity instead.
 * `Constants.preferredDateTime` is written by initView and the time picker, and it is read when
 * the order parameters are built.
 */
package com.minolix.emaratphase2.modules.order.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCartBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.CartHandler
import com.minolix.emaratphase2.interfaces.OrderCartHandler
import com.minolix.emaratphase2.interfaces.PaymentOptionHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentOptionAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.adapter.CartAdapter
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.model.param.OrderItem
import com.minolix.emaratphase2.modules.order.model.param.PlaceOrderParam
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements OnDateSetListener so it can pass itself to the DatePickerDialog and receive the
 * chosen date in onDateSet.
 */
class CartFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Built lazily on first access, with a factory that wraps the application's repository. It
     * calls requireActivity, so it must not be read before the fragment is attached.
     */
    private val viewModel: OrderViewModel by viewModels {
        val application = requireActivity().application as MyApplication
        val repository = application.repository
        OrderViewModelFactory(repository)
    }

    private lateinit var binding: FragmentCartBinding
    /**
     * The host activity, assigned in onCreate. It receives card payments and successful order
     * submissions.
     */
    private lateinit var listener: OrderCartHandler
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * elapsedRealtime of the last checkout tap that was accepted, used for the one-second
     * debounce.
     */
    private var mLastClickTime: Long = 0
    /**
     * Sum of totalAmountWithVat from performCal. Checkout uses it to choose between card and
     * direct order, and the success handler uses it to choose the id it reports.
     */
    private var totalAmount: Double? = 0.0
    /**
     * Latest cart list from the products LiveData. It stays null until the first emission, and
     * checkout dereferences it with `!!`.
     */
    private var products: ArrayList<Product>? = null
    private lateinit var adapter: CartAdapter
    private var user: User? = null
    private var paymentMethodAdapter: PaymentOptionAdapter? = null
    /**
     * Makes sure PLACE_ORDER_SUCCESS is handled once. It is set when the success is handled and
     * cleared on each resume.
     */
    private var isCartApiCalled = false

    /**
     * Date chosen in onDateSet, with the month stored 1-based. The time picker callback reads
     * these to build both strings.
     */
    var myYear = 0
    var myMonth = 0
    var myday = 0

    /**
     * Initial date for the DatePickerDialog, filled from the calendar in the click handler. The
     * parameters of onDateSet shadow these names.
     */
    var year:Int=0
    var month:Int=0
    var day:Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = requireActivity() as DashBoardTenantActivity
    }

    companion object {
        @JvmStatic
        fun newInstance() = CartFragment()
    }

    override fun onResume() {
        super.onResume()

        // Clearing the flag here lets the next PLACE_ORDER_SUCCESS after this resume be handled
        // again.
        isCartApiCalled = false

        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.cart), true, false, false)

        (activity as DashBoardTenantActivity).onSubAccStatusCheck()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding =
            FragmentCartBinding.inflate(inflater, container, false)

        // Lets LiveData-backed binding expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {

        // Preferred Delivery Date Time
        val c = Calendar.getInstance()
        // Two formats of the same moment: "dd/MM/yyyy HH:mm" is shown in the field, and
        // "yyyy-MM-dd HH:mm:ss" is sent with the order.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        val strDate = sdf.format(Date())
        val srt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val strDte1 = srt.format(Date())
        // The default is the moment the view was created, so an order placed without using the
        // pickers still carries a time.
        Constants.preferredDateTime = strDte1
        binding.tiExpectedDate.setText(strDate)
        // Preferred Delivery Date Time

        user = Constants.loggedInUser

        // `c` is captured once in initView, so the dialog opens at that day, not at the last date
        // picked.
        binding.tiExpectedDate.setOnClickListener {
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)

            val dialog = DatePickerDialog(
                requireActivity(),
                R.style.CalendarDialogTheme,
                this,
                year,
                month,
                day
            )
            // Setting the minimum one second before now blocks past days but keeps today
            // selectable.
            dialog.datePicker.minDate = System.currentTimeMillis() - 1000
            dialog.show()
        }

        binding.btnCheckout.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // If nothing is selected, which includes the case where the method list never loaded,
            // the else branch asks the user to choose an option.
            if (paymentMethodAdapter?.getSelectedItem() != null) {
                val selectedPaymentMethod = paymentMethodAdapter?.getSelectedItem()

                // 1 = card, 2 = cheque, 3 = cash, 0 = other
                val paymentID = when (selectedPaymentMethod?.uniqueName) {
                    getString(R.string._card_payment) -> 1
                    getString(R.string.cheque) -> 2
                    getString(R.string.cash) -> 3
                    else -> 0
                }

                // Passes the method's own id, not paymentID, as the payment method id of the
                // order.
                if(paymentID == 3){
                    placeOrderCashPayment(paymentMethodAdapter?.getSelectedItem()?.id!!)
                }else if(paymentID == 1){
                    // With a positive total, the activity handles the card payment. For example, a
                    // total of 0.0 falls through to a direct order, the same way cash does.
                    totalAmount?.let { amount ->
                        if(amount > 0){
                            listener.onOrderCartPaymentClick(
                                paymentID,
                                paymentMethodAdapter?.getSelectedItem()?.id!!,
                                products!!,
                                amount,
                                paymentMethodAdapter?.getSelectedItem()
                            )
                        }else{
                            placeOrderCashPayment(paymentMethodAdapter?.getSelectedItem()?.id!!)
                        }
                    }
                }
            }else{
                val message = "Please select a payment option"
                showInfoDialog(message) {
                    it.dismissWithAnimation()
                }
            }
        }

        // This observer is bound to the view's lifecycle. It receives the latest status again
        // when a new view attaches, which is why PLACE_ORDER_SUCCESS is guarded by isCartApiCalled.
        viewModel.apiStatus.observe(
            viewLifecycleOwner
        ) { status ->
            custProgressDialog?.dismissWithAnimation()

            // The list is set up only when the status is true and the result is non-empty. An
            // empty result leaves no adapter, so checkout shows the selection prompt.
            if (status.statusEnum == StatusEnum.GET_PAYMENT_METHOD_SUCCESS) {
                val response = JsonManager.getInstance()
                    .getPaymentMethodResponse(status.data.toString())

                if (response.response?.status == true) {
                    if (response.result != null && response.result?.size!! > 0) {
                        setUpPaymentMethodRecyclerView(response.result!!)
                    }
                } else {
                    if (response.response?.message != null) {
                        val message = response.response?.message
                        showErrorDialog(message!!) {
                            it.dismissWithAnimation()
                        }
                    }
                }

            } else if (status.statusEnum == StatusEnum.GET_PAYMENT_METHOD_ERROR
                || status.statusEnum == StatusEnum.ERROR
            ) {

                val message = getString(R.string.api_not_working_error)
                showInfoDialog(message) {
                    it.dismissWithAnimation()
                }

            } else if (status.statusEnum == StatusEnum.PLACE_ORDER_SUCCESS && !isCartApiCalled) {

                // The flag is set before the response is parsed, so a repeated delivery of the
                // same status is ignored even if parsing fails.
                isCartApiCalled = true

                val response = JsonManager.getInstance().getResponse(status.data.toString())

                if (response.status == true) {
                    // Reports 3 when the total is positive and 1 otherwise. A positive total can
                    // only reach here through cash, because card orders with positive totals go to
                    // the activity.
                    val id = if (totalAmount!! > 0) {
                        3
                    } else {
                        1
                    }

                    // The activity is notified only when the response includes a message.
                    response.message?.let {
                        listener.onCashOrderSubmit(
                            id,
                            products!!,
                            it
                        )
                    }
                } else {
                    val message = response.message
                    message?.let {
                        showInfoDialog(it) {
                            it.dismissWithAnimation()
                        }
                    }
                }
            } else if (status.statusEnum == StatusEnum.PLACE_ORDER_ERROR) {
                val message = getString(R.string.api_not_working_error)
                showInfoDialog(message) {
                    it.dismissWithAnimation()
                }
            }
        }

        // Requested after the observers are registered, so the status that results is observed.
        getPaymentMethods()
        addObserver()
    }

    private fun getPaymentMethods() {
        // With no logged-in user, neither a progress dialog nor a request is made.
        if (isNetworkConnected()) {

            if (user != null) {
                custProgressDialog = showProgress(requireContext())

                viewModel.getPaymentMethods(user?.tenantId ?: 0L)
            }

        } else {
            val message = getString(R.string.no_internet)
            showInfoDialog(message) {
                it.dismissWithAnimation()
            }
        }
    }

    private fun setUpPaymentMethodRecyclerView(items: List<AllowedPaymentMethod>) {

        // A single option is preselected so the user can check out without tapping it.
        if(items.size == 1){
            items.forEach {
                it.isSelected = true
            }
        }

        paymentMethodAdapter = PaymentOptionAdapter(items as ArrayList<AllowedPaymentMethod>,
            object : PaymentOptionHandler {
                // The click callback is empty. The selection is kept inside the adapter and read
                // through getSelectedItem at checkout.
                override fun onPaymentOptionItemClick() {
                }
            })

        binding.rvPaymentMethod.adapter = paymentMethodAdapter
    }

    private fun addObserver() {
        viewModel.products.observe(
            viewLifecycleOwner
        ) { items ->

            custProgressDialog?.dismissWithAnimation()

            // An empty cart zeroes the totals, hides checkout and shows the empty text. Hiding
            // checkout also keeps placeOrderCashPayment from reading items[0] of an empty list.
            if (items.isEmpty()) {
                this.products = ArrayList()
                setUpProductsRecyclerView(ArrayList())
                performCal(items)
                makeGone(binding.btnCheckout)
                makeVisible(binding.tvEmpty)
            } else {
                makeVisible(binding.btnCheckout)
                this.products = items as ArrayList<Product>

                setUpProductsRecyclerView(items)
                performCal(items)
                makeGone(binding.tvEmpty)
            }
        }
    }

    /**
     * `shipping` holds the sum before VAT, shown as total. For example, items of 100 and 50 with
     * VAT of 5 and 2.5 give total 150, VAT 7.5 and net 157.5.
     */
    private fun performCal(items: List<Product>) {
        var shipping = 0.0
        var vat = 0.0
        totalAmount = 0.0

        for (item in items) {
            shipping += item.totalAmount
            vat += item.totalVat
            totalAmount = totalAmount?.plus(item.totalAmountWithVat)
        }

        binding.total = shipping
        binding.vat = vat
        binding.net = totalAmount

        // Applies the new values now rather than on the next frame.
        binding.executePendingBindings()

    }

    private fun setUpProductsRecyclerView(items: List<Product>) {
        // A new adapter is created on every emission of the products list.
        adapter = CartAdapter(items as ArrayList<Product>, object : CartHandler {
            override fun onDelete(item: Product) {
                val message = getString(R.string.remove_cart_item_msg)
                showInfoYesNoDialog(message,
                    {
                        // Deletion runs first, then the confirmation dialog closes. The progress
                        // dialog opened in deleteItem is closed by the products observer.
                        deleteItem(item)
                        it.dismissWithAnimation()
                    },
                    {
                        it.dismissWithAnimation()
                    })
            }
        })

        binding.rvCart.adapter = adapter
    }

    private fun deleteItem(item: Product) {
        try {
            custProgressDialog = showProgress(requireContext())

            // Gathers the entries linked to this item through cartRefId, plus the item itself. For
            // example, with cartId 7 and linked entries 9 and 10, the ids are [9, 10, 7]. The list
            // is never empty, because the item's own id is always added.
            val relatedItems = products?.filter { it.cartRefId == item.cartId }
            val idsToDelete = ArrayList<Int>()
            relatedItems?.forEach {
                idsToDelete.add(it.cartId)
            }
            idsToDelete.add(item.cartId)

            if (idsToDelete.isNotEmpty()) {
                viewModel.deleteAccessories(idsToDelete)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * The parameter holds the selected method's id. The amount sent is the sum before VAT, and VAT
     * is sent separately.
     */
    private fun placeOrderCashPayment(paymentID: Int) {

        val items = this.products

        var totalAmont = 0.0
        var totalVat = 0.0

        items!!.forEach {
            totalAmont += it.totalAmount
            totalVat += it.totalVat
        }

        // Tenant, user and shop flag are all taken from the first item.
        val firstItem = items[0]

        val paymentParam = PaymentParam(
            amount = totalAmont,
            paymentMethodId = paymentID,
            transactionRefNo = "No Ref No"
        )

        val orderIems: ArrayList<OrderItem> = ArrayList()
        this.products?.forEach {
            orderIems.add(
                OrderItem(
                    it.productId,
                    it.quantity,
                    it.unitPrice,
                    it.totalAmount,
                    it.totalVat, it.uom
                )
            )
        }

        // Uses whichever preferred time was written last, either the one from initView or the one
        // from the time picker.
        val param = PlaceOrderParam(
            orderItems = orderIems,
            payment = paymentParam,
            tenantId = firstItem.tenantId ?: 0L,
            totalAmount = totalAmont,
            totalVat = totalVat,
            userId = firstItem.userID,
            isShopOrder = firstItem.isShopOrder,
            preferredDateTime = Constants.preferredDateTime
        )

        // The parameters are built before the network check. The progress dialog is dismissed by
        // the apiStatus observer when a status arrives.
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())

            viewModel.placeOrder(param)

        } else {
            val message = getString(R.string.no_internet)
            showInfoDialog(message) {
                it.dismissWithAnimation()
            }
        }
    }

    /**
     * Saves the date and then opens a time picker that starts at the current time, in 12-hour
     * mode. Only the picker's callback updates the field and `Constants.preferredDateTime`.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myYear = year
        myMonth = month + 1
        myday = dayOfMonth
        val c = Calendar.getInstance()
        val datePicker = Calendar.getInstance()
        datePicker[Calendar.YEAR] = year
        datePicker[Calendar.MONTH] = month
        datePicker[Calendar.DATE] = dayOfMonth

        // Launch Time Picker Dialog
        val timePickerDialog = TimePickerDialog(
            context,
            { view, hourOfDay, minute ->
                datePicker[Calendar.HOUR_OF_DAY] = hourOfDay
                datePicker[Calendar.MINUTE] = minute
                // The display text uses the same layout as initView, with day, month, hour and
                // minute padded to two digits.
                binding.tiExpectedDate.setText(
                    (String.format(
                        "%02d",
                        myday
                    ) + "/" + String.format("%02d", myMonth) + "/"
                            + myYear + " " + String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute)))
                // Pads a single digit by hand, so 9 becomes "09". The result is the same as the
                // %02d formatting used above.
                val hour: String = if (hourOfDay.toString().length == 1) {
                    "0$hourOfDay"
                } else {
                    hourOfDay.toString()
                }
                val min: String = if (minute.toString().length == 1) {
                    "0$minute"
                } else {
                    minute.toString()
                }
                val s = String.format(Locale.US, "%02d", myMonth)
                val d = String.format(Locale.US, "%02d", myday)
                // For example, day 5, picker month 2 (stored as 3), hour 9 and minute 7 give
                // "yyyy-03-05 09:07:00". The seconds are always 00.
                val strDate = "$myYear-$s-$d $hour:$min:00"
                Constants.preferredDateTime = strDate
            }, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE],
            false
        )
        timePickerDialog.show()
    }
}
