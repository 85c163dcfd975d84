/*
 * Runs the car wash landing screen: CMS sections from the home view model fill one RecyclerView,
 * and the user's wash wallet (one subscription plus grouped single washes) fills a second one
 * inside the errorState include. A redeem starts in RedeemActivity. Its result picks a wallet
 * type, then waits for the account, then calls redeemWash or fetchSubscriptionCode, and after
 * qrLagTime opens CarWashActivationResultActivity. Every remote step writes a status string under
 * its own key in viewModel.formFields, and one observer blocks touches while any key is in
 * progress. The redeem fields and flags set in onActivityResult are read later by delayed
 * callbacks, so they must survive onResume.
 */
package com.welnefen.commerce.ui.carwash.fragment

import app.model3.PersonalInfoModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerRefreshBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.json.account.request.UpdateCarWashUserToHybrisRequestJson
import com.welnefen.commerce.remote.json.carwash.response.RedeemWashData
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.CarWashActivationResultActivity
import com.welnefen.commerce.ui.carwash.CarWashCartActivity
import com.welnefen.commerce.ui.carwash.CarWashLocationActivity
import com.welnefen.commerce.ui.carwash.CarWashLocationArgs
import com.welnefen.commerce.ui.carwash.RedeemActivity
import com.welnefen.commerce.ui.carwash.RedeemActivityArgs
import com.welnefen.commerce.ui.carwash.adapter.CarWashLandingPageAdapter
import com.welnefen.commerce.ui.carwash.adapter.CarWashWalletAdapter
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import com.welnefen.commerce.ui.carwash.model.RedeemRequestModel
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeModel
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeRequestModel
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3
import com.welnefen.commerce.ui.carwash.viewmodel.CancelSubscriptionViewModel
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashBundleViewModel
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashHomeViewModel
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashRedeemViewModel
import com.welnefen.commerce.util.DateUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import commerce.ui.model.GroupItem
import commerce.ui.model.ValueHolder
import app.checkout.CarWashOrderModel
import app.search.item.SectionSpec

/**
 * A navigation destination whose own arguments can carry QR redemption data and a subscription
 * deep-link flag; both are handled at most once per instance.
 */
class CarWashLandingPageFragment : BaseNavFragment() {

    companion object {
        /**
         * Every dialog in this screen uses this tag on childFragmentManager.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"

        /**
         * onActivityResult dispatches on these codes: 100 and 101 only navigate on RESULT_OK, 102
         * restarts store selection, and 103 carries the redeem choice.
         */
        const val REQUEST_CODE_ACTIVATION_STORE = 100
        const val REQUEST_CODE_STORE_SELECTION = 101
        const val REQUEST_CODE_ACTIVATION = 102
        const val REQUEST_CODE_REDEEM = 103

        const val EXTRA_REQUEST_TYPE = "REQUEST_TYPE"
        const val EXTRA_RESULT = "RESULT"
        const val EXTRA_IS_FROM_SINGLE_WASH_DETAILS = "isFromSingleWashDetails"

        private const val UNEXPECTED_RESULT = "unexpected result"
        private const val SITE_TYPE_CONTROLLER = "controller"
        private const val SITE_TYPE_ICS = "ics"
        private const val SITE_TYPE_ATTENDANT = "attendant"
        /**
         * Keys read from the redeem result intent; the wallet type, both wallet sections and the
         * QR payload all come back from RedeemActivity.
         */
        private const val EXTRA_WALLET_TYPE = "walletType"
        private const val EXTRA_SUBSCRIPTION_WALLET_ARGS = "subscriptionWalletArgs"
        private const val EXTRA_SINGLE_WALLET_ARGS = "singleWalletArgs"
        private const val EXTRA_BARCODE_RESULT = "barcodeResult"
        private const val EXTRA_SITE_TYPE = "siteType"

        /**
         * Status values stored in viewModel.formFields; only IN_PROGRESS_RESULT changes the UI,
         * through the formFieldsState observer.
         */
        private const val SUCCESS_RESULT = "SUCCESS_RESULT"
        private const val IN_PROGRESS_RESULT = "IN_PROGRESS_RESULT"
        private const val ERROR_RESULT = "ERROR_RESULT"
        private const val DEFAULT_STATE = "DEFAULT_STATE"

        /**
         * One formFields key per operation, so one slow call keeps the overlay up even when the
         * others have finished; resetAllStates writes DEFAULT_STATE to all nine.
         */
        private const val LANDING_PAGE_CMS = "landingPageCms"
        private const val EXISTING_CART = "getExistingCart"
        private const val WASH_WALLET_INFO = "getWashWalletInfo"
        private const val UPDATE_HYBRIS_USER = "updateHybrisUser"
        private const val GENERATE_SUBSCRIPTION_CODE = "generateSubscriptionCode"
        private const val REDEEM_WASH = "redeemWash"
        private const val LAUNCH_PLP = "launchPlp"
        private const val DELETE_CART = "deleteCart"
        private const val PERSONAL_INFO = "personalInfo"

        fun newInstance(): CarWashLandingPageFragment = CarWashLandingPageFragment()
    }

    /**
     * Activity-scoped, so other fragments in the same activity can post a redeem bundle that
     * observeRedeemBundle or observeSubscriptionRedeem picks up here.
     */
    private val navArgs: CarWashLandingPageFragmentArgs by navArgs()
    private val bundleViewModel: CarWashBundleViewModel by activityViewModels()
    private val cancelViewModel: CancelSubscriptionViewModel by activityViewModels()
    /**
     * Both are assigned in onCreate from the activity's ViewModelProvider, so they are shared with
     * sibling fragments and must not be read before onCreate.
     */
    private lateinit var viewModel: CarWashHomeViewModel
    private lateinit var redeeemWashViewModel: CarWashRedeemViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every `!!` on it assumes a live view.
     */
    private var mBinding: RecyclerRefreshBinding? = null
    private var mainView: View? = null
    private lateinit var carWashLandingPageAdapter: CarWashLandingPageAdapter
    private lateinit var carWashWalletAdapter: CarWashWalletAdapter
    /**
     * Recomputed by getExistingCart from the cart's product entries; a true value makes
     * checkCartBeforeRedeem show the existing-cart dialog instead of starting a subscription.
     */
    private var hasActiveCart = false
    /**
     * Guards the one-time redeem that is driven by QR data in the fragment arguments.
     */
    private var hasHandledArguments = false
    private var hasOpenedSubscriptionDetails = false

