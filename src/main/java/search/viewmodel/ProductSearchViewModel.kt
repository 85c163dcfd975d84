/*
 * Holds the product search screen's state as LiveData. Setting searchParams drives the repository
 * search, and each result is turned into an adapter display model. As pages arrive, products pile
 * up in items. The suggestions, categories and home slots streams run separately. clearSearch
 * resets the search and raises closeRequested.
 */
package search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.search.SearchQueryParams
import app.search.SearchResults
import app.search.item.SectionSpec
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.ui.order.productsearch.adapter.ProductSearchAdapter
import com.welnefen.commerce.ui.order.productsearch.model.SearchSuggestionModel
import com.welnefen.commerce.ui.order.productsearch.repository.ProductSearchRepository
import app.model4.ProductModel
import remote.Environment
import remote.EnvironmentProvider

class ProductSearchViewModel : ViewModel() {
    private val repository = ProductSearchRepository.getInstance()

    /**
     * Keeps insertion order across pages and drops a product that is equal to one already held.
     */
    val items: MutableSet<ProductModel> = LinkedHashSet()
    val searchText = MutableLiveData("")
    val suggestionQuery = MutableLiveData<String?>(null)
    val loadingState = MutableLiveData(false)
    val searchParams = MutableLiveData<SearchQueryParams?>(null)

    // Each change of the parameters re-subscribes to their current value
    val searchResults: LiveData<LoadResult<SearchResults>> =
        searchParams.switchMap {
            // Null parameters switch to a fixed IdleState source, so no repository call is made.
            searchParams.switchMap { searchParams ->
                searchParams?.let {
                    repository.searchProductsFlow(it)
                } ?: MutableLiveData<LoadResult<SearchResults>>(IdleState())
            }
        }
    val currentFilter = MutableLiveData<String?>(null)
    val categories: LiveData<LoadResult<Environment>> =
        EnvironmentProvider.environmentLiveData
    val productItems: LiveData<LoadResult<ProductSearchAdapter.DisplayModel>> =
        searchResults.switchMap { searchResults.mapResult { buildSearchItems(it) } }
    val suggestions: LiveData<LoadResult<SearchSuggestionModel>> =
        suggestionQuery.filter { it != null }.switchMap { repository.searchSuggestions(it) }
    var productList: LiveData<List<SectionSpec>?> =
        repository.getHomeSlots().map { it.valueOrNull }
    val enabled = MutableLiveData(false)

    var isLoading = false

    /** Set once the search has been left for a page it redirected to; the screen then closes. */
    val closeRequested = MutableLiveData(false)

    fun clearSearch() {
        // Nulling the parameters moves searchResults to IdleState before the screen is asked to
        // close.
        searchParams.value = null
        closeRequested.value = true
    }

    fun showLoading(){
        loadingState.value = true;
    }


    /**
     * Builds display models including products and facets based on search results.
     */
    private fun buildSearchItems(results: SearchResults): LoadResult<ProductSearchAdapter.DisplayModel> {
        // This runs before the model is built and reads searchParams.value at that moment, not the
        // parameters that produced these results.
        updateItems(results.products)
        val products = results.products
        // Only the first facet group's values are shown, and with no facet groups the list is
        // empty.
        val facets = results.facets.getOrNull(0)?.values
            ?: emptyList()
        // The filter is read when results arrive, so changing currentFilter alone does not rebuild
        // the model.
        val currentFilter = currentFilter.value
        val breadcrumbs = results.breadcrumbs
        val title = results.pageTitle
        val pagination = results.pagination
        val displayModel =
            ProductSearchAdapter.DisplayModel(products, facets, currentFilter, breadcrumbs, title, pagination, results.keywordRedirectUrl)
        return SuccessState(displayModel)
    }

    /**
     * Manages the update of products list based on pagination.
     */
    private fun updateItems(products: List<ProductModel>) {
        val storeValue = searchParams.value
        // Page "0" replaces the set and any other page appends to it. For example, page 0 with A
        // and B gives {A,B}, then page 1 with B and C gives {A,B,C}. Null parameters also append.
        if (storeValue?.currentPage == "0") {
            items.clear()
            items.addAll(products)
        } else {
            items.addAll(products)
        }
    }
}
