/*
 * Drives the checkout screen from a view model shared across its activity. Two observers watch the
 * same display-model LiveData. One maps load and submission states onto a full-screen load-state
 * helper and shows a single error dialog. The other waits for a successful submission and then
 * runs post-order work, which guests reach only after a guest customer-number lookup and an
 * attribute send to SFMC. That work logs analytics, clears the cart and customizations, refreshes
 * order history and navigates to the success destination.
 */
package com.welnefen.commerce.fragment.checkout

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.OrderConfirmationEvent
import com.welnefen.commerce.analytics.SFMCAnalytics
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.logic.SendToSFMCLogic
import com.welnefen.commerce.myprofile.OrderHistoryRepository
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StoredCustomizationsModel
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import payment.CheckoutDisplayModel
import com.welnefen.commerce.ui.checkout.CheckoutViewModel
import payment.OrderSubmissionResult
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.converter.account.ProfileConverter
import app.model3.PersonalInfoModel
import com.welnefen.commerce.ui.model.priceValue
import com.welnefen.commerce.ui.util.MyPersonalInfoConstants
import java.math.BigDecimal

class CheckoutContainerFragment : BaseNavFragment() {

    companion object {
        /**
         * Tag of the single error dialog, looked up before showing another so that a repeated
         * error emission does not stack dialogs.
         */
        private const val FRAG_TAG_ERROR = "ERROR_DIALOG"

        fun newInstance(): CheckoutContainerFragment = CheckoutContainerFragment()
    }

    /**
     * View references that live only between onCreateView and onDestroyView; the load-state helper
     * gets the nav controller when the views are built.
     */
    private inner class Views(root: ViewGroup) {
        val scrollView = root.findViewById<NestedScrollView>(R.id.checkout_container_scrollview)
        val loadStateViewHelper = FullScreenLoadStateViewHelper(root, findNavController())
    }

