/*
 * Writes the device and store through CarWashRepository, after starting account observation when
 * it is constructed.
 */
package app.session

import repository.CarWashRepository
import app.selnezo.model.SelnezoDevice
import app.selnezo.model.SelnezoStore
import javax.inject.Inject

class UserStoreFacade @Inject constructor(
    private val repository: CarWashRepository
) {
    /**
     * Runs on every construction, including injection, before any save call; the return value is
     * discarded.
     */
    init {
        repository.observeAccount()
    }

    /**
     * The user argument is a SelnezoDevice and is stored with setDevice.
     */
    fun saveUser(user: SelnezoDevice) {
        repository.setDevice(user)
    }

    fun saveStore(store: SelnezoStore) {
        repository.setStore(store)
    }
}
