package com.welnefen.commerce.myprofile

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.welnefen.commerce.R

/**
 * Implementation of base account contact info class.
 */
class ContactInfoControllerFragment : BaseProfileFragment() {
    override val initialNavTitle: CharSequence
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //based on the launch code, we are building the contact info where the user either starts with phone or email
        if (null == savedInstanceState) {
            // Codes "1" and "3" both open phone and "2" opens email. Missing arguments or any
            // other code stay here.
            val resId = when (arguments?.let {
                ContactInfoControllerFragmentArgs.fromBundle(
                    it
                ).launchCode
            }) {
                "1" -> R.id.nav_change_phone_number
                "2" -> R.id.nav_change_email
                "3" -> R.id.nav_change_phone_number
                else -> null
            }
            resId?.let {
                findNavController(this)
                    .navigate(it)
            }
        }
    }
}
