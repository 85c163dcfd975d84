/*
 * Returns a Context backed by device-protected storage, reusing the receiver when it already is
 * one.
 */
package app.context

import android.content.Context
import androidx.annotation.RequiresApi

@RequiresApi(24)
fun Context.getDeviceProtectedContext(): Context {
    if (isDeviceProtectedStorage)
        return this

    return createDeviceProtectedStorageContext()
}
