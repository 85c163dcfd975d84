/*
 * Publishes the device's last known location as a StatefulResult, starting a new lookup whenever
 * an observer becomes active or refresh is called. Each lookup first sets an in-progress value. It
 * then sets success, a "GPS failure" error when no location comes back, or an error carrying the
 * thrown or reported cause.
 */
package com.welnefen.commerce.repo

import android.location.Location
import androidx.lifecycle.LiveData
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class LastLocationLiveData : LiveData<StatefulResult<LatLng>>() {
    private val locationClient = LocationServices.getFusedLocationProviderClient(appContext)

    override fun onActive() = refresh()

    /**
     * Requesting lastLocation can throw SecurityException, for example without location
     * permission; it is caught and published as an error instead of propagating.
     */
    fun refresh() {
        value = InProgressResult()
        try {
            locationClient.lastLocation.apply {
                addOnSuccessListener(successListener)
                addOnFailureListener(failureListener)
            }
        } catch (e: SecurityException) {
            value = ErrorResult(LoadError(cause = e))
        }
    }

    private var successListener = OnSuccessListener<Location?> {
        // The client can succeed with a null Location, so that case is reported as an error rather
        // than a success.
        if (it != null) {
            value = SuccessfulResult(LatLng(it.latitude, it.longitude))
        } else {
            value = ErrorResult(LoadError(detail = "GPS failure"))
        }
    }
    private var failureListener = OnFailureListener {
        value = ErrorResult(LoadError(cause = it))
    }
}
