/*
 * Shows HTML terms and conditions in a non-cancelable dialog and reports acceptance to a
 * TandCHandler. newInstance stores the HTML in the arguments under ARG_TC, and onCreate reads it
 * back. onViewCreated then formats it through HtmlConverter with black colour and the
 * karbon_regular font. The accept button reports true and dismisses, while the close icon only
 * dismisses.
 */
package com.minolix.emaratphase2.customdialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentTandcDialogBinding
import com.minolix.emaratphase2.interfaces.TandCHandler
import com.minolix.emaratphase2.utilities.htmlconverter.HtmlConverter
import com.minolix.emaratphase2.utilities.htmlconverter.model.CustomizeData

/**
 * Bundle key shared by newInstance and onCreate; both must use the same key for the text to
 * arrive.
 */
private const val ARG_TC = "tandc"

class TermsAndConditionsDialogFragment : DialogFragment(), View.OnClickListener  {
    private lateinit var binding: FragmentTandcDialogBinding
    /**
     * Stays null when there are no arguments, and then onViewCreated leaves the terms text as
     * inflated.
     */
    private var tcData: String? = null
    private var listener: TandCHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tcData = it.getString(ARG_TC)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tandc_dialog, container, false)
        binding.btnAccept.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // onClick has no branch for this id, so taps on the backdrop have no effect.
        binding.parentLayoutDialog.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches cannot close this dialog; only the accept button or the
        // close icon can.
        dialog?.setCancelable(false)
        tcData?.let {
            updateValue(it)
        }
    }

    private fun updateValue(htmlString: String) {
        // Both loading the font and converting the HTML run inside the try, so a failure in either
        // one skips setting the text.
        try {
            val font = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)
            val customizeData = CustomizeData()
            customizeData.sethColor(Color.BLACK)
            customizeData.sethFont(font)
            val formattedProfileText: Spannable = HtmlConverter().fromHtml(htmlString, customizeData)
            binding.termsText.text = formattedProfileText
        }catch (ex: Exception) {
            // Formatting failures leave the text empty
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.btn_accept -> {
                // The listener is told first; if none was set, the dialog is still dismissed.
                listener?.onTermsConditionAccept(true)
                dialog?.dismiss()
            }
            R.id.iv_close -> {
                dialog?.dismiss()
            }
        }
    }

    fun setButtonsClickListener(listener: TandCHandler) {
        this.listener = listener
    }
    companion object {
        @JvmStatic
        fun newInstance(tcData: String) =
            TermsAndConditionsDialogFragment().apply {
                // A fresh Bundle holds only the terms text, which onCreate reads back.
                val bundle = Bundle()
                bundle.putString(ARG_TC, tcData)
                arguments = bundle
            }
    }
}
