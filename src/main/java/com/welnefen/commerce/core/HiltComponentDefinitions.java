package com.welnefen.commerce.core;

import com.welnefen.commerce.activity.MainActivityInjector;
import com.welnefen.commerce.activity.BaseActivityInjector;
import com.welnefen.commerce.activity.ReferFriendActivityInjector;
import com.welnefen.commerce.base.ActivityEntryPoint;
import com.welnefen.commerce.base.FragmentEntryPoint;
import com.welnefen.commerce.darky.presentation.viewmodel.DarkyViewModelModule;
import com.welnefen.commerce.ui.account.ChangeFavoriteStoreEntryPoint;
import com.welnefen.commerce.ui.account.MyProfileSubItemsEntryPoint;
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

/**
 * Declarations only. A subcomponent is a child of whichever component lists its matching
 * SubcomponentsModule. Moving such a module to another modules list re-parents the subcomponent
 * and changes which bindings it can see.
 */
public final class HiltComponentDefinitions {

    @Subcomponent
    @ae.f_2
    public static abstract class ServiceComponent implements td.g_2, de.b_2 {
        @Subcomponent.Builder
        interface ServiceComponentBuilder extends vd.g_2 {
        }
    }

    /**
     * FragmentComponent is a child of ActivityComponent through FragmentSubcomponentsModule. Each
     * injector interface it implements gets its inject methods generated on this component. A
     * fragment injector left off this list has no implementation here.
     */
    @Subcomponent(modules = ServiceSubcomponentsModule.class)
    @ae.c_2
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
            td.c_2,
            dagger.hilt.android.internal.lifecycle.a_2.c_2,
            dagger.hilt.android.internal.managers.p_2.c_2,
            de.b_2 {
        @Subcomponent.Builder
        interface FragmentComponentBuilder extends vd.c_2 {
        }
    }

    /**
     * No modules of its own; its bindings come from ActivityComponent, its parent.
     */
    @Subcomponent
    @ae.f_2
    public static abstract class ViewComponent implements td.e_2, de.b_2 {
        @Subcomponent.Builder
        interface ViewComponentBuilder extends vd.e_2 {
        }
    }

    /**
     * ViewModelComponent is a child of ActivityRetainedComponent. Each view model module is split
     * in two: its BindsModule goes here, and its key, flag or enabled module goes on
     * ActivityRetainedComponent. Adding a view model module means adding both halves, one to each
     * list.
     */
    @Subcomponent(
            modules = {
                    PickupViewModelModule.BindsModule.class,
                    DeliveryViewModelModule.BindsModule.class,
                    dagger.hilt.android.internal.lifecycle.i_2.class,
                    ViewModelModule.BindsModule.class,
                    DarkyViewModelModule.BindsModule.class,
                    RewardsViewModelModule.BindsModule.class,
                    ReferFriendViewModelModule.BindsModule.class,
                    CarWashViewModelModule.BindsModule.class,
                    StoresViewModelModule.BindsModule.class
            }
    )
    @ae.e_2
    public static abstract class ViewModelComponent implements td.f_2,
            dagger.hilt.android.internal.lifecycle.d_2.d_3,
            de.b_2 {
        @Subcomponent.Builder
        interface ViewModelComponentBuilder extends vd.f_2 {
        }
    }

    /**
     * These modules make FragmentComponent and ViewComponent children of this component, so
     * fragments and views see activity-level bindings.
     */
    @Subcomponent(
            modules = {
                    FragmentSubcomponentsModule.class,
                    ViewSubcomponentsModule.class,
                    dagger.hilt.android.internal.modules.f_2.class,
                    dagger.hilt.android.internal.lifecycle.g_2.class
            }
    )
    @ae.b_2
    public static abstract class ActivityComponent implements
            MainActivityInjector,
            BaseActivityInjector,
            ReferFriendActivityInjector,
            ChangeFavoriteStoreEntryPoint,
                MyProfileSubItemsEntryPoint,
                CarWashLocationInjector,
                CheckoutActivityComponent,
                CartActivityComponent,
                OccasionActivityComponent,
                EditOccasionActivityComponent,
                OccasionSelectionActivityComponent,
                PdpActivityComponent,
                RewardsActivityComponent,
                td.a_2,
                dagger.hilt.android.internal.lifecycle.a_2.a_3,
                dagger.hilt.android.internal.lifecycle.h_2,
                dagger.hilt.android.internal.managers.g_2.a_2,
                dagger.hilt.android.internal.managers.p_2.b_2,
                de.b_2 {
        @Subcomponent.Builder
        interface ActivityComponentBuilder extends vd.a_2 {
        }
    }

