/*
 * Runs coroutines on the main dispatcher under one supervisor job, so one failing child does not
 * cancel the others, and reports each uncaught failure as an error diagnostic through
 * diagnosticScope. When the lifecycle observer destroys its disposables, both this scope and
 * diagnosticScope are cancelled, and failures after that are no longer reported.
 */
package com.raltetia.data.impl.repository

import com.raltetia.data.api.DiagnosticsApi
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticLevel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.font.item.Disposable
import app.font.item.FontLoadListener

internal class RoktCoroutineApplicationScope(
    private val mainDispatcher: CoroutineDispatcher,
    val diagnosticRepository: DiagnosticsApi,
    val diagnosticScope: CoroutineScope,
    lifeCycleObserver: FontLoadListener,
) : CoroutineScope {
    /**
     * The companion CoroutineExceptionHandler is passed as the key, so the coroutine machinery
     * finds this handler under the standard exception-handler key.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ScopeExceptionHandler(CoroutineExceptionHandler)

    // A single SupervisorJob is shared by all coroutines launched in this scope.
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + mainDispatcher + exceptionHandler

    init {
        lifeCycleObserver.addDisposable(object : Disposable {
            override fun destroy() {
                // Cancelling this context's job ends every coroutine still running in this scope.
                coroutineContext.cancel()
                diagnosticScope.coroutineContext.cancel()
            }
        })
    }

    private inner class ScopeExceptionHandler(
        key: CoroutineContext.Key<*>
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Reporting is skipped once diagnosticScope is cancelled, for example by destroy
            // above, so a late failure launches nothing.
            if (diagnosticScope.isActive) {
                diagnosticScope.launch {
                    diagnosticRepository.postDiagnostics(
                        DiagnosticLevel.ERROR,
                        exception.stackTraceToString(),
                        DiagnosticCategory.ERROR,
                        null,
                        null,
                        null,
                    )
                }
            }
        }
    }
}
