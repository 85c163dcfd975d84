/*
 * Responds to the result of an order update. On success it hides the progress bar. If the view
 * model reports eligibility, it builds contact info from the personal info and sets an edelivery
 * occasion for the stored store info. On error it only hides the bar. Both outcomes detach the
 * observer; other results leave it attached.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.checkout.CarWashOrderModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.util.DateUtil

/**
 * Observes the result of setting the order occasion.
 */
internal class OccasionObserver(
    private val fragment: SingleCarWashFragment,
    private val orderLiveData: LiveData<LoadResult<CarWashOrderModel>>
) : Observer<LoadResult<CarWashOrderModel>> {

    /**
     * Submits the e-delivery fulfillment with the user's contact info when eligible.
     */
    override fun onChanged(status: LoadResult<CarWashOrderModel>) {
        when (status) {
            is SuccessState -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE

                // contact info is only submitted when eligible
                val eligibility =
                    fragment.viewModel.eligibility.value as? LoadResult<Boolean?>

                if (eligibility?.valueOrNull == true) {
                    val storeInfo = fragment.viewModel.storeInfo.value as? CartRepository.StoreInfo
                    val personalInfo = (fragment.viewModel.personalInfo.value as?
                        LoadResult<PersonalInfoModel?>)?.valueOrNull

                    // Missing personal info or missing fields fall back to empty strings, so the
                    // contact info is still built when the profile has not loaded.
                    val contactInfo = ContactInfoJson(
                        personalInfo?.firstNameText ?: "",
                        personalInfo?.lastNameText ?: "",
                        personalInfo?.emailAddress ?: "",
                        personalInfo?.phoneNumber ?: "",
                        false,
                        false
                    )

                    // Without store info no occasion is set, but the observer is still removed
                    // below.
                    if (storeInfo != null) {
                        CarWashRepository2.getInstance().setOccasion(
                            "edelivery",
                            storeInfo,
                            OrderTimeSlot("0", DateUtil.currentTime),
                            contactInfo
                        )
                    }
                }

                orderLiveData.removeObserver(this)
            }

            is ErrorResult -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
                orderLiveData.removeObserver(this)
            }

            else -> Unit
        }
    }
}
