// Stand-in for the scratch-card view of the androidscratchcard library (in.myinnos.androidscratchcard, not served):
// a view that covers what lies under it with the scratch drawable, erases a stroke of the scratch width where it is
// touched, and reports the revealed fraction to its listener. Only the members the app calls.
package `in`.myinnos.androidscratchcard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ScratchCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnScratchListener {
        fun onScratch(scratchCard: ScratchCard, visiblePercent: Float)
    }

    private var scratchDrawable: Drawable? = null
    private var listener: OnScratchListener? = null
    private var touchBlocked = false
    private var overlay: Bitmap? = null
    private val path = Path()
    private val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = 30f
    }

    fun setScratchDrawable(drawable: Drawable?) {
        scratchDrawable = drawable
        overlay = null
        invalidate()
    }

    fun setScratchWidth(width: Float) {
        eraser.strokeWidth = width
    }

    fun setOnScratchListener(listener: OnScratchListener?) {
        this.listener = listener
    }

    fun setTouchBlock(block: Boolean) {
        touchBlocked = block
    }

    private fun overlay(): Bitmap? {
        if (width == 0 || height == 0) return null
        return overlay ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            scratchDrawable?.let { it.setBounds(0, 0, width, height); it.draw(canvas) } ?: canvas.drawColor(Color.GRAY)
            overlay = bitmap
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        overlay = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlay()?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchBlocked) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> path.lineTo(event.x, event.y)
            else -> return false
        }
        val bitmap = overlay() ?: return true
        Canvas(bitmap).drawPath(path, eraser)
        invalidate()
        listener?.onScratch(this, revealed(bitmap))
        if (event.action != MotionEvent.ACTION_MOVE && event.action != MotionEvent.ACTION_DOWN) path.reset()
        return true
    }

    /** The fraction of the overlay erased so far, sampled on a grid. */
    private fun revealed(bitmap: Bitmap): Float {
        val step = maxOf(1, minOf(bitmap.width, bitmap.height) / 40)
        var clear = 0
        var all = 0
        for (x in 0 until bitmap.width step step) for (y in 0 until bitmap.height step step) {
            all++
            if (Color.alpha(bitmap.getPixel(x, y)) == 0) clear++
        }
        return if (all == 0) 0f else clear.toFloat() / all
    }
}
