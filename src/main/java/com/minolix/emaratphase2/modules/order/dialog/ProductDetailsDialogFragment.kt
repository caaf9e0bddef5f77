/*
 * Bottom-sheet dialog that shows one product from its arguments, lets the user change its quantity
 * and adds it to the cart through OrderViewModel. Click handlers set a flag and then call the view
 * model, and the observer on viewModel.products reads that flag to finish the step. After an
 * insert, a non-empty list dismisses the sheet. After a cart clear, an empty list re-adds the
 * product. Checkout blocks mixing with non-shop cart items by offering to clear them, and skips a
 * product already in the cart whose entry disallows multiple quantities.
 */
package com.minolix.emaratphase2.modules.order.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentProductDetailsDialogBinding
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.TechSupportHandler
import com.minolix.emaratphase2.interfaces.ViewCartHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.AlertType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.showAlert

class ProductDetailsDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsDialogBinding
    /**
     * Latest cart contents from the observer; null before the first emission and whenever the cart
     * is empty.
     */
    private var productInCart: List<Product>? = null

    private lateinit var product: Product
    private var user: User? = null
    private lateinit var cartListener: ViewCartHandler

    /**
     * Requires the application to be MyApplication, since the factory takes its repository.
     */
    private val viewModel: OrderViewModel by viewModels {
        val app = requireActivity().application as MyApplication
        OrderViewModelFactory(app.repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The product must arrive through newInstance, because onViewCreated reads the lateinit
        // product.
        arguments?.let {
            it.getParcelable<Product>(PRODUCT)?.let { parcelable ->
                product = parcelable
            }
        }
        val hostActivity = requireActivity()
        // The sheet only works inside DashBoardTenantActivity, which handles onViewCart when the
        // user declines to clear the cart.
        cartListener = hostActivity as DashBoardTenantActivity
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    /**
     * These flags are set before a view model call, so the observer can tell which pending action
     * a new cart emission completes.
     */
    private var isAddTocart: Boolean = false
    private var isRemoveCylinderItem: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        this.binding = FragmentProductDetailsDialogBinding.inflate(inflater, container, false)
        // Needed so data-bound views in the layout can follow LiveData.
        binding.lifecycleOwner = this
        binding.btnCheckout.setOnClickListener(this)
        binding.btnDec.setOnClickListener(this)
        binding.btnInc.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Constants.loggedInUser
        binding.product = product
        addObserver()
        dialog?.setCancelable(true)
    }

    private fun addObserver() {
        // Every cart emission updates productInCart first; the flags then decide whether to re-add
        // the product after a clear or to close after an insert.
        viewModel.products.observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                productInCart = null
                if (isRemoveCylinderItem) {
                    // The flag is reset before re-adding so later empty emissions don't insert
                    // again.
                    isRemoveCylinderItem = false
                    addItemToCartAfterDelete()
                }
            } else {
                productInCart = it
                if (isAddTocart) {
                    dismiss()
                }
            }
        })
    }

    private fun addItemToCartAfterDelete() {
        // The cart id is one past the item count, e.g. 3 items give 4; after a clear productInCart
        // is null, so the id is 1.
        val id = productInCart?.size?.plus(1) ?: 1
        product.cartId = id
        // Without a logged-in user the product is inserted without tenant, user or shop marking.
        if (user != null) {
            product.tenantId = user!!.tenantId
            product.userID = user!!.loginId
            product.isShopOrder = true
        }
        isAddTocart = true
        viewModel.insert(product)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            product: Product,
        ) = ProductDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PRODUCT, product)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnCheckout -> {
                //check cylinder product can be add with shop product
                val id = productInCart?.size?.plus(1) ?: 1
                product.cartId = id
                if (user != null) {
                    product.tenantId = user!!.tenantId
                    product.userID = user!!.loginId
                    product.isShopOrder = true
                }

                if (!productInCart.isNullOrEmpty()) {
                    //check cart item is cylider then Alert
                    if (!productInCart!!.first().isShopOrder) {
                        // Yes clears the cart, and the observer then re-adds this product once it
                        // sees the empty list; No opens the cart through the host activity.
                        showInfoYesNoDialog("Shop items can't be added with Cylinder items, do you want to discard the Cylinder items?", {
                            isRemoveCylinderItem = true
                            viewModel.deleteAll()
                            it.dismissWithAnimation()
                        },
                            {
                                cartListener.onViewCart()
                                it.dismissWithAnimation()
                            })
                        return
                    }

                    //product is same or not and which one can add multiple
                    var result = true;
                    // Adding is refused silently when an entry with the same productId already
                    // exists and doesn't allow multiple quantities.
                    productInCart!!.forEach {
                        if (it.productId == product.productId) {
                            if (it.multipleQtyAllowed.not()) {
                                result = false
                            }
                        }
                    }
                    if (result.not()) {
                        return
                    }
                    // Setting the flag before the insert lets the observer close the sheet when
                    // the updated cart arrives.
                    isAddTocart = true
                    viewModel.insert(product)
                } else {
                    isAddTocart = true
                    viewModel.insert(product)
                }
            }
            binding.btnDec -> {
                Log.e("Inside===->>", "Dec")
                // Quantity never goes below 1.
                if (product.quantity > 1) {
                    product.quantity -= 1
                    binding.tvQty.text = product.quantity.toString()
                }
            }
            binding.btnInc -> {
                Log.e("Inside===->>", "Inc")
                product.quantity += 1
                binding.tvQty.text = product.quantity.toString()
            }
        }
    }

    fun setButtonsClickListener(listener: TechSupportHandler) {


    }


    fun showInfoYesNoDialog(
        msg: String,
        handlerYes: SweetAlertDialog.OnSweetClickListener,
        handlerNo: SweetAlertDialog.OnSweetClickListener
    ) {
        // Shows an info alert with Yes and No buttons that run the given handlers.
        SweetAlertDialog(requireContext()).showAlert(
            AlertType.INFO, getString(R.string.info),
            msg, getString(R.string.yes), getString(R.string.no), handlerYes, handlerNo
        )
    }
}
