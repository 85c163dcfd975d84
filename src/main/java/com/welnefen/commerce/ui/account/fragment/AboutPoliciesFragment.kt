/*
 * Shows a list of policy entries loaded from a string array resource and reacts to taps on them.
 * The list adapter gets its items again each time the shared view model's toggle flow emits, and
 * only while the view is at least started. The fragment receives the taps through
 * AboutAdapter.OnItemClickListener. Tap positions decide whether a web page opens or the app
 * navigates to another screen.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.databinding.RecyclerBinding4
import com.welnefen.commerce.ui.account.adapter.AboutAdapter
import com.welnefen.commerce.util.ExternalIntentHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutPoliciesFragment : AboutPoliciesHiltFragment(), AboutAdapter.OnItemClickListener {

    override fun getTitle(): String = getString(R.string.about_policies_title)

    private lateinit var binding: RecyclerBinding4
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in the same activity that
     * asks for LdViewModel gets this one instance and the same toggle state.
     */
    private lateinit var ldViewModel: LdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ldViewModel = ViewModelProvider(requireActivity())[LdViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            lightThemeInflater,
            R.layout.fragment_about_policies,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view creation and reused on every toggle emission below, so the resource
        // is not reloaded on each change.
        val policies = appResources.getStringArray(R.array.policyItems).toList()
        val adapter = AboutAdapter(view.context).apply {
            listener = this@AboutPoliciesFragment
        }
        binding.let { binding ->
            binding.list.adapter = adapter
            binding.list.addItemDecoration(adapter.createItemDecoration())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so each return resubmits the current toggle value to the adapter.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ldViewModel.androidTestToggle.collect { enabled ->
                    adapter.setPolicies(policies, enabled)
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        // Positions 0 and 1 each open a fixed URL, and every other position, including any rows
        // beyond those two, falls through to the navigation branch.
        when (position) {
            0 -> ExternalIntentHelper.openUrl("https://www.shop.example/privacy-policy")
            1 -> ExternalIntentHelper.openUrl("https://www.shop.example/terms-and-conditions")
            else -> findNavController().navigate(R.id.adobeDebugFragment)
        }
    }
}
