/*
 * Shows a non-cancelable dialog that renders an HTML terms string and reports acceptance to a
 * TandCHandler. The HTML arrives in the arguments bundle from newInstance. onCreate reads it, and
 * onViewCreated converts it once the binding from onCreateView exists. Conversion goes through
 * HtmlConverter with a CustomizeData carrying black color and the regular font. The handler is set
 * by setButtonsClickListener; only the accept button calls it, with true, before dismissing.
 */
package com.minolix.emaratphase2.customdialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMaintenanceRequestDialogBinding
import com.minolix.emaratphase2.interfaces.TandCHandler
import com.minolix.emaratphase2.utilities.htmlconverter.HtmlConverter
import com.minolix.emaratphase2.utilities.htmlconverter.model.CustomizeData

private const val ARG_TC = "tandc"


class MaintenanceRequestDialogFragment : DialogFragment(), View.OnClickListener {
    private var tcData: String? = null
    private lateinit var binding: FragmentMaintenanceRequestDialogBinding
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
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_maintenance_request_dialog, container, false
        )
        binding.btnAccept.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.parentLayoutDialog.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press cannot close this dialog, so the accept button or close icon is the way out.
        dialog?.setCancelable(false)
        // A null argument leaves the terms text view with its layout content.
        tcData?.let {
            updateValue(it)
        }
    }

    private fun updateValue(htmlString: String) {


        try {
            // Any exception from font loading or HTML conversion is swallowed, leaving the text
            // view unchanged.
            val font1 = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)
            val dataCustomize = CustomizeData()
            dataCustomize.sethColor(Color.BLACK)
            dataCustomize.sethFont(font1)
            val spannable = HtmlConverter().fromHtml(htmlString, dataCustomize)
            // Show the converted HTML in the terms text view
            binding.termsText.text = spannable
        } catch (e: Exception) {

        }

    }

    /* Dialog click handler */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_accept -> {
                // The boolean is always true here; closing via the icon dismisses without calling
                // the handler.
                listener?.onTermsConditionAccept(true)
                dialog?.dismiss()
            }
            R.id.iv_close -> {
                dialog?.dismiss()
            }
        }
    }

    /* Dialog button listener */
    fun setButtonsClickListener(listener: TandCHandler) {
        this.listener = listener
    }

    companion object {
        /**
         * Builds the fragment with the HTML stored under ARG_TC so onCreate can read it back.
         */
        @JvmStatic
        fun newInstance(tcData: String) =
            MaintenanceRequestDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARG_TC, tcData)
                this.arguments = bundle
            }
    }
}
