/*
 * Wires up the objects for one widget display, identified by an execute id, inside a module-scoped
 * container. The placement state bag is fetched from the application state repository by that id.
 * Its view data, view callback and event callback are exposed as their own bindings, and the
 * session id and footer data are then read from that view data. Handlers and view models are built
 * from these. Each registration reads only keys bound above it or types this module never binds,
 * such as the diagnostics and event request handlers, the logger, the preference utility and the
 * repository, so those must be resolvable elsewhere.
 */
package com.raltetia.roktsdk.internal.di.widget

import android.app.Activity
import com.raltetia.core.di.Module
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.NavigationManager
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.util.ViewErrorHandler
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.FooterViewData
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel
import com.raltetia.roktsdk.internal.viewmodel.LinkViewModel
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag

/**
 * The activity and execute id are captured once at construction and shared by every binding below.
 */
class WidgetModule(private val activity: Activity, private val executeId: String) : Module() {

    init {
        provideModuleScoped(
            key = Activity::class.java
        ) { activity }

        // Two String bindings live in this module, so the name is what tells the execute id apart
        // from the session id; a lookup with the wrong name resolves the other string.
        provideModuleScoped(
            key = String::class.java,
            name = "ExecuteId"
        ) { executeId }

        // Uses the captured execute id directly rather than the named binding, so the bag depends
        // only on the repository holding an entry for this id.
        provideModuleScoped(
            key = PlacementStateBag::class.java
        ) {
            val appStateRepository = get(ApplicationStateRepository::class.java)
            appStateRepository.getPlacementStateBag(executeId)
        }

        provideModuleScoped(
            key = PlacementViewData::class.java
        ) { get(PlacementStateBag::class.java).placementViewData }

        provideModuleScoped(
            key = PlacementViewCallBack::class.java
        ) { get(PlacementStateBag::class.java).viewCallback }

        provideModuleScoped(
            key = RoktLegacy.RoktLegacyEventCallback::class.java
        ) { get(PlacementStateBag::class.java).roktEventCallback }

        // Registered under the boxed java.lang.Long type
        provideModuleScoped(
            key = Long::class.javaObjectType,
            name = "RequestTimeoutMillis"
        ) { get(PreferenceUtil::class.java).getLong("clientTimeoutMilliseconds", 9000L) }

        // The session id is derived from the placement view data, so it is tied to the same state
        // bag as the rest of this module.
        provideModuleScoped(
            key = String::class.java,
            name = "SessionId"
        ) { get(PlacementViewData::class.java).sessionId }

        provideModuleScoped(
            key = FooterViewData::class.java
        ) { get(PlacementViewData::class.java).footerViewData }

        // Both the footer view model and the widget view model ask for this handler, and its
        // errors are reported with the session id.
        provideModuleScoped(
            key = ViewErrorHandler::class.java
        ) {
            ViewErrorHandler(
                get(DiagnosticsRequestHandler::class.java),
                get(String::class.java, "SessionId")
            )
        }

        // Navigation is given the execute id alongside the activity, so it is scoped to this
        // display.
        provideModuleScoped(
            key = NavigationManager::class.java
        ) {
            NavigationManager(
                get(Activity::class.java),
                get(Logger::class.java),
                get(String::class.java, "ExecuteId")
            )
        }

        provideModuleScoped(
            key = LinkViewModel::class.java
        ) {
            LinkViewModel(
                get(NavigationManager::class.java),
                get(DiagnosticsRequestHandler::class.java),
                get(String::class.java, "SessionId")
            )
        }

        provideModuleScoped(
            key = FooterViewModel::class.java
        ) {
            FooterViewModel(
                get(FooterViewData::class.java),
                get(NavigationManager::class.java),
                get(ViewErrorHandler::class.java)
            )
        }

        provideModuleScoped(
            key = WidgetEventHandler::class.java
        ) {
            WidgetEventHandler(
                get(String::class.java, "SessionId"),
                get(EventRequestHandler::class.java)
            )
        }

        // The legacy event callback is requested with getOrNull, so a missing callback yields null
        // here instead of failing the lookup as the other calls would.
        provideModuleScoped(
            key = RoktWidgetViewModel::class.java
        ) {
            RoktWidgetViewModel(
                get(PlacementViewData::class.java),
                get(ApplicationStateRepository::class.java),
                get(FooterViewModel::class.java),
                get(ViewErrorHandler::class.java),
                get(WidgetEventHandler::class.java),
                get(DiagnosticsRequestHandler::class.java),
                get(PlacementViewCallBack::class.java),
                get(NavigationManager::class.java),
                getOrNull(RoktLegacy.RoktLegacyEventCallback::class.java)
            )
        }

        // The animator takes no dependencies.
        provideModuleScoped(
            key = WidgetAnimator::class.java
        ) { WidgetAnimator() }
    }
}
