/*
 * Shows a frameless success dialog with the user's name and reference number, and reports which of
 * its two buttons closed it. newInstance stores the name, reference number and a bills flag in the
 * arguments. onCreate reads them back, and onCreateView pushes the name and number into the data
 * binding. Both button handlers call the RegistrationCloseListener and then dismiss.
 */
package com.minolix.emaratphase2.customdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentRegisterationSuccessBinding

private const val NAME = "name"
private const val REF_NUM = "ref_nu"
private const val IS_BILL_EXIST = "is_bill_exist"

class RegistrationSuccessFragment : DialogFragment() {

    private var name: String? = null
    private var ref_num: String? = null
    private var isBillExist: Boolean? = false

    private lateinit var binding: FragmentRegisterationSuccessBinding
    private var dialogType: String? = null
    private var detail_text: String? = null
    /**
     * Must be assigned through crossClicked before either button is tapped; the lateinit access
     * throws otherwise.
     */
    private lateinit var listener: RegistrationCloseListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            name = it.getString(NAME)
            ref_num = it.getString(REF_NUM)
            isBillExist = it.getBoolean(IS_BILL_EXIST)
        }
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registeration_success,
            container,
            false
        )

        binding.userName = name
        binding.referenceNumber = ref_num
        // Forces the bound name and reference number into the views now rather than on the next
        // frame.
        binding.executePendingBindings()
        binding.continueBtn.setOnClickListener {
            // The continue button reports onContinueClicked.
            listener.onContinueClicked()
            dismiss()
        }
        binding.closeDialog.setOnClickListener {
            // The close control reports onCrossClicked, keeping it distinct from the continue
            // path.
            listener.onCrossClicked()
            dismiss()
        }
        return binding.root
    }


    fun crossClicked(listener: RegistrationCloseListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host to learn whether the user continued or closed the dialog.
     */
    interface RegistrationCloseListener {
        fun onCrossClicked()
        fun onContinueClicked()
    }

    companion object {

        @JvmStatic
        fun newInstance(name: String, ref_num: String, billsExist: Boolean) =
            RegistrationSuccessFragment().apply {
                val bundle = Bundle()
                bundle.putString(NAME, name)
                bundle.putString(REF_NUM, ref_num)
                bundle.putBoolean(IS_BILL_EXIST, billsExist)
                this.arguments = bundle
            }
    }
}
