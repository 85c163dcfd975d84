/*
 * Declares the Dagger component tree: a singleton root plus seven subcomponents, each joined to
 * its parent by a small module that names the child in subcomponents and binds the child's builder
 * to a Hilt builder type. Following those modules, SingletonComponent parents
 * ActivityRetainedComponent and ViewWithFragmentComponent; ActivityRetainedComponent parents
 * ActivityComponent and ViewModelComponent; ActivityComponent parents FragmentComponent and
 * ViewComponent; FragmentComponent parents ServiceComponent. A child sees every binding of its
 * ancestors, and each injector interface a component implements becomes an inject method Dagger
 * writes for it.
 */
package com.welnefen.commerce.core;

import com.welnefen.commerce.activity.MainActivityInjector;
import com.welnefen.commerce.activity.BaseActivityInjector;
import com.welnefen.commerce.base.ActivityEntryPoint;
import com.welnefen.commerce.base.FragmentEntryPoint;
import com.welnefen.commerce.darky.presentation.viewmodel.HiltViewModelModule;
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity_GeneratedInjector;
import com.welnefen.commerce.ui.account.fragment.AboutPoliciesFragmentEntryPoint;
import com.welnefen.commerce.ui.account.fragment.AccountDeletionOtpInjector;
import com.welnefen.commerce.ui.account.fragment.AccountNotificationsInjector;
import com.welnefen.commerce.ui.account.fragment.NumberVerificationFragmentEntryPoint;
import com.welnefen.commerce.ui.account.fragment.PaymentMethodsInjector;
import com.welnefen.commerce.ui.account.fragment.MyPersonalInfoInjector;
import com.welnefen.commerce.ui.account.fragment.MyProfileControllerInjector;
import com.welnefen.commerce.ui.account.fragment.AddCreditCardInjector;
import com.welnefen.commerce.ui.account.fragment.PhoneNumberInjector;
import com.welnefen.commerce.ui.account.fragment.DefaultCardSelectionInjector;
import com.welnefen.commerce.ui.account.fragment.ProfileSwitcherInjector;
import com.welnefen.commerce.ui.account.fragment.ChangeEmailInjector;
import com.welnefen.commerce.ui.account.fragment.MyProfileInjector;
import com.welnefen.commerce.ui.account.fragment.ContactInfoControllerInjector;
import com.welnefen.commerce.ui.account.fragment.TeamMembersInjector;
import com.welnefen.commerce.ui.account.fragment.FavoriteStoreInjector;
import com.welnefen.commerce.ui.account.fragment.TransactionsFragmentInjector;
import com.welnefen.commerce.ui.carwash.CarWashLocationInjector;
import com.welnefen.commerce.ui.carwash.fragment.SearchCarWashFragmentInjector;
import com.welnefen.commerce.ui.carwash.fragment.SubscriptionCarWashFragmentInjector;
import com.welnefen.commerce.ui.carwash.fragment.SubscriptionCarWashTermsFragmentInjector;
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashViewModelModule;
import com.welnefen.commerce.ui.checkout.CheckoutActivityComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutConfirmationFragmentComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutGuestFormFragmentComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutRedeemPointsFragmentComponent;
import com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragmentComponent;
import com.welnefen.commerce.ui.home.fragment.HomeFragmentComponent;
import com.welnefen.commerce.ui.order.cart.CartActivityComponent;
import com.welnefen.commerce.ui.order.cart.fragment.CartFragmentComponent;
import com.welnefen.commerce.ui.order.deals.fragment.DealsOrderFragmentComponent;
import com.welnefen.commerce.ui.order.occasion.OccasionActivityComponent;
import com.welnefen.commerce.ui.order.occasion.delivery.fragment.DeliveryStoreDetailsComponent;
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModelModule;
import com.welnefen.commerce.ui.order.occasion.editoccasionselection.EditOccasionActivityComponent;
import com.welnefen.commerce.ui.order.occasion.occasionselection.OccasionSelectionActivityComponent;
import com.welnefen.commerce.ui.order.occasion.occasionselection.fragment.OccasionSelectorFragmentComponent;
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragmentComponent;
import com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.PickupViewModelModule;
import com.welnefen.commerce.ui.order.occasion.stores.viewmodel.StoresViewModelModule;
import com.welnefen.commerce.ui.order.pdp.PdpActivityComponent;
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragmentComponent;
import com.welnefen.commerce.ui.order.reorder.fragment.ReorderOrderFragmentComponent;
import com.welnefen.commerce.ui.rewards.RewardsActivityComponent;
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragmentComponent;
import com.welnefen.commerce.ui.rewards.fragment.RewardsPreferencesFragmentComponent;
import com.welnefen.commerce.ui.rewards.fragment.RewardsHomeFragmentComponent;
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModelModule;
import com.welnefen.commerce.ui.rewards.viewmodel.ReferFriendViewModelModule;
import com.welnefen.commerce.viewmodel.ViewModelModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;

