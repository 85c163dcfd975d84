/*
 * Drives a full-screen load-state container that shows a loading view or an error view, and hides
 * itself on idle and success. Every view is looked up once at construction under
 * rootLayoutAncestor, and each lookup is nullable, so a missing view makes the matching update a
 * no-op. The companion's attach builds a helper and hands it to a LoadResultObserver, which calls
 * the show methods as the LiveData emits. loadingAnnounced is shared across all four show methods
 * so that the accessibility announcement is spoken once per loading run.
 */
package com.welnefen.commerce.ui.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.get
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.extensions.showOnlyChild
import java.util.concurrent.atomic.AtomicBoolean

class FullScreenLoadStateViewHelper(
    rootLayoutAncestor: View,
    private val navController: NavController?,
    private val onRetry: (() -> Unit)? = null
) : LoadStateListener {
    private val container: View? = rootLayoutAncestor.findViewById(AppResources.ViewIds.loadStateContainer)
    private val transitionRoot: ViewGroup? = container?.findViewById(AppResources.ViewIds.loadStateTransitionRoot)
    private val loadingView: View? = container?.findViewById(AppResources.ViewIds.loadStateLoading)
    private val errorView: View? = container?.findViewById(AppResources.ViewIds.loadStateError)
    private val errorMessageView: TextView? = errorView?.findViewById(AppResources.ViewIds.errorMessage)
    private val retryButton: View? = errorView?.findViewById(AppResources.ViewIds.retryButton)
    private val detailContainer: View? = errorView?.findViewById(AppResources.ViewIds.errorDetailContainer)
    private val detailView: TextView? = detailContainer?.findViewById(AppResources.ViewIds.errorDetailText)
    private val actionButton: View? = detailContainer?.findViewById(AppResources.ViewIds.errorActionButton)
    /**
     * Set by the first showLoading and cleared by showError, showIdle and showSuccess, so repeated
     * loading emissions in between announce only once.
     */
    private var loadingAnnounced = AtomicBoolean(false)

    override fun showLoading() {
        container?.isVisible = true
        transitionRoot?.showOnlyChild(loadingView)
        // Only the first loading call since the last other state announces; for example, the
        // sequence loading, loading, error, loading announces twice.
        if (!loadingAnnounced.get()) {
            loadingAnnounced.set(true)
            container?.announceForAccessibility(LOADING_ANNOUNCEMENT)
        }
    }

    override fun showError(error: LoadError) {
        loadingAnnounced.set(false)
        // An error whose first nested entry has code 100010 hides the container instead of showing
        // the error view; a null or empty errors list still shows the error view.
        if (error.errors?.firstOrNull()?.errorCode != "100010") {
            container?.isVisible = true
            transitionRoot?.showOnlyChild(errorView)
            // Falls back to the generic error string when the error has no display message.
            errorMessageView?.text = error.displayMessage
                ?: appResources.getString(AppResources.StringRes.genericErrorMessage)
            retryButton?.apply {
                // The retry button is hidden when no callback was given, so its click listener
                // only matters when onRetry exists.
                isVisible = onRetry != null
                setOnClickListener {
                    onRetry?.invoke()
                }
            }
            // The detail container is hidden here, so the detail text and action button bound
            // below only appear once that container is shown.
            detailContainer?.isVisible = false
            detailView?.text = error.detail

            // The action is only offered when the navigation graph contains its destination.
            val canNavigate = if (navController != null) {
                // The graph lookup throws when the destination is missing, and any Throwable is
                // treated as not navigable.
                try {
                    navController.graph[AppResources.ViewIds.errorActionDestination]
                    true
                } catch (e: Throwable) {
                    false
                }
            } else {
                false
            }
            actionButton?.isVisible = canNavigate
            actionButton?.setOnClickListener {
                // canNavigate is captured when the error is bound, so a click reuses the result
                // computed for this error.
                if (canNavigate) {
                    navController?.navigate(AppResources.ViewIds.errorActionDestination)
                }
            }
        } else {
            // For this error code nothing is bound: no message, retry or action.
            container?.isVisible = false
        }
    }

    /**
     * Idle and success both hide the whole container and re-arm the loading announcement.
     */
    override fun showIdle() {
        container?.isVisible = false
        loadingAnnounced.set(false)
    }

    override fun showSuccess() {
        loadingAnnounced.set(false)
        container?.isVisible = false
    }

    companion object LoadStateBinder {
        /**
         * Spoken through announceForAccessibility as fixed English text, not a string resource.
         */
        const val LOADING_ANNOUNCEMENT = "Screen is loading"

        /**
         * Returns nothing: the helper stays reachable only through the LiveData observer, which is
         * removed when lifecycleOwner is destroyed. Each call registers another observer, so call
         * it once per view.
         */
        fun <T> attach(
            liveData: LiveData<LoadResult<T>>,
            lifecycleOwner: LifecycleOwner,
            rootLayoutAncestor: View,
            navController: NavController? = null,
            onRetry: (() -> Unit)? = null
        ) {
            val helper = FullScreenLoadStateViewHelper(rootLayoutAncestor, navController, onRetry)
            LoadResultObserver(liveData, lifecycleOwner, helper)
        }
    }
}
