/*
 * Shows one car-wash subscription and lets the user redeem a wash or go on to cancel it. onCreate
 * asks the activity-scoped CancelSubscriptionViewModel for the subscription, and onViewCreated
 * observes that result; each success fills the views through showSubscription. showSubscription
 * sets the `cancelled` flag and then re-attaches the payment-card observer, which shows the
 * subscribed card only while that flag is false. A cancellation starts when the view model's
 * cancelSuccessEvent yields true; the fragment then waits for personal info, requests cancellation
 * and moves to the confirmation screen once that request succeeds.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import commerce.ui.model.AmenityModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.databinding.ManageSubscriptionProductDetailBinding
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.ui.account.model.PaymentCardListModel
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.viewmodel.PaymentMethodsViewModel
import com.welnefen.commerce.ui.carwash.RedeemActivityArgs
import com.welnefen.commerce.ui.carwash.adapter.CarWashTypeAmenitiesAdapter
import com.welnefen.commerce.ui.carwash.model.ManageSubscriptionModel
import com.welnefen.commerce.ui.carwash.viewmodel.CancelSubscriptionViewModel
import com.welnefen.commerce.util.CardNetworkUtils
import com.welnefen.commerce.util.DateUtil
import app.format2.TextAppearanceHelper
import app.format2.TextScaleSpan
import app.model3.PersonalInfoModel
import kotlinx.coroutines.launch

class ManageSubscriptionFragment : BaseNavFragment() {

    /**
     * Both view models are scoped to the activity, so other screens of the same activity see the
     * same instances and the same events.
     */
    private val subscriptionViewModel: CancelSubscriptionViewModel by activityViewModels()
    private val paymentViewModel: PaymentMethodsViewModel by activityViewModels()
    private lateinit var binding: ManageSubscriptionProductDetailBinding
    private val navArgs: ManageSubscriptionFragmentArgs by navArgs()
    /**
     * Assigned in onCreate and read in onViewCreated; after a successful cancellation it is
     * pointed at the cancellation result instead.
     */
    private lateinit var manageSubscriptionModel: LiveData<LoadResult<ManageSubscriptionModel>>
    /**
     * Written by showSubscription and read by the payment observer, so it reflects the most
     * recently shown subscription state.
     */
    private var cancelled: Boolean = false
    /**
     * Must be assigned in onViewCreated before observePaymentCards runs, or the lateinit access
     * throws.
     */
    private lateinit var paymentDetailsObserver: Observer<LoadResult<PaymentCardListModel>>

    override fun getTitle(): String {
        return getString(AppResources.StringRes.manageSubscriptionTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onViewCreated observes manageSubscriptionModel, so it is loaded even when the wallet
        // argument carries no status: the id is then sent empty.
        manageSubscriptionModel = subscriptionViewModel.loadSubscription(navArgs.subcriptionWalletData?.status.orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MANAGE_SUBSCRIPTION,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks the shared card repository to reload every time the fragment resumes, so the
        // observed card list is refreshed whenever this screen returns to the foreground.
        PaymentCardsRepository.instance.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the bottom by the system bar inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left, top and right padding are set to zero, replacing any padding the layout gave
            // the root.
            v.setPadding(0, 0, 0, insets.bottom)
            // Returning CONSUMED stops child views from applying the same insets again.
            WindowInsetsCompat.CONSUMED
        }

        // Captured once here; initiateCancelSubscription receives this value and does nothing when
        // it is null.
        val status = navArgs.subcriptionWalletData?.status
        // LiveData delivers to this observer only after the view lifecycle is started, which is
        // after paymentDetailsObserver below is assigned; showSubscription relies on that field.
        manageSubscriptionModel.observe(viewLifecycleOwner) { onStateChanged(it) }

        // Load payment details
        paymentDetailsObserver = Observer { stateResult ->
            run {
                when (stateResult) {
                    is SuccessState -> {
                        binding.manageSubProgressBar.visibility = View.GONE
                        val paymentModel = stateResult.data
                        val attempts = paymentModel?.cardAttemptToShowCaptcha
                        // Publishes the captcha attempt count on every success, even when no card
                        // is then shown; the value may be null.
                        PaymentCardsRepository.instance.count.setValue(attempts)
                        // A cancelled subscription keeps its payment panels hidden, so the card is
                        // not drawn over them.
                        if(paymentModel != null && !cancelled) {
                            val card =
                                paymentModel.cards.find { it.isCarWashSubscribed }
                            updatePaymentDetails(card)
                        }
                    }

                    is EmptyState -> {
                        binding.manageSubProgressBar.visibility = View.VISIBLE
                    }

                    is ErrorResult -> {
                        binding.manageSubProgressBar.visibility = View.GONE
                        // The dialog is shown only when no fragment with this tag exists, so
                        // repeated errors do not stack dialogs.
                        if (childFragmentManager.findFragmentByTag("errorDialog") == null) {
                            LoadErrorDialogFragment.newInstance(stateResult.error)
                                .show(childFragmentManager, "errorDialog")
                        }
                    }
                    else -> {}
                }
            }
        }

        binding.redeemAWash.setOnClickListener {
            // The first argument is passed as given; the wallet data is forwarded unchanged.
            val bundle = ScannerFragmentArgs("SUBSCRIPTION_WALLET", navArgs.subcriptionWalletData,null, null).toBundle()
            val redeemArgs = RedeemActivityArgs(null, AppResources.ViewIds.redeemWash, bundle, false)
            // The restore request receives the redeem arguments as a bundle before this screen is
            // left.
            subscriptionViewModel.restoreAutoRenew(true, redeemArgs.toBundle())
            // From the wallet flow the back stack is popped to the wallet destination, which stays
            // on the stack because inclusive is false; from the landing page a plain back press is
            // used.
            if (!navArgs.isFromCarWashLandingPage)
                findNavController().popBackStack(
                    AppResources.ViewIds.walletDestination,
                    false
                )
            else
                activity?.onBackPressed()
        }

        binding.summaryPanel.detailText.setOnClickListener {
            findNavController().navigate(AppResources.ViewIds.helpDestination)
        }
        binding.badgeText.setOnClickListener {
            findNavController().navigate(AppResources.ViewIds.helpDestination)
        }

        subscriptionViewModel.cancelSuccessEvent.observe(viewLifecycleOwner) { event ->
            if(event.take() == true)
                initiateCancelSubscription(status)
        }

        subscriptionViewModel.cancelErrorEvent.observe(viewLifecycleOwner) { event ->
            if(event.take() == true)
                // A failed cancellation closes this screen.
                activity?.onBackPressed()
        }
    }

    private fun onStateChanged(stateResult: LoadResult<ManageSubscriptionModel>) {
        when (stateResult) {
            is SuccessState -> {
                binding.manageSubProgressBar.visibility = View.GONE
                showSubscription(stateResult.valueOrNull)
            }

            is EmptyState -> {
                binding.manageSubProgressBar.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                binding.manageSubProgressBar.visibility = View.GONE
                if (childFragmentManager.findFragmentByTag(
                        "ERROR_DIALOG"
                    ) == null
                ) {
                    LoadErrorDialogFragment.newInstance(stateResult.error)
                        .show(childFragmentManager, "ERROR_DIALOG")
                }
            }

            else -> binding.manageSubProgressBar.visibility = View.GONE
        }
    }


    private fun initiateCancelSubscription(status: String?) {
        status?.let {
            // The block runs only while the fragment is at least started and is suspended below
            // that state.
            lifecycleScope.launchWhenStarted {
                launch {
                    // Suspends until the personal info result has a value, so the customer number
                    // read next is not taken before that fetch ends.
                    PersonalInfoRepository.instance.result.awaitValue()  // Ensures the fetching operation completes
                    // Falls back to an empty customer number when the status value is missing, not
                    // a success, or has no number.
                    val customerMasterNumber =
                        (subscriptionViewModel.subscriptionStatus.value as LoadResult<PersonalInfoModel>?)?.valueOrNull?.customerMasterNumber.orEmpty()

                    val model: LiveData<LoadResult<ManageSubscriptionModel>> =
                        subscriptionViewModel.requestCancellation(status, customerMasterNumber)

                    model.observe(
                        viewLifecycleOwner,
                        object : Observer<LoadResult<ManageSubscriptionModel>> {
                            // This observer removes itself after a success or an error, so a later
                            // emission from the same LiveData cannot navigate twice or show
                            // another dialog.
                            override fun onChanged(stateResult: LoadResult<ManageSubscriptionModel>) {
                                when (stateResult) {
                                    is SuccessState -> {
                                        binding.manageSubProgressBar.visibility = View.GONE
                                        // If the view is recreated while the fragment survives,
                                        // onViewCreated then observes this cancellation result
                                        // rather than reloading the subscription.
                                        manageSubscriptionModel = model
                                        model.removeObserver(this)
                                        // The order number may be null; it is passed to the
                                        // confirmation screen as is.
                                        findNavController().navigate(
                                            AppResources.ViewIds.confirmedCancelDestination,
                                            ConfirmedCancelFragmentArgs(
                                                stateResult.valueOrNull?.orderNumber
                                            ).toBundle()
                                        )
                                    }
                                    is EmptyState -> {
                                        binding.manageSubProgressBar.visibility = View.VISIBLE
                                    }
                                    is ErrorResult -> {
                                        binding.manageSubProgressBar.visibility = View.GONE
                                        if (childFragmentManager.findFragmentByTag(
                                                "ERROR_DIALOG"
                                            ) == null) {
                                            LoadErrorDialogFragment.newInstance(stateResult.error).show(childFragmentManager,
                                                "ERROR_DIALOG")
                                        }
                                        model.removeObserver(this)
                                    }
                                    else -> binding.manageSubProgressBar.visibility = View.GONE
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Fills the payment panel for the card that has the car-wash subscription; a null card hides
     * both the header and the card panel.
     */
    private fun updatePaymentDetails(card: PaymentCardModel?) {
        if (card != null) {
            binding.paymentDetailsHeader.visibility = View.VISIBLE
            // A card with this wallet id is shown as the separate wallet option instead of the
            // card summary panel.
            if (card.walletPaymentId == "androidpay") {
                binding.summaryPanel.container.visibility = View.GONE
                binding.googlePayOptionContainer.visibility = View.VISIBLE
            } else {
                binding.googlePayOptionContainer.visibility = View.GONE
                binding.summaryPanel.container.visibility = View.VISIBLE
                // Without an attached context the panel is left visible but its texts and icon are
                // not updated.
                val context = context
                if (context != null) {
                    // Card number format
                    if (card.cardNumber.length >= 4) {
                        // Shows only the last four digits, e.g. "4111111111111111" gives
                        // substring(12, 16) = "1111"; with fewer than four characters the title
                        // keeps its earlier text.
                        binding.summaryPanel.titleText.text = context.getString(
                            AppResources.StringRes.cardLast4Format,
                            card.cardNumber.substring(card.cardNumber.length - 4, card.cardNumber.length)
                        )
                    }

                    // Check if card is expired and provide visual cue
                    if (card.expired) {
                        binding.summaryPanel.titleText.setTextColor(
                            ResourcesCompat.getColor(
                                appResources,
                                AppResources.ColorRes.expiredCardTextColor,
                                null
                            )
                        )
                        // A card without a network sets a null drawable, which clears any icon
                        // shown before.
                        binding.summaryPanel.icon.setImageDrawable(card.cardNetwork?.let {
                            CardNetworkUtils.getCardIcon(
                                it, context
                            )
                        })
                        val expiredText = context.getString(
                            AppResources.StringRes.expiredCardExpiry,
                            card.expiration
                        )
                        // The expiry style and the italic span both cover the whole text, from 0
                        // to its length.
                        val paymentSpannable = SpannableStringBuilder(expiredText)
                        TextAppearanceHelper.applyTextAppearanceSpan(
                            context,
                            paymentSpannable,
                            AppResources.StyleIds.cardExpiryStyle,
                            0,
                            paymentSpannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Italicize the text
                        paymentSpannable.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            0,
                            paymentSpannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.summaryPanel.subtitleText.text = paymentSpannable
                    } else {
                        // Restores the normal title color, since a previously shown expired card
                        // may have changed it.
                        binding.summaryPanel.titleText.setTextColor(
                            ResourcesCompat.getColor(
                                appResources,
                                AppResources.ColorRes.cardTextColor,
                                null
                            )
                        )
                        binding.summaryPanel.icon.setImageDrawable(card.cardNetwork?.let {
                            CardNetworkUtils.getCardIcon(
                                it, context
                            )
                        })
                        binding.summaryPanel.subtitleText.text = context.getString(
                            AppResources.StringRes.cardExpiry, card.expiration
                        )
                    }
                }
            }
        } else {
            binding.summaryPanel.container.visibility = View.GONE
            binding.paymentDetailsHeader.visibility = View.GONE
        }
    }

    /**
     * Locks on the fragment instance, so two calls cannot interleave their view updates.
     */
    @Synchronized
    private fun showSubscription(model: ManageSubscriptionModel?) {
        // A null model leaves every view as it was.
        if (model != null) {
            binding.lastRedeemLayout.visibility = View.GONE
            // Compared in lower case, so "Cancelled" or "CANCELLED" both match; the status text
            // itself is shown unchanged.
            if (model.status?.lowercase() == CANCELLED_STATUS) {
                cancelled = true
                binding.cancelled.visibility = View.VISIBLE
                binding.cancelSubscription.visibility = View.GONE
                binding.cancelled.text = model.status
                binding.paymentDetailsHeader.visibility = View.GONE
                binding.summaryPanel.container.visibility = View.GONE
                binding.googlePayOptionContainer.visibility = View.GONE
            }
            else {
                cancelled = false
                binding.cancelled.visibility = View.GONE
                binding.cancelSubscription.visibility = View.VISIBLE
            }
            // Called on every success so the card observer re-runs with the `cancelled` value just
            // set.
            observePaymentCards()
            // The redeem details stay hidden, as set above, unless the wallet data carries a
            // washes-remaining value.
            navArgs.subcriptionWalletData?.washesRemaining?.let { washRemainings ->
                binding.lastRedeemLayout.visibility = View.VISIBLE
                // An empty text is used when formatDate returns null.
                var formattedDate: CharSequence = formatDate(washRemainings) ?: ""
                if (navArgs.subcriptionWalletData?.autoRenew == true) {
                    // For auto-renewing subscriptions the subscription code is appended on a new
                    // line.
                    formattedDate = TextUtils.concat(
                        formattedDate, SpannableString("\n Code: ${navArgs.subcriptionWalletData?.subscriptionCode}")
                    )
                }
                binding.shippingText.text = formattedDate
            }
            binding.redeemAWash.visibility = View.VISIBLE
            binding.footnoteText.text = model.name

            // Format price
            model.price?.formattedValue?.let { price ->
                val spannablePrice = SpannableString(price).apply {
                    // The span covers only the first character of the formatted price, e.g. the
                    // "$" of "$29.99".
                    setSpan(TextScaleSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.billedMonthly.text = spannablePrice
                binding.billedMonthly.visibility = View.VISIBLE
            }

            // Format amenities
            context?.let { context ->
                model.amenities?.takeIf { it.isNotEmpty() }?.let { amenityList ->
                    binding.actionsLayout.visibility = View.VISIBLE
                    // A new adapter is built on each success and laid out in a two-column grid; a
                    // null or empty amenity list hides the section instead.
                    val adapter = CarWashTypeAmenitiesAdapter(context)
                    binding.itemsList.apply {
                        layoutManager = GridLayoutManager(context, 2)
                        this.adapter = adapter
                    }
                    adapter.setAmenities(amenityList.map { AmenityModel(it) })
                } ?: run {
                    binding.actionsLayout.visibility = View.GONE
                }
            }

            // Matching is exact and case sensitive; any frequency other than "weekly", including
            // null, is shown as monthly.
            val duration: String = when (model.frequency) {
                "weekly" -> {
                    getString(AppResources.StringRes.weekly)
                }

                "monthly" -> {
                    getString(AppResources.StringRes.monthly)
                }

                else -> {
                    getString(AppResources.StringRes.monthly)
                }
            }

             // Set duration (monthly/weekly)
            binding.nameText.text = duration

            // Set payment date
            model.nextRenewalDate?.let {
                // The scale span covers the last two characters of the formatted date.
                var date = DateUtil.formatPaymentDate(it)
                val spannableString = SpannableString(date).apply {
                    setSpan(
                        TextScaleSpan(),
                        date.length - 2,
                        date.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.nextPaymentDate.text = spannableString
                binding.nextPaymentDate.visibility = View.VISIBLE
            }

            binding.originalPriceText.text = getString(AppResources.StringRes.subscriptionFooterNote)
            // The listener is set again on each success; it only navigates to the edit-card
            // destination.
            binding.cancelSubscription.setOnClickListener {
                findNavController().navigate(AppResources.ViewIds.editCardDestination)
            }
        }
    }

    private fun observePaymentCards() {
        // Removing first makes the next observe a new registration, so the observer receives the
        // current card list again once active, instead of waiting for a new value.
        paymentViewModel.getPaymentCardListResult().removeObserver(paymentDetailsObserver)
        paymentViewModel.getPaymentCardListResult().observe(viewLifecycleOwner, paymentDetailsObserver)
    }

    companion object {
        /**
         * Matched against the lower-cased model status in showSubscription.
         */
        const val CANCELLED_STATUS = "cancelled"
    }
}