public final class HiltComponentDefinitions {

    /**
     * View-scoped subcomponent implementing Hilt's ViewWithFragmentComponent; FragmentComponent
     * installs ServiceSubcomponentsModule, making this its child. With no modules of its own, it
     * resolves everything from FragmentComponent and above.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ServiceComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Extends Hilt's ViewWithFragmentComponentBuilder, the type ServiceSubcomponentsModule
         * binds it to; Hilt reaches it through FragmentComponent's
         * ViewWithFragmentComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Fragment-scoped subcomponent, child of ActivityComponent through
     * FragmentSubcomponentsModule. Each injector or component interface listed adds its methods to
     * this class, and Dagger must satisfy them from bindings visible here: its own module plus
     * those of ActivityComponent, ActivityRetainedComponent and SingletonComponent; an unsatisfied
     * one fails the build. The Hilt entry points at the end let DefaultViewModelFactories and
     * ViewComponentManager reach this component.
     */
    @Subcomponent(modules = ServiceSubcomponentsModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
    public static abstract class FragmentComponent implements FragmentEntryPoint,
            ActivityEntryPoint,
            AboutPoliciesFragmentEntryPoint,
            AccountDeletionOtpInjector,
            AccountNotificationsInjector,
            AddCreditCardInjector,
            ChangeEmailInjector,
            ContactInfoControllerInjector,
            DefaultCardSelectionInjector,
            FavoriteStoreInjector,
            MyPersonalInfoInjector,
            MyProfileControllerInjector,
            MyProfileInjector,
            NumberVerificationFragmentEntryPoint,
            PaymentMethodsInjector,
            PhoneNumberInjector,
            ProfileSwitcherInjector,
            TeamMembersInjector,
            TransactionsFragmentInjector,
            SearchCarWashFragmentInjector,
            SubscriptionCarWashFragmentInjector,
            SubscriptionCarWashTermsFragmentInjector,
            CheckoutConfirmationFragmentComponent,
            CheckoutGuestFormFragmentComponent,
            CheckoutLoginFragmentComponent,
            CheckoutRedeemPointsFragmentComponent,
            HomeFragmentComponent,
            CartFragmentComponent,
            DealsOrderFragmentComponent,
            DeliveryStoreDetailsComponent,
            OccasionSelectorFragmentComponent,
            CarryoutStoreSearchFragmentComponent,
            PdpFragmentComponent,
            ReorderOrderFragmentComponent,
            ReferFriendFragmentComponent,
            RewardsHomeFragmentComponent,
            RewardsPreferencesFragmentComponent,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Bound to Hilt's FragmentComponentBuilder by FragmentSubcomponentsModule; Hilt reaches it
        // via ActivityComponent's FragmentComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * View-scoped subcomponent implementing Hilt's ViewComponent; ActivityComponent installs
     * ViewSubcomponentsModule, so its parent is the activity component, not a fragment one, and it
     * declares no modules.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Hilt's ViewComponentManager gets this builder through ActivityComponent's
         * ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * ViewModel-scoped subcomponent, child of ActivityRetainedComponent through
     * ViewModelSubcomponentsModule, so its bindings can use retained and singleton bindings but
     * not activity- or fragment-scoped ones. Each app feature module listed here has a partner
     * nested module from the same outer class installed in ActivityRetainedComponent, for example
     * PickupViewModelModule's binding module here and its key module there. Hilt's view-model
     * factory module sits among them, and ViewModelFactoriesEntryPoint lets HiltViewModelFactory
     * query this component.
     */
    @Subcomponent(
            modules = {
                    PickupViewModelModule.PickupViewModelBindingModule.class,
                    DeliveryViewModelModule.DeliveryViewModelBindsModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    ViewModelModule.BindsModule.class,
                    HiltViewModelModule.BindingModule.class,
                    RewardsViewModelModule.RewardsViewModelBinding.class,
                    ReferFriendViewModelModule.ReferFriendViewModelBinding.class,
                    CarWashViewModelModule.ViewModelBindingModule.class,
                    StoresViewModelModule.StoresViewModelBindingModule.class
            }
    )
    @dagger.hilt.android.scopes.ViewModelScoped
    public static abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Bound to Hilt's ViewModelComponentBuilder by ViewModelSubcomponentsModule, which
        // ActivityRetainedComponent installs.
        @Subcomponent.Builder
        interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Activity-scoped subcomponent, child of ActivityRetainedComponent. Its first two modules make
     * FragmentComponent and ViewComponent its children; the Hilt wrapper modules add
     * activity-level bindings and default view-model factory support. Each activity injector
     * interface listed adds an inject method, and the trailing Hilt entry points let Hilt's
     * managers fetch the fragment and view builders and the default factories from an activity
     * component.
     */
    @Subcomponent(
            modules = {
                    FragmentSubcomponentsModule.class,
                    ViewSubcomponentsModule.class,
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityScoped
    public static abstract class ActivityComponent implements
            MainActivityInjector,
            BaseActivityInjector,
                MyProfileSubItemsActivity_GeneratedInjector,
                CarWashLocationInjector,
                CheckoutActivityComponent,
                CartActivityComponent,
                OccasionActivityComponent,
                EditOccasionActivityComponent,
                OccasionSelectionActivityComponent,
                PdpActivityComponent,
                RewardsActivityComponent,
                dagger.hilt.android.components.ActivityComponent,
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
                dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
                dagger.hilt.internal.GeneratedComponent {
        // Reached by Hilt through ActivityRetainedComponent's ActivityComponentBuilderEntryPoint,
        // after ActivitySubcomponentsModule binds it to Hilt's ActivityComponentBuilder.
        @Subcomponent.Builder
        interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * Activity-retained subcomponent between SingletonComponent and the per-activity components:
     * ActivitySubcomponentsModule and ViewModelSubcomponentsModule make ActivityComponent and
     * ViewModelComponent its children, so both can use bindings from these modules. Alongside
     * Hilt's retained-lifecycle and saved-state modules, it installs the key, flag or enabled
     * module of each app view-model module whose binding half sits in ViewModelComponent.
     */
    @Subcomponent(
            modules = {
                    PickupViewModelModule.PickupViewModelKeyModule.class,
                    ActivitySubcomponentsModule.class,
                    ViewModelSubcomponentsModule.class,
                    DeliveryViewModelModule.ViewModelEnabledModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule.class,
                    ViewModelModule.EnabledModule.class,
                    HiltViewModelModule.FlagModule.class,
                    RewardsViewModelModule.KeySetModule.class,
                    ReferFriendViewModelModule.KeySetModule.class,
                    CarWashViewModelModule.ViewModelFlagModule.class,
                    StoresViewModelModule.StoresViewModelKeyModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public static abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Bound to Hilt's ActivityRetainedComponentBuilder by ActivityRetainedSubcomponentsModule,
        // installed on SingletonComponent.
        @Subcomponent.Builder
        interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Service-scoped subcomponent implementing Hilt's ServiceComponent; SingletonComponent
     * installs ViewWithFragmentSubcomponentsModule, making this a direct child of the root, and it
     * has no modules of its own.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public static abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Extends Hilt's ServiceComponentBuilder; ServiceComponentManager reaches it via
         * SingletonComponent's ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    /**
     * Root singleton component. ApplicationContextModule takes the application in its constructor,
     * so the builder needs an instance, which HiltBaseApplication supplies; the four app.di
     * modules add bindings visible to every subcomponent. Implementing ApplicationInjector is what
     * makes HiltBaseApplication's cast of its component succeed, and the remaining entry points
     * let Hilt build the retained and service children.
     */
    @Component(
            modules = {
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    ActivityRetainedSubcomponentsModule.class,
                    ViewWithFragmentSubcomponentsModule.class,
                    app.di.NetworkRepositoryModule.class,
                    app.di.RadarLocatorModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    app.di.RadarModule.class,
                    app.di.UseCaseModule.class
            }
    )
    @javax.inject.Singleton
    public static abstract class SingletonComponent implements ApplicationInjector,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            dagger.hilt.internal.GeneratedComponent {
    }

    @Module(subcomponents = ServiceComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceSubcomponentsModule {
        /**
         * Any request for Hilt's ViewWithFragmentComponentBuilder is served by ServiceComponent's
         * builder, which compiles because that builder extends the returned type.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder createServiceComponentBuilder(
                ServiceComponent.ServiceComponentBuilder _builder);
    }

    /**
     * Makes FragmentComponent a child of ActivityComponent, the only component listing this
     * module.
     */
    @Module(subcomponents = FragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentSubcomponentsModule {
        /**
         * Hilt code asking for its FragmentComponentBuilder receives this component's builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder createFragmentComponentBuilder(
                FragmentComponent.FragmentComponentBuilder _builder);
    }

    /**
     * Installed on ActivityComponent, making ViewComponent its child.
     */
    @Module(subcomponents = ViewComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewSubcomponentsModule {
        /**
         * Lets Hilt's ViewComponentBuilder type resolve to ViewComponent's builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder createViewComponentBuilder(
                ViewComponent.ViewComponentBuilder _builder);
    }

    /**
     * Installed on ActivityRetainedComponent, so ViewModelComponent hangs off the retained
     * component rather than an activity.
     */
    @Module(subcomponents = ViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelSubcomponentsModule {
        /**
         * Binds Hilt's ViewModelComponentBuilder to ViewModelComponent's builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder createViewModelComponentBuilder(
                ViewModelComponent.ViewModelComponentBuilder _builder);
    }

    /**
     * Installed on ActivityRetainedComponent, making ActivityComponent its child.
     */
    @Module(subcomponents = ActivityComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivitySubcomponentsModule {
        /**
         * Binds Hilt's ActivityComponentBuilder to ActivityComponent's builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder createActivityComponentBuilder(
                ActivityComponent.ActivityComponentBuilder _builder);
    }

    /**
     * Installed on SingletonComponent, making ActivityRetainedComponent a direct child of the
     * root.
     */
    @Module(subcomponents = ActivityRetainedComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedSubcomponentsModule {
        /**
         * Binds Hilt's ActivityRetainedComponentBuilder to ActivityRetainedComponent's builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder createActivityRetainedComponentBuilder(
                ActivityRetainedComponent.ActivityRetainedComponentBuilder _builder);
    }

    /**
     * Installed on SingletonComponent, making ViewWithFragmentComponent its child.
     */
    @Module(subcomponents = ViewWithFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewWithFragmentSubcomponentsModule {
        /**
         * Hilt's ServiceComponentBuilder type resolves here to ViewWithFragmentComponent's
         * builder, the pairing ServiceComponentManager relies on.
         */
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder createViewWithFragmentComponentBuilder(
                ViewWithFragmentComponent.ViewWithFragmentComponentBuilder _builder);
    }

    /**
     * Private so the class serves only as a namespace for the nested components and modules.
     */
    private HiltComponentDefinitions() {
    }
}
