/*
 * Shows the CCTandC PDF from the API server in a WebView inside a dialog. The PDF address is built
 * from ApiClient.baseUrl and passed to an embedded online document viewer. The custom
 * WebViewClient keeps every navigation inside the same WebView and ties a shared progress dialog
 * to page loads. Nothing is loaded offline, and the close icon dismisses the dialog.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCcTcBinding
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ProgressDialogBox
import com.minolix.emaratphase2.utilities.isNetworkConnected
import com.minolix.emaratphase2.utilities.showShortToast

/** A simple [Fragment] subclass.
 * Use the [CCTCDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */


private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CCTCDialogFragment : DialogFragment() {
    companion object {
        val TAG = CCTCDialogFragment::class.simpleName
        @JvmStatic
        fun newInstance(): CCTCDialogFragment {
            return CCTCDialogFragment()
        }
    }

    private lateinit var binding: FragmentCcTcBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCcTcBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNetworkConnected(requireContext()))
            // Offline, only a short toast appears and the WebView stays empty; the close button
            // still works.
            loadWithUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + ApiClient.baseUrl + "Resources/CCTermsandCond/CCTandC.pdf")
        else
            showShortToast(requireActivity(), getString(R.string.no_internet))
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun loadWithUrl(pgsURL: String) {
        binding.ccTcWebview.invalidate()
        binding.ccTcWebview.webChromeClient = WebChromeClient()
        binding.ccTcWebview.settings.allowFileAccessFromFileURLs = true
        binding.ccTcWebview.settings.allowUniversalAccessFromFileURLs = true
        binding.ccTcWebview.settings.javaScriptEnabled = true
        // Overview mode zooms the page out to fit the view width; pinch zoom works while the
        // on-screen zoom buttons stay hidden.
        binding.ccTcWebview.settings.loadWithOverviewMode = true
        binding.ccTcWebview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.ccTcWebview.settings.setSupportZoom(true)
        binding.ccTcWebview.settings.builtInZoomControls = true
        binding.ccTcWebview.settings.displayZoomControls = false
        binding.ccTcWebview.webViewClient = buildWebViewClient()
        binding.ccTcWebview.loadUrl(pgsURL)

    }

    private fun buildWebViewClient() = object : WebViewClient() {

        // Loads every link in this WebView itself and returns true, so no external browser opens.
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            url: String
        ): Boolean {
            webView.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A progress dialog appears on every page start and is dismissed on finish; it uses
            // requireActivity, so the fragment must still be attached.
            ProgressDialogBox.setProgressBar(requireActivity())
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            ProgressDialogBox.dismissDialog()
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }
    }

}
