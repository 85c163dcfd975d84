/*
 * Invoking yields an OpenUrlExternal effect for the response's url, with true as the second
 * argument.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.ResponseModel
import com.raltetia.core.uimodel.ResponseUiModel
import com.raltetia.roktsdk.RoktSdkContract

private class ResponseOpenUrlEffect(private val responseModel: ResponseModel) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        // Requires a ResponseUiModel, or the cast throws; a null url becomes an empty string.
        return RoktSdkContract.Effect.OpenUrlExternal(
            (responseModel as ResponseUiModel).url ?: "",
            true,
        )
    }
}
