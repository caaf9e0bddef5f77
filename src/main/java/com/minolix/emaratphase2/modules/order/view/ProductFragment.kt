/*
 * Lists the products of one category and adds them to a stored cart through OrderViewModel.
 * getProducts requests the list for the category id from the arguments, and the apiStatus observer
 * fills the adapter or shows the not-found label. Cart changes come back through the products
 * observer, which keeps productInCart current, shows the view-cart bar with totals and finishes
 * pending adds. Adding enforces two rules: shop items cannot join a cart holding cylinder items,
 * and a product that disallows multiple quantities cannot be added twice. Replacing cylinder items
 * sets flags before deleteAll, so that the observer inserts the waiting item once the cart is
 * empty.
 */
package com.minolix.emaratphase2.modules.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentProductBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.ProductHandler
import com.minolix.emaratphase2.interfaces.ViewCartHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.adapter.ProductAdapter
import com.minolix.emaratphase2.modules.order.dialog.ProductDetailsDialogFragment
import com.minolix.emaratphase2.modules.order.model.Category
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.model.ProductResponse
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

private const val PRO_CAT_ID = "pro_cat_id"
private const val PRO_CAT_NAME = "pro_cat_name"

class ProductFragment : BaseFragment() {
    private lateinit var cartListener: ViewCartHandler
    private var proCatID = 0
    private var proCatName: String? = null
    private var adapter: ProductAdapter? = null
    private lateinit var binding: FragmentProductBinding
    private var custProgressDialog: SweetAlertDialog? = null
    private var user: User? = null
    /**
     * Keeps the slide-up animation to the first time the cart becomes non-empty; it is reset when
     * the cart empties.
     */
    private var isViewCartShown: Boolean = false
    private var productInCart: List<Product>? = null
    /**
     * Set before each insert, so the next products emission shows the added-to-cart toast once.
     */
    private var isAddToCart: Boolean = false
    /**
     * Holds an add that waits for the cart to be cleared. The observer inserts it when it sees the
     * empty cart with isRemoveCylinderItem set.
     */
    private var itemTobeAddInCart: Product? = null
    private var isRemoveCylinderItem: Boolean = false

