/*
 * Inflates the store-code layout through data binding and writes the code text from the fragment's
 * arguments into its third text view.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.ThreeTextBinding

class ICSStoreFragment : BaseNavFragment() {
    override fun getTitle(): String = getString(AppResources.StringRes.ics_store_title)
    private lateinit var viewDataBinding: ThreeTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_ics_store, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindLifecycleOwner()
        bindArgumentText()
    }

    private fun bindLifecycleOwner() {
        // The binding uses the view's lifecycle rather than the fragment's, so any observed data
        // in the layout stops updating once the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun bindArgumentText() {
        // The arguments are parsed with WashWalletFragmentArgs. When there are no arguments or
        // codeText is null, orEmpty leaves the view showing an empty string.
        val icsStoreText = arguments?.let {
            WashWalletFragmentArgs.fromBundle(it).codeText
        }.orEmpty()

        viewDataBinding.thirdText.text = icsStoreText
    }
}
