package com.welnefen.commerce.core;

import com.welnefen.commerce.base.BaseNavFragment;
import com.welnefen.commerce.base.FragmentEntryPoint;
import com.welnefen.commerce.ui.home.fragment.HomeFragment;
import com.welnefen.commerce.ui.home.fragment.HomeFragmentComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutConfirmationFragment;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutConfirmationFragmentComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutGuestFormFragment;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutGuestFormFragmentComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragment;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragmentComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutRedeemPointsFragment;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutRedeemPointsFragmentComponent;
import com.welnefen.commerce.ui.rewards.fragment.RewardsHomeFragment;
import com.welnefen.commerce.ui.rewards.fragment.RewardsHomeFragmentComponent;
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment;
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragmentComponent;
import com.welnefen.commerce.ui.rewards.fragment.RewardsPreferencesFragment;
import com.welnefen.commerce.ui.rewards.fragment.RewardsPreferencesFragmentComponent;
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsPreferencesViewModel;
import com.welnefen.commerce.ui.order.deals.fragment.DealsOrderFragment;
import com.welnefen.commerce.ui.order.deals.fragment.DealsOrderFragmentComponent;
import com.welnefen.commerce.ui.order.reorder.fragment.ReorderOrderFragment;
import com.welnefen.commerce.ui.order.reorder.fragment.ReorderOrderFragmentComponent;
import com.welnefen.commerce.ui.rewards.RewardsActivity;
import com.welnefen.commerce.ui.rewards.RewardsActivityComponent;
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragment;
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragmentComponent;
import com.welnefen.commerce.ui.order.cart.fragment.CartFragment;
import com.welnefen.commerce.ui.order.cart.fragment.CartFragmentComponent;
import com.welnefen.commerce.ui.order.cart.CartActivity;
import com.welnefen.commerce.ui.order.cart.CartActivityComponent;
import com.welnefen.commerce.ui.checkout.CheckoutActivity;
import com.welnefen.commerce.ui.checkout.CheckoutActivityComponent;
import com.welnefen.commerce.ui.order.pdp.PdpActivity;
import com.welnefen.commerce.ui.order.pdp.PdpActivityComponent;
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragment;
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragmentComponent;
import com.welnefen.commerce.ui.order.occasion.LocationActivity;
import com.welnefen.commerce.ui.order.occasion.OccasionActivityComponent;
import com.welnefen.commerce.ui.order.occasion.occasionselection.OccasionSelectionActivityComponent;
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity;
import com.welnefen.commerce.ui.order.occasion.editoccasionselection.EditOccasionActivityComponent;
import com.welnefen.commerce.ui.order.occasion.editoccasionselection.EditSelectedOccasionActivity;
import com.welnefen.commerce.ui.order.occasion.occasionselection.fragment.OccasionSelectorFragment;
import com.welnefen.commerce.ui.order.occasion.occasionselection.fragment.OccasionSelectorFragmentComponent;
import com.welnefen.commerce.ui.carwash.CarWashLocationActivity;
import com.welnefen.commerce.ui.carwash.CarWashLocationInjector;
import com.welnefen.commerce.ui.carwash.fragment.SearchCarWashFragment;
import com.welnefen.commerce.ui.carwash.fragment.SearchCarWashFragmentInjector;
import com.welnefen.commerce.ui.carwash.viewmodel.SearchCarWashViewModel;
import com.welnefen.commerce.activity.BaseActivityInjector;
import com.welnefen.commerce.activity.MainActivity;
import com.welnefen.commerce.activity.MainActivityInjector;
import com.welnefen.commerce.activity.ModelPaymentActivity;
import com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.CarryoutViewModel;
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel;
import com.welnefen.commerce.ui.order.occasion.stores.viewmodel.StoreSearchViewModel;
import app.di.RadarLocatorModule;
import app.di.RadarModule;
import app.di.UseCaseModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.HashMap;
import locator.di.LocationManager2;
import places.RadarPlacesUseCase;
import radar.RadarClient;
import com.welnefen.commerce.ui.account.fragment.MyProfileFragment;
import com.welnefen.commerce.ui.account.fragment.MyProfileInjector;
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity;
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity_GeneratedInjector;
import com.welnefen.commerce.ui.account.fragment.MyProfileControllerFragment;
import com.welnefen.commerce.ui.account.fragment.MyProfileControllerInjector;
import com.welnefen.commerce.ui.account.fragment.ProfileSwitcherFragment;
import com.welnefen.commerce.ui.account.fragment.ProfileSwitcherInjector;
import com.welnefen.commerce.ui.account.fragment.AboutPoliciesFragment;
import com.welnefen.commerce.ui.account.fragment.AboutPoliciesFragmentEntryPoint;
import com.welnefen.commerce.ui.account.fragment.MyPersonalInfoFragment;
import com.welnefen.commerce.ui.account.fragment.MyPersonalInfoInjector;
import com.welnefen.commerce.ui.account.fragment.TransactionsFragment;
import com.welnefen.commerce.ui.account.fragment.TransactionsFragmentInjector;
import com.welnefen.commerce.ui.account.fragment.ContactInfoControllerFragment;
import com.welnefen.commerce.ui.account.fragment.ContactInfoControllerInjector;
import com.welnefen.commerce.ui.account.fragment.ChangeEmailFragment;
import com.welnefen.commerce.ui.account.fragment.ChangeEmailInjector;
import com.welnefen.commerce.ui.account.fragment.AccountNotificationsFragment;
import com.welnefen.commerce.ui.account.fragment.AccountNotificationsInjector;
import com.welnefen.commerce.ui.account.fragment.AccountDeletionOtpFragment;
import com.welnefen.commerce.ui.account.fragment.AccountDeletionOtpInjector;
import com.welnefen.commerce.ui.account.fragment.PhoneNumberFragment;
import com.welnefen.commerce.ui.account.fragment.PhoneNumberInjector;
import com.welnefen.commerce.ui.account.fragment.FavoriteStoreFragment;
import com.welnefen.commerce.ui.account.fragment.FavoriteStoreInjector;
import com.welnefen.commerce.ui.account.fragment.PaymentMethodsFragment;
import com.welnefen.commerce.ui.account.fragment.PaymentMethodsInjector;
import com.welnefen.commerce.ui.account.fragment.TeamMembersFragment;
import com.welnefen.commerce.ui.account.fragment.TeamMembersInjector;
import com.welnefen.commerce.ui.account.fragment.NumberVerificationFragment;
import com.welnefen.commerce.ui.account.fragment.NumberVerificationFragmentEntryPoint;
import com.welnefen.commerce.ui.account.fragment.DefaultCardSelectionFragment;
import com.welnefen.commerce.ui.account.fragment.DefaultCardSelectionInjector;
import com.welnefen.commerce.ui.account.fragment.AddCreditCardFragment;
import com.welnefen.commerce.ui.account.fragment.AddCreditCardInjector;
import com.welnefen.commerce.ui.rewards.viewmodel.ReferFriendViewModelFactory;
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModel2;
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel;
import com.welnefen.commerce.darky.presentation.viewmodel.ViewModelFactory;
import app.di.NetworkRepositoryModule;
import app.featureflags.FeatureFlagClient;
import app.flags.FeatureFlags;
import app.session.UserStoreFacade;
import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The app's component tree, in the form Dagger generates for the declarations of
 * HiltComponentDefinitions: the singleton component that HiltBaseApplication builds and its
 * activity-retained, activity, fragment, view, view-model and service children, each implementing
 * the Hilt entry points that the component managers of the app's Hilt bases read. No class of the
 * build injects members, so the inject methods have nothing to set; the view-model maps hold the
 * @HiltViewModel classes of the build (none compiles yet). An injector interface of
 * HiltComponentDefinitions joins the component it is installed in once its class compiles.
 */
