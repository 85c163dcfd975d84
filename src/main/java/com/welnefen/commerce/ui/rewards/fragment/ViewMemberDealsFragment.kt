/*
 * Shows member deals in a two-column grid, and forwards straight to an offer's details when opened
 * with an offer uuid. onCreate builds the view model through a factory, and onCreateView inflates
 * the data-binding layout. onViewCreated then applies window insets, binds the view model and
 * observes the deal load, whose states switch between the progress bar, the grid and the fallback
 * content. The binding exists only between onCreateView and onDestroyView. onStart picks up an
 * error message left in the back stack entry's saved state and shows it once in a dialog.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ListScreenBinding2
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.rewards.adapter.MemberDealsListAdapter
import com.welnefen.commerce.ui.rewards.model.MemberDeal
import com.welnefen.commerce.ui.rewards.viewmodel.MemberDealsViewModel
import app.model2.MemberDealList

class ViewMemberDealsFragment : BaseNavFragment() {

    /**
     * This getter is valid only while the view exists, since it throws once onDestroyView has
     * cleared _binding.
     */
    private val binding get() = _binding!!
    private val navArgs: ViewMemberDealsFragmentArgs by navArgs()

    private var memberDeals: List<MemberDeal>? = null
    private lateinit var viewModel: MemberDealsViewModel

    private var _binding: ListScreenBinding2? = null
    private var rootView: View? = null
    /**
     * This flag lives on the fragment rather than the view. Returning from details recreates the
     * view and reruns setupDealsList, and the flag stops it from forwarding to the uuid's details
     * again.
     */
    private var hasNavigatedToDetails = false

    companion object {
        private const val EXPIRED_ERROR_DIALOG_TAG = "expiredErrorDialog"
        const val OFFER_DETAILS_ERROR_KEY = "offerDetailsError"

        /**
         * The requested class is ignored and the factory always yields MemberDealsViewModel(true),
         * so the provider lookup in onCreate must ask for that class.
         */
        private fun createViewModel(modelClass: Class<*>): ViewModel {
            return MemberDealsViewModel(true)
        }

        /**
         * Pads only the bottom, by the system bars' bottom inset. For example, a 48 px navigation
         * bar gives a bottom padding of 48 and zero elsewhere. It returns CONSUMED so that child
         * views receive no insets.
         */
        private fun applyWindowInsetsPadding(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, inset.bottom)
            return WindowInsetsCompat.CONSUMED
        }

        private fun navigateToMemberDeal(fragment: ViewMemberDealsFragment, memberDeal: MemberDeal) {
            fragment.findNavController().navigate(
                AppResources.ViewIds.action_to_offer_details,
                ViewMemberDealsDetailsFragmentArgs(
                    fromExternalDeepLink = false,
                    isFromMembersDeals = true,
                    dataMode = null,
                    memberDeal = memberDeal
                ).toBundle()
            )
        }

        private fun renderDealsState(
            fragment: ViewMemberDealsFragment,
            adapter: MemberDealsListAdapter,
            state: LoadResult<MemberDealList>
        ) {
            // A successful load with zero deals hides the grid and shows contentLayout, the same
            // layout shown on error. EmptyState only shows the progress bar, and any other state
            // leaves the views unchanged.
            when (state) {
                is SuccessState -> {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.memberDeals = state.data?.memberDeals
                    fragment.binding.recyclerView.visibility =
                        if (fragment.memberDeals.isNullOrEmpty()) View.GONE else View.VISIBLE
                    fragment.binding.contentLayout.visibility =
                        if (fragment.memberDeals.isNullOrEmpty()) View.VISIBLE else View.GONE
                    adapter.setItems(state.data.memberDeals)
                }
                is EmptyState -> {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                }
                is ErrorResult -> {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }

    private fun showExpiredErrorDialog(message: String) {
        val fm = childFragmentManager
        // Returns early if a dialog with this tag is already attached, so a repeated onStart or a
        // restored dialog does not stack a second copy.
        if (fm.findFragmentByTag(EXPIRED_ERROR_DIALOG_TAG) != null) return

        val dialog = AlertDialogFragment.newInstance(
            message = message,
            positiveButtonText = getString(AppResources.StringRes.dialog_ok),
            cancelable = false
        )

        dialog.show(fm, EXPIRED_ERROR_DIALOG_TAG)
    }

    /**
     * Taps pass the deal itself with a null data mode, and unlike navigateToOfferDetails they do
     * not set hasNavigatedToDetails.
     */
    private val onDealClick: (MemberDeal) -> Unit = { deal ->
        navigateToMemberDeal(this, deal)
    }

    private fun navigateToOfferDetails(dataMode: OfferDetailsFragment.DataMode, fromExternalDeepLink: Boolean) {
        hasNavigatedToDetails = true
        findNavController().navigate(
            AppResources.ViewIds.action_to_offer_details,
            ViewMemberDealsDetailsFragmentArgs(fromExternalDeepLink = fromExternalDeepLink, isFromMembersDeals = true, dataMode = dataMode)
                .toBundle()
        )
    }

    private fun navigateToOfferDetailsWithFetch(offerUuid: String, fromExternalDeepLink: Boolean) {
        navigateToOfferDetails(OfferDetailsFragment.DataMode.FetchMode(offerUuid), fromExternalDeepLink)
    }

    private fun setupDealsList() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        val adapter = MemberDealsListAdapter(onDealClick)

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        // The observer is bound to viewLifecycleOwner, so it stops with the view, and each
        // recreated view gets a new observer and a new adapter.
        viewModel.loadMemberDeals().observe(viewLifecycleOwner) { result ->
            renderDealsState(this, adapter, result)
        }

        // A uuid in the arguments opens that offer's details at once, flagged as an external deep
        // link, but only until the first such navigation.
        if (!hasNavigatedToDetails) {
            navArgs.offerUuid?.let { uuid ->
                navigateToOfferDetailsWithFetch(uuid, fromExternalDeepLink = true)
            }
        }
    }

    private fun bindViewModel() {
        // 10 is the binding variable id of the view model
        binding.setVariable(10, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, FunctionViewModelFactory(::createViewModel))[MemberDealsViewModel::class.java]
    }

    /**
     * Parses the arguments again on each call and returns null when the fragment has no arguments.
     */
    override fun getTitle(): CharSequence? = arguments?.let {
        ViewMemberDealsFragmentArgs.fromBundle(it).pageTitle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.fragment_view_member_deals, container, false
        )
        rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        // The adapter is detached before _binding is cleared, because the binding getter throws
        // once _binding is null.
        binding.recyclerView.adapter = null
        rootView = null
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // A message stored under OFFER_DETAILS_ERROR_KEY is shown and then reset to null, so
            // it appears once rather than on every onStart.
            get<String>(OFFER_DETAILS_ERROR_KEY)?.let { message ->
                showExpiredErrorDialog(message)
                set(OFFER_DETAILS_ERROR_KEY, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsetsPadding)
        bindViewModel()
        setupDealsList()
    }
}
