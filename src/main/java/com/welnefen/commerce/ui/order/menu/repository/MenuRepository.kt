/*
 * Loads menu categories, category product lists, single products, product lists by code and banner
 * content for the store of the current cart, and converts the JSON into UI models wrapped in
 * LoadResult. Public getters chain several stages: the services LiveData, the cart's fulfillment
 * flag, the store identifier and the occasion type taken from the cart result. A new value from
 * any of these stages leads to a new downstream source. Product requests go through three
 * LruCaches whose keys are built from the store, the code or code list, and the mutable cart,
 * fulfillment and flag fields of this singleton, so those fields must be set before a request if
 * the key should reflect them. Missing data and conversion failures are returned as ErrorResult
 * instead of being thrown.
 */
package com.welnefen.commerce.ui.order.menu.repository

import android.util.LruCache
import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.NewTimeSlots
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.ResultTransforms
import com.welnefen.commerce.data.StoreScopeFilteredCode
import com.welnefen.commerce.data.StoreScopedCode
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.distinctUntilChanged
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.menu.response.FilterProducts
import com.welnefen.commerce.remote.json.menu.response.MenuCategoriesJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.welnefen.commerce.remote.json.menu.response.SubMenuContentResponseJson
import com.welnefen.commerce.remote.json.menu.response.SubMenuJson
import com.welnefen.commerce.remote.livedata.MenuCategoriesLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.menu.converter.FoodMenuModelConverter
import com.welnefen.commerce.ui.order.menu.converter.MenuModelConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.order.pdp.converter.ModifiersConverter
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import app.checkout.OrderModel
import app.customization.CustomizableProductModifiersModel
import app.search.item.SectionSpec
import app.remote.CategoryContentService
import converter.PlpModelConverter
import app.model4.MultivariantProductModel
import app.model4.PlpMenuModel
import app.model4.ProductModel
import remote.Environment
import remote.EnvironmentProvider
import retrofit2.Call

/**
 * Loads menu categories, products and banners for the current store, caching product requests
 * per store and order settings.
 */
class MenuRepository private constructor() {
  /**
   * Copied into every StoreScopedCode and StoreScopeFilteredCode key built below, so it helps
   * decide which cached entry a request hits.
   */
  var cart = NewTimeSlots("", "")
  /**
   * Supplies menuCode for the category-name lookup in mapProductByCode, convertProduct and
   * checkStoreAvailability, and productCode and optionCode for the stock test in hasProducts.
   */
  var menuPreferences = ProductMenuSelection()
  /**
   * Also part of every cache key. It is read when a key is built, not when the cached entry was
   * first created.
   */
  var fulfillmentCode = ""
  /**
   * These four OneShot values are placed in every cache key next to cart and fulfillmentCode.
   */
  var curbsideFlag = OneShot(false)
  var pickupFlag = OneShot(false)
  var deliveryFlag = OneShot(false)
  var alcoholFlag = OneShot(false)

  /**
   * Caches single-product loads. With defaultCount of 1 only the latest key is kept, so asking for
   * another product evicts the previous LiveData. On a miss, LruCache.get calls create, which
   * starts a new load.
   */
  private val productCache = object : LruCache<StoreScopedCode, LiveData<LoadResult<MenuProductJson>>>(defaultCount) {
    override fun create(entry: StoreScopedCode): LiveData<LoadResult<MenuProductJson>> {
      // The key's isLocationChanged is passed as the OneShot that fetchProduct reads with take()
      // when it builds the request.
      return loadProduct(entry.storeId, entry.code, entry.isLocationChanged)
    }
  }

  /**
   * Caches category product lists keyed by menu code. checkStoreAvailability calls
   * getProductsForStore directly and does not use this cache.
   */
  private val productsCache = object : LruCache<StoreScopedCode, LiveData<LoadResult<MenuProductsJson>>>(defaultCount) {
    override fun create(entry: StoreScopedCode): LiveData<LoadResult<MenuProductsJson>> {
      return getProductsForStore(entry.storeId, entry.code)
    }
  }

