/*
 * Shows the confirmation screen at the end of a service request. newInstance stores a ServiceType
 * and a message in the arguments. onCreate reads them back and picks a title from the type, and
 * onResume hands that title to the host activity. The view shows the message, and its continue
 * button starts a fresh dashboard and closes the current task. The host must be
 * DashBoardTenantActivity, because onResume casts to it.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentServiceConfirmationBinding
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.utilities.ServiceType
import kotlin.jvm.JvmStatic

/**
 * These keys are shared by newInstance and onCreate, so both sides must use the same strings or
 * the values come back null.
 */
private const val ARG_TYPE = "service_type"
private const val ARG_MSG = "msg"

class ServiceConfirmationFragment : Fragment() {

    private lateinit var binding: FragmentServiceConfirmationBinding

    private var serviceType: ServiceType? = null
    private var msg: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceType = it.getParcelable(ARG_TYPE)
            msg = it.getString(ARG_MSG)
        }
        // For example, MOVE_OUT gives the move_out string, while a null type (no arguments, or an
        // unlisted type) falls through to service_request.
        title = when (serviceType) {
            ServiceType.BREAK_DOWN -> {
                getString(R.string.breakdown)
            }
            ServiceType.FIT_OUTS -> {
                getString(R.string.fitouts)
            }
            ServiceType.MOVE_OUT -> {
                getString(R.string.move_out)
            }
            else -> {
                getString(R.string.service_request)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the host is any other activity. The flags passed
        // alongside the title are interpreted by that activity.
        title?.let {
            (activity as DashBoardTenantActivity).onUpdateTitle(it, true, false, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentServiceConfirmationBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {

        @JvmStatic
        fun newInstance(
            type: ServiceType,
            msg: String
        ): ServiceConfirmationFragment {
            val fragment = ServiceConfirmationFragment()
            val args = Bundle()
            args.putParcelable(ARG_TYPE, type)
            args.putString(ARG_MSG, msg)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initView() {
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(requireActivity(), DashBoardTenantActivity::class.java))
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so Back from the new dashboard cannot return to the request flow.
            requireActivity().finishAffinity()
        }
        // msg is null when the fragment was built without arguments, which leaves the text view
        // empty.
        binding.tvMsg.text = msg
    }
}
