/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and passes the raw value of each
 * detected barcode to the callback given at construction. analyze wraps the frame's media image
 * with its rotation and starts an asynchronous scan. On success each value goes through
 * invokeListener, and failures are logged. The completion listener closes the frame after either
 * outcome.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(private val barcodeListener: (String) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * One scanner client is created per analyzer and reused for every frame it analyzes.
     */
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {

        imageProxy.image?.let {
            val inputImage = InputImage.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees)

            val forwardBarcodeValues: (List<Barcode>) -> Unit = { barcodes ->
                barcodes.forEach { barcode ->
                    val rawValue = barcode.rawValue ?: ""
                    invokeListener(barcodeListener, rawValue)
                }
            }
            // The frame stays open while the asynchronous scan reads it and is closed only in the
            // complete listener, which lets CameraX deliver the next frame.
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    invokeListener(forwardBarcodeValues, barcodes)
                }
                .addOnFailureListener(::logScanError)
                .addOnCompleteListener {
                    closeImageProxy(imageProxy, it)
                }
        }
    }

    private fun <T> invokeListener(listener: (T)->Unit, value: T) {
        listener(value)
    }

    private fun logScanError(exception: Exception) {
        Log.e("barcode error", "$exception")
    }

    private fun closeImageProxy(imageProxy: ImageProxy, task: Task<List<Barcode>>) {
        imageProxy.close()
    }
}
