package com.welnefen.commerce.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.order.plp.adapter.PlpAdapter
import com.welnefen.commerce.ui.order.plp.adapter.ProductListItem
import com.welnefen.commerce.ui.order.plp.adapter.ProductListListener
import com.welnefen.commerce.ui.order.plp.adapter.ProductTimingsAdapter
import com.welnefen.commerce.ui.order.plp.viewmodel.PlpViewModel
import com.welnefen.commerce.ui.order.productsearch.fragment.BaseProductSearchFragment
import com.welnefen.commerce.viewmodel.EventViewModel
import deeplink.DeepLinkRoute

/**
 * Provides common functionality for Product Listing Page (PLP) screens.
 */
abstract class BasePlpFragment : BaseProductSearchFragment(), ProductListListener {
    companion object {
        const val WARNING_DIALOG_TAG: String = "WARNING_DIALOG"
        const val ERROR_DIALOG_TAG: String = "ERROR_DIALOG"
        private fun applyStoreStatus(fragment: BasePlpFragment, isStoreMode: Boolean?) {
            // A null sign-in state counts as false. If no holder is set, the adapter is left
            // unchanged.
            fragment.adapterHolder?.adapter?.isStoreMode = isStoreMode == true
        }
    }

    protected val productViewModel: PlpViewModel by viewModels()

    protected var adapterHolder: PlpViewHolder? = null

    private var analyticsScreen = "PLP"

    /**
     * The route reads and writes the analytics screen name, which defaults to "PLP".
     */
    override var route: String
        get() = analyticsScreen
        set(value) {
            analyticsScreen = value
        }

    override var pageName: String = "ProductCategoryListPage"

    /**
     * Title for the PLP, retrieved from string resources.
     */
    override fun getTitle(): String =
        getString(R.string.s_append)

    /**
     * Sends a customization click analytics event for the given product.
     *
     * @param productItem The Product item whose customization view was clicked.
     */
    private fun trackProductView(productItem: ProductItem) {
        AnalyticsEvents.customizeClick(productItem).send()
        val btnClickEvent =
            ButtonClickEvent(
                "PLP",
                getString(R.string.s_customize),
                productItem.getProductName(),
            )
        AnalyticsTracker.logEvent(btnClickEvent)
    }

    /**
     * Tracks analytics when a product is clicked.
     *
     * @param product Product list item clicked by the user.
     */
    private fun trackProductClick(product: ProductListItem) {
        val btnClickEvent =
            ButtonClickEvent(
                "PLP",
                product.productName,
                product.productName,
            )
        AnalyticsTracker.logEvent(btnClickEvent)
        // The selectItem event is sent only once ad results have loaded. Before that, only the
        // button click is logged.
        val menuModel = productViewModel.adResults.value?.valueOrNull
        if (menuModel != null) {
            val item =
                ProductItem(
                    product.productCode,
                    product.subtitle,
                    product.productName,
                    product.analyticsCategories,
                    product.price,
                )
            AnalyticsEvents.selectItem(menuModel.menuCode, item).send()
        }
    }

    /**
     * Builds a [ProductItem] from a [ProductListItem] for analytics usage.
     * Includes product code, subtitle, name, category codes, and price.
     *
     * @param product The product list item to convert.
     * @return [ProductItem] instance for analytics.
     */
    protected fun buildProductEvent(product: ProductListItem): ProductItem {
        // The first category is replaced by the menu code, which may be null before results load.
        // The second category is kept as is.
        val menuCode = productViewModel.adResults.value?.valueOrNull?.menuCode
        return ProductItem(
            product.productCode,
            product.subtitle,
            product.productName,
            StringPair(menuCode, product.analyticsCategories.second),
            product.price,
        )
    }

    /**
     * Sends a PLP button click analytics event labelled according to the [SessionHolder] state.
     */
    fun trackServiceMode() {
        // Anything other than a confirmed true, including null, is labelled carryout.
        val serviceMode =
            if (CartRepository.instance.isSignedIn()) {
                getString(R.string.s_delivery)
            } else {
                getString(R.string.s_carryout)
            }
        val btnClickEvent = ButtonClickEvent("PLP", serviceMode)
        AnalyticsTracker.logEvent(btnClickEvent)
    }

