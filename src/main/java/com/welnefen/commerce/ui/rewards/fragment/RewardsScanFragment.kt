/*
 * Shows a QR code together with the user's phone number and cash reward balance, and raises the
 * screen to full brightness while it is in front. The QR code comes from an activity-scoped view
 * model, and the balance comes from the rewards repository. An idle result from either source
 * starts a load in another repository, and a success fills in the views. onResume saves the window
 * brightness and sets it to maximum, and onPause and onDestroy write the saved value back. Tapping
 * the layout opens the standalone offers screen with tab position 1.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.format2.TextFormatters
import app.model2.RewardsModel
import app.model2.RewardsPreferencesModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.QrCodeBinding
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.StandaloneOffersActivity
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsHistoryViewModel
import java.math.BigDecimal

class RewardsScanFragment : BaseNavFragment() {
    private lateinit var binding: QrCodeBinding
    private lateinit var rewardsScanViewModel: RewardsHistoryViewModel
    /**
     * Holds full brightness (1f) until onResume captures the window's real value.
     */
    private var originalBrightness = defaultBrightness

    override fun getTitle() = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.qr_code, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the write from onPause with the same saved value, because onResume does not run
        // again in between.
        restoreBrightness()
    }

    override fun onPause() {
        super.onPause()
        restoreBrightness()
    }

    override fun onResume() {
        super.onResume()
        // Maximize the screen brightness while the QR code is shown
        hostActivity()?.apply {
            val layoutParams = window.attributes
            // Saved before it is overwritten. A window with no brightness override reports a
            // negative value, and writing that back returns the window to the system default.
            originalBrightness = layoutParams.screenBrightness
            layoutParams.screenBrightness = 1f
            window.attributes = layoutParams
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so this result can be shared with other fragments that request
        // it from the same activity and outlives this fragment's view.
        rewardsScanViewModel = ViewModelProvider(activity).get(RewardsHistoryViewModel::class.java)
        binding.linearLayout.setOnClickListener(::onOffersClicked)
        rewardsScanViewModel.getResult().observe(viewLifecycleOwner) {
            onQrCodeUpdated(it)
        }
        RewardsRepository.repository.result
            .observe(viewLifecycleOwner) {
                onRewardsUpdated(it)
            }

        val fullScreenState = rewardsScanViewModel.getResult()
        FullScreenLoadStateViewHelper.attach(fullScreenState, viewLifecycleOwner, view, null)
    }

    private fun onQrCodeUpdated(result: LoadResult<*>) {
        when (result) {
            is SuccessState -> {
                // A null model or a null code is passed on as an empty string.
                binding.qrCodeView.setQRCode((result.data as RewardsPreferencesModel?)?.qrCode ?: "")
            }

            is IdleState -> RewardsPreferencesRepository.getRepository().loadPreferences()
            else -> {}
        }
    }

    private fun onRewardsUpdated(result: LoadResult<*>) {
        when (result) {
            is SuccessState -> {
                // The phone number is read once from the current personal info value when rewards
                // succeed. A later change to personal info shows only after the next rewards
                // result.
                binding.thirdText.text = TextFormatters.formatDashedPhone(
                    PersonalInfoRepository.instance.result.value?.valueOrNull?.phoneNumber ?: ""
                )
                // A missing cash reward shows as a zero balance.
                val rewardsInfo = (result.data as RewardsModel).cashReward?.balance ?: BigDecimal.ZERO
                val formatted = TextFormatters.formatPrice(rewardsInfo)
                // The formatted price is styled on its first character only, using the balance
                // style.
                binding.firstText.text = TextFormatters.styleFirstChar(requireContext(), formatted.toString(), AppResources.style.rewards_balance_style)
            }

            is IdleState -> RewardsMetaDataRepository.instance.loadMetaData()
            else -> {}
        }
    }

    private fun restoreBrightness() {
        hostActivity()?.apply {
            val layoutParams = window.attributes
            layoutParams.screenBrightness = originalBrightness
            window.attributes = layoutParams
        }
    }

    /**
     * Returns null while the fragment is not attached, and then the brightness changes and the
     * offers intent context are skipped or null.
     */
    private fun hostActivity() = activity

    private fun openOffers() {
        val intent = Intent(hostActivity(), StandaloneOffersActivity::class.java)
        intent.putExtra("tab_position", 1)
        startActivity(intent)
    }

    private fun onOffersClicked(view: View) {
        openOffers()
    }

    companion object {
        private const val defaultBrightness = 1f
    }
}
