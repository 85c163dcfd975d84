/*
 * Shows a countdown that starts at 300 seconds, driven by a StoreTimerService that is both bound
 * and started, together with wallet-specific text taken from the navigation arguments. setupViews
 * shows the starting time and launches the service, passing that time as an extra. When the
 * service connects, the fragment registers a tick listener, and each tick is moved onto the UI
 * thread and shown as m:ss. A tick of zero stops the service and starts it again, so the countdown
 * repeats. The service intent is built in onCreate, and the view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.CtaDetailBinding
import com.welnefen.commerce.ui.carwash.utils.StoreTimerService
import com.welnefen.commerce.util.DateUtil
import kotlin.math.roundToInt

/**
 * AttendantSiteFragment handles displaying the attendant site screen for car wash.
 *
 * The screen contains a timer count and some informative text
 */
class AttendantSiteFragment : BaseNavFragment() {

    private var binding: CtaDetailBinding? = null
    private var bound = false
    private var timeRemaining = 300.0
    private var timerService: StoreTimerService? = null
    private lateinit var serviceIntent: Intent

    /**
     * The service may call back after the view is gone, so view access here goes through the
     * nullable binding.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as StoreTimerService.LocalBinder
            timerService = binder.service
            timerService?.listener = object : StoreTimerService.TickListener {
                override fun onTick(seconds: Double) = postTimeUpdate(seconds)
            }
            // Prefers the service's own remaining time, which can differ from the fragment's
            // starting value if the service was already counting. It falls back to timeRemaining
            // only when the service reference is null.
            val initialTime = timerService?.remainingSeconds ?: timeRemaining
            // The connection may arrive after the view is gone (the activity navigates on past its
            // start destination), so the time is shown only while there is a binding.
            binding?.priceText?.text = formatTime(initialTime)
            bound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            timerService = null
            bound = false
        }
    }
    
    /**
     * Handles the close button click by finishing the activity.
     */
    private fun onCloseClicked(view: View) {
        activity?.finish()
    }
    
    override fun getTitle(): String {
        return getString(R.string.car_wash_attendant_toolbar_title)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // serviceIntent is lateinit, so it must be built here, before setupViews starts the
        // service or onDestroy stops it.
        serviceIntent = Intent(requireContext(), StoreTimerService::class.java)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
                            ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_site, container, false)
        return requireBinding().root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLifecycleOwner()
        setupViews()
        // The screen stays on from view creation until onDestroy clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    
    override fun onDestroyView() {
        // Detaches the listener so ticks no longer reach this fragment while it has no view. The
        // service itself keeps running until onDestroy.
        timerService?.listener = null
        binding = null
        super.onDestroyView()
    }
    
    override fun onDestroy() {
        stopTimerService()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }
    
    /**
     * Throws if called outside the onCreateView to onDestroyView window, while binding is null.
     */
    private fun requireBinding(): CtaDetailBinding = binding!!
    
    private fun bindLifecycleOwner() {
        requireBinding().lifecycleOwner = viewLifecycleOwner
    }
    
    private fun setupViews() {
        requireBinding().priceText.text = formatTime(timeRemaining)
        startTimerService()
        // If arguments are null, type is null, so the wallet texts and the date title are left as
        // laid out.
        val type = arguments?.let { AttendantSiteFragmentArgs.fromBundle(it).walletType }
        val walletSubscription = arguments?.let { AttendantSiteFragmentArgs.fromBundle(it).subcriptionWalletData }
        val walletSingle = arguments?.let { AttendantSiteFragmentArgs.fromBundle(it).singleWalletData }
        // The exact string "SUBSCRIPTION_WALLET" selects the subscription texts. Any other
        // non-null type uses the single-wallet data.
        type?.let { it ->
            if (it == "SUBSCRIPTION_WALLET") {
                requireBinding().apply {
                    badgeText.text = walletSubscription?.detailText ?: ""
                    oldPriceText.text = getString(R.string.car_wash_attendant_site_title)
                    footnoteText.text = getString(R.string.car_wash_attendant_site_desc_2)
                }
            } else {
                requireBinding().apply {
                    badgeText.text = walletSingle?.name ?: ""
                    oldPriceText.text = getString(R.string.car_wash_attendant_site_title_2)
                    footnoteText.text = getString(R.string.car_wash_attendant_site_desc_3)
                }
            }
            requireBinding().titleText.text = DateUtil.getTodayDisplay(requireContext())
        }
        
        requireBinding().ctaButton.setOnClickListener {
            onCloseClicked(it)
        }
    }
    
    private fun startTimerService() {
        serviceIntent.putExtra("timeExtra", timeRemaining)
        // bound is true only when bindService accepts the request. It is false when there is no
        // activity.
        bound = activity?.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE) == true
        activity?.startService(serviceIntent)
    }

    private fun stopTimerService() {
        // bound is set when the bind request is accepted. Unbinding a connection that is not bound
        // throws, so the flag guards the call.
        if (bound) {
            activity?.unbindService(serviceConnection)
            bound = false
        }
        activity?.stopService(serviceIntent)
    }

    private fun postTimeUpdate(remaining: Double) {
        // runOnUiThread lets the view be updated on the main thread, whichever thread the listener
        // is called from.
        activity?.runOnUiThread {
            updateTimeDisplay(remaining)
        }
    }

    private fun updateTimeDisplay(remaining: Double) {
        binding?.priceText?.text = formatTime(remaining)
        // Only an exact 0.0 restarts the cycle.
        if(remaining == 0.0)
            resetTimer()
    }

    private fun resetTimer() {
        // Stopping before starting unbinds the old connection first, so the next bind sets bound
        // afresh.
        stopTimerService()
        timeRemaining = 300.0
        startTimerService()
    }

    private fun formatTime(seconds: Double): String {
        // Rounds to whole seconds and then drops whole hours. For example, 125.6 becomes 126,
        // which gives 2 minutes and 6 seconds, so "2:06". An input of 3725 becomes 125 after the
        // hour is removed, so it shows "2:05".
        val totalSeconds = seconds.roundToInt()
        val minutes = (totalSeconds % 3600) / 60
        val remainingSeconds = totalSeconds % 60
        return formatClock(minutes, remainingSeconds)
    }
    
    private fun formatClock(minutes: Int, seconds: Int): String {
        // Minutes print with no padding and seconds are zero-padded to two digits, so 0 minutes
        // and 5 seconds shows "0:05".
        return String.format("%01d:%02d", minutes, seconds)
    }
}
