/*
 * One-shot observer of a personal-info load result, which asks the fragment for a follow-up and
 * then detaches from the live data. An error only detaches. A success with refreshOnSuccess false
 * always calls refreshUserData. With refreshOnSuccess true, the customer master number decides
 * between refreshUserData and observeProfileUpdates.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import app.model3.PersonalInfoModel

class PersonalInfoResultObserver internal constructor(
    internal val refreshOnSuccess: Boolean,
    internal val fragment: MyProfileFragment,
    internal val liveData: MutableLiveData<LoadResult<PersonalInfoModel>>
) : Observer<LoadResult<PersonalInfoModel>>, LifecycleObserver {
    override fun onChanged(personalInfoModelResult: LoadResult<PersonalInfoModel>) {
        // Any other result kind matches neither branch and leaves the observer attached for the
        // next value.
        when (personalInfoModelResult) {
            is ErrorResult -> {
                // Remove the observer on error
                liveData.removeObserver(this)
            }
            is SuccessState -> {
                if (refreshOnSuccess) {
                    // Null data, a null number and a blank number such as " " all count as missing
                    // and lead to refreshUserData.
                    val cmn = personalInfoModelResult.data?.customerMasterNumberValue
                    if (cmn.isNullOrBlank()) {
                        fragment.refreshUserData()
                    } else {
                        fragment.observeProfileUpdates()
                    }
                } else {
                    fragment.refreshUserData()
                }
                // Remove the observer on success
                liveData.removeObserver(this)
            }
        }
    }
}
