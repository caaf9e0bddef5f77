/*
 * Runs the resident document step of registration: it lists the required and optional documents,
 * lets the user attach each one from the camera, the gallery or a document picker, and sends it as
 * Base64 JSON through RegisterViewModel. The click handlers store the chosen row in position. The
 * upload, the delete and the apiStatus observer all read that same index, so only one request at a
 * time maps back to the right row. The camera path needs createImageFile to set mImageFileLocation
 * and fileToUpload before launch, and ids 15 to 17 need docName from the name dialog before a file
 * is picked. Subclasses can swap the layout, the list, the checks and the final step through the
 * open methods.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputType
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.gun0912.tedpermission.PermissionListener
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentUploadDocumentResidentBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.UploadFileChooserAlertDialogFragment
import com.minolix.emaratphase2.data.PartialTenantDetails
import com.minolix.emaratphase2.data.UserDetails
import com.minolix.emaratphase2.interfaces.ChooseFileHandler
import com.minolix.emaratphase2.interfaces.PhotoIntentCallBack
import com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter
import com.minolix.emaratphase2.modules.onboarding.register.data.Document
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.utilities.ChooseFileFrom
import com.minolix.emaratphase2.utilities.CommonIntents
import com.minolix.emaratphase2.utilities.CommonMethods
import com.minolix.emaratphase2.utilities.Compressor
import com.minolix.emaratphase2.utilities.Constants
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
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Bundle keys for the two strings that newInstance stores and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Request code that onActivityResult uses to tell a document picker result apart from camera,
 * gallery and crop results.
 */
private const val FILE_SELECT_CODE = 321
/**
 * RegisterActivity is cast to UploadDocumentSelector in onCreateView, so any host activity must be
 * a RegisterActivity that implements it.
 */
