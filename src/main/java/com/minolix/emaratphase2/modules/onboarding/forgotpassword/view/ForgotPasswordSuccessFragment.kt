/*
 * Final screen of the password-reset flow inside ForgotPasswordActivity. It inflates its layout
 * with a fragment-scoped ForgotPasswordViewModel bound in, sets the host's title whenever it
 * resumes, and hands the Login tap back to the activity through the ForgotPasswordHandler
 * interface.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentForgotPasswordSuccessBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.ForgotPasswordHandler
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel

/**
 * Last step of the reset flow: tells the user the password was reset; Login goes on to step 4.
 */
class ForgotPasswordSuccessFragment : BaseFragment() {

    private lateinit var viewModel: ForgotPasswordViewModel
    private lateinit var binding: FragmentForgotPasswordSuccessBinding
    private lateinit var forgotPasswordListener: ForgotPasswordHandler

    /**
     * Setting the title here rather than once means it comes back each time this step returns to
     * the foreground; the cast throws under any other host.
     */
    override fun onResume() {
        super.onResume()
        (activity as ForgotPasswordActivity).onUpdateTitle(getString(R.string.reset_password))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordSuccessBinding.inflate(inflater)
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be ForgotPasswordActivity, as for the other steps of this flow.
        forgotPasswordListener = requireActivity() as ForgotPasswordActivity
        binding.btnLogin.setOnClickListener {
            forgotPasswordListener.onForgotPasswordSuccess("", 4, 0)
        }
    }
}
