/*
 * Hosts the redeem navigation graph in a modal screen and picks the wash wallet to redeem from the
 * status LiveData of CarWashStatusViewModel. onCreate attaches the nav host, and onPostCreate
 * either jumps to a requested starting fragment or starts observing wallet status. The observer
 * reduces each ItemList to one subscription section or one single-wash section.
 * returnRedemptionResult then either finishes with that wallet as the activity result or navigates
 * to the scanner destination. After a choice the observer is removed so later emissions do not
 * repeat it, and the toolbar is hidden only while the scanner destination is shown.
 */
package com.welnefen.commerce.ui.carwash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.ui.carwash.fragment.ScannerFragmentArgs
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashStatusViewModel
import commerce.ui.model.ItemList

class RedeemActivity : ModalActivity() {
    /**
     * Resolved lazily because the NavController belongs to the nav host container view, which does
     * not exist when the activity is constructed; its first use is in onPostCreate.
     */
    private val navController by lazy { createNavController(this) }
    private lateinit var viewModel: CarWashStatusViewModel

    companion object {
        const val EXTRA_IS_FROM_SINGLE_WASH_DETAILS = "isFromSingleWashDetails"
        private const val EXTRA_WALLET_TYPE = "walletType"
        private const val EXTRA_SUBSCRIPTION_WALLET_ARGS = "subscriptionWalletArgs"
        private const val EXTRA_SINGLE_WALLET_ARGS = "singleWalletArgs"
        private const val EXTRA_BARCODE_RESULT = "barcodeResult"

        private fun handleDestinationChanged(
            activity: RedeemActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Runs on every destination change, so the toolbar reappears as soon as the user
            // leaves the scanner.
            if (destination.id == AppResources.ViewIds.scannerFragment) {
                activity.hideToolbar()
            } else {
                activity.showToolbar()
            }
        }

        private fun proceedWithWallet(
            activity: RedeemActivity,
            isSubscription: Boolean,
            subscriptionWashArgs: WashWalletSubscriptionSection?,
            singleWashArgs: WashWalletGroupedSinglesSection?,
            redemptionModel: QrCodeRedemptionModel?
        ) {
            activity.returnRedemptionResult(
                isSubscription,
                subscriptionWashArgs,
                singleWashArgs,
                redemptionModel
            )
        }

        private fun buildValidationModelFor(
            activity: RedeemActivity,
            itemList: ItemList
        ): WashWalletValidationModel {
            return activity.buildValidationModel(itemList)
        }

        private fun handleValidationResult(
            activity: RedeemActivity,
            model: WashWalletValidationModel,
            result: LiveData<ItemList>,
            observer: Observer<ItemList>,
            args: RedeemActivityArgs?
        ) {
            activity.validateWashSelection(model, result, observer, args)
        }

        private fun createNavController(activity: RedeemActivity): NavController {
            return Navigation.findNavController(activity, AppResources.ViewIds.navHostContainer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CarWashStatusViewModel::class.java)

        // On recreation the fragment manager restores the existing NavHostFragment, so adding it
        // again would put a second host on the same container.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The activity's extras become the arguments of the graph's start destination.
            val navHostFragment = NavHostFragment.create(
                AppResources.NavGraphIds.redeemNavGraph,
                intent.extras
            )

            transaction.add(
                AppResources.ViewIds.navHostContainer,
                navHostFragment
            )
            transaction.commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        var isPreparingToStartFromArgs = false
        // Only a fresh launch acts on startingFragment; after recreation the restored back stack
        // is left as it is.
        if (savedInstanceState == null) {
            intent.extras?.let { extras ->
                val args = RedeemActivityArgs.fromBundle(extras)
                // Zero means no starting fragment was requested, so the graph's own start
                // destination stays.
                if (args.startingFragment != 0) {
                    navController.navigate(args.startingFragment, args.fragmentArgs)
                    isPreparingToStartFromArgs = true
                }
            }
        }

        applyToolbarColors(true)

        // When a starting fragment was requested, wallet updates are not observed. After
        // recreation the wallet status is observed again only while the start destination shows.
        if (!isPreparingToStartFromArgs &&
            (savedInstanceState == null || navController.previousBackStackEntry == null)
        ) {
            observeWashResult()
        }

        // Listen to destination changes to toggle the toolbar automatically
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            handleDestinationChanged(this, controller, destination, arguments)
        }
    }

