/*
 * Shows the products a deal lets the user choose from, and turns a choice into a redeem request.
 * The shared GarneVioRepository state is tied to the deal code from the navigation args and is
 * reset whenever that code changes. The view model's resultLiveData drives the screen: an
 * IdleState starts the redeem load, and a SuccessState either fills the adapter, opens the cart,
 * or shows a dialog, depending on its status code. The adapter's selection is saved to the view
 * model in onDestroyView and passed back into the new adapter in onCreateView, so it survives view
 * recreation.
 */
package com.welnefen.commerce.ui.order.garnevio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.base.BaseGarneVioPlpFragment
import com.welnefen.commerce.base.BaseGarneVioPlpFragment.GarneVioViews
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ProgressListBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.remote.json.garnevio.request.DeliveryPointOfService
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.garnevio.request.ProductCode
import com.welnefen.commerce.remote.json.garnevio.request.VariantModifier
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.cart.fragment.CartFragmentArgs
import com.welnefen.commerce.ui.order.garnevio.adapter.GarneVioPlpAdapter
import com.welnefen.commerce.ui.order.garnevio.adapter.GarneVioProductItem
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import com.welnefen.commerce.ui.order.plp.adapter.ProductTimingsAdapter
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import store.finder.Occasion
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AddToCartEventModel
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model4.ModifierModel
import app.model4.MultivariantProductModel
import app.model4.ProductSection

/**
 * Acts as the adapter's listener, so the overridden callbacks below run when the user taps items
 * in the list.
 */
class GarneVioPlpFragment : BaseGarneVioPlpFragment() {
    private val navArgs: GarneVioContainerFragmentArgs by navArgs()
    private lateinit var binding: ProgressListBinding
    /**
     * Built lazily because getString needs an attached fragment; it is built once per fragment
     * instance and reused each time the view is recreated.
     */
    private val toolbarConfigLazy by lazy { createNavConfig() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val storedInMemory = garneVioViewModel.dealCode.value
        val passedFromDeepLink = navArgs.dealCode
        // A different deal code means the repository holds another deal's state, so it is cleared;
        // a null stored value on first creation also differs from any non-null passed code.
        if (storedInMemory != passedFromDeepLink) {
            GarneVioRepository.instance.reset()
        }
        // Written only after the comparison, so the comparison above sees the previous code.
        garneVioViewModel.dealCode.value = passedFromDeepLink
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the observers are registered, because showUpdateSnackBar and
        // onViewCreated both read binding.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.PROGRESS_LIST, container, false)
        navItem = toolbarConfigLazy
        binding.run {
            val views = GarneVioViews(this)
            val args = root.context
            // This is the selection saved in onDestroyView, so a recreated view starts with the
            // same picks.
            val products = garneVioViewModel.selectedOption
            val adapter = GarneVioPlpAdapter(args, products, true)
            views.adapter = adapter
            adapter.listener = this@GarneVioPlpFragment
            views.recyclerView.let {
                it.adapter = adapter
                it.addItemDecoration(adapter.createItemDecoration())
                it.layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
            }
            // Kept so the callbacks and handleRedeemResult can reach the adapter; it is null
            // between onDestroyView and the next onCreateView.
            adapterHolder = views
        }

        // Tied to viewLifecycleOwner, so the observers go away with the view; the first IdleState
        // delivered here triggers the initial redeem call.
        garneVioViewModel.resultLiveData.observe(viewLifecycleOwner) { handleRedeemResult(it) }
        GarneVioRepository.instance.dealCodeResult.observe(viewLifecycleOwner) {
            showUpdateSnackBar(
                it
            )
        }
        FullScreenLoadStateViewHelper.attach(
            liveData = garneVioViewModel.resultLiveData,
            lifecycleOwner = viewLifecycleOwner,
            rootLayoutAncestor = binding.root,
            navController = findNavController()
        )

        return binding.root
    }

