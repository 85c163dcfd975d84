/*
 * Shows a QR code for the string given to setQRCode. It is rendered again whenever the content is
 * set or the view gets a new nonzero size. ZXing encodes the string into one pixel per module with
 * no quiet zone, and the result is painted black on white and stretched to the area inside the
 * padding. Empty content, a content area of zero or less, or a WriterException clears the image.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

class QRCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var content: String? = null

    private fun renderQrCode() {
        // The bitmap is scaled to exactly this area, so a non-square area stretches the code.
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        if (content.isNullOrEmpty() || w <= 0 || h <= 0) {
            setImageBitmap(null)
            return
        }
        val result = encodeQrCode() ?: run {
            setImageBitmap(null)
            return
        }

        val pixels = IntArray(result.width * result.height)
        for (y in 0 until result.height) {
            val offset = y * result.width
            for (x in 0 until result.width) {
                // A set bit in the BitMatrix is a dark module.
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }

        val qrCodeBitmap =
            Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888)
        qrCodeBitmap.setPixels(
            pixels,
            0,
            result.width,
            0,
            0,
            result.width,
            result.height
        )

        val scaledBitmap =
            Bitmap.createScaledBitmap(qrCodeBitmap, w, h, false)

        // createScaledBitmap may return the same bitmap when the size already matches, and
        // recycling it would then break the displayed image.
        if (scaledBitmap != qrCodeBitmap) {
            qrCodeBitmap.recycle()
        }
        setImageBitmap(scaledBitmap)
    }

    private fun encodeQrCode(): BitMatrix? {
        val hints = mapOf(EncodeHintType.MARGIN to 0)
        return try {
            // A requested size of 0 leaves the matrix at the code's own module count.
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints)
        } catch (e: WriterException) {
            null
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes and unchanged sizes are skipped.
        if (w != 0 && h != 0 && (h != oldh || w != oldw)) {
            renderQrCode()
        }
    }

    fun setQRCode(content: String?) {
        this.content = content
        renderQrCode()
    }
}
