/*
 * Shows a list of policy headlines taken from a string array resource and routes each tap by its
 * position. onViewCreated builds the adapter, registers this fragment as its click listener and
 * attaches it to the RecyclerView. onPolicyClicked then opens the first two entries as web pages
 * through ExternalIntentHelper and any other entry as an in-app license screen.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.util.ExternalIntentHelper

/**
 * Fragment used to display the list of policies to be read.
 */
class AboutPoliciesFragment : BaseProfileFragment(), AboutPoliciesAdapter.OnPolicyInteractionListener {

    override fun getInitialNavTitle() = getString(R.string.navigation_label_about_policies)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with the light-theme inflater rather than the one passed in; attachToRoot is
        // false because the fragment manager adds the returned view itself.
        return lightThemeInflater.inflate(R.layout.fragment_about_policies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of this array must match the indices handled in onPolicyClicked.
        val headlines = appResources.getStringArray(R.array.about_policies).toList()

        val adapter = AboutPoliciesAdapter(view.context)
        adapter.setInteractionListener(this)
        adapter.setData(headlines)

        this.view!!.findViewById<RecyclerView>(R.id.recyclerview_about_policies).apply {
            this.adapter = adapter
            addItemDecoration(adapter.createItemDecoration())
        }
    }

    override fun onPolicyClicked(policyHeadlineIndex: Int) {
        // A tap on index 2, or on any later index, falls through to the software license
        // destination.
        when (policyHeadlineIndex) {
            0 -> ExternalIntentHelper.openUrl("https://www.store-chain.example/privacy-policy")
            1 -> ExternalIntentHelper.openUrl("https://www.store-chain.example/terms-and-conditions")
            else -> findNavController().navigate(R.id.nav_software_license)
        }
    }
}
