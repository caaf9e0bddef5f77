/*
 * Shows one static content page, chosen by a form id passed in the arguments, with a logo, a
 * header, HTML body text and a cover banner. onCreate reads the id, and onCreateView inflates the
 * binding and gets the view model. onViewCreated then picks the banner type, requests the page
 * when online and observes apiStatus. A successful form response renders the body and header and
 * only then requests the banner. The banner response loads the first banner's image. onResume
 * picks the logo by the same id.
 */
package com.minolix.emaratphase2.modules.static_pages.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentStaticPageBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.BannerModel
import com.minolix.emaratphase2.data.FormModel
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.static_pages.viewmodel.StaticPagesViewModel
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.BannerImgType
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.ImageLoader
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.htmlconverter.HtmlConverter
import com.minolix.emaratphase2.utilities.htmlconverter.model.CustomizeData

/**
 * Bundle key that newInstance writes and onCreate reads back.
 */
private const val FORM_ID = "form_id"

class StaticPageFragment : BaseFragment() {

    private lateinit var binding: FragmentStaticPageBinding
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Stays null when there are no arguments; both when blocks compare it against FormType type
     * values, so an unmatched id keeps the defaults.
     */
    private var formId: Int? = null
    /**
     * Assigned only when a form response parses to a non-null model.
     */
    private var formModel: FormModel? = null
    private lateinit var viewmodel: StaticPagesViewModel
    /**
     * Sent as imgType.type to getBanner; ids without a case in onViewCreated keep this default.
     */
    var imgType: BannerImgType = BannerImgType.TERMS_AND_CONDITIONS

    companion object {
        /**
         * A companion var, so one value is shared by every instance; updateHeadTV reads it to
         * decide how the header is shown.
         */
        var isFromActivity = false

        @JvmStatic
        fun newInstance(formId: Int) =
            StaticPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(FORM_ID, formId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so formId is non-null whenever arguments
            // exist.
            formId = it.getInt(FORM_ID)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            formModel?.name
        } catch (ex: Exception) {

        }
        // ADVANTAGES and unknown ids have no case, so the layout's own logo stays.
        when (formId) {
            FormType.SECURITY.type -> {
                binding.logoImage.setImageResource(R.drawable.ic_security)
            }
            FormType.GENERAL_TC.type,
            FormType.BUSINESS_CYLINDER_TC.type,
            FormType.RESIDENT_CYLINDER_TC.type,
            FormType.RESIDENT_BULK_TC.type,
            FormType.BUSINESS_BULK_TC.type -> {
                binding.logoImage.setImageResource(R.drawable.ic_register_review)
            }

            FormType.HOW_IT_WORKS.type -> {
                binding.logoImage.setImageResource(R.drawable.ic_how_it_works)
            }

            FormType.ABOUT_US.type -> {
                binding.logoImage.setImageResource(R.drawable.ic_logo_green)
            }
        }
    }


    /**
     * Does nothing for a null title. When isFromActivity is true, it makes tvHeader visible and
     * fills it. Otherwise a DashBoardTenantActivity host is told to show the app name with three
     * false flags, and the text is set without changing visibility.
     */
    private fun updateHeadTV(title: String?) {
        title?.let {
            if (isFromActivity)
            {
                binding.tvHeader.visibility = View.VISIBLE
                binding.tvHeader.text = it
            }
            else{
                when (activity) {
                    is DashBoardTenantActivity -> {
                        (activity as DashBoardTenantActivity).onUpdateTitle(
                            getString(R.string.app_name),
                            false,
                            false,
                            false
                        )
                    }
                }
                binding.tvHeader.text = it
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentStaticPageBinding>(inflater,
            R.layout.fragment_static_page,
            container,
            false)
        // Scoped to this fragment, not shared with the host activity.
        viewmodel = ViewModelProvider(this)[StaticPagesViewModel::class.java]
        this.binding = binding
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        this.binding.lifecycleOwner = this
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pick the banner type for this page
        when (formId) {
            FormType.ABOUT_US.type ->{
                imgType = BannerImgType.ABOUT_US

            }
            FormType.SECURITY.type ->{
                imgType = BannerImgType.SECURITY

            }
            FormType.HOW_IT_WORKS.type ->{
                imgType = BannerImgType.HOW_IT_WORKS

            }

            FormType.ADVANTAGES.type ->{
                imgType = BannerImgType.TERMS_AND_CONDITIONS

            }
        }
        // The progress dialog opens only together with the request; offline, any existing dialog
        // is dismissed and a notice is shown instead.
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            getForm()
        } else {
            custProgressDialog?.dismissWithAnimation()
            showInfoDialog(getString(R.string.no_internet)) { it.dismissWithAnimation() }
        }
        // Every status first dismisses the progress dialog. The banner request is chained after a
        // successful form load, so it never runs if the form fails.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()
            when {
                it.statusEnum === StatusEnum.GET_FORM_SUCCESS -> {
                    onFormResponse(it)
                    viewmodel.getBanner(imgType.type)

                }
                it.statusEnum === StatusEnum.GET_BANNER -> {
                    onBannerResponse(it)
                }
                it.statusEnum === StatusEnum.ERROR -> {
                    // A payload is parsed for its message, and without one a generic string is
                    // used; if parsing yields null, no dialog appears.
                    val errorMessage: String? = if (it.data != null) {
                        JsonManager.instance.getErrorMessage(it.data)
                    } else {
                        getString(R.string.api_not_working_error)
                    }
                    errorMessage?.let {
                        showErrorDialog(it) { it.dismissWithAnimation() }
                    }
                }
            }
        }
    }

    private fun getForm() {
        viewmodel.getStaticPage(formId)
    }

    private fun onFormResponse(apiStatus: ApiStatus) {
        // A null parse result leaves the page blank and formModel unchanged.
        val formData = JsonManager.instance.getFormData(apiStatus.data.toString())
        formData?.let { formModel ->
            this.formModel = formModel
            val context: String = formModel.context ?: "Not available right now. Please try later"
            updateValue(context)
            updateHeadTV(formModel.name)
        }
    }
    private fun onBannerResponse(it: ApiStatus){
        try{
            // first() throws on an empty list, and the catch below absorbs it, so the cover image
            // stays as laid out; a null list skips loading.
            val bannerModel = BannerModel.toModels(it.data.toString())?.first()
            if (bannerModel!=null)
                bannerModel.bannerPath?.let { path ->
                    ImageLoader.loadImage(path, binding.coverImage)
                }
        }catch (ex: Exception)
        {
            ex.printStackTrace()
        }
    }

    /**
     * Sets hColor to black and hFont to karbon_regular on the CustomizeData passed to
     * HtmlConverter.fromHtml. Any exception, including from the font lookup, is printed and leaves
     * tvValue unchanged.
     */
    private fun updateValue(htmlString: String) {
        try {
            val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)
            val customizeData = CustomizeData()
            customizeData.hColor = Color.BLACK
            customizeData.hFont = typeface
            val converter = HtmlConverter()
            val spannable = converter.fromHtml(htmlString, customizeData)
            binding.tvValue.text = spannable
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