    /**
     * Set when RedeemActivity returns OK and cleared at the end of the next wallet fetch; while it
     * is true, onResume keeps the formFields statuses of the running redeem chain.
     */
    private var isRedeemPending = false
    /**
     * Consumed by the first wallet-status success after a redeem: that emission reloads the cart
     * but skips one wallet fetch.
     */
    private var isSkipWalletInfoFetch = false
    /**
     * Filled by addWalletSection during a wallet fetch and cleared by walletStatusObserver;
     * onRedeemClicked needs at least one of the two.
     */
    private var subscriptionSection: WashWalletSubscriptionSection? = null
    private var groupedWashes: ArrayList<WashWalletGroupedSinglesSection> = ArrayList()
    /**
     * Only sent on to the activation screen when the site type is "ics".
     */
    private var icsId: String? = null
    /**
     * Only "SUBSCRIPTION_WALLET" picks the subscription-code path; any other non-null value
     * redeems a single wash code.
     */
    private var carWashType: String? = null

    /**
     * Kept as fields because onActivationResult reads them from a postDelayed callback after the
     * redeem call succeeds.
     */
    private var subscriptionWalletArgs: WashWalletSubscriptionSection? = null
    private var groupedSingleWalletArgs: WashWalletGroupedSinglesSection? = null
    /**
     * This is read from remote config once per fragment instance and used as a postDelayed delay
     * in milliseconds; no delay before remote config holds a value.
     */
    private val qrLagTime: Long =
        FirebaseRemoteConfig.getInstance().getString("carWashQrRedemptionLagDuration").toLongOrNull() ?: 0L

    /**
     * Acts only on a SuccessState whose data is true. Example: after a redeem returns OK,
     * isSkipWalletInfoFetch is true, so the next true emission resets the wallet cache, reloads
     * the cart, skips the wallet fetch and clears the flag; a later emission fetches the wallet
     * again.
     */
    private val walletStatusObserver = Observer<Any?> { result ->
        if (result is SuccessState<*> && result.data as Boolean) {
            CarWashRepository.getInstance().resetWalletCache()
            getExistingCart()
            if (isSkipWalletInfoFetch) {
                isSkipWalletInfoFetch = false
            } else {
                fetchWashWalletInfo()
            }
            groupedWashes.clear()
            subscriptionSection = null
        }
    }

    /**
     * Given to the landing adapter; isNoStore is passed on to observeStoreSelection, which skips
     * the user update when it is true.
     */
    private val onSubscriptionSelected: (Boolean) -> Unit = { isNoStore ->
        if (checkCartBeforeRedeem()) {
            observeStoreSelection(isNoStore)
        }
    }

