/*
 * Shows the refer-a-friend screen: the binding is inflated in onCreateView, kept until
 * onDestroyView, and wired up in onViewCreated. onViewCreated asks the view model to refresh the
 * referral code and then observes its referFriend LiveData. A success result is pushed into the
 * layout's handler variable. Every click handler reads the latest value of that same LiveData and
 * returns silently while no success data is present.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.model2.RewardsJoinBanner
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.ReferFriendEventModel
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ReferFriendBinding
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.viewmodel.ReferFriendViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class ReferFriendFragment : ReferFriendFragmentBase() {

    private val viewModel: ReferFriendViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView, so code that runs outside that window must
     * tolerate null.
     */
    private var binding: BindingHolder? = null

    override fun getTitle(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = ReferFriendBinding.inflate(inflater, container, false)
        this.binding = BindingHolder(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just set the holder, so this return is reached only if it was cleared
        // in between.
        val binding = binding ?: return

        // Runs on every view creation, including after returning from the back stack, so the code
        // is requested again each time.
        viewModel.refreshReferralCode()

        binding.binding.backButton.setOnClickListener(::handleBackClick)

        binding.binding.shareButton.setOnClickListener(::onLearnMoreClick)

        binding.binding.positiveButton.setOnClickListener(::onCopyCodeClick)

        binding.binding.footerText.setOnClickListener(::onShareClick)

        FullScreenLoadStateViewHelper.attach(viewModel.referFriend, viewLifecycleOwner, binding.binding.root)

        viewModel.referFriend.observe(viewLifecycleOwner, ::handleReferralState)

    }

    private fun handleBackClick(view: View) {
        // close the activity when there is nothing left to pop
        val wasPopped = findNavController().popBackStack()

        // popBackStack returns false when this destination is the last one, so the back button
        // then closes the whole activity.
        if (!wasPopped) {
            activity?.finish()
        }
    }

    private fun handleReferralState(state: LoadResult<ReferralInfo>) {
        // Loading and failure states leave the layout bound to whatever data it last received.
        if (state !is SuccessState<ReferralInfo>) {
            return

        }

        binding?.binding?.handler = state.data
    }

    /**
     * Bound into the layout through the handler variable; strings carries the configurable texts
     * and links that the share and learn-more handlers read.
     */
    class ReferralInfo(
        val strings: RewardsJoinBanner,
        val referralCode: String,
    )

    private fun onShareClick(view: View) {
        val referralCode = viewModel.referFriend.value?.valueOrNull?.referralCode
            ?: return

        /**
         * The resource message is replaced whenever linkToJoin is non-null. For example, "Join
         * with %InviteCode%" and the code AB12 give "Join with AB12". If the placeholder is
         * absent, the configured text is used without the code.
         */
        var inviteMessage = appResources.getString(R.string.referral_invite_message, referralCode)
        // a configured share message takes precedence, filled in with the referral code
        viewModel.referFriend.value?.valueOrNull?.strings?.linkToJoin
            ?.replace("%invitecode%", referralCode, ignoreCase = true)
            ?.let { inviteMessage = it }
        /**
         * With no activity attached, nothing is shared, but both analytics events below are still
         * sent.
         */
        activity?.let {
            ExternalIntentHelper.shareText(it, inviteMessage)
        }

        val label = getString(R.string.referral_share_label)
            AnalyticsEvents
                .categoryButtonClick(
                    category = "referral_invite_share",
                    buttonText = label
                ).send()

        /**
         * Sends the referral code to SFMC tracking alongside the button-click event.
         */
        SfmcEventTracker.trackReferFriend(referFriendEventData = ReferFriendEventModel(referralCode))
    }

    private fun onLearnMoreClick(view: View) {
        val strings = viewModel.referFriend.value?.valueOrNull?.strings
            ?: return

        // Without a link URI nothing opens and no analytics event is sent.
        val url = strings.linkUri
            ?: return

        ExternalIntentHelper.openUrl(url.toString())

        // The click is tracked only when a link name exists, since it becomes the button text.
        strings.linkName?.let { value ->
            AnalyticsEvents.categoryButtonClick(
                category = "refer_friend_learn_more",
                buttonText = value
            ).send()
        }
    }

    private fun onCopyCodeClick(view: View) {
        val referralCode = viewModel.referFriend.value?.valueOrNull?.referralCode
            ?: return

        // context is null once the fragment is detached, and then nothing is copied.
        val appContext = this.context
            ?: return

        // Get the clipboard manager
        val clipboard = appContext.getSystemService<ClipboardManager>()
            ?: return

        // Create a ClipData object with the referral code
        val clip = ClipData.newPlainText(referralCode, referralCode)

        // Set the clipboard's primary clip
        clipboard.setPrimaryClip(clip)

        // Show a Toast to indicate the action was successful
        Toast.makeText(
            appContext,
            R.string.referral_code_copied,
            Toast.LENGTH_LONG
        ).show()

        // track the copy action
        val label = getString(R.string.referral_copy_code_label)

        // Sent only after the clipboard write and the toast, so a missing code, context or
        // clipboard skips tracking.
        AnalyticsEvents.categoryButtonClick(
            category = "referral_code_copy",
            buttonText = label
        ).send()
    }

    /**
     * Wraps the generated binding so the fragment stores it as a single nullable reference.
     */
    private class BindingHolder(val binding: ReferFriendBinding)
}
