/*
 * Shows a thank-you screen from the fragment_guest_thank_you layout through data binding. It wires
 * two buttons, the one inside the included content and the call-to-action button, so that a click
 * on either finishes the hosting activity.
 */
package com.welnefen.commerce.ui.home.guestarrival.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.IncludedContentBinding

class GuestThankYouFragment : BaseNavFragment() {
    private lateinit var binding: IncludedContentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, before onViewCreated reads it; touching it any earlier would
        // throw because it is lateinit.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_thank_you, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentBinding.button.setOnClickListener {
            onPrimaryButtonClick(it)
        }
        binding.ctaButton.setOnClickListener {
            onSecondaryButtonClick(it)
        }
    }

    private fun onPrimaryButtonClick(v: View) {
        // activity is null once the fragment is detached, so a late click then does nothing.
        this.activity?.finish()
    }

    private fun onSecondaryButtonClick(v: View) {
        this.activity?.finish()
    }

    override fun getTitle(): CharSequence? = null

}
