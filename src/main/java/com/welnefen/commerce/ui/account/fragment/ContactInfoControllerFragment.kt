/*
 * Acts as a routing step that reads a launchCode navigation argument and forwards to the matching
 * personal info destination. Code "4" leads to the date-of-birth update page and is the only case
 * that also passes arguments, built from DobUpdateFragmentArgs(false).
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import dagger.hilt.android.AndroidEntryPoint

// Fragment to control the navigation of the personal info pages
@AndroidEntryPoint
class ContactInfoControllerFragment : ContactInfoControllerFragmentBase() {
    /**
     * An empty title is shown while this fragment is on screen.
     */
    override fun getTitle(): CharSequence? = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigate by the launch code only on the first creation
        if (savedInstanceState == null) {
            val safeArgs: ContactInfoControllerFragmentArgs? =
                arguments?.let { ContactInfoControllerFragmentArgs.fromBundle(it) }
            // Codes "1" and "3" lead to the same page, and a missing bundle or an unknown code
            // navigates nowhere, leaving this fragment displayed.
            val action = when (safeArgs?.launchCode) {
                "1" -> AppResources.ViewIds.contactInfoPage
                "2" -> AppResources.ViewIds.contactInfoDetailPage
                "3" -> AppResources.ViewIds.contactInfoPage
                "4" -> AppResources.ViewIds.dobUpdatePage
                else -> null
            }
            action?.let {
                if (safeArgs?.launchCode == "4") {

                    val args = DobUpdateFragmentArgs(false).toBundle()

                    findNavController().navigate(
                        it,
                        args
                    )
                } else {
                    findNavController().navigate(it)
                }

            }
        }
    }
}
