/*
 * Sends a game card update request to the rewards backend as a one-shot operation on a singleton
 * stateful repository, whose stored value starts as a success holding null. updateGameCards builds
 * an operation and returns its status LiveData. The operation first requires a non-blank customer
 * id from PersonalInfoRepository, then runs the rewards call synchronously. Errors handed to the
 * updater pass through the general Hybris error mappings before the default success handling.
 */
package com.welnefen.commerce.ui.gamecomponent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.StatefulRepository.TechnicalLoadException
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsRequestJson
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsResponseJson

class GameCardsRepository private constructor() : StatefulRepository<GameUpdateCardsResponseJson?>(SuccessState(null)) {
    private abstract inner class AbstractOperation : Operation() {
        /**
         * Created once per operation and returned by updater, so every error this operation
         * reports goes through the same mapping.
         */
        private val errorMapping = ErrorMapping()
        override val updater: ResultUpdater
            get() = errorMapping

        private inner class ErrorMapping : SuccessUpdater() {
            override fun update(previous: LoadResult<GameUpdateCardsResponseJson?>?, statusLd: MutableLiveData<LoadResult<Unit>>, error: LoadError){
                super.update(previous, statusLd, LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers))
            }
        }
    }

    private inner class UpdateGameCardsOperation(val request: GameUpdateCardsRequestJson) : AbstractOperation() {
        override suspend fun load(json: GameUpdateCardsResponseJson?): LoadResult<GameUpdateCardsResponseJson?> {
            val response: LoadResult<String?>? = PersonalInfoRepository.instance.customerId.value
            val customerId = response?.valueOrNull
            // Without a customer id, the request is never sent, and an empty LoadError result is
            // returned instead of throwing.
            if (customerId.isNullOrBlank()) {
                return ErrorResult(LoadError())
            }
            val call = RewardsCallFactory.updateGameCards(request)
            val update = RetrofitResponseHandler.executeSync(call)
            // A backend error is rethrown as TechnicalLoadException carrying the server's error.
            // Any result that is neither a success nor an error throws one with an empty
            // LoadError.
            return when (update) {
                is SuccessState -> SuccessState(update.data)
                is ErrorResult -> throw TechnicalLoadException(update.error)
                else -> throw TechnicalLoadException(LoadError())
            }
        }
    }

    fun updateGameCards(request: GameUpdateCardsRequestJson): LiveData<LoadResult<Unit>> = UpdateGameCardsOperation(request).start()

    companion object {
        val instance: GameCardsRepository = GameCardsRepository()
    }

    init {
        initialized = true
    }
}
