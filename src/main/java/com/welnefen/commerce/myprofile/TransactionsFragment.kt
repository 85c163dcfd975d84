/*
 * Shows the user's order history as a list and lets them reorder a past transaction. A view model
 * shared at activity scope holds the repository's transactions LiveData and calls
 * refreshTransactions once when built. It merges that operation with a reorder flag into one
 * progress stream that drives the full-screen loading helper. The fragment passes sorted
 * successful results to the adapter. Reorder taps go to the cart repository, and an inner
 * single-shot observer sets the flag and opens the cart, passing an error message when the reorder
 * fails.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.CartActivityArgs
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.fragment.CartFragmentArgs
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.TransactionsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.SingleShotObserver
import app.account.converter.TransactionsConverter
import app.model3.AllTransactionsModel
import app.model3.TransactionModel

class TransactionsFragment : BaseProfileFragment(), TransactionsAdapter.OnReOrderInteractionListener {

    private lateinit var transactionsViewModel: TransactionsViewModel

    override var analyticsPageName = "OrderHistoryPage"

    class TransactionsViewModel : ViewModel() {
        val transactionsLiveData: LiveData<StatefulResult<AllTransactionsModel>> = TransactionsRepository.instance.liveData

        /**
         * This is evaluated once per view model instance. Because the instance is scoped to the
         * activity, recreating the fragment in the same activity reuses this operation instead of
         * calling refreshTransactions again.
         */
        var operationLd: LiveData<StatefulResult<Unit>> = TransactionsRepository.instance.refreshTransactions()


        val reorderInProgressLd = MutableLiveData<Boolean>().apply {
            value = false
        }


        // Once the refresh operation has run, progress follows the reorder state
        val mergedProgressLd = operationLd.switchMap { innerResult ->
            Transformations.map<Boolean, StatefulResult<Unit>>(reorderInProgressLd) {
                // Only an explicit true maps to in-progress; false or null both give a successful
                // state, so loading hides whenever no reorder is running.
                if (true == it) {
                    InProgressResult()
                } else {
                    SuccessfulResult(Unit)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() keeps one TransactionsViewModel across fragment recreation
        // and shares it with other fragments of the same activity.
        transactionsViewModel = ViewModelProviders.of(requireActivity())[TransactionsViewModel::class.java]
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return getLightThemeInflater().inflate(R.layout.fragment_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val adapter = TransactionsAdapter(context)
        adapter.setInteractionListener(this)
        requireView().findViewById<RecyclerView>(R.id.transactions_list).adapter = adapter

        // Only successful results reach the adapter, and other states leave the current list as it
        // is. A null accountTransaction is treated as an empty list, while totalCount is passed
        // unchanged.
        transactionsViewModel.transactionsLiveData.observe(viewLifecycleOwner, Observer {
            if (it is SuccessfulResult) {
                adapter.setData(TransactionsConverter.sortTransactions(it.data.accountTransaction
                        ?: emptyList()), it.data.totalCount)
            }
        })

        // The helper watches mergedProgressLd, not the transactions stream, so its loading state
        // follows the refresh operation and the reorder flag.
        FullScreenLoadStateViewHelper.attach(transactionsViewModel.mergedProgressLd, viewLifecycleOwner, requireView().findViewById<ScrollView>(R.id.full_screen_loading_helper_root), findNavController())
    }

    override fun onLoadMore() {
        TransactionsRepository.instance.transactions
    }

    override fun onReOrderClick(transaction: TransactionModel) {

        // The LiveData returned for this reorder is handed to an observer bound to the view
        // lifecycle, so its callbacks stop once the view is destroyed.
        CartRepository.getInstance().reorder(null, transaction).let {
            TransactionReorderObserver(it, viewLifecycleOwner)
        }
    }

    override fun onStartOrderClick() {
        // Sends the user to the menu root through the deep-link navigation used elsewhere in the
        // app.
        OrderLogic.navigateToDeepLinkTarget(requireActivity(), DeepLinkTarget.MenuRootTarget)
    }

    override fun getInitialNavTitle(): String = getString(R.string.transactions)

    /**
     * Turns the states of one reorder operation into updates of the shared reorderInProgressLd,
     * then navigates to the cart when the operation finishes.
     */
    private inner class TransactionReorderObserver(liveData: LiveData<StatefulResult<Unit>>, lifecycleOwner: LifecycleOwner) : SingleShotObserver<Unit>(liveData, lifecycleOwner) {


        override fun onError(error: LoadError) {
            // The flag is cleared before navigating so the progress stream returns to success. The
            // error's displayMessage then goes to the cart as the second builder argument.
            transactionsViewModel.reorderInProgressLd.value = false
            val args = CartFragmentArgs.Builder("", error.displayMessage).build().toBundle()
            val cartArgs = CartActivityArgs.Builder(args).build().toBundle()
            findNavController().navigate(R.id.nav_cart, cartArgs)
        }

        override fun onInProgress() {
            transactionsViewModel.reorderInProgressLd.value = true
        }

        override fun onSuccess(result: Unit) {
            transactionsViewModel.reorderInProgressLd.value = false

            // On success both builder arguments are empty strings, so the cart opens with no
            // message.
            val args = CartFragmentArgs.Builder("", "").build().toBundle()
            val cartArgs = CartActivityArgs.Builder(args).build().toBundle()
            findNavController().navigate(R.id.nav_cart, cartArgs)
        }
    }
}
