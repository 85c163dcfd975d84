package com.welnefen.commerce.ui.util.view

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import app.order.timeslots.AvailableTimeSlotDay
import app.order.timeslots.AvailableTimeSlotTime

/**
 * Helper class to manage two cascaded Spinners (Day + Time) backed by [AvailableTimeSlotDay].
 *
 * - Day Spinner shows days using [AvailableTimeSlotDay.displayText].
 * - Time Spinner shows a placeholder item (no selection) followed by times using [AvailableTimeSlotTime.displayText].
 * - Listener callbacks provide the chosen day key and time key (the time key is null for the placeholder).
 */
class TimeSlotSpinnerManager(
    context: Context,
    private val daySpinner: Spinner,
    private val timeSpinner: Spinner,
    private val listener: SlotSelectionListener,
) {
    var days: List<AvailableTimeSlotDay> = emptyList()
        private set

    private val dayAdapter = DayAdapter(context)
    private val timeAdapter = TimeAdapter(context)

    /**
     * While true, both listeners return early, so programmatic selection in selectTimeSlot is not
     * reported.
     */
    private var suppressCallbacks = false

    init {
        // Day spinner setup
        daySpinner.adapter = dayAdapter
        daySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (suppressCallbacks) return
                val day = dayAdapter.getItem(position) ?: return
                listener.onDaySelected(day.key)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Time spinner setup (placeholder + actual times)
        timeSpinner.adapter = timeAdapter
        timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (suppressCallbacks) return
                val time = timeAdapter.getItem(position)
                // Position 0 is the placeholder with a null key, so onTimeSelected(null) means no
                // time is chosen.
                val timeKey = time?.key
                listener.onTimeSelected(timeKey)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** Set the available days list and refresh the day spinner. */
    fun setDaysList(days: List<AvailableTimeSlotDay>) {
        this.days = days
        // Only the day spinner is refilled here. Time slots are replaced only in selectTimeSlot.
        dayAdapter.days = days
    }

    /* Resets state */
    fun resetSelection() {
        // Position 0 of the time spinner is the placeholder. Callbacks are not suppressed here.
        timeSpinner.setSelection(0)
        daySpinner.setSelection(0)
    }

    fun clearTimeSelection() {
        timeSpinner.setSelection(0)
    }

    /** Programmatically select a time slot, updating both spinners. */
    fun selectTimeSlot(timeSlot: AvailableTimeSlot) {
        suppressCallbacks = true
        // The finally block clears the flag on every exit, including the early return for an
        // unknown day.
        try {
            val targetDay: String = timeSlot.day.key
            val targetWindow: String? = timeSlot.window?.key

            val dayIndex = days.indexOfFirst { it.key == targetDay }
            // An unknown day leaves both spinners unchanged.
            if (dayIndex < 0) return

            // Ensure spinner selection matches
            val selectedDay = days[dayIndex]
            daySpinner.setSelection(dayIndex)
            // The time list is refilled for the chosen day before its position is set, or the
            // position would index the old list.
            timeAdapter.slots = selectedDay.timeSlots

            // The placeholder sits at position 0, so timeSlots index 2 is spinner position 3.
            val placeholderOffset = 1
            val windowPosition = targetWindow?.let { key ->
                selectedDay.timeSlots.indexOfFirst { it.key == key }.takeIf { it >= 0 }
            }
            // Falls back to the placeholder when no matching time is found
            val newPosition = windowPosition?.let { it + placeholderOffset } ?: 0
            timeSpinner.setSelection(newPosition)
        } finally {
            suppressCallbacks = false
        }
    }

    interface SlotSelectionListener {
        fun onDaySelected(day: String)
        fun onTimeSelected(time: String?)
    }

    /* Day adapter */

    private class DayAdapter(context: Context) : ArrayAdapter<DayItem>(context, android.R.layout.simple_spinner_item) {
        var days: List<AvailableTimeSlotDay> = emptyList()
            set(value) {
                field = value
                // Notification is turned off while clearing and adding, and notifyDataSetChanged
                // then sends a single update.
                setNotifyOnChange(false)
                clear()
                addAll(value.map { DayItem(it.key, it.displayText) })
                notifyDataSetChanged()
            }

        init {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private class DayItem(
        val key: String,
        val displayText: String,
    ) {
        /**
         * ArrayAdapter's default item view shows toString, so this is the text the user sees.
         */
        override fun toString(): String = displayText
    }

    /* Time  Adapter */

    private class TimeAdapter(context: Context) : ArrayAdapter<TimeItem>(context, android.R.layout.simple_spinner_item) {
        var slots: List<AvailableTimeSlotTime> = emptyList()
            set(value) {
                field = value
                setNotifyOnChange(false)
                clear()
                // Placeholder item
                add(TimeItem(null, context.getString(R.string.select_time)))
                addAll(value.map { TimeItem(it.key, it.displayText) })
                notifyDataSetChanged()
            }

        init {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private class TimeItem(
        val key: String?, // null for placeholder
        val displayText: String,
    ) {
        override fun toString(): String = displayText
    }
}
