/*
 * Drives the cart screen: it inflates a recycler binding, builds a CartAdapter whose callbacks are
 * handler objects holding this fragment, and observes the activity-scoped CartViewModel's cart,
 * loading flag and two one-shot prepare-result streams. Cart edits call CartRepository.instance,
 * and each returned LiveData is observed for the view's lifetime so that an ErrorResult opens an
 * alert. Every dialog uses one tag in the child fragment manager; showDialog and showLoadError
 * show nothing while a dialog with that tag exists. The top-level functions at the end give other
 * code in this module the view model and the reset and reload steps.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.CartProductEntryModel
import app.cart.PromotionalMessagesModel
import app.checkout.source.CheckoutSource
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.RemoveFromCartParameters
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerContentBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.logic.PrepareCheckoutLogic
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.order.cart.adapter.CartAdapter
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.viewmodel.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The cart screen: the cart's entries, coupons and recommendations, and the button that prepares
 * checkout. Cart changes go through the session; their errors show as dialogs.
 */
@AndroidEntryPoint
class CartFragment : CartBaseFragment() {

    /**
     * Both exist only between onCreateView and onDestroyView; the methods that use them return
     * early or use safe calls when they are null.
     */
    private var binding: RecyclerContentBinding? = null
    private var adapter: CartAdapter? = null
    /**
     * Scoped to the activity, so the cart state and the selected ids outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    internal val viewModel: CartViewModel by activityViewModels()

    override fun getTitle(): CharSequence = getString(R.string.cart_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerContentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A new adapter is built for each view, so its handlers never outlive the view they were
        // made for.
        adapter = CartAdapter(::onPromotionClicked, requireContext()).apply {
            onRemoveItem = RemoveRequestHandler(this@CartFragment)
            onEditItem = EditItemHandler(this@CartFragment)
            onQuantitySelected = QuantitySelectedHandler(this@CartFragment)
            onCouponApply = ApplyCouponHandler(this@CartFragment)
            onCouponRemove = RemoveCouponHandler(this@CartFragment)
            onContinueShopping = OrderNowHandler(this@CartFragment)
            onViewAllClick = RedirectToMenuHandler(this@CartFragment)
            onRecommendedProductClick = CustomizeProductHandler(this@CartFragment)
            onRecommendedProductAdd = AddToCartHandler(this@CartFragment)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.includedLayout.continueButton.setOnClickListener { checkoutRequested() }

        // Observing with viewLifecycleOwner stops these observers at onDestroyView, and the next
        // onViewCreated adds fresh ones without duplicates.
        viewModel.cart.observe(viewLifecycleOwner) { result -> render(result) }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.includedLayout.spinner.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        // Both one-shot streams act only when take() gives a non-null value; a null wrapper or a
        // null take() result shows nothing.
        viewModel.prepareResultLiveData.observe(viewLifecycleOwner) { oneShot ->
            oneShot?.take()?.let { onPrepareResult(it) }
        }
        viewModel.prepareResult.observe(viewLifecycleOwner) { oneShot ->
            oneShot?.take()?.let { showLoadError(LoadErrorDialogFragment.newInstance(it)) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    private fun render(result: LoadResult<*>?) {
        val binding = binding ?: return
        // An error result opens an alert with its message, or an empty message when displayMessage
        // is null; showDialog skips it while another cart dialog is open, so repeated errors do
        // not stack.
        if (result is ErrorResult) {
            @Suppress("UNCHECKED_CAST")
            showDialog(result.error.displayMessage.orEmpty(), CartErrorDialogListener(result as LoadResult<Unit>, this))
            return
        }
        // The cart comes from the view model's current value, not from result, so any non-error
        // result renders the latest cart.
        val cart = viewModel.cart.value?.valueOrNull?.cartModelValue
        // The adapter rebuilds its rows only from a model whose first flag is false.
        adapter?.setDisplayModel(CartDisplayLogic.buildCartState(false, cart, null, null, null, null))
        // For example, a null cart or one whose isEmpty is true hides the continue button; a cart
        // with entries shows it.
        binding.includedLayout.continueButton.visibility =
            if (cart == null || cart.isEmpty) View.GONE else View.VISIBLE
    }

    // Contact info is asked for first when the account lacks it; otherwise checkout is prepared.
    private fun checkoutRequested() {
        // When contact info is required, checkout is not prepared here; what follows depends on
        // the dialog's listener.
        if (viewModel.requiresContactInfo()) {
            val dialog = AlertDialogFragment.newInstance(
                message = getString(R.string.contact_info_required),
                positiveButtonText = getString(R.string.OK),
                negativeButtonText = getString(R.string.cancel),
            )
            dialog.setListener(ContactInfoDialogListener(dialog, this))
            dialog.show(childFragmentManager, DIALOG_TAG)
        } else {
            viewModel.startPrepareForCheckout()
        }
    }

    private fun onPrepareResult(result: LoadResult<PrepareCheckoutLogic.PrepareResult>) {
        when (result) {
            is SuccessState -> if (result.data == PrepareCheckoutLogic.PrepareResult.MergeWarning) {
                val dialog = AlertDialogFragment.newInstance(
                    message = getString(R.string.merge_warning_message),
                    positiveButtonText = getString(R.string.OK),
                )
                dialog.setListener(NavigateDialogListener(dialog, this))
                dialog.show(childFragmentManager, DIALOG_TAG)
            } else {
                // The launch code depends only on the login state: logged in gives
                // LAUNCH_CODE_SECOND, otherwise LAUNCH_CODE_FIRST.
                startActivity(Intent(requireContext(), CheckoutActivity::class.java).putExtra(CheckoutActivity.EXTRA_LAUNCH_CODE, if (viewModel.isLoggedIn()) CheckoutActivity.LAUNCH_CODE_SECOND else CheckoutActivity.LAUNCH_CODE_FIRST))
            }
            is ErrorResult -> {
                val dialog = AlertDialogFragment.newInstance(
                    message = result.error.displayMessage.orEmpty(),
                    positiveButtonText = getString(R.string.OK),
                )
                // Generics are erased at runtime, so this cast only changes the static type the
                // listener accepts and cannot fail.
                @Suppress("UNCHECKED_CAST")
                dialog.setListener(InvalidCartDialogListener(result as LoadResult<Unit>, dialog, this))
                dialog.show(childFragmentManager, DIALOG_TAG)
            }
            else -> {}
        }
    }

    fun addToCartRequested(productCode: String, position: Int, product: ProductItem) {
        // Always adds one unit, with the repository's store code or an empty string when that code
        // is null.
        observeCartRequest(CartRepository.instance.addToCart(CartConverter.buildUpdateCartEntry(productCode, 1, CartRepository.instance.storeCode.orEmpty(), false, CheckoutSource.CART.value)))
    }

    fun applyCouponRequested(code: String) {
        // Blank codes send no request.
        if (code.isNotBlank()) observeCartRequest(CartRepository.instance.applyCoupon(code))
    }

    fun removeCouponRequested(code: String) {
        val dialog = AlertDialogFragment.newInstance(
            message = getString(R.string.coupon_description),
            positiveButtonText = getString(R.string.OK),
            negativeButtonText = getString(R.string.cancel),
        )
        dialog.setListener(CouponDialogListener(dialog, code, this))
        dialog.show(childFragmentManager, DIALOG_TAG)
    }

    fun customizeProductRequested(productCode: String, promoCode: String?, position: Int, product: ProductItem) {
        OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.PdpTarget(productCode))
    }

    fun editCartItemRequested(entry: CartProductEntryModel) {
        OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.PdpTarget(entry.code))
    }

    fun onQuantitySelected(cartEntryId: Int, quantity: Int, newQuantity: Int) {
        // No request is sent for an unchanged quantity: 2 to 2 sends nothing, while 2 to 3 calls
        // updateQuantity(cartEntryId, 3).
        if (quantity != newQuantity) observeCartRequest(CartRepository.instance.updateQuantity(cartEntryId, newQuantity))
    }

    fun onRemoveRequested(cartEntryId: Int, parameters: RemoveFromCartParameters) {
        observeCartRequest(CartRepository.instance.removeFromCart(cartEntryId))
    }

    fun orderNowSelected() {
        redirectToMenu()
    }

    fun redirectToMenu() {
        OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.MenuRootTarget.instance)
    }

    // Removes every coupon line of the cart, as the host does when the cart is left unchanged.
    fun clearAllCouponCartLines() {
        // Each applied voucher gets its own removeCoupon call; the returned results are not
        // observed here, so failures open no dialog.
        viewModel.cart.value?.valueOrNull?.cartModelValue?.appliedVouchers?.forEach {
            CartRepository.instance.removeCoupon(it.code)
        }
    }

    fun hostActivity(): FragmentActivity? = activity

    private fun onPromotionClicked(promotion: PromotionalMessagesModel) {
        redirectToMenu()
    }

    private fun observeCartRequest(request: LiveData<out LoadResult<*>>) {
        // Must be called while the view exists, because viewLifecycleOwner throws otherwise; each
        // call adds one observer that lasts until the view is destroyed.
        request.observe(viewLifecycleOwner) { result ->
            if (result is ErrorResult) {
                val dialog = AlertDialogFragment.newInstance(
                    message = result.error.displayMessage.orEmpty(),
                    positiveButtonText = getString(R.string.OK),
                )
                dialog.setListener(DismissOrNavigateDialogListener(dialog, this))
                dialog.show(childFragmentManager, DIALOG_TAG)
            }
        }
    }

    private fun showDialog(message: String, listener: AlertDialogFragment.AlertDialogListener) {
        // Only one dialog with this tag is shown at a time; a second request while one is open is
        // dropped, not queued.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG) != null) return
        AlertDialogFragment.newInstance(message = message, positiveButtonText = getString(R.string.OK)).apply {
            setListener(listener)
            show(childFragmentManager, DIALOG_TAG)
        }
    }

    private fun showLoadError(dialog: LoadErrorDialogFragment) {
        // The same one-dialog rule applies to load errors from the second prepare-result stream.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG) == null) dialog.show(childFragmentManager, DIALOG_TAG)
    }

    companion object {
        /**
         * Shared by every dialog this screen opens, which is what lets the tag checks above detect
         * an open dialog.
         */
        private const val DIALOG_TAG = "CART_DIALOG"
    }
}

/**
 * Gives listeners in this module the fragment's view model without going through the fragment's
 * own members.
 */
internal fun cartViewModel(fragment: CartFragment): CartViewModel = fragment.viewModel

// Runs the dialog's action only while the fragment still has its view.
internal fun runWithCartDialogAction(fragment: CartFragment, action: () -> Unit) {
    // A non-null view means the fragment is between onCreateView and onDestroyView, so an action
    // that touches the view or child fragments has them.
    if (fragment.view != null) action()
}

internal fun reloadCartAfterDismiss(fragment: CartFragment) {
    // Pending selections are cleared first, then the repository reloads the cart.
    resetCartState(fragment)
    CartRepository.instance.refresh()
}

// Clears the pending selections before another cart request, as every cart request does.
internal fun resetCartState(fragment: CartFragment) {
    // selectedIds lives in the activity-scoped view model, so clearing it also affects other
    // screens that read it.
    cartViewModel(fragment).selectedIds.clear()
}
