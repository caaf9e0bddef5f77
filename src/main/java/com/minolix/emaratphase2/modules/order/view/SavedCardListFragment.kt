/*
 * Shows the logged-in user's saved payment cards and lets them pick one (after entering a CVV),
 * delete one, or add a new card, forwarding the payment context (products, bills, payment id,
 * amount) to the host activity's SavedCardHandler. newInstance packs that context into arguments,
 * onCreate unpacks it, and onViewCreated first wires the observer and then requests the cards.
 * Every result arrives through the view model's apiStatus LiveData: a card list fills the
 * RecyclerView, an empty list redirects to adding a card, and a confirmed delete triggers a fresh
 * fetch. Two flags stop a success status from being handled twice; they are cleared on resume and
 * after a delete is acknowledged.
 */
package com.minolix.emaratphase2.modules.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentSavedCardBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.CvvDialogFragment
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.CvvHandler
import com.minolix.emaratphase2.interfaces.SavedCardClickHandler
import com.minolix.emaratphase2.interfaces.SavedCardHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.adapter.SavedCardAdapter
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.model.SavedCardResponse
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.CommonMethods
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.data.User

/**
 * Bundle keys written by newInstance and read back in onCreate; both sides must use these same
 * constants.
 */
private const val ARG_PRODUCTS = "products"
private const val ARG_BILLS = "bills"
private const val ARG_PAYMENT_ID = "payment_id"
private const val ARG_AMOUNT = "amount"

class SavedCardListFragment : BaseFragment() {
    var products: ArrayList<Product>? = null
    var bills: ArrayList<Bill>? = null
    lateinit var listener: SavedCardHandler
    var paymentID: Int? = null
    private lateinit var adapter: SavedCardAdapter
    private lateinit var binding: FragmentSavedCardBinding
    private var isSavedCardApiCalled = false
    private var isDeleteApiCalled = false
    private var user: User? = null
    private var custProgressDialog: SweetAlertDialog? = null
    var amount = "1.00"

    /**
     * Scoped to this fragment and built from the repository held by MyApplication; the cast throws
     * if the application is any other class.
     */
    private val viewModel: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is used as the SavedCardHandler; the cast throws if this fragment is
        // attached to any other activity.
        listener = requireActivity() as DashBoardTenantActivity
        arguments?.let {
            products = it.getParcelableArrayList(ARG_PRODUCTS)
            // getInt returns 0 for a missing key, so paymentID is never null once arguments exist.
            paymentID = it.getInt(ARG_PAYMENT_ID)
            amount = it.getDouble(ARG_AMOUNT, 0.0).toString()
            bills = it.getParcelableArrayList(ARG_BILLS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before getCards because it sets user; with a null user, getCards makes
        // no request.
        initView()
        getCards()
    }

    private fun getCards() {
        if (isNetworkConnected()) {
            // Nothing is requested without a logged-in user or loginId; a missing tenantId is sent
            // as 0.
            user?.let { user ->
                custProgressDialog = requireContext().showProgress()
                user.loginId?.let {
                    viewModel.getSavedCards(it.toInt(), user.tenantId ?: 0)
                }
            }

        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
    }

    private fun initView() {
        user = Constants.loggedInUser
        // The observer is tied to the view lifecycle, so a recreated view can receive a status
        // already handled earlier. The two flags make each success status act only once until
        // resetApiCalls clears them.
        viewModel.apiStatus.observe(viewLifecycleOwner) {
            // Closed on every emission, including statuses the branches below ignore.
            custProgressDialog?.dismissWithAnimation()

            if (it.statusEnum == StatusEnum.GET_SAVED_CARD_SUCCESS && !isSavedCardApiCalled) {
                isSavedCardApiCalled = true
                val savedCardResponse =
                    JsonManager.getInstance().getSavedCardResponse(it.data.toString())
                if (savedCardResponse.response?.status == true) {
                    // A null or empty result both count as having no cards.
                    if (savedCardResponse.result != null && savedCardResponse.result.size > 0) {
                        savedCardResponse.result?.let {
                            binding.tvCardNotFound.makeGone()
                            setUpRecyclerView(it)
                        }
                    } else {
                        // No saved cards yet: go straight to adding a new one
                        listener.onAddNewCard(paymentID, products, bills, amount.toDouble(), true)
                        binding.rvSavedCards.visibility = View.GONE
                        binding.tvCardNotFound.makeVisible()
                    }
                } else {
                    // The server reported failure, so the not-found text is shown, plus the server
                    // message when one is present.
                    binding.tvCardNotFound.makeVisible()
                    savedCardResponse.response?.message?.let {
                        showErrorDialog(it) {
                            it.dismissWithAnimation()
                        }
                    }
                }
            } else if (it.statusEnum == StatusEnum.DELETE_SAVED_CARD_SUCCESS && !isDeleteApiCalled) {
                isDeleteApiCalled = true
                // The refresh waits until the user dismisses this dialog. The flags are cleared
                // first so that the next GET_SAVED_CARD_SUCCESS is processed rather than skipped.
                showInfoDialog(getString(R.string.success)) {
                    it.dismissWithAnimation()
                    resetApiCalls()
                    getCards()
                }
            } else if (it.statusEnum == StatusEnum.GET_SAVED_CARD_ERROR || it.statusEnum == StatusEnum.ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            }
        }

        binding.btnAddCard.setOnClickListener {
            if (!CommonMethods.isClickable()) return@setOnClickListener
            listener.onAddNewCard(paymentID, products, bills, amount.toDouble(), false)
        }
    }

    override fun onResume() {
        super.onResume()
        // LiveData re-delivers its latest value to a new observer, so clearing the flags on every
        // resume lets that replayed status be acted on again after returning to this screen.
        resetApiCalls()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.card_payment), true, false, false
        )
    }

