package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.Welnefen.finder.R
import com.welnefen.commerce.core.AppContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.StaticLiveData
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.operation.Operation
import com.welnefen.commerce.repo.operation.OperationState
import com.welnefen.commerce.repo.operation.UpdateAddressOperation
import com.welnefen.commerce.service.ServiceRegistry
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

/**
 * Repository for operations of [com.welnefen.commerce.ui.account.model.DeliveryAddressModel].
 * Only one operation runs at a time; a new one is rejected while another is running.
 */
object DeliveryAddressOperationRepository {
    // MutableLiveData to hold the list of addresses
    private val addressListLiveData = MutableLiveData<LoadResult<List<DeliveryAddressModel>>>().apply { value = SuccessState(emptyList()) }
    /**
     * Shared by every operation this repository creates, so all of them report into one state
     * stream.
     */
    private val operationStateLiveData = MutableLiveData<OperationState>().apply { value = OperationState("anonymous") }
    /**
     * Non-null while an operation runs; this null check is the only guard allowing one operation
     * at a time.
     */
    private var currentOperation: Operation? = null

    /**
     * Updates the DeliveryAddress.
     *
     * @param addressId The address ID of the DeliveryAddress to update.
     * @return LiveData that emits the result of the update operation.
     */
    fun updateDeliveryAddress(addressId: String): LiveData<LoadResult<Unit>> =
        runOperation(
            UpdateAddressOperation(addressListLiveData, operationStateLiveData,
                ServiceRegistry.accountService(), addressId)
        )

    /**
     * Saves the DeliveryAddress the same way as [updateDeliveryAddress].
     *
     * @param addressId The address ID of the DeliveryAddress to save.
     * @return LiveData that emits the result of the save operation.
     */
    fun saveDeliveryAddress(addressId: String): LiveData<LoadResult<Unit>> =
        updateDeliveryAddress(addressId)


    /**
     * Resets the current operation to null, allowing a new operation to be executed.
     */
    private fun resetOperation() {
        // Invoked through the completion callback given to execute in runOperation.
        currentOperation = null
    }

    /**
     * Executes the provided operation if no other operation is currently running.
     *
     * @param operation The [Operation] to be executed.
     * @return LiveData that emits the result of the operation, or an error if another operation is running.
     */
    private fun runOperation(operation: Operation): LiveData<LoadResult<Unit>> {
        // A request made while another runs gets a finished error LiveData at once; the running
        // operation is not affected.
        if (currentOperation != null) {
            val message = "Operation rejected because ${currentOperation!!::class.java.simpleName} is currently running."
            return StaticLiveData<LoadResult<Unit>>(ErrorResult(DeliveryAddressUpdatingError()))
        }

        currentOperation = operation
        // The lock is cleared only by this callback, so if execute never calls it, every later
        // request is rejected.
        return operation.execute { resetOperation() }
    }

    /**
     * The message is read from resources when the error is built, so it uses the locale at that
     * moment.
     */
    class DeliveryAddressUpdatingError : LoadError(
        AppContext.context.getString(R.string.error_delivery_address_updating_try_again)
    )

}
