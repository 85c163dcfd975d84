/*
 * Connects the UI to the feature-flag context and flags. On creation it sends a device built from
 * the injected id. setStore forwards store details only when code and region are present.
 * androidTestToggle exposes one flag value.
 */
package com.welnefen.commerce.darky.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import app.session.UserStoreFacade
import app.selnezo.model.SelnezoDevice
import app.selnezo.model.SelnezoStore
import dagger.hilt.android.lifecycle.HiltViewModel
import featureflag.FeatureFlag
import app.flags.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.order.timeslots.StoreDetailsModel

@HiltViewModel
class LdViewModel @Inject constructor(
    private val ldContextManager: UserStoreFacade,
    val ldFeatureManager: FeatureFlags,
    deviceId:String)
    : ViewModel() {
    // internal mutable
    private val _androidTestToggle = MutableStateFlow(isAndroidTestEnabled())
    /**
     * The flag is read once in the property initializer, which runs before init. So it is
     * evaluated before the device context is sent, and this class never writes it again.
     */
    val androidTestToggle: StateFlow<Boolean> get() = _androidTestToggle

    init {
         // The second argument is a fixed string literal, not a value read from the build.
         sendDevice(SelnezoDevice(deviceId,"26.12"))
    }

    private fun sendDevice( device: SelnezoDevice) {
        ldContextManager.saveUser(device)
    }

    fun setStore(storeModel: StoreDetailsModel) {
        val code= storeModel.code
        val name=storeModel.identifier.name
        val region=storeModel.address.state
        // When code or region is null, no store is saved. The code serves as both key and code.
        if(code != null && region != null) {
            ldContextManager.saveStore(
                SelnezoStore(
                    key = code,
                    name = name,
                    code = code,
                    region = region
                )
            )
        }
    }
    @VisibleForTesting
    fun isAndroidTestEnabled(): Boolean {
        return ldFeatureManager.getBoolean(FeatureFlag.AndroidTestToogler, false)
    }

}