open class UploadDocumentResidentFragment : BaseFragment(), DocumentsAdapter.DocumentClickListener,
    PhotoIntentCallBack {

    private lateinit var mAdapter : DocumentsAdapter
    /**
     * The row order matters: updatePartialdetails writes to indices 0 to 4 by position, not by
     * document id.
     */
    protected var documentsList = ArrayList<Document>()
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding : FragmentUploadDocumentResidentBinding
    private lateinit var viewmodel : RegisterViewModel
    private var avatarPath = ""
    private lateinit var photoUtil : PhotoUtil
    private var custProgressDialog : SweetAlertDialog? = null
    private lateinit var itemClickListener : UploadDocumentSelector
    private var mImageFileLocation = ""
    lateinit var permissionListener : PermissionListener
    /**
     * Stays -1 until a row's upload or delete button is clicked. Every later list access indexes
     * with it, so a result before any click would go out of bounds.
     */
    private var position : Int = -1
    /**
     * The prefix passed to File.createTempFile. It is overwritten on each camera launch.
     */
    var imageFileName: String = ""

    private var userDetails : UserDetails? = null
    /**
     * Saved document URLs come from here, and updatePartialdetails uses them to mark rows as
     * uploaded already.
     */
    protected var partialDetails : PartialTenantDetails? = null
    /**
     * Only set by the name dialog for the "other" documents. uploadDocument sends it and then
     * clears it.
     */
    private var docName : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // partialDetails is read only when loginData is non-null, even though it comes from
        // loggedInUser. Null inner values leave the fields at their earlier values.
        Constants.loginData?.let {
            it.userDetails?.let {userDetails->
                this.userDetails = userDetails
            }

            Constants.loggedInUser?.let {user->
                user.partialTenantDetails?.let {details->
                    partialDetails = details
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val (root, documentsRv, nextBtn) = inflateViews(inflater, container)
        // The ViewModel is scoped to this fragment, so its apiStatus only carries this screen's
        // upload and delete results.
        viewmodel = ViewModelProvider(this)[RegisterViewModel::class.java]
        photoUtil = PhotoUtil(this,this)
        // Must be set before chooseImage, askForPermission or onRequestPermissionsResult run,
        // because all three use it.
        runtimePermissionHelper = RuntimePermissionHelper.getInstance(requireActivity())
        runtimePermissionHelper.setActivity(requireActivity())
        // The list lives on the fragment instance. Filling it only when empty keeps a recreated
        // view from adding the five rows twice.
        if (documentsList.isEmpty())
            getDocumentsList()
        itemClickListener = requireActivity() as RegisterActivity
        documentsRv.layoutManager = LinearLayoutManager(activity)
        mAdapter = DocumentsAdapter(documentsList,this)
        documentsRv.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // Every status closes the progress dialog, whether or not it is one of the two handled
        // below.
        viewmodel.apiStatus.observe(viewLifecycleOwner, {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.UPLOAD_DOCUMENT_SUCCESS -> {
                    // If no URL can be read from the response, the row keeps its old url but is
                    // still marked uploaded.
                    JsonManager.getInstance().getDocumentUrl(it.data.toString())?.let { url ->
                        documentsList[position].url = url
                    }
                    documentsList[position].uploaded = true
                    mAdapter.notifyDataSetChanged()
                    // fileToUpload is set only by createImageFile. After a gallery or document
                    // upload it still refers to the last camera file, if there was one.
                    fileToUpload?.delete()
                }

                StatusEnum.DELETE_DOCUMENT_SUCCESS -> {
                    documentsList[position].uploaded = false
                    mAdapter.notifyDataSetChanged()
                }

                else -> {
                }
            }

        })
        // Ted permission requests started from this fragment report to this listener.
        permissionListener = TedPermissionHelper.permissionListener()
        nextBtn.setOnClickListener {
            if (validate())
                onDocumentsUploaded()
        }

        // The permission prompt runs each time the view is created. updatePartialdetails must come
        // after getDocumentsList so that the rows exist.
        askForPermission()
        updatePartialdetails()

        return root
    }

    /**
     * The root, the documents list and the next button of this screen's layout.
     */
    protected open fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Triple<View, RecyclerView, View> {
        // Data binding inflation. It is not attached to the container, because the fragment
        // returns the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_document_resident, container, false)
        return Triple(binding.root, binding.documentsRv, binding.nextBtn)
    }

    /**
     * The next button calls this only after validate passes.
     */
    protected open fun onDocumentsUploaded() {
        itemClickListener.onResidentDocumentUploaded()
    }

    /**
     * Maps saved fields to rows by index: ID card to 0, tenancy contract to 1, other documents to
     * 2 to 4. A subclass list with fewer rows would throw as soon as a matching field is non-null.
     */
    protected open fun updatePartialdetails() {
        if (partialDetails!=null){
            if (documentsList.isNotEmpty()) {
                partialDetails!!.idcardCopy?.let {
                    documentsList[0].url = it
                    documentsList[0].uploaded = true
                }
                partialDetails!!.tenancyContractCopy?.let {
                    documentsList[1].url = it
                    documentsList[1].uploaded = true
                }
                partialDetails!!.otherDocument1?.let {
                    documentsList[2].url = it
                    documentsList[2].uploaded = true
                }
                partialDetails!!.otherDocument2?.let {
                    documentsList[3].url = it
                    documentsList[3].uploaded = true
                }
                partialDetails!!.otherDocument3?.let {
                    documentsList[4].url = it
                    documentsList[4].uploaded = true
                }

            }
        }
    }

    /**
     * Only the row with id 2 (the ID card) is required. The loop stops at the first problem, so at
     * most one dialog is shown.
     */
    protected open fun validate() : Boolean{
        var error = false
        loop@ for (it in documentsList){
            when(it.id){
                2->{
                    if (it.uploaded == false){
                        error = true
                        showInfoDialog("Please select ID Card"){view1->
                            view1.dismissWithAnimation()
                        }
                        break@loop
                    }
                }
            }

        }

        return !error
    }

    /**
     * Document ids 2, 1, 15, 16 and 17 are the documentId values sent to the server. The asterisk
     * in a title marks the one row that validate enforces.
     */
    protected open fun getDocumentsList() {
        documentsList.add(Document(2,"ID Card Copy*",false))                           //idcardCopy
        documentsList.add(Document(1,"Tenancy Contract Copy",false))   //tenancyContractCopy
        documentsList.add(Document(15,"Other Document 1 (with name)",false))
        documentsList.add(Document(16,"Other Document 2 (with name)",false))
        documentsList.add(Document(17,"Other Document 3 (with name)",false))
    }

    /**
     * The other-document ids first need a user-typed name, which goes into the upload. Every other
     * id goes straight to the source chooser.
     */
    override fun onUploadClicked(position: Int) {
        this.position = position
        when(documentsList[position].id){
            15,16,17->{
                showDocNameDialog()
            }
            else->{
                chooseImage()
            }
        }

    }

    /**
     * docName is cleared before the dialog opens, so a cancelled dialog leaves no name behind. On
     * empty input the toast shows and the dialog closes without opening the chooser.
     */
    private fun showDocNameDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Document Name")

        val input = EditText(requireContext())
        input.hint = "Enter document name"
        input.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(input)

        docName = null
        builder.setPositiveButton("OK") { dialog, which ->
            val inputText = input.text.toString()

            if (inputText.isEmpty()) {
                Toast.makeText(this@UploadDocumentResidentFragment.requireContext(), "Please enter document name", Toast.LENGTH_SHORT).show()
            } else {
                docName = inputText
                chooseImage()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }
        builder.show()

    }


    override fun onDeleteClicked(position: Int) {
        this.position = position
        deleteDocument()
    }

    /**
     * Sends tenantId and the row's documentId. If a put throws, the error is only printed and the
     * partial JSON is still posted.
     */
    private fun deleteDocument() {
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            val jsonObject = JSONObject()
            try {
                jsonObject.put("tenantId", getIntValue(requireActivity(), "tenantId"))
                jsonObject.put("documentId", documentsList[position].id!!)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // The outcome comes back through apiStatus as DELETE_DOCUMENT_SUCCESS. That clears
            // uploaded but leaves the row's url in place.
            viewmodel.deleteFile(requestBody)
        }else{
            val text = getString(R.string.no_internet)
            showInfoDialog(text){
                it.dismissWithAnimation()
            }
        }
    }


    /**
     * Rows with no url do nothing. Otherwise the url is handed to any app that can view it.
     */
    override fun onPeekClicked(position: Int) {
        documentsList[position].url?.let {
            openImageUrl(it)
        }
    }

    private fun openImageUrl(url : String?) {
        if (url==null)
            return

        val intent =
            Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UploadDocumentResidentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Set in onCreateView from the activity-wide instance returned by getInstance.
     */
    private lateinit var runtimePermissionHelper : RuntimePermissionHelper

    /**
     * Three outcomes: with every permission granted, the source chooser opens. If the permissions
     * can still be requested, the Ted request runs. Otherwise a dialog points the user to the
     * app's system settings.
     */
    private fun chooseImage(){
        if (runtimePermissionHelper.isAllPermissionAvailable()){
            showDialogForImageSelectionChoice()
            return
        }else{
            if (TedPermissionHelper.canRequestPermission(requireActivity())){
                TedPermissionHelper.galleryAndStoragePermissions(requireActivity(),permissionListener)
            }else{
                var title = getString(R.string.settings_str)
                var text1 = getString(R.string.cancel_str)
                var desc = getString(R.string.permission_message_donot_show_again)
                runtimePermissionHelper.showMessageOKCancel(title,text1,desc){ _, _ -> CommonIntents.openSettingsForPermission(requireActivity())
                }
                return
            }
        }
    }

    /**
     * Same permission flow as chooseImage, except that when the permissions are already granted it
     * does nothing instead of opening the chooser.
     */
    private fun askForPermission(){
        if (!runtimePermissionHelper.isAllPermissionAvailable()){
            if (TedPermissionHelper.canRequestPermission(requireActivity())){
                TedPermissionHelper.galleryAndStoragePermissions(requireActivity(),permissionListener)
            }else{
                var title = getString(R.string.settings_str)
                var text1 = getString(R.string.cancel_str)
                var desc = getString(R.string.permission_message_donot_show_again)
                runtimePermissionHelper.showMessageOKCancel(title,text1,desc){ _, _ -> CommonIntents.openSettingsForPermission(requireActivity())
                }
                return
            }
        }
    }

    /**
     * Any chooser left under the same tag is removed first, so only one shows at a time.
     */
    private fun showDialogForImageSelectionChoice() {
        val fragment =
            childFragmentManager.findFragmentByTag(javaClass.canonicalName)
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }

        val alertDialogFragment: UploadFileChooserAlertDialogFragment =
            UploadFileChooserAlertDialogFragment.newInstance()
        alertDialogFragment.isCancelable = true
        alertDialogFragment.show(
            childFragmentManager,
            javaClass.canonicalName
        )
        // The listener is set after show. Each choice checks permissions again and, if they are
        // missing, requests them and leaves the dialog open.
        alertDialogFragment.setButtonsClickListener(object : ChooseFileHandler {
            override fun onChooseFileClick(chooseFileFrom: ChooseFileFrom) {
                when (chooseFileFrom) {
                    ChooseFileFrom.CAMERA -> if (runtimePermissionHelper.isAllPermissionAvailable()) {
                        cameraImage()
                        alertDialogFragment.dismiss()
                    } else runtimePermissionHelper.requestPermissionsIfDenied()
                    ChooseFileFrom.GALLERY -> if (runtimePermissionHelper.isAllPermissionAvailable()) {
                        photoUtil.selectImageFromGallery()
                        alertDialogFragment.dismiss()
                    } else runtimePermissionHelper.requestPermissionsIfDenied()
                    ChooseFileFrom.DOC -> {
                        if (runtimePermissionHelper.isAllPermissionAvailable()) {
                            pickDocument()
                            alertDialogFragment.dismiss()
                        } else runtimePermissionHelper.requestPermissionsIfDenied()
                    }
                }

            }
        })

    }

    /**
     * The type is wildcard, and EXTRA_MIME_TYPES narrows the picker to PDF and Word types. The
     * result comes back under FILE_SELECT_CODE.
     */
    fun pickDocument() {
        val intentDoc = Intent()
        intentDoc.action = Intent.ACTION_GET_CONTENT
        intentDoc.addCategory(Intent.CATEGORY_OPENABLE)
        intentDoc.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        intentDoc.type = "*/*"
        val mimeTypes =
            arrayOf(
                "application/pdf",
                "application/doc",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/msword"
            )
        intentDoc.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        startActivityForResult(
            Intent.createChooser(intentDoc, null),
            FILE_SELECT_CODE
        )
    }

    /**
     * The camera writes the full image to the FileProvider URI, and its authority must match the
     * provider declared for the app. If createImageFile throws, the camera is not started.
     */
    private fun cameraImage() {
        val camera = Intent()
        camera.action = MediaStore.ACTION_IMAGE_CAPTURE
        try {
            camera.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    requireActivity(),
                    "com.minolix.emaratphase2.fileprovider",
                    createImageFile()
                )
            )
        } catch (e: IOException) {
            Log.e("IOException", "" + e)
            e.printStackTrace()
            return
        }
        // onActivityResult handles the result under ACTIVITY_START_CAMERA_APP and reads the path
        // saved in mImageFileLocation.
        startActivityForResult(camera, PhotoUtil.ACTIVITY_START_CAMERA_APP)
    }

    /**
     * The temporary camera file that the camera writes to. It is deleted after a successful
     * upload.
     */
    private var fileToUpload: File? = null
    @Throws(IOException::class)
    private fun createImageFile(): File {
        imageFileName =
            "IMAGE_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val storageDir: File? =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            fileToUpload = File.createTempFile(imageFileName, ".jpg", storageDir)
            mImageFileLocation =
                Uri.fromFile(fileToUpload).toString()
        } else {
            val storageDir: File? =
                context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            fileToUpload = File.createTempFile(imageFileName, ".jpg", storageDir)
            mImageFileLocation =
                Uri.fromFile(fileToUpload).toString()
        }
        return fileToUpload!!
    }

    /**
     * After any permission result, the chooser opens again when everything is granted, so the user
     * does not have to tap upload a second time.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(runtimePermissionHelper.isAllPermissionAvailable()){
            chooseImage()
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera returns no data here. The image path comes from mImageFileLocation, which was
        // set before launch. If the upload throws, the user is told and nothing is sent.
        if (requestCode == PhotoUtil.ACTIVITY_START_CAMERA_APP && resultCode == RESULT_OK) {
            try {
                uploadDocument(mImageFileLocation, true,null,null)
            } catch (e: Exception) {
                e.printStackTrace()
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog("Unable to upload the document. Please try again"){
                    it.dismissWithAnimation()
                }
            }
        }else if (requestCode == PhotoUtil.ACTIVITY_START_GALLERY && resultCode == RESULT_OK) {
            try {
                if (data != null && data.data != null) {
                    val uri: Uri? = data.data
                    val mFile =
                        FileUtil.from(requireContext(), uri!!, 1)
                    // Integer division sets the limit. 2,097,151 bytes gives 2047 KB and 1 MB, so
                    // the file passes. 2,097,152 bytes gives exactly 2 MB and is rejected. Empty
                    // files are rejected too.
                    val bytes: Long = mFile.fileSize
                    val kilobytes: Long = bytes / 1024
                    val megabytes: Long = kilobytes / 1024
                    var size2mb = 2
                    val text = getString(R.string.file_max_size)
                    if (mFile.fileSize > 0 && megabytes < size2mb) {
                        uploadDocument(uri.toString(), false,mFile.file,null)
                    } else {
                        showInfoDialog(text){
                            it.dismissWithAnimation()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog("Unable to upload the document. Please try again"){
                    it.dismissWithAnimation()
                }
            }

        }else {
            // A cropped image gets the same size check as a gallery pick. Exceptions here are
            // dropped without a dialog.
            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                try {
                    if (data != null) {
                        val resultUri: Uri = UCrop.getOutput(data)!!
                        val mFile = FileUtil.from(requireContext(),resultUri,1)
                        val bytes = mFile.fileSize
                        val kilobytes = bytes / 1024
                        val megabytes = kilobytes / 1024

                        var size2mb = 2
                        var text = getString(R.string.file_max_size)
                        if (mFile.fileSize > 0 && megabytes < size2mb) {

                            uploadDocument(resultUri.toString(), false, mFile.file,null)
                        } else {
                            showInfoDialog(text) {
                                it.dismissWithAnimation()
                            }
                        }

                    }
                } catch (e: Exception) {
                }
            } else if (requestCode == FILE_SELECT_CODE && resultCode == RESULT_OK && data != null && data.data != null) {
                try {
                    val filePath = data.data!!
                    val mFile =
                        FileUtil.from(requireContext(), filePath, 1)
                    // The extension is the text after the first dot of file_type, for example
                    // "pdf" from ".pdf". The type is checked before the size.
                    val ext=mFile.file_type.substringAfter(".")

                    val bytes: Long = mFile.fileSize
                    val kilobytes: Long = bytes / 1024
                    val megabytes: Long = kilobytes / 1024

                    var size2mb = 2
                    var text = getString(R.string.file_max_size)
                    if (FileUtil.isAllowedType("."+ext)) {
                        if (mFile.fileSize > 0 && megabytes < size2mb) {

                            // The picked file and its real extension are passed on, so
                            // uploadDocument skips conversion and does not default to jpg.
                            uploadDocument(
                                filePath.toString(),
                                false,
                                mFile.file,
                                ext
                            )
                        } else {
                            showInfoDialog(text) {
                                it.dismissWithAnimation()
                            }
                        }
                    } else {
                        var text = getString(R.string.allowed_types)
                        showInfoDialog(text){
                            it.dismissWithAnimation()
                        }

                    }

                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun onPhotoIntentSuccess(imageUri: String) {
        Log.d("TAG", imageUri)
        uploadDocument(imageUri, false,null,null)
    }

    override fun onCardClicked(position: Int) {
    }

    override fun onMediaIntentSuccess(Uri: String, type: String) {
    }

    @Throws(FileNotFoundException::class)
    private fun uploadDocument(imageUri: String, isCameraImage: Boolean, mFile: File?, mFileType : String?){
        if (isNetworkConnected()) {
            // Stores the last path passed in. The conversion call below takes the path as a
            // parameter and does not read this field.
            avatarPath = imageUri
            var fileImage : File? = mFile


            if (fileImage==null){
                fileImage = convertingStringToFile(imageUri, isCameraImage)
            }

            var extension = mFileType

            if (extension==null){
                extension = "jpg"
            }


            if (fileImage!=null) {

                custProgressDialog = showProgress(requireContext())
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("tenantId", getIntValue(requireActivity(), "tenantId"))
                    // documentId comes from the row stored in position by the last click, and the
                    // observer later marks that same row.
                    jsonObject.put("documentId", documentsList[position].id!!)
                    jsonObject.put("extension", extension)
                    jsonObject.put("base64String", convertImageFileToBase64(fileImage!!))
                    // The server gets a name only for the three "other" documents. Clearing
                    // docName afterwards keeps it from carrying over to the next upload.
                    when(documentsList[position].id){
                        15,16,17->{
                            jsonObject.put("otherDocumentName",docName)
                            docName = null
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val requestBody = jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                // The reply arrives through apiStatus, and the observer in onCreateView sets the
                // row's url and uploaded flag.
                viewmodel.uploadFile(requestBody)
            }else{
                showInfoDialog("File is corrupted. Try and upload through camera"){
                    it.dismissWithAnimation()
                }

            }
        }else{
            val text = getString(R.string.no_internet)
            showInfoDialog(text){
                it.dismissWithAnimation()
            }
        }

    }

    @Throws(FileNotFoundException::class)
    fun convertImageFileToBase64(imageFile: File): String {
        return ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
                imageFile.inputStream().use { inputStream ->
                    inputStream.copyTo(base64FilterStream)
                }
            }
            // This runs only after the inner use block has closed the Base64 stream. Closing it
            // writes the final padding, so reading the buffer earlier could cut off the end.
            outputStream.toString()
        }
    }

    /**
     * A path that is not an existing file is taken as a URI and resolved to a real path, using the
     * camera helper or the general helper. Every result goes through the Compressor before upload.
     * An empty path returns null.
     */
    private fun convertingStringToFile(avatarPath: String, isCameraImage: Boolean) : File?{
        if (avatarPath.isNotEmpty()){
            var file = File(avatarPath)
            if (!file.exists()) {
                try {
                    val realPath: String?
                    if (isCameraImage) {
                        realPath = CommonMethods.getRealPathFromURICamera(
                            requireActivity(),
                            Uri.parse(avatarPath)
                        )
                        file = File(realPath!!)
                    } else {
                        realPath = CommonMethods.getRealPathFromURI(
                            requireActivity(),
                            Uri.parse(avatarPath)
                        )
                        file = File(realPath!!)
                    }
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
            }
            val compressor = Compressor.getDefault(requireActivity())
            return compressor!!.compressToFile(file)
        }else{
            return null
        }

    }

    /**
     * Lets the host activity go on to the next registration step once the required documents are
     * uploaded.
     */
    interface UploadDocumentSelector{
        fun onResidentDocumentUploaded()
    }

}
