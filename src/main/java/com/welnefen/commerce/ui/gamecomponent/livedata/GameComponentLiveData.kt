/*
 * Supplies a CallLoader with a factory that builds the game component slots request, choosing its
 * path argument from the current flag.
 */
package com.welnefen.commerce.ui.gamecomponent.livedata

import com.welnefen.commerce.remote.json.gamecomponent.response.GameComponentJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class GameComponentLiveData(
    private val services: RetrofitServices,
    private val current: Boolean,
) : CallLoader<GameComponentJson>(
    newCallFunction = { createCall(current, services) }
)
{
    companion object {
        private fun createCall(current: Boolean, services : RetrofitServices) : Call<GameComponentJson> {
            // With current true the argument is "current"; with false it is "anonymous".
            return services.accountService.getGameComponentSlots(if (current) "current" else "anonymous")
        }
    }
}
