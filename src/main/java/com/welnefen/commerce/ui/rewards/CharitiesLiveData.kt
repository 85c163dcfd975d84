/*
 * Wraps one paged charity search as LiveData: the base class receives a lambda that builds the
 * Retrofit request from the captured page, size and query.
 */
package com.welnefen.commerce.ui.rewards

import com.welnefen.commerce.remote.json.rewards.response.CharityListJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.SimpleRetrofitCallLiveData

class CharitiesLiveData(
  private val services: RetrofitServices,
  private val query: String,
  private val pageNo: Int
) : SimpleRetrofitCallLiveData<CharityListJson>({
  /**
   * Arguments go in order: page number, fixed page size, then search text.
   */
  services.rewardsService.getCharities(
    pageNo,
    MIN_QUERY_CHARITIES_COUNT,
    query
  )
}) {

  companion object {
    const val MIN_QUERY_CHARITIES_COUNT = 15
    const val MIN_QUERY_CHARACTER_COUNT = 3
    fun getMockFileName() = "mockJson/rewards/rewards_charity.json"
  }
}
