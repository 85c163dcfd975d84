/*
 * Builds the section list for the single car wash listing page by merging two sources: the page
 * config and one store's single car wash products. The sectionsResult mediator rebuilds the list
 * whenever either source emits. The config's CarWashPlpComponent placeholder is swapped for a
 * component holding the loaded products, or dropped while the products are not loaded. switchStore
 * replaces the product source with another store's and leaves the config source in place. The
 * class also exposes account, login and store state, and forwards user updates and wallet fetches
 * to CarWashRepository.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.PersonalInfoModel
import app.search.item.SectionSpec
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.account.request.UpdateCarWashUserToHybrisRequestJson
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3
import commerce.ui.model.CarWashPlpComponent
import commerce.ui.model.ItemList
import commerce.ui.model.MenuProductsModel

class CarWashSinglePlpViewModel : ViewModel() {

    companion object {
        const val EMPTY = ""
    }

    /**
     * Sources feed this mediator only while it has an active observer, so sections are rebuilt
     * only while something observes it.
     */
    val sectionsResult = MediatorLiveData<LoadResult<List<SectionSpec>>>()
    private val storeIdTrigger = MutableLiveData<String>()
    val storeIdLiveData: LiveData<String> get() = storeIdTrigger

    val storeInfo: LiveData<CartRepository.StoreInfo> = CarWashRepository3.instance.state
    /**
     * Read once at construction, so later store changes do not reach it; switchStore is how
     * another store's products get loaded.
     */
    val storeCode: String = storeInfo.value?.identifier?.code.orEmpty()

    // Source: full PLP page config
    private val plpConfigResult = CarWashRepository3.instance
        .getCarWashPlp(
            "carWashSinglePLPPage",
            "FULL"
        )

    // Source: single car wash products for the store
    private var singleCarWashResult: LiveData<LoadResult<MenuProductsModel>> =
        CarWashRepository3.instance.getMenuProducts(
            storeCode,
            "singleCarWash"
        )

    // Sources: account
    val accountResult = PersonalInfoRepository.instance.result
    val walletEnabled = AccountRepository.getInstance().loggedInState

    init {
        // Rebuild the sections whenever one of the sources changes
        sectionsResult.addSource(plpConfigResult) { refreshSections() }
        sectionsResult.addSource(singleCarWashResult) { refreshSections() }
    }

    private fun refreshSections() {
        val plpConfig = plpConfigResult.value
        val products = singleCarWashResult.value
        // Only a successful config produces sections and EmptyState passes through. A failed
        // config becomes an ErrorResult; any other state, including no config value yet because
        // products emitted first, publishes nothing.
        val sectionLoadResult = when (plpConfig) {
            is SuccessState -> {
                // Set on every successful refresh, including refreshes triggered only by products,
                // so storeIdLiveData observers may receive the same header again.
                storeIdTrigger.value = plpConfig.data.header
                // A config without children makes let yield null, and that null is then published
                // as the sections value.
                plpConfig.data.children?.let { children ->
                    // Filter out CarWashPlpComponent and replace with products section
                    val sections = children.filterSections(products)
                    // The cast widens this branch to LoadResult so that it matches the other
                    // branches of the when.
                    SuccessState(sections) as LoadResult<List<SectionSpec>>
                }
            }
            is EmptyState -> EmptyState<List<SectionSpec>>()
            is ErrorResult -> ErrorResult(LoadError(displayMessage = "Unknown error"))
            else -> return
        }
        sectionsResult.setValue(sectionLoadResult)
    }

    /**
     * Replaces the CarWashPlpComponent section with one built from the loaded products,
     * or drops it when the products are not loaded.
     */
    private fun List<SectionSpec>.filterSections(products: LoadResult<MenuProductsModel>?): List<SectionSpec> =
        asSequence().filterSectionSequence(products).toList()

    /**
     * mapNotNull keeps the order. Children [A, placeholder, B] give [A, new component, B] when
     * products are a SuccessState, and [A, B] while products are loading, have failed or are null.
     */
    private fun Sequence<SectionSpec>.filterSectionSequence(products: LoadResult<MenuProductsModel>?): Sequence<SectionSpec> =
        mapNotNull { section ->
            when (section) {
                is CarWashPlpComponent -> when (products) {
                    is SuccessState -> {
                        CarWashPlpComponent(products.data.products, false)
                    }
                    else -> null // Remove the placeholder unless products loaded
                }
                else -> section
            }
        }

    /**
     * The old source is removed first, so late emissions for the previous store no longer rebuild
     * the sections. The config source stays attached, so the next product emission rebuilds the
     * list with the current config.
     */
    fun switchStore(storeId: String) {
        sectionsResult.removeSource(singleCarWashResult)
        singleCarWashResult = CarWashRepository3.instance.getMenuProducts(
            storeId,
            "singleCarWash"
        )
        sectionsResult.addSource(singleCarWashResult) { refreshSections() }
    }

    fun updateUser(requestJson: UpdateCarWashUserToHybrisRequestJson): LiveData<LoadResult<PersonalInfoModel>> =
        CarWashRepository.getInstance().updatePersonalInfo(requestJson)

    fun fetchWashWallet(enabled: Boolean, washWalletBodyJson: CarWashWashWalletBodyJson): LiveData<LoadResult<ItemList>> =
        CarWashRepository.getInstance().fetchWallet(enabled, washWalletBodyJson)

}
