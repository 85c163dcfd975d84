package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.ViewModel
import com.welnefen.commerce.ui.rewards.livedata.RewardsConversionLiveData

/** Keeps the reward details screen's conversion history across view recreation. */
class LiveDataHolderViewModel : ViewModel() {
    private val state = RewardsConversionLiveData()

    fun getState(): RewardsConversionLiveData = state
}
