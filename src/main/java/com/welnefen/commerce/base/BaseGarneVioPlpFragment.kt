/*
 * Serves as the shared base for product listing fragments that add items to the cart and report
 * analytics for each action. Adding and editing an item both log their own events and then call
 * the subclass's addProductToCart with position 1. popupViewModel is scoped to the activity, while
 * garneVioViewModel belongs to this fragment alone. adapterHolder stays null until something
 * assigns it, and the in-store flag only reaches the adapter after that. The deals dialog's
 * buttons and redirectToDeals end the activity once the deals deep link has opened.
 */
package com.welnefen.commerce.base

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.databinding.ProgressListBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.order.garnevio.adapter.GarneVioItemListener
import com.welnefen.commerce.ui.order.garnevio.adapter.GarneVioPlpAdapter
import com.welnefen.commerce.ui.order.garnevio.adapter.GarneVioProductItem
import com.welnefen.commerce.ui.order.plp.adapter.ProductTimingsAdapter
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.viewmodel.EventViewModel
import garnevio.viewmodel.GarneVioViewModel

abstract class BaseGarneVioPlpFragment : BaseCartNavFragment(), GarneVioItemListener {

    protected lateinit var popupViewModel: EventViewModel

    /**
     * While this is null, the login observer's updates are dropped, and nothing here reapplies
     * them once it is set.
     */
    protected var adapterHolder: GarneVioViews? = null

    protected val garneVioViewModel: GarneVioViewModel by viewModels()
    override var route: String = "PLP"
    override var pageName: String = "ProductCategoryListPage"

    companion object {
        const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        const val WARNING_DIALOG_TAG = "WARNING_DIALOG"
    }

    /**
     * Holds the list taken from the binding, but its two adapters are lateinit, so reading either
     * before it is assigned throws.
     */
    class GarneVioViews(v: ProgressListBinding) {

        val recyclerView: RecyclerView = v.itemList

        lateinit var adapter: GarneVioPlpAdapter
        lateinit var productTimingsAdapter: ProductTimingsAdapter
    }

    /**
     * Both buttons lead to the same redirect, so either choice leaves the activity, while
     * dismissing does nothing.
     */
    protected val dealsDialogListener = object : AlertDialogFragment.AlertDialogListener {

        override fun onPositiveClick() {
           redirectToDeals()
        }

        override fun onNegativeClick() {
            redirectToDeals()
        }

        override fun onDismiss() {
        }
    }

    protected val warningDialogListener = object : AlertDialogFragment.AlertDialogListener {

        override fun onPositiveClick() {
        }

        // Dials the phone number of the store selected for the current order, if known.
        override fun onNegativeClick() {
            CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo?.address?.phone?.let {
                ExternalIntentHelper.dialPhone(it)
            }
        }

        override fun onDismiss() {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the instance is shared with other fragments of the same
        // activity. garneVioViewModel, in contrast, belongs to this fragment only.
        popupViewModel = ViewModelProvider(
            requireActivity()
        )[EventViewModel::class.java]

        // The fragment is the lifecycle owner here. inStoreMode becomes true only when valueOrNull
        // is exactly true, so a null or failed state sets it to false.
        AccountRepository.getInstance().loggedInState.observe(this) {
                isInStoreMode -> adapterHolder?.adapter?.inStoreMode = isInStoreMode.valueOrNull == true
        }
    }

    override fun onStart() {
        super.onStart()


        // A warning dialog found under this tag gets this instance's listener, so its phone button
        // runs here. If none is found, or the fragment is of another type, nothing happens.
        val dialog = childFragmentManager.findFragmentByTag(WARNING_DIALOG_TAG) as? AlertDialogFragment
        dialog?.setListener(warningDialogListener)
    }

    override fun getTitle(): String {
        return getString(AppResources.StringRes.guidedSellingTitle)
    }

    /**
     * Both callers in this class pass 1 for position, whatever the item's place in the list.
     */
    abstract fun addProductToCart(
        menuTitle: String,
        productCode: String,
        description: String?,
        secondaryText: String?,
        quantity: Int,
        position: Int,
    )

    /**
     * This path logs a customize click and a redeem-button click before adding the item.
     */
    override fun onAddItem(product: GarneVioProductItem) {
        logAddToCart(toAnalyticsProduct(product))
        addProductToCart(
            product.menuTitle,
            product.productCode,
            product.description,
            product.secondaryText,
            product.quantity,
            1
        )
    }

    /**
     * Editing also goes through addProductToCart, but its analytics use the product name as the
     * button text and send select_item.
     */
    override fun onEditItem(product: GarneVioProductItem) {
        logCartProductAdded(product)
        addProductToCart(
            product.menuTitle,
            product.productCode,
            product.description,
            product.secondaryText,
            product.quantity,
            1
        )
    }
    protected fun toAnalyticsProduct(product: GarneVioProductItem): ProductItem = ProductItem(
        productCode = product.productCode,
        variant = product.description,
        productName = product.productName,
        categories = product.analyticsCategories,
        price = product.price
    )

    /**
     * The button text logged depends on the login state at call time: one string for signed-in
     * users, another otherwise.
     */
    fun trackPageView() {
        val pageType = if (AccountRepository.getInstance().isLoggedIn) {
            getString(AppResources.StringRes.redeemThisDeal)
        } else {
            getString(AppResources.StringRes.signInToRedeemDeal)
        }
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                category = "PLP",
                buttonText = pageType
            )
        )
    }

    private fun logAddToCart(item: ProductItem) {
        AnalyticsEvents.customizeClick(item).send()

        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                category = "PLP",
                buttonText = getString(AppResources.StringRes.redeemButton),
                destinationPageTitle = item.getProductName()
            )
        )
    }

    private fun logCartProductAdded(product: GarneVioProductItem) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                category = "PLP",
                buttonText = product.productName,
                destinationPageTitle = product.productName
            )
        )
        // select_item is sent only when messageLiveData holds a value, and that value is used as
        // the category name. While it is null, only the button click above is logged.
        garneVioViewModel.messageLiveData.value?.let { categoryName ->
            val item = ProductItem(
                productCode = product.productCode,
                variant = product.description,
                productName = product.productName,
                categories = product.analyticsCategories,
                price = product.price
            )
            AnalyticsEvents.selectItem(categoryName, item).send()
        }
    }

    private fun redirectToDeals() {
        // The repository is reset before the deep link opens. The activity is then finished, so
        // the user lands on deals instead of returning to this list.
        GarneVioRepository.instance.reset()
        OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.DealsTarget(null))
        activity?.finish()
    }

}