    /**
     * requireActivity() as owner returns the same view model instances that other fragments of the
     * activity receive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity())[CarWashHomeViewModel::class.java]
        redeeemWashViewModel =
            ViewModelProvider(requireActivity())[CarWashRedeemViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.carwash_landing_page, container, false)
        mainView = mBinding!!.root
        return mainView
    }

    /**
     * The adapters' listeners dereference mBinding, so both lists let go of their adapters before
     * the binding is dropped.
     */
    override fun onDestroyView() {
        mBinding?.recyclerView?.adapter = null
        mBinding?.errorState?.recyclerView?.adapter = null
        mainView = null
        mBinding = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume: unless a redeem chain is pending, all statuses go back to
     * DEFAULT_STATE, and both adapters and every observer are set up again.
     */
    override fun onResume() {
        super.onResume()
        if (!isRedeemPending) {
            resetAllStates()
        }
        setupRecyclerViews()
        // Removing and re-adding registers a fresh observer, so LiveData delivers the current
        // wallet status again; a true value therefore reloads the cart, and usually the wallet, on
        // each resume.
        viewModel.walletStatus.removeObserver(walletStatusObserver)
        viewModel
            .walletStatus
            .observe(viewLifecycleOwner, walletStatusObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }

    private fun setupBinding() {
        // 10 is the binding variable id of the layout's view model
        mBinding!!.setVariable(10, viewModel)
        mBinding!!.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Called from onResume, not onViewCreated, so the adapters and click handlers are built anew
     * on each resume.
     */
    private fun setupRecyclerViews() {

        val linearLayoutManager = LinearLayoutManager(activity)

        carWashLandingPageAdapter =
            CarWashLandingPageAdapter(
                requireContext(),
                onSubscriptionSelected
            ).apply {
                // The adapter reports a child index; that child's y offset inside the RecyclerView
                // becomes the target of the enclosing scrollView. fling(0) stops any running fling
                // before the smooth scroll, and post defers both until after the current layout
                // pass.
                indexClickListener = { index ->
                    index?.let {
                        val scrollTo =
                            mBinding!!.recyclerView.getChildAt(index).y
                        mBinding!!.scrollView.post {
                            mBinding!!.scrollView.fling(0)
                            mBinding!!.scrollView.smoothScrollTo(0, scrollTo.toInt())
                        }
                    }
                }
                retryListener = {
                    launchStoreSearch()
                }

            }
        mBinding!!.recyclerView.layoutManager = linearLayoutManager
        mBinding!!.recyclerView.adapter = carWashLandingPageAdapter

        // Returns a list that is already scrolled back to its first item.
        val layoutManager = mBinding!!.recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstVisibleItemPosition() != 0) {
            layoutManager.smoothScrollToPosition(mBinding!!.recyclerView, null, 0)
        }

        // The wallet list sits in the errorState include; showWalletSections makes that include
        // visible only once sections arrive.
        val wlinearManager = LinearLayoutManager(requireContext())

        carWashWalletAdapter = CarWashWalletAdapter(requireContext()).apply {
            subscriptionClickListener = { washWalletSubscriptionSection, index ->
                showWashDetails(washWalletSubscriptionSection, index)
            }
            groupedSingleClickListener = { washWalletSingleSection ->
                showSingleWash(washWalletSingleSection)
            }
        }

        mBinding!!.errorState.recyclerView.layoutManager = wlinearManager
        mBinding!!.errorState.recyclerView.adapter = carWashWalletAdapter

        observeRedeemBundle()
        observeSubscriptionRedeem()

        viewModel
            .homePageResult
            .observe(viewLifecycleOwner) { result ->
                observeHomePage(result)
            }

        // This caption belongs to the cart banner, which getExistingCart shows only when the cart
        // has entries.
        mBinding!!.loadingState.captionText.setOnClickListener {
            startActivity(Intent(context, CarWashCartActivity::class.java))
        }

        mBinding!!.ctaButton.setOnClickListener {
            onRedeemClicked()
        }

        // Any key still IN_PROGRESS_RESULT makes the window untouchable and shows the progress
        // bar. Example: EXISTING_CART at SUCCESS_RESULT and WASH_WALLET_INFO at IN_PROGRESS_RESULT
        // keep the overlay until the wallet fetch writes SUCCESS_RESULT.
        viewModel
            .formFieldsState
            .observe(viewLifecycleOwner) { map ->
                val states = map!!
                if (states.isNotEmpty() && states.values.contains(IN_PROGRESS_RESULT)) {
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    mBinding!!.progressBar.visibility = View.VISIBLE
                } else {
                    mBinding!!.progressBar.visibility = View.GONE
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }

        mBinding!!.refreshLayout.setColorSchemeResources(R.color.refresh_indicator)
        // The swipe spinner is hidden at once; progress is shown instead through the
        // WASH_WALLET_INFO status, and the wallet is fetched again only while the wallet status
        // value is true.
        mBinding!!.refreshLayout.setOnRefreshListener {
            if (viewModel.walletStatus.value?.valueOrNull == true) {
                fetchWashWalletInfo()
            }
            mBinding!!.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Wallet data means a subscription or at least one non-empty single-wash group collected by
     * addWalletSection; without it the no-washes dialog appears instead of the redeem screen.
     */
    private fun onRedeemClicked() {
        val hasWalletData = !groupedWashes.isNullOrEmpty() || subscriptionSection != null
        if (hasWalletData) {
            val intent = Intent(activity, RedeemActivity::class.java).apply {
                putExtra(EXTRA_IS_FROM_SINGLE_WASH_DETAILS, false)
            }
            startActivityForResult(intent, REQUEST_CODE_REDEEM)
        } else {
            showCartConflictDialog()
        }
    }

    /**
     * EmptyState means the load is still running. Both an empty section list and a load error show
     * a dialog whose OK button finishes the host activity, because showAlert is true.
     */
    private fun observeHomePage(result: LoadResult<GroupItem>) {
        if (result is SuccessState) {
            val sections = result.data.children
            if (!sections.isNullOrEmpty()) {
                messageText = result.data.header
                carWashLandingPageAdapter.setSections(sections)
            } else {
                showErrorDialog("", getString(R.string.car_wash_landing_empty), showAlert = true)
            }
            viewModel.formFields[LANDING_PAGE_CMS] = SUCCESS_RESULT
            viewModel.clearFormFields()
        } else if (result is EmptyState) {
            viewModel.formFields[LANDING_PAGE_CMS] = IN_PROGRESS_RESULT
            viewModel.clearFormFields()
        } else if (result is ErrorResult) {
            viewModel.formFields[LANDING_PAGE_CMS] = ERROR_RESULT
            viewModel.clearFormFields()

            showErrorDialog(
                getString(R.string.car_wash_landing_error_title),
                result.error.errorCode.toString(),
                showAlert = true
            )
        } else {
            LoadError(detail = UNEXPECTED_RESULT)
        }
    }

    /**
     * The request type string travels inside CarWashLocationArgs to the location destination.
     */
    private fun launchStoreSearch() {
        val bundle = CarWashLocationArgs("CAR_WASH_STORE_SEARCH").toBundle()
        findNavController().navigate(R.id.action_carWashLandingPageFragment_to_carWashLocationFragment, bundle)
    }

    /**
     * The QR data this fragment was opened with, which may be null, goes along with the chosen
     * subscription to the manage-subscription screen.
     */
    private fun showWashDetails(subscription: WashWalletSubscriptionSection, id: Int) {
        val codeToUse = navArgs.qrCodeRedemptionData
        val bundle =
            ManageSubscriptionFragmentArgs(subscription, codeToUse, true).toBundle()
        navigateWithBundle(bundle)
    }

    private fun navigateWithBundle(bundle: Bundle) {
        findNavController().navigate(R.id.action_carWashLandingPageFragment_to_manageSubscriptionFragment, bundle)
    }

    private fun showSingleWash(group: WashWalletGroupedSinglesSection) {
        val bundle =
            SingleWashDetailsFragmentArgs(group).toBundle()
        findNavController().navigate(R.id.action_carWashLandingPageFragment_to_singleWashDetailsFragment, bundle)
    }

    override val pageName: String = ""

    override fun getTitle(): CharSequence? = getString(R.string.car_wash_title)

    /**
     * onActivityResult runs before onResume, which is why the redeem branch can set flags that
     * onResume reads.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            REQUEST_CODE_ACTIVATION_STORE -> onLocationSelection(
                resultCode,
                R.id.action_carWashStoreSelectActivity_to_carWashActivationFragment
            )
            REQUEST_CODE_STORE_SELECTION -> onLocationSelection(
                resultCode,
                R.id.action_carWashLocationFragment_to_carWashServiceSelectionFragment
            )
            REQUEST_CODE_ACTIVATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    observeStoreSelection(false)
                }
            }
            // isRedeemPending keeps the following onResume from wiping the statuses of the chain
            // started here, and isSkipWalletInfoFetch stops that resume's wallet-status delivery
            // from fetching the wallet once.
            REQUEST_CODE_REDEEM -> {
                if (resultCode == Activity.RESULT_OK) {
                    isRedeemPending = true
                    isSkipWalletInfoFetch = true
                    carWashType = intent?.getStringExtra(EXTRA_WALLET_TYPE)
                    subscriptionWalletArgs =
                        intent?.getParcelableExtra(EXTRA_SUBSCRIPTION_WALLET_ARGS)
                    groupedSingleWalletArgs =
                        intent?.getParcelableExtra(EXTRA_SINGLE_WALLET_ARGS)
                    val codeData =
                        intent?.getParcelableExtra<QrCodeRedemptionModel>(EXTRA_BARCODE_RESULT)
                    // QR fields that are missing are sent as empty strings; they are not checked
                    // here, unlike validateQrCode on the arguments path.
                    val storeId = codeData?.storeId ?: ""
                    val deviceId = codeData?.deviceId ?: ""
                    val deviceType = codeData?.deviceType ?: ""
                    // A null wallet type does nothing. The subscription path sends the
                    // subscription's code, while every other type redeems the first code of the
                    // first single wash, or "" when there is none.
                    carWashType?.let { type ->
                        when (type) {
                            "SUBSCRIPTION_WALLET" -> submitPersonalInfo(
                                storeId, deviceId, deviceType,
                                subscriptionWalletArgs?.subscriptionCode ?: ""
                            )
                            else -> {
                                // For ICS devices the single code is stored before the call;
                                // updateIcsId stores it again on success.
                                if (codeData?.deviceType == SITE_TYPE_ICS) {
                                    icsId = groupedSingleWalletArgs?.washWalletSingleList?.getOrNull(0)?.code
                                }
                                handleCodeRedeem(
                                    groupedSingleWalletArgs?.washWalletSingleList?.getOrNull(0)?.code
                                        ?: "", storeId, deviceId, deviceType
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigation happens only when the launched activity returns RESULT_OK; cancel leaves the
     * landing page as it is.
     */
    private fun onLocationSelection(resultCode: Int, destinationId: Int) {
        if (resultCode == Activity.RESULT_OK) {
            findNavController().navigate(destinationId)
        }
    }

    /**
     * Works in two steps: it waits for the shared account result to succeed, then builds the
     * request and observes redeemWash. Each observer removes itself once its step is settled, so
     * later emissions of the same LiveData cannot start a second redeem or a second activation
     * screen.
     */
    private fun handleCodeRedeem(
        codeId: String,
        storeId: String,
        deviceId: String,
        deviceType: String
    ) {
        val accountLiveData = redeeemWashViewModel.accountResult
        accountLiveData.observe(viewLifecycleOwner, object : Observer<LoadResult<PersonalInfoModel?>> {
            override fun onChanged(it: LoadResult<PersonalInfoModel?>) {
                if (it is SuccessState) {
                    // The car-wash client id comes with each wallet code.
                    val subId = groupedSingleWalletArgs?.washWalletSingleList?.getOrNull(0)?.title.orEmpty()
                    val customerId = it.data?.customerMasterNumber ?: ""
                    // Argument order is sub id, customer number, code, store, device type, device
                    // id.
                    val redeemRequestData = RedeemRequestModel(
                        subId,
                        customerId, codeId, storeId, deviceType, deviceId
                    )
                    val liveData = redeeemWashViewModel.redeemWash(redeemRequestData)
                    liveData.observe(
                        viewLifecycleOwner,
                        object : Observer<LoadResult<RedeemWashData>> {
                            override fun onChanged(result: LoadResult<RedeemWashData>) {
                                if (result is SuccessState) {
                                    liveData.removeObserver(this)
                                    viewModel.formFields[REDEEM_WASH] = SUCCESS_RESULT
                                    viewModel.clearFormFields()
                                    trackCarWashEvent(REDEEM_WASH, SUCCESS_RESULT)
                                    updateIcsId(deviceType, codeId)
                                    // The activation screen opens qrLagTime ms after success; a
                                    // remote value of "2000" waits two seconds. It is posted on
                                    // the root view, so it needs the view when the call returns.
                                    mBinding?.root?.postDelayed({ onActivationResult(deviceType) }, qrLagTime)
                                } else if (result is EmptyState) {
                                    viewModel.formFields[REDEEM_WASH] = IN_PROGRESS_RESULT
                                    viewModel.clearFormFields()
                                } else if (result is ErrorResult) {
                                    liveData.removeObserver(this)
                                    viewModel.formFields[REDEEM_WASH] = ERROR_RESULT
                                    viewModel.clearFormFields()
                                    trackCarWashEvent(REDEEM_WASH, ERROR_RESULT)
                                    showRedeemError(result.error.detail)
                                }
                            }
                        }
                    )
                    // Set only after the redeem observer is registered, so the account step hands
                    // over to the redeem step's own status key.
                    viewModel.formFields[PERSONAL_INFO] = SUCCESS_RESULT
                    viewModel.clearFormFields()
                    accountLiveData.removeObserver(this)
                } else if (it is EmptyState) {
                    viewModel.formFields[PERSONAL_INFO] = IN_PROGRESS_RESULT
                    viewModel.clearFormFields()
                } else if (it is ErrorResult) {
                    viewModel.formFields[PERSONAL_INFO] = ERROR_RESULT
                    viewModel.clearFormFields()
                }
            }
        })
    }

    /**
     * Marks arguments handled when there are none or they hold entries; only a present but empty
     * Bundle leaves the flag false.
     */
    private fun markArgumentsHandled() {
        if (!hasHandledArguments) {
            if (arguments?.isEmpty == true) return
            hasHandledArguments = true
        }
    }

    private fun resetRedeemPending(shouldReset: Boolean) {
        if (shouldReset) {
            isRedeemPending = false
        }
    }

    private fun updateIcsId(siteType: String?, code: String?) {
        if (siteType == SITE_TYPE_ICS) {
            icsId = code
        }
    }

    /**
     * Returns false, and shows the cart dialog, whenever the last cart load found product entries.
     */
    private fun checkCartBeforeRedeem(): Boolean {
        return if (hasActiveCart) {
            showSubscriptionDialog()
            false
        } else true
    }

    /**
     * Only one subscription is kept, so a later one replaces an earlier one; single-wash groups
     * with no entries and every other section type are dropped.
     */
    private fun addWalletSection(section: SectionSpec) {
        if (section is WashWalletSubscriptionSection) {
            subscriptionSection = section
            return
        }
        if (section is WashWalletGroupedSinglesSection && section.washWalletSingleList.isNotEmpty()) {
            groupedWashes.add(section)
        }
    }

    /**
     * A null or empty wallet leaves the wallet list and the redeem button with their earlier
     * visibility.
     */
    private fun showWalletSections(sections: List<SectionSpec>?) {
        if (!sections.isNullOrEmpty()) {
            carWashWalletAdapter.setSections(sections, false)
            openSubscriptionFromArgs(sections)
            mBinding!!.errorState.root.visibility = View.VISIBLE
            mBinding!!.ctaButton.visibility = View.VISIBLE
        }
    }

    /**
     * Runs only on the first non-empty wallet load of a deep-linked instance; the flag is set even
     * when no subscription section exists, so the deep link is never tried again.
     */
    private fun openSubscriptionFromArgs(sections: List<SectionSpec>) {
        if (!hasOpenedSubscriptionDetails && navArgs.deeplinkSubscription) {
            sections.forEach { section ->
                if (section is WashWalletSubscriptionSection) {
                    val codeToUse = navArgs.qrCodeRedemptionData
                    navigateWithBundle(
                        ManageSubscriptionFragmentArgs(section, codeToUse, true).toBundle()
                    )
                }
            }
            hasOpenedSubscriptionDetails = true
        }
    }

    /**
     * The QR payload is read from the raw arguments and then cleared, so a later wallet fetch
     * finds nothing to redeem.
     */
    private fun maybeRedeemFromSections(sections: List<SectionSpec>?) {
        // find redeem bundle  passed as args
        val qrCodeResult = arguments?.let {
            CarWashLandingPageFragmentArgs.fromBundle(it).qrCodeRedemptionData
        }
        // Check if redeem bundle can be handled
        if (!hasHandledArguments && qrCodeResult != null) {
            handleRedeemFlow(sections, qrCodeResult)
            arguments?.clear()
            hasHandledArguments = true
        }
    }

    /**
     * A non-null empty wallet shows the no-washes dialog, but a null wallet, such as a fetch that
     * returned nothing, still goes on to the QR redeem.
     */
    private fun handleRedeemFlow(
        sections: List<SectionSpec>?,
        qrCodeResult: QrCodeRedemptionModel
    ) {
        if (sections != null && sections.isEmpty()) {
            showCartConflictDialog()
            return
        }
        launchRedeemFromQr(qrCodeResult)
    }

    /**
     * A QR code that fails validation starts nothing; the dialog and the cleared arguments come
     * from validateQrCode.
     */
    private fun launchRedeemFromQr(qrCodeResult: QrCodeRedemptionModel) {
        if (validateQrCode(qrCodeResult.storeId, qrCodeResult.deviceId, qrCodeResult.deviceType)) {
            // Convert redeem args to bundle
            val bundle = RedeemActivityArgs(qrCodeResult, 0, null, false).toBundle()
            val intent = Intent(activity, RedeemActivity::class.java)
            // Send bundle
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_REDEEM)
        }
    }

    /**
     * Store, device id and device type must all be non-empty. The empty title string is kept as
     * given, because only null falls back to the generic title.
     */
    private fun validateQrCode(storeId: String, deviceId: String, deviceType: String): Boolean {
        return if (storeId.isEmpty() || deviceId.isEmpty() || deviceType.isEmpty()) {
            showErrorDialog("", getString(R.string.car_wash_invalid_qr_code))
            arguments?.clear()
            false
        } else {
            true
        }
    }

    /**
     *
     * Api subscription call which runs after getting the account and its id
     *
     */
    private fun submitPersonalInfo(
        storeId: String,
        deviceId: String,
        deviceType: String,
        bcCode: String
    ) {
        // Same account-then-call chain as handleCodeRedeem, but it asks for a subscription code
        // with the wallet's subscription code and an empty third field, and it also drops the
        // account observer on error.
        val accountLiveData = redeeemWashViewModel.accountResult
        accountLiveData.observe(viewLifecycleOwner, object : Observer<LoadResult<PersonalInfoModel?>> {
            override fun onChanged(it: LoadResult<PersonalInfoModel?>) {
                if (it is SuccessState) {
                    val subId = it.data?.customerMasterNumber.orEmpty()
                    val customerId = it.data?.customerMasterNumber ?: ""
                    val codeRequestData = SubscriptionCodeRequestModel(
                        subId,
                        customerId,
                        "",
                        bcCode, storeId, deviceId
                    )
                    val liveData = redeeemWashViewModel.fetchSubscriptionCode(codeRequestData)
                    liveData.observe(
                        viewLifecycleOwner,
                        object : Observer<LoadResult<SubscriptionCodeModel>> {
                            override fun onChanged(result: LoadResult<SubscriptionCodeModel>) {
                                if (result is SuccessState) {
                                    liveData.removeObserver(this)
                                    viewModel.formFields[GENERATE_SUBSCRIPTION_CODE] = SUCCESS_RESULT
                                    viewModel.clearFormFields()
                                    trackCarWashEvent(GENERATE_SUBSCRIPTION_CODE, SUCCESS_RESULT)
                                    // For ICS sites the code returned by the server, not the
                                    // wallet code, is what goes to the activation screen.
                                    updateIcsId(deviceType, result.data.result?.code)
                                    mBinding?.root?.postDelayed({ onActivationResult(deviceType) }, qrLagTime)
                                } else if (result is EmptyState) {
                                    viewModel.formFields[GENERATE_SUBSCRIPTION_CODE] = IN_PROGRESS_RESULT
                                    viewModel.clearFormFields()
                                } else if (result is ErrorResult) {
                                    liveData.removeObserver(this)
                                    viewModel.formFields[GENERATE_SUBSCRIPTION_CODE] = ERROR_RESULT
                                    viewModel.clearFormFields()
                                    trackCarWashEvent(GENERATE_SUBSCRIPTION_CODE, ERROR_RESULT)
                                    showRedeemError(result.error.detail)
                                }
                            }
                        }
                    )
                    viewModel.formFields[PERSONAL_INFO] = SUCCESS_RESULT
                    viewModel.clearFormFields()
                    accountLiveData.removeObserver(this)
                } else if (it is EmptyState) {
                    viewModel.formFields[PERSONAL_INFO] = IN_PROGRESS_RESULT
                    viewModel.clearFormFields()
                } else if (it is ErrorResult) {
                    viewModel.formFields[PERSONAL_INFO] = ERROR_RESULT
                    viewModel.clearFormFields()
                    accountLiveData.removeObserver(this)
                }
            }
        })
    }

    /**
     *
     * Loads the wash wallet info and shows its sections
     *
     *
     */
    private fun fetchWashWalletInfo() {
        // launchWhenStarted holds the block until the lifecycle is at least STARTED. The order
        // matters: sections are collected before they are shown, and the QR redeem reads them
        // before the pending flag is cleared.
        lifecycleScope.launchWhenStarted {
            launch {
                viewModel.formFields[WASH_WALLET_INFO] = IN_PROGRESS_RESULT
                viewModel.clearFormFields()
                // walletStatusObserver resets the repository's wallet cache before it calls this,
                // so that path reads fresh data.
                val sections = CarWashRepository.getInstance().getWashWalletInfo()
                sections?.forEach { addWalletSection(it) }
                showWalletSections(sections)
                maybeRedeemFromSections(sections)
                markArgumentsHandled()
                resetRedeemPending(isRedeemPending)
                viewModel.formFields[WASH_WALLET_INFO] = SUCCESS_RESULT
                viewModel.clearFormFields()
            }
        }
    }

    /**
     * The observer removes itself only on success; loading and error emissions keep it attached
     * for a later result.
     */
    private fun getExistingCart() {
        val liveData =
            CarWashRepository.getInstance().getCartModel()
        liveData.observe(viewLifecycleOwner, object : Observer<LoadResult<CarWashOrderModel?>> {
            override fun onChanged(status: LoadResult<CarWashOrderModel?>) {
                if (status is SuccessState) {
                    val cartItems = status.data?.cartModel?.productEntries
                    // Both the banner and hasActiveCart follow the same rule: a null or empty
                    // entry list hides the banner and allows a subscription.
                    mBinding!!.loadingState.root.visibility =
                        if (cartItems.isNullOrEmpty()) View.GONE else View.VISIBLE
                    hasActiveCart = !cartItems.isNullOrEmpty()
                    viewModel.formFields[EXISTING_CART] = SUCCESS_RESULT
                    viewModel.clearFormFields()
                    liveData.removeObserver(this)
                } else if (status is EmptyState) {
                    viewModel.formFields[EXISTING_CART] = IN_PROGRESS_RESULT
                    viewModel.clearFormFields()
                } else if (status is ErrorResult) {
                    viewModel.formFields[EXISTING_CART] = ERROR_RESULT
                    viewModel.clearFormFields()
                } else {
                    LoadError(detail = UNEXPECTED_RESULT)
                }
            }
        })
    }

    /**
     * Wired to the "remove cart" button; a successful delete state reloads the cart so the banner
     * and hasActiveCart match the server again.
     */
    private fun observeDeleteCart() {
        val livedata = CarWashRepository.getInstance().getDeleteCartState()
        livedata.observe(viewLifecycleOwner) { status ->
            if (status is SuccessState) {
                viewModel.formFields[DELETE_CART] = SUCCESS_RESULT
                viewModel.clearFormFields()
                getExistingCart()
            } else if (status is EmptyState) {
                viewModel.formFields[DELETE_CART] = IN_PROGRESS_RESULT
                viewModel.clearFormFields()
            } else if (status is ErrorResult) {
                viewModel.formFields[DELETE_CART] = ERROR_RESULT
                viewModel.clearFormFields()
                LoadErrorDialogFragment.newInstance(status.error)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            }
        }
    }


    /**
     *
     * Observer for launching the redeem screen with the shared bundle
     *
     *
     */
    private fun observeRedeemBundle() {
        // Fires once per registration: it needs the flag true and a bundle present. After
        // launching RedeemActivity it unsubscribes and resets both values so the launch does not
        // repeat; setupRecyclerViews registers it again on the next resume.
        val livedata = bundleViewModel.flag

        livedata.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(status: Boolean) {
                if (status) {
                    val bundle = bundleViewModel.bundle.value
                    bundle?.let {
                        val redeemIntent = Intent(activity, RedeemActivity::class.java)
                        redeemIntent.putExtras(bundle)
                        startActivityForResult(redeemIntent, REQUEST_CODE_REDEEM)
                        // Remove observer after processing the flag
                        livedata.removeObserver(this)
                        bundleViewModel.setFlagAndBundle(false, null) // Reset flag and bundle
                    }
                }
            }
        })
    }

    /**
     *
     * Observer for launching the redeem screen for a subscription
     *
     *
     */
    private fun observeSubscriptionRedeem() {
        // Same single-shot pattern as observeRedeemBundle, driven by the cancel-subscription view
        // model's auto-renew flag and its saved bundle.
        val livedata = cancelViewModel.autoRenewStatus
        livedata.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(status: Boolean) {
                if (status) {
                    val bundle = cancelViewModel.restoreBundleState.value
                    bundle?.let {
                        val redeemIntent = Intent(activity, RedeemActivity::class.java)
                        redeemIntent.putExtras(bundle)
                        startActivityForResult(redeemIntent, REQUEST_CODE_REDEEM)
                        // Remove observer after processing the flag
                        livedata.removeObserver(this)
                        cancelViewModel.restoreAutoRenew(false, null) // Reset flag and bundle
                    }
                }
            }
        })
    }

