/*
 * Shows the car-wash subscription products for one store and drives sign-in, store choice and the
 * flow from subscribing to the cart around that list. onCreateView builds the binding,
 * onViewCreated binds the view model and attaches every observer through setupRecyclerView, and
 * onStart then asks the view model to load the current store's products. The observers keep
 * needsSignIn, wasSubscribed and subscriptionSection current, and the click handlers read those
 * fields. When subscription turns on, the cart is read again and wash-wallet info is fetched.
 * Choosing a store sets the cart occasion, and tapping a product while subscribed opens the terms
 * screen with a one-item cart entry.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.CarWashOrderModel
import app.model4.ProductModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.account.AccountRepository
import androidx.lifecycle.lifecycleScope
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.CtaRecyclerBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.remote.json.account.request.UpdateCarWashUserToHybrisRequestJson
import com.welnefen.commerce.remote.json.cart.request.CarWashCartDeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.cart.request.CarWashCartEntryJson
import com.welnefen.commerce.remote.json.cart.request.CarWashCartProductJson
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.CarWashLocationActivity
import com.welnefen.commerce.ui.carwash.adapter.SubscriptionCarWashAdapter
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashSubscriptionPlpViewModel
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.util.GigyaManager
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewmodel.CreationExtras
import com.welnefen.commerce.data.await
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.util.DateUtil
import kotlin.jvm.internal.FunctionAdapter

@AndroidEntryPoint
class SubscriptionCarWashFragment : SubscriptionCarWashFragmentBase() {
    /**
     * Scoped to this fragment, so it outlives view recreation. Every observer below uses
     * viewLifecycleOwner, so the observers end with the view while the view model and its data
     * remain.
     */
    private val carWashViewModel: CarWashSubscriptionPlpViewModel by viewModels()
    private val darkyViewModel: LdViewModel by viewModels()

    private lateinit var subscriptionCarWashAdapter: SubscriptionCarWashAdapter
    /**
     * Set from subscriptionEnabled. While it is true, product taps show the sign-in prompt instead
     * of opening the terms screen.
     */
    private var needsSignIn = false
    /**
     * Captured in onStart and only reset there. walletEnabled's observer acts only when this is
     * false and the new value is true. If walletEnabled has no success value at start, this
     * becomes null and that check cannot pass.
     */
    private var wasSubscribed: Boolean? = false
    /**
     * Last subscription section found in subscriptionInfo, handed to the manage-subscription
     * screen from the sign-in prompt. If it is null, that prompt's positive button only closes the
     * dialog.
     */
    private var subscriptionSection: WashWalletSubscriptionSection? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that span _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    private var _binding: CtaRecyclerBinding? = null

    /**
     * Runs when walletEnabled turns true. The spinner shows while the cart result is empty. On
     * success, this observer detaches and getExistingCart takes over. Any other result detaches it
     * and hides the spinner.
     */
    private val onSubscribed: () -> Unit = {
        val cartLiveData = CarWashRepository2.instance.cartResult()
        cartLiveData.observe(viewLifecycleOwner, object : Observer<LoadResult<CarWashOrderModel>> {
            override fun onChanged(status: LoadResult<CarWashOrderModel>) {
                when (status) {
                    is SuccessState -> {
                        // Detached first, so later cart updates reach only the observer that
                        // getExistingCart adds.
                        cartLiveData.removeObserver(this)
                        getExistingCart()
                    }

                    is EmptyState -> binding.progressBar.visibility = View.VISIBLE

                    else -> {
                        cartLiveData.removeObserver(this)
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Runs for each non-null storeInfo and again when getExistingCart finds an empty cart. Apart
     * from the occasion observer, it only shows the spinner until the cart result leaves
     * EmptyState, then detaches.
     */
    private val onStoreSelectedAction: () -> Unit = {
        // The store becomes the car-wash cart's occasion once the cart is loaded (none yet: setting it creates one).
        val cartModel = CarWashRepository.getInstance().getCartModel()
        cartModel.observe(viewLifecycleOwner, SetOccasionObserver(this, cartModel))
        val cartLiveData = CarWashRepository2.instance.cartResult()
        cartLiveData.observe(viewLifecycleOwner, object : Observer<LoadResult<CarWashOrderModel>> {
            override fun onChanged(status: LoadResult<CarWashOrderModel>) {
                when (status) {
                    is EmptyState -> binding.progressBar.visibility = View.VISIBLE

                    else -> {
                        cartLiveData.removeObserver(this)
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * A tap does nothing unless the sign-in check passes, walletEnabled currently holds a success
     * of true, and a store is known.
     */
    private val onProductClicked: (ProductModel) -> Unit = { productModel ->
        if (ensureSignedIn()) {
            val subscribed = carWashViewModel.walletEnabled.value?.valueOrNull == true
            if (subscribed) {
                val storeInfo = carWashViewModel.storeInfo.value
                if (storeInfo != null) {
                    // A quantity-one entry for the tapped product at the selected store. A store
                    // with no identifier gives a null store code.
                    val payload = CarWashCartEntryJson(
                        CarWashCartProductJson(productModel.code, emptyList()),
                        1,
                        CarWashCartDeliveryPointOfServiceJson(
                            storeInfo.identifier?.code
                        )
                    )
                    val navOptions = NavOptions.Builder()
                        .setEnterAnim(R.anim.nav_enter)
                        .setExitAnim(R.anim.nav_exit)
                        .build()
                    // The payload reaches the terms screen as a bundled navigation argument, using
                    // the enter and exit animations built above.
                    NavHostFragment.findNavController(this@SubscriptionCarWashFragment).navigate(
                        R.id.subscriptionCarWashTermsFragment,
                        SubscriptionCarWashTermsFragmentArgs(payload).toBundle(),
                        navOptions
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment framework adds the returned
        // root view itself.
        _binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.ctaRecycler, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive by the fragment, which can
        // outlive its view.
        _binding = null
    }

    /**
     * Runs after onViewCreated, so the sectionsResult and walletEnabled observers are already
     * attached when the store switch starts loading.
     */
    override fun onStart() {
        super.onStart()

        // Each start loads the products of the store now known (the store search may have changed
        // it while the screen was stopped); the list and its observers are set up once a view.
        // With no store known yet, an empty code is passed to switchStore.
        val initialStore = carWashViewModel.storeInfo.value?.identifier
        carWashViewModel.switchStore(initialStore?.code ?: "")
        // Snapshot subscription state so we only react to up-edges.
        wasSubscribed = carWashViewModel.walletEnabled.value?.valueOrNull
    }

    /**
     * Builds the bindings, the list and the observers once per view. The button shows the login
     * screen and follows that attempt's result with a new LoginObserver on each tap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewModelBinding()
        setupRecyclerView()

        binding.ctaButton.setOnClickListener {
            LoginObserver(
                GigyaManager.showScreen(GigyaManager.Screen.Login),
                viewLifecycleOwner
            )
        }
    }

    /**
     * Follows one login attempt. It shows the spinner while loading, reports errors in a dialog,
     * and on success reloads personal info.
     */
    private inner class LoginObserver(
        liveData: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : LiveDataObserver<Unit>(liveData, lifecycleOwner) {
        override fun onError(error: LoadError) {
            binding.progressBar.visibility = View.GONE
            // A user cancel shows nothing. The tag check stops a second error dialog from stacking
            // on one already showing under ERROR_DIALOG_TAG.
            if (error !is GigyaManager.UserCanceledError && childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                LoadErrorDialogFragment.newInstance(
                    error
                ).show(childFragmentManager, ERROR_DIALOG_TAG)
            }
        }

        override fun onLoading() {
            super.onLoading()
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onSuccess(result: Unit) {
            binding.progressBar.visibility = View.GONE
            // The personal-info reload is started first, then awaited in a coroutine in the view's
            // lifecycle scope, so the wait is cancelled if the view is destroyed.
            PersonalInfoRepository.instance.fetchPersonalInfo()
            viewLifecycleOwner.lifecycleScope.launch { LoginCoroutine().awaitPersonalInfo() }
        }
    }

    private fun setupViewModelBinding() {
        with(binding) {
            // 10 is the data binding variable id that receives the view model
            setVariable(10, carWashViewModel)
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // bound views.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Creates the adapter and the list, shows the spinner until sections arrive, and attaches
     * every view-model observer. All of this is tied to the view lifecycle, so a recreated view
     * gets fresh observers.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        subscriptionCarWashAdapter = SubscriptionCarWashAdapter(requireContext()).apply {
            productClickListener = onProductClicked
            // Store choice happens in a separate activity whose result comes back under
            // STORE_SELECTION_REQUEST_CODE. The extra tells that activity which kind of selection
            // this is.
            locationClickListener = {
                startActivityForResult(
                    Intent(activity, CarWashLocationActivity::class.java)
                        .putExtra("REQUEST_TYPE", "CAR_WASH_SUBSCRIPTION_STORE_SELECTION"),
                    STORE_SELECTION_REQUEST_CODE
                )
            }
        }
        with(binding) {
            itemList.apply {
                this.layoutManager = layoutManager
                adapter = subscriptionCarWashAdapter
            }
        }

        // Shown up front and hidden by the first success or error from sectionsResult.
        with(binding.progressBar) { visibility = View.VISIBLE }

        with(carWashViewModel) {
            sectionsResult.observe(
                viewLifecycleOwner,
            ) { result ->
                when (result) {
                    is SuccessState -> {
                        binding.progressBar.visibility = View.GONE
                        // A successful but empty section list is shown to the user as a failure
                        // dialog, not as an empty list.
                        if (result.data.isNotEmpty()) {
                            subscriptionCarWashAdapter.setSections(result.data)
                            // From here on, storeIdLiveData's value is copied into messageText for
                            // the rest of this view's life.
                            carWashViewModel.storeIdLiveData.observe(viewLifecycleOwner) {
                                messageText = it
                            }
                        } else {
                            AlertDialogFragment.newInstance(
                                getString(R.string.prepare_failure),
                                positiveButtonText = getString(R.string.default_text),
                                cancelable = true).apply {
                                setListener( object : AlertDialogFragment.AlertDialogListener {
                                    override fun onDismiss() {

                                    }

                                    override fun onPositiveClick() {
                                        dismiss()
                                    }
                                })
                                // Uses the same shared tag that LoginObserver checks before
                                // showing its own error dialog.
                                show(this@SubscriptionCarWashFragment.childFragmentManager, ERROR_DIALOG_TAG)
                            }
                        }
                    }

                    is EmptyState -> binding.progressBar.visibility = View.VISIBLE

                    is ErrorResult -> {
                        binding.progressBar.visibility = View.GONE
                        // Unlike the empty-list case, this dialog carries the error's own display
                        // message.
                        AlertDialogFragment.newInstance(
                            result.error.displayMessage.toString(),
                            getString(R.string.prepare_error),
                            getString(R.string.default_text),
                            cancelable = true).apply {
                            setListener( object : AlertDialogFragment.AlertDialogListener {
                                override fun onPositiveClick() {
                                    dismiss()
                                }

                                override fun onDismiss() {
                                }
                            })
                            show(this@SubscriptionCarWashFragment.childFragmentManager, ERROR_DIALOG_TAG)
                        }
                    }

                    else -> {
                        LoadError(detail = UNEXPECTED_RESULT)
                    }
                }
            }

            // LiveData hands its last value to a new observer, so a recreated view also triggers
            // onStoreSelectedAction for a store that was already chosen.
            storeInfo.observe(viewLifecycleOwner) { info ->
                if (info != null) {
                    onStoreSelectedAction()
                }
            }

            // A success sets the adapter's enabled flag and hides the sign-in button while
            // subscribed. Every other result, loading included, disables the adapter.
            walletEnabled.observe(viewLifecycleOwner) { result ->
                if (result is SuccessState) {
                    subscriptionCarWashAdapter.enabled = result.data
                    binding.ctaButton.visibility = if (result.data) View.GONE else View.VISIBLE
                    // Up-edge detection: was not subscribed before, now subscribed
                    if (wasSubscribed == false && result.data) {
                        // Example: onStart recorded false, then a success of true arrives. The
                        // cart is read again and the wash-wallet info is fetched. A later false
                        // value leaves the adapter disabled without undoing either step.
                        onSubscribed()
                        getWashWalletInfo()
                    }
                } else {
                    subscriptionCarWashAdapter.enabled = false
                }
            }

            // A null value counts as false, so sign-in is demanded only when the flag is
            // explicitly true.
            subscriptionEnabled.observe(viewLifecycleOwner) { enabled ->
                needsSignIn = enabled == true
            }

            // Scans the items. With several subscription sections the last one is kept, and a null
            // item list leaves the earlier value unchanged.
            subscriptionInfo.observe(viewLifecycleOwner) { section ->
                section.items?.forEach {
                    if (it is WashWalletSubscriptionSection) {
                        subscriptionSection = it
                    }
                }
            }
        }
        observeNavEvents()
    }

    /**
     * Shows the prompt and returns false when needsSignIn is set, so the caller skips its action
     * and the tap must be repeated after signing in.
     */
    private fun ensureSignedIn(): Boolean {
        if (needsSignIn) {
            showSignInPrompt()
            return false
        }
        return true
    }

    private fun showSignInPrompt() {
        AlertDialogFragment.newInstance(
            getString(R.string.sub_required),
            getString(R.string.manage_subscription),
            getString(R.string.sign_in),
            getString(R.string.button_cancel),
            true,
            false
        ).apply {
            setListener(object : AlertDialogFragment.AlertDialogListener {
                override fun onDismiss() {}
                override fun onPositiveClick() {
                    // With no stored subscription section nothing is opened, and the dialog just
                    // closes.
                    subscriptionSection?.let {
                        val bundle = ManageSubscriptionFragmentArgs(it, null, false).toBundle()
                        this@SubscriptionCarWashFragment.findNavController()
                            .navigate(R.id.manageSubscription, bundle)
                    }
                    dismiss()
                }
                override fun onNegativeClick() { dismiss() }
            })
            show(this@SubscriptionCarWashFragment.childFragmentManager, ERROR_DIALOG_TAG)
        }
    }

    /**
     * Waits for the first cart success. A cart that already has product entries sends the user
     * back; an empty or missing one goes through onStoreSelectedAction so the occasion gets set.
     */
    private fun getExistingCart() {
        val cartLiveData = CarWashRepository2.instance.cartResult()
        val newObserver = object : Observer<LoadResult<CarWashOrderModel>> {
            override fun onChanged(status: LoadResult<CarWashOrderModel>) {
                when (status) {
                    is SuccessState -> {
                        val entries = status.data?.cartModel?.productEntries
                        if (!entries.isNullOrEmpty()) {
                            // Does nothing when no activity is attached.
                            activity?.onBackPressed()
                        } else {
                            onStoreSelectedAction()
                        }
                        binding.progressBar.visibility = View.GONE
                        // Only success detaches this observer. Other results leave it attached
                        // until the view's lifecycle ends.
                        cartLiveData.removeObserver(this)
                    }

                    is EmptyState -> binding.progressBar.visibility = View.VISIBLE

                    else -> {
                        LoadError(detail = UNEXPECTED_RESULT)
                    }
                }
            }
        }
        cartLiveData.observe(viewLifecycleOwner, newObserver)
    }

    /**
     * Waits for personal info, then builds the wash-wallet request from it and the social-provider
     * state, with missing fields sent as empty strings. It then fetches the wallet and, when
     * needed, flags the account as a car-wash user.
     */
    private fun getWashWalletInfo() {
        val personalInfoLiveData = PersonalInfoRepository.instance.result
        val personalInfoObserver = object : Observer<LoadResult<PersonalInfoModel?>> {
            override fun onChanged(status: LoadResult<PersonalInfoModel?>) {
                if (status is SuccessState) {
                    val personalInfo = status.data
                    val body = CarWashWashWalletBodyJson(
                        AccountRepository.getInstance().socialProviderState.value?.valueOrNull.orEmpty(),
                        personalInfo?.customerMasterNumber ?: "",
                        personalInfo?.firstName ?: "",
                        personalInfo?.lastName ?: "",
                        personalInfo?.email ?: ""
                    )
                    // Read before the fetch, so the success branch knows whether the account still
                    // needs the car-wash flag.
                    val isCarWashUser = personalInfo?.isCarwashUser == true
                    val washWalletLiveData = carWashViewModel.fetchWashWallet(false, body)
                    binding.progressBar.visibility = View.VISIBLE
                    washWalletLiveData.observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is SuccessState -> {
                                binding.progressBar.visibility = View.GONE
                                // Only accounts not yet flagged send the update, which carries the
                                // same first and last names and sets the flag to true.
                                if (!isCarWashUser) {
                                    sendUserUpdateRequest(
                                        UpdateCarWashUserToHybrisRequestJson(
                                            personalInfo?.firstName ?: "",
                                            personalInfo?.lastName ?: "",
                                            true
                                        )
                                    )
                                }
                            }
                            is EmptyState -> {
                                binding.progressBar.visibility = View.VISIBLE
                            }
                            is ErrorResult -> {
                                binding.progressBar.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }
                    // Removed after the first success, so a later personal-info reload, such as
                    // the one sendUserUpdateRequest triggers, does not fetch the wallet again.
                    personalInfoLiveData.removeObserver(this)
                    return
                }
                LoadError(detail = UNEXPECTED_RESULT)
            }
        }
        personalInfoLiveData.observe(viewLifecycleOwner, personalInfoObserver)
    }

    companion object {
        /**
         * Takes no arguments; the screen gets its store from the view model.
         */
        fun create(): SubscriptionCarWashFragment {
            return SubscriptionCarWashFragment()
        }
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        /**
         * The location activity's result is matched against this request code.
         */
        const val STORE_SELECTION_REQUEST_CODE = 101
        const val UNEXPECTED_RESULT = "unexpected result"
    }

    /**
     * Posts the user update through the view model. On success it hides the spinner and starts
     * another personal-info load, passing true.
     */
    private fun sendUserUpdateRequest(updateUserRequestJson: UpdateCarWashUserToHybrisRequestJson) {
        carWashViewModel.updateUser(updateUserRequestJson).observe(viewLifecycleOwner) {
            when (it) {
                is SuccessState -> {
                    binding.progressBar.visibility = View.GONE
                    PersonalInfoRepository.instance.fetchPersonalInfo(true)
                }
                is EmptyState -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is ErrorResult -> {
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    override fun getTitle(): String = ""


	/**
	 * Asks the wrapped producer for the owner on every call, without caching it.
	 */
	private class OwnerProducer(
		private val ownerProducer: () -> ViewModelStoreOwner
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner = ownerProducer()
	}

	/**
	 * Behaves exactly like OwnerProducer.
	 */
	private class OwnerProducer2(
		private val ownerProducer: () -> ViewModelStoreOwner
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner = ownerProducer()
	}

	/**
	 * Forces the lazy owner on first use and returns its store. Later calls reuse the same owner.
	 */
	private class ViewModelStoreProducer(
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> ViewModelStore {
		override fun invoke(): ViewModelStore = owner.value.viewModelStore
	}

	/**
	 * Behaves exactly like ViewModelStoreProducer.
	 */
	private class ViewModelStoreProducer2(
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> ViewModelStore {
		override fun invoke(): ViewModelStore = owner.value.viewModelStore
	}

	// Uses the given extras, else the owner's default extras, else empty extras
	private class ViewModelExtrasProducer(
		private val extrasProducer: (() -> CreationExtras)?,
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> CreationExtras {
		override fun invoke(): CreationExtras {
			return extrasProducer?.invoke()
				?: owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
		}
	}

	/**
	 * Behaves exactly like ViewModelExtrasProducer.
	 */
	private class ViewModelExtrasProducer2(
		private val extrasProducer: (() -> CreationExtras)?,
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> CreationExtras {
		override fun invoke(): CreationExtras {
			return extrasProducer?.invoke()
				?: owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
		}
	}

	// Uses the owner's default factory, else the fragment's
	private class ViewModelFactoryProducer(
		private val fragment: Fragment,
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> ViewModelProvider.Factory {
		/**
		 * Example: an owner with a default factory gives that factory. A plain ViewModelStoreOwner
		 * makes the Elvis fall through to this fragment's factory.
		 */
		override fun invoke(): ViewModelProvider.Factory {
			return owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
				?: fragment.defaultViewModelProviderFactory
		}
	}

	/**
	 * Behaves exactly like ViewModelFactoryProducer.
	 */
	private class ViewModelFactoryProducer2(
		private val fragment: Fragment,
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> ViewModelProvider.Factory {
		override fun invoke(): ViewModelProvider.Factory {
			return owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
				?: fragment.defaultViewModelProviderFactory
		}
	}

	/**
	 * Returns the fragment it was built with, on every call.
	 */
	private class FragmentProvider(
		private val fragment: Fragment
	) : () -> Fragment {
		override fun invoke(): Fragment = fragment
	}

	private class FragmentProvider2(
		private val fragment: Fragment
	) : () -> Fragment {
		override fun invoke(): Fragment = fragment
	}

	// Observer that forwards to a function and is equal to any adapter of the same function
	private class ObserverWrapper(
		private val function: (Any?) -> Unit
	) : Observer<Any?>, FunctionAdapter {

		override fun onChanged(value: Any?) {
			function.invoke(value)
		}
		override fun getFunctionDelegate(): Function<*> = function
		/**
		 * Two wrappers around the same function compare equal, so removeObserver with a fresh
		 * wrapper still finds the one first registered. hashCode follows the function to stay
		 * consistent with equals.
		 */
		override fun equals(other: Any?): Boolean {
			if (other is Observer<*> && other is FunctionAdapter) {
				return getFunctionDelegate() == other.getFunctionDelegate()
			}
			return false
		}
		override fun hashCode(): Int {
			return getFunctionDelegate().hashCode()
		}
	}

	private class LoginCoroutine() {

		/**
		 * Suspends on the personal-info result through the await extension. LoginObserver runs it
		 * in the view's lifecycle scope after a login success.
		 */
		suspend fun awaitPersonalInfo() {
			val info = PersonalInfoRepository.instance.result
			info.await()
		}
	}

	/**
	 * The positive button closes the dialog and goes back. Dismiss and the negative button do
	 * nothing.
	 */
	private class BackPressDialogListener(
		private val alertDialog: AlertDialogFragment,
		private val fragment: SubscriptionCarWashFragment
	) : AlertDialogFragment.AlertDialogListener {

		override fun onPositiveClick() {
			alertDialog.dismiss()
			// If activity is null the dialog still closes, but no back press is dispatched.
			fragment.activity?.onBackPressed()
		}
		override fun onDismiss() {
			return
		}
		override fun onNegativeClick() {
			return
		}
	}

	/**
	 * Same behaviour as BackPressDialogListener.
	 */
	private class BackPressDialogListener2(
		private val alertDialog: AlertDialogFragment,
		private val fragment: SubscriptionCarWashFragment
	) : AlertDialogFragment.AlertDialogListener {

		override fun onPositiveClick() {
			alertDialog.dismiss()
			fragment.activity?.onBackPressed()
		}
		override fun onDismiss() {
			return
		}
		override fun onNegativeClick() {
			return
		}
	}

	/**
	 * On the first cart success, hides the spinner, tells the repository the cart was merged,
	 * reads the cart again through getExistingCart, and detaches. Any other result leaves it
	 * attached.
	 */
	private class MergeCartObserver(
		private val fragment: SubscriptionCarWashFragment,
		private val liveData: LiveData<LoadResult<CarWashOrderModel>>
	) : Observer<LoadResult<CarWashOrderModel>>, LifecycleObserver {

		override fun onChanged(status: LoadResult<CarWashOrderModel>) {
			if (status is SuccessState) {
				fragment.binding.progressBar.visibility = View.GONE
				CarWashRepository2.getInstance().onCartMerged()
				fragment.getExistingCart()
				// Removed after acting, so later cart updates do not run the merge handling again.
				liveData.removeObserver(this)
			} else {
				LoadError(detail = "unexpected result")
			}
		}
	}

	/**
	 * On the first successful cart model, sets the cart occasion if the wallet is enabled and a
	 * store is known. It detaches after that success either way.
	 */
	private class SetOccasionObserver(
		private val fragment: SubscriptionCarWashFragment,
		private val liveData: LiveData<LoadResult<CarWashOrderModel?>>
	) : Observer<LoadResult<CarWashOrderModel?>>, LifecycleObserver {

		override fun onChanged(status: LoadResult<CarWashOrderModel?>) {
			if (status is SuccessState) {
				fragment.binding.progressBar.visibility = View.GONE
				val rewardsStatus = fragment.carWashViewModel.walletEnabled.value
				if (rewardsStatus?.valueOrNull == true) {
					val storeInfo = fragment.carWashViewModel.storeInfo.value
					val personalInfo = fragment.carWashViewModel.accountResult.value?.valueOrNull
					// Built from the view model's account result, with missing fields sent as
					// empty strings.
					val contactInfo = ContactInfoJson(
						personalInfo?.firstName.orEmpty(),
						personalInfo?.lastName.orEmpty(),
						personalInfo?.email.orEmpty(),
						personalInfo?.phoneNumber.orEmpty(),
						false,
						false
					)
					if (storeInfo != null) {
						// Sends the chosen store, a time slot built from the current time and the
						// contact details to the repository.
						CarWashRepository2.getInstance().setOccasion(
							"edelivery",
							storeInfo,
							OrderTimeSlot("0", DateUtil.getCurrentTime()),
							contactInfo
						)
					}
				}
				// Detached whether or not the occasion was set, so each registration acts on
				// exactly one success.
				liveData.removeObserver(this)
				return
			}
			LoadError(detail = "unexpected result")
		}
	}
}
