/*
 * Shows one rewards challenge, chosen by the navigation id or else the top challenge, with its
 * texts, badge and a row of numbered progress tags. The view model is created in onCreate and the
 * binding in onCreateView, so both exist before onViewCreated starts observing. Success results
 * are drawn by bindChallenges. The full-screen helper watches the same result for the other
 * states.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ScrollFlexboxBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsCardViewModel
import app.model2.RewardsModel

class ChallengeDetailsFragment : BaseNavFragment() {
    private val navArgs: ChallengeDetailsFragmentArgs by navArgs()
    private lateinit var viewModel: RewardsCardViewModel
    private lateinit var binding: ScrollFlexboxBinding

    override fun getTitle(): CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through ViewModelProvider, so the instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this)[RewardsCardViewModel::class.java]
    }
    private fun bindChallenges(rewardsModel: RewardsModel) {
        // The fallback runs in three cases: the id is null, clubsChallenges is null, or no club
        // challenge has that id. For example, id "c7" with no match still shows
        // pizzaBoxTopChallenge.
        val challenge = navArgs.id.let { id ->
            if (id != null) {
                rewardsModel.clubsChallenges?.firstOrNull { it.id == navArgs.id }
            } else
                null
        } ?: rewardsModel.pizzaBoxTopChallenge
        val inflater = LayoutInflater.from(requireContext())
        binding.apply {
            // When no challenge is found at all, the views are left untouched.
            if (challenge != null) {
                titleText.text = challenge.name
                setImageSpec(badgeImage, challenge.image)
                detailText.setTextOrHide(challenge.shortDescription?.trim())
                priceText.setTextOrHide(challenge.detailedDescription)
                // The expiration date is formatted into a string resource. Without a date, null is
                // passed to the subtitle.
                val details = challenge.challengeExpDate?.let { getString(AppResources.StringRes.challengeExpiration,it) }
                subtitleText.setTextOrHide(details)
                // Clearing first keeps tags from piling up when the observer fires more than once
                // for the same view.
                tagLayout.removeAllViews()

                (1..challenge.maxValue).forEach { i ->
                    val tag = inflater.inflate(AppResources.LayoutIds.challengeProgressItem, tagLayout, false)
                    tag.findViewById<TextView>(AppResources.ViewIds.challengeProgressNumber).text = i.toString()
                    // Tags up to the achieved value are selected. With maxValue 5 and values 3,
                    // tags 1 to 3 are selected and 4 to 5 are not. A maxValue below 1 gives an
                    // empty range and no tags.
                    tag.isSelected = i <= challenge.values
                    tagLayout.addView(tag)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.challengeDetails, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only success states are drawn here, and every other state is ignored by this observer.
        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is SuccessState<*> ->
                    bindChallenges(it.data as RewardsModel)
                else -> {}
            }
        }
        FullScreenLoadStateViewHelper.attach(viewModel.result, viewLifecycleOwner, view, findNavController())
    }
}
