/*
 * Shows the checkout order summary as a list. onViewCreated wires a RecyclerView to an adapter
 * that carries the promotion click handler. Each wallet data load turns the CheckoutDisplayModel
 * into a cart state and hands it to that adapter. The view holder exists only between
 * onViewCreated and onDestroyView, so updates that arrive outside that window are dropped. Tapping
 * a promotional message opens a dialog with its title and description.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.PromotionalMessagesModel
import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.databinding.RecyclerListBinding10
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.ui.carwash.adapter.CarWashCheckoutOrderSummaryAdapter
import payment.CheckoutDisplayModel
import payment.OrderSubmissionResult
import payment.calculateApplicableAmount
import payment.calculateTotal
import java.math.BigDecimal

class CarWashCheckoutOrderSummaryFragment : CarWashCheckoutModuleFragment() {

    //<editor-fold desc="Inner Types">
    private class SummaryViewHolder(root: RecyclerListBinding10) {
        val recyclerView: RecyclerView = root.itemList
        /**
         * Assigned in onViewCreated right after the holder is built. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapter: CarWashCheckoutOrderSummaryAdapter
    }
    //</editor-fold>

    //<editor-fold desc="Fields">
    private lateinit var carwashCheckoutOrderSummaryBinding: RecyclerListBinding10
    /**
     * Non-null only while a view exists. It is the gate that updateCheckoutSummary checks.
     */
    private var viewHolder: SummaryViewHolder? = null
    //</editor-fold>

    //<editor-fold desc="Lifecycle Methods">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Asks for a checkout refresh before the layout exists. An update that reaches
        // updateCheckoutSummary before onViewCreated sets viewHolder is ignored by its null check.
        checkoutViewModel.refreshCheckoutState()
        carwashCheckoutOrderSummaryBinding = DataBindingUtil.inflate(
            inflater,
            com.welnefen.commerce.AppResources.LayoutIds.RECYCLER_LIST_10,
            container,
            false,
        )
        return carwashCheckoutOrderSummaryBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references and makes later wallet updates no-ops until a new view is
        // created.
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = SummaryViewHolder(carwashCheckoutOrderSummaryBinding)
        viewHolder = holder
        // promotionListener is a property initializer, so it is already set when the fragment is
        // constructed, even though it is declared further down.
        holder.adapter = CarWashCheckoutOrderSummaryAdapter(promotionListener, requireActivity())
        holder.recyclerView.setAdapter(holder.adapter)
        // Both decorations come from the adapter. They are added once per new RecyclerView, so
        // recreating the view does not stack them.
        holder.recyclerView.addItemDecoration(holder.adapter.createDividerDecoration())
        holder.recyclerView.addItemDecoration(holder.adapter.createSpacingDecoration())
        holder.recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        holder.recyclerView.setNestedScrollingEnabled(false)
    }
    //</editor-fold>

    //<editor-fold desc="Wallet Methods">
    override fun onWalletDataLoaded(displayModel: CheckoutDisplayModel) {
        updateCheckoutSummary(displayModel)
    }
    //</editor-fold>

    //<editor-fold desc="Display Helper">
    private fun updateCheckoutSummary(displayModel: CheckoutDisplayModel) {
        val holder = viewHolder ?: return
        holder.adapter.storeModel = displayModel.fulfillment.store.address
        // A non-null value means the order was already submitted. The summary then reflects the
        // submitted order instead of the live cart.
        val successResult = displayModel.submissionStatus.valueOrNull
        val cartModel = if (successResult != null) CartDisplayLogic.toCartModel(successResult) else displayModel.cart
        val occasion = if (successResult != null) successResult.occasion else displayModel.fulfillment.occasion
        // After submission no tip is shown. Before it, the current tip value is used.
        val tipAmount = if (successResult != null) null else displayModel.tipValue
        // A gift card only reduces the summary on the ONLINE channel. Any other channel, or no
        // gift card result, gives zero. For example, a gift card on a non-ONLINE channel still
        // yields BigDecimal.ZERO.
        val giftCardDiscount = if (displayModel.currentPaymentChannel != CheckoutStateLogic.FulfillmentChannel.ONLINE) BigDecimal.ZERO
            else displayModel.giftCardResult?.let { it.calculateApplicableAmount(displayModel.calculateTotal()) } ?: BigDecimal.ZERO
        // The tip goes into savings and the gift card amount into associatedWithCoupons.
        // isValidPromiseTime is always false, and no recommended product is passed.
        val cartState = CartDisplayLogic.buildCartState(
            isValidPromiseTime = false,
            cart = cartModel,
            nextSlot = occasion,
            savings = tipAmount,
            recommendedProduct = null,
            associatedWithCoupons = giftCardDiscount,
        )
        holder.adapter.updateDisplayModel(cartState, "CHECKOUT")
    }
    //</editor-fold>

    //<editor-fold desc="Promotion Listener">
    private val promotionListener = { message: PromotionalMessagesModel ->
        showPromotionDialog(this, message)
    }
    //</editor-fold>

    //<editor-fold desc="Static Properties">
    companion object {
        private const val PROMOTION_TAG = "FRAG_TAG_PROMOTION"

        //<editor-fold desc="Dialog Handlers">
        private fun showPromotionDialog(fragment: CarWashCheckoutOrderSummaryFragment, message: PromotionalMessagesModel) {
            val dialog = GenericDialogFragment.newInstance(message.title, message.description)
            // The tag lets the dialog be found in the child fragment manager.
            dialog.show(fragment.childFragmentManager, PROMOTION_TAG)
        }
        //</editor-fold>
    }
    //</editor-fold>
}
