package repository

import app.selnezo.model.SelnezoDevice
import app.selnezo.model.SelnezoStore
import app.selnezo.model.User

/**
 * Holds the contexts (account, user, device, store) that the feature flags are evaluated for.
 */
interface CarWashRepository {
    fun observeAccount()

    fun setStore(store: SelnezoStore)

    fun setUser(user: User)

    fun setDevice(device: SelnezoDevice)
}