    /**
     *
     * Api to update the user as carwash as affiliation in Hybris
     *
     *
     */

    private fun updateCarWashUser(requestData: UpdateCarWashUserToHybrisRequestJson) {

        // A success reloads the personal info repository so the account data reflects the update.
        val livedata = viewModel.updateCarWashUser(requestData)

        livedata.observe(viewLifecycleOwner) {
            if (it is SuccessState) {
                PersonalInfoRepository.instance.fetchPersonalInfo()
                viewModel.formFields[UPDATE_HYBRIS_USER] = SUCCESS_RESULT
                viewModel.clearFormFields()
            } else if (it is EmptyState) {
                viewModel.formFields[UPDATE_HYBRIS_USER] = IN_PROGRESS_RESULT
                viewModel.clearFormFields()
            } else if (it is ErrorResult) {
                viewModel.formFields[UPDATE_HYBRIS_USER] = ERROR_RESULT
                viewModel.clearFormFields()
            }
        }
    }

    /**
     * Skipped for the no-store case; otherwise it sends the account's first and last name with the
     * flag true.
     */
    private fun updateUserIfNeeded(isNoStore: Boolean, personalInfo: PersonalInfoModel) {
        if (!isNoStore) {
            updateCarWashUser(
                UpdateCarWashUserToHybrisRequestJson(
                    personalInfo.firstName,
                    personalInfo.lastName,
                    true
                )
            )
        }
    }

