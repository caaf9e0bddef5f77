/*
 * Lets a tenant order LPG cylinders: it loads the tenant's products through OrderViewModel, splits
 * them into cylinders and accessories, and shows each group in its own RecyclerView. Picking a
 * cylinder reveals the quantity and accessory sections, and submitting writes the cylinder and any
 * chosen accessories to the cart with viewModel.insertAll. A second observer on viewModel.products
 * follows the cart, shows a totals bar, and rebuilds the lists after each add. The flags
 * isAddTocart and isRemoveShopItem carry intent from the click handler to that observer, because
 * the cart result arrives later as a LiveData emission.
 */
package com.minolix.emaratphase2.modules.cylinder.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentRequestCylinderBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.CylinderSizeHandler
import com.minolix.emaratphase2.interfaces.OrderCylinderHandler
import com.minolix.emaratphase2.modules.cylinder.adapter.AccessoriesAdapter
import com.minolix.emaratphase2.modules.cylinder.adapter.CylinderAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.CommonMethods
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RequestCylinderFragment : BaseFragment(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentRequestCylinderBinding
    private var mainProduct: List<Product>? = null
    private var lpgProduct: List<Product>? = null
    private var accessoriesProduct: List<Product>? = null
    private lateinit var cylinderAdapter: CylinderAdapter
    private lateinit var accAdapter: AccessoriesAdapter
    /**
     * Built lazily through the factory with the repository held by the application, so the hosting
     * activity's application must be a MyApplication or the cast throws.
     */
    private val viewModel: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    /**
     * Quantity for the selected cylinder: the minus button keeps it at 1 or more, and it goes back
     * to 1 when the cylinder list is rebuilt or the cart is opened.
     */
    private var cylinderQty: Int = 1
    /**
     * Latest cart contents from the products observer, or null while the cart is empty; its size
     * gives the next cart ID.
     */
    private var productInCart: List<Product>? = null
    private var selectedProduct: Product? = null
    /**
     * Set just before insertAll; the next non-empty cart emission clears it, rebuilds the lists
     * and shows the added toast.
     */
    private var isAddTocart: Boolean = false
    /**
     * Stops the slide-up animation from replaying on every cart update while the cart bar is
     * already visible.
     */
    private var isViewCartShown: Boolean = false
    /**
     * Set when the user agrees to discard shop items; the next empty cart emission clears it and
     * inserts the pending cylinder selection.
     */
    private var isRemoveShopItem: Boolean = false
    private var user: User? = null
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var listener: OrderCylinderHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The host must be DashBoardTenantActivity, which also serves as the OrderCylinderHandler;
        // any other host makes this cast throw.
        listener = requireActivity() as DashBoardTenantActivity
    }

    /**
     * Runs on every resume, so the toolbar title and sub-account check are refreshed each time the
     * user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.order_cylinder), true, false, false)
        (activity as DashBoardTenantActivity).onSubAccStatusCheck()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentRequestCylinderBinding.inflate(inflater, container, false)
            .apply {
                // Lets LiveData expressions in the layout follow the view's lifecycle rather than
                // the fragment's.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Logged-in user, falling back to the one stored in shared preferences
        user = Constants.loggedInUser
        // This must run before getProducts, which does nothing when user is still null.
        if (user == null) {
            user = getUserFromSharedPreferences(requireActivity())
        }
        binding.btnPlus.setOnClickListener(this)
        binding.btnMinus.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.cvViewCart.setOnClickListener(this)

        // Get LPG products
        getProducts()

        // Status Observer
        viewModel.apiStatus.observe(viewLifecycleOwner) { response ->
            custProgressDialog?.dismissWithAnimation()
            if (response.statusEnum == StatusEnum.GET_LPG_PRODUCT_SUCCESS) {
                Log.d("Insideee", "GET_LPG_PRODUCT_SUCCESS")
                val productResponse =
                    JsonManager.getInstance().getProductResponse(response.data.toString())
                if (productResponse.response?.status == true) {
                    val result = productResponse.result
                    if (!result.isNullOrEmpty()) {
                        mainProduct = result
                        makeGone(binding.tvCylinderNotFound)
                        // A product with isAccessories null or false counts as a cylinder; only
                        // true counts as an accessory, so flags [true, null, false] give one
                        // accessory and two cylinders.
                        lpgProduct = result.filter { product -> product.isAccessories != true }
                        accessoriesProduct = result.filter { product -> product.isAccessories == true }
                        updateData()
                    } else {
                        makeVisible(binding.tvCylinderNotFound)
                    }
                } else {
                    // The error dialog appears only when the response carries a message, but the
                    // not-found text is shown either way.
                    productResponse.response?.message?.let { message ->
                        showErrorDialog(message) { sDialog ->
                            sDialog.dismissWithAnimation()
                        }
                    }
                    makeVisible(binding.tvCylinderNotFound)
                }

            } else if (response.statusEnum == StatusEnum.GET_LPG_PRODUCT_ERROR || response.statusEnum == StatusEnum.ERROR) {
                // getString would throw if this fragment were detached.
                if (isAdded) {
                    showInfoDialog(getString(R.string.api_not_working_error)) { sDialog ->
                        sDialog.dismissWithAnimation()
                    }
                }
            }
        }
        // Reset so that the first cart emission after the view is recreated slides the cart bar in
        // again.
        isViewCartShown = false
        addObservers()
    }

    /**
     * Rebuilds both adapters, which clears the cylinder selection, the quantity and the accessory
     * quantities; it runs after the load and after each add to cart.
     */
    private fun updateData() {
        lpgProduct?.let { setUpCylinderRecyclerView(it) }

        accessoriesProduct?.let { setUpAccessoriesRecyclerView(it) }
    }

    /**
     * Selects only the row at pos and unselects the rest; a pos outside the list leaves every row
     * unselected. The whole list is redrawn afterwards.
     */
    fun updateSelection(pos: Int) {
        lpgProduct?.let {
            // Update the selection state based on the clicked position
            it.forEachIndexed { index, product ->
                product.isSelected = (index == pos)
            }
            // Notify the adapter of the data change
            cylinderAdapter.notifyDataSetChanged()
        }
    }

    private fun addObservers() {
        // Cart products
        viewModel.products.observe(viewLifecycleOwner) { updatedProduct ->
            run {
                // An empty cart hides the bar. If a shop-item discard is pending, this emission is
                // the result of deleteAll, so the pending selection is inserted now.
                if (updatedProduct.isEmpty()) {
                    productInCart = null
                    isViewCartShown = false
                    makeGone(binding.cvViewCart)
                    if (isRemoveShopItem) {
                        isRemoveShopItem = false
                        addItemToCartAfterDelete()
                    }
                } else {
                    productInCart = updatedProduct
                    showViewCart(updatedProduct)
                    // Only an emission that follows this fragment's own insert resets the lists;
                    // the empty catch ignores a failure if the fragment is no longer attached when
                    // the toast is made.
                    if (isAddTocart) {
                        isAddTocart = false
                        try {
                            updateData()
                            Toast.makeText(
                                requireContext(),
                                "Item added to cart",
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (_: Exception) {

                        }

                    }
                }
            }
        }
    }

    private fun showViewCart(updatedProduct: List<Product>) {
        // Perform total calculation

        performCal(updatedProduct)

        if (!isViewCartShown) {
            makeVisible(binding.cvViewCart)
            slideUp(binding.cvViewCart)
        }
        isViewCartShown = true
    }

    /**
     * total sums totalAmountWithVat and vat sums unitVatAmount, both per entry without multiplying
     * by quantity. For example, entries (10.5, 0.5, qty 1) and (21.0, 1.0, qty 2) give total 31.5,
     * vat 1.5, net 31.5 and qty 3.
     */
    private fun performCal(updatedProduct: List<Product>) {
        var total = 0.0
        var qty = 0
        var vat = 0.0
        updatedProduct.forEach {
            total += it.totalAmountWithVat
            vat += it.unitVatAmount
            qty += it.quantity
        }

        // Net equals the gross total; the vat sum is not passed to the binding.
        val net = total
        binding.total = total
        binding.qty = qty
        binding.net = net
        binding.executePendingBindings()
    }


    private fun setUpCylinderRecyclerView(data: List<Product>) {

        // Disable the default animation of the RecyclerView
        (binding.rvCylinderSize.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        try {
            // Reset the selected product
            selectedProduct = null

            // Hide the accessories container and quantity view
            makeGone(binding.llAccContainer)
            makeGone(binding.cvQty)

            // Initialize cylinder quantity and update UI
            cylinderQty = 1
            binding.tvQty.text = cylinderQty.toString()

            // Set all products' quantity to 1 and unselect them
            data.forEach { it.quantity = 1 }
            data.forEach { it.isSelected = false }

            // The cast works for the lists produced by filter, which collects into an ArrayList;
            // if it fails, the empty catch swallows the error and no new adapter is set.
            val productList = data as ArrayList<Product>

            // Create an instance of the CylinderSizeHandler
            val cylinderSizeHandler = object : CylinderSizeHandler {
                override fun onProductSelected(product: Product, pos: Int) {
                    // Set the selected product
                    selectedProduct = product

                    updateMultipleQtyEnabled()

                    // Show the accessories container and quantity view
                    makeVisible(binding.llAccContainer)
                    makeVisible(binding.cvQty)

                    // Update the selection in the UI
                    updateSelection(pos)
                }
            }

            // Initialize the CylinderAdapter with the product list and handler
            cylinderAdapter = CylinderAdapter(productList, cylinderSizeHandler)

            // Set the adapter for the RecyclerView
            binding.rvCylinderSize.adapter = cylinderAdapter
        } catch (_: Exception) {

        }
    }

    /**
     * Shows the plus and minus buttons only when multipleQtyAllowed is true, so false and null
     * both hide them. A quantity chosen earlier is kept when the selection changes.
     */
    private fun updateMultipleQtyEnabled() {
        selectedProduct?.let {
            if (selectedProduct?.multipleQtyAllowed == true) {
                makeVisible(binding.btnPlus)
                makeVisible(binding.btnMinus)
            } else {
                makeGone(binding.btnPlus)
                makeGone(binding.btnMinus)
            }
        }
    }

    private fun setUpAccessoriesRecyclerView(data: List<Product>) {
        try {
            // Reset all accessories' quantity to 0
            data.forEach { it.quantity = 0 }

            val productList = data as ArrayList<Product>

            // Create an instance of the CylinderSizeHandler
            val cylinderSizeHandler = object : CylinderSizeHandler {
                override fun onProductSelected(product: Product, pos: Int) {

                }
            }

            // Initialize the AccessoriesAdapter with the product list and handler
            accAdapter = AccessoriesAdapter(productList, cylinderSizeHandler)

            // Set the adapter for the RecyclerView
            binding.rvAcc.adapter = accAdapter

            // A zero change duration makes accessory quantity updates redraw at once.
            binding.rvAcc.itemAnimator?.changeDuration = 0
        } catch (_: Exception) {

        }
    }

    private fun getProducts() {
        // When offline, only a dialog is shown; when online with no user, nothing happens; a null
        // tenantId is sent as 0.
        if (isNetworkConnected()) {
            user?.let {
                custProgressDialog = showProgress(requireContext())
                viewModel.getLPGProducts(it.tenantId ?: 0L)
            }
        } else {
            showInfoDialog(getString(R.string.no_internet)) { sDialog ->
                sDialog.dismissWithAnimation()
            }
        }
    }

    /**
     * Moves the view up from one view-height below its place over 500 ms, and fillAfter keeps it
     * at the end position. A view with height 0 has nothing to slide.
     */
    private fun slideUp(view: View) {
        try {
            view.visibility = View.VISIBLE
            val animate = TranslateAnimation(
                0f,  // fromXDelta
                0f,  // toXDelta
                view.height.toFloat(),  // fromYDelta
                0f
            ) // toYDelta
            animate.duration = 500
            animate.fillAfter = true
            view.startAnimation(animate)
        } catch (_: Exception) {
        }
    }

    /**
     * The reverse of slideUp: it moves the view down by its own height and stays there, but it
     * does not change the view's visibility.
     */
    fun slideDown(view: View) {
        try {
            val animate = TranslateAnimation(
                0f,  // fromXDelta
                0f,  // toXDelta
                0f,  // fromYDelta
                view.height.toFloat()
            ) // toYDelta
            animate.duration = 500
            animate.fillAfter = true
            view.startAnimation(animate)
        } catch (_: Exception) {
        }
    }

    /**
     * Called from the cart observer after deleteAll empties the cart, at which point productInCart
     * is already null. The cylinder therefore gets cart ID 1, two accessories get 2 and 3, and
     * both accessories have cartRefId 1.
     */
    private fun addItemToCartAfterDelete() {

        try {
            if (selectedProduct != null) {
                val items = arrayListOf<Product>()
                var cartId = 1

                // Get the cart ID from the current cart
                cartId = if (productInCart != null) {
                    productInCart!!.size + 1
                } else {
                    1
                }

                // Add the selected product to the items list
                user?.let {
                    selectedProduct?.cartId = cartId
                    selectedProduct?.quantity = cylinderQty
                    selectedProduct?.tenantId = it.tenantId
                    selectedProduct?.userID = it.loginId
                    selectedProduct?.isShopOrder = false
                    selectedProduct?.let { product -> items.add(product) }
                }

                // Add the selected accessory items to the items list
                val accessoriesItem = accAdapter.getSelectedItem()
                // This uses the accessory adapter's current choices, not a list saved when the
                // discard dialog was shown.
                if (accessoriesItem.isNotEmpty()) {
                    for (i in accessoriesItem) {
                        cartId++
                        user?.let {
                            i.cartId = cartId
                            i.cartRefId = if (productInCart != null) {
                                productInCart!!.size + 1
                            } else {
                                1
                            }
                            i.tenantId = it.tenantId
                            i.userID = it.loginId
                            i.isShopOrder = false
                            items.add(i)
                        }
                    }
                }
                isAddTocart = true
                viewModel.insertAll(items)
            } else {
                showInfoDialog("Please select a cylinder") { sDialog ->
                    sDialog.dismissWithAnimation()
                }
            }

        } catch (_: Exception) {

        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnSubmit -> {
                // The tap is ignored when CommonMethods.isClickable() returns false.
                if (!CommonMethods.isClickable())
                    return

                try {
                    if (selectedProduct != null) {
                        val items = arrayListOf<Product>()
                        var cartId = 0

                        // Reuse the cart ID of the same product if it is already in the cart
                        viewModel.products.value?.forEach {
                            if (selectedProduct?.productId == it.productId) {
                                cartId = it.cartId!!
                                cylinderQty += it.quantity
                            }
                        }

                        // Otherwise take the next cart ID
                        cartId = if (productInCart != null) {
                            if (cartId != 0) {
                                cartId
                            } else {
                                productInCart!!.size + 1
                            }
                        } else {
                            1
                        }

                        // Add the selected product to the items list
                        user?.let {
                            selectedProduct?.cartId = cartId
                            selectedProduct?.quantity = cylinderQty
                            selectedProduct?.tenantId = it.tenantId
                            selectedProduct?.userID = it.loginId
                            selectedProduct?.isShopOrder = false
                            selectedProduct?.let { product -> items.add(product) }
                        }

                        // Add the selected accessory items to the items list
                        val accessoriesItem = accAdapter.getSelectedItem()
                        if (accessoriesItem.isNotEmpty()) {
                            // Accessories take consecutive IDs after the highest cart ID in use,
                            // and cartRefId points back to the cylinder. A new cylinder at 3 with
                            // two accessories gives 4 and 5, both referring to 3.
                            val cylinderCartId = cartId
                            // Accessory IDs start after the highest ID in the cart, so they can't
                            // clash. A reused ID of 1 in a cart with IDs 1 to 3 gives accessories
                            // 4 and 5.
                            cartId = maxOf(cartId, productInCart?.maxOfOrNull { it.cartId ?: 0 } ?: 0)
                            for (i in accessoriesItem) {
                                cartId++
                                user?.let {
                                    i.cartId = cartId
                                    i.cartRefId = cylinderCartId
                                    i.tenantId = it.tenantId
                                    i.userID = it.loginId
                                    i.isShopOrder = false
                                    items.add(i)
                                }
                            }
                        }

                        // Shop items in the cart can't be mixed with cylinder items
                        if (productInCart != null && productInCart!!.isNotEmpty()) {
                            if (productInCart!!.first().isShopOrder) {
                                showInfoYesNoDialog(
                                    "Cylinder items can't be added with shop items, do you want to discard the shop items?",
                                    { sDialog ->
                                        isRemoveShopItem = true
                                        viewModel.deleteAll()
                                        sDialog.dismissWithAnimation()
                                    }, { sDialog ->
                                        listener.onOrderCylinderViewCart()
                                        sDialog.dismissWithAnimation()
                                    })
                                // Returns without inserting anything; the insert, if any, happens
                                // later from the observer.
                                return
                            } else {
                                isAddTocart = true
                                viewModel.insertAll(items)
                            }
                        } else {
                            isAddTocart = true
                            viewModel.insertAll(items)
                        }

                    } else {
                        showInfoDialog("Please select a cylinder") { sDialog ->
                            sDialog.dismissWithAnimation()
                        }
                    }

                } catch (_: Exception) {

                }
            }

            binding.btnMinus -> {
                try {
                    // The quantity can't go below 1; the plus button has no upper limit.
                    if (cylinderQty > 1) {
                        cylinderQty -= 1
                        binding.tvQty.text = cylinderQty.toString()
                    }
                } catch (_: Exception) {
                }
            }

            binding.btnPlus -> {
                try {
                    cylinderQty += 1
                    binding.tvQty.text = cylinderQty.toString()
                } catch (_: Exception) {

                }
            }

            binding.cvViewCart -> {
                // The selection and quantity are cleared before moving to the cart, so coming back
                // starts a fresh pick.
                selectedProduct = null
                cylinderQty = 1
                listener.onOrderCylinderViewCart()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RequestCylinderFragment().apply {
                // These keys are the same strings that onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
