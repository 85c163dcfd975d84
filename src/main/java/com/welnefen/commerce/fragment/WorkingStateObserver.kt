/*
 * On a successful working state, picks the sellable hours string that matches the order occasion
 * and splits it into parallel day and time lists on the fragment. Those lists feed the product
 * timings tip. An error result only triggers the fragment's page view event.
 */
package com.welnefen.commerce.fragment

import androidx.lifecycle.Observer
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import store.finder.Occasion
import com.welnefen.commerce.ui.pdp.CustomizablePdpWorkingState

internal class WorkingStateObserver(
    private val occasionType: Occasion,
    private val carrOutType: String?,
    private val fragment: GarneVioPdpFragment
) : Observer<StatefulResult<CustomizablePdpWorkingState>> {

    override fun onChanged(result: StatefulResult<CustomizablePdpWorkingState>) {
        if (result is SuccessfulResult) {
            val workingState = result.data
            val productModel = workingState.productModel

            // Carryout with "CURBSIDE" uses curbside hours; any other carryout type uses in-store
            // hours; every other occasion uses delivery hours.
            fragment.storeOccasionSelectedType = if (occasionType == Occasion.Carryout) {
                if (carrOutType == "CURBSIDE") {
                    productModel.sellableHoursCurbside
                } else {
                    productModel.sellableHoursInStore
                }
            } else {
                productModel.sellableHoursDelivery
            }

            // A null hours string yields empty lists.
            val timingValue = fragment.storeOccasionSelectedType?.split("|") ?: emptyList()
            val tempDaysOfWeek = mutableListOf<String>()
            val tempTimeOfTheDay = mutableListOf<String>()

            for (timing in timingValue) {
                // Entries without "$" are skipped, which keeps both lists the same length. For
                // "MON$9-5|TUE$10-4" the days are MON and TUE and the times are 9-5 and 10-4. Any
                // text after a second "$" is dropped.
                if (timing.contains("$")) {
                    val tempDay = timing.split("$")[0]
                    val tempTime = timing.split("$")[1]
                    tempDaysOfWeek.add(tempDay)
                    tempTimeOfTheDay.add(tempTime)
                }
            }

            // Both lists are replaced on each success rather than merged.
            fragment.daysOfWeek = tempDaysOfWeek
            fragment.timeOfTheDay = tempTimeOfTheDay

        } else if (result is ErrorResult) {
            fragment.firePageViewEventIfNecessary()
        }
    }
}
