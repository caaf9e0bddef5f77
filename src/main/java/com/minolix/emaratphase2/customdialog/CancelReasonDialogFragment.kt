/*
 * Shows a frameless dialog that asks for a cancellation reason and passes the trimmed text to a
 * CancelReasonHandler. The title travels in the arguments bundle built by newInstance. onCreate
 * reads it, and onViewCreated applies it to the view after onCreateView has inflated the binding.
 * The handler is set separately through setButtonsClickListener and is held only in a field, so it
 * stays null unless that call is made on this instance.
 */
package com.minolix.emaratphase2.customdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCancelReasonDialogBinding
import com.minolix.emaratphase2.interfaces.CancelReasonHandler

/**
 * Key shared by newInstance and onCreate for the title argument.
 */
private const val TITLE = "title"


class CancelReasonDialogFragment : DialogFragment(), View.OnClickListener {

    private var title: String? = null
    private lateinit var binding: FragmentCancelReasonDialogBinding
    private var listener: CancelReasonHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(TITLE)
        }
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cancel_reason_dialog,
            container,
            false
        )

        binding.btnSubmit.setOnClickListener(this)
        binding.parentLayoutDialog.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let {
            binding.tvAlertTitle.text = it
        }
        // Back press may close the dialog, and the handler is not notified in that case.
        dialog?.setCancelable(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // Only null or empty text is rejected; a reason of only spaces passes and reaches
                // the handler as an empty string after trim.
                if (binding.etReason.text.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Please enter the reason", Toast.LENGTH_SHORT)
                        .show()
                } else{
                    // With no handler set, the reason is dropped but the dialog still closes.
                    listener?.onCancelReason(binding.etReason.text.toString().trim())
                   dialog?.dismiss()
                }
            }
            R.id.parent_layout_dialog -> {
                dialog?.dismiss()
            }
            R.id.iv_close -> {
                dialog?.dismiss()
            }
        }
    }

    /* Dialog button listener */
    fun setButtonsClickListener(listener: CancelReasonHandler) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String) =
            CancelReasonDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(TITLE, title)
                this.arguments = bundle
            }
    }


}
