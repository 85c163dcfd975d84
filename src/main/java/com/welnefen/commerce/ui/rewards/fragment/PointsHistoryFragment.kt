/*
 * Shows the rewards points history in a RecyclerView and, when a remote-config flag allows it,
 * adds the member's lifetime savings to the same list. History results from the view model flow
 * through refreshRewardsAdapter into the adapter, whose two click callbacks open a savings dialog
 * or the reward-choice screen. The savings observer is added only after the member info loads with
 * a non-blank customer number. Views and adapter live in a holder that exists only between
 * onCreateView and onDestroyView, while the screen-view analytics run in the view model's scope on
 * every start.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.model3.PersonalInfoModel
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.databinding.RecyclerViewBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.adapter.PointsHistoryAdapter
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModel2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PointsHistoryFragment : BaseNavFragment() {

    private val viewModel by viewModels<RewardsViewModel2>()
    private lateinit var binding: RecyclerViewBinding
    private var contentHolder: AdapterHolder? = null
    /**
     * Resolved once when the fragment is constructed; getTitle2 returns this string, while
     * getTitle resolves a different resource each call.
     */
    private val title = appContext.getString(R.string.f_rewards)

    /**
     * Read from remote config once per fragment instance, so a fetched value only takes effect for
     * fragments created afterwards.
     */
    private val lifeTimeSavingStatsEnabled =
        FirebaseRemoteConfig.getInstance().getBoolean("isLifeTimeSavingStatsEnabled")

    /**
     * Keeps the RecyclerView and its adapter together so both can be dropped at once when the view
     * is destroyed.
     */
    private class AdapterHolder(
        binding: RecyclerViewBinding,
    ) {
        val recyclerView: RecyclerView = binding.recyclerView
        val adapter: PointsHistoryAdapter = PointsHistoryAdapter(binding.root.context)
    }

    override fun getTitle() = appContext.getString(R.string.s_rewards)
    fun getTitle2() = title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_history, container, false)
        val holder = AdapterHolder(binding)
        // The callbacks go to the adapter before it is attached, so no row can be clicked without
        // a handler.
        holder.adapter.apply {
            onRedeemClick = {
                showLifeTimeSavingsDialog()
            }

            onViewAllClick = {
                navigateToChooseReward()
            }
        }
        holder.recyclerView.adapter = holder.adapter
        holder.recyclerView.addItemDecoration(holder.adapter.createDividerDecoration())
        contentHolder = holder
        return binding.root
    }

    /**
     * On each successful offers result, the data is stored on the view model first so that
     * refreshRewardsAdapter can pass it to the adapter with the history.
     */
    private fun observeLifeTimeSavings() {
        if (lifeTimeSavingStatsEnabled) {
            viewModel.offers.observe(viewLifecycleOwner) { offerResult ->
                if (offerResult is SuccessState) {
                    viewModel.listener = offerResult.data
                    refreshRewardsAdapter()
                }
            }
        }
    }

    private fun navigateToChooseReward() {
        // The body waits until the fragment is resumed, so navigation never starts from a stopped
        // fragment.
        lifecycleScope.launchWhenResumed {
            val result = viewModel.rewardsEnabledResult.await()
            // Navigation happens only when the awaited value is exactly true; false, null or a
            // failed load shows the balance dialog instead.
            if (result.valueOrNull == true) {
                AnalyticsTracker.logEvent(
                    ButtonClickEvent(
                        "Redeem Points",
                        getString(R.string.season_points_title),
                        getString(R.string.redeem_points),
                    ),
                )
                findNavController().navigate(R.id.action_nav_rewards_to_choose_reward)
            } else {
                showRewardPointsDialog()
            }
        }
    }

    private fun showRewardPointsDialog() {
        val seasonPointsBalance = viewModel.pointsBalance.value?.valueOrNull

        // Falls back to the metadata maximum when the balance has not loaded, so the message
        // always has a number.
        val maxPoints = seasonPointsBalance ?: RewardsMetaDataRepository.instance.maxPoints
        childFragmentManager.apply {
            // An existing dialog under the shared tag suppresses a second one, for example after a
            // double tap.
            if (findFragmentByTag(TAG_ALERT_DIALOG) != null) {
                return
            }

            AlertDialogFragment.newInstance(
                message =
                appResources.getString(R.string.points_balance, maxPoints),
                positiveButtonText = appResources.getString(R.string.ok),
            ).show(this, TAG_ALERT_DIALOG)
        }
    }

    private fun showLifeTimeSavingsDialog() {
        val title = getString(R.string.saving_dialog_title)
        val message = getString(R.string.saving_dialog_message)
        val dialog = AlertDialogFragment.newInstance(
            message,
            title,
            getString(R.string.ok),
            null,
            true,
            false,
        )
        dialog.setListener(
            object : AlertDialogFragment.AlertDialogListener {
                override fun onPositiveClick() {}

                override fun onNegativeClick() {
                    dialog.dismiss()
                }

                override fun onDismiss() {}
            },
        )
        // Uses the same tag as the balance dialog, so while this dialog is showing,
        // showRewardPointsDialog does nothing.
        dialog.show(childFragmentManager, TAG_ALERT_DIALOG)
    }

    private fun refreshRewardsAdapter() {
        val pointsHistory = viewModel.pointsHistory.value?.valueOrNull
        val lifeTimeSavingsState = viewModel.listener

        // Nothing is drawn until history has loaded; the savings state may still be null and is
        // passed on as is.
        if (pointsHistory != null) {
            contentHolder?.adapter?.updateDisplayModel(pointsHistory, lifeTimeSavingsState)
        }
    }

    private fun sendScreenViewEvent() {
        val vm = viewModel
        // Runs in the view model's scope, so the event can still be sent after the view goes away.
        vm.viewModelScope.launch {
            // Both loads run concurrently; if either yields null, the launch returns and no event
            // is sent.
            val pointsDeferred = async {
                RewardsRepository.repository.pointsSource.await().valueOrNull
            }
            val countDeferred = async {
                viewModel.pointsHistory.await().valueOrNull?.records?.size
            }

            val pointsBalance = pointsDeferred.await() ?: return@launch
            val transactionCount = countDeferred.await() ?: return@launch

            AnalyticsEvents.pointsHistoryView(pointsBalance, transactionCount).send()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter and views; the safe calls in refreshRewardsAdapter make any later
        // callback a no-op.
        contentHolder = null
    }

    override fun onStart() {
        super.onStart()
        sendScreenViewEvent()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pad only the bottom by the system bar inset.
            v.setPadding(0, 0, 0, systemBars.bottom)

            // Consume the insets so they are not passed down to child views.
            WindowInsetsCompat.CONSUMED
        }
        viewModel.pointsHistory.observe(viewLifecycleOwner) { result ->
            if (result is SuccessState) {
                refreshRewardsAdapter()
            }
        }

        observePersonalInfo()

        // Receives the same history LiveData and lifecycle owner as the observer above.
        FullScreenLoadStateViewHelper.attach(
            viewModel.pointsHistory,
            viewLifecycleOwner,
            view,
        )
    }

    /**
     * Acts as a one-shot observer. It removes itself after the first success or error and stays
     * registered through intermediate loading values.
     */
    private fun observePersonalInfo() {
        val liveData = viewModel.memberInfo
        liveData.observe(
            viewLifecycleOwner,
            object : Observer<LoadResult<PersonalInfoModel?>> {
                override fun onChanged(value: LoadResult<PersonalInfoModel?>) {
                    if (value is SuccessState) {
                        value.data.let {
                            // Null member data counts as blank, so no savings observer is added
                            // for it.
                            if (!it?.customerMasterNumber.isNullOrBlank()) {
                                observeLifeTimeSavings()
                            }
                        }

                        liveData.removeObserver(this)
                    } else if (value is ErrorResult) {
                        liveData.removeObserver(this)
                    }
                }
            },
        )
    }

    companion object {
        /**
         * Shared by both dialogs, so only one of them can be found by tag at a time.
         */
        private const val TAG_ALERT_DIALOG = "alertDialog"
    }
}
