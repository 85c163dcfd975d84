/*
 * Runs a screen where the user types an offer code and submits it to be unlocked, with the offer's
 * details and link supplied by the view model. Each submit starts a repository call whose
 * emissions drive the loading state and then either an error dialog or a success dialog with a
 * confetti burst, plus an analytics event. The last success payload's deep link is stored in a
 * field that the shared dialog listener later reads to choose where to go. Confetti bitmaps are
 * decoded in onViewCreated, before the generator captures their count, and are recycled in
 * onDestroyView.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.model2.CardModel
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.analytics.UnlockOfferEventModel
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.UnlockOfferBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.addAfterTextChanged
import com.welnefen.commerce.extensions.setupHideKeyboard
import com.welnefen.commerce.extensions.showKeyboard
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.repository.UnlockOfferRepository
import com.welnefen.commerce.ui.rewards.viewmodel.UnlockOfferViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.R as ConfettiR
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import deeplink.DeepLinkRoute

/**
 * Screen for entering and unlocking an offer code; every view access goes through the nullable
 * binding holder, so callbacks arriving after the view is destroyed do nothing.
 */
@Instrumented
class UnlockOfferFragment : BaseNavFragment() {

    private val viewModel: UnlockOfferViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: BindingHolder? = null

    /**
     * Sizes and velocities are zero until loadConfettiResources fills them in onViewCreated.
     */
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private var confettiMinVelocity: Int = 0
    private var confettiRotationSpeed: Int = 0
    private var confettiMaxVelocity: Int = 0
    /**
     * Set from each success payload, even when its status is not true, and read by the dialog
     * listener's positive click.
     */
    private var rewardsDeeplink : String? = null
    /**
     * Holds the six scaled pieces; the generator built in onViewCreated picks from this list by
     * index.
     */
    var confettiBitmaps: ArrayList<Bitmap> = ArrayList()

    private class BindingHolder(val binding: UnlockOfferBinding)

    class UnlockOfferModelHolder(val unlockOfferModel: CardModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = UnlockOfferBinding.inflate(inflater, container, false)
        this.binding = BindingHolder(binding)
        return binding.root
    }