    /**
     * ViewModel
     */
    private val viewModel: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            proCatID = it.getInt("pro_cat_id")
            proCatName = it.getString("pro_cat_name")
        }

        // The host must be DashBoardTenantActivity, which handles the view-cart action.
        cartListener = requireActivity() as DashBoardTenantActivity
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            proCatName ?: getString(R.string.product), true, false, false
        )
        (activity as DashBoardTenantActivity).onSubAccStatusCheck()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProductBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // user must be set before initView, because getProducts and every add read it.
        user = Constants.loggedInUser
        initView()
    }

    /**
     * initialize view
     */
    private fun initView() {
        // view cart click
        binding.cvViewCart.setOnClickListener {
            cartListener.onViewCart()
        }

        viewModel.apiStatus.observe(viewLifecycleOwner, { it ->
            custProgressDialog?.dismissWithAnimation()
            // A successful response with items fills the list. An empty list or a false status
            // shows the not-found label, and a false status with a message also shows it in an
            // error dialog. Both error statuses show the label and a generic API error, and other
            // statuses only dismiss the dialog.
            when (it.statusEnum) {
                StatusEnum.GET_PRODUCT_SUCCESS -> {
                    val data: ProductResponse =
                        JsonManager.getInstance().getProductResponse(it.data.toString())
                    if (data.response?.status == true) {
                        if (data.result?.isNotEmpty() == true) {
                            data.result?.also { list ->
                                makeGone(binding.tvProductNotFound)
                                setUpRecyclerView(list)
                            }
                        } else {
                            makeVisible(binding.tvProductNotFound)
                        }
                    } else {
                        makeVisible(binding.tvProductNotFound)
                        data.response?.message?.also { message ->
                            showErrorDialog(message) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                StatusEnum.GET_PRODUCT_ERROR,
                StatusEnum.ERROR,
                -> {
                    makeVisible(binding.tvProductNotFound)
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {}
            }
        })

        getProducts()

        isViewCartShown = false
        addObservers()
    }

    /**
     * add observers
     */
    private fun addObservers() {

        viewModel.products.observe(viewLifecycleOwner) { products ->
            custProgressDialog?.dismissWithAnimation()
            // An empty cart resets the state and hides the bar. If a cylinder-replacement add is
            // waiting, it is inserted now.
            if (products.isEmpty()) {
                productInCart = null
                isViewCartShown = false
                makeGone(binding.cvViewCart)

                if (isRemoveCylinderItem && null != itemTobeAddInCart) {
                    isRemoveCylinderItem = false
                    addItemToCartAfterDelete()
                }
            } else {
                // A non-empty cart refreshes the totals and shows the bar, and after an add from
                // this screen it also shows a toast.
                productInCart = products
                showViewCart(products)

                if (isAddToCart) {
                    isAddToCart = false
                    // requireContext throws when the fragment is detached, and the catch swallows
                    // that.
                    try {
                        Toast.makeText(
                            requireContext(), "Item added to cart", Toast.LENGTH_SHORT
                        ).show()
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    /**
     * productInCart is null right after the cart empties, so the waiting item gets cartId 1. It
     * receives the user's tenant and login ids and the shop flag, is inserted, and the slot is
     * then cleared.
     */
    private fun addItemToCartAfterDelete() {
        val cartId: Int = productInCart?.let {
            it.size + 1
        } ?: run {
            1
        }

        itemTobeAddInCart?.cartId = cartId
        user?.also {
            itemTobeAddInCart?.tenantId = it.tenantId
            itemTobeAddInCart?.userID = it.loginId
            itemTobeAddInCart?.isShopOrder = true
        }

        itemTobeAddInCart?.let {
            custProgressDialog = showProgress(requireContext())
            isAddToCart = true
            viewModel.insert(it)
            itemTobeAddInCart = null
        }
    }

    /**
     * show view cart button
     */
    private fun showViewCart(products: List<Product>) {
        // The totals are refreshed on every change, but the bar slides in only the first time.
        performCal(products)
        if (!isViewCartShown) {
            makeVisible(binding.cvViewCart)
            slideUp(binding.cvViewCart)
        }
        isViewCartShown = true
    }

    /**
     * total is the sum of totalAmount, net the sum of totalAmountWithVat, and qty the number of
     * lines rather than the sum of quantities, so three lines of any quantity show 3.
     */
    private fun performCal(products: List<Product>) {
        var total = 0.0
        var vat = 0.0
        var net = 0.0
        for (i in products.indices) {
            total += products[i].totalAmount
            vat += products[i].totalVat
            net += products[i].totalAmountWithVat
        }

        binding.total = total
        binding.qty = products.size
        binding.net = net
        // executePendingBindings applies the values now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * setup recycler view
     */
    private fun setUpRecyclerView(list: List<Product>) {
        // Each listed product starts at quantity 1 before it can be added.
        list.forEach {
            it.quantity = 1
        }
        try {
            // The cast assumes the parsed result is an ArrayList. If it is not, the catch below
            // leaves the list without an adapter.
            adapter = ProductAdapter(list as ArrayList<Product>, object : ProductHandler {

                override fun onProductSelected(product: Product) {
                    showProductDetails(product)
                }

                override fun onAddToCart(product: Product) {

                    // cartId is the cart size plus one, so 3 items give 4, or 1 when the cart is
                    // empty.
                    val cartId: Int = productInCart?.let {
                        it.size + 1
                    } ?: run {
                        1
                    }

                    product.cartId = cartId
                    user?.also { user ->
                        product.tenantId = user.tenantId
                        product.userID = user.loginId
                        product.isShopOrder = true
                    }

                    if (productInCart?.isNotEmpty() == true) {

                        // shop items can't share the cart with cylinder items
                        productInCart?.also {
                            // The first cart item decides the cart's kind. Yes clears the cart and
                            // parks this product for the observer to add; No opens the cart
                            // instead.
                            if (!it.first().isShopOrder) {
                                showInfoYesNoDialog(
                                    "Shop items can't be added with Cylinder items, do you want to discard the Cylinder items?",
                                    {
                                        custProgressDialog = showProgress(requireContext())
                                        isRemoveCylinderItem = true
                                        itemTobeAddInCart = product
                                        viewModel.deleteAll()
                                        it.dismissWithAnimation()
                                    },
                                    {
                                        cartListener.onViewCart()
                                        it.dismissWithAnimation()
                                    },
                                )
                                return
                            }
                        }

                        productInCart?.also {
                            var isItemCanAdd: Boolean = true
                            // A product already in the cart whose cart entry disallows multiple
                            // quantities blocks the add without any message.
                            it.forEach { tProductInCart ->
                                if (tProductInCart.productId == product.productId && !tProductInCart.multipleQtyAllowed) isItemCanAdd =
                                    false
                            }

                            if (!isItemCanAdd) {
                                return
                            }
                        }

                        custProgressDialog = showProgress(requireContext())
                        isAddToCart = true
                        viewModel.insert(product)
                    } else {
                        custProgressDialog = showProgress(requireContext())
                        isAddToCart = true
                        viewModel.insert(product)
                    }
                }
            })
            binding.rvProduct.adapter = adapter
            // A change duration of zero stops item updates from cross-fading.
            binding.rvProduct.itemAnimator?.changeDuration = 0
        } catch (ex: Exception) {
        }
    }

    /**
     * show product details
     */
    private fun showProductDetails(product: Product) {
        // Any earlier details dialog under the same tag is removed before a new one is shown.
        childFragmentManager.findFragmentByTag(javaClass.canonicalName)?.also {
            childFragmentManager.beginTransaction().remove(it)
                .commit()
        }
        childFragmentManager.also {
            val productDetailsDialogFragment = ProductDetailsDialogFragment.newInstance(product)
            productDetailsDialogFragment.isCancelable = true
            productDetailsDialogFragment.show(it, javaClass.canonicalName)
        }
    }

    /**
     * get product
     */
    private fun getProducts() {
        if (isNetworkConnected()) {
            // Without a logged-in user no request is made and no dialog appears. A null tenant id
            // is sent as 0.
            user?.also { user ->
                custProgressDialog = showProgress(requireContext())
                viewModel.getProduct(proCatID, user.tenantId ?: 0)
            }
        } else {
            showInfoDialog(getString(R.string.no_internet)) { it1 ->
                it1.dismissWithAnimation()
            }
        }
    }

    /**
     * Starts one view-height below and slides up into place over 500 ms, and fillAfter holds the
     * end position. A view not yet laid out has height 0 and does not move.
     */
    fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f, 0f, view.height.toFloat(), 0f
        )
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * The reverse of slideUp. The view stays VISIBLE and is only displaced.
     */
    fun slideDown(view: View) {
        val animate = TranslateAnimation(
            0f, 0f, 0f, view.height.toFloat()
        )
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    companion object {
        @JvmStatic
        fun newInstance(category: Category) = ProductFragment().apply {
            arguments = Bundle().apply {
                putInt("pro_cat_id", category.categoryId)
                putString("pro_cat_name", category.categoryName)
            }
        }
    }
}
