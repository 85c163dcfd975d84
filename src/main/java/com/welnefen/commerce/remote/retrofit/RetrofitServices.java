/*
 * Builds the HTTP stack for one environment and hands out its API clients. The constructor makes
 * one OkHttpClient with a credential interceptor and one Retrofit on the environment endpoint. It
 * also makes a copy of that Retrofit on the tokeniser host, then creates every API proxy once, and
 * the getters only return those stored proxies. Some getters share a proxy, so the return type,
 * not the getter name, tells which API a caller gets.
 */
package com.welnefen.commerce.remote.retrofit;

import app.remote.api.AccountApi;
import app.remote.api.AssessmentApi;
import app.remote.api.CarWashApi;
import app.remote.api.CartApi;
import app.remote.api.CartApi2;
import app.remote.api.CitrusAdApi;
import app.remote.api.OrderApi;
import app.remote.api.PaymentApi;
import app.remote.api.ProductApi;
import app.remote.api.RewardsApi;
import app.remote.api.StoreApi;
import com.welnefen.commerce.service.ApiClientProvider;

import okhttp3.OkHttpClient;
import remote.Credentials;
import remote.Environment;
import remote.UserCredentialStore;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The Retrofit services of one environment. Each call carries the credentials that the store
 * holds at the time it is sent, so signing in or out needs no rebuild. The card tokeniser lives
 * on its own host (the environment's vantivConfig); every other API on the environment's endpoint.
 */
public final class RetrofitServices {
    /**
     * All fields are final and set in the constructor, so an instance never changes its services;
     * another environment needs a new instance.
     */
    private final Environment environment;
    private final AccountApi accountService;
    private final CartApi2 authService;
    private final CartApi fulfillmentService;
    private final ProductApi productApi;
    private final StoreApi profileService;
    private final CarWashApi paymentService;
    private final PaymentApi locationService;
    private final OrderApi storeService;
    private final RewardsApi rewardsService;
    private final CitrusAdApi citrusAdService;
    private final AssessmentApi reCaptchaService;

    /**
     * Everything is built here once, and every service shares the one OkHttpClient, so its
     * interceptor applies to every call, including those on the tokeniser host.
     */
    public RetrofitServices(Environment environment, UserCredentialStore credentialStore) {
        this.environment = environment;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read on each request, not cached: a null result sends the request unchanged,
                    // otherwise the credentials' own interceptor handles the chain and its
                    // response is returned.
                    Credentials credentials = credentialStore.getCredentials();
                    return credentials == null ? chain.proceed(chain.request())
                            : credentials.getInterceptor().intercept(chain);
                })
                .build();
        // Uses the shared Moshi from ApiClientProvider, so every service converts bodies with the
        // same adapters.
        MoshiConverterFactory converter = MoshiConverterFactory.create(ApiClientProvider.INSTANCE.getMoshi());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(environment.getEndpoint().getBaseUrl())
                .client(client)
                .addConverterFactory(converter)
                // Callbacks on the main thread, as Retrofit gives them on a phone, on any host.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        // newBuilder keeps the client, converter and callback executor and swaps only the base
        // URL, so the payment service gets the same credential handling and main-thread callbacks.
        Retrofit payPage = retrofit.newBuilder().baseUrl(environment.getVantivConfig().getBaseUrl()).build();
        accountService = retrofit.create(AccountApi.class);
        authService = retrofit.create(CartApi2.class);
        fulfillmentService = retrofit.create(CartApi.class);
        productApi = retrofit.create(ProductApi.class);
        profileService = retrofit.create(StoreApi.class);
        paymentService = retrofit.create(CarWashApi.class);
        // Only PaymentApi is created from payPage; all other interfaces resolve their paths
        // against the environment endpoint.
        locationService = payPage.create(PaymentApi.class);
        storeService = retrofit.create(OrderApi.class);
        rewardsService = retrofit.create(RewardsApi.class);
        citrusAdService = retrofit.create(CitrusAdApi.class);
        reCaptchaService = retrofit.create(AssessmentApi.class);
    }

    public Environment getEnvironment() {
        return environment;
    }

    public AccountApi getAccountService() {
        return accountService;
    }

    public CartApi2 getAuthService() {
        return authService;
    }

    public CartApi getFulfillmentService() {
        return fulfillmentService;
    }

    public ProductApi getProductApi() {
        return productApi;
    }

    /**
     * Returns the same ProductApi proxy as getProductApi and getMenuService.
     */
    public ProductApi getCartService() {
        return productApi;
    }

    public ProductApi getMenuService() {
        return productApi;
    }

    public StoreApi getProfileService() {
        return profileService;
    }

    public CarWashApi getPaymentService() {
        return paymentService;
    }

    public PaymentApi getLocationService() {
        return locationService;
    }

    public OrderApi getStoreService() {
        return storeService;
    }

    public RewardsApi getRewardsService() {
        return rewardsService;
    }

    /**
     * Returns the same RewardsApi proxy as getRewardsService and getContentApi.
     */
    public RewardsApi getOrderService() {
        return rewardsService;
    }

    public RewardsApi getContentApi() {
        return rewardsService;
    }

    public CitrusAdApi getCitrusAdService() {
        return citrusAdService;
    }

    public AssessmentApi getReCaptchaService() {
        return reCaptchaService;
    }

    /**
     * Thrown when a call is asked for before the services of an environment are there.
     */
    public static final class MissingServiceException extends Exception {
        /**
         * The message is the given name followed by " service is not available"; for example,
         * "Cart" gives "Cart service is not available".
         */
        public MissingServiceException(String name) {
            super(name + " service is not available");
        }
    }
}
