/*
 * Lets the user change a four-digit PIN. The screen has three rows of four single-character
 * EditTexts (old, new and confirm), and data binding ties each box to its own LiveData in
 * ChangeMPINViewModel. Text watchers move focus forward as digits are typed, and key listeners
 * move focus back on delete. The show/hide toggles flip LiveData that observers turn into masking
 * changes. Save checks that all boxes are filled, that the old digits equal the "mpin" value read
 * in onResume, and that new equals confirm. Only then does it store the PIN and the enabled flag,
 * show a dialog and call onBackPress.
 */
package com.minolix.emaratphase2.modules.profile.view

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
import com.minolix.emarat.databinding.FragmentChangeMpinBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.setBoolean
import com.minolix.emaratphase2.utilities.setValue

/**
 * Bundle key for this argument; whatever reads it back must use this exact string.
 */
private const val ARG_IS_FROM_SETTINGS = "is_from_settings"

class ChangeMPINFragment : BaseFragment() {

    /**
     * Set in onCreateView; initView runs later, from onViewCreated, so every listener and observer
     * sees it already assigned.
     */
    private lateinit var viewmodel: ChangeMPINViewModel
    private lateinit var binding: FragmentChangeMpinBinding
    /**
     * Read from the fragment arguments in onCreate; stays false when no arguments were supplied.
     */
    private var isFromSettings = false
    /**
     * Stored PIN loaded in onResume. If nothing is stored it stays null, and validateMatchPIN then
     * rejects every old PIN, because a joined String never equals null.
     */
    private var MPIN: String? = null


