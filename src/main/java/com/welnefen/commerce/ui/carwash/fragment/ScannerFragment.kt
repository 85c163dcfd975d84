/*
 * Runs a camera preview and an ImageAnalysis use case on the back camera, and feeds frames to a
 * BarcodeAnalyzer that calls onBarcode with each decoded value. The camera starts right away if
 * permission is already granted, and otherwise only once the permission result grants it. Each
 * decoded value switches the analyzer off. An invalid code opens a dialog whose listener either
 * calls resumeScanning to install a fresh analyzer or backs out, while a valid one ends the flow
 * in RedeemActivity.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.CameraBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.ui.carwash.RedeemActivity
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import deeplink.DeepLinkRoute

/**
 * Reads the car wash's QR code with the camera and hands it, with the wallet chosen before, back
 * to the redeem screen's caller.
 */
class ScannerFragment : Fragment() {
    /**
     * Nullable and cleared in onDestroyView, so the fragment holds no view after it is destroyed;
     * the camera callback checks it for that reason.
     */
    private var binding: CameraBinding? = null
    private val imageAnalysis by lazy {
        // One instance serves every camera binding and analyzer change, and keep-only-latest drops
        // frames that arrive while the analyzer is still busy.
        ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.closeImage.setOnClickListener { activity?.onBackPressed() }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // firstOrNull covers an empty result array from an interrupted request. On denial nothing
        // starts, and the screen shows no preview.
        if (requestCode == CAMERA_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imageAnalysis.clearAnalyzer()
        binding = null
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            // The provider can become ready after the view is gone, so a null binding aborts
            // before anything is bound.
            binding?.let { preview.setSurfaceProvider(it.cameraPreview.surfaceProvider) } ?: return@addListener
            // Bound to the view's lifecycle, so the camera closes together with the view.
            providerFuture.get().bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
            resumeScanning()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun resumeScanning() {
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), BarcodeAnalyzer(::onBarcode))
    }

    /**
     * The code is the wash's redemption link. Anything else stops the scan and asks whether to
     * scan again.
     */
    private fun onBarcode(value: String) {
        // Cleared first so that frames still arriving can't call onBarcode again and stack up
        // dialogs or results.
        imageAnalysis.clearAnalyzer()
        val target = DeepLinkMapper.mapDeepLink(DeepLinkRoute(value)) as? DeepLinkTarget.QrCodeRedemptionTarget
        // clientId is not checked here; only the store, device and device type must be non-empty.
        if (target == null || target.storeId.isEmpty() || target.deviceId.isEmpty() || target.deviceType.isEmpty()) {
            val dialog = AlertDialogFragment.newInstance(
                getString(R.string.car_wash_invalid_qr_code), null,
                getString(R.string.car_wash_scan_again), getString(R.string.cancel), false
            )
            dialog.setListener(DialogActionListener(dialog, this))
            dialog.show(childFragmentManager, null)
            return
        }
        // The cast requires this fragment to be hosted by RedeemActivity and throws
        // ClassCastException otherwise. The wallet flag is true only for the exact string
        // SUBSCRIPTION_WALLET.
        val args = ScannerFragmentArgs.fromBundle(requireArguments())
        (activity as RedeemActivity).returnRedemptionResult(
            args.walletType == "SUBSCRIPTION_WALLET", args.subcriptionWalletData, args.singleWalletData,
            QrCodeRedemptionModel(target.clientId, target.storeId, target.deviceId, target.deviceType)
        )
    }

    companion object {
        private const val CAMERA_REQUEST = 7
    }

    class DialogActionListener(
        private val dialog: AlertDialogFragment,
        private val fragment: ScannerFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            dialog.dismiss()
            fragment.resumeScanning()
        }
        override fun onNegativeClick() {
            dialog.dismiss()
            fragment.activity?.onBackPressed()
        }
        /**
         * Doing nothing here means scanning stays stopped unless the positive button is used.
         */
        override fun onDismiss() {}
    }
}