    /**
     * Recycling and then clearing the list means that if the view is created again,
     * loadConfettiResources fills an empty list rather than adding to recycled bitmaps.
     */
    override fun onDestroyView() {
        confettiBitmaps.forEach {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        confettiBitmaps.clear()
        super.onDestroyView()
        // Cleared after super so that late observers and listeners fall through the binding null
        // checks.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return

        activity?.let { b.binding.codeInput.setupHideKeyboard(it) }

        FullScreenLoadStateViewHelper.attach(viewModel.unlockOffer, viewLifecycleOwner, b.binding.root)

        // Load confetti bitmaps
        loadConfettiResources()

        // The count is taken after loading, which gives 6; with an empty list, nextInt(0) would
        // throw when a confetto is generated.
        val confettiCount = confettiBitmaps.size
        val confettoGenerator = ConfettoGenerator { random ->
            val bitmap = random?.let { confettiBitmaps[it.nextInt(confettiCount)] }
            BitmapConfetto(bitmap)
        }

        b.binding.codeInput.requestFocus()
        b.binding.codeInput.addAfterTextChanged { updateSubmitButton(it.toString()) }
        b.binding.submitButton.setOnClickListener {
            updateLoadingState(true, false, false)
            val codeResponse = b.binding.codeInput.text.toString()
            // The observation is tied to the view lifecycle, so it stops delivering once the view
            // is destroyed.
            UnlockOfferRepository.getInstance().unlockOffer(codeResponse).observe(viewLifecycleOwner) { result ->
                activity?.hideKeyboard()
                when (result) {
                    is ErrorResult -> {
                        updateLoadingState(false, true, false)
                        // Error dialogs pass null for the positive label and give only a negative
                        // label, so the listener's negative path reopens the keyboard for a retry.
                        showAlert(getMessageOrDefault(result.error.displayMessage), appResources.getString(R.string.unlock_offer_error_title), null, appResources.getString(R.string.unlock_offer_error_button), dialogListener, ERROR_DIALOG_TAG)
                        trackUnlockResult(codeResponse, "false")
                    }

                    is SuccessState -> {
                        // Reads the payload from the repository's result value rather than from
                        // the emitted state; if that value is null, every field below is null.
                        val success = UnlockOfferRepository.getInstance().result.value?.valueOrNull
                        val title = success?.title
                        val message = success?.message
                        val mapDeeplink = success?.rewardsDeeplink
                        rewardsDeeplink = mapDeeplink
                        val offerSuccess = success?.status
                        // Only an explicit true counts as success; a false or null status goes to
                        // the error dialog, which uses the default message when none is given.
                        if (offerSuccess == true) {
                            updateLoadingState(false, false, true)
                            showAlert(message.orEmpty(), title ?: appResources.getString(R.string.unlock_offer_success_title), appResources.getString(R.string.unlock_offer_success_button), null, dialogListener, UNLOCK_OFFER_DIALOG_TAG)
                            val emitter = createConfettiManager(confettoGenerator)
                            // With an initial count of 0 nothing appears at once; pieces are
                            // emitted over 3000 ms at the CONFETTI_SPEED rate.
                            emitter.setNumInitialCount(0)?.setEmissionDuration(CONFETTI_DURATION)?.setEmissionRate(CONFETTI_SPEED)?.animate()
                            trackUnlockResult(codeResponse, "true")
                        }else{
                            updateLoadingState(false, true, false)
                            showAlert(message ?: appResources.getString(R.string.unlock_offer_default_error_message), title ?: appResources.getString(R.string.unlock_offer_error_title), null, appResources.getString(R.string.unlock_offer_error_button), dialogListener, ERROR_DIALOG_TAG)
                            trackUnlockResult(codeResponse, "false")
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Once the offer loads, its link text is stored in messageText and the offer is bound into
        // the layout.
        viewModel.unlockOffer.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessState -> {
                    messageText = result.data.unlockOfferModel.linkText
                    b.binding.setOffer(result.data)
                }
                else -> Unit
            }
        }

        // Both the subtitle and the header open the same offer link.
        b.binding.subtitleText.setOnClickListener {
            openOfferLink()
        }

        b.binding.headerLayout.setOnClickListener {
            openOfferLink()
        }

    }

    /**
     * An empty field disables the submit button; any character enables it.
     */
    private fun updateSubmitButton(text: String) {
        val submitButton = binding?.binding?.submitButton ?: return
        val enabled = text.isNotEmpty()
        submitButton.isEnabled = enabled
        submitButton.isClickable = enabled
    }

    /**
     * The first true flag wins, so (true, false, false) means loading whatever follows; all false
     * leaves the views unchanged.
     */
    private fun updateLoadingState(isLoading: Boolean, isError: Boolean, isSuccess: Boolean) {
        val binding = binding?.binding ?: return
        when {
            isLoading -> {
                binding.loadingBar.isVisible = true
                binding.submitButton.isEnabled = false
            }
            isError -> {
                binding.loadingBar.isVisible = false
                binding.submitButton.isEnabled = true
            }
            isSuccess -> {
                binding.loadingBar.isVisible = false
                binding.submitButton.isEnabled = true
                // Clearing the code leaves the field empty after a success, the state
                // updateSubmitButton treats as disabled.
                binding.codeInput.text = null
            }
        }
    }

    /**
     * Reads insetsLayout's width at call time, after layout, so the source spans the real width.
     */
    private fun createConfettiManager(generator: ConfettoGenerator): ConfettiManager {
        val source = binding?.binding?.insetsLayout?.let {
            // This is a horizontal line one piece height above the top edge; with a height of 40
            // px and a width of 1080, it runs from (0, -40) to (1080, -40), so pieces start
            // off-screen.
            ConfettiSource(0, -bitmapHeight, it.width, -bitmapHeight)
        }
        return ConfettiManager(context, generator, source, binding?.binding?.insetsLayout)
            .setVelocityX(confettiMinVelocity.toFloat(), confettiMaxVelocity.toFloat())
            .setVelocityY(confettiMaxVelocity.toFloat(), confettiMinVelocity.toFloat())
            .setRotationalVelocity(180f, 90f)
    }

    /**
     * Dimension values come from the app and from the confetti library's resources; each drawable
     * is decoded, then scaled to the confetti size without filtering.
     */
    private fun loadConfettiResources() {
        val res = resources
        bitmapHeight = res.getDimensionPixelSize(R.dimen.confetti_bitmap_height)
        bitmapWidth = res.getDimensionPixelSize(R.dimen.confetti_bitmap_width)
        confettiMinVelocity = res.getDimensionPixelOffset(ConfettiR.dimen.default_velocity_slow)
        confettiRotationSpeed = res.getDimensionPixelOffset(ConfettiR.dimen.default_velocity_normal)
        confettiMaxVelocity = res.getDimensionPixelOffset(ConfettiR.dimen.default_velocity_fast)

        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactoryInstrumentation.decodeResource(res, R.drawable.confetti_piece_1), bitmapWidth, bitmapHeight, false))
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactoryInstrumentation.decodeResource(res, R.drawable.confetti_piece_2), bitmapWidth, bitmapHeight, false))
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactoryInstrumentation.decodeResource(res, R.drawable.confetti_piece_3), bitmapWidth, bitmapHeight, false))
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactoryInstrumentation.decodeResource(res, R.drawable.confetti_piece_4), bitmapWidth, bitmapHeight, false))
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactoryInstrumentation.decodeResource(res, R.drawable.confetti_piece_5), bitmapWidth, bitmapHeight, false))
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactoryInstrumentation.decodeResource(res, R.drawable.confetti_piece_6), bitmapWidth, bitmapHeight, false))
    }

    /**
     * Shared by the success and error dialogs; the positive path depends on whatever
     * rewardsDeeplink the last success payload left behind.
     */
    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            // A null or empty link falls back to in-app navigation to the done destination.
            if (rewardsDeeplink.isNullOrEmpty()) {
                findNavController().navigate(R.id.unlock_offer_done_destination)
            } else {
                val deeplink = rewardsDeeplink?.let {
                    DeepLinkMapper.mapDeepLink(DeepLinkRoute(it))
                }

                // NEW_TASK with CLEAR_TOP relaunches MainActivity, clearing any activities above
                // an existing instance, and passes the mapped link under the DEEP_LINK extra.
                val intent = Intent(context, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("DEEP_LINK", deeplink)
                }
                context?.startActivity(intent)
            }
        }

        override fun onNegativeClick() { activity?.showKeyboard() }

        override fun onDismiss() { /* No action needed */ }
    }

    /**
     * Both null and "" map to the default unlock error text.
     */
    private fun getMessageOrDefault(message: String?): String {
        return if (message.isNullOrEmpty()) {
            appResources.getString(R.string.unlock_offer_default_error_message)
        } else {
            message
        }
    }

    /**
     * The dialog is shown in the child fragment manager under the given tag, so error and success
     * dialogs are told apart by tag.
     */
    private fun showAlert(message: String, title: String, positive: String?, negative: String?, listener: AlertDialogFragment.AlertDialogListener, tag: String) {
        AlertDialogFragment.newInstance(message, title, positive, negative).apply {
            setListener(listener)
        }.show(childFragmentManager, tag)
    }

    /**
     * The result is sent as the string "true" or "false", together with the code exactly as typed.
     */
    private fun trackUnlockResult(code: String, success: String) {
        SfmcEventTracker.trackUnlockOffer(UnlockOfferEventModel(code, success))
    }

    /**
     * Returns without action if the offer has not loaded or has no URI.
     */
    private fun openOfferLink() {
        val value = viewModel.unlockOffer.value?.valueOrNull ?: return
        val uri = value.unlockOfferModel.uri?.toString()?:return
        ExternalIntentHelper.openUrl(uri)
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "error_dialog"
        private const val UNLOCK_OFFER_DIALOG_TAG = "unlock_offer_dialog"
        /**
         * Emission duration in milliseconds for one success burst.
         */
        private const val CONFETTI_DURATION = 3000L
        private const val CONFETTI_SPEED = 40f
    }

    /**
     * The screen reports an empty title.
     */
    override fun getTitle(): String = ""

}