    companion object {
        @JvmStatic
        fun newInstance(isFromSettings: Boolean) =
            ChangeMPINFragment().apply {
                arguments = Bundle().apply {
                    // The literal key must match the one read back in onCreate, or getBoolean
                    // silently falls back to false.
                    putBoolean("is_from_settings", isFromSettings)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent.
            isFromSettings = it.getBoolean("is_from_settings")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so no layout params come from the host.
        binding = FragmentChangeMpinBinding.inflate(inflater)

        // ViewModelProvider(this) scopes the view model to this fragment, so the typed digits
        // outlive view recreation such as rotation.
        viewmodel = ViewModelProvider(this).get(ChangeMPINViewModel::class.java)

        // Needed so LiveData expressions in the layout observe the view model and refresh the
        // bound views.
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel

        return binding.root
    }

    /**
     * The cast assumes the host is DashBoardTenantActivity and throws ClassCastException under any
     * other activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.change_pin),
            true,
            false,
            false
        )
        // Re-read on each resume so a PIN stored elsewhere is picked up. A null or empty result
        // keeps the previous MPIN instead of clearing it.
        val mpin = requireActivity().getValue("mpin")
        if (!mpin.isNullOrEmpty()) {
            MPIN = mpin
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // validate runs first and short-circuits, so the old/new match check only runs once all
        // twelve boxes are non-empty.
        binding.btnSave.setOnClickListener {
            hideKeyboard(binding.root)
            if (validate() && validateMatchPIN()) {
                // The confirm digits are saved. After validateMatchPIN they equal the new digits,
                // so "1","2","3","4" becomes "1234" either way.
                val one = viewmodel.confPIN1.value
                val two = viewmodel.confPIN2.value
                val three = viewmodel.confPIN3.value
                val four = viewmodel.confPIN4.value
                pinEnabled("$one$two$three$four")
            }
        }

        binding.rlNewPinView.setOnClickListener {
            // Each click posts the negation of the current flag. postValue delivers on the main
            // thread later, so the observer reacts after this click returns.
            viewmodel._showPassNew.postValue(viewmodel.showPassNew.value?.not())
        }
        binding.rlConfPinView.setOnClickListener {
            viewmodel._showPassConf.postValue(viewmodel.showPassConf.value?.not())
        }
        binding.rlOldPinView.setOnClickListener {
            viewmodel._showPassOld.postValue(viewmodel.showPassOld.value?.not())
        }

        addTextChangeListener()
        addObserver()
    }

    private fun addObserver() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A null
        // transformation shows plain digits; PasswordTransformationMethod masks them.
        viewmodel.showPassNew.observe(viewLifecycleOwner) { showPass ->
            if (showPass) {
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
        viewmodel.showPassConf.observe(viewLifecycleOwner) { showPass ->
            if (showPass) {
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
        viewmodel.showPassOld.observe(viewLifecycleOwner) { showPass ->
            if (showPass) {
                binding.etOldPin1.transformationMethod = null
                binding.etOldPin2.transformationMethod = null
                binding.etOldPin3.transformationMethod = null
                binding.etOldPin4.transformationMethod = null
            } else {
                binding.etOldPin1.transformationMethod = PasswordTransformationMethod()
                binding.etOldPin2.transformationMethod = PasswordTransformationMethod()
                binding.etOldPin3.transformationMethod = PasswordTransformationMethod()
                binding.etOldPin4.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    /**
     * Each box gets a watcher that can move focus forward and a key listener that can move it
     * back, wired separately for the new, confirm and old rows.
     */
    private fun addTextChangeListener() {
        binding.etNewPin1.addTextChangedListener(
            GenericTextWatcher(
                binding.etNewPin1,
                binding.etNewPin2
            )
        )
        binding.etNewPin2.addTextChangedListener(
            GenericTextWatcher(
                binding.etNewPin2,
                binding.etNewPin3
            )
        )
        binding.etNewPin3.addTextChangedListener(
            GenericTextWatcher(
                binding.etNewPin3,
                binding.etNewPin4
            )
        )
        // A null next view is fine for the fourth box, because its branches in afterTextChanged
        // never touch nextView.
        binding.etNewPin4.addTextChangedListener(
            GenericTextWatcher(
                binding.etNewPin4,
                null
            )
        )

        binding.etConfPin1.addTextChangedListener(
            GenericTextWatcher(
                binding.etConfPin1,
                binding.etConfPin2
            )
        )
        binding.etConfPin2.addTextChangedListener(
            GenericTextWatcher(
                binding.etConfPin2,
                binding.etConfPin3
            )
        )
        binding.etConfPin3.addTextChangedListener(
            GenericTextWatcher(
                binding.etConfPin3,
                binding.etConfPin4
            )
        )
        binding.etConfPin4.addTextChangedListener(
            GenericTextWatcher(
                binding.etConfPin4,
                null
            )
        )

        binding.etOldPin1.addTextChangedListener(
            GenericTextWatcher(
                binding.etOldPin1,
                binding.etOldPin2
            )
        )
        binding.etOldPin2.addTextChangedListener(
            GenericTextWatcher(
                binding.etOldPin2,
                binding.etOldPin3
            )
        )
        binding.etOldPin3.addTextChangedListener(
            GenericTextWatcher(
                binding.etOldPin3,
                binding.etOldPin4
            )
        )
        binding.etOldPin4.addTextChangedListener(
            GenericTextWatcher(
                binding.etOldPin4,
                null
            )
        )

        // First boxes get a null previous view. onKey excludes the three first-box ids before it
        // ever dereferences previousView.
        binding.etNewPin1.setOnKeyListener(GenericKeyEvent(binding.etNewPin1, null))
        binding.etNewPin2.setOnKeyListener(GenericKeyEvent(binding.etNewPin2, binding.etNewPin1))
        binding.etNewPin3.setOnKeyListener(GenericKeyEvent(binding.etNewPin3, binding.etNewPin2))
        binding.etNewPin4.setOnKeyListener(GenericKeyEvent(binding.etNewPin4, binding.etNewPin3))

        binding.etConfPin1.setOnKeyListener(GenericKeyEvent(binding.etConfPin1, null))
        binding.etConfPin2.setOnKeyListener(GenericKeyEvent(binding.etConfPin2, binding.etConfPin1))
        binding.etConfPin3.setOnKeyListener(GenericKeyEvent(binding.etConfPin3, binding.etConfPin2))
        binding.etConfPin4.setOnKeyListener(GenericKeyEvent(binding.etConfPin4, binding.etConfPin3))

        binding.etOldPin1.setOnKeyListener(GenericKeyEvent(binding.etOldPin1, null))
        binding.etOldPin2.setOnKeyListener(GenericKeyEvent(binding.etOldPin2, binding.etOldPin1))
        binding.etOldPin3.setOnKeyListener(GenericKeyEvent(binding.etOldPin3, binding.etOldPin2))
        binding.etOldPin4.setOnKeyListener(GenericKeyEvent(binding.etOldPin4, binding.etOldPin3))
    }

    /**
     * Dispatches on the watched view's id rather than on its constructor position, so every id
     * that needs a focus move must be listed in afterTextChanged.
     */
    inner class GenericTextWatcher(
        private val currentView: View,
        private val nextView: View?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            // Any id not listed falls through the when and does nothing.
            when (currentView.id) {

                // New pin
                R.id.et_new_pin_1 -> if (text.length == 1) nextView!!.requestFocus()
                // Example: typing "7" into the second new box gives length 1, so focus jumps to
                // the third new box. Clearing a box gives length 0 and leaves focus where it is.
                R.id.et_new_pin_2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_new_pin_3 -> if (text.length == 1) nextView!!.requestFocus()

                // The fourth box of each row takes no action on either branch, so focus stays
                // there after the last digit.
                R.id.et_new_pin_4 -> if (text.isEmpty()) {
                } else if (text.length == 1) {
                }

                // Confirm pin
                R.id.et_conf_pin_1 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_conf_pin_2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_conf_pin_3 -> if (text.length == 1) nextView!!.requestFocus()

                R.id.et_conf_pin_4 -> if (text.isEmpty()) {
                } else if (text.length == 1) {
                }

                // Old pin
                R.id.et_old_pin_1 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_old_pin_2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_old_pin_3 -> if (text.length == 1) nextView!!.requestFocus()

                R.id.et_old_pin_4 -> if (text.isEmpty()) {
                } else if (text.length == 1) {
                }
            }
        }
    }


    //---------------------------------------------- check pin backspace key ----------------------------------------

    inner class GenericKeyEvent(
        private val currentView: EditText,
        preview: EditText?
    ) :
        View.OnKeyListener {
        /**
         * Stored under a separate name from the constructor parameter. Null only for the first box
         * of each row.
         */
        private val previousView: EditText? = preview

        /**
         * Returns true only when it has handled the delete itself, which consumes the event.
         * Returning false lets the EditText perform its normal deletion.
         */
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Example: new boxes hold "1","2","" and focus is on the third. Pressing DEL
                    // there clears the second box and focuses it, so one press removes the last
                    // digit entered.
                    if (currentView.id != R.id.et_conf_pin_1 && currentView.id != R.id.et_new_pin_1 && currentView.id != R.id.et_old_pin_1 && currentView.text.isEmpty()) { //If current is empty then previous EditText's number will also be deleted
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
     * Writes the enabled flag and the PIN through the activity's storage extensions before any UI
     * step. The info dialog is requested before onBackPress is called.
     */
    private fun pinEnabled(text: String) {
        // enable MPIN
        requireActivity().setBoolean("is_mpin_enabled", true)
        // store the new MPIN
        requireActivity().setValue("mpin", text)
        showInfoDialog(getString(R.string.pin_changed_msg)) { sweetDialog ->
            sweetDialog.dismissWithAnimation()
        }
        onBackPress()
    }


    /**
     * Checks groups in order: old, then new, then confirm. Only the first group with an empty box
     * gets a message, and true is returned only when all twelve boxes hold text.
     */
    private fun validate(): Boolean {
        if (viewmodel.oldPIN1.value.isNullOrEmpty() || viewmodel.oldPIN2.value.isNullOrEmpty()
            || viewmodel.oldPIN3.value.isNullOrEmpty() || viewmodel.oldPIN4.value.isNullOrEmpty()
        ) {
            showInfoDialog("Please enter old pin") { sweetDialog ->
                sweetDialog.dismissWithAnimation()
            }
        } else if (viewmodel.newPIN1.value.isNullOrEmpty() || viewmodel.newPIN2.value.isNullOrEmpty()
            || viewmodel.newPIN3.value.isNullOrEmpty() || viewmodel.newPIN4.value.isNullOrEmpty()
        ) {
            showInfoDialog("Please enter new pin") { sweetDialog ->
                sweetDialog.dismissWithAnimation()
            }
        } else if (viewmodel.confPIN1.value.isNullOrEmpty() || viewmodel.confPIN2.value.isNullOrEmpty()
            || viewmodel.confPIN3.value.isNullOrEmpty() || viewmodel.confPIN4.value.isNullOrEmpty()
        ) {
            showInfoDialog("Please enter confirm pin") { sweetDialog ->
                sweetDialog.dismissWithAnimation()
            }
        } else return true
        return false
    }

    /**
     * The old-PIN check comes before the new/confirm comparison, so a wrong old PIN is reported
     * even when the new digits also disagree. Example: stored "1234", old "1234", new "5678" and
     * confirm "5679" produce "Both pin must match".
     */
    private fun validateMatchPIN(): Boolean {
        val pin1 = viewmodel.newPIN1.value
        val pin2 = viewmodel.newPIN2.value
        val pin3 = viewmodel.newPIN3.value
        val pin4 = viewmodel.newPIN4.value
        // String templates render null as "null", but validate has already ensured every digit is
        // non-empty before this runs.
        val joinPin = "$pin1$pin2$pin3$pin4"

        val cPin1 = viewmodel.confPIN1.value
        val cPin2 = viewmodel.confPIN2.value
        val cPin3 = viewmodel.confPIN3.value
        val cPin4 = viewmodel.confPIN4.value
        val joinConfPin = "$cPin1$cPin2$cPin3$cPin4"

        val oPin1 = viewmodel.oldPIN1.value
        val oPin2 = viewmodel.oldPIN2.value
        val oPin3 = viewmodel.oldPIN3.value
        val oPin4 = viewmodel.oldPIN4.value
        val joinOPin = "$oPin1$oPin2$oPin3$oPin4"

        // A PIN stored with more or fewer than four characters can never equal the four joined
        // boxes, so it always fails here.
        if (!joinOPin.equals(MPIN)) {
            showInfoDialog(getString(R.string.invalid_old_mismatch)) { sweetDialog ->
                sweetDialog.dismissWithAnimation()
            }
            return false
        }

        if (joinPin != joinConfPin) {
            showInfoDialog("Both pin must match") { sweetDialog ->
                sweetDialog.dismissWithAnimation()
            }
            return false
        } else return true
    }
}
