/*
 * Supplies a view-model store owner, its store and its creation extras through small function
 * objects. Each one defers to a producer or to a lazy owner, so nothing is looked up until the
 * function is called.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SingleCarWashFragment() {

	/**
	 * Calls the wrapped producer every time it is invoked, so the owner is not cached here.
	 */
	private class OwnerProducer(
		private val ownerProducer: () -> ViewModelStoreOwner
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner = ownerProducer()
	}

	/**
	 * Forces the lazy owner on first use, then returns that same owner's store on later calls.
	 */
	private class ViewModelStoreProducer(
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
}