  /**
   * Caches products requested by an explicit list of codes for getMenuForProducts, with the list
   * itself in the key.
   */
  private val productListCache = object : LruCache<StoreScopeFilteredCode, LiveData<LoadResult<MenuProductsJson>>>(defaultCount) {
    override fun create(entry: StoreScopeFilteredCode): LiveData<LoadResult<MenuProductsJson>> {
      return getProductsForList(entry.storeId, entry.code)
    }
  }

  private val servicesSource: LiveData<LoadResult<RetrofitServices>> =
    ApiClientProvider.servicesLiveData

  /**
   * Emits the cart's store identifier only while the cart result is idle, successful or null.
   * distinctUntilChanged keeps an unchanged identifier from restarting the category, product and
   * banner loads chained on it.
   */
  private val storeIdentifierSource: LiveData<LoadResult<StoreIdentifier>> =
    CartRepository.getInstance().result
      .filter(true) { it.isResultSettled() }
      .map { mapStoreIdentifier(it) }
      .distinctUntilChanged()

  /**
   * Uses the same settled test but emits the occasion type name, which becomes part of every
   * product cache key.
   */
  private val occasionTypeSource: LiveData<LoadResult<String>> =
    CartRepository.getInstance().result
      .filter(true) { it.isBannerSettled() }
      .map { mapRmnBannerCode(it) }
      .distinctUntilChanged()

  /**
   * Shared by categories, getMenu and getProductByCode, so all of them observe the same category
   * request for a store.
   */
  private val categoriesSource: LiveData<LoadResult<MenuCategoriesJson>> =
    servicesSource.switchMapResult { services -> loadMenuCategories(this, services) }

  val categories: LiveData<LoadResult<MenuCategoriesJson>> get() = categoriesSource

  /**
   * Chain: services, then the cart's fulfillment flag, then categories to find the submenu name,
   * then the cached category products converted to a PlpMenuModel.
   */
  fun getMenu(menuCode: String): LiveData<LoadResult<PlpMenuModel>> {
    return servicesSource.switchMapResult { services -> loadMenuByCode(this, menuCode, services) }
  }

  /**
   * Follows the same chain as getMenu, but ends in productCache and converts a single product.
   */
  fun getProductByCode(productCode: String): LiveData<LoadResult<ProductModel>> {
    return servicesSource.switchMapResult { services -> loadProductByCodeFlag(this, productCode, services) }
  }

  val storeIdentifier: LiveData<LoadResult<StoreIdentifier>>
    get() = storeIdentifierSource

  /**
   * Starts from the environment, which is handed to the converter; services are fetched separately
   * inside createSubMenuRequestSource.
   */
  fun getSimpleBanner(simpleBannerRequestCode: String): LiveData<LoadResult<List<SectionSpec>>> {
    return EnvironmentProvider.environmentLiveData
      .switchMapResult { environment -> loadBannerByRequest(this, simpleBannerRequestCode, environment) }
  }

  /**
   * Reuses getProductByCode and picks out the variant with variantCode, so the product load and
   * its cache are shared with that call.
   */
  fun getProductVariant(productCode: String, variantCode: String): LiveData<LoadResult<ProductVariantModel>> {
    return ResultTransforms.mapResults(getProductByCode(productCode)) { productModel ->
      findVariantModel(variantCode, productModel)
    }
  }

  /**
   * Overwritten by convertSubMenuContent with the flag of the last converted banner response,
   * whichever banner request it came from.
   */
  var isFromCache = false