public final class DaggerApplicationComponent {

    private DaggerApplicationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public SingletonCImpl build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    public static final class SingletonCImpl implements SingletonComponent, GeneratedComponent,
            ApplicationInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint {

        final ApplicationContextModule applicationContextModule;

        /** The Radar client, the place search and the device locator of the store search (@Singleton). */
        final Provider<RadarClient> radarClientProvider;

        final Provider<RadarPlacesUseCase> radarPlacesUseCaseProvider;

        final Provider<LocationManager2> locationManagerProvider;

        /** The device id, and the feature-flag client's context and flag use cases of LdViewModel (@Singleton). */
        final Provider<String> deviceIdProvider;

        final Provider<UserStoreFacade> userStoreFacadeProvider;

        final Provider<FeatureFlags> featureFlagsProvider;

        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            Provider<RadarClient> radarClient = DoubleCheck.provider(() -> RadarModule.INSTANCE.provideRadarClient(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
            this.radarClientProvider = radarClient;
            this.radarPlacesUseCaseProvider = DoubleCheck.provider(() -> UseCaseModule.INSTANCE.provideRadarPlacesUseCase(
                    RadarModule.INSTANCE.provideRadarPlacesRepository(RadarModule.INSTANCE.provideRadarPlacesService(radarClient.get()))));
            this.locationManagerProvider = DoubleCheck.provider(() -> new LocationManager2(
                    RadarLocatorModule.INSTANCE.provideRadarLocatorRepository(RadarLocatorModule.INSTANCE.provideRadarLocatorService(radarClient.get()))));
            Provider<String> deviceId = DoubleCheck.provider(() -> NetworkRepositoryModule.INSTANCE.provideDeviceId(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
            this.deviceIdProvider = deviceId;
            Provider<FeatureFlagClient> featureFlagClient = DoubleCheck.provider(() -> NetworkRepositoryModule.INSTANCE.provideApiClient(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), deviceId.get()));
            this.userStoreFacadeProvider = DoubleCheck.provider(() -> UseCaseModule.INSTANCE.provideCarWashUseCase(
                    NetworkRepositoryModule.INSTANCE.provideCarWashRepository(featureFlagClient.get())));
            this.featureFlagsProvider = DoubleCheck.provider(() -> UseCaseModule.INSTANCE.provideSubscriptionUseCase(
                    NetworkRepositoryModule.INSTANCE.provideRadarRepository(featureFlagClient.get())));
        }

        @Override
        public void injectApplication(WelnefenApplication application) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder();
        }
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonC;

        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
        }
    }

