/*
 * Lets the user edit the product URL of the ModelCodeData from the navigation arguments and
 * returns that object on back. The field shows the URL-decoded text, and every edit stores the
 * URL-encoded form in params. For example, typing "a b" stores "a+b".
 */
package com.zenvevel.threedshot.ui.embed.url

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.ProductUrlBinding
import com.zenvevel.extensions.TextChangedWatcher
import com.zenvevel.extensions.setResult
import com.zenvevel.threedshot.domain.entity.ModelCodeData
import java.net.URLDecoder
import java.net.URLEncoder

class ProductUrlFragment : BaseFragment<ProductUrlPresenter, ProductUrlBinding>() {

    private val args: ProductUrlFragmentArgs by navArgs()

    override val viewModelClass: Class<ProductUrlPresenter> = ProductUrlPresenter::class.java
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ProductUrlBinding =
        { inflater, parent, attach -> ProductUrlBinding.inflate(inflater, parent!!, attach) }

    private val params: ModelCodeData
        get() = args.params

    override fun onBackClick() {
        setResult(params)
        navController.navigateUp()
    }

    override fun onPostViewCreated() {
        binding?.urlEditText?.apply {
            // URLDecoder.decode throws IllegalArgumentException if the stored value contains a
            // malformed percent sequence.
            setText(URLDecoder.decode(params.productUrl, "UTF-8"))
            addTextChangedListener(TextChangedWatcher {
                // The whole field text is re-encoded on every change, so params always holds the
                // encoded form of what is currently typed.
                params.productUrl = URLEncoder.encode(it, "UTF-8")
            })
        }
    }
}