  companion object {
    const val rmnBannerCode = "RMNBanner"

    private const val initialCount = 1
    private const val defaultCount = 1

    private var instance: MenuRepository? = null
    private val defaultStoreIdentifier = StoreIdentifier("0", "0", "0", false)

    /**
     * Creates the singleton lazily while holding a lock on the companion object, so concurrent
     * first calls receive the same instance.
     */
    fun getInstance(): MenuRepository {
      return synchronized(this) {
        instance ?: run {
          val repo = MenuRepository()
          instance = repo
          repo
        }
      }
    }

    private fun loadMenuByCode(
      repo: MenuRepository,
      menuCode: String,
      services: RetrofitServices
    ): LiveData<LoadResult<PlpMenuModel>> {
      // Each fulfillment flag value builds a new menu source; a false flag makes the menu skip
      // pricing.
      return CartRepository.getInstance().flagLiveData
        .switchMap { loadMenuWithFlag(repo, menuCode, services, it) }
    }

    private fun loadMenuWithFlag(
      repo: MenuRepository,
      menuCode: String,
      services: RetrofitServices,
      hasFulfillment: Boolean
    ): LiveData<LoadResult<PlpMenuModel>> {
      return repo.categoriesSource.switchMapResult { json -> mapMenuCategories(hasFulfillment, menuCode, repo, services, json) }
    }

    private fun mapMenuCategories(
      hasFulfillment: Boolean,
      menuCode: String,
      repo: MenuRepository,
      services: RetrofitServices,
      menuCategoriesJson: MenuCategoriesJson
    ): LiveData<LoadResult<PlpMenuModel>> {
      // A submenu that is not found leaves categoryName null, and convertMenuProducts rejects that
      // unless menuCode is empty.
      val skipPricing = !hasFulfillment
      val subMenu: SubMenuJson? = menuCategoriesJson.findSubMenu(menuCode)
      val categoryName = subMenu?.name
      return repo.loadCategoryProducts(menuCode)
        .mapResult { json -> convertMenuProducts(categoryName, menuCode, skipPricing, services, json) }
    }

    private fun convertMenuProducts(
      categoryName: String?,
      menuCode: String,
      skipPricing: Boolean,
      services: RetrofitServices,
      menuProductsJson: MenuProductsJson
    ): LoadResult<PlpMenuModel> {
      return try {
        // Example: a menuCode of "abc" that is absent from the categories gives a null name and an
        // ErrorResult. An empty menuCode with no submenu goes on to conversion with a null name.
        if (categoryName == null && menuCode.isNotEmpty()) {
          throw NullPointerException("Submenu not supported for the cartId")
        }

        val menu = PlpModelConverter.convertMenu(
          categoryName, menuProductsJson, skipPricing, menuCode, null,
          services.getEnvironment(), menuProductsJson.alcoholDeliveryErrorMsgForMenu ?: ""
        )
        SuccessState(menu)
      } catch (e: Throwable) {
        ErrorResult(LoadError(cause = e))
      }
    }

    private fun productForStoreIdentifier(
      repo: MenuRepository,
      productCode: String,
      storeIdentifier: StoreIdentifier
    ): LiveData<LoadResult<MenuProductJson>> {
      // occasionType is resolved before the cache lookup so that it can be part of the key.
      return repo.occasionTypeSource.switchMapResult { occasionType -> productCacheEntry(repo, storeIdentifier, productCode, occasionType) }
    }

    private fun productCacheEntry(
      repo: MenuRepository,
      storeIdentifier: StoreIdentifier,
      productCode: String,
      occasionType: String
    ): LiveData<LoadResult<MenuProductJson>> {
      // The key is built from the repository fields as they are when occasionTypeSource emits. A
      // cache hit returns the existing LiveData with its last result and issues no new request.
      return repo.productCache.get(
        StoreScopedCode(
          storeIdentifier, productCode, repo.cart, occasionType,
          repo.fulfillmentCode, repo.curbsideFlag,
          repo.pickupFlag, repo.deliveryFlag, repo.alcoholFlag
        )
      )
    }

    private fun loadProductByCodeFlag(
      repo: MenuRepository,
      productCode: String,
      services: RetrofitServices
    ): LiveData<LoadResult<ProductModel>> {
      return CartRepository.getInstance().flagLiveData
        .switchMap { loadProductByCodeWithFlag(repo, productCode, services, it) }
    }

    private fun loadProductByCodeWithFlag(
      repo: MenuRepository,
      productCode: String,
      services: RetrofitServices,
      hasFulfillment: Boolean
    ): LiveData<LoadResult<ProductModel>> {
      return repo.categoriesSource.switchMapResult { json -> mapProductByCode(hasFulfillment, repo, productCode, services, json) }
    }

    private fun mapProductByCode(
      hasFulfillment: Boolean,
      repo: MenuRepository,
      productCode: String,
      services: RetrofitServices,
      menuCategoriesJson: MenuCategoriesJson
    ): LiveData<LoadResult<ProductModel>> {
      val skipPricing = !hasFulfillment
      // The category name comes from menuPreferences.menuCode, not from a parameter, so it depends
      // on what was stored there before this call.
      val subMenu: SubMenuJson? = menuCategoriesJson.findSubMenu(repo.menuPreferences.menuCode)
      val categoryName = subMenu?.name
      return repo.loadProductForStore(productCode)
        .mapResult { json -> convertProduct(categoryName, repo, skipPricing, services, productCode, json) }
    }

    private fun convertProduct(
      categoryName: String?,
      repo: MenuRepository,
      skipPricing: Boolean,
      services: RetrofitServices,
      productCode: String,
      productJson: MenuProductJson
    ): LoadResult<ProductModel> {
      return try {
        if (categoryName == null && repo.menuPreferences.menuCode.isNotEmpty()) {
          throw NullPointerException("Submenu not supported for the cartId")
        }

        val product = MenuModelConverter.convertProduct(productJson, skipPricing, services.getEnvironment())
        // A null from the converter becomes an ErrorResult that names the product code.
        if (product != null) SuccessState(product)
        else ErrorResult(LoadError(detail = "Error converting product: $productCode"))
      } catch (e: Throwable) {
        ErrorResult(LoadError(cause = e))
      }
    }

    private fun loadBannerByRequest(
      repo: MenuRepository,
      simpleBannerRequestCode: String,
      environment: Environment
    ): LiveData<LoadResult<List<SectionSpec>>> {
      // Banner content is requested with the identifier's store code, so a new store identifier
      // leads to a new content request.
      return repo.storeIdentifierSource.switchMapResult { storeIdentifier ->
        bannerForStore(repo, simpleBannerRequestCode, environment, storeIdentifier)
      }
    }

    private fun bannerForStore(
      repo: MenuRepository,
      simpleBannerRequestCode: String,
      environment: Environment,
      storeIdentifier: StoreIdentifier
    ): LiveData<LoadResult<List<SectionSpec>>> {
      return repo.createSubMenuRequestSource(simpleBannerRequestCode, storeIdentifier.code)
        .mapResult { json -> convertSubMenuContent(repo, environment, json) }
    }

    private fun convertSubMenuContent(
      repo: MenuRepository,
      environment: Environment,
      it: SubMenuContentResponseJson
    ): LoadResult<List<SectionSpec>> {
      // Side effect on the shared singleton, made for every banner response converted here.
      repo.isFromCache = it.isFromCache

      val contentItems = FoodMenuModelConverter.toContentItems(it, environment)
      // An empty parse result is reported as an error rather than as an empty success.
      return if (contentItems.isEmpty()) ErrorResult(LoadError(detail = "Could not parse any sub menu content"))
      else SuccessState(contentItems)
    }

    private fun createSubMenuContentSource(
      simpleBannerRequestCode: String,
      storeCode: String,
      services: RetrofitServices
    ): LiveData<LoadResult<SubMenuContentResponseJson>> {
      // Reads the login state once, when services emit. userType is "current" only when that value
      // holds true; null, false or a value not yet loaded all give "anonymous".
      val loggedIn = AccountRepository.getInstance().loggedInState.value
      val userType = if (loggedIn?.valueOrNull == true) "current" else "anonymous"
      // A missing session id is sent as an empty string here, while getProductsForStore passes it
      // on as null.
      val sessionId = CitrusSessionManager.getSessionId() ?: ""
      return CategoryContentService(services.getContentApi(), userType, simpleBannerRequestCode, sessionId, storeCode)
    }

    private fun createProductsCall(
      list: List<String>,
      storeIdentifier: StoreIdentifier,
      services: RetrofitServices
    ): LiveData<LoadResult<MenuProductsJson>> {
      return CallLoader { fetchFilteredProducts(services, list, storeIdentifier) }
    }

    private fun fetchFilteredProducts(
      services: RetrofitServices,
      list: List<String>,
      storeIdentifier: StoreIdentifier
    ): Call<MenuProductsJson> {
      // The cart guid is read from the cart result current when this runs, and it is null when no
      // order is loaded.
      val orderModel = CartRepository.getInstance().result.value?.valueOrNull
      val productsApi = services.getProductApi()
      val body = FilterProducts(list)
      val storeCode = storeIdentifier.code
      val guid: String? = orderModel?.cartModelValue?.cartId?.guid
      return productsApi.getFilteredProducts(body, storeCode, guid)
    }

    /**
     * Only a MultivariantProductModel can yield a variant. Any other model type and an unknown
     * variant code produce the same error.
     */
    private fun findVariantModel(variantCode: String, productModel: ProductModel): LoadResult<ProductVariantModel> {
      return when (productModel) {
        is MultivariantProductModel -> productModel.findVariantByCode(variantCode)?.let {
          SuccessState(it)
        } ?: ErrorResult(LoadError(detail = "Could not find variant: $variantCode"))
        else -> ErrorResult(LoadError(detail = "Could not find variant: $variantCode"))
      }
    }

    private fun createMenuProductsSource(
      storeIdentifier: StoreIdentifier,
      menuCode: String,
      citrusSessionId: String?,
      services: RetrofitServices
    ): LiveData<LoadResult<MenuProductsJson>> {
      return CallLoader { fetchMenuProducts(services, storeIdentifier, menuCode, citrusSessionId) }
    }

    private fun fetchMenuProducts(
      services: RetrofitServices,
      storeIdentifier: StoreIdentifier,
      menuCode: String,
      citrusSessionId: String?
    ): Call<MenuProductsJson> {
      val orderModel = CartRepository.getInstance().result.value?.valueOrNull
      val productsApi = services.getProductApi()
      val storeCode = storeIdentifier.code
      val guid: String? = orderModel?.cartModelValue?.cartId?.guid
      return productsApi.getMenuProducts(storeCode, menuCode, guid, citrusSessionId)
    }

    private fun loadMenuCategories(
      repo: MenuRepository,
      services: RetrofitServices
    ): LiveData<LoadResult<MenuCategoriesJson>> {
      return repo.storeIdentifierSource.switchMapResult { storeIdentifier ->
        loadCategoriesResource(services, storeIdentifier)
      }
    }

    private fun loadProductResource(
      storeIdentifier: StoreIdentifier,
      productCode: String,
      alcoholOneShot: OneShot<Boolean>,
      services: RetrofitServices
    ): LiveData<LoadResult<MenuProductJson>> {
      // Wrapped with withMockFallback using a fixed product JSON path. Categories and category
      // products use their own paths.
      val source = CallLoader { fetchProduct(services, storeIdentifier, productCode, alcoholOneShot) }
      return MockLiveDataFactory.withMockFallback<MenuProductJson, MenuProductJson>(
        source, "mockJson/menu/products/8104_base.json", MenuProductJson::class.java, null
      )
    }

    private fun loadCategoriesResource(
      services: RetrofitServices,
      storeIdentifier: StoreIdentifier
    ): LiveData<LoadResult<MenuCategoriesJson>> {
      // The guid comes from the cart result current when this runs, not from the store identifier
      // that triggered the load.
      val orderModel = CartRepository.getInstance().result.value?.valueOrNull
      val guid: String? = orderModel?.cartModelValue?.cartId?.guid
      val source = MenuCategoriesLiveData(services, storeIdentifier, guid)
      return MockLiveDataFactory.withMockFallback<MenuCategoriesJson, MenuCategoriesJson>(
        source, "mockJson/menu/menu_category_list.json", MenuCategoriesJson::class.java, null
      )
    }

    private fun fetchProduct(
      services: RetrofitServices,
      storeIdentifier: StoreIdentifier,
      productCode: String,
      alcoholOneShot: OneShot<Boolean>
    ): Call<MenuProductJson> {
      val orderModel = CartRepository.getInstance().result.value?.valueOrNull
      val productsApi = services.getProductApi()
      val storeCode = storeIdentifier.code
      // The result of take(), or false when it returns null, is sent as the alcohol argument of
      // getProduct.
      val alcoholFlag = alcoholOneShot.take() ?: false
      val guid: String? = orderModel?.cartModelValue?.cartId?.guid
      return productsApi.getProduct(storeCode, productCode, alcoholFlag, guid)
    }

    private fun categoryProductsCache(
      repo: MenuRepository,
      menuCode: String,
      storeIdentifier: StoreIdentifier
    ): LiveData<LoadResult<MenuProductsJson>> {
      return repo.occasionTypeSource.switchMapResult { occasionType ->
        categoryProductsEntry(repo, storeIdentifier, menuCode, occasionType)
      }
    }

    private fun categoryProductsEntry(
      repo: MenuRepository,
      storeIdentifier: StoreIdentifier,
      menuCode: String,
      occasionType: String
    ): LiveData<LoadResult<MenuProductsJson>> {
      // The key is built the same way as in productCacheEntry, so a change to cart,
      // fulfillmentCode or the flags yields a different key for the same menu code.
      return repo.productsCache.get(
        StoreScopedCode(
          storeIdentifier, menuCode, repo.cart, occasionType,
          repo.fulfillmentCode, repo.curbsideFlag,
          repo.pickupFlag, repo.deliveryFlag, repo.alcoholFlag
        )
      )
    }

    private fun productsListCache(
      repo: MenuRepository,
      list: List<String>,
      storeIdentifier: StoreIdentifier
    ): LiveData<LoadResult<MenuProductsJson>> {
      return repo.occasionTypeSource.switchMapResult { occasionType ->
        productsListEntry(repo, storeIdentifier, list, occasionType)
      }
    }

    private fun productsListEntry(
      repo: MenuRepository,
      storeIdentifier: StoreIdentifier,
      list: List<String>,
      occasionType: String
    ): LiveData<LoadResult<MenuProductsJson>> {
      // Uses the code list in place of a single code; otherwise the key has the same parts as the
      // other two caches.
      return repo.productListCache.get(
        StoreScopeFilteredCode(
          storeIdentifier, list, repo.cart, occasionType,
          repo.fulfillmentCode, repo.curbsideFlag,
          repo.pickupFlag, repo.deliveryFlag, repo.alcoholFlag
        )
      )
    }

    /**
     * True for IdleState, SuccessState or a null result, so every other cart state is filtered out
     * before the store identifier is mapped.
     */
    private fun LoadResult<OrderModel>?.isResultSettled(): Boolean {
      return this is IdleState || this is SuccessState || this == null
    }

    private fun mapStoreIdentifier(it: LoadResult<OrderModel>): LoadResult<StoreIdentifier> {
      val orderModel = it.valueOrNull
      // When there is no order, fulfillment or store info, the fixed defaultStoreIdentifier is
      // emitted instead, so downstream loads still run.
      val storeIdentifier = orderModel?.orderFulfillmentValue?.storeInfo?.identifier ?: defaultStoreIdentifier
      return SuccessState(storeIdentifier)
    }

    private fun loadMenuForProducts(
      repo: MenuRepository,
      list: List<String>,
      services: RetrofitServices
    ): LiveData<LoadResult<PlpMenuModel>> {
      return CartRepository.getInstance().flagLiveData.switchMap {
        loadProductsWithFlag(repo, list, services, it)
      }
    }

    /**
     * Same test as isResultSettled, applied to the occasion type source.
     */
    private fun LoadResult<OrderModel>?.isBannerSettled(): Boolean {
      return this is IdleState || this is SuccessState || this == null
    }

    private fun loadProductsWithFlag(
      repo: MenuRepository,
      list: List<String>,
      services: RetrofitServices,
      hasFulfillment: Boolean
    ): LiveData<LoadResult<PlpMenuModel>> {
      // Reads through productListCache, and the menu is labelled with rmnBannerCode instead of a
      // category name.
      return repo.loadProductsForListSource(list)
        .mapResult { json -> convertRmnBanner(hasFulfillment, services, json) }
    }

    private fun mapRmnBannerCode(it: LoadResult<OrderModel>): LoadResult<String> {
      val orderModel = it.valueOrNull
      // A null order passes a null occasion to OrderHelper.orderTypeName, and the result is always
      // wrapped in SuccessState.
      val orderType = OrderHelper.orderTypeName(orderModel?.orderFulfillmentValue?.occasion)
      return SuccessState(orderType)
    }

    private fun convertRmnBanner(
      hasFulfillment: Boolean,
      services: RetrofitServices,
      menuProductsJson: MenuProductsJson
    ): LoadResult<PlpMenuModel> {
      val skipPricing = !hasFulfillment
      return try {
        val menu = PlpModelConverter.convertMenu(
          null, menuProductsJson, skipPricing, rmnBannerCode, null,
          services.getEnvironment(), menuProductsJson.alcoholDeliveryErrorMsgForMenu ?: ""
        )
        // An empty product list becomes an error with displayMessage rather than detail, unlike
        // the other errors in this class.
        if (menu.products.isEmpty()) ErrorResult(LoadError(displayMessage = "No products are available"))
        else SuccessState(menu)
      } catch (e: Throwable) {
        ErrorResult(LoadError(cause = e))
      }
    }

    private fun availabilityForStore(
      repo: MenuRepository,
      storeIdentifier: StoreIdentifier
    ): LiveData<LoadResult<Boolean>> {
      // Bypasses productsCache and calls getProductsForStore directly, so each call creates its
      // own products request for menuPreferences.menuCode.
      return repo.getProductsForStore(storeIdentifier, repo.menuPreferences.menuCode)
        .mapResult { json -> mapProductsToBoolean(repo, json) }
    }

    private fun mapProductsToBoolean(
      repo: MenuRepository,
      menuProductsJson: MenuProductsJson
    ): LoadResult<Boolean> {
      return repo.hasProducts(menuProductsJson)
    }

    private fun loadVariantModifiers(
      repo: MenuRepository,
      productCode: String,
      variantCode: String,
      services: RetrofitServices
    ): LiveData<LoadResult<CustomizableProductModifiersModel>> {
      return CartRepository.getInstance().flagLiveData.switchMap {
        loadVariantModifiersWithFlag(repo, productCode, variantCode, services, it)
      }
    }

    private fun loadVariantModifiersWithFlag(
      repo: MenuRepository,
      productCode: String,
      variantCode: String,
      services: RetrofitServices,
      hasFulfillment: Boolean
    ): LiveData<LoadResult<CustomizableProductModifiersModel>> {
      val skipPricing = !hasFulfillment
      return repo.loadProductForStore(productCode)
        .mapResult { json -> convertModifiers(variantCode, productCode, skipPricing, services, json) }
    }

    private fun convertModifiers(
      variantCode: String,
      productCode: String,
      skipPricing: Boolean,
      services: RetrofitServices,
      productJson: MenuProductJson
    ): LoadResult<CustomizableProductModifiersModel> {
      // A missing variant and a null converter result both give the same error, naming the product
      // and variant codes.
      val menuProductVariantJson = productJson.findVariant(variantCode)
      val model = menuProductVariantJson?.let { vJson ->
        ModifiersConverter.convertVariant(vJson, skipPricing, services.getEnvironment())
      }
      return if (model != null) SuccessState(model)
      else ErrorResult(LoadError(detail = "Error converting modifiers. product:$productCode variant:$variantCode"))
    }
  }

