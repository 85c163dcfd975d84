/*
 * Lists car wash wallets, both subscriptions and grouped singles, from the activity-scoped pricing
 * view model so the user can pick one. A choice takes one of two paths. If the screen was opened
 * with QR code redemption data, the wallet and that data are returned as the activity result and
 * the activity finishes; otherwise the app navigates to the scanner with the wallet as arguments.
 * The binding is created in onCreateView and bound in onViewCreated, and the list, its adapter and
 * the pricing observer are then set up in onStart.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.ProgressListBinding2
import com.welnefen.commerce.ui.carwash.adapter.CarWashWalletAdapter
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashPricingViewModel
import commerce.ui.model.ItemList

class ChooseWashFragment : BaseNavFragment() {
    private lateinit var viewModel: CarWashPricingViewModel

    override fun getTitle(): String = getString(R.string.choose_wash_title)

    private lateinit var viewDataBinding: ProgressListBinding2
    private lateinit var carWashWalletAdapter: CarWashWalletAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the pricing it holds is shared with other fragments of the
        // same activity.
        viewModel = ViewModelProvider(requireActivity())[CarWashPricingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil.inflate<ProgressListBinding2>(
            inflater,
            R.layout.fragment_choose_car_wash,
            container,
            false
        ).apply {
            viewDataBinding = this
        }.root

    override fun onDestroyView() {
        // Clearing the adapter before the view is destroyed drops the RecyclerView's link to the
        // adapter, because this fragment can outlive its view.
        viewDataBinding.itemList.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setupWalletList()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }

    private fun bindViewModel() {
        // 10 is the binding variable id of the view model
        viewDataBinding.setVariable(10, viewModel)
        // Lets LiveData expressions in the layout update while the view lifecycle is active.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Reads the optional QR code redemption data once and captures it in both click callbacks, so
     * the path taken depends on how this screen was opened. Each call builds a new adapter and
     * observes pricing with the view lifecycle.
     */
    private fun setupWalletList() {
        val qrCodeRedemptionData = arguments?.let { ChooseWashFragmentArgs.fromBundle(it).qrCodeRedemptionData }
        val layoutManager = LinearLayoutManager(requireContext())
        carWashWalletAdapter = CarWashWalletAdapter(requireContext()).apply {
            subscriptionClickListener = { subscription, idx ->
                onSubscriptionSelected(qrCodeRedemptionData, subscription, idx)
            }
            groupedSingleClickListener = { groupedSingle ->
                onSingleSelected(qrCodeRedemptionData, groupedSingle)
            }
        }

        viewDataBinding.itemList.layoutManager = layoutManager
        viewDataBinding.itemList.adapter = carWashWalletAdapter

        viewModel.pricing.observe(viewLifecycleOwner) {
            updateWallets(it)
        }
    }

    private fun navigateWithArgs(args: Bundle) {
        findNavController().navigate(R.id.action_choose_wash_to_scanner, args)
    }

    /**
     * Packs the wallet type, the chosen section and the redemption data into the result intent's
     * extras, leaving the other section null, then sets RESULT_OK and finishes. Both steps are
     * skipped when the fragment has no activity.
     */
    private fun returnResult(
        walletType: String,
        subscriptionData: WashWalletSubscriptionSection?,
        singleData: WashWalletGroupedSinglesSection?,
        qrCodeRedemptionData: QrCodeRedemptionModel?
    ) {
        val resultIntent = Intent().apply {
            val bundle = Bundle().apply {
                putString(WALLET_TYPE_KEY, walletType)
                putParcelable(SUBSCRIPTION_WALLET_ARGS_KEY, subscriptionData)
                putParcelable(SINGLE_WALLET_ARGS_KEY, singleData)
                putParcelable(BARCODE_RESULT_KEY, qrCodeRedemptionData)
            }
            putExtras(bundle)
        }
        activity?.setResult(Activity.RESULT_OK, resultIntent)

        activity?.finish()
    }

    /**
     * For example, with redemption data present the activity finishes with SUBSCRIPTION_WALLET and
     * the subscription. Without it, the scanner receives SUBSCRIPTION_WALLET, the subscription,
     * null single data and null redemption data.
     */
    private fun onSubscriptionSelected(qrCodeRedemptionData: QrCodeRedemptionModel?, subscription: WashWalletSubscriptionSection, index: Int) {
        qrCodeRedemptionData?.let {
            returnResult("SUBSCRIPTION_WALLET", subscription, null, qrCodeRedemptionData)
        } ?: run {
            val bundle = ScannerFragmentArgs("SUBSCRIPTION_WALLET", subscription, null, qrCodeRedemptionData).toBundle()
            navigateWithArgs(bundle)
        }
    }

    /**
     * Mirrors onSubscriptionSelected, using SINGLE_WALLET with the grouped single in the second
     * slot and null subscription data.
     */
    private fun onSingleSelected(qrCodeRedemptionData: QrCodeRedemptionModel?, groupedSingle: WashWalletGroupedSinglesSection) {
        qrCodeRedemptionData?.let {
            returnResult("SINGLE_WALLET", null, groupedSingle, qrCodeRedemptionData)
        } ?: run {
            val bundle = ScannerFragmentArgs("SINGLE_WALLET", null, groupedSingle, qrCodeRedemptionData).toBundle()
            navigateWithArgs(bundle)
        }
    }

    /**
     * A pricing list whose items are null leaves the adapter's current sections unchanged.
     */
    private fun updateWallets(itemList: ItemList) {
        itemList.items?.let { sections ->
            carWashWalletAdapter.setSections(sections, true)
        }
    }
    /**
     * Extra keys for the result intent; whatever reads that result must use the same strings.
     */
    companion object {
        private const val SUBSCRIPTION_WALLET_ARGS_KEY = "subscriptionWalletArgs"
        private const val SINGLE_WALLET_ARGS_KEY = "singleWalletArgs"
        private const val BARCODE_RESULT_KEY = "barcodeResult"
        private const val WALLET_TYPE_KEY = "walletType"
    }
}
