/*
 * Shows the app's software licenses as a list separated by dividers, and opens a license screen
 * when a row is tapped. The layout is inflated once the view is created, the adapter is then
 * filled from Licenses.getLicenses, and taps come back through onLicenseClicked.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.ui.account.fragment.LicenseFragmentArgs
import com.welnefen.commerce.ui.account.model.LicenseSpec
import com.welnefen.commerce.license.Licenses

class SoftwareLicenseFragment : BaseProfileFragment(), SoftwareLicenseAdapter.OnLicenseClickedListener {

    override fun getInitialNavTitle(): String = getString(R.string.navigation_label_software_license)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's returned view is discarded; the layout comes from the light-theme
        // inflater rather than the passed inflater.
        super.onCreateView(inflater, container, savedInstanceState)
        return getLightThemeInflater().inflate(R.layout.fragment_license_software, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        val licensesAdapter = SoftwareLicenseAdapter(context)
        // Row taps on the adapter are delivered back to this fragment's onLicenseClicked.
        licensesAdapter.setLicenseClickListener(this)
        licensesAdapter.setData(Licenses.getLicenses(appContext))

        // Inside onViewCreated, this.view is the view onCreateView returned, so the non-null
        // assertion holds here.
        val recyclerView = this.view!!.findViewById<RecyclerView>(R.id.recyclerview_license_software)
        recyclerView.adapter = licensesAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }



    override fun onLicenseClicked(license: LicenseSpec){
        // The license's name and text file travel as arguments built by LicenseFragmentArgs to the
        // nav_licenses destination.
        findNavController().navigate(
                R.id.nav_licenses,
                LicenseFragmentArgs.Builder(license.licenseName, license.licenseTextFile).build().toBundle()
        )
    }
}
