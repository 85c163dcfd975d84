/*
 * Wraps the home-content request as live data, choosing the content type from the login flag given
 * at construction.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.remote.json.menu.response.DynamicHomeJson

class HomeContentLiveData(
    private val services: RetrofitServices,
    private val loggedIn: Boolean
) :
    SimpleRetrofitCallLiveData<DynamicHomeJson>(
        {
            /**
             * Example: loggedIn true sends current, false sends anonymous.
             */
            val type = if (loggedIn) "current" else "anonymous"
            services.accountService.getHomeContent(type)
        }
    )
