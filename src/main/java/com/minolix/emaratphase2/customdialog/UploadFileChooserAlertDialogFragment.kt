package com.minolix.emaratphase2.customdialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentUploadFileChooserAlertDialogBinding
import com.minolix.emaratphase2.interfaces.ChooseFileHandler
import com.minolix.emaratphase2.utilities.ChooseFileFrom

/**
 * Dialog that lets the user choose whether a file comes from the camera,
 * the gallery or documents.
 * Use the [UploadFileChooserAlertDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UploadFileChooserAlertDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView, so it is only valid once the view exists.
     */
    private lateinit var binding: FragmentUploadFileChooserAlertDialogBinding
    /**
     * Stays null until setButtonsClickListener is called; until then the three source buttons do
     * nothing.
     */
    private var buttonsClickListenerInterface: ChooseFileHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let { }
        // With STYLE_NO_FRAME the layout supplies the whole window, so the root layout doubles as
        // the tap-outside area.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_file_chooser_alert_dialog, container, false)
        binding.btnCamera.setOnClickListener(this)
        binding.btnGallery.setOnClickListener(this)
        binding.btnDoc.setOnClickListener(this)
        // A tap on the root layout, away from the buttons, dismisses the dialog.
        binding.parentLayoutDialog.setOnClickListener ( this)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the back key close the dialog as well.
        dialog?.setCancelable(true)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Picking a source does not dismiss the dialog; the listener has to close it if
            // needed.
            R.id.btn_camera -> buttonsClickListenerInterface?.onChooseFileClick(ChooseFileFrom.CAMERA)
            R.id.btn_gallery -> buttonsClickListenerInterface?.onChooseFileClick(ChooseFileFrom.GALLERY)
            R.id.btn_doc -> buttonsClickListenerInterface?.onChooseFileClick(ChooseFileFrom.DOC)
            R.id.parent_layout_dialog -> {
                Log.e("Inside===>>","Dismiss call")
                dialog?.dismiss()
            }
        }
    }

    //Button clicks Handler methods ==========================================================================
    fun setButtonsClickListener(listener: ChooseFileHandler) {
        this.buttonsClickListenerInterface = listener
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment UploadFileChooserAlertDialogFragment.
         */
        @JvmStatic
        fun newInstance(): UploadFileChooserAlertDialogFragment =
                UploadFileChooserAlertDialogFragment()
    }
}
