/*
 * Assembles the widget-level object graph: a Builder collects a WidgetModule and an AppComponent,
 * and build() hands both to WidgetComponentImpl, whose constructor wires a chain of providers
 * once, in dependency order. App-wide objects (state repository, diagnostics and event request
 * handlers, logger) are read from the AppComponent through small adapter classes, while
 * widget-specific objects come from the WidgetModule factories, most wrapped with g_2.b. Injecting
 * a WidgetLegacy, OverlayActivity or BottomSheetActivity pulls a RoktWidgetViewModel and a
 * WidgetAnimator from those providers and sets them on the target. The remaining accessors forward
 * straight to the AppComponent.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import android.app.Activity;
import android.content.Context;

import cc.c_2;

import com.raltetia.roktsdk.RoktLegacy;
import com.raltetia.roktsdk.WidgetLegacy;
import com.raltetia.roktsdk.WidgetLegacy_MembersInjector;
import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.dagger.singleton.AppComponent;
import com.raltetia.roktsdk.internal.dagger.singleton.RoktAppConfig;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity_MembersInjector;
import com.raltetia.roktsdk.internal.overlay.bottomsheet.BottomSheetActivity;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler_Factory;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.NavigationManager_Factory;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler_Factory;
import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.util.WidgetAnimator_Factory;
import com.raltetia.roktsdk.internal.viewdata.FooterViewData;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel;
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel_Factory;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel_Factory;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import dagger.internal.e_2;
import dagger.internal.g_2;
import dagger.internal.p_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@e_2
public final class DaggerWidgetComponent {
    // The private constructor means builder() is the only way in; the outer class itself holds no
    // state.
    private DaggerWidgetComponent() {
    }

    /**
     * Creates a builder for the {@link WidgetComponent}.
     *
     * @return a new builder object
     */
    public static Builder builder() {
        // Each call returns a fresh Builder with both fields unset, so appComponent() and
        // widgetModule() must both be called before build().
        return new Builder();
    }

    /**
     * The builder for creating {@link WidgetComponent} instance.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent() is called; build() passes it, with its class, to p_2.a
         * before constructing the component.
         */
        private AppComponent appComponent;

        private WidgetModule widgetModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // The argument goes through p_2.b before being stored; calling this again replaces the
            // earlier value, and returning this allows chained calls.
            this.appComponent = p_2.b(appComponent);
            return this;
        }

        /**
         * Each call constructs a new WidgetComponentImpl that runs initialize again, so two builds
         * from one Builder give two components with separate provider objects. The widgetModule is
         * handed to p_2.a before the appComponent.
         */
        public WidgetComponent build() {
            p_2.a(widgetModule, WidgetModule.class);
            p_2.a(appComponent, AppComponent.class);
            return new WidgetComponentImpl(widgetModule, appComponent);
        }

        public Builder widgetModule(WidgetModule widgetModule) {
            this.widgetModule = p_2.b(widgetModule);
            return this;
        }
    }

    private static final class WidgetComponentImpl implements WidgetComponent {
        private final WidgetComponentImpl widgetComponentImpl = this;

        /**
         * This and the other three Get...Provider fields hold plain adapters whose get() asks the
         * AppComponent again on every call.
         */
        private c_2<ApplicationStateRepository> getApplicationStateBagRepositoryProvider;

        private c_2<DiagnosticsRequestHandler> getDiagnosticRequestHandlerProvider;

        private c_2<EventRequestHandler> getEventRequestHandlerProvider;

        private c_2<Logger> getLoggerProvider;

        /**
         * The session id is derived from the PlacementViewData and shared by the ViewErrorHandler
         * and WidgetEventHandler providers.
         */
        private c_2<String> provideSessionIdProvider;

        private c_2<FooterViewData> provideFooterViewDataProvider;

        private c_2<Activity> provideActivityProvider;

        /**
         * The execute id comes from the module with no inputs and feeds only the NavigationManager
         * provider.
         */
        private c_2<String> provideExecuteIdProvider;

        private c_2<NavigationManager> navigationManagerProvider;

        /**
         * Unlike most fields, this provider and the footer and event-handler ones below are stored
         * straight from their factories without the g_2.b wrapper.
         */
        private c_2<ViewErrorHandler> viewErrorHandlerProvider;

        private c_2<FooterViewModel> footerViewModelProvider;

        private c_2<WidgetEventHandler> widgetEventHandlerProvider;

        private c_2<PlacementStateBag> provideExecuteStateBagProvider;

        private c_2<PlacementViewCallBack> providePlacementViewCallbackProvider;

        private c_2<PlacementViewData> provideWidgetDataProvider;

        private c_2<RoktLegacy.RoktLegacyEventCallback> provideRoktEventCallbackProvider;

        private c_2<RoktWidgetViewModel> roktWidgetViewModelProvider;

        private c_2<WidgetAnimator> widgetAnimatorProvider;

        /**
         * Kept for the forwarding accessors such as context() and getLogger(); initialize works
         * from the constructor parameter instead.
         */
        private final AppComponent appComponent;

        private WidgetComponentImpl(WidgetModule widgetModuleParam, AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize(widgetModuleParam, appComponentParam);
        }

        /**
         * Every factory keeps the provider references it is given, so each field must be assigned
         * before any later create() that uses it. Moving a line above the one that sets its input
         * would hand that factory a null field. The main chain runs state repository, then state
         * bag, then PlacementViewData, then footer data and session id.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WidgetModule widgetModuleParam,
                                final AppComponent appComponentParam) {
            // Comes first because both the state bag and the widget view model take it as input.
            this.getApplicationStateBagRepositoryProvider = new GetApplicationStateBagRepositoryProvider(
                    appComponentParam);
            // The state bag is the root of the widget chain: widget data, the placement view
            // callback and the event callback are all derived from it.
            provideExecuteStateBagProvider = g_2.b(WidgetModule_ProvideExecuteStateBagFactory.create(
                    widgetModuleParam, getApplicationStateBagRepositoryProvider));
            provideWidgetDataProvider = g_2.b(WidgetModule_ProvideWidgetDataFactory.create(
                    widgetModuleParam, provideExecuteStateBagProvider));
            provideFooterViewDataProvider = g_2.b(WidgetModule_ProvideFooterViewDataFactory.create(widgetModuleParam, provideWidgetDataProvider));
            provideActivityProvider = g_2.b(WidgetModule_ProvideActivityFactory.create(widgetModuleParam));
            this.getLoggerProvider = new GetLoggerProvider(appComponentParam);
            provideExecuteIdProvider = g_2.b(WidgetModule_ProvideExecuteIdFactory.create(widgetModuleParam));
            // NavigationManager needs the activity, logger and execute id, which is why those
            // three are assigned on the lines just above.
            navigationManagerProvider = g_2.b(NavigationManager_Factory.create(provideActivityProvider, getLoggerProvider, provideExecuteIdProvider));
            this.getDiagnosticRequestHandlerProvider = new GetDiagnosticRequestHandlerProvider(
                    appComponentParam);
            this.provideSessionIdProvider = g_2.b(
                    WidgetModule_ProvideSessionIdFactory.create(
                            widgetModuleParam,
                            provideWidgetDataProvider
                    )
            );
            viewErrorHandlerProvider = ViewErrorHandler_Factory.create(getDiagnosticRequestHandlerProvider, provideSessionIdProvider);
            footerViewModelProvider = FooterViewModel_Factory.create(provideFooterViewDataProvider, navigationManagerProvider, viewErrorHandlerProvider);
            this.getEventRequestHandlerProvider = new GetEventRequestHandlerProvider(appComponentParam);
            // Pairs the session id with the AppComponent's event request handler.
            widgetEventHandlerProvider = WidgetEventHandler_Factory.create(provideSessionIdProvider, getEventRequestHandlerProvider);
            providePlacementViewCallbackProvider = g_2.b(WidgetModule_ProvidePlacementViewCallbackFactory.create(widgetModuleParam, provideExecuteStateBagProvider));
            provideRoktEventCallbackProvider = g_2.b(WidgetModule_ProvideRoktEventCallbackFactory.create(widgetModuleParam, provideExecuteStateBagProvider));
            // Takes nine providers, all assigned above; this view model is the object later
            // injected into the widget and both activities.
            roktWidgetViewModelProvider = g_2.b(RoktWidgetViewModel_Factory.create(provideWidgetDataProvider, getApplicationStateBagRepositoryProvider, footerViewModelProvider, viewErrorHandlerProvider, widgetEventHandlerProvider, getDiagnosticRequestHandlerProvider, providePlacementViewCallbackProvider, navigationManagerProvider, provideRoktEventCallbackProvider));
            // The animator factory takes no inputs, so its position in this sequence does not
            // matter.
            widgetAnimatorProvider = g_2.b(WidgetAnimator_Factory.create());
        }

        @Override
        public Context context() {
            // Each accessor forwards to the AppComponent and passes the result through p_2.e
            // before returning it.
            return p_2.e(appComponent.context());
        }

        @Override
        public ApplicationStateRepository getApplicationStateBagRepository() {
            return p_2.e(appComponent.getApplicationStateBagRepository());
        }

        @Override
        public DiagnosticsRequestHandler getDiagnosticRequestHandler() {
            return p_2.e(appComponent.getDiagnosticRequestHandler());
        }

        @Override
        public EventRequestHandler getEventRequestHandler() {
            return p_2.e(appComponent.getEventRequestHandler());
        }

        @Override
        public Logger getLogger() {
            return p_2.e(appComponent.getLogger());
        }

        @Override
        public PreferenceUtil getPreferenceUtil() {
            return p_2.e(appComponent.getPreferenceUtil());
        }

        @Override
        public RoktAppConfig getRoktAppConfig() {
            return p_2.e(appComponent.getRoktAppConfig());
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return p_2.e(appComponent.getSchedulerProvider());
        }

        @Override
        public RoktAPI roktApi() {
            return p_2.e(appComponent.roktApi());
        }

        @Override
        public void inject(final WidgetLegacy widget) {
            injectWidgetLegacy(widget);
        }

        @Override
        public void inject(final OverlayActivity overlayActivity) {
            injectOverlayActivity(overlayActivity);
        }

        @Override
        public void inject(final BottomSheetActivity bottomSheetActivity) {
            injectBottomSheetActivity(bottomSheetActivity);
        }

        /**
         * Sets the view model first, then the animator, each fetched from its provider at
         * injection time; the returned instance is discarded by inject().
         */
        private WidgetLegacy injectWidgetLegacy(WidgetLegacy instance) {
            WidgetLegacy_MembersInjector.injectRoktWidgetViewModel(instance,
                    roktWidgetViewModelProvider.get());
            WidgetLegacy_MembersInjector.injectWidgetAnimator(instance,
                    widgetAnimatorProvider.get());
            return instance;
        }

        private OverlayActivity injectOverlayActivity(OverlayActivity instance) {
            OverlayActivity_MembersInjector.injectRoktWidgetViewModel(instance,
                    roktWidgetViewModelProvider.get());
            OverlayActivity_MembersInjector.injectWidgetAnimator(instance,
                    widgetAnimatorProvider.get());
            return instance;
        }

        /**
         * Uses OverlayActivity_MembersInjector, so a BottomSheetActivity receives the same two
         * members as an OverlayActivity.
         */
        private BottomSheetActivity injectBottomSheetActivity(BottomSheetActivity instance) {
            OverlayActivity_MembersInjector.injectRoktWidgetViewModel(instance,
                    roktWidgetViewModelProvider.get());
            OverlayActivity_MembersInjector.injectWidgetAnimator(instance,
                    widgetAnimatorProvider.get());
            return instance;
        }

        /**
         * Adapts the AppComponent's repository accessor to c_2 so factories can take it as an
         * input; nothing is stored beyond the component reference.
         */
        private static final class GetApplicationStateBagRepositoryProvider implements c_2<ApplicationStateRepository> {
            private final AppComponent appComponent;

            GetApplicationStateBagRepositoryProvider(AppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public ApplicationStateRepository get() {
                return p_2.e(appComponent.getApplicationStateBagRepository());
            }
        }

        private static final class GetDiagnosticRequestHandlerProvider implements c_2<DiagnosticsRequestHandler> {
            private final AppComponent appComponent;

            GetDiagnosticRequestHandlerProvider(AppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public DiagnosticsRequestHandler get() {
                return p_2.e(appComponent.getDiagnosticRequestHandler());
            }
        }

        private static final class GetEventRequestHandlerProvider implements c_2<EventRequestHandler> {
            private final AppComponent appComponent;

            GetEventRequestHandlerProvider(AppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public EventRequestHandler get() {
                return p_2.e(appComponent.getEventRequestHandler());
            }
        }

        private static final class GetLoggerProvider implements c_2<Logger> {
            private final AppComponent appComponent;

            GetLoggerProvider(AppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public Logger get() {
                return p_2.e(appComponent.getLogger());
            }
        }
    }
}