    private fun setUpRecyclerView(savedCards: List<SavedCardResponse>) {
        adapter = SavedCardAdapter(
            savedCards as ArrayList<SavedCardResponse>,
            object : SavedCardClickHandler {
                override fun onSelect(savedCardResponse: SavedCardResponse, isExpired: Boolean) {
                    // Expired cards only get an error; no CVV sheet opens.
                    if (isExpired) {
                        showErrorDialog(getString(R.string.card_expired)) {
                            it.dismissWithAnimation()
                        }
                        return
                    } else {
                        // Any sheet already attached under this fragment's class-name tag is
                        // removed, so the new sheet, which reuses that tag, is the only CVV sheet
                        // attached.
                        childFragmentManager.findFragmentByTag(
                            this@SavedCardListFragment.javaClass.canonicalName
                        )?.let {
                            childFragmentManager.beginTransaction().remove(it).commit()
                        }

                        val bottomSheet = CvvDialogFragment.newInstance()
                        bottomSheet.isCancelable = true
                        bottomSheet.setButtonsClickListener(object : CvvHandler {
                            override fun onCvvAdded(cvv: String) {
                                // Only the token, the entered CVV and the last four characters of
                                // the card number are passed on; a number ending in 4242 gives
                                // "4242".
                                listener.onCardSelect(
                                    paymentID,
                                    products,
                                    bills,
                                    amount.toDouble(),
                                    savedCardResponse.token,
                                    cvv,
                                    savedCardResponse.cardNumber.takeLast(4)
                                )
                            }
                        })

                        bottomSheet.show(
                            childFragmentManager,
                            this@SavedCardListFragment.javaClass.canonicalName
                        )
                    }
                }

                override fun delete(savedCardResponse: SavedCardResponse) {
                    // The first lambda runs on confirmation: it shows progress and starts the
                    // delete, and the observer's DELETE_SAVED_CARD_SUCCESS branch then refetches.
                    // The second lambda only closes the dialog.
                    showInfoYesNoDialog(getString(R.string.delete_card_confirm), {
                        custProgressDialog = requireContext().showProgress()
                        //Call delete api
                        user?.let { user ->
                            user.loginId?.let {
                                viewModel.deleteSaveCard(savedCardResponse.token, it.toInt())
                            }
                        }
                        it.dismissWithAnimation()
                    }, {
                        it.dismissWithAnimation()
                    })
                }

            })
        // Each successful fetch builds a new adapter and layout manager, replacing those from any
        // earlier fetch.
        binding.rvSavedCards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSavedCards.adapter = adapter
    }

    private fun resetApiCalls() {
        // Both flags are cleared together, so after a reset either kind of success status is
        // handled once more.
        isDeleteApiCalled = false
        isSavedCardApiCalled = false
    }

    companion object {

        /**
         * Passing the data as arguments, not through constructor parameters, lets Android restore
         * it when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            products: ArrayList<Product>?,
            bills: ArrayList<Bill>?,
            paymentID: Int,
            totalAmount: Double
        ) =
            SavedCardListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PRODUCTS, products)
                    putParcelableArrayList(ARG_BILLS, bills)
                    putInt(ARG_PAYMENT_ID, paymentID)
                    // Stored as a Double; onCreate turns it into the amount string.
                    putDouble(ARG_AMOUNT, totalAmount)
                }
            }
    }
}