  /**
   * Chain: services, fulfillment flag, store identifier, occasion type, then productListCache
   * keyed by the code list.
   */
  fun getMenuForProducts(products: List<String>): LiveData<LoadResult<PlpMenuModel>> {
    return servicesSource.switchMapResult { services -> loadMenuForProducts(this, products, services) }
  }

  /**
   * Emits true when the product and option stored in menuPreferences are found in stock in the
   * store's menu for menuPreferences.menuCode.
   */
  fun checkStoreAvailability(): LiveData<LoadResult<Boolean>> {
    return storeIdentifierSource.switchMapResult { storeIdentifier ->
      availabilityForStore(this, storeIdentifier)
    }
  }

  fun getVariantModifiers(productCode: String, variantCode: String): LiveData<LoadResult<CustomizableProductModifiersModel>> {
    return servicesSource.switchMapResult { services -> loadVariantModifiers(this, productCode, variantCode, services) }
  }

  private fun hasProducts(json: MenuProductsJson): LoadResult<Boolean> {
    // A null products list and a list with no match both give SuccessState(false). A product
    // counts only if both checks below pass.
    return SuccessState(
      json.products?.firstOrNull { product ->
        isProductAvailable(product) && hasAvailableVariant(product)
      } != null)
  }

  private fun isProductAvailable(menuProductJson: MenuProductJson): Boolean {
    // The product code must equal menuPreferences.productCode exactly, and CommonConverter must
    // not report the product as out of stock.
    return menuPreferences.productCode == menuProductJson.code && !CommonConverter.isOutOfStock(menuProductJson.stock)
  }

