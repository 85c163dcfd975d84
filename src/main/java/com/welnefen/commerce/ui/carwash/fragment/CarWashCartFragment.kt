/*
 * Shows the car wash cart as a list with a checkout button. Adapter callbacks go through small
 * forwarder classes into fragment methods, which call the CarWashRepository2 singleton; each
 * returned LiveData is watched once by a CartStatusObserver that refreshes the view or shows an
 * error dialog. updateCartView rebuilds the whole display from the view model's cartResult
 * whenever that value, preparingState or a successful cart event emits. Checkout first checks the
 * account's personal info, then prepares checkout and navigates to the schedule screen. View
 * references live in CartViews, which exists only between onViewCreated and onDestroyView.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ForcedPersonalInfoChangeActivity
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ButtonRecyclerBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.AlertDialogFragment.AlertDialogListener
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.logic.PrepareCheckoutLogic
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.ui.carwash.adapter.CarWashCartAdapter
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCartViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import app.cart.CartModel2

class CarWashCartFragment : BaseNavFragment() {

    /**
     * lateinit, so reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carWashBinding: ButtonRecyclerBinding
    /**
     * Non-null only while the view exists, so updateCartView returns early for LiveData callbacks
     * that arrive after onDestroyView.
     */
    private var cartViews: CartViews? = null
    private val viewModel: CarWashCartViewModel by viewModels()
    /**
     * First applied voucher code of the latest cart, passed to CartDisplayLogic as errorLimit; set
     * by updateCartView and after a successful coupon apply.
     */
    private var couponCode: String? = null
    /**
     * Lazy because createToolbarConfig calls getString, which needs the fragment attached to a
     * context; property initialisers run before that.
     */
    private val toolbarConfig by lazy { createToolbarConfig(this) }
    private val alertDialogListener = CartErrorDialogListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment container adds the returned root view itself.
        carWashBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_carwash_cart,
            container,
            false
        )
        return carWashBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references together with the view so a later updateCartView does nothing.
        cartViews = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom system bar inset is applied, as padding on the root; see
        // applyWindowInsetsPadding.
        ViewCompat.setOnApplyWindowInsetsListener(carWashBinding.root, ::applyWindowInsetsPadding)

        // The adapter is assigned here before the RecyclerView reads it, because CartViews.adapter
        // is lateinit.
        cartViews = CartViews(carWashBinding).also { ui ->
            ui.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            ui.adapter = CarWashCartAdapter(requireActivity()).apply {
                // Each forwarder keeps a reference to this fragment and calls one of its private
                // cart methods, so the adapter stays unaware of the fragment.
                quantityChangedListener = QuantitySelectedForwarder(this@CarWashCartFragment)
                dealSelectedListener = RemoveRequestForwarder(this@CarWashCartFragment)
                couponApplyListener = ApplyCouponForwarder(this@CarWashCartFragment)
                voucherClickListener = RemoveCouponForwarder(this@CarWashCartFragment)
                browseListener = OrderNowForwarder(this@CarWashCartFragment)
            }
            ui.recyclerView.adapter = ui.adapter
            ui.recyclerView.addItemDecoration(ui.adapter.createItemDecoration())
            ui.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            ui.checkoutButton.setOnClickListener {
                // When this returns false, the personal info screen has already been opened and
                // checkout is not started.
                if (checkPersonalInfoComplete()) {
                    // Each tap registers its own observer on the returned LiveData, bound to the
                    // view lifecycle.
                    CarWashRepository2.instance.prepareCheckout().observe(viewLifecycleOwner) { result ->
                        if (result is SuccessState<*>) {
                            // Navigation happens only if cartResult currently holds a cart model,
                            // since navigateToNextStep ignores a null cart.
                            navigateToNextStep(viewModel.cartResult.value?.valueOrNull?.cartModel)
                        } else if (result is ErrorResult<*>) {
                            LoadErrorDialogFragment.newInstance(result.error)
                                .show(childFragmentManager, ERROR_DIALOG_TAG)
                        }
                    }
                }
            }
        }

        // Binds viewModel.checkoutResult to a load-state view under the root, with no retry
        // callback.
        FullScreenLoadStateViewHelper.attach(
            liveData = viewModel.checkoutResult,
            lifecycleOwner = viewLifecycleOwner,
            rootLayoutAncestor = carWashBinding.root,
            onRetry = null
        )

        // The emitted value is ignored; updateCartView reads cartResult.value itself, so both
        // sources trigger the same full rebuild.
        viewModel.cartResult.observe(viewLifecycleOwner) { updateCartView() }
        viewModel.preparingState.observe(viewLifecycleOwner) { updateCartView() }
        observeCartEvents()
        // LiveData replays its last value to a new observer, so the value arrives as a OneShot
        // read through take(); only a non-null result is handled.
        viewModel.checkoutState.observe(viewLifecycleOwner) { oneShot ->
            oneShot?.take()?.let { handleCartResult(it) }
        }
        viewModel.loadErrors.observe(viewLifecycleOwner) { oneShot ->
            if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) != null) return@observe
            oneShot?.take()?.let { error ->
                LoadErrorDialogFragment.newInstance(error)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            }
        }
    }

    override fun onResponse(requestCode: Int, response: OneShot<Int>) {
        // The response is read through take(); 1 dismisses the AlertDialogFragment found under
        // TAG, 2 starts watching the delete-cart state, and any other value does nothing.
        when (response.take()) {
            1 -> {
                (childFragmentManager.findFragmentByTag(TAG) as? AlertDialogFragment)?.dismiss()
            }
            2 -> {
                observeStatus()
            }
        }
    }

    /**
     * Success navigates to the schedule screen; an error shows a dialog only when none is already
     * showing; loading and other states are ignored.
     */
    private fun handleCartResult(result: LoadResult<PrepareCheckoutLogic.PrepareResult>) {
        when (result) {
            is SuccessState -> {
                findNavController().navigate(R.id.toScheduleFragment)
            }
            is ErrorResult -> {
                if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) != null) return
                LoadErrorDialogFragment.newInstance(result.error)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the adapter's display model and the checkout button from the current cartResult
     * value. It reads state instead of taking it as a parameter, so every caller gets the same
     * result.
     */
    private fun updateCartView() {
        val ui = cartViews ?: return
        val state = viewModel.cartResult.value
        // Whether the load state is EmptyState is passed on as isValidPromiseTime.
        val emptyState = state is EmptyState
        val orderModel = state?.valueOrNull
        val cart = orderModel?.cartModel
        couponCode = orderModel?.cartModel?.appliedVouchers?.firstOrNull()?.code
        // The adapter's store model is replaced only when an address is present; otherwise it
        // keeps its previous value.
        orderModel?.orderFulfillment?.storeInfo?.address?.let {
            ui.adapter.storeModel = it
        }

        val cartState = CartDisplayLogic.buildCartStateNoLimit(
            isValidPromiseTime = emptyState,
            cart = cart,
            errorLimit = couponCode,
            savings = null,
            recommendedProduct = null,
            associatedWithCoupons = null
        )
        ui.adapter.updateDisplayModel(cartState, "CART")

        // The second block below overrides the visibility set here. Example: a non-empty cart with
        // no product entries becomes VISIBLE, then INVISIBLE.
        val showCartFooter = cart != null && !cart.isEmpty

        if (showCartFooter) {
            ui.checkoutButton.visibility = View.VISIBLE
        } else {
            ui.checkoutButton.visibility = View.GONE
        }

        if (cart?.productEntries.isNullOrEmpty()) {
            // INVISIBLE keeps the button's layout space, unlike the GONE set above.
            ui.checkoutButton.visibility = View.INVISIBLE
            navItem = null
        } else {
            ui.checkoutButton.visibility = View.VISIBLE
            // The leave-page prompt is set as navItem only while the cart has product entries and
            // is cleared otherwise.
            navItem = toolbarConfig
        }
    }

    private fun observeCartEvents() {
        // Listens for cart events from the repository for the view lifetime. Success refreshes the
        // view; an error opens the invalid-cart dialog only if it has a display message.
        CarWashRepository2.instance.cartEvents().observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessState<*> -> {
                    result.data
                    updateCartView()
                }
                is ErrorResult<*> -> result.error.displayMessage?.let { showInvalidCartDialog(it, result) }
                else -> {}
            }
        }

        (childFragmentManager.findFragmentByTag(WARNING_DIALOG_TAG) as? AlertDialogFragment)?.setListener(createRestoredInvalidCartListener())
    }

    /**
     * Both buttons finish the activity, then open the car wash root deep link. requireActivity
     * still works after finish(), because finish() does not detach the fragment immediately.
     */
    private fun createRestoredInvalidCartListener(): AlertDialogListener = object : AlertDialogListener {
        override fun onPositiveClick() {
            activity?.finish()
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.CarWashRootTarget.instance)
        }

        override fun onNegativeClick() {
            activity?.finish()
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.CarWashRootTarget.instance)
        }

        override fun onDismiss() {
        }
    }

    /**
     * A null cart means no navigation.
     */
    private fun navigateToNextStep(cart: CartModel2?) {
        cart?.let {
            findNavController().navigate(R.id.toScheduleFragment)
        }
    }

    /**
     * Shown with only a positive button. CartInvalidDialogListener sends the user back to the car
     * wash root on either button.
     */
    private fun showInvalidCartDialog(errorMessage: String, cartResult: ErrorResult<*>) {
        AlertDialogFragment.newInstance(
            message = errorMessage,
            positiveButtonText = getString(R.string.OK),
            negativeButtonText = null).apply {
            setListener(CartInvalidDialogListener(cartResult, this@CarWashCartFragment))
            show(childFragmentManager, WARNING_DIALOG_TAG)
        }
    }

    /**
     * Clears pending selections, finishes the host activity and reopens the car wash root deep
     * link.
     */
    private fun closeAndGoHome() {
        clearPendingState()
        activity?.finish()
        OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.CarWashRootTarget.instance)
    }

    /**
     * Returns false and opens the personal info screen when the account has a first name
     * but no phone number and no phone update is pending.
     */
    private fun checkPersonalInfoComplete(): Boolean {
        val accountModel = viewModel.accountResult.value?.valueOrNull
        val phoneNumber = accountModel?.phoneNumber
        val hasFirstName = !accountModel?.firstName.isNullOrEmpty()
        val phoneUpdatePending = accountModel?.phoneUpdatePending

        // Example: first name present, phone empty and phoneUpdatePending "false" or null opens
        // the screen and returns false; with "true" it returns true. A missing account gives
        // hasFirstName false, so it returns true.
        if (hasFirstName && phoneNumber.isNullOrEmpty() && (phoneUpdatePending == null || phoneUpdatePending == "false")) {
            ForcedPersonalInfoChangeActivity.start(
                requireActivity(),
                "3"
            )
            return false
        }
        return true
    }

    private fun applyCoupon(code: String) {
        // Pending selections are cleared even when a blank code causes no request.
        clearPendingState()
        if (code.isNotBlank()) {
            val result = CarWashRepository2.instance.applyCoupon(code)
            activity?.hideKeyboard()
            observeCartRequest(result, tag = APPLY_COUPON_TAG)
        }
    }

    private fun removeCoupon(code: String) {
        clearPendingState()
        observeCartRequest(CarWashRepository2.instance.removeCoupon(code), tag = REMOVE_COUPON_TAG)
    }

    /**
     * Only the new quantity is sent to the repository.
     */
    private fun updateCartItem(cartItemId: Int, oldQuantity: Int, updatedQuantity: Int) {
        clearPendingState()
        observeCartRequest(
            CarWashRepository2.instance.updateCartItem(cartItemId, updatedQuantity),
            tag = UPDATE_CART_TAG
        )
    }

    private fun removeCartItem(cartItemId: Int) {
        clearPendingState()
        observeCartRequest(
            CarWashRepository2.instance.removeCartItem(cartItemId),
            tag = REMOVE_FROM_CART_TAG
        )
    }

    private fun clearPendingState() {
        // Runs before every cart mutation and before leaving the screen.
        viewModel.selectedIds.clear()
    }

    /**
     * The observer is registered on the LiveData and also on the owner's lifecycle. It removes
     * itself after the first success or error, or on ON_DESTROY if no result arrives.
     */
    private fun observeCartRequest(result: LiveData<LoadResult<Unit>>, tag: String) {
        val owner = observerLifecycleOwner
        val observer = CartStatusObserver(tag, this, result, owner)
        result.observe(owner, observer)
        owner.lifecycle.addObserver(observer)
    }

    private fun observeStatus() {
        // Success leaves the cart by finishing the activity and opening the car wash root; an
        // error shows a load-error dialog under the shared tag.
        CarWashRepository.getInstance().getDeleteCartState().observe(viewLifecycleOwner, object : Observer<LoadResult<Unit>> {
            override fun onChanged(status: LoadResult<Unit>) {
                if (status is SuccessState) {
                    activity?.finish()
                    OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.CarWashRootTarget.instance)
                } else if (status is ErrorResult) {
                    LoadErrorDialogFragment.newInstance(status.error)
                        .show(childFragmentManager, ERROR_DIALOG_TAG)
                }
            }
        })
    }

    override fun getTitle(): String {
        return getString(R.string.wash_cart)
    }

    /**
     * Holds the views and adapter for one view lifetime; the fragment drops it in onDestroyView.
     */
    private class CartViews(binding: ButtonRecyclerBinding) {
        val recyclerView: RecyclerView = binding.recyclerView
        lateinit var adapter: CarWashCartAdapter
        val checkoutButton: Button = binding.button
    }

    companion object {

        /**
         * Apply the bottom window inset as padding, returning consumed insets.
         */
        private fun applyWindowInsetsPadding(
            v: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Left, top and right padding are set to 0, and the bottom equals the system bars'
            // bottom inset. Returning CONSUMED stops the insets from reaching child views.
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                .let {
                    v.setPadding(
                        0,
                        0,
                        0,
                        it.bottom
                    )
                }

            return WindowInsetsCompat.CONSUMED
        }

        /**
         * Shared by every error path, so a lookup under this tag finds any load-error dialog
         * currently shown.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        private const val WARNING_DIALOG_TAG = "WARNING_DIALOG"
        private const val ADD_TO_CART_TAG = "ADD_TO_CART"
        private const val UPDATE_CART_TAG = "UPDATE_CART"
        private const val REMOVE_FROM_CART_TAG = "REMOVE_FROM_CART"
        private const val APPLY_COUPON_TAG = "APPLY_COUPON"
        private const val REMOVE_COUPON_TAG = "REMOVE_COUPON"
        /**
         * Used in onResponse to find the dialog that response code 1 dismisses.
         */
        private val TAG = CarWashCartFragment::class.java.simpleName

        fun createInstance(): CarWashCartFragment {
            return CarWashCartFragment()
        }

        /**
         * Builds the leave-page prompt from string resources, so the fragment must be attached
         * when it runs.
         */
        private fun createToolbarConfig(fragment: CarWashCartFragment): LeavePagePrompt {
            val leaveHeader = fragment.getString(R.string.nav_leave_header)
            val leavePrompt = fragment.getString(R.string.nav_leave_prompt)
            val leaveButtonText = fragment.getString(R.string.nav_leave)
            val continueButtonText = fragment.getString(R.string.nav_continue)
            return LeavePagePrompt(
                101,
                leaveHeader,
                leavePrompt,
                continueButtonText,
                leaveButtonText
            )
        }

    }

    /**
     * Every button is a no-op.
     */
    private class CartErrorDialogListener : AlertDialogListener {
        override fun onPositiveClick() {
        }

        override fun onNegativeClick() {
        }

        override fun onDismiss() {
        }
    }

    /**
     * The constructor casts result to ErrorResult, which throws ClassCastException for any other
     * value; showInvalidCartDialog passes an ErrorResult.
     */
    private class CartInvalidDialogListener(
        result: Any?,
        private val fragment: CarWashCartFragment
    ) : AlertDialogListener {
        private val cartResult = result as ErrorResult<*>
        override fun onPositiveClick() {
            fragment.activity?.finish()
            OrderHelper.openDeepLink(fragment.requireActivity(), DeepLinkTarget.CarWashRootTarget.instance)
        }

        override fun onNegativeClick() {
            fragment.activity?.finish()
            OrderHelper.openDeepLink(fragment.requireActivity(), DeepLinkTarget.CarWashRootTarget.instance)
        }

        override fun onDismiss() {
        }
    }

    /**
     * Forwards the adapter's coupon-apply callback to applyCoupon.
     */
    private class ApplyCouponForwarder(
        private val fragment: CarWashCartFragment
    ) : (String) -> Unit {
        override fun invoke(code: String) {
            fragment.applyCoupon(code)
        }
    }

    /**
     * Watches one cart mutation's LiveData. The tag chooses the extra work on success:
     * APPLY_COUPON_TAG also rereads the coupon code.
     */
    private class CartStatusObserver(
        private val tag: String,
        private val fragment: CarWashCartFragment,
        private val result: LiveData<LoadResult<Unit>>,
        owner: LifecycleOwner
    ) : Observer<LoadResult<Unit>>, LifecycleEventObserver {

        override fun onChanged(value: LoadResult<Unit>) {
            when (value) {
                is SuccessState -> {
                    // Reads the view model's current cart, not the Unit result of the mutation.
                    val cartResult = fragment.viewModel.cartResult.value?.valueOrNull
                    when (tag) {
                        APPLY_COUPON_TAG -> {
                            fragment.couponCode = cartResult?.cartModel?.appliedVouchers?.firstOrNull()?.code
                        }
                    }
                    fragment.updateCartView()
                    // Removing the observer after a terminal state keeps a later re-emission from
                    // refreshing the view or showing an error again.
                    result.removeObserver(this)
                }
                is ErrorResult -> {
                    if (fragment.childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                        LoadErrorDialogFragment.newInstance(value.error).show(fragment.childFragmentManager, ERROR_DIALOG_TAG)
                    }
                    result.removeObserver(this)
                }
                else -> {}
            }
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Detaches the observer when its owner is destroyed before any success or error
            // arrives.
            if (event == Lifecycle.Event.ON_DESTROY) {
                result.removeObserver(this)
            }
        }
    }

    /**
     * Forwards the adapter's browse callback to closeAndGoHome, which leaves this activity.
     */
    private class OrderNowForwarder(
        private val fragment: CarWashCartFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.closeAndGoHome()
        }
    }

    private class RemoveCouponForwarder(
        private val fragment: CarWashCartFragment
    ) : (String) -> Unit {
        override fun invoke(code: String) {
            fragment.removeCoupon(code)
        }
    }

    /**
     * Forwards an adapter item-removal request as a cart item id.
     */
    private class RemoveRequestForwarder(
        private val fragment: CarWashCartFragment
    ) : (Int) -> Unit {
        override fun invoke(cartItemId: Int) {
            fragment.removeCartItem(cartItemId)
        }
    }

    private class QuantitySelectedForwarder(
        private val fragment: CarWashCartFragment
    ) : (Int, Int, Int) -> Unit {
        /**
         * The old quantity is passed through, but updateCartItem sends only the new quantity to
         * the repository.
         */
        override fun invoke(cartItemId: Int, oldQuantity: Int, quantity: Int) {
            fragment.updateCartItem(cartItemId, oldQuantity, quantity)
        }
    }
}
