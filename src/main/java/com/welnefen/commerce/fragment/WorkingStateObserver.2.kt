/*
 * Reacts to each new PDP working-state result. On success it passes any product errors to the
 * fragment, unless the fragment has already handled them. It then picks the sellable-hours string
 * that matches the occasion and splits it into parallel day and time lists on the fragment. The
 * availability tooltip reads those lists. On an error result it asks the fragment to fire its
 * page-view event if needed.
 */
package com.welnefen.commerce.fragment

import androidx.lifecycle.Observer
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.storefinder.Occasion
import com.welnefen.commerce.ui.pdp.CustomizablePdpWorkingState

/**
 * Observes changes to working state.
 */
class WorkingStateObserver(val occasionType: Occasion, private val carrOutType: String, val fragment: PdpFragment) : Observer<StatefulResult<CustomizablePdpWorkingState>> {

    override fun onChanged(t: StatefulResult<CustomizablePdpWorkingState>) {
        when (t) {
            is SuccessfulResult -> {
                val wS = t
                val errors = wS.data.productModel.errors
                if (errors != null && errors.isNotEmpty()) {
                    // Errors are passed on only while fragment.errorHandled is false.
                    if (!fragment.errorHandled)
                        fragment.handelError(errors)
                } else {
                    wS.data
                }

                val productModel = wS.data.productModel
                // For Carryout, curbside hours are used only when carrOutType is exactly
                // "CURBSIDE" (case-sensitive), and in-store hours otherwise. Every other occasion
                // uses delivery hours.
                fragment.storeOccasionSelectedType = when (occasionType) {
                    Occasion.Carryout -> if (carrOutType == "CURBSIDE") productModel.sellableHoursCurbside else productModel.sellableHoursInStore
                    else-> productModel.sellableHoursDelivery
                }

                val selectedStoreOccasionType = fragment.storeOccasionSelectedType

                // Entries are "|"-separated, each of the form "day$time"
                val sdWOTD = selectedStoreOccasionType?.split("|") ?: emptyList()

                val days = ArrayList<String>()
                val apiTimeOfTheDay = ArrayList<String>()

                for (d in sdWOTD) {
                    // Entries without "$" are skipped, so a null or empty hours string gives two
                    // empty lists.
                    if (d.contains("$")) {
                        // Only the text before the first "$" and the text between the first and
                        // second "$" are kept; e.g. "Mon$9-5" gives "Mon" and "9-5", and "a$b$c"
                        // gives "a" and "b".
                        val day = d.split("$")[0]
                        val time = d.split("$")[1]
                        days.add(day)
                        apiTimeOfTheDay.add(time)
                    }
                }

                // Both lists are replaced on each successful result, so the tooltip shows the
                // hours from the latest emission.
                fragment.daysOfWeek = days
                fragment.timeOfTheDay = apiTimeOfTheDay

            }
            is ErrorResult -> fragment.firePageViewEventIfNecessary()
        }
    }
}
