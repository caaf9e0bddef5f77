/*
 * Lets a resident tenant view, upload and delete five fixed documents, starting from the URLs
 * already in the TenantProfile given to newInstance. A row tap stores its index in position, and
 * rows with id 15 to 17 ask for a name into docName first. chooseImage checks permissions and
 * opens the camera, gallery or document chooser. onActivityResult size- and type-checks the pick
 * and calls uploadDocument, which posts a base64 JSON body through RegisterViewModel. The
 * apiStatus observer then updates the row at position, and EditDocumentActivity finishes when Next
 * is pressed.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputType
import android.util.Base64
import android.util.Base64OutputStream
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.gun0912.tedpermission.PermissionListener
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentEditDocumentBusinessBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.UploadFileChooserAlertDialogFragment
import com.minolix.emaratphase2.data.TenantProfile
import com.minolix.emaratphase2.interfaces.ChooseFileHandler
import com.minolix.emaratphase2.interfaces.PhotoIntentCallBack
import com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter
import com.minolix.emaratphase2.modules.onboarding.register.data.Document
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.utilities.ChooseFileFrom
import com.minolix.emaratphase2.utilities.CommonIntents
import com.minolix.emaratphase2.utilities.CommonMethods
import com.minolix.emaratphase2.utilities.Compressor
import com.minolix.emaratphase2.utilities.FileUtil
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.PhotoUtil
import com.minolix.emaratphase2.utilities.RuntimePermissionHelper
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TedPermissionHelper
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.showProgress
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Argument keys for newInstance and onCreate; newInstance stores this new fragment's own param2,
 * still null, under the second key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class EditDocumentResidentFragment : BaseFragment(), DocumentsAdapter.DocumentClickListener, PhotoIntentCallBack {

    private lateinit var photoUtil: PhotoUtil
    private lateinit var itemClickListener: UploadDocumentSelector
    /**
     * Typed to the business binding because onCreateView inflates that same layout, which supplies
     * documentsRv and nextBtn.
     */
    private lateinit var binding: FragmentEditDocumentBusinessBinding
    /**
     * Profile from newInstance; getDocumentsList copies its document URLs into the rows.
     */
    private var param1: TenantProfile? = null
    private var param2: String? = null

    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var viewmodel: RegisterViewModel
    private lateinit var mAdapter: DocumentsAdapter
    private lateinit var runtimePermissionHelper: RuntimePermissionHelper
    private var avatarPath: String = ""


    /**
     * Row index of the last upload or delete tap, -1 before any; the observer and both requests
     * read it.
     */
    private var position = -1
    private var mImageFileLocation = ""
    var imageFileName = ""
    /**
     * Name for one of the three named rows; it is cleared when the dialog opens and again after it
     * is sent.
     */
    private var docName: String? = null
    /**
     * Fixed-order rows whose indexes 0 to 4 match the profile fields copied in getDocumentsList.
     */
    private val documentsList = ArrayList<Document>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both parameters stay null when no arguments are set.
        arguments?.let {
            param1 = it.getParcelable<TenantProfile>(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_document_business, container, false
        )
        viewmodel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // This fragment serves as both host and PhotoIntentCallBack, whose onPhotoIntentSuccess
        // starts an upload.
        photoUtil = PhotoUtil(this, this)
        runtimePermissionHelper = RuntimePermissionHelper.getInstance(requireActivity())
        // Rebinds the shared helper to the current activity before any permission check runs.
        runtimePermissionHelper.setActivity(requireActivity())

        // Filled before the adapter is built, because the adapter holds this same list and later
        // changes are made in place.
        getDocumentsList()
        // The cast fails with ClassCastException under any host other than EditDocumentActivity.
        itemClickListener = requireActivity() as EditDocumentActivity
        binding.documentsRv.layoutManager = LinearLayoutManager(activity)
        mAdapter = DocumentsAdapter(documentsList, this)
        binding.documentsRv.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // Bound to the view's lifecycle. Both results apply to the row chosen
        // last through position.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()
            when {
                it.statusEnum === StatusEnum.UPLOAD_DOCUMENT_SUCCESS -> {
                    // The response data is turned into a string and parsed for a URL; when none is
                    // found, the row keeps its old url yet is still marked uploaded.
                    val url = JsonManager.getInstance().getDocumentUrl("${it.data}")
                    url?.let {
                        documentsList[position].url = it
                    }
                    documentsList[position].uploaded = true
                    mAdapter.notifyDataSetChanged()
                }
                it.statusEnum === StatusEnum.DELETE_DOCUMENT_SUCCESS -> {
                    // Delete success clears only the uploaded flag, leaving url in place.
                    documentsList[position].uploaded = false
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        // Assigned before askForPermission, which may pass it to TedPermissionHelper.
        permissionListener = TedPermissionHelper.permissionListener()
        binding.nextBtn.setOnClickListener {
            itemClickListener.onBusinessDocumentUploaded()
        }
        // Permissions are requested when the view is built, before any row is tapped.
        askForPermission()
        return binding.root
    }

    /**
     * Five rows with ids 2, 1, 15, 16 and 17. Each non-null profile URL fills the row at the
     * matching index and marks it uploaded. For example, a non-null tenancyContractCopy sets index
     * 1, the row with id 1. A null profile leaves all five unmarked.
     */
    private fun getDocumentsList() {
        documentsList.add(Document(2, "ID Card Copy*", false))
        documentsList.add(Document(1, "Tenancy Contract Copy", false))
        documentsList.add(Document(15, "Other Document 1 (with name)", false))
        documentsList.add(Document(16, "Other Document 2 (with name)", false))
        documentsList.add(Document(17, "Other Document 3 (with name)", false))

        param1?.let { profile ->
            if (documentsList.isNotEmpty()) {
                profile.idcardCopy?.let {
                    documentsList[0].url = it
                    documentsList[0].uploaded = true
                }
                profile.tenancyContractCopy?.let {
                    documentsList[1].url = it
                    documentsList[1].uploaded = true
                }

                profile.otherDocument1?.let {
                    documentsList[2].url = it
                    documentsList[2].uploaded = true
                }
                profile.otherDocument2?.let {
                    documentsList[3].url = it
                    documentsList[3].uploaded = true
                }
                profile.otherDocument3?.let {
                    documentsList[4].url = it
                    documentsList[4].uploaded = true
                }
            }
        }

    }

    /**
     * position is saved before anything else so the eventual upload and its result land on this
     * row.
     */
    override fun onUploadClicked(position: Int) {
        this.position = position
        val id = documentsList[position].id
        // The "other document" entries need a name from the user first
        if (id == 15 || id == 16 || id == 17) {
            showDocNameDialog()
        } else {
            chooseImage()
        }
    }

    /**
     * docName is reset before the dialog opens, so a name from an earlier pick never reaches this
     * row. A non-empty name continues to chooseImage. An empty one shows an info dialog, and since
     * the AlertDialog still closes, the user has to tap upload again. Cancel only closes the
     * dialog.
     */
    private fun showDocNameDialog() {
        var alert1 = AlertDialog.Builder(
            requireContext()
        )
        alert1.setTitle("Document Name")
        val input = EditText(requireContext())
        input.hint = "Enter document name"
        input.inputType = InputType.TYPE_CLASS_TEXT
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixel values, so these margins are 10 px, not dp.
        lp.setMargins(10, 10, 10, 10)
        input.layoutParams = lp
        alert1.setView(input)
        docName = null
        alert1.setPositiveButton("OK") { dialog, whichButton ->
            val nameTxt = input.text.toString()
            if (nameTxt.isNotEmpty()) {
                docName = nameTxt
                chooseImage()
            } else {
                showInfoDialog("Please enter document name") { sweetAlertDialog: SweetAlertDialog ->
                    sweetAlertDialog.dismissWithAnimation()
                }
            }
        }

        alert1.setNegativeButton(
            "Cancel"
        ) { dialog, whichButton -> // Canceled.
            dialog.cancel()
        }
        alert1.show()
    }

    /**
     * Divides pixels by densityDpi/160 and truncates. At 480 dpi the factor is 3, so 95 px gives
     * 31 (31.67 cut down).
     */
    private fun convertPixelsToDp(px: Float, context: Context): Int {
        return (px / (context.resources
            .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }


    /**
     * The row index is saved before the delete request so its success clears the right row.
     */
    override fun onDeleteClicked(position: Int) {
        this.position = position
        deleteDocument()
    }

    /**
     * No action for card taps here.
     */
    override fun onCardClicked(position: Int) {

    }

    /**
     * Peeking a row without a url does nothing.
     */
    override fun onPeekClicked(position: Int) {
        val url = documentsList[position].url
        url?.let {
            openImageUrl(it)
        }
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; with no such app, startActivity throws
     * ActivityNotFoundException.
     */
    private fun openImageUrl(url: String?) {
        url ?: return
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.data = Uri.parse(url)
        startActivity(viewIntent)
    }

    /**
     * Three outcomes. With all permissions held, the source chooser opens. Otherwise
     * TedPermissionHelper requests them while a request is still allowed. Failing that,
     * showMessageOKCancel offers a dialog whose positive action opens the app's permission
     * settings.
     */
    private fun chooseImage() {
        if (runtimePermissionHelper.isAllPermissionAvailable()) {
            showDialogForImageSelectionChoice()
        } else {
            if (TedPermissionHelper.canRequestPermission(requireActivity())) {
                TedPermissionHelper.galleryAndStoragePermissions(
                    requireActivity(),
                    permissionListener
                )
            } else {
                val positiveActionStr: String = getString(R.string.settings_str)
                val negativeActionStr: String = getString(R.string.cancel_str)
                val message: String =
                    getString(R.string.permission_message_donot_show_again)
                runtimePermissionHelper.showMessageOKCancel(
                    positiveActionStr,
                    negativeActionStr,
                    message,
                    { _: DialogInterface?, _: Int -> CommonIntents.openSettingsForPermission(requireActivity()) })
            }
        }
    }


    /**
     * Set in onCreateView from TedPermissionHelper and passed with every permission request made
     * here.
     */
    lateinit var permissionListener: PermissionListener

    /**
     * Runs only when some permission is missing, and unlike chooseImage it opens no chooser
     * afterwards.
     */
    private fun askForPermission() {
        if (!runtimePermissionHelper.isAllPermissionAvailable()) {
            if (TedPermissionHelper.canRequestPermission(requireActivity())) {
                TedPermissionHelper.galleryAndStoragePermissions(
                    requireActivity(),
                    permissionListener
                )
            } else {
                val positiveActionStr: String = getString(R.string.settings_str)
                val negativeActionStr: String = getString(R.string.cancel_str)
                val message: String =
                    getString(R.string.permission_message_donot_show_again)
                runtimePermissionHelper.showMessageOKCancel(
                    positiveActionStr,
                    negativeActionStr,
                    message,
                    { _: DialogInterface?, _: Int -> CommonIntents.openSettingsForPermission(requireActivity()) })
            }
        }
    }


    /**
     * A chooser still attached under this tag is removed first, so only one is shown. Each source
     * branch re-checks permissions; on a miss it requests them and keeps the chooser open instead
     * of dismissing it.
     */
    private fun showDialogForImageSelectionChoice() {
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTag = javaClass.canonicalName
        var prevFragment = fragmentManager.findFragmentByTag(fragmentTag)
        if (prevFragment != null) {
            val transaction: FragmentTransaction =
                fragmentManager.beginTransaction()
            transaction.remove(prevFragment).commit()
        }

        val showPickerDialog: UploadFileChooserAlertDialogFragment =
            UploadFileChooserAlertDialogFragment.newInstance()
        showPickerDialog.isCancelable = true
        showPickerDialog.show(fragmentManager, fragmentTag)
        showPickerDialog.setButtonsClickListener(object : ChooseFileHandler {
            override fun onChooseFileClick(chooseFileFrom: ChooseFileFrom) {
                when (chooseFileFrom) {
                    ChooseFileFrom.CAMERA -> {
                        if (runtimePermissionHelper.isAllPermissionAvailable()) {
                            cameraImage()
                            showPickerDialog.dismiss()
                        } else {
                            runtimePermissionHelper.requestPermissionsIfDenied()
                        }
                    }
                    ChooseFileFrom.GALLERY -> {
                        if (runtimePermissionHelper.isAllPermissionAvailable()) {
                            photoUtil.selectImageFromGallery()
                            showPickerDialog.dismiss()
                        } else {
                            runtimePermissionHelper.requestPermissionsIfDenied()
                        }
                    }

                    ChooseFileFrom.DOC -> {
                        if (runtimePermissionHelper.isAllPermissionAvailable()) {
                            pickDocument()
                            showPickerDialog.dismiss()
                        } else {
                            runtimePermissionHelper.requestPermissionsIfDenied()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    fun pickDocument() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        intent.type = "*/*"
        val mimetypes = arrayOf(
            "application/pdf", "application/doc",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword"
        )
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        startActivityForResult(Intent.createChooser(intent, null), 321)
    }


    /**
     * The camera writes to a FileProvider URI for a file made just before, and the authority has
     * to match the app's declared provider. When createImageFile throws, the error is logged and
     * no camera intent is sent.
     */
    private fun cameraImage() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE

        try {
            val photoURI = FileProvider.getUriForFile(
                requireActivity(),
                "com.minolix.emaratphase2.fileprovider",
                createImageFile()
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        } catch (e: IOException) {
            Log.e("IOException", "" + e)
            e.printStackTrace()
            return
        }
        startActivityForResult(intent, PhotoUtil.ACTIVITY_START_CAMERA_APP)
    }

    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss")
            .format(Date())
        imageFileName = "IMAGE_" + timeStamp + "_"
        val storageDir: File?
        val imageFile: File
        if (Build.VERSION.SDK_INT >= 29) {
            storageDir =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            mImageFileLocation = Uri.fromFile(imageFile).toString()
        } else {
            storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            mImageFileLocation = Uri.fromFile(imageFile).toString()
        }
        return imageFile
    }

    /**
     * requestCode is not checked; once every permission is held, the flow restarts at chooseImage.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (runtimePermissionHelper.isAllPermissionAvailable()) {
            chooseImage()
        }
    }

    /**
     * Dispatches on request code. Gallery, crop and document results must be non-empty and below 2
     * MiB: fileSize / 1048576 < 2 accepts 2,000,000 bytes and rejects 2,097,152. Documents must
     * also have an allowed extension, checked before size.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhotoUtil.ACTIVITY_START_CAMERA_APP &&
            resultCode == RESULT_OK
        ) {
            try {
                // If uploadDocument throws for the camera file, the progress dialog is dismissed
                // and the corrupted-file message appears.
                uploadDocument(mImageFileLocation, true, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog("File is corrupted. Try and upload through camera") { dialog ->
                    dialog.dismissWithAnimation()
                }
            }
        } else if (requestCode == PhotoUtil.ACTIVITY_START_GALLERY &&
            resultCode == RESULT_OK
        ) {
            try {
                if (data != null) {
                    if (data.data != null) {
                        val path = data.data!!
                        val mediaProps = FileUtil.from(requireContext(), path, 1)

                        val sizeExceed = getString(R.string.file_max_size)
                        if (mediaProps.fileSize > 0 && mediaProps.fileSize / 1048576 < 2) {
                            uploadDocument(path.toString(), false, mediaProps.file, null)
                        } else {
                            showInfoDialog(sizeExceed) { dialog ->
                                dialog.dismissWithAnimation()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            try {
                if (data != null) {
                    if (UCrop.getOutput(data) != null) {
                        // Crop output goes through the same size check as a gallery image.
                        val resultUri: Uri = UCrop.getOutput(data)!!
                        val mediaProps = FileUtil.from(requireContext(), resultUri, 1)

                        val sizeExceed = getString(R.string.file_max_size)
                        if (mediaProps.fileSize > 0 && mediaProps.fileSize / 1048576 < 2) {
                            uploadDocument(
                                resultUri.toString(),
                                false,
                                mediaProps.file,
                                null
                            )
                        } else {
                            showInfoDialog(sizeExceed) { dialog ->
                                dialog.dismissWithAnimation()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 321 && resultCode == RESULT_OK) {
            // Only IOException is caught in the document branch.
            try {
                if (data != null) {
                    if (data.data != null) {
                        val path = data.data
                        val mediaProps = FileUtil.from(requireContext(), path, 1)

                        if (path != null && mediaProps != null) {
                            // The extension is what follows the first dot in file_type, so .docx
                            // gives docx. It is checked with the dot restored and then sent as the
                            // upload's extension.
                            val extension = mediaProps.file_type.substringAfter(".")

                            val sizeExceed = getString(R.string.file_max_size)
                            val isAllowed = FileUtil.isAllowedType(".$extension")
                            if (isAllowed) {
                                if (mediaProps.fileSize > 0 && mediaProps.fileSize / 1048576 < 2) {
                                    uploadDocument(
                                        path.toString(),
                                        false,
                                        mediaProps.file,
                                        extension
                                    )
                                } else {
                                    showInfoDialog(sizeExceed) { dialog ->
                                        dialog.dismissWithAnimation()
                                    }
                                }
                            } else {
                                val allowed = getString(R.string.allowed_types)
                                showInfoDialog(allowed) { dialog ->
                                    dialog.dismissWithAnimation()
                                }
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Media results are not handled on this screen.
     */
    override fun onMediaIntentSuccess(s: String, type: String) {

    }

    /**
     * Images from PhotoUtil arrive only as a URI, so uploadDocument derives the file and labels it
     * jpg.
     */
    override fun onPhotoIntentSuccess(imageUri: String) {
        uploadDocument(imageUri, false, null, null)
    }

    /**
     * Skipped offline without a message. Sends tenantId and the row's documentId, where !! throws
     * when the row has no id; the observer dismisses the progress dialog.
     */
    private fun deleteDocument() {
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            val jsonObject: JSONObject = JSONObject()
            try {
                jsonObject.put("tenantId", requireActivity().getIntValue("tenantId"))
                jsonObject.put("documentId", documentsList[position].id!!)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val json = jsonObject.toString()
            val requestBody = json
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewmodel.deleteFile(requestBody)
        }

    }

    /**
     * Offline, it shows the no-internet message. Otherwise it shows progress, uses mFile1 or a
     * file derived from imageUri, defaults the extension to jpg, and posts tenantId, documentId,
     * extension and base64 content. When no file can be derived, it dismisses the progress dialog
     * and shows the corrupted-file message.
     */
    private fun uploadDocument(
        imageUri: String,
        isCameraImage: Boolean,
        mFile1: File?,
        mFileType: String?
    ) {
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            avatarPath = imageUri
            val mFile =
                mFile1 ?: convertingStringToFile(imageUri, isCameraImage)
            val mFileType1 = mFileType ?: "jpg"
            mFile?.let { file ->
                val jsonObject: JSONObject = JSONObject()
                try {
                    jsonObject.put("tenantId", requireActivity().getIntValue("tenantId"))
                    jsonObject.put("documentId", documentsList[position].id!!)
                    jsonObject.put("extension", mFileType1)
                    jsonObject.put("base64String", convertImageFileToBase64(file))
                    // Only the three named rows carry otherDocumentName, and docName is cleared
                    // once used.
                    if (documentsList[position].id == 15 || documentsList[position].id == 16 || documentsList[position].id == 17) {
                        jsonObject.put("otherDocumentName", docName)
                        docName = null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val json = jsonObject.toString()
                val requestBody = json
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                viewmodel.uploadFile(requestBody)
            } ?: kotlin.run {
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog("File is corrupted. Try and upload through camera") { dialog ->
                    dialog.dismissWithAnimation()
                }
            }
        } else {
            val allowed = getString(R.string.no_internet)
            showInfoDialog(allowed) { dialog ->
                dialog.dismissWithAnimation()
            }
        }
    }


    /**
     * The nested use blocks close the Base64OutputStream before toString, so the trailing padding
     * is written. Base64.DEFAULT wraps lines at 76 characters, and the whole result sits in
     * memory.
     */
    fun convertImageFileToBase64(imageFile: File): String {
        return ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
                imageFile.inputStream().use { inputStream ->
                    inputStream.copyTo(base64FilterStream)
                }
            }
            return@use outputStream.toString()
        }
    }

    private fun convertingStringToFile(avatarPath: String, isCameraImage: Boolean): File? {
        return if (avatarPath.isNotEmpty()) {
            var mFile = File(avatarPath)

            if (!mFile.exists()) {
                try {
                    mFile = File(
                        if (isCameraImage) {
                            CommonMethods.getRealPathFromURICamera(requireActivity(), Uri.parse(avatarPath)) ?: return null
                        } else
                            CommonMethods.getRealPathFromURI(requireActivity(), Uri.parse(avatarPath)) ?: return null
                    )

                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }

            }
            Compressor.getDefault(requireActivity())!!.compressToFile(mFile)
        } else {
            null
        }
    }

    /**
     * Lets the fragment tell EditDocumentActivity that Next was pressed, using the same method
     * name as the business screen.
     */
    interface UploadDocumentSelector {
        fun onBusinessDocumentUploaded()
    }

    /**
     * Factory used by EditDocumentActivity; it places the profile in the arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(profile: TenantProfile?) =
            EditDocumentResidentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, profile)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
