/*
 * Shows a member deal's image, name, description and expiration text, taken from the navigation
 * arguments. When the screen is opened from an external deep link, it also observes an offer load
 * state and redraws from it. On success it overwrites those fields. On error it returns to the
 * previous screen with a message. The binding exists only between onCreateView and onDestroyView,
 * and onViewCreated wires insets, the binding variable and the details in that order.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RewardsFragmentBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.rewards.viewmodel.MemberDealsViewModel
import com.welnefen.commerce.ui.rewards.viewmodel.OfferDetailsViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Class that displays a fragment used to show the member deals details.
 */
@Instrumented
class ViewMemberDealsDetailsFragment : BaseNavFragment() {

    override fun getTitle(): String = getString(R.string.member_deals_title)
    /**
     * Built in onCreate through a factory that passes true, and scoped to this fragment instance.
     */
    private lateinit var viewModel: MemberDealsViewModel
    private val offerViewModel: OfferDetailsViewModel by viewModels()

    private var _binding: RewardsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var rootView: View? = null
    private val args: ViewMemberDealsDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            FunctionViewModelFactory { MemberDealsViewModel(true) }
        ).get(MemberDealsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_member_deals_details, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        rootView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom padding follows the keyboard inset, so content stays above the keyboard, and
        // returning CONSUMED keeps child views from receiving the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            v.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            WindowInsetsCompat.CONSUMED
        }
        setupBinding()
        bindDealDetails()
    }

    private fun setupBinding() {
        // layout variable id of the view model
        binding.setVariable(10, viewModel)
        // Lets LiveData expressions in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Gets member deal details bundle to show details.
     */
    private fun bindDealDetails() {
        // When no deal argument is passed, the views keep their layout defaults.
        args.memberDeal?.let { dealDetails ->
            setImageSpec(binding.imageView, dealDetails.memberDealImage)
            binding.firstText.text = dealDetails.name
            binding.secondText.text = dealDetails.description
            binding.thirdText.text = dealDetails.expirationDateText
            binding.imageView.contentDescription = dealDetails.name
        }
        // The observer is registered only for deep-link entry, and it is tied to
        // viewLifecycleOwner so it is removed with the view.
        if (args.fromExternalDeepLink) {
            offerViewModel.offerState.observe(viewLifecycleOwner) { result -> renderOfferState(result) }
        }
    }

    private fun renderOfferState(state: LoadResult<OfferModel>) {
        // Any state other than SuccessState, such as loading or error, hides both containers until
        // data arrives.
        val isSuccess = state is SuccessState
        binding.scrollView.visibility = if (isSuccess) View.VISIBLE else View.GONE
        binding.relativeLayout.visibility = if (isSuccess) View.VISIBLE else View.GONE

        (state as? ErrorResult<OfferModel>)?.error?.let { error ->

            val navController = findNavController()
            // If the error carries no display message, the generic string resource is used
            // instead.
            val msg = error.displayMessage ?: appContext.getString(R.string.generic_error_message)
            // The message is stored in the previous back-stack entry's saved state under
            // "offerDetailsError" before popping, so that screen can read it once it is shown
            // again.
            navController.previousBackStackEntry?.savedStateHandle?.set("offerDetailsError", msg)

            navController.popBackStack()

        }

        // Offer data replaces whatever was bound earlier from the deal argument.
        if (state is SuccessState) {
            val offer = state.data
            setImageSpec(binding.imageView, offer.offerImage)
            binding.firstText.text = offer.name
            binding.thirdText.text = offer.expirationDateText
            binding.secondText.text = offer.description
            binding.imageView.contentDescription = offer.name
        }
    }

}
