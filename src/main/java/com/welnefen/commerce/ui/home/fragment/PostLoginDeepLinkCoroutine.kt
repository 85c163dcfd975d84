package com.welnefen.commerce.ui.home.fragment

import com.welnefen.commerce.data.await
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository

/**
 * Opens the observer's deep link only after await returns for the personal-info result.
 */
internal suspend fun postLoginDeepLinkCoroutine(
    homeFragment: HomeFragment,
    deepLinkObserver: HomeFragment.PostLoginDeepLinkObserver,
) {
    PersonalInfoRepository.getInstance().result.await()
    homeFragment.onDeepLinkClick(deepLinkObserver.deepLink, "")
}
