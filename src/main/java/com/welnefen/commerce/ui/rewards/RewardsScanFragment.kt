/*
 * Shows a rewards scan screen with a QR code from the rewards preferences and the cash reward
 * balance with the phone number, and sets the window to full brightness while resumed. Both
 * LiveData observers are tied to the view lifecycle. A NotStartedResult on either one triggers a
 * repository refresh, and the observers then react to later states. The offers cell opens
 * OffersActivity.
 */
package com.welnefen.commerce.ui.rewards

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.welnefen.commerce.R
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import com.welnefen.commerce.repo.rewards.RewardsMetaDataRepository
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import app.model2.RewardsPreferencesModel
import app.format2.TextFormatters
import com.welnefen.commerce.customview.QRCodeView
import java.math.BigDecimal

class RewardsScanFragment : BaseNavFragment() {

    override fun getInitialNavTitle() = ""

    private lateinit var rewardsPreferencesViewModel: RewardsPreferencesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_rewards_scan, container, false)

    companion object {
        /**
         * The brightness value, that, when set to the activity, will give the maximum
         * possible screen brightness.
         */
        private const val MAX_BRIGHTNESS = 1.0f
    }
    /**
     * Holds the brightness captured in onResume for resetBrightness. It defaults to
     * MAX_BRIGHTNESS, so a reset before any onResume leaves full brightness.
     */
    private var previousBrightness: Float = MAX_BRIGHTNESS
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so fragments of the same activity that request this view model
        // share one instance.
        rewardsPreferencesViewModel =
            ViewModelProviders.of(this.requireActivity()).get(RewardsPreferencesViewModel::class.java)
        var qrCodeView: QRCodeView
        requireView().findViewById<LinearLayout>(R.id.offers_cell).setOnClickListener {
            onOffersClicked()
        }
        rewardsPreferencesViewModel.rewardsPreferencesLd.observe(viewLifecycleOwner, Observer {
            if (it is SuccessfulResult) {
                qrCodeView = requireView().findViewById(R.id.qr_code)
                // A null model gives an empty string to setQRCode.
                qrCodeView.setQRCode(it.data?.qrCode ?: "")
            } else if (it is NotStartedResult){
                // NotStartedResult means nothing has loaded yet. Asking for a refresh makes this
                // same observer receive the later states.
                RewardsPreferencesRepository.getInstance().refreshPreferences()
            }
        })
        RewardsRepository.repository.liveData.observe(viewLifecycleOwner, Observer {
            if (it is SuccessfulResult) {
                // The phone number is read once from the current PersonalInfoRepository value and
                // is not observed. If it has not loaded yet, an empty string is formatted, and the
                // number only changes when the rewards LiveData emits again.
                requireView().findViewById<TextView>(R.id.phone_number).text = TextFormatters.formatDashedPhone(
                    PersonalInfoRepository.instance.liveData.value?.successfulData?.phoneNumber ?: ""
                )
                // A missing cash reward shows as a zero balance.
                val price = TextFormatters.formatDollarAmount(it.data.cashReward?.balance ?: BigDecimal.ZERO)
                requireView().findViewById<TextView>(R.id.cash_amount).text = TextFormatters.styleDollarSigns(requireContext(), price, R.style.TextAppearance_Hometown_Chalk_Regular24)
            } else if (it is NotStartedResult) {
                // The refresh goes to the metadata repository rather than RewardsRepository
                // itself.
                RewardsMetaDataRepository.instance.refreshMetaData()
            }
        })
        // Only the preferences LiveData drives the full-screen load state. The balance loading has
        // no effect on it.
        FullScreenLoadStateViewHelper.attach(
            rewardsPreferencesViewModel.rewardsPreferencesLd,
            viewLifecycleOwner,
            view,
            null
        )
    }

    /**
     * Exposes the repository's LiveData and keeps no state of its own.
     */
    class RewardsPreferencesViewModel : ViewModel() {
        val rewardsPreferencesLd: LiveData<StatefulResult<RewardsPreferencesModel>> =
            RewardsPreferencesRepository.getInstance().liveData
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            window?.attributes = window.attributes.apply {
                // The current value is saved before it is overridden. Assigning the attributes
                // back to the window is what applies the change.
                previousBrightness = screenBrightness
                screenBrightness = MAX_BRIGHTNESS
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The reset runs on both pause and destroy. Running it twice applies the same saved value
        // again.
        resetBrightness()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetBrightness()
    }

    private fun resetBrightness() {
        activity?.apply {
            window?.attributes = window.attributes?.apply {
                screenBrightness = previousBrightness
            }
        }
    }

    private fun onOffersClicked() {
        val deepLinkIntent = Intent(activity, OffersActivity::class.java)
        // Opens OffersActivity with the extra tab_position set to 1.
        deepLinkIntent.putExtra("tab_position", 1)
        startActivity(deepLinkIntent)
    }
}