    public static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        final SingletonCImpl singletonC;

        final SavedStateHandleHolder savedStateHandleHolder;

        /** One lifecycle for the life of this component (@ActivityRetainedScoped). */
        private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

        ActivityRetainedCImpl(SingletonCImpl singletonC, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonC = singletonC;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }

        /** The @HiltViewModel classes of the build (their key modules on this component). */
        Map<Class<?>, Boolean> viewModelKeys() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            keys.put(CarryoutViewModel.class, true);
            keys.put(SearchCarWashViewModel.class, true);
            keys.put(StoreSearchViewModel.class, true);
            keys.put(RewardsViewModel2.class, true);
            keys.put(LdViewModel.class, true);
            // The delivery tab's address and store search (order type and store).
            keys.put(DeliveryViewModel.class, true);
            // The rewards preferences (age-restricted offers).
            keys.put(RewardsPreferencesViewModel.class, true);
            return keys;
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final ActivityRetainedCImpl activityRetainedC;

        private Activity activity;

        ActivityCBuilder(ActivityRetainedCImpl activityRetainedC) {
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(activityRetainedC, activity);
        }
    }

    public static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            MainActivityInjector, BaseActivityInjector, CartActivityComponent, CheckoutActivityComponent,
            PdpActivityComponent, OccasionActivityComponent, CarWashLocationInjector,
            RewardsActivityComponent,
            MyProfileSubItemsActivity_GeneratedInjector,
            OccasionSelectionActivityComponent,
            EditOccasionActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint {

        final ActivityRetainedCImpl activityRetainedC;

        final Activity activity;

        ActivityCImpl(ActivityRetainedCImpl activityRetainedC, Activity activity) {
            this.activityRetainedC = activityRetainedC;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(), new ViewModelCBuilder(activityRetainedC));
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return activityRetainedC.viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(activityRetainedC);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder();
        }

        // These activities have no injected members.
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void inject(ModelPaymentActivity modelPaymentActivity) {
        }

        @Override
        public void inject(CartActivity cartActivity) {
        }

        @Override
        public void inject(CheckoutActivity checkoutActivity) {
        }

        @Override
        public void inject(PdpActivity pdpActivity) {
        }

        @Override
        public void injectLocationActivity(LocationActivity locationActivity) {
        }

        @Override
        public void inject(CarWashLocationActivity carWashLocationActivity) {
        }

        // RewardsActivity has no injected members.
        @Override
        public void inject(RewardsActivity rewardsActivity) {
        }

        // MyProfileSubItemsActivity has no injected members.
        @Override
        public void inject(MyProfileSubItemsActivity myProfileSubItemsActivity) {
        }

        // SelectStoreOccasionActivity has no injected members.
        @Override
        public void injectSelectStoreOccasionActivity(SelectStoreOccasionActivity selectStoreOccasionActivity) {
        }

        // EditSelectedOccasionActivity has no injected members.
        @Override
        public void injectEditSelectedOccasionActivity(EditSelectedOccasionActivity editSelectedOccasionActivity) {
        }
    }

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final ActivityCImpl activityC;

        private Fragment fragment;

        FragmentCBuilder(ActivityCImpl activityC) {
            this.activityC = activityC;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(activityC, fragment);
        }
    }

    public static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            HomeFragmentComponent,
            CartFragmentComponent,
            RewardsHomeFragmentComponent,
            DealsOrderFragmentComponent,
            ReorderOrderFragmentComponent,
            PdpFragmentComponent,
            CarryoutStoreSearchFragmentComponent,
            OccasionSelectorFragmentComponent,
            SearchCarWashFragmentInjector,
            CheckoutGuestFormFragmentComponent,
            CheckoutConfirmationFragmentComponent,
            CheckoutLoginFragmentComponent,
            CheckoutRedeemPointsFragmentComponent,
            MyProfileInjector,
            MyProfileControllerInjector,
            AboutPoliciesFragmentEntryPoint,
            MyPersonalInfoInjector,
            TransactionsFragmentInjector,
            ContactInfoControllerInjector,
            ChangeEmailInjector,
            PhoneNumberInjector,
            FavoriteStoreInjector,
            AccountNotificationsInjector,
            AccountDeletionOtpInjector,
            PaymentMethodsInjector,
            TeamMembersInjector,
            NumberVerificationFragmentEntryPoint,
            DefaultCardSelectionInjector,
            AddCreditCardInjector,
            ReferFriendFragmentComponent,
            RewardsPreferencesFragmentComponent,
            ProfileSwitcherInjector,
            com.welnefen.commerce.ui.carwash.fragment.SubscriptionCarWashFragmentInjector,
            com.welnefen.commerce.ui.carwash.fragment.SubscriptionCarWashTermsFragmentInjector,
            com.welnefen.commerce.base.ActivityEntryPoint,
            FragmentEntryPoint {

        final ActivityCImpl activityC;

        final Fragment fragment;

        FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
            this.activityC = activityC;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder();
        }

        // HomeFragment has no injected members.
        @Override
        public void inject(HomeFragment homeFragment) {
        }

        // CarryoutStoreSearchFragment has no injected members.
        @Override
        public void inject(CarryoutStoreSearchFragment carryoutStoreSearchFragment) {
        }

        // SearchCarWashFragment (the car-wash store search) has no injected members.
        @Override
        public void inject(SearchCarWashFragment searchCarWashFragment) {
        }

        // The car-wash subscriptions and their terms have no injected members.
        @Override
        public void inject(com.welnefen.commerce.ui.carwash.fragment.SubscriptionCarWashFragment carWashFragment) {
        }

        @Override
        public void inject(com.welnefen.commerce.ui.carwash.fragment.SubscriptionCarWashTermsFragment termsFragment) {
        }

        // The screens on BaseNavFragment (the car-wash landing, the order tab's menu and sub-menu, the inbox, future order and guest arrival, the checkout container, the locations tab and its map) have no injected members.
        @Override
        public void inject(BaseNavFragment baseNavFragment) {
        }

        // ReferFriendFragment (refer a friend, from the sweepstakes page) has no injected members.
        @Override
        public void inject(ReferFriendFragment referFriendFragment) {
        }

        // RewardsPreferencesFragment (the age-restricted offers of the profile) has no injected members.
        @Override
        public void inject(RewardsPreferencesFragment rewardsPreferencesFragment) {
        }

        // ProfileSwitcherFragment (the account screens shown by the Flutter engine) has no injected members.
        @Override
        public void inject(ProfileSwitcherFragment profileSwitcherFragment) {
        }

        // CartFragment has no injected members.
        @Override
        public void inject(CartFragment cartFragment) {
        }

        // RewardsHomeFragment has no injected members.
        @Override
        public void inject(RewardsHomeFragment rewardsHomeFragment) {
        }

        // DealsOrderFragment has no injected members.
        @Override
        public void inject(DealsOrderFragment dealsOrderFragment) {
        }

        // ReorderOrderFragment has no injected members.
        @Override
        public void inject(ReorderOrderFragment reorderOrderFragment) {
        }

        // PdpFragment has no injected members.
        @Override
        public void inject(PdpFragment pdpFragment) {
        }

        // The checkout guest form and confirmation have no injected members.
        @Override
        public void inject(CheckoutGuestFormFragment checkoutGuestFormFragment) {
        }

        // The checkout login screen has no injected members.
        @Override
        public void inject(CheckoutLoginFragment checkoutLoginFragment) {
        }

        @Override
        public void inject(CheckoutConfirmationFragment checkoutConfirmationFragment) {
        }

        // The checkout redeem points screen has no injected members.
        @Override
        public void inject(CheckoutRedeemPointsFragment checkoutRedeemPointsFragment) {
        }

        // MyProfileFragment has no injected members.
        @Override
        public void inject(MyProfileFragment myProfileFragment) {
        }

        // MyProfileControllerFragment has no injected members.
        @Override
        public void inject(MyProfileControllerFragment myProfileControllerFragment) {
        }

        // AboutPoliciesFragment and MyPersonalInfoFragment have no injected members.
        @Override
        public void inject(AboutPoliciesFragment aboutPoliciesFragment) {
        }

        @Override
        public void inject(MyPersonalInfoFragment myPersonalInfoFragment) {
        }

        // TransactionsFragment has no injected members.
        @Override
        public void inject(TransactionsFragment transactionsFragment) {
        }

        // ContactInfoControllerFragment and ChangeEmailFragment have no injected members.
        @Override
        public void inject(ContactInfoControllerFragment contactInfoControllerFragment) {
        }

        @Override
        public void inject(ChangeEmailFragment changeEmailFragment) {
        }

        // A BaseOptOutFragment without its own entry point (DobUpdateFragment) has no injected members.
        @Override
        public void inject(com.welnefen.commerce.base.BaseOptOutFragment baseOptOutFragment) {
        }

        // PhoneNumberFragment has no injected members.
        @Override
        public void inject(PhoneNumberFragment phoneNumberFragment) {
        }

        // FavoriteStoreFragment has no injected members.
        @Override
        public void inject(FavoriteStoreFragment favoriteStoreFragment) {
        }

        // AccountNotificationsFragment and AccountDeletionOtpFragment have no injected members.
        @Override
        public void inject(AccountNotificationsFragment accountNotificationsFragment) {
        }

        @Override
        public void inject(AccountDeletionOtpFragment accountDeletionOtpFragment) {
        }

        // The payment methods screens have no injected members.
        @Override
        public void inject(PaymentMethodsFragment paymentMethodsFragment) {
        }

        // The team-member verification screen has no injected members.
        @Override
        public void inject(TeamMembersFragment teamMembersFragment) {
        }

        // The number verification screen has no injected members.
        @Override
        public void inject(NumberVerificationFragment numberVerificationFragment) {
        }

        @Override
        public void inject(DefaultCardSelectionFragment defaultCardSelectionFragment) {
        }

        @Override
        public void inject(AddCreditCardFragment addCreditCardFragment) {
        }

        // OccasionSelectorFragment has no injected members.
        @Override
        public void injectOccasionSelectorFragment(OccasionSelectorFragment occasionSelectorFragment) {
        }
    }

    private static final class ViewCBuilder implements ViewComponentBuilder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl();
        }
    }

    public static final class ViewCImpl implements ViewComponent, GeneratedComponent {
    }

    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private View view;

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl();
        }
    }

    public static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
    }

    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final ActivityRetainedCImpl activityRetainedC;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(ActivityRetainedCImpl activityRetainedC) {
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(activityRetainedC, savedStateHandle);
        }
    }

    public static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        final ActivityRetainedCImpl activityRetainedC;

        final SavedStateHandle savedStateHandle;

        ViewModelCImpl(ActivityRetainedCImpl activityRetainedC, SavedStateHandle savedStateHandle) {
            this.activityRetainedC = activityRetainedC;
            this.savedStateHandle = savedStateHandle;
        }

        /** A provider for each @HiltViewModel class of the build (their binds modules here). */
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            SingletonCImpl singletonC = activityRetainedC.singletonC;
            Map<Class<?>, Provider<ViewModel>> providers = new HashMap<>();
            providers.put(CarryoutViewModel.class, () -> new CarryoutViewModel(savedStateHandle,
                    singletonC.radarPlacesUseCaseProvider.get(), singletonC.locationManagerProvider.get()));
            providers.put(SearchCarWashViewModel.class, () -> new SearchCarWashViewModel(savedStateHandle,
                    singletonC.radarPlacesUseCaseProvider.get(), singletonC.locationManagerProvider.get()));
            providers.put(StoreSearchViewModel.class, () -> new StoreSearchViewModel(singletonC.locationManagerProvider.get()));
            providers.put(RewardsViewModel2.class, () ->
                    ReferFriendViewModelFactory.newInstance(singletonC.locationManagerProvider.get()));
            providers.put(LdViewModel.class, () -> ViewModelFactory.newInstance(singletonC.userStoreFacadeProvider.get(),
                    singletonC.featureFlagsProvider.get(), singletonC.deviceIdProvider.get()));
            // The delivery tab's address and store search (order type and store).
            providers.put(DeliveryViewModel.class, () -> new DeliveryViewModel(singletonC.radarPlacesUseCaseProvider.get()));
            // The rewards preferences (age-restricted offers).
            providers.put(RewardsPreferencesViewModel.class, () -> new RewardsPreferencesViewModel(singletonC.locationManagerProvider.get()));
            return providers;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }

    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private Service service;

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl();
        }
    }

    public static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    }
}
