/*
 * Shows one offer's details on a themed screen, lets the user save the offer, and reports view
 * analytics. The navigation arguments supply a DataMode, which is either a preloaded OfferModel or
 * an offer uuid to fetch. onCreate copies it into the view model's dataModeState. The view model's
 * offerState LiveData drives rendering, and each success is drawn by showOffer. The save button
 * reads the current offer and starts a save, and the save's result switches the mode to fetching
 * by uuid. On every start, a coroutine in the view model's scope resolves the promotion id and the
 * offer details result, then passes both to tracking.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavHostController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.DetailScreenBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.loadNetworkImage
import com.welnefen.commerce.repo.rewards.OffersRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.rewards.viewmodel.OfferDetailsViewModel
import com.welnefen.commerce.util.showDialogIfAbsent
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@Instrumented
class OfferDetailsFragment : BaseNavFragment() {
    /**
     * Parcelable so it can travel in navigation arguments and sit in the view model's
     * dataModeState; fetchPromotionId reads the uuid from either variant.
     */
    @Keep
    sealed class DataMode : Parcelable {
        @Parcelize
        class PrefetchMode(val offerModel: OfferModel) : DataMode()

        @Parcelize
        class FetchMode(val offerUuid: String) : DataMode()
    }

    companion object {
        /**
         * Tags under which dialogs are looked up in childFragmentManager, so an existing dialog
         * can be found again after recreation.
         */
        private const val ERROR_DIALOG_TAG = "errorDialog"
        private const val EXPIRED_ERROR_DIALOG_TAG = "expiredErrorDialog"

        private fun observeOfferResult(fragment: OfferDetailsFragment, result: LoadResult<OfferModel>) {
            if (result is SuccessState) {
                fragment.showOffer(result.data)
            }
        }

        /**
         * Pads only the bottom edge by the system bar inset, so a 48px navigation bar gives
         * padding (0, 0, 0, 48). Returning CONSUMED stops the insets from reaching child views.
         */
        private fun applyBottomInsetPadding(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, 0, 0, systemBars.bottom)
            return WindowInsetsCompat.CONSUMED
        }

        /**
         * Handles each save emission. On success it tracks the offer name when present, and when
         * the screen came from an external deep link it pops this screen. On an error it hands an
         * error dialog factory to showDialogIfAbsent under ERROR_DIALOG_TAG.
         */
        private fun handleOfferResult(offerModel: OfferModel, fragment: OfferDetailsFragment, result: LoadResult<*>) {
            if (result is SuccessState) {
                val title = offerModel.name
                if (title != null) fragment.viewModel.trackOfferViewed(title, fragment.navArgs)
                if (fragment.navArgs.fromExternalDeepLink) {
                    val navController = fragment.findNavController()
                    // A NavHostController is popped through the instrumentation's
                    // NavigationController wrapper; any other controller is popped directly.
                    if (navController is NavHostController) {
                        NavigationController.popBackStack(navController)
                    } else {
                        navController.popBackStack()
                    }
                }
            } else if (result is ErrorResult) {
                fragment.childFragmentManager.showDialogIfAbsent(ERROR_DIALOG_TAG) {
                    fragment.createErrorDialog(result)
                }
            } else {
                LoadError(detail = "unexpected result")
            }
        }

        /**
         * Internal accessor that lets the package's top-level fetch functions reach the private
         * viewModel.
         */
        internal fun viewModelOf(fragment: OfferDetailsFragment): OfferDetailsViewModel = fragment.viewModel
    }

    /**
     * Assigned in onCreateView; showOffer and onViewCreated read it, so they must run after that.
     */
    private lateinit var dataBinding: DetailScreenBinding
    private val navArgs: OfferDetailsFragmentArgs by navArgs()

    override fun getTitle(): String = getString(AppResources.StringRes.offer_details_title)

    private val viewModel: OfferDetailsViewModel by viewModels()

    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
        }

        // Only the negative button acts, leaving the screen; positive and dismiss do nothing.
        override fun onNegativeClick() {
            val navController = findNavController()
            if (navController is NavHostController) {
                NavigationController.popBackStack(navController)
            } else {
                navController.popBackStack()
            }
        }

        override fun onDismiss() {
        }
    }

    private fun fireViewOfferDetailsEvent() {
        // The flag lives in the view model, so it survives restarts. The first start from a deep
        // link gives true and sets the flag, and any later onStart gives false.
        val triggerPromotionEligibilityCheck = navArgs.fromExternalDeepLink && !viewModel.deepLinkEventFired
        viewModel.deepLinkEventFired = true

        viewModel.viewModelScope.launch {
            // coroutineScope suspends until the promotion id is known, so the offer details lookup
            // starts only afterwards and the two run one after another.
            val promotionId = coroutineScope {
                fetchPromotionId(this@OfferDetailsFragment)
            }
            val offerDetailsResultDeferred = async {
                fetchOfferDetailsResult(this@OfferDetailsFragment)
            }
            viewModel.trackViewOfferDetails(
                promotionId,
                offerDetailsResultDeferred.await(),
                triggerPromotionEligibilityCheck
            )
        }
    }

    private fun createErrorDialog(result: LoadResult<*>): DialogFragment {
        // The cast throws for anything but an ErrorResult; the only caller passes one.
        return LoadErrorDialogFragment.newInstance((result as ErrorResult).error)
    }

    /**
     * The save LiveData is observed with the view lifecycle. A success or an error both switch the
     * mode to FetchMode for the same uuid, so the saved state is reloaded.
     */
    private fun onSaveClicked(offerModel: OfferModel) {
        offerModel.offerUuid?.let { uuid ->
            OffersRepository.saveOffer(uuid)
                .observe(viewLifecycleOwner) { result ->
                    handleOfferResult(offerModel, this, result)
                    // After a save completes, the offer is reloaded by uuid.
                    if (result is SuccessState || result is ErrorResult) {
                        viewModel.dataModeState.value = DataMode.FetchMode(uuid)
                    }
                }
        }
        // A null uuid clears the data mode.
        if (offerModel.offerUuid == null) {
            // With no uuid no save is made.
            viewModel.dataModeState.value = null
        }
    }

    private fun showOffer(offer: OfferModel) {
        dataBinding.apply {
            content.visibility = View.VISIBLE
            offerState.visibility = View.VISIBLE
            heroImage.loadNetworkImage(offer.offerImage)
            priceText.text = offer.name
            if (offer.expirationDateText != null) {
                subtitleText.run {
                    visibility = View.VISIBLE
                    text = offer.expirationDateText
                }
            } else {
                subtitleText.visibility = View.GONE
            }
            bodyText.text = offer.description
            // Exactly one of the save button and the saved indicator is visible, chosen by
            // offer.saved.
            saveButton.visibility = if (offer.saved) View.GONE else View.VISIBLE
            clOfferSaved.visibility = if (offer.saved) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav args are copied only when the mode is empty, so a retained view model keeps its
        // current mode, such as a FetchMode set after a save.
        if (viewModel.dataModeState.value == null) {
            viewModel.dataModeState.value = navArgs.dataMode
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.detail_screen,
            container,
            false
        )

        return dataBinding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this fragment pick up offer_details_theme.
        return baseInflater.cloneInContext(ContextThemeWrapper(requireContext(), AppResources.StyleIds.offer_details_theme))
    }

    override fun onStart() {
        super.onStart()
        // A restored expired-offer dialog has no listener, so the listener is attached again on
        // each start.
        val expiredErrorDialog = childFragmentManager.findFragmentByTag(EXPIRED_ERROR_DIALOG_TAG) as? AlertDialogFragment
        expiredErrorDialog?.setListener(dialogListener)

        // Runs on every start; the deep-link flag keeps the eligibility check to the first run.
        fireViewOfferDetailsEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.root) { insetsView, windowInsets ->
            applyBottomInsetPadding(insetsView, windowInsets)
        }

        dataBinding.apply {
            saveButton.setOnClickListener {
                // A click does nothing unless offerState currently holds a value.
                viewModel.offerState.value?.valueOrNull?.let { offerModel ->
                    onSaveClicked(offerModel)
                    viewModel.trackOfferImpression()
                }
            }
        }

        // Only successes are drawn here; other states are not rendered by this observer.
        viewModel.offerState.observe(viewLifecycleOwner) { result ->
            observeOfferResult(this, result)
        }

        FullScreenLoadStateViewHelper.attach(
            viewModel.offerState,
            viewLifecycleOwner,
            view
        )
    }
}
