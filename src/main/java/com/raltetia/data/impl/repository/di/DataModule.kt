/*
 * Builds the data layer's dependency graph by registering factories with the Module base class
 * while the module is constructed. Concrete repositories are registered with provideModuleScoped.
 * Each public API interface is registered with provide as a lambda that looks up its concrete
 * class, so callers of the interface and callers of the class resolve through the same
 * registration. Factories fetch their own dependencies with get(), either by type alone or by type
 * plus a string qualifier such as "IO".
 */
package com.raltetia.data.impl.repository.di

import android.content.Context
import com.raltetia.core.di.Module
import com.raltetia.core.utilities.PreferencesStore
import com.raltetia.core.utilities.SystemClock2
import com.raltetia.data.api.ComponentVisibilityApi
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.EventApi
import com.raltetia.data.api.FontApi
import com.raltetia.data.api.InitApi
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.api.RoktDataSource
import com.raltetia.data.api.SessionApi
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl
import com.raltetia.data.impl.repository.SessionManager
import com.raltetia.data.impl.repository.SignalViewedRepositoryImpl
import com.raltetia.data.impl.repository.TimingsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import mapper.DomainMapperImpl

/**
 * The tag id is not kept as a property; it reaches SessionManager only because that factory's
 * lambda captures it.
 */
internal class DataModule(
    private val context: Context,
    roktTagId: String
) : Module() {
    init {
        // Context is captured the same way and is used only to build PreferencesStore.
        provideModuleScoped(PreferencesStore::class.java) {
            PreferencesStore(context)
        }
        provideModuleScoped(SystemClock2::class.java) {
            SystemClock2()
        }
        provideModuleScoped(SessionManager::class.java) {
            SessionManager(
                timeProvider = get(),
                sdkConfig = get(),
                preferenceUtil = get(),
                roktTagId = roktTagId
            )
        }
        provideModuleScoped(RealTimeEventStore::class.java) {
            RealTimeEventStore(
                sessionStore = get()
            )
        }
        provideModuleScoped(DomainMapperImpl::class.java) {
            DomainMapperImpl()
        }
        // RoktDataSource and the mapper share one registration: a request for the data source
        // returns whatever the DomainMapperImpl registration returns.
        provide(RoktDataSource::class.java, {
            get(DomainMapperImpl::class.java)
        })
        // This refers to a class registered on the lines after it. That works only because the
        // lambda runs on lookup rather than at registration, so the order of registrations here
        // does not limit resolution.
        provide(InitApi::class.java, {
            get(RoktInitRepositoryImpl::class.java)
        })
        provideModuleScoped(RoktInitRepositoryImpl::class.java) {
            // The dispatcher is fetched by the "IO" qualifier, while the unqualified get() calls
            // resolve by the type of the parameter they fill.
            RoktInitRepositoryImpl(
                ioDispatcher = get(CoroutineDispatcher::class.java, "IO"),
                domainMapper = get(),
                datasource = get(),
            )
        }
        provide(LayoutRepository::class.java, {
            get(RoktLayoutRepositoryImpl::class.java)
        })
        provideModuleScoped(RoktLayoutRepositoryImpl::class.java) {
            RoktLayoutRepositoryImpl(
                ioDispatcher = get(CoroutineDispatcher::class.java, "IO"),
                datasource = get(),
                cacheDataSource = get(),
                sessionStore = get(),
                realTimeEventStore = get(),
                timingsRepository = get(),
                sdkConfig = get(),
                preferenceUtil = get(),
                timeProvider = get()
            )
        }
        provide(ComponentVisibilityApi::class.java, {
            get(SignalViewedRepositoryImpl::class.java)
        })
        provideModuleScoped(SignalViewedRepositoryImpl::class.java) {
            // These arguments are positional and bind by order, so any reordering of the
            // constructor's parameters has to be matched here.
            SignalViewedRepositoryImpl(
                get(CoroutineDispatcher::class.java, "IO"),
                get()
            )
        }
        provide(DiagnosticsApi::class.java, {
            get(RoktDiagnosticRepositoryImpl::class.java)
        })
        provideModuleScoped(RoktDiagnosticRepositoryImpl::class.java) {
            RoktDiagnosticRepositoryImpl(
                get(CoroutineDispatcher::class.java, "IO"),
                get(),
                get(),
                get()
            )
        }
        provide(SessionApi::class.java, {
            get(TimingsRepositoryImpl::class.java)
        })
        provideModuleScoped(TimingsRepositoryImpl::class.java) {
            TimingsRepositoryImpl(
                get(CoroutineDispatcher::class.java, "IO"),
                get(),
                get(),
                get(),
            )
        }
        provide(FontApi::class.java, {
            get(RoktFontRepositoryImpl::class.java)
        })
        provideModuleScoped(RoktFontRepositoryImpl::class.java) {
            RoktFontRepositoryImpl(
                get()
            )
        }
        // The unqualified CoroutineScope key points at RoktCoroutineApplicationScope, while that
        // scope's own factory below asks for the "DIAGNOSTIC"-qualified scope. The qualifier keeps
        // these as separate keys, so building this scope does not resolve back to itself.
        provide(CoroutineScope::class.java, {
            get(RoktCoroutineApplicationScope::class.java)
        })
        provideModuleScoped(RoktCoroutineApplicationScope::class.java) {
            RoktCoroutineApplicationScope(
                get(CoroutineDispatcher::class.java, "MAIN"),
                get(),
                get(CoroutineScope::class.java, "DIAGNOSTIC"),
                get(),
            )
        }
        provide(EventApi::class.java, {
            get(RoktEventRepositoryImpl::class.java)
        })
        provideModuleScoped(RoktEventRepositoryImpl::class.java) {
            // This factory pulls the application scope, the data source, the diagnostic and layout
            // repositories, the mapper and both stores, so every one of them must be resolvable
            // before an EventApi lookup can succeed.
            RoktEventRepositoryImpl(
                roktCoroutineApplicationScope = get(),
                ioDispatcher = get(CoroutineDispatcher::class.java, "IO"),
                datasource = get(),
                roktDiagnosticRepository = get(),
                roktLayoutRepository = get(),
                domainMapper = get(),
                sessionStore = get(),
                realTimeEventStore = get(),
            )
        }
    }
}