    /**
     * Shows the update message in emptyText and hides it again after SNACKBAR_DELAY_MILLIS (4000
     * ms); a null wrapper or a null take() result shows nothing.
     */
    private fun showUpdateSnackBar(dealCode: OneShot<String>?) {
        dealCode?.let {
            val text = dealCode.take()
            if (text != null) {
                binding.emptyText.setTextOrHide(
                    getString(
                        AppResources.StringRes.updateSnackBarText,
                        text
                    )
                )
                launch {
                    delay(SNACKBAR_DELAY_MILLIS)
                    binding.emptyText.visibility = View.GONE
                }
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The state is saved before the holder is cleared; reversing this order would lose the
        // selection.
        adapterHolder?.let {
            garneVioViewModel.selectedOption = it.adapter.saveState()
        }
        adapterHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads only the bottom by the system bar height, and returns CONSUMED so child views do
        // not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }
    override fun onSelectItem(product: GarneVioProductItem) {
        // Returns without doing anything if the cart has no fulfilment data, the store has no
        // code, or the tapped product is missing from the current result.
        val orderModel = CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue ?: return
        val deliveryPointOfService = orderModel.storeInfo.identifier.code ?: return
        val plpReturnValue = garneVioViewModel.resultLiveData.value
        val productModel = plpReturnValue?.valueOrNull?.products?.firstOrNull { it.code == product.productCode } ?: return

        // A modifier counts here when it is selected by default but is not the variant the user
        // picked.
        fun ModifierModel.isOtherVariant(): Boolean {
            return this.defaultSelected && this.modifierCode != product.secondaryText
        }

        fun ModifierModel.getItemCode(): String {
            return this.modifierCode
        }

        // Example: modifiers X (default) and Y; picking Y sends ignored defaults [X], while
        // picking X sends an empty list.
        val ignoredDefaultVariants = if (productModel.modifiers.any()) {
            productModel.modifiers.filter { it.isOtherVariant() }.map { it.getItemCode() }
        } else emptyList<String>()

        // The picked variant code becomes the single variant modifier; a null secondaryText sends
        // none.
        val variantModifiers = product.secondaryText?.let { listOf(VariantModifier(it)) } ?: emptyList()
        // The description, when present, is sent as the product code; otherwise the base
        // productCode is used.
        val productCode = ProductCode(
            product.description ?: product.productCode, variantModifiers, ignoredDefaultVariants
        )

        val requestObject = GarneVioRedeemDealRequest(
            product = productCode,
            quantity = product.quantity,
            specialInstruction = "",
            deliveryPointOfService = DeliveryPointOfService(deliveryPointOfService)
        )
        // A variant price is looked up only for multivariant products that have a description to
        // search by.
        val productItem = (productModel as? MultivariantProductModel)?.let { multivariantProductModel ->
            product.description?.let { multivariantProductModel.findVariantByCode(it) }
        }

        // The variant's base price wins over the product price; either may be null, which the cart
        // params below turn into 0.0.
        val sellingPrice = productItem?.basePrice ?: productModel.price
        val productItemModel = ProductItem(
                productCode = product.productCode,
                variant = product.description,
                productName = product.productName,
                categories = product.analyticsCategories,
                price = sellingPrice
            )

        // Holds the login flag, which is passed to the analytics event as its third argument.
        val occasion = AccountRepository.getInstance().isLoggedIn
        // The second argument is true only for curbside carry-out.
        val addToCartItem = AnalyticsEvents.addToCart(
            orderModel.occasion, orderModel.carryOutType == "CURBSIDE", occasion, productItemModel, product.quantity
        )

        val availPrice = SfmcCartParam(productName = productModel.name, quantity = product.quantity, price = sellingPrice?.toDouble() ?: 0.0, productCode = requestObject.product.code)

        val receieptAddItem = AddToCartEventModel(
            id = requestObject.product.code,
            productName = productModel.name,
            quantity = product.quantity,
            price = sellingPrice?.toDouble() ?: 0.0,
            currency = Currency.getInstance(Locale.US).toString(),
            occasionType = orderModel.occasion.name
        )
        // The request and all three analytics payloads go to the repository together, along with
        // the deal code from the navigation args.
        GarneVioRepository.instance.postRedeemDeal(
            requestObject,
            navArgs.dealCode,
            product.productName,
            addToCartItem,
            availPrice,
            receieptAddItem
        )
    }

    /**
     * Despite the name, this shows a popup of the hours during which the product can be sold.
     */
    override fun onRemoveItem(product: GarneVioProductItem) {
        val orderModel = CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue
        val fulfillmentType = orderModel?.occasion
        val carryoutType = orderModel?.carryOutType

        // Carry-out picks curbside or in-store hours by carry-out type; any other occasion,
        // including a missing order, falls back to delivery hours.
        val timingItem = if (fulfillmentType == Occasion.Carryout) {
            if (carryoutType == "CURBSIDE") {
                product.tagState?.sellableHoursCurbside
            } else {
                product.tagState?.sellableHoursInStore
            }
        } else {
            product.tagState?.sellableHoursDelivery
        }

        // A fresh timings adapter is created for each popup and stored on the holder; if the
        // holder is null, the popup list gets no adapter.
        adapterHolder?.let { it.productTimingsAdapter = ProductTimingsAdapter(requireContext()) }

        val balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.timings_popup_message)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPosition(ProductTimingsAdapter.arrowPosition(product.view))
            .setCornerRadius(4f)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.ColorRes.balloonBackground))
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setLifecycleOwner(this@GarneVioPlpFragment)
            .build()
        val view = balloon.getContentView()
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvTimingLabel)
        // The adapter is attached to the popup's list before the timings are set, so setTimings
        // fills the list that is on screen.
        recyclerView.adapter = adapterHolder?.productTimingsAdapter
        adapterHolder?.productTimingsAdapter?.setTimings(timingItem)
        // If the product has no anchor view, the popup is built but never shown.
        product.view?.showAlignBottom(balloon)
    }

    /**
     * Opens the product detail page, carrying the chosen variant as its customization state along
     * with the quantity and the deal code.
     */
    override fun addProductToCart(
        menuTitle: String,
        productCode: String,
        variantCode: String?,
        variantText: String?,
        category: Int,
        quantity: Int
    ) {
        val customizeState: ProductCustomizationState =
            ProductCustomizationState(
                productCode, variantCode, category,
                ChoiceResponse(variantText)
            )
        val dealCode = garneVioViewModel.dealCode.value.toString()
        val action =
            GarneVioPdpFragmentArgs(
                customizeState,
                quantity, dealCode
            ).toBundle()
        findNavController().navigate(AppResources.ViewIds.garneVioPdpFragment, action)
    }

    override fun onResponse(requestCode: Int, response: OneShot<Int>) {
        // Looks up the dialog by the class's simple name; the dialogs shown in handleRedeemResult
        // use other tags.
        val warningDialog =
            childFragmentManager.findFragmentByTag(CLASS_NAME) as? AlertDialogFragment
        warningDialog?.dismiss()
        // take() consumes the one-shot response, so the same answer is not handled twice; any
        // value other than 1 only dismisses the dialog.
        response.take()?.let {
            // a response of 1 drops the deal and closes the screen
            if (it == 1) {
                GarneVioRepository.instance.reset()
                activity?.finish()
            }
        }
    }

    private fun createNavConfig(): LeavePagePrompt {

        return LeavePagePrompt(
            requestCode = 101,
            title = getString(AppResources.StringRes.leaveDealTitle),
            message = getString(AppResources.StringRes.leaveDealMessage),
            leaveButtonText = getString(AppResources.StringRes.leaveDealPositive),
            stayButtonText = getString(AppResources.StringRes.leaveDealNegative)
        )
    }

    /**
     * The section title is used as the status code: "200" means the deal was redeemed, "504" means
     * the deal is invalid, null means normal product data, and any other value produces a warning.
     */
    private fun handleRedeemResult(w: LoadResult<ProductSection>?) {
        when (w) {
            is SuccessState -> {
                val data = w.data
                val statusCode = data?.sectionTitle
                if (statusCode == SUCCESS_STATUS_CODE) {
                    // The deal state is cleared before leaving for the cart, so the next deal
                    // starts empty.
                    GarneVioRepository.instance.reset()
                    findNavController().navigate(
                        AppResources.ViewIds.cartActivity, CartActivityArgs(
                            CartFragmentArgs("", "").toBundle()
                        ).toBundle()
                    )
                    // Removing the observers first means no later emission reaches this handler
                    // while the activity finishes.
                    garneVioViewModel.resultLiveData.removeObservers(viewLifecycleOwner)
                    activity?.finish()
                } else if (statusCode == TIMEOUT_STATUS_CODE) {
                    val message = getString(AppResources.StringRes.dealInvalidMessage)
                    AlertDialogFragment.newInstance(
                        message = message,
                        positiveButtonText = getString(AppResources.StringRes.dialogOk),
                        negativeButtonText = null
                    ).apply {
                        setListener(dealsDialogListener)
                        // Non-cancelable, so the only way out is the button, which goes through
                        // dealsDialogListener.
                        isCancelable = false
                        show(childFragmentManager, DEAL_INVALID_DIALOG_TAG)
                    }
                } else if (statusCode == null) {
                    // Normal product data goes to the adapter only while a view exists.
                    adapterHolder?.adapter?.let {
                        it.garneVioModel = data
                    }
                } else {
                    val message = getString(AppResources.StringRes.dealWarningMessage, data?.header?.name)
                    AlertDialogFragment.newInstance(
                        message = message,
                        positiveButtonText = getString(AppResources.StringRes.dialogOk),
                        negativeButtonText = null
                    ).apply {
                        setListener(dealsDialogListener)
                        isCancelable = false
                        show(childFragmentManager, WARNING_DIALOG_TAG2)
                    }
                }
                // Sent for every success emission that carries data, whatever its status code, so
                // redeemed, invalid and warning outcomes are tracked too.
                data?.let { AnalyticsEvents.viewPromotion(it.header?.name.orEmpty(), navArgs.dealCode, "GuidedSelling").send() }
            }
            is IdleState -> {
                // An idle result means nothing has been loaded yet, so the redeem load starts for
                // the current deal code.
                GarneVioRepository.instance.redeemDeal(navArgs.dealCode)
            }
            else -> Unit
        }
    }

    companion object {
        private const val SUCCESS_STATUS_CODE = "200"
        private const val TIMEOUT_STATUS_CODE = "504"
        private const val DEAL_INVALID_DIALOG_TAG = "DEAL_INVALID_WARNING_DIALOG"
        private const val WARNING_DIALOG_TAG2 = "WARNING_DIALOG"
        private val CLASS_NAME = GarneVioPlpFragment::class.java.simpleName
        /**
         * TimeUnit converts 4 seconds into 4000 ms.
         */
        private val SNACKBAR_DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(4)
    }
}
