/*
 * Shows a list of product categories and passes the one the user taps to the hosting dashboard
 * activity. When the view is created, initView first starts observing the view model's apiStatus
 * and then calls getCategories. getCategories shows a progress dialog and asks the view model for
 * the categories. The observer closes that dialog and parses the returned data through
 * JsonManager. It then fills the RecyclerView, shows the not-found text, or shows an error dialog.
 * The host must be DashBoardTenantActivity, because both onCreate and onResume cast to it.
 */
package com.minolix.emaratphase2.modules.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCategoryBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.CategoryHandler
import com.minolix.emaratphase2.interfaces.CategoryMainHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.adapter.CategoryAdapter
import com.minolix.emaratphase2.modules.order.model.Category
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

class CategoryFragment : BaseFragment() {

    /**
     * Set in onCreateView, so it is usable only from onCreateView onward.
     */
    private lateinit var binding: FragmentCategoryBinding
    /**
     * Holds the host activity, which receives the selected category.
     */
    private lateinit var listener: CategoryMainHandler

    /**
     * Replaced with a new adapter on every successful result that has categories.
     */
    private lateinit var adapter: CategoryAdapter

    /**
     * Set only when a request starts. The observer dismisses it on every status it receives.
     */
    private var custProgressDialog: SweetAlertDialog? = null

    /**
     * Created lazily on first use and scoped to this fragment. The factory casts the application
     * to MyApplication to reach its repository.
     */
    private val viewModel: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any other activity.
        listener = requireActivity() as DashBoardTenantActivity
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).apply {
            // Runs on every resume, so the title is set again when the user returns to this
            // screen.
            onUpdateTitle(this@CategoryFragment.getString(R.string.categories), true, false, false)
            onSubAccStatusCheck()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCategoryBinding.inflate(inflater, container, false).apply {
            // Ties binding updates to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. It is
        // registered before the request is made below.
        viewModel.apiStatus.observe(viewLifecycleOwner) { status ->

            custProgressDialog?.dismissWithAnimation()

            when {
                status.statusEnum == StatusEnum.GET_PRODUCT_CATEGORY_SUCCESS -> {
                    val categoryResponse = JsonManager.getInstance()
                        .getProductCategoryResponse(status.data.toString())

                    // If response or its status is null, this counts as a failure.
                    if (categoryResponse.response?.status == true) {
                        if (categoryResponse.result != null &&
                            categoryResponse.result?.isNotEmpty() == true
                        ) {
                            // Only here is the not-found text hidden, so it stays hidden only
                            // while categories are listed.
                            categoryResponse.result?.let {
                                makeGone(binding.tvCategoryNotFound)
                                setUpRecyclerView(it)
                            }
                        } else {
                            makeVisible(binding.tvCategoryNotFound)
                        }
                    } else {
                        // With no message there is no dialog, but the not-found text is still
                        // shown.
                        categoryResponse.response?.message?.let {
                            showErrorDialog(it) { dialog -> dialog.dismissWithAnimation() }
                        }
                        makeVisible(binding.tvCategoryNotFound)
                    }
                }
                // Both error branches show the same dialog and leave the list and the not-found
                // text as they were.
                status.statusEnum == StatusEnum.GET_PRODUCT_CATEGORY_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) { dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
                status.statusEnum == StatusEnum.ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) { dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }
        }

        // Runs each time the view is created, so returning from the back stack fetches the
        // categories again.
        getCategories()
    }

    private fun setUpRecyclerView(categories: List<Category>) {
        adapter = CategoryAdapter(
            categories as ArrayList<Category>,
            object : CategoryHandler {
                // A tap goes straight to the host activity through CategoryMainHandler.
                override fun onItemSelected(category: Category) {
                    navigateToProducts(category)
                }
            }
        )

        binding.rvCategory.adapter = adapter
    }

    private fun navigateToProducts(category: Category) {
        listener.onCategorySelected(category)
    }

    private fun getCategories() {
        // With no network, no request is made and no progress dialog is shown.
        if (isNetworkConnected()) {
            // Stored so that the apiStatus observer can close it when a result arrives.
            custProgressDialog = showProgress(requireContext())

            viewModel.getProductCategory()
        } else {
            showInfoDialog(getString(R.string.no_internet)) { dialog ->
                dialog.dismissWithAnimation()
            }
        }
    }

    companion object {
        /**
         * Exposes the factory as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }
}
