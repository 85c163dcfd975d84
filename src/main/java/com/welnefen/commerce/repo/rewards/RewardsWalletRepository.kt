/*
 * Holds the signed-in user's rewards wallet as one shared stateful repository, whose value is null
 * when no wallet is loaded. Calling refresh starts a GetWalletOperation. That operation returns
 * null for logged-out users and reads a bundled JSON asset when OrderHelper's feature check
 * passes. Otherwise it calls the wallet API and converts the response with RewardsConverter.
 * Failures are thrown as TechnicalLoadException and reach WalletErrorHandler. The handler maps
 * them through the general error mappings, logs the account out when the mapped error is
 * LoggedOutError, and then passes it to the base updater.
 */
package com.welnefen.commerce.repo.rewards

import androidx.lifecycle.MutableLiveData
import app.model2.RewardsWalletModel
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.TransformedLoadError
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.response.RewardsWalletJson
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader

class RewardsWalletRepository private constructor() : StatefulRepository<RewardsWalletModel?>(SuccessState<RewardsWalletModel?>(null)) {

    private var walletId: String? = null

    /**
     * Each load starts from an empty success instead of a loading marker, and walletId is cleared.
     */
    override fun createLoadingResult(): LoadResult<RewardsWalletModel?> {
        walletId = null
        return SuccessState(null)
    }

    init {
        initialized = true
    }

    fun refresh() {
        GetWalletOperation().start()
    }

    companion object {
        private val INSTANCE = RewardsWalletRepository()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    private inner class GetWalletOperation : WalletOperation() {

        @Throws(TechnicalLoadException::class)
        override suspend fun load(value: RewardsWalletModel?): LoadResult<RewardsWalletModel?> {
            val loggedIn = AccountRepository.getInstance().loggedInState.value
            // An unknown login state is treated like logged out: the wallet becomes null and no
            // request is sent.
            if (loggedIn == null || loggedIn.valueOrNull != true) {
                return SuccessState(null)
            }
            // Serve the bundled mock wallet instead of calling the API
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(RewardsConverter.toWallet(AssetJsonLoader.loadJsonAsset("mockJson/rewards/rewards_wallet.json", RewardsWalletJson::class.java)))
            }
            val call = RewardsCallFactory.getWallet()

            // Only a success is converted. An error becomes TechnicalLoadException carrying its
            // LoadError, and any other result falls through to the Unknown error throw below.
            when (val result = RetrofitResponseHandler.executeSync(call)) {
                is SuccessState -> {
                    val wallet = RewardsConverter.toWallet(result.data)
                    return SuccessState(wallet)
                }

                is ErrorResult -> throw TechnicalLoadException(result.error)
                else -> {}
            }

            throw TechnicalLoadException("Unknown error")
        }
    }

    private abstract inner class WalletOperation : StatefulRepository<RewardsWalletModel?>.Operation() {

        /**
         * One handler per operation, returned every time the base class asks for the updater.
         */
        private val errorHandler = WalletErrorHandler()

        override val updater: ResultUpdater
            get() = errorHandler

        private inner class WalletErrorHandler : Operation.ErrorUpdater() {

            /**
             * The logout runs before super.update. The base updater records the transformed error,
             * not the raw one.
             */
            override fun update(previous: LoadResult<RewardsWalletModel?>?, statusLd: MutableLiveData<LoadResult<Unit>>, error: LoadError) {
                val e: TransformedLoadError = LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers)
                if (e is LoggedOutError) {
                    AccountRepository.getInstance().logOut()
                }
                super.update(previous, statusLd, e)
            }
        }
    }
}
