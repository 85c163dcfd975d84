package com.welnefen.commerce.ui.home.fragment

import com.welnefen.commerce.data.awaitState
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository

/**
 * Opens the observer's deep link only after awaitState returns for the personal-info result.
 */
internal suspend fun postLoginDeepLinkCoroutine(
    homeFragment: HomeFragment,
    deepLinkObserver: HomeFragment.PostLoginDeepLinkObserver,
) {
    PersonalInfoRepository.instance.result.awaitState()
    homeFragment.onDeepLinkClick(deepLinkObserver.deepLink, "")
}