    /**
     * The key and flag halves of the view model modules live here. They match the BindsModule
     * halves on ViewModelComponent, and the two lists must stay in step: eight entries each.
     */
    @Subcomponent(
            modules = {
                    PickupViewModelModule.PickupViewModelKeyModule.class,
                    ActivitySubcomponentsModule.class,
                    ViewModelSubcomponentsModule.class,
                    DeliveryViewModelModule.ViewModelEnabledModule.class,
                    dagger.hilt.android.internal.managers.j_2.class,
                    dagger.hilt.android.internal.managers.k_2.class,
                    ViewModelModule.EnabledModule.class,
                    DarkyViewModelModule.FlagModule.class,
                    RewardsViewModelModule.KeySetModule.class,
                    ReferFriendViewModelModule.KeySetModule.class,
                    CarWashViewModelModule.ViewModelFlagModule.class,
                    StoresViewModelModule.StoresViewModelKeyModule.class
            }
    )
    @ae.a_2
    public static abstract class ActivityRetainedComponent implements td.b_2,
            dagger.hilt.android.internal.managers.a_2.a_3,
            dagger.hilt.android.internal.managers.i_2,
            de.b_2 {
        @Subcomponent.Builder
        interface ActivityRetainedComponentBuilder extends vd.b_2 {
        }
    }

    /**
     * No modules of its own; its bindings come from SingletonComponent, which lists its
     * subcomponents module.
     */
    @Subcomponent
    @ae.d_2
    public static abstract class ViewWithFragmentComponent implements td.d_2, de.b_2 {
        @Subcomponent.Builder
        interface ViewWithFragmentComponentBuilder extends vd.d_2 {
        }
    }

    @Component(
            modules = {
                    dagger.hilt.android.internal.modules.c_2.class,
                    ActivityRetainedSubcomponentsModule.class,
                    ViewWithFragmentSubcomponentsModule.class,
                    j5.a_2.class,
                    j5.f_2.class,
                    dagger.hilt.android.flags.b_2.class,
                    j5.j_2.class,
                    j5.m_2.class
            }
    )
    @qf.f_2
    public static abstract class SingletonComponent implements ApplicationInjector,
            CoreEntryPoint,
            CoreSecondaryEntryPoint,
            dagger.hilt.android.flags.a_2.b_2,
            dagger.hilt.android.internal.managers.h_2,
            dagger.hilt.android.internal.managers.o_2.a_2,
            ce.a_2,
            de.b_2 {
    }

    @Module(subcomponents = ServiceComponent.class)
    @me.b_2
    interface ServiceSubcomponentsModule {
        @Binds
        vd.g_2 createServiceComponentBuilder(
                ServiceComponent.ServiceComponentBuilder _builder);
    }

    @Module(subcomponents = FragmentComponent.class)
    @me.b_2
    interface FragmentSubcomponentsModule {
        @Binds
        vd.c_2 createFragmentComponentBuilder(
                FragmentComponent.FragmentComponentBuilder _builder);
    }

    @Module(subcomponents = ViewComponent.class)
    @me.b_2
    interface ViewSubcomponentsModule {
        @Binds
        vd.e_2 createViewComponentBuilder(
                ViewComponent.ViewComponentBuilder _builder);
    }

    @Module(subcomponents = ViewModelComponent.class)
    @me.b_2
    interface ViewModelSubcomponentsModule {
        @Binds
        vd.f_2 createViewModelComponentBuilder(
                ViewModelComponent.ViewModelComponentBuilder _builder);
    }

    @Module(subcomponents = ActivityComponent.class)
    @me.b_2
    interface ActivitySubcomponentsModule {
        @Binds
        vd.a_2 createActivityComponentBuilder(
                ActivityComponent.ActivityComponentBuilder _builder);
    }

    @Module(subcomponents = ActivityRetainedComponent.class)
    @me.b_2
    interface ActivityRetainedSubcomponentsModule {
        @Binds
        vd.b_2 createActivityRetainedComponentBuilder(
                ActivityRetainedComponent.ActivityRetainedComponentBuilder _builder);
    }

    @Module(subcomponents = ViewWithFragmentComponent.class)
    @me.b_2
    interface ViewWithFragmentSubcomponentsModule {
        @Binds
        vd.d_2 createViewWithFragmentComponentBuilder(
                ViewWithFragmentComponent.ViewWithFragmentComponentBuilder _builder);
    }

    /**
     * Prevents instantiation; every member is a nested type.
     */
    private HiltComponentDefinitions() {
    }
}
