package com.welnefen.commerce.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModel
import java.util.Calendar

/** The date picker dialog, opened at today's date. */
class DatePickerFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(requireActivity(), null, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH))
    }

    /** The picker's state, kept by the screen that shows the picker. */
    class DatePickerViewModel : ViewModel()
}
