/*
 * Shows the policy page named by the navigation URL in a WebView and sets an acceptance result.
 * When the view is created, the status bar turns gray60, the client hides the progress bar once a
 * page finishes, and the accept and cancel texts are wired up. Both exits go through onBackClick,
 * which pops the back stack and sets the status bar to gray5.
 */
package com.zenvevel.threedshot.ui.privacypolicy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.extensions.setClickAction
import com.zenvevel.extensions.setResult
import com.zenvevel.threedshot.R
import com.zenvevel.binding.PrivacyPolicyBinding
import com.zenvevel.threedshot.util.setStatusBarColor

class PrivacyPolicyFragment : BaseFragment<PrivacyPolicyCoordinator, PrivacyPolicyBinding>() {

    private val navArgs by navArgs<PrivacyPolicyFragmentArgs>()

    override fun onBackClick() {
        navController.popBackStack()
        // Runs after popBackStack and replaces the gray60 set when the view was created.
        setStatusBarColor(this, R.color.gray5)
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding?.progressBar.hideView()
        }
    }

    override fun onPostViewCreated() {
        setStatusBarColor(this, R.color.gray60)
        binding?.privacyPolicyWebView?.apply {
            webViewClient = this@PrivacyPolicyFragment.webViewClient
            loadUrl(navArgs.url)
            settings.javaScriptEnabled = true
            settings.userAgentString = "CPST_APP_ANDROID/2.0"
        }

        binding?.acceptText?.setClickAction(::onAcceptClicked)
        binding?.cancelText?.setClickAction(::onBackClick)
    }

    private fun onAcceptClicked() {
        // For any URL other than the terms-of-service one the condition is true, and the terms URL
        // makes it false; whenever nullIfFalse yields null, the elvis gives "tos accepted".
        val result = (navArgs.url != "https://3d.vendor.example/policies/tos").nullIfFalse("terms accepted")
            ?: "tos accepted"
        setResult(result)
        // Accepting also leaves the screen through onBackClick, so the status bar colour is
        // restored on both exits.
        onBackClick()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PrivacyPolicyBinding
        get() = PrivacyPolicyBinding::inflate

    override val viewModelClass: Class<PrivacyPolicyCoordinator>
        get() = PrivacyPolicyCoordinator::class.java
}
