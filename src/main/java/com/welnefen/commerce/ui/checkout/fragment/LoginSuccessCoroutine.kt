package com.welnefen.commerce.ui.checkout.fragment

import com.welnefen.commerce.data.await
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository

/**
 * Suspends the caller until await returns on the repository's shared result.
 */
internal suspend fun loginSuccessCoroutine() {
    PersonalInfoRepository.instance.result.await()
}
