/*
 * Acts as a routing screen that, on first creation, reads a launch code from its arguments and
 * opens the matching destination. The code is first mapped to a destination id. Only when that id
 * is non-null does a second when over the same code choose how to navigate. Codes 6, 9 and 14 pass
 * built argument bundles, code 10 starts a separate inbox activity, and the other mapped codes
 * navigate with no arguments. Unmapped or missing codes do nothing.
 */
package com.welnefen.commerce.ui.account.fragment

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.fragment.LocationsFragmentArgs
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.rewards.fragment.RewardsPreferencesFragmentArgs
import com.welnefen.commerce.ui.rewards.fragment.SchoolSelectionFragmentArgs
import com.welnefen.commerce.ui.sfinbox.SFInboxActivity
import com.welnefen.commerce.ui.sfinbox.SFInboxActivityArgs
import com.welnefen.commerce.ui.sfinbox.fragment.SFInboxFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileControllerFragment : MyProfileControllerHiltFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routing only runs when there is no saved state, so recreating the fragment does not
        // navigate a second time.
        if (savedInstanceState == null) {
            // Arguments may be absent, which leaves launchCode null, so the route is null and
            // nothing happens.
            val launchCode = arguments?.let { MyProfileControllerFragmentArgs.fromBundle(it) }
            // Maps the launch code to the destination to open
            val controlRoute: Int? = when (launchCode?.launchCode) {
                "1" -> AppResources.ViewIds.launchCode1Destination
                "2" -> AppResources.ViewIds.launchCode2Destination
                "3" -> AppResources.ViewIds.launchCode3Destination
                "4" -> AppResources.ViewIds.launchCode4Destination
                "6" -> AppResources.ViewIds.rewardsPreferencesFragment
                "7" -> AppResources.ViewIds.launchCode7Destination
                "8" -> AppResources.ViewIds.launchCode8Destination
                "9" -> AppResources.ViewIds.locationsFragment
                "10" -> AppResources.ViewIds.inboxDestination
                "11" -> AppResources.ViewIds.launchCode11Destination
                "12" -> AppResources.ViewIds.launchCode12Destination
                "13" -> AppResources.ViewIds.launchCode13Destination
                "14" -> AppResources.ViewIds.schoolSelectionFragment
                else -> null
            }
            controlRoute?.let {
                when (launchCode?.launchCode) {
                    "6" -> {
                        // The !! cannot fail here, because controlRoute is only non-null when
                        // launchCode is non-null. fromSignup is forwarded to the preferences
                        // screen.
                        val rewardsArgs = RewardsPreferencesFragmentArgs(launchCode!!.fromSignup).toBundle()
                        findNavController().navigate(it, rewardsArgs)
                    }
                    "9" -> {
                        val locationsArgs = LocationsFragmentArgs.Builder(3).build().toBundle()
                        findNavController().navigate(it, locationsArgs)
                    }
                    "10" -> {
                        AnalyticsEvents.inboxClick("ProfileLandingPage").send()
                        val inboxArgs: Bundle = SFInboxFragmentArgs(
                            url = null,
                            fromDeepLink = false,
                            fromAccountsTab = true
                        ).toBundle()
                        val intent: Intent = Intent(
                            appContext,
                            SFInboxActivity::class.java
                        )
                        val args = SFInboxActivityArgs(inboxArgs).toBundle()
                        intent.putExtras(args)
                        startActivity(intent)
                        // The hosting activity is finished after the inbox activity is started, so
                        // it is removed from the back stack.
                        this.requireActivity().finish()
                    }
                    "14" -> {
                        // Reads whatever rewards result is currently held, without waiting for a
                        // load. A missing result or a null valueOrNull leads to the fallback
                        // below.
                        val value = RewardsRepository.repository.result.value?.valueOrNull
                        // Falls back to "4" when no charity id is available
                        val schoolId = value?.charity?.id ?: "4"
                        // The same id is passed as both the current and the old charity. For
                        // example, with no rewards data both become "4".
                        val args = SchoolSelectionFragmentArgs(charityId = schoolId, oldCharityId = schoolId).toBundle()
                        findNavController().navigate(it, args)
                    }
                    else -> findNavController().navigate(it)
                }
            }
        }
    }

    /**
     * Returns an empty title here, where LicenseFragment returns null.
     */
    override fun getTitle(): CharSequence? = ""
}
