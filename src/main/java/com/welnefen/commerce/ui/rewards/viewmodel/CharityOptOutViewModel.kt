/*
 * Holds the school's state, which RewardsRepository creates once per view model, and an opt-in/out
 * LiveData that the view hands in.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.ViewModel
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.rewards.livedata.CharityLiveData
import com.welnefen.commerce.ui.rewards.livedata.CharityOptInOutLiveData

/** SchoolSelectionFragment's state: the school shown, and the opt-in/out call its view hands in. */
class CharityOptOutViewModel : ViewModel() {
    val charityState: CharityLiveData = RewardsRepository.repository.createCharityLiveData()

    private lateinit var optInOut: CharityOptInOutLiveData

    /**
     * Read only after setCharityOptOutIn; before that the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    val charityOptOutIn: CharityOptInOutLiveData get() = optInOut

    fun setCharityOptOutIn(liveData: CharityOptInOutLiveData) {
        optInOut = liveData
    }
}
