/*
 * Picks and hosts one of two document-editing fragments for the logged-in customer, based on
 * tenant type, and passes them the TenantProfile from the "tenantdata" extra. The activity closes
 * when the fragment reports Next, when the back button is tapped, or on system back.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityEditDocumentBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.TenantProfile
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.TenantType
import com.minolix.emaratphase2.utilities.UserType

class EditDocumentActivity : BaseActivity(), EditDocumentBusinessFragment.UploadDocumentSelector, EditDocumentResidentFragment.UploadDocumentSelector {
    private lateinit var binding: ActivityEditDocumentBinding
    private var profile: TenantProfile? = null
    var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_document)
        user = Constants.loggedInUser
        // Without the extra, profile stays null and the fragment shows every document as not
        // uploaded.
        if (intent != null) profile = intent.getParcelableExtra("tenantdata")
        // Ids are compared through toString, so this works whether they are held as numbers or
        // text; a missing or non-customer user gets no fragment at all.
        if (null != user && user?.userTypeId.toString() == UserType.CUSTOMER.type.toString()) {
            // Business tenants get the twelve-document screen, and every other tenant type gets
            // the resident screen.
            if (user?.tenantTypeID.toString() == TenantType.BUSINESS.type.toString()) {
                val fragment: Fragment = EditDocumentBusinessFragment.newInstance(profile)
                replaceFragmentWithAnimation(fragment, EditDocumentBusinessFragment::class.java.canonicalName!!)
            } else {
                val fragment1: Fragment = EditDocumentResidentFragment.newInstance(profile)
                replaceFragmentWithAnimation(fragment1, EditDocumentResidentFragment::class.java.canonicalName!!)
            }
        }

        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Both fragments' Next buttons call this; the two interfaces declare the same method, so this
     * one override serves both.
     */
    override fun onBusinessDocumentUploaded() {
        finish()
    }

    /**
     * finish() after super closes the activity even if super's handling only pops a fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