    /**
     * Guest customer master number from the guest lookup; once it is non-empty, later successful
     * emissions skip the lookup.
     */
    private var cid: String? = null
    private lateinit var viewModel: CheckoutViewModel
    /**
     * Nulled in onDestroyView, so observers and the scroll helpers do nothing when no view exists.
     */
    private var views: Views? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments in that activity that ask the same way get
        // this same view model instance.
        viewModel = ViewModelProviders.of(requireActivity(), CheckoutViewModel.checkoutViewModelFactory)
            .get(CheckoutViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_checkout_container, container, false)
        views = Views(view as ViewGroup)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.displayModelLd.observe(viewLifecycleOwner, Observer {
            // Ignores emissions that arrive while no views are held.
            val views = this.views ?: return@Observer
            when (it) {
                is SuccessfulResult -> {
                    // The outer result covers loading the display model, and the nested status
                    // covers order submission.
                    when(it.data.submissionStatus) {
                        is InProgressResult, is SuccessfulResult -> {
                            views.loadStateViewHelper.onInProgress()
                        }
                        is ErrorResult -> {
                            if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) == null) {
                                // Card submission errors get a fixed message with an OK button,
                                // and any other error goes to the load-error dialog with the error
                                // itself.
                                if (it.data.submissionStatus.error is CheckoutViewModel.CardSubmissionError) {
                                    val dialog = AlertDialogFragment.newInstance(
                                        message = getString(R.string.checkout_submit_credit_card_error),
                                        positiveButtonText = getString(R.string.ok)
                                    )
                                    dialog.show(childFragmentManager, FRAG_TAG_ERROR)
                                } else {
                                    val dialog = LoadErrorDialogFragment.newInstance(it.data.submissionStatus.error)
                                    dialog.show(childFragmentManager, FRAG_TAG_ERROR)
                                }
                            }
                            views.loadStateViewHelper.onSuccessful()
                            // Called after the error is handled, whether or not a dialog was
                            // already showing.
                            viewModel.tryResetSubmissionStatus()
                        }
                        else -> views.loadStateViewHelper.onSuccessful()
                    }
                }
                is ErrorResult -> views.loadStateViewHelper.onError(it.error)
                else -> views.loadStateViewHelper.onInProgress()
            }
        })

        // Second observer, which performs post-order work only when both the display model and the
        // submission are successful.
        viewModel.displayModelLd.observe(viewLifecycleOwner, object : Observer<StatefulResult<CheckoutDisplayModel>> {
            override fun onChanged(t: StatefulResult<CheckoutDisplayModel>?) {
                when {
                    t is SuccessfulResult && t.data.submissionStatus is SuccessfulResult -> {
                        if (t.data.isGuestUser) {
                            // This observer stays attached for guests, so the guard stops a new
                            // lookup once the cid is known; if customerInfo is null, nothing runs
                            // and no navigation happens.
                            if (cid.isNullOrEmpty()) {
                                t.successfulData?.customerInfo?.let { customerInfo ->
                                    getGuestCidAndUpdateSFMC(
                                        customerInfo.firstName,
                                        customerInfo.lastName,
                                        customerInfo.phone,
                                        customerInfo.email,
                                        t.data.submissionStatus.data
                                    )
                                }
                            }
                        } else {
                            onSubmitSuccess(t.data.submissionStatus.data)
                            // Detached after the first success, so signed-in users run post-order
                            // work once.
                            viewModel.displayModelLd.removeObserver(this)
                        }
                    }
                }
            }
        })
    }

    private fun getGuestCidAndUpdateSFMC(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        orderSubmissionResult: OrderSubmissionResult
    ) {
        val guestCidRequestJsonString = ProfileConverter.buildGuestCidRequestJson(
            firstName, lastName, phoneNumber, email, MyPersonalInfoConstants.GUEST_CUSTOMER_SOURCE
        )
        // Only the success and error results are handled; any other state is ignored until a later
        // emission.
        PersonalInfoRepository.instance.getGuestCidInfo(guestCidRequestJsonString)
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is SuccessfulResult<*> -> {
                        // Reads the model from the repository's own LiveData, not from the emitted
                        // result.
                        val livedata = PersonalInfoRepository.instance.liveData
                            .value as StatefulResult<PersonalInfoModel>?
                        val pModel: PersonalInfoModel? = livedata?.successfulData
                        // Stays null if the repository holds no successful model, so the guard
                        // above allows a lookup again later.
                        cid = pModel?.customerMasterNumber
                        pModel?.let { m ->
                            m.firstName?.let { mFN ->
                                SendToSFMCLogic.sendAttributesToSFMC(
                                    mFN,
                                    m.lastName,
                                    m.email,
                                    m.phoneNumber,
                                    "",
                                    m.customerMasterNumber)
                            }
                        }
                        // Clears the guest data from the repository, then reloads personal info.
                        PersonalInfoRepository.instance.clear()
                        PersonalInfoRepository.instance.refreshPersonalInfo()
                        onSubmitSuccess(orderSubmissionResult)
                    }
                    is ErrorResult -> {
                        // A failed lookup still completes the order flow, just without the cid or
                        // the SFMC attributes.
                        onSubmitSuccess(orderSubmissionResult)
                    }
                }
            })
    }

    /**
     * Null amounts count as zero and a missing store code becomes "". For example, delivery 3.00
     * plus tip 2.00 reports 5.00, and tax 1.20 plus deposit 0.10 reports 1.30.
     */
    private fun fireOrderConfirmationEvent(it: OrderSubmissionResult) {
        Analytics.logEvent(
            OrderConfirmationEvent(
                it.code,
                it.deliveryPointOfService?.identifier?.code ?: "",
                it.subTotal.priceValue() ?: BigDecimal.ZERO,
                (it.deliveryCost.priceValue() ?: BigDecimal.ZERO).add(it.tipAmount.priceValue() ?: BigDecimal.ZERO),
                (it.totalTax.priceValue() ?: BigDecimal.ZERO).add(it.bottleDeposit.priceValue() ?: BigDecimal.ZERO)
            )
        )
    }

    /**
     * Sets the activity result to OK before the local cart, order history and stored
     * customizations are reset; navigation comes last.
     */
    private fun onSubmitSuccess(it: OrderSubmissionResult) {
        fireOrderConfirmationEvent(it)
        SFMCAnalytics.logCartConversionEvent(it)
        activity?.setResult(Activity.RESULT_OK)
        CartRepository.getInstance().clear()
        OrderHistoryRepository.instance.refresh()
        MenuRepository.get().storedCustomizationsModel = StoredCustomizationsModel()
        findNavController().navigate(CheckoutContainerFragmentDirections.actionCheckoutSuccess())
    }

    /**
     * The child's top edge in scroll-view coordinates becomes the target Y, and the horizontal
     * scroll stays unchanged.
     */
    fun requestScrollToChildView(view: View) {
        val r = Rect()
        offsetDescendantRectToContainerCoords(view, r)
        // Without views, the rect holds only local bounds and no scroll happens.
        val v = views ?: return
        v.scrollView.smoothScrollTo(v.scrollView.scrollX, r.top)
    }

    override fun getInitialNavTitle(): String = getString(R.string.checkout)

    /**
     * Fills the rect with the view's own drawing bounds, then shifts it into the scroll view's
     * coordinates. With no views, the local bounds are left as they are.
     */
    fun offsetDescendantRectToContainerCoords(view: View, rect: Rect) {
        view.getDrawingRect(rect)
        views?.scrollView?.offsetDescendantRectToMyCoords(view, rect)
    }

    /**
     * Page name this fragment reports for analytics.
     */
    override var analyticsPageName: String = "CheckoutPaymentPage"
}
