/*
 * A LiveData that fetches one place's details through the Places client when it gains an active
 * observer, and publishes not-started, in-progress, success or error states. Subclasses choose the
 * fields, convert the Place into their own type and supply an LRU cache keyed by place id, which
 * is checked before any request. Each fetch carries a cancellation token that going inactive
 * cancels, and an unfinished load is reset to not-started so the next activation retries.
 */
package com.welnefen.commerce.repo

import android.util.LruCache
import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient

abstract class BasePlaceDetailsLiveData<T>(
        private val placeId: String,
        private val placesClient: PlacesClient,
        private val sessionTokenProvider: PlacesSessionTokenProvider) : LiveData<StatefulResult<out T>>() {

    private var cancellationSource: CancellationTokenSource? = null

    protected abstract val fields: List<Place.Field>

    /**
     * Converts the fetched place, or returns null if it can't be converted.
     */
    protected abstract fun convertPlace(place: Place): T?

    protected abstract val cache: LruCache<String, T>

    init {
        value = NotStartedResult()
    }

    override fun onActive() {
        val state = value
        // A load that is running or has succeeded is not restarted, while error and not-started
        // states start a new attempt.
        if (state is InProgressResult<*> || state is SuccessfulResult<*>) {
            return
        }

        value = InProgressResult<T>()
        // A cache hit skips the request and does not ask for a session token.
        val cached = cache.get(placeId)
        if (cached != null) {
            value = SuccessfulResult(cached)
            return
        }

        val requestBuilder = FetchPlaceRequest.builder(placeId, fields)
        val cancellationSource = CancellationTokenSource()
        requestBuilder.setCancellationToken(cancellationSource.token)
        // The token source is stored so onInactive can cancel it, and the local copy lets
        // completion clear the field only if no newer fetch has replaced it.
        this.cancellationSource = cancellationSource

        requestBuilder.setSessionToken(sessionTokenProvider.getTokenForDetails())

        val request = requestBuilder.build()
        val task = placesClient.fetchPlace(request)
        task.addOnSuccessListener { res ->
            val converted = convertPlace(res.place)
            value = if (converted != null) {
                cache.put(placeId, converted)
                SuccessfulResult(converted)
            } else {
                // A null conversion becomes an error and is not cached.
                ErrorResult(LoadError(detail = "Error converting Place Details"))
            }
        }
        task.addOnFailureListener { res -> value = ErrorResult(LoadError(cause = res)) }
        task.addOnCompleteListener {
            if (this.cancellationSource === cancellationSource) this.cancellationSource = null
        }
    }

    override fun onInactive() {
        if (value is InProgressResult<*>) {
            // Without this reset, onActive would see in-progress and never fetch again.
            value = NotStartedResult()
        }

        cancellationSource?.cancel()
        cancellationSource = null
    }
}
