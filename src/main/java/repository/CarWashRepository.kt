package repository

import app.selnezo.model.SelnezoDevice
import app.selnezo.model.SelnezoStore
import app.selnezo.model.User

/**
 * Keeps the LaunchSelnezo contexts (user, store, device) that flags are evaluated for;
 * LdContextRepositoryImpl sends them to the client.
 */
interface CarWashRepository {
    fun observeAccount()

    fun setStore(store: SelnezoStore)

    fun setUser(user: User)

    fun setDevice(device: SelnezoDevice)
}