  // Without options the product counts as available; otherwise the selected variant must be in stock.
  private fun hasAvailableVariant(menuProductJson: MenuProductJson): Boolean {
    val options = menuProductJson.options ?: return true
    val menuProductVariantJson = options.firstOrNull {
      // Only the option whose code equals menuPreferences.optionCode counts; another option that
      // is in stock does not.
      it.code == menuPreferences.optionCode && !CommonConverter.isOutOfStock(it.stock)
    }
    return menuProductVariantJson != null
  }

  private fun getProductsForList(
    storeIdentifier: StoreIdentifier,
    productCodeList: List<String>
  ): LiveData<LoadResult<MenuProductsJson>> {
    return servicesSource.switchMapResult { services ->
      createProductsCall(productCodeList, storeIdentifier, services)
    }
  }

  private fun getProductsForStore(
    storeIdentifier: StoreIdentifier,
    menuCode: String
  ): LiveData<LoadResult<MenuProductsJson>> {
    // The session id is read once when this entry is created and reused for every later services
    // emission, unlike the banner request, which reads it on each emission.
    val sessionId = CitrusSessionManager.getSessionId()
    return servicesSource.switchMapResult { services ->
      createMenuProductsSource(storeIdentifier, menuCode, sessionId, services)
    }
  }

