/*
 * Loads one charity and publishes it as a StatefulResult, first in progress and then either the
 * converted model or an error. In mock mode it parses a bundled JSON asset; otherwise it runs the
 * request synchronously and maps its result.
 */
package com.welnefen.commerce.ui.rewards

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.remote.json.rewards.response.CharityJson
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.converter.RewardsConverter
import app.model2.CharityModel
import com.welnefen.commerce.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CharityLiveData : LiveData<StatefulResult<CharityModel>>(),
  CoroutineScope {

  /**
   * Created on first access to coroutineContext, so every launch from this object joins one shared
   * parent job.
   */
  private val job by lazy { Job() }

  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Main

  fun loadCharityDetails(charityId: String) {
    // Set before launching so that observers see the loading state at once.
    value = InProgressResult()
    launch {
      // Any exception thrown while parsing, converting or calling lands in the catch and becomes
      // an error value.
      value = try {
        if (OrderLogic.isMocksEnabled()) {
          val mockResult = FileUtils.loadAndParseJsonAsset(
            "mockJson/rewards/rewards_school_selection.json",
            CharityJson::class.java
          )
          SuccessfulResult(RewardsConverter.convertCharity(mockResult))
        } else {
          val networkResult = RetrofitResponseHandler.executeSync(
            RewardsCallFactory.getCharityById(charityId)
          )
          // Any other result kind becomes a generic LoadError.
          when (networkResult) {
            is SuccessfulResult -> SuccessfulResult(
              RewardsConverter.convertCharity(networkResult.data)
            )
            is ErrorResult -> ErrorResult(networkResult.error)
            else -> ErrorResult(LoadError())
          }
        }
      } catch (e: Throwable) {
        ErrorResult(LoadError(cause = e))
      }
    }
  }
}
