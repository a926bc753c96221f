/*
 * Shows a model list for one owner, taken from the navigation arguments and handed to the view
 * model on attach. The base fragment builds the screen from the view model class, binding inflater
 * and adapter supplied here. Tapping the header title or calling onRefresh reloads the list. After
 * the view exists, account updates are observed and bound into the header, where a long press
 * shares a profile link.
 */
package com.zenvevel.threedshot.ui.model.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.uicomponents.accountheader.AccountHeader
import com.zenvevel.binding.SearchModelListBinding
import com.zenvevel.extensions.openUrl
import com.zenvevel.model.Account
import com.zenvevel.modellist.ModelListAdapter
import com.zenvevel.ui.base.BaseListFragment

class SearchModelListFragment : BaseListFragment<SearchModelListViewModel, ModelListAdapter, SearchModelListBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Resolved lazily from the fragment arguments on first use, which is onAttach.
     */
    private val args by navArgs<SearchModelListFragmentArgs>()

    override val viewModelClass: Class<SearchModelListViewModel> get() {
        return SearchModelListViewModel::class.java
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SearchModelListBinding get() {
        return SearchModelListBinding::inflate
    }

    override fun createAdapter(): ModelListAdapter {
        return ModelListAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no header is found, the title callback is skipped.
        findAccountHeader()?.setTitleClickCallback {
            viewModel.refresh()
        }
        // Stats taps are passed to the openUrl extension.
        findAccountHeader()?.setOnStatsListener(this::openUrl)
    }

    fun onRefresh() {
        viewModel.refresh()
    }

    override fun onBackClick() {
        navController.navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before the view is created, so the owner is set first.
        viewModel.applyOwner(args.owner)
    }

    override fun onPostViewCreated() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed; each emission
        // rebinds the header.
        viewModel.accountLiveData.observe(viewLifecycleOwner, Observer {
            bindAccount(it)
        })
    }

    private fun bindAccount(account: Account) {
        findAccountHeader()?.bindAccount(account)
        // Replaced on every account update, so sharing uses the latest alias.
        findAccountHeader()?.setTitleLongClickCallback {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // An alias "abc" yields the link ending in /u/abc.
                putExtra(Intent.EXTRA_TEXT, "https://share.example/u/${account.alias}")
                type = "text/plain"
            }

            // The chooser lets the user pick the share target each time.
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.threedshot_buttontitles_share_acc_link))
            startActivity(shareIntent)
        }
    }
}
