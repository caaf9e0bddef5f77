package com.minolix.emaratphase2.modules.onboarding.register.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentUploadDocumentBusinessBinding
import com.minolix.emaratphase2.modules.onboarding.register.data.Document

/**
 * Third step of the business registration: the resident upload screen with the company documents
 * (the same business list as the profile's document screen) and its own layout.
 */
class UploadDocumentBusinessFragment : UploadDocumentResidentFragment() {
    private lateinit var binding : FragmentUploadDocumentBusinessBinding

    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Triple<View, RecyclerView, View> {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_document_business, container, false)
        return Triple(binding.root, binding.documentsRv, binding.nextBtn)
    }

    override fun onDocumentsUploaded() {
        // This cast throws if the fragment is hosted by any activity other than RegisterActivity.
        (requireActivity() as RegisterActivity).onBusinessDocumentUploaded()
    }

    /**
     * Saved copies from the partial tenant details are mapped onto the rows of the same document
     * id. Any row that gets a url is shown as already uploaded.
     */
    override fun updatePartialdetails() {
        partialDetails?.let { details ->
            mapOf(
                3 to details.passportCopy,
                15 to details.otherDocument1,
                16 to details.otherDocument2,
                17 to details.otherDocument3
            ).forEach { (id, url) ->
                val row = documentsList.firstOrNull { it.id == id }
                if (row != null && url != null) {
                    row.url = url
                    row.uploaded = true
                }
            }
        }
    }

    /**
     * Ids 7 (trade licence) and 8 (VAT registration) are required. Only the first missing one is
     * named, so only one dialog is shown.
     */
    override fun validate() : Boolean{
        val required = documentsList.firstOrNull { (it.id == 7 || it.id == 8) && it.uploaded == false }
        if (required != null) {
            showInfoDialog("Please select " + required.document_name?.removeSuffix("*")) { view1 ->
                view1.dismissWithAnimation()
            }
        }
        return required == null
    }

    /**
     * The ids are the documentId sent to the server. Ids 15–17 ask for a name before upload.
     */
    override fun getDocumentsList() {
        documentsList.add(Document(7,"Trade License Copy*",false))
        documentsList.add(Document(8,"VAT registration Copy*",false))
        documentsList.add(Document(9,"Signed Agreement Copy",false))
        documentsList.add(Document(10,"Civil Defense Approved Documents",false))
        documentsList.add(Document(11,"Pressure Test Certificate",false))
        documentsList.add(Document(12,"Third Party Inspection Certificate",false))
        documentsList.add(Document(3,"Owners Passport Copy",false))
        documentsList.add(Document(13,"Emirates ID Copy",false))
        documentsList.add(Document(14,"Auto CAD drawings",false))
        documentsList.add(Document(15,"Other Document 1 (with name)",false))
        documentsList.add(Document(16,"Other Document 2 (with name)",false))
        documentsList.add(Document(17,"Other Document 3 (with name)",false))
    }

    /**
     * RegisterActivity implements this. It is called only after validate() passes.
     */
    interface UploadDocumentSelector{
        fun onBusinessDocumentUploaded()
    }
}
