package com.welnefen.commerce.ui.home.fragment

import com.welnefen.commerce.data.await
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository

/**
 * Suspends until await returns for the personal-info repository result; nothing else happens.
 */
internal suspend fun loginSuccessCoroutine() {
    PersonalInfoRepository.instance.result.await()
}
