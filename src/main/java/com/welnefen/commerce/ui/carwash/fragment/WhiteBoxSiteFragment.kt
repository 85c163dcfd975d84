/*
 * Shows a wallet summary screen whose texts and links depend on the wallet type passed in the
 * navigation arguments. After the view is created, setupViews fills the labels. For a subscription
 * wallet it hides the last-wash and buy-more links at once. For any other type it observes the
 * view model's details and hides those links depending on the counts it collects. The close button
 * finishes the host activity, and the buy-more link finishes it with RESULT_OK.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import commerce.ui.model.ItemList
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.CtaSectionBinding
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashDetailsViewModel

class WhiteBoxSiteFragment : BaseNavFragment() {
    /**
     * Scoped by viewModels() to this fragment, so it follows the fragment's lifetime rather than
     * its view's.
     */
    private val walletViewModel: CarWashDetailsViewModel by viewModels()

    private lateinit var viewDataBinding: CtaSectionBinding
    /**
     * Both counters start at zero and are only ever incremented, from the details observer.
     */
    private var subscriptionCount: Int = 0
    private var singleWashCount: Int = 0

    override fun getTitle() = getString(AppResources.StringRes.white_box_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding =
            DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_white_box_site, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView so that the binding exists and
        // viewLifecycleOwner is available before setupViews may start observing.
        bindLifecycleOwner()
        setupViews()
    }

    private fun checkWalletModel() {
        // Counts the wallet's subscriptions and unused single washes, then stops observing
        val details = walletViewModel.getDetails()
        details.observe(viewLifecycleOwner, object : Observer<ItemList> {
            override fun onChanged(result: ItemList) {
                result.items?.let {
                    for (section in it) {
                        when (section) {
                            is WashWalletSubscriptionSection -> subscriptionCount++
                            is WashWalletGroupedSinglesSection -> countSingleWashes(section)
                        }
                        hideExtraLinks()
                        details.removeObserver(this)
                    }
                }
            }
        })
    }

    private fun hideExtraLinks() {
        // The links stay only for a wallet with no subscriptions and at most one unused single
        // wash: a singleWashCount of 2 hides them, while 1 with 0 subscriptions keeps them.
        if ((singleWashCount > 1) or (subscriptionCount != 0)) {
            viewDataBinding.tvLastWash.visibility = View.GONE
            viewDataBinding.tvBuyMore.visibility = View.GONE
        }
    }

    private fun bindLifecycleOwner() {
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupViews() {
        // With no arguments all three values are null, so no text is set, but the click listeners
        // below are still attached.
        val walletName = arguments?.let { WashWalletFragmentArgs.fromBundle(it).walletType }
        val subscriptionSection =
            arguments?.let { WashWalletFragmentArgs.fromBundle(it).subscriptionWalletData }
        val groupedSinglesSection =
            arguments?.let { WashWalletFragmentArgs.fromBundle(it).singleWalletData }

        walletName?.let {
            // Only the exact string SUBSCRIPTION_WALLET picks the subscription layout, and any
            // other non-null type falls through to the single-wash layout.
            when (walletName.equals("SUBSCRIPTION_WALLET")) {
                true -> {
                    viewDataBinding.labelText.text = subscriptionSection?.detailText ?: ""
                    viewDataBinding.valueText.text = getString(AppResources.StringRes.subscription_wallet_value)
                    viewDataBinding.subtitleText.text = getString(AppResources.StringRes.subscription_wallet_subtitle)
                    viewDataBinding.tvLastWash.visibility = View.GONE
                    viewDataBinding.tvBuyMore.visibility = View.GONE
                }
                else -> {
                    viewDataBinding.labelText.text = groupedSinglesSection?.name ?: ""
                    viewDataBinding.valueText.text = getString(AppResources.StringRes.single_wash_wallet_value)
                    viewDataBinding.subtitleText.text = getString(AppResources.StringRes.single_wash_wallet_subtitle)
                    checkWalletModel()
                }
            }
        }
        viewDataBinding.ctaButton.setOnClickListener { closeOnClick(it) }
        viewDataBinding.tvBuyMore.setOnClickListener { confirmOnClick(it) }
    }

    private fun hostActivity() = activity

    private fun closeOnClick(view: View) {
        hostActivity()?.finish()
    }

    private fun confirmOnClick(view: View) {
        // The result is set before finish so the caller receives RESULT_OK, whereas closeOnClick
        // finishes without setting one.
        hostActivity()?.setResult(Activity.RESULT_OK)
        hostActivity()?.finish()
    }

    private fun countSingleWashes(groupedSinglesSection: WashWalletGroupedSinglesSection) {
        for (item in groupedSinglesSection.washWalletSingleList) {
            // A null active counts as unused: true gives false, while false or null gives true, so
            // items with active=false and active=null add two.
            if (item.active?.not() ?: true) singleWashCount++
        }

    }
}
