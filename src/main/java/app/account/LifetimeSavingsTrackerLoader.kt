/*
 * Supplies CallLoader with a lambda that asks the rewards service for lifetime savings tracker
 * data; the request takes nothing beyond the services object captured at construction.
 */
package app.account

import com.welnefen.commerce.remote.json.rewards.response.LifetimeSavingsTrackerResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class LifetimeSavingsTrackerLoader(private val services: RetrofitServices) :
    CallLoader<LifetimeSavingsTrackerResponseJson>({ createLifetimeSavingsCall(services) }) {

    companion object {
        private fun createLifetimeSavingsCall(
            services: RetrofitServices
        ): Call<LifetimeSavingsTrackerResponseJson> {
            return services.rewardsService.getLifeTimeSavingsTrackerData()
        }
    }
}
