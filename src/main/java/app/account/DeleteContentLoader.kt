/*
 * Supplies CallLoader with a lambda that requests delete-account component slots from the account
 * service, keyed by a user type derived from the current flag.
 */
package app.account

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.account.model.response.DeleteContentComponentJson
import retrofit2.Call

class DeleteContentLoader(private val services: RetrofitServices, private val current: Boolean) :
    CallLoader<DeleteContentComponentJson>({ createDeleteContentCall(current, services) }) {

    companion object {
        private fun createDeleteContentCall(
            current: Boolean,
            services: RetrofitServices
        ): Call<DeleteContentComponentJson> {
            // true sends "current" and false sends "anonymous"; no other user type can reach the
            // service.
            val userType = if (current) "current" else "anonymous"
            return services.accountService.getDeleteAccountComponentSlots(userType)
        }
    }
}
