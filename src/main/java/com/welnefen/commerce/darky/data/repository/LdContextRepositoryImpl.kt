/*
 * Keeps a feature-flag evaluation context built from separate store, user and device pieces, and
 * identifies the client again whenever any piece changes. setStore, setUser and setDevice each
 * build one LDContext and hand it to addContext. addContext replaces that kind's entry in the
 * shared map and identifies with a multi-context of all stored entries. observeAccount subscribes
 * once to successful account results and calls setUser only when the derived user differs from the
 * last one it saw.
 */
package com.welnefen.commerce.darky.data.repository

import androidx.lifecycle.ProcessLifecycleOwner
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import app.selnezo.model.SelnezoDevice
import app.selnezo.model.SelnezoStore
import app.selnezo.model.User
import app.featureflags.FeatureFlagClient
import repository.CarWashRepository

class LdContextRepositoryImpl(
    val client:FeatureFlagClient
) : CarWashRepository{


    /**
     * Keyed by the fixed names "store", "user" and "device", so a new call for a kind replaces the
     * old context and at most three entries are held.
     */
    private val contexts = mutableMapOf<String, LDContext>()

    private var subscribed = false
    private fun isAccountSuccess(r: LoadResult<*>): Boolean =
        r is SuccessState<*>

    override fun observeAccount() {
        // The flag is never reset, so repeated calls add no second observer.
        if (subscribed) return
        subscribed = true
        // Captured by the observer lambda and starting as null, so the first successful result
        // always reaches setUser.
        var currentUser: User? = null

        PersonalInfoRepository.instance.result
            .filter { result -> isAccountSuccess(result) }
            .observe(ProcessLifecycleOwner.get(), {result->
                val info = result.valueOrNull
                // A success with no value maps to GuestUser; otherwise the master number and email
                // form a RegularUser.
                val newUser =info?.let { User.RegularUser(it.customerMasterNumber,it.email ) }?: User.GuestUser
                // Repeated emissions that yield an equal user skip setUser and so trigger no new
                // identify.
                if (currentUser != newUser) {
                    setUser(newUser)
                    currentUser = newUser
                }
            }
            )

    }





    private fun addContext(key: String, context: LDContext) {
        contexts[key] = context
        val builder = LDContext.multiBuilder()
        // Identify with a multi-context made of every context kind set so far
        contexts.values.forEach { builder.add(it) }
        // Identifies on every call, sending all kinds again even when only one changed.
        client.getClient().identify( builder.build())
    }

    override fun setStore(store: SelnezoStore) {
        val context = LDContext
            .builder(ContextKind.of("store"), store.prefixedKey)
            .set("name", store.name)
            .set("code", store.code)
            .set("region", store.region)
            .build()

        addContext("store", context)
    }

    override fun setUser(user: User) {
        // Guests share one fixed anonymous key. Regular users are keyed by their lowercased email,
        // so emails that differ only in case give the same key, and a null master number is
        // replaced by a marker string.
        val context = when (user) {
            User.GuestUser ->
                LDContext.builder("user-anonymous")
                    .anonymous(true)
                    .build()

            is User.RegularUser ->
                LDContext.builder(user.customerEmail.lowercase())
                    .set("cmn", user.customerMasterNo ?: "cmn-missing-corrupted-account")
                    .build()
        }

        addContext("user", context)
    }

    override fun setDevice(device: SelnezoDevice) {
        val context = LDContext
            .builder(ContextKind.of("device"), device.prefixedKey)
            .set("appVersion", device.appVersion)
            .set("type", device.deviceType)
            .build()

        addContext("device", context)
    }


}
