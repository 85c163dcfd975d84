/*
 * Shows sweepstakes info content as a list of sections in a RecyclerView, driven by a view model
 * scoped to the hosting activity. The fragment inflates its binding in onCreateView and hands it
 * the view model. It then builds the adapter and observes resultState. onResume asks the view
 * model to update that state, and each state the observer receives refreshes the section list.
 * Adapter callbacks either navigate onward or request the entries count. That count is fetched
 * only for a customer with a non-blank id. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.TaldaviaInfoBinding
import com.welnefen.commerce.ui.sweepstakesinfo.adapter.SweepStakeInfoContentAdapter
import com.welnefen.commerce.ui.sweepstakesinfo.viewmodel.TaldaviaInfoViewModel
import app.taldavia.SectionList

class SweepStakeInfoFragment : BaseNavFragment(), SweepStakeInfoContentAdapter.ItemClickListener {

    /**
     * Non-null only while the view exists, which the later !! uses depend on.
     */
    private var binding: TaldaviaInfoBinding? = null
    private var rootView: View? = null
    private lateinit var viewModel: TaldaviaInfoViewModel
    /**
     * Rebuilt in setupView each time the view is created.
     */
    private lateinit var sweepStakeInfoContentAdapter: SweepStakeInfoContentAdapter

    override fun getTitle(): String = ""

    override fun onInviteFriendsClick() {
        // Invite callback from the adapter, which moves on through a fixed navigation action.
        findNavController().navigate(AppResources.ViewIds.action_taldavia_info_next)
    }

    override fun getTaldaViaEntriesCount() {
        // Adapter callback that goes through the customer-id check in refreshEntriesCount.
        refreshEntriesCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so it outlives this fragment's view and is shared by
        // anything else in the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(TaldaviaInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = DataBindingUtil
            .inflate(inflater, AppResources.LayoutIds.taldaviaInfo, container, false)
        rootView = binding!!.root
        return rootView
    }

    override fun onDestroyView() {
        // Drops the RecyclerView's reference to the adapter before the binding is released.
        binding?.recyclerView?.adapter = null
        rootView = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the resultState observer set up in setupView can get a fresh
        // state each time.
        viewModel.updateResultState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout first, then registers the observers against viewLifecycleOwner.
        bindViewModel()
        setupView()
    }

    private fun refreshEntriesCount() {
        // A null, empty or blank customer id skips the request, because == true treats a null
        // result as false.
        if (viewModel.accountRepository.customerId.value?.valueOrNull
                ?.isNotBlank() == true
        ) {
            viewModel.taldaviaLiveData.getTaldaViaEntriesCount()
        }
    }

    private fun bindViewModel() {
        binding!!.setVariable(10, viewModel)
        // Lets LiveData used by the layout follow the view's lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupView() {
        // Declared var because the observer reassigns it from the RecyclerView.
        var layoutManager = LinearLayoutManager(activity)
        sweepStakeInfoContentAdapter = SweepStakeInfoContentAdapter(requireContext())
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = sweepStakeInfoContentAdapter
        sweepStakeInfoContentAdapter.setItemClickListener(this)
        // A success state shows its SectionList. An error clears the
        // list, and any other state leaves the current sections shown.
        viewModel.resultState.observe(viewLifecycleOwner, { state ->
            val listItems = when (state) {
                is SuccessState -> {
                    val sectionList = state.data
                    messageText = sectionList.title
                    sectionList.items
                }
                is ErrorResult -> emptyList()
                else -> null
            }
            listItems?.let {
                sweepStakeInfoContentAdapter.updateSections(listItems)
                layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
                // scroll back to the first item when new sections arrive
                if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    layoutManager.smoothScrollToPosition(binding!!.recyclerView, null, 0)
                }
            }
            // Runs for every result state, including when no new list arrived.
            refreshEntriesCount()
            viewModel.taldaviaLiveData.observe(viewLifecycleOwner, { state ->
                sweepStakeInfoContentAdapter.updateEntriesResult(state)
            })
        })
    }
}
