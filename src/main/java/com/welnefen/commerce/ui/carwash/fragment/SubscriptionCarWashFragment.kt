package com.welnefen.commerce.ui.carwash.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewmodel.CreationExtras
import app.checkout.CarWashOrderModel
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.util.DateUtil
import kotlin.jvm.internal.FunctionAdapter

class SubscriptionCarWashFragment() {

	private class OwnerProducer(
		private val ownerProducer: () -> ViewModelStoreOwner
	) : () -> ViewModelStoreOwner {
		/**
		 * Calls the wrapped lambda on every invoke rather than caching its result.
		 */
		override fun invoke(): ViewModelStoreOwner = ownerProducer()
	}

	private class OwnerProducer2(
		private val ownerProducer: () -> ViewModelStoreOwner
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner = ownerProducer()
	}

	private class ViewModelStoreProducer(
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> ViewModelStore {
		override fun invoke(): ViewModelStore = owner.value.viewModelStore
	}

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
		override fun invoke(): ViewModelProvider.Factory {
			// Prefers the owner's default factory, falling back to the fragment's when the owner
			// has none.
			return owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
				?: fragment.getDefaultViewModelProviderFactory()
		}
	}

	private class ViewModelFactoryProducer2(
		private val fragment: Fragment,
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> ViewModelProvider.Factory {
		override fun invoke(): ViewModelProvider.Factory {
			return owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
				?: fragment.getDefaultViewModelProviderFactory()
		}
	}

	private class FragmentProvider(
		private val fragment: Fragment
	) : () -> Fragment {
		/**
		 * Always returns the same fragment instance.
		 */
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

		override fun onChanged(o: Any?) {
			function.invoke(o)
		}
		override fun getFunctionDelegate(): Function<*> = function
		/**
		 * Equality by delegate lets removeObserver match this wrapper against another adapter
		 * wrapping the same function.
		 */
		override fun equals(other: Any?): Boolean {
			if (other is Observer<*> && other is FunctionAdapter) {
				return getFunctionDelegate() == other.getFunctionDelegate()
			}
			return false
		}
		/**
		 * The hash comes from the same delegate, so wrappers that are equal also hash alike.
		 */
		override fun hashCode(): Int {
			return getFunctionDelegate().hashCode()
		}
	}

	private class LoginObserver() {

		/**
		 * Suspends until the personal info reaches a state; the result itself is not used.
		 */
		suspend fun awaitPersonalInfo() {
			val info = PersonalInfoRepository.instance.getPersonalInfo()
			info.await()
		}
	}

	private class BackPressDialogListener(
		private val alertDialog: AlertDialogFragment,
		private val fragment: SubscriptionCarWashFragment
	) : AlertDialogFragment.AlertDialogListener {

		override fun onPositiveClick() {
			alertDialog.dismiss()
			// If activity is null the dialog still closes, but no back press is dispatched.
			fragment.activity?.onBackPressed()
		}
		/**
		 * Cancel leaves the screen where it is.
		 */
		override fun onDismiss() {
			return
		}
		/**
		 * Dismissal alone triggers no navigation.
		 */
		override fun onNegativeClick() {
			return
		}
	}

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

	private class MergeCartObserver(
		private val fragment: SubscriptionCarWashFragment,
		private val liveData: LiveData<LoadResult<CarWashOrderModel>>
	) : Observer<LoadResult<CarWashOrderModel>>, LifecycleObserver {

		override fun onChanged(status: LoadResult<CarWashOrderModel>) {
			if (status is SuccessState) {
				fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
				// The repository is told of the merge before the cart is refreshed.
				CarWashRepository2.getInstance().onCartMerged()
				fragment.refreshExistingCart()
				// Detaches after the first success so the merge handling runs once; other results
				// keep it attached for later emissions.
				liveData.removeObserver(this)
			} else {
				LoadError(detail = "unexpected result")
			}
		}
	}

	private class SetOccasionObserver(
		private val fragment: SubscriptionCarWashFragment,
		private val liveData: LiveData<LoadResult<CarWashOrderModel>>
	) : Observer<LoadResult<CarWashOrderModel>>, LifecycleObserver {

		override fun onChanged(status: LoadResult<CarWashOrderModel>) {
			if (status is SuccessState) {
				fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
				val rewardsStatus = fragment.viewModel.rewardsStatus().value
				// The occasion is only sent when the rewards data is exactly true; null or false
				// skips it.
				if (rewardsStatus?.dataOrNull() == true) {
					val storeInfo = fragment.viewModel.storeInfo().value
					val personalInfo = fragment.viewModel.personalInfo().value?.dataOrNull()
					// Missing personal info fields become empty strings, so the contact is always
					// built.
					val contactInfo = ContactInfoJson(
						personalInfo?.firstNameText.orEmpty(),
						personalInfo?.lastNameText.orEmpty(),
						personalInfo?.emailAddress.orEmpty(),
						personalInfo?.phoneNumber.orEmpty(),
						false,
						false
					)
					// Without store info nothing is sent, but the observer is still removed below.
					if (storeInfo != null) {
						CarWashRepository2.getInstance().setOccasion(
							"edelivery",
							storeInfo,
							OrderTimeSlot("0", DateUtil.getCurrentTime()),
							contactInfo
						)
					}
				}
				// Removed after any success, whether or not the occasion was set.
				liveData.removeObserver(this)
				return
			}
			LoadError(detail = "unexpected result")
		}
	}
}