    /**
     * Handles product click events by navigating to the product details screen.
     *
     * @param product Product list item clicked by the user.
     */
    override fun onProductClicked(product: ProductListItem) {
        trackProductClick(product)
        // Both click paths pass 1 as the indicator and take the quantity from the list item.
        navigateToProduct(
            product.menuTitle,
            product.productCode,
            product.subtitle,
            product.imageUrl,
            product.quantity,
            1,
        )
    }

    /**
     * Maps the given link to a deep link target and opens it, if one matches.
     *
     * @param link The link to open; null is treated as empty.
     */
    override fun onLoadFailed(link: String?) {
        // A null link becomes an empty route. Nothing opens when the mapper returns no target.
        val deepLinkTarget =
            DeepLinkMapper.mapDeepLink(
                DeepLinkRoute(link ?: ""),
            )
        deepLinkTarget?.let {
            OrderHelper.openDeepLink(activity as FragmentActivity, deepLinkTarget)
        }
    }

    /**
     * Initializes shared ViewModels and observes sign-in state changes.
     * Updates adapter store mode accordingly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity shares one EventViewModel
        // instance.
        popupViewModel =
            ViewModelProvider(
                requireActivity(),
            )[EventViewModel::class.java]
        // Tied to this fragment's lifecycle, so updates reach the adapter only while the fragment
        // is active, and the observer is removed on destroy. Every later sign-in change re-applies
        // store mode.
        AccountRepository.getInstance().loggedInState.observe(this) {
            applyStoreStatus(this, it.valueOrNull)
        }
    }

    /**
     * Restores the warning dialog listener if dialog is visible on restart.
     */
    override fun onStart() {
        super.onStart()
        val mAlertDialog =
            childFragmentManager.findFragmentByTag(
                WARNING_DIALOG_TAG,
            ) as? AlertDialogFragment
        // A dialog restored by the child fragment manager after recreation keeps its tag but not
        // its listener. It is re-attached here so its callbacks reach this fragment again.
        mAlertDialog?.setListener(alertListener)
    }

    /**
     * Handles changes to a product in the PLP.
     *
     * Tracks analytics for customization/view and navigates to the product detail screen.
     *
     * @param product The [ProductListItem] that has changed/been viewed.
     */
    override fun onProductChanged(product: ProductListItem) {
        // Unlike a plain click, this path logs the customize events instead of selectItem, then
        // navigates the same way.
        trackProductView(buildProductEvent(product))
        navigateToProduct(
            product.menuTitle,
            product.productCode,
            product.subtitle,
            product.imageUrl,
            product.quantity,
            1,
        )
    }

    /**
     * Navigation to a product's detail screen.
     *
     * Must be implemented by subclasses to navigate to a product detail page.
     *
     * @param menuTitle The title of the menu the product belongs to.
     * @param productCode The unique code identifying the product.
     * @param subTitle Optional subtitle of the product.
     * @param imageUrl Optional image URL of the product.
     * @param quantity The selected quantity of the product.
     * @param indicator Indicator value for navigation.
     */
    abstract fun navigateToProduct(
        menuTitle: String,
        productCode: String,
        subTitle: String?,
        imageUrl: String?,
        quantity: Int,
        indicator: Int,
    )

    /**
     * Holds references to UI components of the PLP screen.
     */
    class PlpViewHolder(
        v: View,
    ) {
        // Both adapters must be assigned before they are first read, or the access throws.
        lateinit var adapter: PlpAdapter
        lateinit var productTimingsAdapter: ProductTimingsAdapter
        val recyclerView: RecyclerView
        val optionalView: View?

        init {
            recyclerView = v.findViewById(R.id.plp_recycler_view)
            // This view may be absent from the layout, so it can be null. The recycler view must
            // exist.
            optionalView = v.findViewById(R.id.plp_optional_view)
        }
    }
}
