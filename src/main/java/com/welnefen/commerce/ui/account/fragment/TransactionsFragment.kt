/*
 * Shows the order history list and lets the user start a new order or reorder a past transaction.
 * A TransactionsViewModel scoped to the activity supplies two things: the transactions result,
 * which onViewCreated observes and binds into a TransactionsAdapter, and a flow that drives a
 * full-screen load state view. The adapter calls back into this fragment. A reorder asks
 * CartRepository for a LiveData result and sets the shared loading flag, and
 * TransactionsResultObserver then clears the flag and opens the cart whether the reorder succeeded
 * or failed.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.account.converter.TransactionsConverter
import app.model3.AllTransactionsModel
import app.model3.TransactionModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerListBinding9
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.account.adapter.TransactionsAdapter
import com.welnefen.commerce.ui.account.repository.TransactionsRepository
import com.welnefen.commerce.ui.account.viewmodel.TransactionsViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.cart.fragment.CartFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsFragment :
    TransactionsHiltFragment(), TransactionsAdapter.TransactionsListener {

    private lateinit var transactionsViewModel: TransactionsViewModel

    override var pageName: String = "OrderHistoryPage"

    private lateinit var binding: RecyclerListBinding9

    /**
     * Only a SuccessState updates the list; any other result leaves the adapter unchanged. The
     * success data must be an AllTransactionsModel or the cast throws ClassCastException. A null
     * transaction list is bound as empty, and totalCount is passed as reported rather than counted
     * from the filtered list.
     */
    private fun bindTransactions(adapter: TransactionsAdapter, result: LoadResult<*>) {
        if (result is SuccessState<*>) {
            val values = result.data as AllTransactionsModel
            adapter.setTransactions(TransactionsConverter.filterAndSortTransactions(values.accountTransaction.orEmpty()), values.totalCount)
        }
    }

    override fun onViewAllClick() {
        // Goes through the repository singleton directly rather than through the view model.
        TransactionsRepository.getInstance().observeTransactions()
        transactionsViewModel.isLoading().value = false
    }

    override fun getTitle(): String = getString(AppResources.StringRes.transactions_title)

    override fun onStartOrderClick() {
        OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.MenuRootTarget.instance)
    }

    override fun onReorderClick(transaction: TransactionModel) {
        val result = CartRepository.getInstance()
            .reorder(null, transaction)
        // The observer instance is not stored; the reorder result reaches onError or onSuccess
        // through it, and both of them clear the loading flag set on the next line.
        TransactionsResultObserver(result, viewLifecycleOwner)
        transactionsViewModel.isLoading().value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same view model and its loading flag are shared with the
        // activity's other fragments and outlive this fragment's view.
        transactionsViewModel =
            ViewModelProvider(requireActivity()).get(TransactionsViewModel::class.java)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            lightThemeInflater,
            AppResources.LayoutIds.fragment_transactions,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val adapter = TransactionsAdapter(context)
        adapter.listener = this
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; a
        // recreated view gets a new adapter, and LiveData redelivers its latest result to the new
        // observer.
        transactionsViewModel.getTransactionsResult().observe(viewLifecycleOwner) { result: LoadResult<*> ->
            bindTransactions(
                adapter,
                result
            )
        }

        val loadStateView = binding.root.findViewById<View>(AppResources.ViewIds.load_state_view)
        FullScreenLoadStateViewHelper.attach(
            transactionsViewModel.getTransactionsFlow(),
            viewLifecycleOwner,
            loadStateView,
            findNavController()
        )
    }

    // Observes the reorder result, clears loading and opens the cart
    private inner class TransactionsResultObserver(
        result: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) :
    LiveDataObserver<Unit>(result, lifecycleOwner) {

        override fun onError(error: LoadError) {
            transactionsViewModel.isLoading().value = false

            // Opens the cart even on failure, passing the error's display message as the second
            // cart argument.
            val cartFrag = CartFragmentArgs(
                "",
                error.displayMessage
            ).toBundle()

            // The cart fragment's bundle is nested inside the cart activity's arguments, and it is
            // this outer bundle that the action_to_cart navigation receives.
            val cartActArgs = CartActivityArgs(cartFrag).toBundle()

            findNavController().navigate(
                AppResources.ViewIds.action_to_cart,
                cartActArgs
            )
        }

        override fun onSuccess(result: Unit) {
            transactionsViewModel.isLoading().value = false

            // Same navigation as onError, except that the second cart argument carries no error
            // message.
            val cartFrag = CartFragmentArgs(
                "",
                ""
            ).toBundle()

            val cartActArgs = CartActivityArgs(cartFrag).toBundle()

            findNavController().navigate(
                AppResources.ViewIds.action_to_cart,
                cartActArgs
            )
        }
    }

}
