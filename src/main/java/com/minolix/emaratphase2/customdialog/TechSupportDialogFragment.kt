/*
 * Shows a frameless, cancelable dialog that offers three tech-support choices and passes the
 * chosen one to a TechSupportHandler. onCreateView inflates the binding and sends clicks from the
 * three buttons, the backdrop layout and the close icon to the single onClick. onClick maps each
 * view id either to a TechSupport value or to dismissing the dialog.
 */
package com.minolix.emaratphase2.customdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentTechSupportDialogBinding
import com.minolix.emaratphase2.interfaces.TechSupportHandler
import com.minolix.emaratphase2.utilities.TechSupport

class TechSupportDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var binding: FragmentTechSupportDialogBinding
    /**
     * Stays null until setButtonsClickListener is called; until then the three choices report
     * nothing.
     */
    private var listener: TechSupportHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tech_support_dialog, container, false)
        binding.btnEmergency.setOnClickListener(this)
        binding.btnFitOut.setOnClickListener(this)
        binding.btnMeter.setOnClickListener(this)
        // Tapping the backdrop layout closes the dialog, in the same way as the close icon.
        binding.parentLayoutDialog.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
    }

    override fun onClick(v: View?) {
        // A choice is reported but the dialog stays open; only the backdrop and the close icon
        // dismiss it.
        when (v!!.id) {
            R.id.btn_emergency -> {
                listener?.onTechSupportSelected(TechSupport.EMERGENCY)
            }
            R.id.btn_fit_out -> {
                listener?.onTechSupportSelected(TechSupport.FITOUT)
            }
            R.id.btn_meter -> {
                listener?.onTechSupportSelected(TechSupport.METER)
            }
            R.id.parent_layout_dialog, R.id.iv_close -> {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Call this after newInstance and before the user can tap a button.
     */
    fun setButtonsClickListener(listener: TechSupportHandler) {
        this.listener = listener
    }
    companion object {

        @JvmStatic
        fun newInstance() =
            TechSupportDialogFragment()
    }
}
