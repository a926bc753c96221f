/*
 * Lets the user open a model in two ways, by typing or pasting a URL or by looking up an account
 * name, and hands each request to BrowseViewModel. The keyboard search key and the public
 * submitUrl and submitAlias methods all end by clicking the matching button, so every request
 * takes the same button path into the view model. The view model's two loading LiveData swap each
 * button for its progress bar, and while one request loads, the other button is made unclickable.
 */
package com.zenvevel.threedshot.ui.browse

import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.FragmentBrowseBinding
import com.zenvevel.extensions.TextChangedWatcher
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setClickAction
import java.util.Locale

internal class BrowseFragment : BaseFragment<BrowseViewModel, FragmentBrowseBinding>() {

    override val viewModelClass: Class<BrowseViewModel> get() = BrowseViewModel::class.java
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBrowseBinding
        get() = { inflater, parent, attach -> FragmentBrowseBinding.inflate(inflater, parent!!, attach) }

    // The view extensions in the call form this fragment uses.
    private fun makeVisible(view: View?) = view.makeVisible()

    private fun makeInvisible(view: View?) = view.makeInvisible()

    private fun hideView(view: View?) = view.hideView()

    override fun onBackClick() = activity?.finish() ?: Unit

    override fun onPostViewCreated() {
        // Search on the account field goes through onUrlEditorAction, which clicks btnBrowse.
        // Search on the URL field goes through onAliasEditorAction, which clicks btnBrowseByUrl.
        binding?.etAccountName?.setOnEditorActionListener(::onUrlEditorAction)
        binding?.etUrl?.setOnEditorActionListener(::onAliasEditorAction)
        // The paste hint is only shown while the URL field is empty
        binding?.etUrl?.addTextChangedListener(
            TextChangedWatcher {
                if (it.isNotEmpty()) hideView(binding?.tvPaste)
                else makeVisible(binding?.tvPaste)
            }
        )
        binding?.tvPaste?.setClickAction {
            // Only the first clip item's text is copied, and with no primary clip nothing changes.
            // Setting the text fires the watcher above, which hides the paste hint.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val item = clipboard.primaryClip?.getItemAt(0)
            item?.let { binding?.etUrl?.setText(it.text) }
        }
        binding?.btnBrowseByUrl?.setClickAction {
            viewModel.loadModel("${binding?.etUrl?.text}")
        }
        binding?.btnBrowse?.setClickAction {
            // The account name is lowercased with Locale.ROOT and trimmed, so " Alice " is checked
            // as "alice". The URL above is passed as typed.
            viewModel.checkUserExists(
                "${binding?.etAccountName?.text}".lowercase(Locale.ROOT).trim()
            )
        }

        viewModel.modelLoading.observe(viewLifecycleOwner) { setAliasLoading(it) }
        viewModel.ownerLoading.observe(viewLifecycleOwner) { setUrlLoading(it) }
    }

    /**
     * Returns false after clicking so the editor's default action handling still runs. Any other
     * action, or search on a blank field, is reported as consumed and does nothing.
     */
    private fun onUrlEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if ("${binding?.etAccountName?.text}".isNotBlank()) {
                binding?.btnBrowse?.performClick()
                return false
            }
        }

        return true
    }

    private fun onAliasEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if ("${binding?.etUrl?.text}".isNotBlank()) {
                binding?.btnBrowseByUrl?.performClick()
                return false
            }
        }

        return true
    }

    /**
     * Driven by ownerLoading, this swaps btnBrowse for its progress bar and locks btnBrowseByUrl
     * so a URL load can't start during the account lookup. setAliasLoading mirrors this for the
     * URL side.
     */
    private fun setUrlLoading(state: Boolean) {
        when {
            state -> {
                makeInvisible(binding?.btnBrowse)
                makeVisible(binding?.pbBrowseByAccount)
                binding?.btnBrowseByUrl?.isClickable = false
            }
            !state -> {
                makeInvisible(binding?.pbBrowseByAccount)
                makeVisible(binding?.btnBrowse)
                binding?.btnBrowseByUrl?.isClickable = true
            }
        }
    }

    private fun setAliasLoading(state: Boolean) {
        when {
            state -> {
                makeInvisible(binding?.btnBrowseByUrl)
                makeVisible(binding?.pbBrowseByUrl)
                binding?.btnBrowse?.isClickable = false
            }
            !state -> {
                makeInvisible(binding?.pbBrowseByUrl)
                makeVisible(binding?.btnBrowseByUrl)
                binding?.btnBrowse?.isClickable = true
            }
        }
    }

    /**
     * Fills the field and clicks as a user would, so it gets the same view-model call and loading
     * handling. It does nothing while the view has no binding.
     */
    fun submitUrl(url: String) {
        binding?.run {
            etUrl.setText(url)
            btnBrowseByUrl.performClick()
        }
    }

    fun submitAlias(alias: String) {
        binding?.run {
            etAccountName.setText(alias)
            btnBrowse.performClick()
        }
    }
}
