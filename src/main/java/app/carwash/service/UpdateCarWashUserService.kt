/*
 * Sends a car wash user update through CallLoader using the account service, and reads the
 * response as PersonalInfoResponseJson.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.account.request.UpdateCarWashUserToHybrisRequestJson
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class UpdateCarWashUserService(
    private val services: RetrofitServices,
    private val requestJson: UpdateCarWashUserToHybrisRequestJson,
) : CallLoader<PersonalInfoResponseJson>({ createCall(services, requestJson) }) {

    companion object {
        /**
         * Must stay outside the instance because the lambda is built in the superclass constructor
         * call, where this object's members cannot be used.
         */
        private fun createCall(
            services: RetrofitServices,
            requestJson: UpdateCarWashUserToHybrisRequestJson,
        ): Call<PersonalInfoResponseJson> {
            return services.accountService.updateCarWashUserToHybris(requestJson)
        }
    }
}
