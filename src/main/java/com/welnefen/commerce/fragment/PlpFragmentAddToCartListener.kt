/*
 * Handles an add-to-cart tap on the product listing by finding the tapped product in the
 * fragment's current listing model. If an order is started and the cart result has a store, it
 * builds a cart payload, calls CartRepository.addToCart and observes the returned live data.
 * Otherwise it stores customization data on MenuRepository and requests a popup. The observer is
 * also a LifecycleObserver: it drives the adapter's per-product add-to-cart state and shows
 * warning or error dialogs. It detaches itself from both the live data and the lifecycle on the
 * first result that is not loading, or on ON_STOP.
 */
package com.welnefen.commerce.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AddToCartEvent
import com.welnefen.commerce.analytics.AddToCartParameters
import com.welnefen.commerce.analytics.SFMCCartParam
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StoredCustomizationsModel
import app.checkout.OrderModel
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.converter.CartConverter
import app.model4.MultivariantProductModel
import app.model4.ProductModel
import com.welnefen.commerce.ui.plp.PlpModel
import app.model4.SellableOccasionTypeModel
import app.format2.TextFormatters
import java.math.BigDecimal

class PlpFragmentAddToCartListener(private val fragment: PlpFragment): (
    parentProductCodeString: String,
    productCodeString: String,
    productCode: String,
    variantCode: String?,
    productModifierCode: String?,
    quantity: Int,
    price: Double,
    analyticsParamters: AddToCartParameters,
    view: View?,
    sellableOccasionType: SellableOccasionTypeModel?
) -> Unit {

    override operator fun invoke(
        parentProductCodeString: String,
        productCodeString: String,
        productCode: String,
        variantCode: String?,
        productModifierCode: String?,
        quantity: Int,
        price: Double,
        analyticsParamters: AddToCartParameters,
        view: View?,
        sellableOccasionType: SellableOccasionTypeModel?
    ) {
        // Taps are ignored while the cart live data is in progress, so no second add request
        // starts on top of a pending one.
        if (CartRepository.instance.liveData.value is InProgressResult) return
        // The cart result may be null; store is then null, which sends the tap to the popup branch
        // below.
        val orderStateResult = CartRepository.instance.liveData.value as StatefulResult<OrderModel>?
        val store = orderStateResult?.successfulData?.orderFulfillment?.store

        // With no successful listing model or no product list there is nothing to match, so the
        // tap is dropped without feedback.
        val plpStateResult = fragment.viewModel.plpModelLd.value as StatefulResult<PlpModel>?
        val plpModel = plpStateResult?.successfulData ?: return
        val products = plpModel.products ?: return
        // Matching uses productCode, not productCodeString; the first match wins, and an unknown
        // code drops the tap.
        val product = products.firstOrNull { product: ProductModel ->
            product.code == productCode
        } ?: return
        // Only multivariant products have a default variant; for others the fallback is an empty
        // code, used only on the popup path when variantCode is null.
        val defaultVariantCode: String = if (product is MultivariantProductModel) {
            product.defaultVariantCode
        } else {
            ""
        }
        // The direct add needs both a started order and a store, because the payload carries the
        // store's code.
        if (CartRepository.instance.isOrderStarted && store != null) {
            //No popup
            val defaultModifierCodes: List<String>
            if (product.modifiers.isNotEmpty()){
                // Default modifiers are sent except the one passed explicitly, e.g. defaults A and
                // B with productModifierCode B give [A].
                defaultModifierCodes = product.modifiers.filter { modifier ->
                    modifier.isDefault && modifier.modifierCode != productModifierCode
                }.map { it.modifierCode }
            }
            else {
                defaultModifierCodes = listOf()
            }
            // The variant code wins over the product code when present; an explicit modifier goes
            // in as a single entry with null as its second argument.
            val payload = CartConverter.buildAddToCartJson(
                variantCode ?: productCode,
                quantity,
                store.identifier.code,
                false,
                com.welnefen.commerce.json.cart.CrossSellType.NONE.value,
                if (productModifierCode == null) emptyList() else listOf(com.welnefen.commerce.json.cart.UpdateCartProductModifierJson(productModifierCode, null)),
                defaultModifierCodes
            )
            // Both analytics payloads take the product code read back from the built payload
            // rather than productCode.
            val analyticEvent = AddToCartEvent(payload.product.code, analyticsParamters, quantity)
            val sfmcParam = SFMCCartParam(product.name, quantity, price, payload.product.code)
            val liveData = CartRepository.instance.addToCart(payload, analyticEvent, sfmcParam)
            // The live data observer and the lifecycle hook are bound to this same owner, so
            // shutDown removes both from it.
            val observerLifecycleOwner = fragment.startedLifecycleOwner

            val observer: Observer<StatefulResult<Unit>> =
                object : Observer<StatefulResult<Unit>>, LifecycleObserver {

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    fun onStop() {
                        shutDown()
                    }

                    // Clears the product's add-to-cart flag and unhooks from the live data and the
                    // lifecycle; it runs on ON_STOP or on a final result.
                    private fun shutDown() {
                        fragment.views?.adapter?.setProductAddToCartState(
                            productCode,
                            false
                        )
                        liveData.removeObserver(this)
                        observerLifecycleOwner.lifecycle.removeObserver(this)
                    }

                    // Null or in-progress marks the product as adding; any other result ends
                    // observation first and is then handled below.
                    override fun onChanged(result: StatefulResult<Unit>?) {
                        // update product model loading state
                        if (result == null || result is InProgressResult) {
                            fragment.views?.adapter?.setProductAddToCartState(
                                productCode,
                                true
                            )
                        } else {
                            shutDown()
                        }
                        // On success the cart is read again from CartRepository's live data, since
                        // result only carries Unit.
                        if (result is SuccessfulResult) {
                            val orderResult = CartRepository.instance.liveData.value
                            val cart = (orderResult as StatefulResult<OrderModel>?)?.successfulData?.cartModel
                            cart?.let {
                                val orderResultSuccess = (CartRepository.instance.liveData.value as StatefulResult<OrderModel>?)
                                val occasionType = orderResultSuccess?.successfulData?.orderFulfillment?.occasion
                                // When the cart is above the occasion's online maximum, a warning
                                // shows the formatted maximum and the store phone; with no
                                // threshold for that occasion nothing is shown.
                                if (CartDisplayLogic.isAboveOnlineOrderMaximumThreshold(
                                        it,
                                        occasionType
                                    )
                                ) {
                                    val onlineMaximumThreshold = OrderLogic.getOnlineMaximumThreshold(occasionType)
                                    onlineMaximumThreshold?.let { maximumAmount: BigDecimal -> // create warning dialog
                                        val total =
                                            TextFormatters.formatPrice(maximumAmount, omitZeroCents = false)
                                        // This is the store captured before the request, not read
                                        // again after it.
                                        val storeNumber = store.address.phone
                                        val warningDialogFragment = AlertDialogFragment.newInstance(
                                            appResources.getString(
                                                R.string.cart_update_warning_maximum_format,
                                                total,
                                                storeNumber
                                            ),
                                            appResources.getString(R.string.cart_update_warning_maximum_title),
                                            appResources.getString(R.string.call),
                                            appResources.getString(R.string.close)
                                        )
                                        warningDialogFragment.setListener(fragment.alertDialogListener)
                                        warningDialogFragment.show(
                                            fragment.childFragmentManager,
                                            "WARNING_DIALOG"
                                        )
                                    }
                                }
                                // Null or blank messages are skipped; a non-blank cart message is
                                // shown even when the maximum warning is also shown.
                                val genericErrorMessage = it.genericErrorMessage?.takeIf(String::isNotBlank)
                                genericErrorMessage?.let { errorMessage: String ->
                                AlertDialogFragment.newInstance(
                                        errorMessage,
                                        positiveButtonText = appResources.getString(R.string.ok)
                                    )
                                    .show(fragment.childFragmentManager, "ERROR_DIALOG")
                                }
                            }
                        } else if (result is ErrorResult) {
                            // pop up dialog if not already
                            if (fragment.childFragmentManager.findFragmentByTag("ERROR_DIALOG") == null) {
                                // Only one error dialog is kept: if a fragment tagged ERROR_DIALOG
                                // already exists, this error is not shown.
                                LoadErrorDialogFragment.newInstance(result.error)
                                    .show(fragment.childFragmentManager, "ERROR_DIALOG")
                            }
                        }
                    }
                }

            // observe ties delivery to the owner's lifecycle, and addObserver also registers the
            // ON_STOP hook on the same object.
            liveData.observe(observerLifecycleOwner, observer)
            // follow lifecycle (if you leave the fragment just stop observing)
            observerLifecycleOwner.lifecycle.addObserver(observer)
            // The click event fires on both paths, after the request or popup has been set up.
            fragment.fireAddToCartClickEvent()
        } else {
            //popup
            MenuRepository.get().storedCustomizationsModel =
                StoredCustomizationsModel(
                    productCode,
                    fragment.viewModel.menuCodeLd.value.toString(),
                    variantCode ?: defaultVariantCode
                )
            // The customization is stored on MenuRepository before the popup is requested; a null
            // variantCode falls back to the product's default variant code.
            fragment.popupViewModel.requestPopup()
            fragment.fireAddToCartClickEvent()
        }
    }
}
