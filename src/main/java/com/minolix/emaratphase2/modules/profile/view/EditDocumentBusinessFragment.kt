/*
 * Lists twelve fixed business documents, marks those the passed TenantProfile already holds, and
 * uploads or deletes one row at a time through RegisterViewModel. A tap stores the row index in
 * position, and the three named rows first collect a name into docName. chooseImage checks
 * permissions and opens a camera, gallery or document chooser. onActivityResult checks size and
 * type and calls uploadDocument, which posts tenantId, documentId, extension and the file as
 * base64 JSON. The apiStatus observer then updates the row at position, so position must still
 * point at that row when the result arrives.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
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
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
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
import com.minolix.emaratphase2.utilities.ApiStatus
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * These are the bundle keys written by newInstance and read in onCreate; newInstance stores the
 * new fragment's own param2 under the second key, and that value is still null at that point.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [EditDocumentBusinessFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EditDocumentBusinessFragment : BaseFragment(), DocumentsAdapter.DocumentClickListener,
    PhotoIntentCallBack {
    /**
     * Profile passed through newInstance; getDocumentsList copies its document URLs into the rows,
     * and a null profile leaves every row not uploaded.
     */
    private var param1: TenantProfile? = null
    private var param2: String? = null
    private lateinit var binding : FragmentEditDocumentBusinessBinding
    private lateinit var viewmodel: RegisterViewModel
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var runtimePermissionHelper: RuntimePermissionHelper
    private lateinit var photoUtil: PhotoUtil
    private lateinit var mAdapter: DocumentsAdapter
    /**
     * Rows shown by mAdapter, filled by getDocumentsList in a fixed order; the profile mapping and
     * the id checks depend on that order and those ids.
     */
    private var documentsList: ArrayList<Document> = ArrayList()
    /**
     * Index of the row last tapped for upload or delete, -1 until then; uploadDocument,
     * deleteDocument and the apiStatus observer all index documentsList with it.
     */
    private var position = -1
    private lateinit var itemClickListener: UploadDocumentSelector
    /**
     * Last URI string handed to uploadDocument.
     */
    private var avatarPath = ""
    private var mImageFileLocation = ""
    lateinit var permissionListener: PermissionListener
    var imageFileName = ""
    /**
     * Name typed for one of the Other Document rows; the name dialog sets it, and uploadDocument
     * sends it as otherDocumentName and then clears it.
     */
    private var docName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; without them both parameters stay null.
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_edit_document_business,container,false)
        viewmodel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // Receives this fragment twice; in its role as PhotoIntentCallBack it gets
        // onPhotoIntentSuccess, which leads to uploadDocument.
        photoUtil = PhotoUtil(this, this)
        // The shared helper from getInstance is rebound to the current activity, so its checks and
        // requests run against this host.
        runtimePermissionHelper=RuntimePermissionHelper.getInstance(requireActivity());
        runtimePermissionHelper.setActivity(requireActivity())
        // The rows must exist before the adapter is built over the same list object; later edits
        // change that list in place and then call notifyDataSetChanged.
        getDocumentsList()
        // The host must be EditDocumentActivity; any other activity makes this cast throw
        // ClassCastException.
        itemClickListener = requireActivity() as EditDocumentActivity
        binding.documentsRv.layoutManager=LinearLayoutManager(activity);
        mAdapter = DocumentsAdapter(documentsList,this)
        binding.documentsRv.adapter=mAdapter;
        mAdapter.notifyDataSetChanged();
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Every
        // status dismisses the progress dialog, and only upload or delete success changes the row
        // at position.
        viewmodel.apiStatus.observe(viewLifecycleOwner,Observer<ApiStatus>{

            custProgressDialog?.dismissWithAnimation()
            if(it.statusEnum== StatusEnum.UPLOAD_DOCUMENT_SUCCESS){
                // If no URL can be read from the response data, the row keeps its previous url but
                // is still marked uploaded.
                JsonManager.getInstance().getDocumentUrl(it.data.toString())?.let {
                        url ->
                    documentsList[position].url=url
                }
                documentsList[position].uploaded=true
                mAdapter.notifyDataSetChanged()
            }else if(it.statusEnum==StatusEnum.DELETE_DOCUMENT_SUCCESS){
                // Delete success only clears the flag and leaves the row's url as it was.
                documentsList[position].uploaded=false
                mAdapter.notifyDataSetChanged()
            }
        })
        // Must be set before askForPermission below, which may hand it to TedPermissionHelper.
        this.permissionListener = TedPermissionHelper.permissionListener();

        binding.nextBtn.setOnClickListener {
            // Next hands control to the host through UploadDocumentSelector, and
            // EditDocumentActivity finishes on it.
            itemClickListener.onBusinessDocumentUploaded()
        }
        // Permissions are requested as soon as the screen opens, so a later tap can go straight to
        // the chooser.
        askForPermission()
        return binding.root
    }

    /**
     * Implemented by EditDocumentActivity to learn that the user pressed Next.
     */
    interface UploadDocumentSelector {
        fun onBusinessDocumentUploaded()
    }
    /**
     * Builds the twelve rows, then copies each non-null profile URL into the row at the matching
     * index and sets uploaded. For example, a non-null vatRegistrationCopy fills index 1, the row
     * with id 8. Ids go to the server as documentId, and the last three rows (ids 15, 16, 17) are
     * the ones that ask for a name.
     */
    private fun getDocumentsList(){
        var doc= Document(7,"Trade License Copy*",false)
        documentsList.add(doc)
        var doc1= Document(8,"VAT registration Copy*",false)
        documentsList.add(doc1)
        var doc2= Document(9,"Signed Agreement Copy",false)
        documentsList.add(doc2)
        var doc3= Document(10,"Civil Defense Approved Documents",false)
        documentsList.add(doc3)
        var doc4= Document(11,"Pressure Test Certificate",false)
        documentsList.add(doc4)
        var doc5= Document(12,"Third Party Inspection Certificate",false)
        documentsList.add(doc5)
        var doc6= Document(3,"Owners Passport Copy",false)
        documentsList.add(doc6)
        var doc7= Document(13,"Emirates ID Copy",false)
        documentsList.add(doc7)
        var doc8= Document(14,"Auto CAD drawings",false)
        documentsList.add(doc8)
        var doc9= Document(15,"Other Document 1 (with name)",false)
        documentsList.add(doc9)
        var doc10= Document(16,"Other Document 2 (with name)",false)
        documentsList.add(doc10)
        var doc11= Document(17,"Other Document 3 (with name)",false)
        documentsList.add(doc11)
        param1?.let {
            if (documentsList.isNotEmpty()){
                it.tradeLicenseCopy?.let {
                    url->
                    documentsList.get(0).url=url
                    documentsList.get(0).uploaded=true
                }
                it.vatRegistrationCopy?.let {
                        url->
                    documentsList.get(1).url=url
                    documentsList.get(1).uploaded=true
                }
                it.signedAgreementCopy?.let {
                        url->
                    documentsList.get(2).url=url
                    documentsList.get(2).uploaded=true
                }
                it.civilDefenseCertificate?.let {
                        url->
                    documentsList.get(3).url=url
                    documentsList.get(3).uploaded=true
                }
                it.pressureTestCertificate?.let {
                        url->
                    documentsList.get(4).url=url
                    documentsList.get(4).uploaded=true
                }
                it.thirdPartyInspectionCertificate?.let {
                        url->
                    documentsList.get(5).url=url
                    documentsList.get(5).uploaded=true
                }
                it.passportCopy?.let {
                        url->
                    documentsList.get(6).url=url
                    documentsList.get(6).uploaded=true
                }
                it.emiratesIdcopy?.let {
                        url->
                    documentsList.get(7).url=url
                    documentsList.get(7).uploaded=true
                }
                it.autoCaddrawings?.let {
                        url->
                    documentsList.get(8).url=url
                    documentsList.get(8).uploaded=true
                }
                it.otherDocument1?.let {
                        url->
                    documentsList.get(9).url=url
                    documentsList.get(9).uploaded=true
                }
                it.otherDocument2?.let {
                        url->
                    documentsList.get(10).url=url
                    documentsList.get(10).uploaded=true
                }
                it.otherDocument3?.let {
                        url->
                    documentsList.get(11).url=url
                    documentsList.get(11).uploaded=true
                }

            }
        }
    }
    /**
     * Rows with id 15, 16 or 17 collect a name through showDocNameDialog first, and every other
     * row goes straight to chooseImage. position is stored before that so the later upload targets
     * this row.
     */
    override fun onUploadClicked(position: Int) {
        this.position=position
        if (documentsList.get(position).id==15 || documentsList.get(position).id==16 || documentsList.get(position).id==17) {
            showDocNameDialog()
        }else{
            chooseImage()
        }
    }

    /**
     * Shows an AlertDialog with a single EditText. docName is cleared before showing so a name
     * from an earlier row cannot carry over. OK with text stores the name and continues to
     * chooseImage. OK with empty text shows an info dialog and stops, and since the AlertDialog
     * still closes, the user must tap upload again. Cancel only closes the dialog.
     */
    private fun showDocNameDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Document Name")

        val input = EditText(requireContext())
        input.hint="Enter document name"
        input.inputType = InputType.TYPE_CLASS_TEXT

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixels, so these are 10 px per side, not dp.
        layoutParams.setMargins(10, 10, 10, 10)

        input.layoutParams = layoutParams
        builder.setView(input)
        docName=null

        builder.setPositiveButton("OK") { dialog, which ->
            val docTitle = input.text.toString()
            if (docTitle.isNotEmpty()){
                docName=docTitle
                chooseImage()
            }else{
                showInfoDialog("Please enter document name"){ it.dismissWithAnimation() }
            }
        }

        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * The row is stored before deleting so the delete-success result clears that same row.
     */
    override fun onDeleteClicked(position: Int) {
        this.position=position
        deleteDocument()
    }

    /**
     * A row without a url does nothing when peeked.
     */
    override fun onPeekClicked(position: Int) {
        documentsList.get(position).url?.let {
            openImageUrl(it)
        }
    }


    /**
     * Opens the URL in whatever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    private fun openImageUrl(url: String?) {
        if (url==null){
            return
        }
        val defaultImageURL = url

        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(defaultImageURL)
        startActivity(browserIntent)
    }

    /**
     * With all permissions held, the source chooser opens. Otherwise permissions are requested
     * when TedPermissionHelper reports that a request is still possible. If not, a dialog offers
     * to open the app's settings screen.
     */
    private fun chooseImage() {
        if (runtimePermissionHelper.isAllPermissionAvailable()) {
            showDialogForImageSelectionChoice()
        }else{
            if (TedPermissionHelper.canRequestPermission(requireActivity())){
                TedPermissionHelper.galleryAndStoragePermissions(requireActivity(),permissionListener)
            }else{
                runtimePermissionHelper.showMessageOKCancel(getString(R.string.settings_str),getString(R.string.cancel_str),getString(R.string.permission_message_donot_show_again),
                    DialogInterface.OnClickListener { dialog, which -> CommonIntents.openSettingsForPermission(requireActivity()) })
            }

        }
    }
    /**
     * Same permission branches as chooseImage, but no chooser opens afterwards; nothing happens
     * when permissions are already held.
     */
    private fun askForPermission() {
        if (!runtimePermissionHelper.isAllPermissionAvailable()) {
            if (TedPermissionHelper.canRequestPermission(requireActivity())){
                TedPermissionHelper.galleryAndStoragePermissions(requireActivity(),permissionListener)
            }else{
                runtimePermissionHelper.showMessageOKCancel(getString(R.string.settings_str),getString(R.string.cancel_str),getString(R.string.permission_message_donot_show_again),
                    DialogInterface.OnClickListener { dialog, which -> CommonIntents.openSettingsForPermission(requireActivity()) })
            }
        }
    }
    /**
     * Removes any chooser already shown under this class's tag so two never stack, then shows a
     * new one. Each choice checks permissions again. When they are held, it starts camera, gallery
     * or document picking and dismisses the chooser; otherwise it requests permissions and leaves
     * the chooser open.
     */
    private fun showDialogForImageSelectionChoice() {
        val fm = childFragmentManager
        val fragment = fm.findFragmentByTag(javaClass.canonicalName)
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit()
        }
        val showPickerDialog = UploadFileChooserAlertDialogFragment.newInstance()
        showPickerDialog.isCancelable = true
        showPickerDialog.show(fm, javaClass.canonicalName)
        showPickerDialog.setButtonsClickListener(object : ChooseFileHandler {
            override fun onChooseFileClick(chooseFileFrom: ChooseFileFrom) {
                when (chooseFileFrom) {
                    ChooseFileFrom.CAMERA -> {
                        if (runtimePermissionHelper.isAllPermissionAvailable()) {
                            cameraImage()
                            showPickerDialog.dismiss();
                        } else {
                            runtimePermissionHelper.requestPermissionsIfDenied()
                        }
                    }
                    ChooseFileFrom.GALLERY -> {
                        if (runtimePermissionHelper.isAllPermissionAvailable()) {
                            photoUtil.selectImageFromGallery()
                            showPickerDialog.dismiss();
                        } else {
                            runtimePermissionHelper.requestPermissionsIfDenied()
                        }
                    }
                    ChooseFileFrom.DOC -> {
                        if (runtimePermissionHelper.isAllPermissionAvailable()) {
                            pickDocument()
                            showPickerDialog.dismiss();
                        } else {
                            runtimePermissionHelper.requestPermissionsIfDenied()
                        }
                    }
                }
            }
        })
    }
    fun pickDocument() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
            "application/pdf",
            "application/doc",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword"
        ));
        startActivityForResult(Intent.createChooser(intent, null), 321)
    }
    /**
     * The output file is created first and passed to the camera as a FileProvider URI, whose
     * authority must match the provider declared for the app. If the file cannot be created, the
     * error is logged and the camera never starts.
     */
    private fun cameraImage() {

        val cameraIntent = Intent()
        cameraIntent.action=MediaStore.ACTION_IMAGE_CAPTURE

        try {
            // Create the File where the photo should go
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,FileProvider.getUriForFile(requireActivity(), "com.minolix.emaratphase2.fileprovider", createImageFile()))
        } catch (e: IOException) {
            Log.e("IOException","" +e)
            // Error occurred while creating the File
            e.printStackTrace()
            return
        }
        startActivityForResult(cameraIntent, PhotoUtil.ACTIVITY_START_CAMERA_APP)
    }
    /**
     * The name is IMAGE_, the current time as yyyyMMdd_HHmmss, and an underscore; createTempFile
     * appends generated characters and .jpg. From API 29 the file goes in the app's own external
     * Pictures folder, and before that in the shared Pictures folder. A null storageDir makes
     * createTempFile use the default temporary directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        imageFileName = "IMAGE_" + timeStamp + "_"

        val images: File
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val storageDir: File? =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            images = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
            mImageFileLocation = Uri.fromFile(images).toString()
        } else {
            val storageDir: File? =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            images = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
            mImageFileLocation = Uri.fromFile(images).toString()
        }
        return images
    }
    /**
     * requestCode is ignored: whenever permission results arrive and all are held, the flow
     * resumes through chooseImage.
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
     * Routes by request code. Camera results upload the file at mImageFileLocation. Gallery, crop
     * and document results are read through FileUtil.from and must be non-empty and under 2 MiB;
     * for example, 2,000,000 bytes passes and 2,097,152 bytes fails. Exceptions in the first three
     * branches are caught and dropped without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhotoUtil.ACTIVITY_START_CAMERA_APP && resultCode == RESULT_OK) {
            try {
                uploadDocument(mImageFileLocation,true,null,null)
            } catch (e: Exception) {
            }
        } else if (requestCode == PhotoUtil.ACTIVITY_START_GALLERY && resultCode == RESULT_OK) {
            try {
                data?.let {
                    it.data?.let {
                        profileImg ->
                        val properties= FileUtil.from(requireContext(),profileImg,1)
                        val msg=getString(R.string.file_max_size)
                        if (properties.fileSize >0 && (properties.fileSize/1024)/1024 < 2 ){
                            uploadDocument(profileImg.toString(),false,properties.file,null)
                        }else{
                            showInfoDialog(msg,{it.dismissWithAnimation()})
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            try {
                data?.let {
                    // The crop output URI is read and size-checked the same way as a gallery pick.
                    UCrop.getOutput(it)?.let {
                        val resultUri: Uri = UCrop.getOutput(data)!!
                        val properties= FileUtil.from(requireContext(),resultUri,1)
                        val msg=getString(R.string.file_max_size)
                        if (properties.fileSize >0 && (properties.fileSize/1024)/1024 < 2 ){
                            uploadDocument(resultUri.toString(),false,properties.file,null)
                        }else{
                            showInfoDialog(msg,{it.dismissWithAnimation()})
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }else if (requestCode == 321 && resultCode == RESULT_OK && data?.data != null) {
            // A picked document must pass the type check before the size check. The extension is
            // the text after the first dot of file_type, so .pdf gives pdf, and it is passed on so
            // the upload is not labelled jpg. Only IOException is caught in this branch.
            try {
                data?.let {
                    it.data?.let {
                        val properties= FileUtil.from(requireContext(),it,1)
                        if (it!=null && properties!=null) {
                            val fileExtension= properties.file_type.substringAfter(".")
                            var msg=getString(R.string.file_max_size)
                            if (FileUtil.isAllowedType("."+fileExtension)) {
                                if (properties.fileSize > 0 && (properties.fileSize / 1024) / 1024 < 2) {
                                    uploadDocument(it.toString(), false, properties.file, fileExtension)
                                } else {
                                    showInfoDialog(msg, { it.dismissWithAnimation() })
                                }
                            }else{
                                // A disallowed type gets the allowed-types message instead of an
                                // upload.
                                msg=getString(R.string.allowed_types)
                                showInfoDialog(msg, { it.dismissWithAnimation() })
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
     * EditDocumentActivity creates the fragment through newInstance, which puts the profile in the
     * arguments so it survives fragment recreation.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Tenant profile whose documents are shown.
         * @return A new instance of fragment EditDocumentBusinessFragment.
         */
        @JvmStatic
        fun newInstance(param1: TenantProfile?) =
            EditDocumentBusinessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Images returned through PhotoUtil come without a File, so uploadDocument resolves one from
     * the URI and labels it jpg.
     */
    override fun onPhotoIntentSuccess(imageUri: String) {
        uploadDocument(imageUri,false,null,null)
    }

    /**
     * Sends tenantId and the documentId of the row at position. Offline nothing happens and no
     * message is shown; the progress dialog shown here is dismissed by the apiStatus observer.
     */
    private fun deleteDocument(){
        if (isNetworkConnected()){
            custProgressDialog = requireContext().showProgress()
            val jsonObject = JSONObject()
            // A JSONException only skips the remaining fields, and the body is still sent.
            try {
                jsonObject.put("tenantId",requireActivity().getIntValue("tenantId"))
                jsonObject.put("documentId", documentsList.get(position).id!!)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewmodel.deleteFile(data = body)
        }
    }
    /**
     * Offline, it only shows the no-internet message. Otherwise it shows progress, takes the given
     * File or derives one from imageUri, and defaults the extension to jpg. It then posts the JSON
     * body through viewmodel.uploadFile, and the observer later marks the row at position. If no
     * File can be derived, the corrupted-file message is shown instead.
     */
    private fun uploadDocument(imageUri: String, isCameraImage: Boolean, mFileParam: File?, mFileTypeParam: String?){
        var mFile=mFileParam
        var mFileType=mFileTypeParam
        if (isNetworkConnected()){
            custProgressDialog = requireContext().showProgress()
            avatarPath = imageUri
            if (mFile==null){
                mFile = convertingStringToFile(
                    avatarPath,isCameraImage
                )
            }
            if (mFileType==null){
                mFileType="jpg"
            }
            if (mFile!=null){
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("tenantId",requireActivity().getIntValue("tenantId"))
                    jsonObject.put("documentId", documentsList.get(position).id!!)
                    jsonObject.put("extension", mFileType)
                    jsonObject.put("base64String", convertImageFileToBase64(mFile))
                    // Only the three named rows send otherDocumentName, and docName is cleared
                    // right after so the next upload starts without a name.
                    if (documentsList.get(position).id==15) {
                        jsonObject.put("otherDocumentName", docName)
                        docName=null
                    }else if (documentsList.get(position).id==16) {
                        jsonObject.put("otherDocumentName", docName)
                        docName=null
                    }else if (documentsList.get(position).id==17) {
                        jsonObject.put("otherDocumentName", docName)
                        docName=null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body: RequestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                viewmodel.uploadFile(data = body)
            }else{
                showInfoDialog("File is corrupted. Try and upload through camera", { it.dismissWithAnimation() })
            }
        }else{
            val msg=getString(R.string.no_internet)
            showInfoDialog(msg,{it.dismissWithAnimation()})
        }
    }
    /**
     * Streams the file through Base64OutputStream into memory. The inner use blocks close that
     * stream before toString, which flushes the final padding, so the string is complete only
     * then. Base64.DEFAULT breaks lines every 76 characters, and the whole encoded file is held in
     * memory at once.
     */
    private fun convertImageFileToBase64(imageFile: File): String {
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
        var mFile: File? = null
        if (avatarPath.length > 0) {
            mFile = File(avatarPath)
            if (!mFile.exists()) {
                try {
                    mFile = if (isCameraImage) {
                        File(
                            CommonMethods.getRealPathFromURICamera(
                                requireActivity(),
                                Uri.parse(avatarPath)
                            )!!
                        )
                    } else {
                        File(
                            CommonMethods.getRealPathFromURI(
                                requireActivity(),
                                Uri.parse(avatarPath)
                            )!!
                        )
                    }
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
            }
            mFile = Compressor.getDefault(requireActivity())!!.compressToFile(mFile)
        }
        return mFile
    }
    /**
     * Left empty; only onPhotoIntentSuccess triggers an upload.
     */
    override fun onMediaIntentSuccess(uri: String, type: String) {

    }

    /**
     * Card taps need no action on this screen.
     */
    override fun onCardClicked(position: Int) {

    }
}
