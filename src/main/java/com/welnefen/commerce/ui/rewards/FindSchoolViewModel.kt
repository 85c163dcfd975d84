package com.welnefen.commerce.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.model2.CharityModel
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.rewards.response.CharityListJson
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.rewards.livedata.CharityListLiveData

/**
 * The school search of FindSchoolFragment: the query, the page to ask for next ([radius]) and the schools
 * found so far for the query. Each query set (again) asks the back end for the page held in [radius];
 * a query shorter than the search takes gives no request.
 */
class FindSchoolViewModel : ViewModel() {
    val searchQuery = MutableLiveData<String?>()
    var radius: Int = 1
    val schools = MutableLiveData<MutableList<CharityModel>>()

    val charityListLd: LiveData<LoadResult<CharityListJson>> = searchQuery.switchMap { query ->
        if (query == null || query.length < CharityListLiveData.MIN_QUERY_LENGTH) {
            MutableLiveData<LoadResult<CharityListJson>>(IdleState())
        } else {
            ApiClientProvider.servicesLiveData.switchMapResult { services ->
                CharityListLiveData(services, query, radius)
            }
        }
    }
}
