/*
 * Lists the bundled open-source licenses in a RecyclerView and, when one is tapped, navigates to a
 * screen for that license. onViewCreated builds a SoftwareLicenseAdapter filled from
 * Licenses.loadLicenses, registers this fragment as its click listener and adds a vertical
 * divider. The adapter then calls onLicenseSelected, which packs the chosen license's name and
 * text file into LicenseFragmentArgs for the navigation action.
 */
package com.welnefen.commerce.ui.account.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseOptOutFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.databinding.ListBinding
import com.welnefen.commerce.license.Licenses
import com.welnefen.commerce.ui.account.adapter.SoftwareLicenseAdapter
import com.welnefen.commerce.ui.account.model.LicenseSpec

/** Fragment showing the list of OSS licenses. */
class SoftwareLicenseFragment : BaseOptOutFragment(), SoftwareLicenseAdapter.LicenseClickListener {

    override fun getTitle(): String = getString(AppResources.StringRes.software_licenses_title)

    private lateinit var binding: ListBinding

    /**
     * Load the drawable for the given resId using the activity's resources.
     *
     * @param resId The drawable resource id
     * @return The drawable or null if not loaded.
     */
    @Suppress("SameParameterValue")
    private fun loadDrawable(@DrawableRes resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(requireActivity().resources, resId, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the superclass is discarded; the layout is inflated with
        // lightThemeInflater rather than the inflater passed in.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            lightThemeInflater,
            AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSE_SOFTWARE,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val adapter = SoftwareLicenseAdapter(context)
        adapter.listener = this
        // Licenses are loaded again on every view creation and handed to the adapter before it is
        // attached to the RecyclerView.
        adapter.setLicenses(Licenses.loadLicenses(appContext))

        val recycler = binding.recyclerView
        recycler.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // When the drawable cannot be loaded, the decoration keeps its default divider instead of
        // failing.
        loadDrawable(AppResources.DrawableRes.list_divider)?.let { dividerItemDecoration.setDrawable(it) }
        recycler.addItemDecoration(dividerItemDecoration)
    }

    override fun onLicenseSelected(license: LicenseSpec) {
        val args = LicenseFragmentArgs(license.licenseName, license.licenseTextFile)
        // The arguments travel as a Bundle through the action_to_license navigation action.
        findNavController().navigate(AppResources.ViewIds.action_to_license, args.toBundle())
    }
}
