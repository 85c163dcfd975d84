package com.welnefen.commerce.ui.carwash.fragment

import android.view.View
import com.welnefen.commerce.R
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import remote.EnvironmentProvider

class WashWalletInfoCoroutine(val fragment: CarWashLandingPageFragment) {

    /**
     * Suspends on the personal-info repository status with await before reading any subscription
     * data. Nothing happens if subscriptionResult has no value or the user id is empty.
     */
    suspend fun run() = fragment.run {
        PersonalInfoRepository.instance.status.await()

        viewModel.subscriptionResult.value?.valueOrNull?.let { personalInfo ->

            val ecommId = EnvironmentProvider.environmentLiveData.value?.valueOrNull?.userId!!
            val carWashWashWalletBody = CarWashWashWalletBodyJson(
                ecommId,
                personalInfo.customerMasterNumber.orEmpty(),
                personalInfo.firstNameText,
                personalInfo.lastNameText,
                personalInfo.emailAddress
            )
            if (carWashWashWalletBody.userId.isNotEmpty()) {
                // A null flag is treated as false.
                val isCarwashUser = personalInfo.isCarwashUser == true
                // The observer is tied to viewLifecycleOwner, so wallet updates stop reaching the
                // UI once the fragment's view is destroyed.
                viewModel.loadWashWallet(isCarwashUser, carWashWashWalletBody).observe(viewLifecycleOwner) {
                    when (it) {
                        is SuccessState -> {
                            // Each item is added on its own, then the whole list goes to
                            // updateWashList and updateWashes; a null list adds nothing and passes
                            // null to both.
                            it.data.items?.forEach { addWash(it) }
                            updateWashList(it.data.items)
                            viewModel.formFields["getWashWalletInfo"] = "SUCCESS_RESULT"
                            viewModel.clearFormFields()
                            updateWashes(it.data.items)

                            showWalletInfo(isCarwashUser, personalInfo)
                        }

                        else -> if (it is EmptyState) {
                            // While loading, the wallet layout and the redeem button are hidden.
                            getBinding().layoutWashWallet.root.visibility = View.GONE
                            getBinding().btnRedeemWash.visibility = View.GONE
                            viewModel.formFields["getWashWalletInfo"] = "IN_PROGRESS_RESULT"
                            viewModel.clearFormFields()
                        } else if (it is ErrorResult) {
                            viewModel.formFields["getWashWalletInfo"] = "ERROR_RESULT"
                            viewModel.clearFormFields()
                            // The loading indicator is hidden before the alert, and the alert has
                            // an empty title and can be cancelled.
                            hideLoading()
                            showAlert("", getString(R.string.something_went_wrong), cancelable = true)
                        }
                    }
                }
            }
        }
    }

}
