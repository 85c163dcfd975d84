package com.welnefen.commerce.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar

/** The date picker dialog, opened at today's date; the chosen date goes to the showing screen's [DatePickerViewModel]. */
class DatePickerFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val model = ViewModelProvider(requireParentFragment()).get(DatePickerViewModel::class.java)
        return DatePickerDialog(requireActivity(), { _, year, month, day ->
            model.selectedDateLd.value = Calendar.getInstance().apply { set(year, month, day) }.timeInMillis
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    /** The picker's state, kept by the screen that shows the picker. */
    class DatePickerViewModel : ViewModel() {
        val selectedDateLd = MutableLiveData<Long>()
    }
}
