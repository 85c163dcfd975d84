package slots

import com.welnefen.commerce.remote.json.menu.response.DynamicHomeSlotsJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader

/**
 * Loads the content slots the product search shows when a search finds nothing (the
 * searchResultsListAppPage CMS page), for a signed-in or an anonymous user.
 */
class DynamicHomeSlotsLiveData(services: RetrofitServices, isUserLogin: Boolean) : CallLoader<DynamicHomeSlotsJson>({
    services.accountService.getSearchNoResultComponentSlots(if (isUserLogin) "current" else "anonymous")
})