    private fun observeWashResult() {
        val extras = intent.extras
        // Parsed once and captured by the observer, so every emission uses the same QR redemption
        // data; without extras this is null and a null redemption model is passed on.
        val redemptionIntentArgs = extras?.let { RedeemActivityArgs.fromBundle(it) }
        val isFromSingleWashDetails =
            intent.getBooleanExtra(EXTRA_IS_FROM_SINGLE_WASH_DETAILS, false)

        val result = viewModel.status
        val observer = object : Observer<ItemList> {
            override fun onChanged(itemList: ItemList) {
                // A null items list gives a null size, which is not 1, so it goes to the
                // validation path and produces an empty model.
                val isWalletFound = itemList.items?.size == 1

                if (isWalletFound) {
                    // A single item of any other type matches neither branch, so the observer
                    // stays attached and waits for the next emission.
                    when (val spec = itemList.items?.get(0)) {
                        is WashWalletSubscriptionSection -> {
                            proceedWithWallet(this@RedeemActivity, true, spec, null, redemptionIntentArgs?.qrCodeRedemptionData)
                            // Remove observer to prevent repeated navigation on next state updates
                            result.removeObserver(this)
                        }
                        is WashWalletGroupedSinglesSection -> {
                            proceedWithWallet(this@RedeemActivity, false, null, spec, redemptionIntentArgs?.qrCodeRedemptionData)
                            result.removeObserver(this)
                        }
                    }
                } else {
                    // Handle multiple or no wallets
                    val model = buildValidationModelFor(this@RedeemActivity, itemList)
                    // The observer itself is passed along so validateWashSelection can detach it
                    // once it picks a wallet.
                    handleValidationResult(this@RedeemActivity, model, result, this, redemptionIntentArgs)
                }
            }
        }

        // Observe wallet fetches unless this is a single-wash flow from the single wash details
        if (redemptionIntentArgs?.isFromSingleWashDetails == false || !isFromSingleWashDetails) {
            // Observation is skipped only when the intent extra is true and the parsed args do not
            // report false; for example, extra true with args isFromSingleWashDetails true leaves
            // the status unobserved, while extra false always observes.
            result.observe(this, observer)
        }
    }

    /**
     * With a non-null redemption model, the chosen wallet and that model go back as the RESULT_OK
     * intent and the activity finishes; with null, the same values go to the scanner destination
     * as ScannerFragmentArgs.
     */
    internal fun returnRedemptionResult(
        isSubscription: Boolean,
        subscriptionWashArgs: WashWalletSubscriptionSection?,
        singleWashArgs: WashWalletGroupedSinglesSection?,
        redemptionModel: QrCodeRedemptionModel?
    ) {
        val resultIntent = redemptionModel?.let {
            // Create result intent
            Intent().apply {
                val bundle = Bundle().apply {
                    // Uses the same two wallet-type strings as the scanner route below; callers
                    // pass a non-null section only for the kind matching isSubscription.
                    putString(EXTRA_WALLET_TYPE, if (isSubscription) "SUBSCRIPTION_WALLET" else "SINGLE_WALLET")
                    putParcelable(EXTRA_SUBSCRIPTION_WALLET_ARGS, subscriptionWashArgs)
                    putParcelable(EXTRA_SINGLE_WALLET_ARGS, singleWashArgs)
                    putParcelable(EXTRA_BARCODE_RESULT, it)
                }
                putExtras(bundle)
            }
        }

        resultIntent?.let {
            setResult(RESULT_OK, it)
            finish()
            return
        }

        navigateWithArgs(
            ScannerFragmentArgs(
                walletType = if (isSubscription) "SUBSCRIPTION_WALLET" else "SINGLE_WALLET",
                subcriptionWalletData = subscriptionWashArgs,
                singleWalletData = singleWashArgs,
                qrCodeRedemptionData = redemptionModel
            ).toBundle()
        )
    }

    private fun navigateWithArgs(bundle: Bundle?) {
        // Navigate to the scanner screen
        navController.navigate(AppResources.ViewIds.scannerFragment, bundle)
    }

    /**
     * Picks a wallet only in unambiguous cases: any subscriptions with no single washes takes the
     * first subscription, and no subscriptions with exactly one single-wash group takes that
     * group. Any other mix, such as one subscription plus one single group or two single groups,
     * selects nothing and leaves the observer attached.
     */
    private fun validateWashSelection(
        model: WashWalletValidationModel,
        result: LiveData<ItemList>,
        observer: Observer<ItemList>,
        redemptionIntentArgs: RedeemActivityArgs?
    ) {
        if (model.availableSubscriptionWashes.isNotEmpty() && model.availableSingleWashes.isEmpty()) {
            // With several subscriptions and no singles, index 0 is chosen without further checks.
            val subscriptionWash = model.availableSubscriptionWashes[0]
            returnRedemptionResult(true, subscriptionWash, null, redemptionIntentArgs?.qrCodeRedemptionData)
            result.removeObserver(observer)
            return
        }

        if (model.availableSubscriptionWashes.isEmpty() && model.availableSingleWashes.size == 1) {
            val singleWash = model.availableSingleWashes[0]
            returnRedemptionResult(false, null, singleWash, redemptionIntentArgs?.qrCodeRedemptionData)
            result.removeObserver(observer)
        }
    }

    /**
     * Splits items into the two wallet kinds, drops single-wash groups whose washWalletSingleList
     * is empty and ignores other item types; a null items list gives two empty lists.
     */
    private fun buildValidationModel(itemList: ItemList): WashWalletValidationModel {
        val subscriptionWashes = ArrayList<WashWalletSubscriptionSection>()
        val singleWashes = ArrayList<WashWalletGroupedSinglesSection>()

        itemList.items?.forEach { spec ->
            when (spec) {
                is WashWalletSubscriptionSection -> subscriptionWashes.add(spec)
                is WashWalletGroupedSinglesSection -> if (spec.washWalletSingleList.isNotEmpty()) singleWashes.add(spec)
                else -> {
                }
            }
        }

        return WashWalletValidationModel(subscriptionWashes, singleWashes)
    }

    private data class WashWalletValidationModel(
        val availableSubscriptionWashes: ArrayList<WashWalletSubscriptionSection>,
        val availableSingleWashes: ArrayList<WashWalletGroupedSinglesSection>
    )
}
