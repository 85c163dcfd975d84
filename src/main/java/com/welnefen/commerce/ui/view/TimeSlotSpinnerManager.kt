/*
 * Keeps a day spinner and a time spinner in step with a list of available time-slot days, and
 * passes user picks to a TimeSlotPickerListener as keys. Callers assign timeSlotDays to fill the
 * day list. The time list is refilled only inside setSelections, from the chosen day's slots. Both
 * selection callbacks are forwarded unless updateInProgress is set, and setSelections holds that
 * flag while it moves the spinners itself.
 */
package com.welnefen.commerce.ui.view

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.model.AvailableTimeSlot
import com.welnefen.commerce.ui.model.AvailableTimeSlotDay
import app.order.timeslots.AvailableTimeSlotTime

class TimeSlotSpinnerManager(
    context: Context,
    private val daySpinner: Spinner,
    private val timeSpinner: Spinner,
    private val listener: TimeSlotPickerListener
) {
    private val dayAdapter = DayAdapter(context)
    private val timeAdapter = TimeAdapter(context)
    
    /**
     * True only for the span of setSelections. Both item-selected listeners skip their callback
     * while it is true, so selections made in code are not reported as user choices.
     */
    private var updateInProgress = false
    /**
     * Assigning replaces the day adapter's items but leaves the time adapter and the current
     * selections as they were.
     */
    var timeSlotDays: List<AvailableTimeSlotDay> = emptyList()
        set(value) {
            field = value
            dayAdapter.days = value
        }
    
    init {
        daySpinner.adapter = dayAdapter
        daySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!updateInProgress) {
                    dayAdapter.getItem(position)?.key?.let {
                        listener.onDaySelected(it)
                    }
                }
            }
            
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        
        timeSpinner.adapter = timeAdapter
        timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!updateInProgress) {
                    // Choosing the placeholder row reports a null key, so the listener sees the
                    // time as cleared.
                    listener.onTimeSelected(timeAdapter.getItem(position)?.key)
                }
            }
            
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
    
    /**
     * Moves both spinners to their first row without setting updateInProgress, so any resulting
     * callbacks reach the listener.
     */
    fun reset() {
        timeSpinner.setSelection(0)
        daySpinner.setSelection(0)
    }
    
    fun setSelections(timeSlot: AvailableTimeSlot) {
        updateInProgress = true
        val dayKey = timeSlot.day.key
        val timeKey = timeSlot.time?.key
        
        // An unknown day key gives -1, which leaves both spinners and the time list unchanged.
        val dayIndex = timeSlotDays.indexOfFirst { it.key == dayKey }
        if (dayIndex >= 0) {
            val day = timeSlotDays[dayIndex]
            daySpinner.setSelection(dayIndex)
            
            // The time list is replaced before a time is chosen, so the index below refers to this
            // day's slots.
            timeAdapter.times = day.timeSlots
            
            // For slots keyed a, b and c with timeKey b, the index is 1 and the spinner row
            // becomes 2. A null or unmatched key gives row 0.
            val timeIndex = if (timeKey != null) {
                day.timeSlots.indexOfFirst { it.key == timeKey }
            } else {
                -1
            }
            
            // Position 0 of the time spinner is the "select time" placeholder
            timeSpinner.setSelection(if (timeIndex >= 0) timeIndex + 1 else 0)
        }
        
        // Cleared even when the day was not found, so later user selections are forwarded again.
        updateInProgress = false
    }
    
    interface TimeSlotPickerListener {
        fun onDaySelected(dayKey: String)
        fun onTimeSelected(timeKey: String?)
    }
    
    private class DayAdapter(
        context: Context
    ) : ArrayAdapter<DaySpinnerItem>(context, android.R.layout.simple_spinner_item) {
        var days: List<AvailableTimeSlotDay> = emptyList()
            set(value) {
                field = value
                // Notification is turned off so that clear and addAll refresh the spinner once at
                // the end instead of after each change.
                setNotifyOnChange(false)
                clear()
                addAll(field.map { DaySpinnerItem(it.key, it.displayText) })
                notifyDataSetChanged()
            }
        
        init {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }
    
    private class TimeAdapter(
        context: Context
    ) : ArrayAdapter<TimeSpinnerItem>(context, android.R.layout.simple_spinner_item) {
        var times: List<AvailableTimeSlotTime> = emptyList()
            set(value) {
                field = value
                setNotifyOnChange(false)
                clear()
                // The placeholder is always row 0, so each real time sits one row after its index
                // in times.
                add(TimeSpinnerItem(null, context.getString(R.string.select_time)))
                addAll(field.map { TimeSpinnerItem(it.key, it.displayText) })
                notifyDataSetChanged()
            }
        
        init {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }
    
    /**
     * The spinner shows each item through toString, which returns only the display text; the key
     * stays on the item for the listener.
     */
    private class DaySpinnerItem(val key: String, val displayText: String) {
        override fun toString(): String = displayText
    }
    
    private class TimeSpinnerItem(val key: String?, val displayText: String) {
        override fun toString(): String = displayText
    }
}
