/*
 * Loads three kinds of car-wash content: a PLP page as a GroupItem, menu products for a store and
 * category, and subscription terms as a NamePair. Each public getter starts from the shared
 * services LiveData and builds its service call with the RetrofitServices that it yields. The page
 * and terms loads also switch on AccountRepository's loggedInState and pass that Boolean on as the
 * user flag. Each response is converted by mapResult and becomes a SuccessState, or an ErrorResult
 * when the converter gives no usable content.
 */
package com.welnefen.commerce.ui.carwash.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.carwash.response.CommonCarWashPlpPageJson
import com.welnefen.commerce.remote.json.carwash.response.SubscriptionCarWashTermsPageJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import app.carwash.CommonCarWashPlpPageConverter
import app.carwash.SubscriptionCarWashTermsPageConverter
import app.carwash.service.CommonCarWashPlpPageService
import app.carwash.service.MenuProductsService
import app.carwash.service.SubscriptionTermsPageService
import commerce.ui.model.GroupItem
import commerce.ui.model.MenuProductsModel
import commerce.ui.model.NamePair

// Calls the web API, runs converters on the data and publishes the results.
class CarWashRepository3 private constructor() {

    /**
     * Writable holder behind state; state is this same object, exposed as read-only LiveData.
     */
    val mutableState = MutableLiveData<CartRepository.StoreInfo>()
    val state: LiveData<CartRepository.StoreInfo> = mutableState

    /**
     * Shared source of RetrofitServices; every public getter here chains off it, so each request
     * is built with the services it yields.
     */
    private val services: LiveData<LoadResult<RetrofitServices>> =
        ApiClientProvider.servicesLiveData

    fun getCarWashPlp(pageLabelOrId: String, fields: String): LiveData<LoadResult<GroupItem>> =
        services.switchMapResult { carWashServices ->  loadPlpForServices(pageLabelOrId, fields, carWashServices) }

    private fun loadPlpForServices(pageLabelOrId: String, fields: String, res: RetrofitServices) =
        with(AccountRepository.getInstance()) {
            // The Boolean from loggedInState reaches the service as user, so the PLP request
            // depends on both the services and the login state.
            return@with loggedInState.switchMapResult { loadPlpPage(res, it, pageLabelOrId, fields)}
        }

    private fun loadPlpPage(res: RetrofitServices, user: Boolean, pageLabelOrId: String, fields: String) =
        carWashPlpCall(res, user, pageLabelOrId, fields)
            .mapResult { toCarWashPlpResult(it) }

    private fun toCarWashPlpResult(resp: CommonCarWashPlpPageJson): LoadResult<GroupItem> =
        with(CommonCarWashPlpPageConverter) {
            val converted = convert(resp)
            // Only a non-null, empty children list is an error. When children is null, the
            // comparison is false and the page passes as SuccessState, while an empty list gives
            // true and an ErrorResult.
            return@with if (converted.children?.isEmpty() == true)
                ErrorResult(LoadError(detail = "Could not parse any CarWash Plp content"))
            else
                SuccessState(converted)
        }

    private fun carWashPlpCall(res: RetrofitServices, user: Boolean, pageLabelOrId: String, fields: String) =
        CommonCarWashPlpPageService(res, user, pageLabelOrId, fields)

    fun getMenuProducts(storeId: String, categoryCode: String) =
        services.switchMapResult { res ->  loadMenuProducts(storeId, categoryCode, res) }

    private fun loadMenuProducts(storeId: String, categoryCode: String, res: RetrofitServices) =
        MenuProductsService(res, storeId, categoryCode).mapResult { prods -> toMenuProductsResult(res, prods) }

    private fun toMenuProductsResult(res: RetrofitServices, prods: MenuProductsJson): LoadResult<MenuProductsModel> {
        val products = with(SubscriptionCarWashTermsPageConverter) {
            convertMenuProducts(prods, false, res.environment)
        }
        // Unlike the PLP check, a null products list also fails here: null?.isEmpty() == false
        // evaluates to false, so only a list with at least one item gives SuccessState.
        return if (products.products?.isEmpty() == false)
            SuccessState(products)
        else
            ErrorResult(LoadError(detail = "Could not parse any Plp Menu Items"))
    }

    fun getSubscriptionTerms(pageLabelOrId: String, fields: String) =
        services.switchMapResult { res -> loadSubscriptionTerms(pageLabelOrId, fields, res) }

    private fun loadSubscriptionTerms(pageLabelOrId: String, fields: String, res: RetrofitServices) =
        with(AccountRepository.getInstance()) {
            // Same flow as the PLP load: the loggedInState Boolean is passed as user to the terms
            // service.
            return@with loggedInState.switchMapResult { loadSubscriptionTermsPage(res, it, pageLabelOrId, fields)}
        }

    private fun loadSubscriptionTermsPage(res: RetrofitServices, user: Boolean, pageLabelOrId: String, fields: String) =
        subscriptionTermsCall(res, user, pageLabelOrId, fields)
            .mapResult { toSubscriptionTermsResult(it) }

    private fun subscriptionTermsCall(res: RetrofitServices, user: Boolean, pageLabelOrId: String, fields: String) =
        SubscriptionTermsPageService(res, user, pageLabelOrId, fields)

    private fun toSubscriptionTermsResult(resp: SubscriptionCarWashTermsPageJson): LoadResult<NamePair> =
        with(SubscriptionCarWashTermsPageConverter) {
            val terms = convertTermsPage(resp)
            // terms.first must be non-null and non-empty. A null first makes isNotEmpty() == true
            // false, so it also yields the ErrorResult.
            return@with if (terms.first?.isNotEmpty() == true)
                SuccessState(terms)
            else
                ErrorResult(LoadError(detail = "Could not parse any Subscription Car Wash Terms content"))
        }

    companion object {
        /**
         * Built once through the private constructor, so every caller shares one repository and
         * one state holder.
         */
        val instance : CarWashRepository3 = CarWashRepository3()
    }
}
