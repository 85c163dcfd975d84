package com.welnefen.commerce.ui.carwash.fragment

import com.welnefen.commerce.data.awaitState
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository

internal suspend fun SingleCarWashFragment.loginSuccessCoroutine() {
    // Waits on the personal info result; the awaited value is discarded.
    PersonalInfoRepository.instance.result.awaitState()
}
