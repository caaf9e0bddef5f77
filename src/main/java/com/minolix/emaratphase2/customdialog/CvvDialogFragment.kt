/*
 * Shows a bottom sheet that collects a CVV, hands the trimmed value to a CvvHandler, then closes.
 * onCreate applies the frameless style, onCreateView inflates the binding and wires the click
 * targets to this fragment, and onClick routes by view id. The handler lives only in a field set
 * by setButtonsClickListener, so without that call a submitted CVV is discarded while the sheet
 * still dismisses.
 */
package com.minolix.emaratphase2.customdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCvvDialogFragmentBinding
import com.minolix.emaratphase2.interfaces.CvvHandler

/**
 * File-private, so it coexists with the same-named key in the cancel-reason dialog file.
 */
private const val TITLE = "title"

class CvvDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var title: String? = null
    private lateinit var binding: FragmentCvvDialogFragmentBinding
    private var listener: CvvHandler? = null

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
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cvv_dialog_fragment,
            container,
            false
        )
        binding.btnSubmit.setOnClickListener(this)
        // Taps on the outer layout dismiss the sheet through the parent_layout_dialog branch.
        binding.parentLayoutDialog.setOnClickListener(this)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // An empty field shows the localized prompt and keeps the sheet open;
                // whitespace-only input passes and is sent as an empty string.
                if (binding.etCvv.text.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.please_enter_cvv),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    listener?.onCvvAdded(binding.etCvv.text.toString().trim())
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
    fun setButtonsClickListener(listener: CvvHandler) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            CvvDialogFragment()
    }
}
