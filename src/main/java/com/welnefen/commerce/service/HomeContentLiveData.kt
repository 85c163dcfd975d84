package com.welnefen.commerce.service

import com.welnefen.commerce.json.home.DynamicHomeJson

class HomeContentLiveData(
    private val services: RetrofitServices,
    private val loggedIn: Boolean
) :
    SimpleRetrofitCallLiveData<DynamicHomeJson>(
        {
            /**
             * Login state picks the content type: true sends "current", false sends "anonymous".
             */
            val type = if (loggedIn) "current" else "anonymous"
            services.accountService.getHomeContent(type)
        }
    )
