package app.remote.api;

import com.welnefen.commerce.remote.json.menu.response.FilterProducts;
import com.welnefen.commerce.remote.json.menu.response.MenuCategoriesJson;
import com.welnefen.commerce.remote.json.menu.response.MenuProductJson;
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson;
import com.welnefen.commerce.remote.json.productsearch.response.ProductSearchJson;
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsorProductAdRequest;
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsoredAdResponse;
import com.welnefen.commerce.ui.order.productsearch.model.SearchSuggestionModel;

import ki.l_2;
import ki.m_2;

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
     * The query key is spelled "cartID" in this file, which differs from "cartId" in the cart
     * calls. Retrofit leaves out a query parameter whose value is null.
     */
    @GET("commercewebservices/v2/store/MOBILE/ministore/{storeId}/menu/category/list")
    @l_2
    Call<MenuCategoriesJson> getMenuCategories(@Path("storeId") @l_2 String storeId, @Query("cartID") @m_2 String cartID);

    /**
     * The category code is a path segment, while cartID and citrusSessionId are query values that
     * are dropped when null.
     */
    @GET("commercewebservices/v2/store/MOBILE/ministore/{storeId}/menu/category/{categoryCode}")
    @l_2
    Call<MenuProductsJson> getMenuProducts(@Path("storeId") @l_2 String storeId,
                                           @Path("categoryCode") @l_2 String categoryCode,
                                           @Query("cartID") @m_2 String cartId,
                                           @Query("citrusSessionId") @m_2 String citrusSessionId);

    /**
     * isEdit is a primitive, so it is always sent. A null cartID drops only that query key.
     */
    @GET("commercewebservices/v2/store/MOBILE/ministore/{storeId}/menu/product/{productCode}")
    @l_2
    Call<MenuProductJson> getProduct(@Path("storeId") @l_2 String storeId,
                                     @Path("productCode") @l_2 String productCode,
                                     @Query("isEdit") boolean isEdit,
                                     @m_2 @Query("cartID") String cartId);

    /**
     * API call for Search Suggestions.
     */
    @l_2
    @GET("commercewebservices/v2/store/products/suggestions")
    Call<SearchSuggestionModel> getSearchSuggestionResult
    (@m_2 @Query("term") String term, @m_2 @Query("storeCode") String storeCode, @m_2 @Query("cartID") String cartID);

    /**
     * API call for Search Results.
     */
    @l_2
    @GET("commercewebservices/v2/store/products/search")
    Call<ProductSearchJson> getSearchResults(@m_2 @Query("cartID") String cartID, @m_2 @Query("text") String searchString, @m_2 @Query("currentPage") String currentPage,
                                             @m_2 @Query("fields") String fields, @m_2 @Query("searchQueryContext") String searchQueryContext,
                                             @m_2 @Query("storeCode") String storeCode, @m_2 @Query("citrusSessionId") String citrusSessionId);

    /**
     * Facets search API.
     */
    @GET("commercewebservices/v2/store/products/search")
    @l_2
    Call<ProductSearchJson> getFacetsSearchResults(@m_2 @Query("cartID") String cartID, @m_2 @Query("q") String searchString, @m_2 @Query("currentPage") String currentPage,
                                                   @m_2 @Query("fields") String fields, @m_2 @Query("searchQueryContext") String searchQueryContext,
                                                   @m_2 @Query("storeCode") String storeCode, @m_2 @Query("citrusSessionId") String citrusSessionId);
    /**
     * API call for Filtered Results.
     */
    @POST("commercewebservices/v2/store/products/search")
    @l_2
    Call<MenuProductsJson> getFilteredProducts(@Body @l_2 FilterProducts filterProducts, @m_2 @Query("storeCode") String storeCode, @m_2 @Query("cartID") String cartID);

    /**
     * API call for Getting Sponsor Products Ads
     */
    @l_2
    @POST("commercewebservices/v2/store/products/getSponsporedProducts")
    Call<CitrusSponsoredAdResponse> generateSponsorAds(@Query("noOfSPAProductsForApp") int pageSize,
                                                       @Query("storeCode") @m_2 String storeId,
                                                       @Body @l_2 CitrusSponsorProductAdRequest sponsorProductAdRequest);


}