    /**
     *
     * Function to trigger analytics
     *
     *
     */

    private fun trackCarWashEvent(serviceName: String, status: String) {
        // The service name is the formFields key of the step, such as "redeemWash", and status is
        // the same string written to formFields.
        AnalyticsEvents.redeem(
            "carwash", status,
            serviceName, DateUtil.getCurrentDateTime()
        ).send()
    }


    /**
     * Null arguments fall back to generic strings, but an empty string is shown as it is. With
     * showAlert true the OK button also finishes the host activity; only the landing-page load
     * errors pass it.
     */
    private fun showErrorDialog(
        title: String? = null,
        desc: String? = null,
        buttonText: String? = null,
        showAlert: Boolean? = null
    ) {
        val updatedTitle = title ?: getString(R.string.generic_error_title)
        val updatedDesc = desc ?: getString(R.string.generic_error_message)
        val updatedButton = buttonText ?: getString(R.string.dialog_ok)
        val confirmationDialog = AlertDialogFragment.newInstance(
            updatedDesc,
            updatedTitle,
            updatedButton,
            null,
            true,
            false
        )

        confirmationDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                confirmationDialog.dismiss()
                if (showAlert == true) {
                    activity?.finish()
                }
            }

            override fun onNegativeClick() {
                confirmationDialog.dismiss()
            }
        })
        confirmationDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Matches the server's detail text by case-insensitive substring, and the first matching
     * branch wins. Example: "Code was used on" followed by a time picks the already-used dialog. A
     * null or unknown message gets the generic dialog.
     */
    private fun showRedeemError(message: String?) {
        when {
            message?.contains(
                "The user has used all available codes",
                ignoreCase = true
            ) == true -> {
                showErrorDialog(
                    getString(R.string.codes_used_title),
                    getString(R.string.codes_used_message),
                    getString(R.string.codes_used_button)
                )
            }

            // Four different server messages share one "redeem unavailable" dialog.
            message?.contains("Could not communicate with code module", ignoreCase = true) == true ||
                    message?.contains("Code cannot be used at this location", ignoreCase = true) == true ||
                    message?.contains("No subscription found.", ignoreCase = true) == true ||
                    message?.contains("Failed to read controller data.", ignoreCase = true) == true -> {
                showErrorDialog(
                    getString(R.string.redeem_unavailable_title),
                    getString(R.string.redeem_unavailable_message)
                )
            }

            message?.contains("Code was used on", ignoreCase = true) == true -> {
                showErrorDialog(
                    getString(R.string.code_already_used_title),
                    getString(R.string.code_already_used_message)
                )
            }

            message?.contains("Could not identify code", ignoreCase = true) == true -> {
                showErrorDialog(
                    "",
                    getString(R.string.code_not_identified)
                )
            }

            message?.contains("Unknown error with wash equipment", ignoreCase = true) == true -> {
                showErrorDialog(
                    "",
                    getString(R.string.wash_equipment_error)
                )
            }

            message?.contains("This wash is already in the queue", ignoreCase = true) == true -> {
                showErrorDialog(
                    "",
                    getString(R.string.wash_already_queued)
                )
            }

            message?.contains("Wash equipment is offline", ignoreCase = true) == true -> {
                showErrorDialog(
                    "",
                    getString(R.string.wash_equipment_offline)
                )
            }

            message?.contains("Wash equipment is out of order", ignoreCase = true) == true -> {
                showErrorDialog(
                    "",
                    getString(R.string.wash_equipment_out_of_order)
                )
            }

            message?.contains(
                "Selected wash code is not an ICS wash code",
                ignoreCase = true
            ) == true -> {
                showErrorDialog(
                    "",
                    getString(R.string.not_ics_wash_code)
                )
            }

            else -> {
                showErrorDialog()
            }
        }
    }

    /**
     * "Go to cart" opens the cart; "remove cart" deletes it and then reloads the cart through
     * observeDeleteCart.
     */
    private fun showSubscriptionDialog() {

        // The positive label opens the cart; the negative label removes it.
        val prodConfirm = getString(R.string.go_to_cart)
        val moveToCartConfirm = getString(R.string.remove_cart)

        val confirmationDialog = AlertDialogFragment.newInstance(
            getString(R.string.existing_cart_message),
            getString(R.string.existing_cart_title),
            prodConfirm,
            moveToCartConfirm,
            true,
            false
        )

        // The positive button is "go to cart", the negative one "remove cart".
        confirmationDialog.setListener(object : AlertDialogFragment.AlertDialogListener {

            override fun onPositiveClick() {
                val intent = Intent(context, CarWashCartActivity::class.java)
                startActivity(intent)
                confirmationDialog.dismiss()
            }

            override fun onNegativeClick() {
                observeDeleteCart()
                confirmationDialog.dismiss()
            }
        })
        confirmationDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Despite its name, it shows the no-washes title and message; it is called when there are no
     * wallet washes to redeem.
     */
    private fun showCartConflictDialog() {
        showErrorDialog(
            getString(R.string.no_washes_title),
            getString(R.string.no_washes_message)
        )
    }

    /**
     * Writes every key, including LAUNCH_PLP, before one clearFormFields call.
     */
    private fun resetAllStates() {
        viewModel.formFields[LANDING_PAGE_CMS] = DEFAULT_STATE
        viewModel.formFields[EXISTING_CART] = DEFAULT_STATE
        viewModel.formFields[WASH_WALLET_INFO] = DEFAULT_STATE
        viewModel.formFields[UPDATE_HYBRIS_USER] = DEFAULT_STATE
        viewModel.formFields[GENERATE_SUBSCRIPTION_CODE] = DEFAULT_STATE
        viewModel.formFields[REDEEM_WASH] = DEFAULT_STATE
        viewModel.formFields[LAUNCH_PLP] = DEFAULT_STATE
        viewModel.formFields[DELETE_CART] = DEFAULT_STATE
        viewModel.formFields[PERSONAL_INFO] = DEFAULT_STATE
        viewModel.clearFormFields()
    }

    /**
     * With no store at all it opens store selection, and RESULT_OK returns through
     * REQUEST_CODE_STORE_SELECTION. Otherwise the new store wins over the current one: it is
     * published to CarWashRepository3, its code is saved in the car wash store preference, and
     * service selection opens directly.
     */
    private fun showLocationSelection(
        currentStore: CartRepository.StoreInfo?,
        newStore: CartRepository.StoreInfo?
    ) {
        if (currentStore == null && newStore == null) {
            val intent = Intent(
                activity,
                CarWashLocationActivity::class.java
            ).apply {
                putExtra(
                    EXTRA_REQUEST_TYPE, "CAR_WASH_STORE_SELECTION"
                )
            }
            startActivityForResult(intent, REQUEST_CODE_STORE_SELECTION)
            return
        }
        val selectedStore = newStore ?: currentStore

        CarWashRepository3.instance.mutableState.value = selectedStore

        val carWashStore =
            ValueHolder(selectedStore?.identifier?.code)

        Prefs.CarWashPrefs.CarWashStorePreference().value = carWashStore

        findNavController().navigate(R.id.action_carWashLocationFragment_to_carWashServiceSelectionFragment)
    }

    /**
     * The site type is both an argument and an extra; when the activation screen returns
     * RESULT_OK, store selection starts through REQUEST_CODE_ACTIVATION.
     */
    private fun onActivationResult(siteType: String) {
        val bundle = buildWalletBundle(
            siteType,
            carWashType, subscriptionWalletArgs, groupedSingleWalletArgs
        )
        val activateIntent = Intent(
            activity,
            CarWashActivationResultActivity::class.java
        )
        bundle.putString(EXTRA_SITE_TYPE, siteType)
        // Send bundle to activation screen
        val nextIntent = activateIntent.putExtras(bundle)
        // Navigate to next screen
        startActivityForResult(nextIntent, REQUEST_CODE_ACTIVATION)
    }

    /**
     * "ics" adds icsId and "controller" omits it; any other value, including "attendant" or an
     * empty device type, produces attendant-site arguments.
     */
    private fun buildWalletBundle(
        siteType: String,
        carWashType: String?,
        washWalletArgs: WashWalletSubscriptionSection? = null,
        groupedSingleWalletArgs: WashWalletGroupedSinglesSection? = null
    ): Bundle {
        return if (siteType == SITE_TYPE_ICS) {
            WashWalletFragmentArgs(
                carWashType,
                washWalletArgs,
                groupedSingleWalletArgs,
                icsId
            )
                .toBundle()
        } else if (siteType == SITE_TYPE_CONTROLLER) {
            WashWalletFragmentArgs(
                carWashType,
                washWalletArgs,
                groupedSingleWalletArgs
            )
                .toBundle()
        } else {
            AttendantSiteFragmentArgs(
                carWashType,
                washWalletArgs,
                groupedSingleWalletArgs
            ).toBundle()
        }
    }

    /**
     * The current store is read before the cart loads, and the newest config value after, so the
     * two can differ. The account is read as it stands at that moment and is not waited for, so
     * the user update is skipped unless the account result has already succeeded.
     */
    private fun observeStoreSelection(isNoStore: Boolean) {
        val currentStore = viewModel.carWashConfig.value
        val livedata = CarWashRepository.getInstance().getCartModel()
        livedata.observe(viewLifecycleOwner, object : Observer<LoadResult<CarWashOrderModel?>> {
            override fun onChanged(status: LoadResult<CarWashOrderModel?>) {
                if (status is SuccessState) {
                    livedata.removeObserver(this)
                    (redeeemWashViewModel.accountResult.value as? SuccessState<*>)?.data
                        ?.let { updateUserIfNeeded(isNoStore, it as PersonalInfoModel) }
                    showLocationSelection(currentStore, viewModel.carWashConfig.value)
                }
            }
        })
    }
}