  private fun loadProduct(
    storeIdentifier: StoreIdentifier,
    productCode: String,
    alcoholOneShot: OneShot<Boolean>
  ): LiveData<LoadResult<MenuProductJson>> {
    // Each services emission creates a new product call for the same store, code and OneShot
    // captured by the cache entry.
    return servicesSource.switchMapResult { services ->
      loadProductResource(storeIdentifier, productCode, alcoholOneShot, services)
    }
  }

  private fun loadProductForStore(productCode: String): LiveData<LoadResult<MenuProductJson>> {
    return storeIdentifierSource.switchMapResult { storeIdentifier ->
      productForStoreIdentifier(this, productCode, storeIdentifier)
    }
  }

  private fun loadProductsForListSource(list: List<String>): LiveData<LoadResult<MenuProductsJson>> {
    return storeIdentifierSource.switchMapResult { storeIdentifier ->
      productsListCache(this, list, storeIdentifier)
    }
  }

  private fun loadCategoryProducts(menuCode: String): LiveData<LoadResult<MenuProductsJson>> {
    val source = storeIdentifierSource.switchMapResult { storeIdentifier ->
      categoryProductsCache(this, menuCode, storeIdentifier)
    }
    // Example: a menuCode of "abc" gives mockJson/menu/categories/abc.json as the fallback path.
    val fallbackPath = "mockJson/menu/categories/$menuCode.json"
    return MockLiveDataFactory.withMockFallback<MenuProductsJson, MenuProductsJson>(source, fallbackPath, MenuProductsJson::class.java, null)
  }

  private fun createSubMenuRequestSource(
    simpleBannerRequestCode: String,
    storeCode: String
  ): LiveData<LoadResult<SubMenuContentResponseJson>> {
    // Uses ApiClientProvider.servicesLiveData directly, which is the same LiveData held in
    // servicesSource.
    return ApiClientProvider.servicesLiveData.switchMapResult { services ->
      createSubMenuContentSource(simpleBannerRequestCode, storeCode, services)
    }
  }
}
