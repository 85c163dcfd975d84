/*
 * Shows a vertical list of reward items built by the rewards repository, inside a recycler layout
 * whose bottom padding keeps it clear of the system bars. onCreateView inflates the layout with
 * data binding, and onViewCreated then attaches the insets listener, layout manager and adapter.
 * The binding must be set before onViewCreated runs.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.RecyclerListBinding
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.rewards.adapter.RewardsHomeGuestAdapter

class RewardsInfoFragment : BaseNavFragment() {

    private lateinit var binding: RecyclerListBinding

    // Pads the bottom of the view by the inset size and consumes the insets
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(0, 0, 0, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }
    override fun getTitle() = getString(AppResources.string.rewards_info_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Инфлейтим layout с использованием DataBinding
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.recycler_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set on the root, so the padding is applied again each time insets are
        // dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

        // The items are built again each time the view is created, so the list shows the
        // repository's state at that moment.
        val items = RewardsRepository.repository.buildRewardsItems(true)

        binding.itemList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

        val adapter = RewardsHomeGuestAdapter(view.context)
        adapter.setGuestUsers(items, true)

        binding.itemList.adapter = adapter
    }
}
