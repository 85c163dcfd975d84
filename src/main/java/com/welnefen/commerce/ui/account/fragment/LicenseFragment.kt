/*
 * Shows a license screen. onCreateView inflates the licenses layout and keeps its binding.
 * onViewCreated uses that binding, so it must run after onCreateView. It copies the navigation
 * argument title into messageText and puts the text read for the argument file name into
 * titleText.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.databinding.HeaderTextBinding
import com.welnefen.commerce.license.Licenses

class LicenseFragment : BaseNavFragment() {
    private lateinit var fragmentLicensesBinding: HeaderTextBinding

    override fun getTitle(): Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        fragmentLicensesBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_licenses, container, false)
        return fragmentLicensesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navArgs: LicenseFragmentArgs by navArgs()

        messageText = navArgs.title

        val context = appContext
        // The text is read through the application context, not the fragment's own context.
        fragmentLicensesBinding.titleText.text = Licenses.readLicenseText(context, navArgs.fileName)
    }
}
