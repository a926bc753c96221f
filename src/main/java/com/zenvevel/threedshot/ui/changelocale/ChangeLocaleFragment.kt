/*
 * Lists every AppLocale with the current one marked and applies the one the user picks. A
 * selection goes from the adapter to setNewLocale. That method switches the activity locale, saves
 * the choice through the presenter and reloads the header text.
 */
package com.zenvevel.threedshot.ui.changelocale

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.FragmentChangeLocaleBinding
import com.zenvevel.extensions.getAppLanguage
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.AppLocale
import com.zenvevel.threedshot.ui.main.MainActivity

class ChangeLocaleFragment :
    BaseFragment<ChangeLocalePresenter, FragmentChangeLocaleBinding>() {

    private val adapter = ChangeLocaleAdapter()
    override val viewModelClass: Class<ChangeLocalePresenter>
        get() = ChangeLocalePresenter::class.java
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeLocaleBinding
        get() = FragmentChangeLocaleBinding::inflate

    init {
        // Wired in init, before any view exists, so setNewLocale reaches the binding and context
        // only through safe calls.
        adapter.setOnLocaleSelected(this::setNewLocale)
    }

    private fun setNewLocale(locale: AppLocale) {
        (activity as? MainActivity)?.setLocale(locale.locale)
        viewModel.saveLocale(locale)
        // The header string is read again after the locale switch so that it can show the newly
        // set language.
        binding?.tvLanguage?.text = context?.getText(R.string.threedshot_headers_language)
    }

    override fun onPostViewCreated() {
        // Each AppLocale is marked only when it equals this value, so if none matches, no item is
        // selected.
        val currentLocale = resources.getAppLanguage()
        adapter.setItems(AppLocale.values().map {
            ChangeLocaleViewItem(currentLocale == it, it)
        })
        binding?.rvLocales?.adapter = adapter
    }

    override fun onBackClick() {
        navController.navigateUp()
    }
}
