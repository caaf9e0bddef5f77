/*
 * Settings menu that hands navigation and theme switching to the DashBoardTenantActivity host. The
 * is_from_settings argument, read in onCreate, decides in onResume whether the language and theme
 * rows appear, the dark-theme toggle shows the current night mode, and the title is set. Each row
 * click asks the host to navigate by destination id, passing along this fragment's own arguments.
 * Detaching tells the host through onSettingBack.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentSettingsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity

private const val ARG_IS_FROM_SETTINGS = "is_from_settings"

class SettingsFragment : BaseFragment() {

    private var isFromSettings: Boolean = false
    private lateinit var binding: FragmentSettingsBinding

    companion object {

        @JvmStatic
        fun newInstance(isFromSettings: Boolean) =
            SettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_SETTINGS, isFromSettings)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // The host is told each time this fragment detaches, after the base class has run.
        super.onDetach()
        (requireActivity() as DashBoardTenantActivity).onSettingBack()
    }

    override fun onResume() {
        super.onResume()
        if (isFromSettings) {
            // The toggle shows on only for MODE_NIGHT_YES; any other mode, including following the
            // system, shows off.
            val mode = (requireActivity() as DashBoardTenantActivity).getCurrentNightMode()
            binding.llLanguage.visibility = View.VISIBLE
            binding.llThemeAndLanguage.visibility = View.VISIBLE
            binding.ivDarkTheme.setImageResource(if (mode == AppCompatDelegate.MODE_NIGHT_YES) R.drawable.toggle_on else R.drawable.toggle_off)
            updateTitle(getString(R.string.settings), true, false, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromSettings = it.getBoolean(ARG_IS_FROM_SETTINGS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments needs the bundle that newInstance sets; the same arguments are
        // forwarded to each destination.
        binding.llOtherServices.setOnClickListener {
            (requireActivity() as DashBoardTenantActivity).updateFragment(
                R.id.settings_other_services,
                requireArguments()
            )
        }
        binding.llLanguage.setOnClickListener {
            (requireActivity() as DashBoardTenantActivity).updateFragment(
                R.id.action_nav_settings_to_nav_language,
                requireArguments()
            )
        }
        binding.llHelpAndSupport.setOnClickListener {
            (requireActivity() as DashBoardTenantActivity).updateFragment(
                R.id.settings_help_support,
                requireArguments()
            )
        }
        // The host switches the theme and updates the toggle image it is given.
        binding.ivDarkTheme.setOnClickListener {
            (requireActivity() as DashBoardTenantActivity).toggleTheme(binding.ivDarkTheme)
        }
    }
}
