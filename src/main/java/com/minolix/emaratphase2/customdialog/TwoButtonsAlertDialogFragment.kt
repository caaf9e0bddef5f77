/*
 * Shows a configurable alert with an optional icon, title and message and two labelled buttons,
 * and the user cannot cancel it. newInstance packs every display setting into the arguments under
 * string keys. onCreate reads them back with defaults, and onViewCreated applies the visibility
 * and text. Either button dismisses the dialog first and then tells an
 * AlertDialogButtonsClickListener, passing this fragment, an empty string and 0f.
 */
package com.minolix.emaratphase2.customdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentTwoButtonsAlertDialogBinding

class TwoButtonsAlertDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and read with !! afterwards, so it must not be touched before the view
     * is created.
     */
    private var binding: FragmentTwoButtonsAlertDialogBinding? = null
    private var buttonsClickListenerInterface: AlertDialogButtonsClickListener? = null
    /**
     * Used only when showAlertIcon is true.
     */
    private var drawableId: Int = 0
    private var showAlertIcon: Boolean = false
    private var title: String = ""
    private var message: String = ""
    private var leftBtnText: String = ""
    private var rightBtnText: String = ""
    /**
     * Title and message default to shown, so they appear unless the caller turns them off.
     */
    private var showMessage: Boolean = true
    private var showTitle: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to these defaults. For example, a fragment made without
        // newInstance shows an empty title and message, no icon and blank buttons.
        if (arguments != null) {
            drawableId = requireArguments().getInt("drawableId", 0)
            title = requireArguments().getString("title", "")
            message = requireArguments().getString("message", "")
            leftBtnText = requireArguments().getString("leftBtnText", "")
            rightBtnText = requireArguments().getString("rightBtnText", "")
            showAlertIcon = requireArguments().getBoolean("showAlertIcon", false)
            showMessage = requireArguments().getBoolean("showMessage", true)
            showTitle = requireArguments().getBoolean("showTitle", true)
        }
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_two_buttons_alert_dialog,
            container,
            false
        )
        binding!!.btnLeft.setOnClickListener(this)
        binding!!.btnRight.setOnClickListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE rather than INVISIBLE, so a hidden icon, title or message takes up no space in the
        // layout.
        if (showAlertIcon) {
            binding!!.ivAlertIcon.visibility = View.VISIBLE
            binding!!.ivAlertIcon.setImageResource(drawableId)
        } else binding!!.ivAlertIcon.visibility = View.GONE
        if (showTitle) {
            binding!!.tvAlertTitle.visibility = View.VISIBLE
            binding!!.tvAlertTitle.text = title
        } else binding!!.tvAlertTitle.visibility = View.GONE
        if (showMessage) {
            binding!!.tvAlertMessage.visibility = View.VISIBLE
            binding!!.tvAlertMessage.text = message
        } else binding!!.tvAlertMessage.visibility = View.GONE
        binding!!.btnLeft.text = leftBtnText
        binding!!.btnRight.text = rightBtnText
        // Not cancelable, so the user must pick one of the two buttons to close it.
        dialog?.setCancelable(false)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_left -> {
                // The dialog is dismissed before the listener runs. The extra arguments are always
                // an empty string and 0f.
                dismiss()
                buttonsClickListenerInterface?.leftButtonClick(this, "", 0f)
            }
            R.id.btn_right -> {
                dismiss()
                buttonsClickListenerInterface?.rightButtonClicked(this, "", 0f)
            }
        }
    }

    /**
     * Without a listener, both buttons only dismiss the dialog.
     */
    fun setButtonsClickListener(listener: AlertDialogButtonsClickListener) {
        buttonsClickListenerInterface = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(
            drawableId: Int,
            title: String,
            message: String,
            leftBtnText: String,
            rightBtnText: String,
            showAlertIcon: Boolean,
            showMessage: Boolean,
            showTitle: Boolean
        ) =
            TwoButtonsAlertDialogFragment().apply {
                // These keys must match the ones read in onCreate exactly; a mismatch silently
                // falls back to the defaults there.
                val bundle = Bundle()
                bundle.putInt("drawableId", drawableId)
                bundle.putString("title", title)
                bundle.putString("message", message)
                bundle.putString("leftBtnText", leftBtnText)
                bundle.putString("rightBtnText", rightBtnText)
                bundle.putBoolean("showAlertIcon", showAlertIcon)
                bundle.putBoolean("showMessage", showMessage)
                bundle.putBoolean("showTitle", showTitle)
                arguments = bundle
            }
    }
}
