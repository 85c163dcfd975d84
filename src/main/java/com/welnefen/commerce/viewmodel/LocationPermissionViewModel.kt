/*
 * Exposes a location-permission flag, false at creation, that grantPermission switches to true for
 * observers.
 */
package com.welnefen.commerce.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LocationPermissionViewModel : ViewModel() {

    var permissionGranted: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun grantPermission() {
        permissionGranted.value = true
    }
}
