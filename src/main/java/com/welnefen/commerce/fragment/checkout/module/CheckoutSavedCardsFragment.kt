package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import payment.CheckoutDisplayModel
import com.welnefen.commerce.ui.checkout.CheckoutSavedCardsAdapter
import com.welnefen.commerce.ui.checkout.InPersonPayment
import com.welnefen.commerce.ui.checkout.OnlinePayment
import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod
import payment.SavedCardPaymentMethod

/**
 * Displays the cards saved to the user's account and lets the user pick one or add a new card.
 * Hidden for guest users and for in-person payments.
 */
class CheckoutSavedCardsFragment : CheckoutModuleFragment() {

  private class Views(root: View) {
    val root = root
    val recyclerView = root.findViewById<RecyclerView>(R.id.savedCardsList)

    lateinit var adapter: CheckoutSavedCardsAdapter
  }

  private var views: Views? = null

  /**
   * Logs the analytics event only after the view model call returns.
   */
  private val cardSelectionListener: (savedCardPaymentMethod: SavedCardPaymentMethod) -> Unit = { savedCardPaymentMethod: SavedCardPaymentMethod ->
    checkoutViewModel.trySetSavedPaymentMethod(savedCardPaymentMethod)
    fireCardSelectedClickEvent()
  }
  private val addCardListener: () -> Unit = {
    checkoutViewModel.trySetNewCardPaymentMethod()
    fireAddCardClickEvent()
  }

  override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
    //Hide the saved cards for guest users.
    if (displayModel.isGuestUser) {
      // Returning early means guests stay hidden whatever the payment type.
      views?.root?.isVisible = false
      return
    }

    when (val payment = displayModel.payment) {
      is InPersonPayment -> updateInPersonPayment()
      is OnlinePayment -> updateOnlinePayment(payment)
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Views is set in onCreateView, which runs first, so this block runs. The adapter is only
    // assigned here, and setData in updateOnlinePayment needs it.
    views?.let {
      it.adapter = CheckoutSavedCardsAdapter(requireActivity())
      it.adapter.cardSelectionListener = cardSelectionListener
      it.adapter.addCardListener = addCardListener

      it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
      it.recyclerView.adapter = it.adapter
      it.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val root = inflater.inflate(R.layout.fragment_checkout_saved_cards, container, false)
    views = Views(root)
    return root
  }

  private fun fireAddCardClickEvent() {
    Analytics.logEvent(
      ButtonClickEvent(
        "Checkout",
        "Add card"
      )
    )
  }

  private fun fireCardSelectedClickEvent() {
    Analytics.logEvent(
      ButtonClickEvent(
        "Checkout",
        "Use existing card"
      )
    )
  }

  /**
   * Keeps only SuccessfulResult entries; in-progress and error entries are dropped. For example,
   * [Success(a), InProgress, Success(b)] gives [a, b], and an empty input gives an empty list.
   */
  private fun getSelectedPaymentMethods(selectedMethods: List<StatefulResult<OnlinePaymentMethod>>): List<OnlinePaymentMethod> {
    val list = mutableListOf<OnlinePaymentMethod>()
    selectedMethods.forEach { statefulResult ->
      when (statefulResult) {
        is SuccessfulResult -> list.add(statefulResult.data)
      }
    }
    return list
  }

  private fun updateInPersonPayment() {
    views?.root?.isVisible = false
  }

  private fun updateOnlinePayment(payment: OnlinePayment) {
    views?.let {
      // Made visible first so a module hidden by an earlier guest, in-person or error update
      // reappears once online payment applies.
      it.root.visibility = View.VISIBLE
      val savedCards = payment.savedCards
      when (savedCards) {
        is SuccessfulResult -> {
          // requireView throws if no view exists, so this path must only run while the view is
          // created.
          requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
          val items = savedCards.data
          // An empty saved-card list hides the whole module, overriding the VISIBLE set above, so
          // the add-card entry is not shown either.
          it.root.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
          val selectedPaymentMethods = getSelectedPaymentMethods(payment.selectedMethods)
          it.adapter.setData(items, selectedPaymentMethods)
        }
        is ErrorResult -> {
          requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
          it.root.visibility = View.GONE
        }
        is InProgressResult -> requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
      }

    }
  }
}
