package com.welnefen.commerce.ui.rewards.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/** Tells the member that points went to a donation: the title and description its args carry, dismissed with OK. */
class PointsDialogFragment : AppCompatDialogFragment() {

    companion object {
        fun create(title: String, description: String): PointsDialogFragment =
            PointsDialogFragment().apply {
                arguments = PointsDialogFragmentArgs(title, description).toBundle()
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = PointsDialogFragmentArgs.fromBundle(requireArguments())
        return AlertDialog.Builder(requireActivity())
            .setTitle(args.title)
            .setMessage(args.description)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
