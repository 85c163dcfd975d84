/*
 * Runs a Places autocomplete query when this LiveData gains an active observer and publishes its
 * progress as a StatefulResult. onActive reports not-started for short queries and otherwise
 * builds a US-restricted, region-biased request, mapping the predictions to SuggestedPlaceResult.
 * A CancellationTokenSource is shared by onActive, the task listeners and onInactive, so going
 * inactive cancels the request and any late callbacks are ignored.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.ui.model.SuggestedPlaceResult
import com.welnefen.commerce.util.LocationDefaults
import com.welnefen.commerce.util.NetworkUtil
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

class PlacesAutocompleteLiveData(
    private val query: String,
    private val queryType: String,
    private val placesClient: PlacesClient,
    private val tokenProvider: PlacesSessionTokenProvider
) : LiveData<StatefulResult<List<SuggestedPlaceResult>>>() {
    /**
     * Non-null only while a request started here is pending; onInactive cancels it, and the
     * completion listener clears it.
     */
    private var cancellationSource: CancellationTokenSource? = null

    override fun onActive() {
        // Prevents a duplicate request when observers return: a pending or successful value is
        // kept, while an error or not-started value triggers a new request.
        if (value is InProgressResult<*> || value is SuccessfulResult<*>) {
            return
        }

        // With a minimum of 4, a three-letter query such as "abc" publishes NotStartedResult and
        // sends no request.
        if (query.length < MIN_QUERY_CHARACTER_COUNT) {
            value = NotStartedResult()
        } else {
            value = InProgressResult()

            //For "DELIVERY" only addresses, otherwise no filter
            val typeFilter = if (queryType == "DELIVERY") {
                TypeFilter.ADDRESS
            } else {
                null
            }

            // Create a new request from places
            val request = FindAutocompletePredictionsRequest.builder().apply {
                setQuery(query)
                setCountry("US")
                setLocationBias(RectangularBounds.newInstance(LocationDefaults.WELNEFEN_STORE_REGION_BOUNDS))
                setTypeFilter(typeFilter)
                // The source is stored in the field so that onInactive can cancel it, and its
                // token is passed to the request.
                CancellationTokenSource().let { cancellationTokenSource ->
                    setCancellationToken(cancellationTokenSource.token)
                    cancellationSource = cancellationTokenSource
                }
                setSessionToken(tokenProvider.getTokenForAutocomplete())
            }.build()
            // Captured locally so each listener checks the token of its own request, even after
            // the field has been cleared or replaced.
            val source = cancellationSource

            // Fetch the autocomplete results
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(object : OnSuccessListener<FindAutocompletePredictionsResponse> {
                    override fun onSuccess(predictionsResponse: FindAutocompletePredictionsResponse) {
                        // Drops the result of a request cancelled by onInactive, so a stale
                        // success cannot overwrite the reset value.
                        if (source?.token?.isCancellationRequested == true) return
                        value =
                            SuccessfulResult(predictionsResponse.autocompletePredictions.map(::convertAddress))
                    }
                }).addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        if (source?.token?.isCancellationRequested == true) return
                        // When no network is active, the failure is reported as NetworkLoadError;
                        // otherwise it is reported as LoadError carrying the exception.
                        value = ErrorResult(
                            if (!NetworkUtil.isNetworkActive()) NetworkLoadError() else LoadError(
                                cause = exception
                            )
                        )
                    }
                }).addOnCompleteListener(object : OnCompleteListener<FindAutocompletePredictionsResponse> {
                    override fun onComplete(task: Task<FindAutocompletePredictionsResponse>) {
                        // Clears the field only if it still refers to this request, so a newer
                        // request started by a later onActive keeps its source.
                        if (cancellationSource === source) cancellationSource = null
                    }
                })
        }
    }

    override fun onInactive() {
        // Resetting an unfinished load to NotStartedResult lets the next onActive issue the
        // request again.
        if (value is InProgressResult<*>) {
            value = NotStartedResult()
        }
        cancellationSource?.cancel()
        cancellationSource = null
    }

    companion object {
        internal const val MIN_QUERY_CHARACTER_COUNT = 4
        private val TAG = PlacesAutocompleteLiveData::class.java.simpleName
        private val REGEX_ZIP = Regex("[0-9]{5}")

        /**
         * Copies the primary, secondary and full text, each read with a null character style,
         * followed by the place ID, in that order.
         */
        private fun convertAddress(prediction: AutocompletePrediction): SuggestedPlaceResult =
            SuggestedPlaceResult(
                prediction.getPrimaryText(null).toString(),
                prediction.getSecondaryText(null).toString(),
                prediction.getFullText(null).toString(),
                prediction.placeId
            )
    }
}
