/*
 * Declares Retrofit calls for a store's menu categories, category products, single products,
 * search suggestions, text and facet search, filtered listings and sponsored product ads. Store,
 * category and product codes go in the path, while cart and session ids are nullable queries that
 * Retrofit drops when null. Text search and facet search hit the same GET path and differ only in
 * whether the text is sent as text or as q. A POST to that path carries a filter body instead and
 * returns menu products.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.menu.response.FilterProducts;
import com.welnefen.commerce.remote.json.menu.response.MenuCategoriesJson;
import com.welnefen.commerce.remote.json.menu.response.MenuProductJson;
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson;
import com.welnefen.commerce.remote.json.productsearch.response.ProductSearchJson;
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsorProductAdRequest;
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsoredAdResponse;
import com.welnefen.commerce.ui.order.productsearch.model.SearchSuggestionModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit services related to product.
 */
public interface ProductApi {

    /**
     * The query key is spelled cartID with a capital ID. When cartID is null it is omitted,
     * leaving a request with only the path.
     */
    @GET("commercewebservices/v2/store/MOBILE/ministore/{storeId}/menu/category/list")
    @NotNull
    Call<MenuCategoriesJson> getMenuCategories(@Path("storeId") @NotNull String storeId, @Query("cartID") @Nullable String cartID);

    /**
     * Both codes are path segments. Each nullable query is dropped on its own when null, so
     * passing null for both gives .../category/{categoryCode} with no query string.
     */
    @GET("commercewebservices/v2/store/MOBILE/ministore/{storeId}/menu/category/{categoryCode}")
    @NotNull
    Call<MenuProductsJson> getMenuProducts(@Path("storeId") @NotNull String storeId,
                                           @Path("categoryCode") @NotNull String categoryCode,
                                           @Query("cartID") @Nullable String cartId,
                                           @Query("citrusSessionId") @Nullable String citrusSessionId);

    /**
     * isEdit is a primitive boolean and is always sent, while cartId is optional. For example,
     * storeId 12, productCode P1, isEdit false and a null cartId give
     * .../ministore/12/menu/product/P1?isEdit=false.
     */
    @GET("commercewebservices/v2/store/MOBILE/ministore/{storeId}/menu/product/{productCode}")
    @NotNull
    Call<MenuProductJson> getProduct(@Path("storeId") @NotNull String storeId,
                                     @Path("productCode") @NotNull String productCode,
                                     @Query("isEdit") boolean isEdit,
                                     @Nullable @Query("cartID") String cartId);

    /**
     * API call for Search Suggestions.
     */
    @NotNull
    @GET("commercewebservices/v2/store/products/suggestions")
    Call<SearchSuggestionModel> getSearchSuggestionResult
    (@Nullable @Query("term") String term, @Nullable @Query("storeCode") String storeCode, @Nullable @Query("cartID") String cartID);

    /**
     * API call for Search Results.
     */
    @NotNull
    @GET("commercewebservices/v2/store/products/search")
    Call<ProductSearchJson> getSearchResults(@Nullable @Query("cartID") String cartID, @Nullable @Query("text") String searchString, @Nullable @Query("currentPage") String currentPage,
                                             @Nullable @Query("fields") String fields, @Nullable @Query("searchQueryContext") String searchQueryContext,
                                             @Nullable @Query("storeCode") String storeCode, @Nullable @Query("citrusSessionId") String citrusSessionId);

    /**
     * Facets search API.
     */
    @GET("commercewebservices/v2/store/products/search")
    @NotNull
    Call<ProductSearchJson> getFacetsSearchResults(@Nullable @Query("cartID") String cartID, @Nullable @Query("q") String searchString, @Nullable @Query("currentPage") String currentPage,
                                                   @Nullable @Query("fields") String fields, @Nullable @Query("searchQueryContext") String searchQueryContext,
                                                   @Nullable @Query("storeCode") String storeCode, @Nullable @Query("citrusSessionId") String citrusSessionId);
    /**
     * API call for Filtered Results.
     */
    @POST("commercewebservices/v2/store/products/search")
    @NotNull
    Call<MenuProductsJson> getFilteredProducts(@Body @NotNull FilterProducts filterProducts, @Nullable @Query("storeCode") String storeCode, @Nullable @Query("cartID") String cartID);

    /**
     * API call for Getting Sponsor Products Ads
     */
    @NotNull
    @POST("commercewebservices/v2/store/products/getSponsporedProducts")
    Call<CitrusSponsoredAdResponse> generateSponsorAds(@Query("noOfSPAProductsForApp") int pageSize,
                                                       @Query("storeCode") @Nullable String storeId,
                                                       @Body @NotNull CitrusSponsorProductAdRequest sponsorProductAdRequest);


}
