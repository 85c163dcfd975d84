/*
 * Shows each consumable string event in the fragment's update snack bar, formatted through a
 * string resource, then launches a coroutine on the fragment that hides that view after the
 * fragment's popup timeout.
 */
package com.welnefen.commerce.fragment

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.ui.util.setTextOrHide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ConsumableSnackBarObserver(
    private val fragment: GarneVioPlpFragment,
) : Observer<ConsumableData<String>> {
    override fun onChanged(data: ConsumableData<String>?) {
        // A null event, or a null result from tryConsume, skips both the text update and the hide.
        data?.tryConsume()?.run {
            this@ConsumableSnackBarObserver.fragment.view!!
                .findViewById<TextView>(R.id.update_snack_bar)
                .setTextOrHide(
                    this@ConsumableSnackBarObserver.fragment
                        .getString(R.string.update_snack_bar_text, this),
                )

            // Hide the snack bar again once the popup timeout has passed
            this@ConsumableSnackBarObserver.fragment.launch {
                delay(GarneVioPlpFragment.POPUP_TIMEOUT_MS)
                // The view is found again after the delay rather than kept from before it.
                this@ConsumableSnackBarObserver.fragment.view!!
                    .findViewById<TextView>(R.id.update_snack_bar)?.isVisible = false
            }
        }
    }
}
