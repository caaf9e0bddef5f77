/*
 * Collects a four-digit PIN twice, once in four "new" boxes and once in four "confirm" boxes, and
 * saves it when the two match. The digit values are read from the MPINViewModel LiveData fields,
 * which the layout binds through binding.viewModel. GenericTextWatcher and GenericKeyEvent chain
 * the boxes so that focus moves forward as digits are typed and back on delete. On save, validate
 * runs first, then validateMatchPIN, then pinEnabled writes the flag and the PIN. The
 * isFromSettings argument picks the toolbar flags, the button layout and where the screen goes
 * after saving. The host must be a DashBoardTenantActivity, because the code casts to it.
 */
package com.minolix.emaratphase2.modules.onboarding.securelogin.mpin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMpinBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.MPINHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.setBoolean
import com.minolix.emaratphase2.utilities.setValue

private const val ARG_IS_FROM_SETTINGS = "is_from_settings"

class MPINFragment : BaseFragment() {
    private lateinit var binding: FragmentMpinBinding
    private lateinit var viewmodel: MPINViewModel
    /**
     * Stays false unless the arguments say otherwise. It is read in onResume, onActivityCreated
     * and pinEnabled.
     */
    private var isFromSettings = false
    /**
     * Assigned in initView by casting the host activity. The skip button and the non-settings save
     * path use it.
     */
    private lateinit var mpinListener: MPINHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the flag keeps its false default. The key is the one
        // newInstance writes.
        arguments?.let {
            isFromSettings = it.getBoolean("is_from_settings")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMpinBinding.inflate(inflater)
        viewmodel = ViewModelProvider(this)[MPINViewModel::class.java]
        // Setting a lifecycle owner lets the LiveData bindings in the layout update the views as
        // values change.
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both branches set the same title text. Only the second boolean passed to onUpdateTitle
        // differs, and it is true only when the screen is opened from settings.
        if (isFromSettings) {
            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.set_pin), true, false, false)
        } else {
            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.set_pin), false, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding exists by now because onCreateView has already run. In settings mode the
        // skip button is removed and save is widened to fill the row.
        if (isFromSettings) {
            binding.btnSave.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.btnSkip.visibility = View.GONE
        }
    }

    private fun initView() {
        mpinListener = requireActivity() as DashBoardTenantActivity
        binding.btnSave.setOnClickListener {
            hideKeyboard(binding.root)
            // The && short-circuits, so the match check and its dialog run only after all eight
            // boxes are filled. At most one dialog appears per tap.
            if (validate() && validateMatchPIN()) {
                // Joins the four confirm digits into one string, for example "1","2","3","4" gives
                // "1234". After the match check this equals the new PIN.
                pinEnabled((viewmodel.confPIN1.value + "" + viewmodel.confPIN2.value) + "" + viewmodel.confPIN3.value + "" + viewmodel.confPIN4.value)
            }
        }

        binding.btnSkip.setOnClickListener {
            // Skipping hands control to the host without storing any PIN or flag.
            mpinListener.onMPINUpdate()
        }

        binding.rlNewPinView.setOnClickListener {
            // Flips the current visibility value. postValue delivers it to the observer in
            // addPasswordObserver asynchronously on the main thread.
            viewmodel._showPassNew.postValue(viewmodel.showPassNew.value?.not())
        }
        binding.rlConfPinView.setOnClickListener {
            viewmodel._showPassConf.postValue(viewmodel.showPassConf.value?.not())
        }

        addTextChangeListener()
        addObserver()
    }

    private fun addObserver() {
        // A true value removes the transformation so digits show plainly, and false masks them
        // again. Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewmodel.showPassNew.observe(viewLifecycleOwner) {
            if (it) {
                binding.etNewPin1.transformationMethod = null
                binding.etNewPin2.transformationMethod = null
                binding.etNewPin3.transformationMethod = null
                binding.etNewPin4.transformationMethod = null
            } else {
                binding.etNewPin1.transformationMethod = PasswordTransformationMethod()
                binding.etNewPin2.transformationMethod = PasswordTransformationMethod()
                binding.etNewPin3.transformationMethod = PasswordTransformationMethod()
                binding.etNewPin4.transformationMethod = PasswordTransformationMethod()
            }
        }

        viewmodel.showPassConf.observe(viewLifecycleOwner) {
            if (it) {
                binding.etConfPin1.transformationMethod = null
                binding.etConfPin2.transformationMethod = null
                binding.etConfPin3.transformationMethod = null
                binding.etConfPin4.transformationMethod = null
            } else {
                binding.etConfPin1.transformationMethod = PasswordTransformationMethod()
                binding.etConfPin2.transformationMethod = PasswordTransformationMethod()
                binding.etConfPin3.transformationMethod = PasswordTransformationMethod()
                binding.etConfPin4.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    private fun addTextChangeListener() {
        // Forward chain: each of boxes 1–3 gets the next box as its focus target, and box 4 gets
        // null because no box follows it.
        binding.etNewPin1.addTextChangedListener(GenericTextWatcher(binding.etNewPin1, binding.etNewPin2))
        binding.etNewPin2.addTextChangedListener(GenericTextWatcher(binding.etNewPin2, binding.etNewPin3))
        binding.etNewPin3.addTextChangedListener(GenericTextWatcher(binding.etNewPin3, binding.etNewPin4))
        binding.etNewPin4.addTextChangedListener(GenericTextWatcher(binding.etNewPin4, null))

        binding.etConfPin1.addTextChangedListener(GenericTextWatcher(binding.etConfPin1, binding.etConfPin2))
        binding.etConfPin2.addTextChangedListener(GenericTextWatcher(binding.etConfPin2, binding.etConfPin3))
        binding.etConfPin3.addTextChangedListener(GenericTextWatcher(binding.etConfPin3, binding.etConfPin4))
        binding.etConfPin4.addTextChangedListener(GenericTextWatcher(binding.etConfPin4, null))

        // Backward chain: each box gets the one before it, and box 1 gets null because nothing
        // precedes it.
        binding.etNewPin1.setOnKeyListener(GenericKeyEvent(binding.etNewPin1, null))
        binding.etNewPin2.setOnKeyListener(GenericKeyEvent(binding.etNewPin2, binding.etNewPin1))
        binding.etNewPin3.setOnKeyListener(GenericKeyEvent(binding.etNewPin3, binding.etNewPin2))
        binding.etNewPin4.setOnKeyListener(GenericKeyEvent(binding.etNewPin4, binding.etNewPin3))

        binding.etConfPin1.setOnKeyListener(GenericKeyEvent(binding.etConfPin1, null))
        binding.etConfPin2.setOnKeyListener(GenericKeyEvent(binding.etConfPin2, binding.etConfPin1))
        binding.etConfPin3.setOnKeyListener(GenericKeyEvent(binding.etConfPin3, binding.etConfPin2))
        binding.etConfPin4.setOnKeyListener(GenericKeyEvent(binding.etConfPin4, binding.etConfPin3))
    }

    private fun pinEnabled(pin: String) {
        // Stores the enabled flag under "is_mpin_enabled" and the joined PIN under "mpin" before
        // navigating. Opened from settings, the screen closes with onBackPress; otherwise the
        // host's onMPINUpdate continues the flow.
        setBoolean(requireActivity(), "is_mpin_enabled", true)
        setValue(requireActivity(), "mpin", pin)
        when (isFromSettings) {
            true -> {
                onBackPress()
            }
            false -> {
                mpinListener.onMPINUpdate()
            }
        }
    }

    // Moves focus to the next digit box once a digit is entered.
    inner class GenericTextWatcher(
        private val currentView: View,
        private val nextView: View?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Boxes 1–3 move focus to the next box as soon as they hold exactly one character. For
         * example, typing "7" into et_new_pin_1 gives length 1, so etNewPin2 gets focus. Clearing
         * a box gives length 0, and nothing happens. The fourth box of each set never moves focus.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                R.id.et_new_pin_1 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_new_pin_2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_new_pin_3 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_new_pin_4 -> if (text.length == 1) text else text

                R.id.et_conf_pin_1 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_conf_pin_2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_conf_pin_3 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_conf_pin_4 -> if (text.length == 1) text else text
            }
        }
    }

    // On delete in an empty digit box, clears the previous box and moves focus back to it.
    inner class GenericKeyEvent internal constructor(
        private val currentView: EditText,
        private val previousView: EditText?
    ) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Acting only on ACTION_DOWN keeps one delete press from being handled twice, once on
            // key down and once on key up.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.et_conf_pin_1 &&
                    currentView.id != R.id.et_new_pin_1) {

                    // Only an empty box jumps back. It clears the previous box, focuses it, and
                    // returns true to consume the event. For example, with boxes "1","2","" and
                    // focus on the third, delete clears box 2 and focuses it. A non-empty box
                    // falls through to false, so the EditText deletes its own character normally.
                    if (currentView.text.isEmpty()) {
                        previousView!!.setText(null)
                        previousView.requestFocus()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Checks new 1–4 and then confirm 1–4 in that order. The first null or empty box shows its
     * message and ends the check with false, so only one dialog appears. The result is true only
     * when all eight are non-empty.
     */
    private fun validate(): Boolean {
        var isValidate = false
        when {
            viewmodel.newPIN1.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter new pin"){
                    it.dismissWithAnimation()
                }
                isValidate = false
            }
            viewmodel.newPIN2.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter new pin"){
                    it.dismissWithAnimation()
                }
                isValidate = false
            }

            viewmodel.newPIN3.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter new pin"){
                    it.dismissWithAnimation()
                }
                isValidate = false
            }

            viewmodel.newPIN4.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter new pin"){
                    it.dismissWithAnimation()
                }
                isValidate = false
            }

            viewmodel.confPIN1.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter confirm pin"){
                    it.dismissWithAnimation()
                }
                isValidate = false
            }

            viewmodel.confPIN2.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter confirm pin"){
                    it.dismissWithAnimation()
                }
                isValidate = false
            }

            viewmodel.confPIN3.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter confirm pin") {
                    it.dismissWithAnimation()
                }
                isValidate = false
            }

            viewmodel.confPIN4.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter confirm pin") {
                    it.dismissWithAnimation()
                }
                isValidate = false
            }

            else -> isValidate = true
        }

        return isValidate
    }

    private fun validateMatchPIN(): Boolean {
        var isValidate = true

        // Both strings are built the same way, digit by digit. Because validate has already
        // passed, each part is a non-empty value.
        val newPin = viewmodel.newPIN1.value + "" + viewmodel.newPIN2.value + "" + viewmodel.newPIN3.value + "" + viewmodel.newPIN4.value
        val confPin = viewmodel.confPIN1.value + "" + viewmodel.confPIN2.value + "" + viewmodel.confPIN3.value + "" + viewmodel.confPIN4.value

        // For example, new "1234" against confirm "1243" differ, so a dialog is shown and false is
        // returned.
        if (newPin != confPin) {
            showInfoDialog("Both pin must match") {
                it.dismissWithAnimation()
            }
            isValidate = false
        }

        return isValidate
    }

    companion object {
        @JvmStatic
        fun newInstance(isFromSettings: Boolean): MPINFragment {
            // Stores the flag under the same key that onCreate reads. This lets the value survive
            // the fragment being recreated from its arguments.
            val fragment = MPINFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_from_settings", isFromSettings)
            fragment.arguments = bundle
            return fragment
        }
    }
}
