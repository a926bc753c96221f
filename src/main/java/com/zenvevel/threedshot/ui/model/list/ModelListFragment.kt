/*
 * Runs the model list screen: it feeds the view model's account and statistics LiveData into the
 * header and turns placeholder tokens in two hint texts into inline icons. EventBus delivers
 * sticky account and capture events, which go to the view model and are then removed so each is
 * handled once. Registration happens once the view exists and ends in onDestroy. On each start,
 * models left by other screens under the remove and changed keys are read, cleared and applied to
 * the view model. A long click on the header title opens the account dialog with share and logout
 * actions.
 */
package com.zenvevel.threedshot.ui.model.list

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.ui.base.BaseListFragment
import com.zenvevel.ui.base.ModelRefreshListener
import com.zenvevel.common.entity.Model
import com.zenvevel.dialog.LogoutDialog
import com.zenvevel.dialog.ModelListAccountDialog
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.extensions.openUrl
import com.zenvevel.functions.Function0
import com.zenvevel.model.Account
import com.zenvevel.modellist.ModelListAdapter
import com.zenvevel.threedshot.R
import com.zenvevel.binding.FragmentModelListBinding
import com.zenvevel.threedshot.ui.capturing.ModelListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ModelListFragment : BaseListFragment<ModelListViewModel, ModelListAdapter, FragmentModelListBinding>() {

    /**
     * Built in onPostViewCreated and stays null before that, or if there is no context then;
     * renderAccount then does nothing.
     */
    private var headerController: ModelListAccountDialog? = null
    /**
     * Built alongside headerController and handed out through getListController in the companion.
     */
    private var listController: LogoutDialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentModelListBinding
        get() = { inflater, parent, attach -> FragmentModelListBinding.inflate(inflater, parent!!, attach) }

    override val viewModelClass: Class<ModelListViewModel> = ModelListViewModel::class.java

    override fun createAdapter(): ModelListAdapter {
        return ModelListAdapter()
    }

    override fun onBackClick() {
        activity?.finish()
    }

    override fun onPostViewCreated() {
        // onPostViewCreated can run again when the view is recreated while the fragment stays
        // registered, and EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        viewModel.accountLiveData.observe(viewLifecycleOwner) { account -> showAccount(account) }
        // Pull-to-refresh is allowed only while the header is expanded, and the setting is left
        // alone while a refresh is running.
        binding?.accountHeader?.setExpandedCallback { expanded ->
            if (binding?.refreshLayout?.isRefreshing!!.not()) {
                binding?.refreshLayout?.isEnabled = expanded
            }
        }
        viewModel.statisticsLiveData.observe(viewLifecycleOwner) { result -> showStatistics(result) }

        // create image span for capture hint
        val text = binding?.recordHintText?.text.toString()
        val spannable = SpannableString(text)
        // The span covers exactly the token's characters; in "Tap %image% to record" the token
        // starts at 4 and the span runs from 4 to 11.
        val matcher = text.indexOf(CAMERA_MACRO_IMAGE)

        spannable.setSpan(context?.let { ImageSpan(it, R.drawable.ic_camera_span) }, matcher, matcher + CAMERA_MACRO_IMAGE.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.recordHintText?.text = spannable

        val emptyText = binding?.noViewsText?.text.toString()
        val emptySpannable = SpannableString(emptyText)
        // Same substitution for the empty-list text, using the search icon.
        val emptyMatcher = emptyText.indexOf(SEARCH_MACRO_IMAGE)

        emptySpannable.setSpan(context?.let { ImageSpan(it, R.drawable.ic_search_span) }, emptyMatcher, emptyMatcher + SEARCH_MACRO_IMAGE.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.noViewsText?.text = emptySpannable

        headerController = context?.let { ModelListAccountDialog(it) }
        // The logout dialog gets viewModel.onLogoutClicked as its callback.
        listController = LogoutDialog(context, viewModel::onLogoutClicked)
    }

    override fun onStart() {
        super.onStart()
        // Each result is cleared before it is applied, so coming back to this screen later does
        // not remove or update the same model again.
        getResultLiveData<Model>(ARG_REMOVE)?.let { modelLiveData ->
            modelLiveData.value?.let {
                clearResult<Model>(ARG_REMOVE)
                viewModel.removeModel(it)
            }
        }
        getResultLiveData<Model>(ARG_CHANGED)?.let { modelLiveData ->
            modelLiveData.value?.let {
                clearResult<Model>(ARG_CHANGED)
                viewModel.updateModel(it)
            }
        }
    }

    /**
     * Each new account rebinds the header and replaces the long-click callback, so the dialog
     * always works with the latest account.
     */
    private fun showAccount(account: Account) {
        findAccountHeader()?.bindAccount(account)
        findAccountHeader()?.setTitleLongClickCallback {
            renderAccount(account)
        }
        findAccountHeader()?.setOnStatsListener(this::openUrl)
        findHomeFragment()?.loadUserIcon(account.profileLogo)
    }

    /**
     * The share and logout actions are set again on every open, so they act on the account passed
     * here.
     */
    private fun renderAccount(account: Account) {
        headerController?.apply {
            setOnShareClicked(ShareAccountLinkAction(this@ModelListFragment, account) as Function0<Unit>)
            setOnLogoutClicked(ModelListDismissAction(this@ModelListFragment) as Function0<Unit>)
            show()
        }
    }

    fun attachScrollListener() {
        // While the list is moving, the listener removes itself on the first idle state; at rest the
        // header expands directly. Either way it expands once per call, after the jump to the top.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding?.accountHeader?.setExpanded(true, true)
                    binding?.recyclerView?.removeOnScrollListener(this)
                }
            }
        }

        binding?.recyclerView?.apply {
            val atRest = scrollState == RecyclerView.SCROLL_STATE_IDLE
            if (!atRest) addOnScrollListener(listener)
            scrollToPosition(0)
            if (atRest) binding?.accountHeader?.setExpanded(true, true)
        }
    }

    /**
     * Being sticky, an account posted before registration still arrives; removing it stops it
     * being replayed on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeOnAccountInfoChanges(account: Account) {
        viewModel.setAccount(account)
        EventBus.getDefault().removeStickyEvent(account)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeOnModelCapturedEvent(event: ModelListEvent) {
        // launchWhenResumed holds the refresh until the fragment is resumed, so an event that
        // arrives in the background reloads the list only once the screen is visible.
        lifecycleScope.launchWhenResumed { ModelRefreshListener(this@ModelListFragment).onRefresh() }
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy, not when the view goes away, so events still arrive while
        // only the view is gone; the handlers use the view model and lifecycleScope, not binding.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        const val ZERO = 0

        /**
         * Gives outside code the logout dialog; it returns null until onPostViewCreated has run.
         */
        @JvmStatic
        fun getListController(fragment: ModelListFragment): LogoutDialog? = fragment.listController

        private const val ARG_REMOVE = "arg_model_removed"
        private const val ARG_CHANGED = "arg_model_changed"

        /**
         * Both hint texts use the same token, which is replaced with a different icon in each.
         */
        private const val CAMERA_MACRO_IMAGE = "%image%"
        private const val SEARCH_MACRO_IMAGE = "%image%"

    }
}
