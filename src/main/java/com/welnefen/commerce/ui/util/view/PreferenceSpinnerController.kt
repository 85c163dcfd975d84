package com.welnefen.commerce.ui.util.view

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import com.welnefen.commerce.prefs.Prefs

/**
 * Helper that binds a [Spinner] to a [SharedPreferences] entry so the selected value persists across launches.
 *
 * The controller is responsible for:
 *  1. Populating and rendering the spinner using the provided [options] list.
 *  2. Restoring the user's previous selection (or defaulting to [defaultOption]).
 *  3. Writing the new selection back to the preferences whenever the user picks a new value.
 */
class PreferenceSpinnerController(
    private val context: Context,
    spinner: Spinner,
    private val options: List<Option>,
    private val preferencesName: String,
    private val preferenceKey: String,
    private val defaultOption: String,
    private val toastMessage: String? = null,
    private val onSelection: ((Option) -> Unit)? = null,

    ) {

    /**
     * ArrayAdapter shows each item's toString(), so the spinner displays the label while only the
     * value is persisted.
     */
    data class Option(val label: String, val value: String) {
        override fun toString(): String = label
    }

    private val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, options)

    init {
        spinner.adapter = adapter

        // The saved selection is restored before any listener exists, so restoring it never writes
        // back, shows the toast or calls onSelection.
        spinner.setSelection(resolveSelectedIndex())

        // The listener is attached only after the first layout, so the selection the Spinner
        // reports on that layout is not treated as a user pick.
        spinner.doOnPreDraw {
            spinner.onItemSelectedListener = ItemSelectionListener()
        }
    }

    /**
     * Returns -1 when neither the saved value nor defaultOption matches any option value.
     */
    private fun resolveSelectedIndex(): Int {
        val savedOption = loadSavedOption()
        val savedIndex = indexOfOption(savedOption)
        if (savedIndex >= 0) return savedIndex

        return indexOfOption(defaultOption)
    }

    /**
     * A value that is no longer among the options is not an error here; resolveSelectedIndex falls
     * back to defaultOption.
     */
    private fun loadSavedOption(): String = preferences.getString(preferenceKey, null) ?: defaultOption

    private val preferences get() = Prefs.getPreferences(preferencesName)

    private fun indexOfOption(optionValue: String): Int = options.indexOfFirst { it.value == optionValue }

    private inner class ItemSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The value is saved before onSelection runs, so the callback already sees the new
            // stored value.
            savePreference(position)
            showMessage()
            onSelection?.invoke(options[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private fun savePreference(index: Int) {
        preferences
            .edit()
            .putString(preferenceKey, options[index].value)
            .apply()
    }

    private fun showMessage() {
        toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
}
