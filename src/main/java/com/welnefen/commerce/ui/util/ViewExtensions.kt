/*
 * Extension helpers for views, shared across the UI. The image helpers form a chain: setImage
 * picks a path by spec type. A sized list waits for the view's measured size and picks the closest
 * spec through setBestImage, findAndSetBestImage and findBestImage. A network spec goes to
 * setNetworkImage and setPicassoImage, which record load status and URL in view tags so repeat
 * calls skip reloading. The remaining helpers handle touch interception, ancestor search,
 * scrolling, quiet text updates and child visibility.
 */
package com.welnefen.commerce.ui.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.ImageSpec2
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpecList
import com.welnefen.commerce.ui.util.view.TopSnapSmoothScroller
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.hypot

fun View.allowNestedScrolling() {
    // While the view has focus, this asks the parent not to intercept touches, so the view can
    // scroll inside a scrolling parent. Returning false leaves the event unconsumed, so the view's
    // own touch handling still runs.
    this.setOnTouchListener { _, _ ->
        if (this.hasFocus()){
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        false
    }
}

private fun findAndSetBestImage(view: ImageView, width: Int, height: Int, specs: List<SizedImageSpec>?) {
    // Falls back to the default image when the spec list is null or no spec can be chosen.
    val imageSpec = findBestImage(width, height, specs) ?: ImageSpec.createDefault()
    view.setImage(imageSpec)
}

private fun findBestImage(
    width: Int,
    height: Int,
    specs: List<SizedImageSpec>?
): ImageSpec? {
    // Compares diagonals rather than width and height separately. For example, a 300x400 view has
    // a diagonal of 500. A 600x800 spec (1000) is off by 500 and a 150x200 spec (250) is off by
    // 250, so the smaller spec wins. Because the test uses a strict less-than, the earlier spec
    // wins a tie.
    var best: ImageSpec? = null

    if (specs != null) {
        var closestSpec: SizedImageSpec? = null
        var farthestSpec: SizedImageSpec? = null
        var farthestSpecLength = 0.0
        // Starts the closest distance at a large sentinel, so the first spec with a finite
        // distance always becomes the closest.
        var closestSpecLength = Float.MAX_VALUE.toDouble()
        //find an image that most closely matches the view size
        val sizeLength = hypot(height.toDouble(), width.toDouble())
        for (spec: SizedImageSpec in specs) {
            val length: Double = abs(hypot(spec.height.toDouble(), spec.width.toDouble()) - sizeLength)
            if (length < closestSpecLength) {
                closestSpec = spec
                closestSpecLength = length
            }
            if (length > farthestSpecLength) {
                farthestSpec = spec
                farthestSpecLength = length
            }
        }
        if (closestSpec != null) {
            best = closestSpec.imageSpec
        } else if (farthestSpec != null) {
            best = farthestSpec.imageSpec
        } else if (specs.firstOrNull() != null) {
            best = specs.first().imageSpec
        }
    }
    return best
}

/**
 * The search starts at the parent, so the view itself is never tested. It returns null once the
 * chain reaches a non-View parent or ends with nothing matching.
 */
fun View.findParent(predicate: (View) -> Boolean): View? {
    var currentParent = parent
    while (currentParent is View) {
        if (predicate(currentParent)) {
            return currentParent
        }
        currentParent = currentParent.parent
    }
    return null
}

/**
 * @param immediate a Boolean indicating if scrolling should happen without animation
 */
fun View.requestDrawingRectangleOnScreen(immediate: Boolean = false) {
    // Requests the view's own drawing rectangle, in its local coordinates, so any scrolling
    // ancestors bring the whole view into sight.
    val focusRunnable = {
        val rect = Rect()
        getDrawingRect(rect)
        requestRectangleOnScreen(rect, immediate)
    }
    if (isLaidOut) {
        focusRunnable()
    } else {
        // Before layout the rectangle would be empty, so the request waits until just before the
        // first draw.
        doOnPreDraw { focusRunnable() }
    }
}

private fun setBestImage(imageView: ImageView, specs: List<SizedImageSpec>?) {
    val action = Runnable {
            // Both dimensions must be non-positive for the default image. If only one dimension is
            // positive, the size match still runs.
            if (imageView.width <= 0 && imageView.height <= 0) {
                // Set the default image if no image size can be found
                imageView.setImageDrawable(ImageSpec.createDefault().toDrawable())
            } else {
                findAndSetBestImage(imageView, imageView.width, imageView.height, specs)
            }
        }

        if (imageView.isLaidOut) {
            action.run()
        } else {
            // The listener stays registered until both dimensions are positive, then removes
            // itself so the match runs only once. Returning true lets every draw go ahead.
            imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    //only use this the first time
                    if (imageView.width > 0 && imageView.height > 0) {
                        imageView.viewTreeObserver.removeOnPreDrawListener(this)
                        findAndSetBestImage(imageView, imageView.width, imageView.height, specs)
                    }
                    return true
                }
            })
        }
    }

/**
 * Sets the image described by the given spec onto an ImageView; a null or unknown spec clears it.
 */
fun ImageView?.setImage(imageSpec: ImageSpec?) {
    this?.let { view ->
        if (imageSpec is SizedImageSpecList) {
            setBestImage(view, imageSpec.sizes)
        } else if (imageSpec is ImageSpec2) {
            view.setImageDrawable(imageSpec.toDrawable())
        } else if (imageSpec is NetworkImageSpec) {
            view.setNetworkImage(imageSpec)
        } else {
            // No image to load
            view.setImageDrawable(null)
        }
    }
}

fun ImageView?.setNetworkImage(imageSpec: NetworkImageSpec?){
    this?.let { view ->
        if (imageSpec == null) {
            view.setImageDrawable(null)
            // Cancelling the pending load and clearing the status tag means a later call with a
            // real spec always starts a fresh load.
            Picasso.get().cancelRequest(view)
            view.setTag(R.id.img_networkLoad_status, null)
            return@let
        }

        val action = Runnable {
            Picasso.get().cancelRequest(view)
            setPicassoImage(
                view,
                imageSpec.url,
                imageSpec.placeholderImage.toDrawable(),
                imageSpec.errorImage.toDrawable()
            )
        }

        val imageUrl = imageSpec.url
        // Status tags are written by setPicassoImage: 0 means loading, 1 means loaded and -1 means
        // failed. A failed load or a missing tag counts as not loading, so the image is requested
        // again.
        val status = view.getTag(R.id.img_networkLoad_status) as? Int
        val loadedImageUrl = view.getTag(R.id.img_networkLoad_url) as? String
        val isLoadingOrSucceededLoading = (status == 1 //succeeded loading before
                || status == 0) //currently loading
        if (!isLoadingOrSucceededLoading) {
            //wasn't loading, so we need to start
            action.run()
        } else if (loadedImageUrl != imageUrl) {
            //loading or succeeded but url changed, start a new load
            action.run()
        }
    }
}

private fun setPicassoImage(view: ImageView, imageUrl: String?, placeHolder: Drawable, errorDrawable: Drawable) {
    // weak reference so the load callback does not hold on to the view
    val viewWeakReference: WeakReference<ImageView> = WeakReference(view)

    // The tags are written before the request starts, so a repeat call with the same URL during
    // the load finds status 0 and does not start it again.
    view.setTag(R.id.img_networkLoad_status, 0)
    view.setTag(R.id.img_networkLoad_url, imageUrl)
    val request = Picasso.get().load(imageUrl)
    request.placeholder(placeHolder)
    request.error(errorDrawable)
    request.into(view, object : Callback {
        override fun onSuccess() {
            val view = viewWeakReference.get()
            view?.setTag(R.id.img_networkLoad_status, 1)
        }

        override fun onError(exception: Exception) {
            val view = viewWeakReference.get()
            view?.setTag(R.id.img_networkLoad_status, -1)
        }
    })
}

/**
 * Use this if you need to set the text of an edit text that minimize side effects.
 * if you pass in a text watcher, it will be removed and then added.
 */
fun EditText.setTextWithoutTriggeringWatcherNorFocus(text: String, textWatcher: TextWatcher? = null){
    // The watcher is detached so that setText does not fire it, then reattached at the end.
    textWatcher?.let{
        removeTextChangedListener(it)
    }
    val hasFocus = hasFocus()
    setText(text)

    try {
        // Places the cursor after the new text. Any failure here is swallowed, so the text change
        // still stands.
        setSelection(text.length)
    } catch (t: Throwable) {
        // a failed selection is ignored
    }
    // Focus is cleared only if the field lacked focus before the update, so a field the user is
    // typing in keeps it.
    if (!hasFocus) {
        clearFocus()
    }


    textWatcher?.let{
        addTextChangedListener(it)
    }

}

fun ViewGroup.setVisibleChild(visibleChildIndex: Int) {
    // An index outside 0 until childCount hides every child.
    for (i in 0 until childCount){
        val child = getChildAt(i)
        child.visibility = if(i == visibleChildIndex){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}
fun View?.setVisibleOrInvisible(visible: Boolean){
    this?.let {
        it.visibility = if(visible){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
    }
}

/**
 * Builds a TopSnapSmoothScroller aimed at the given adapter position and starts it on this layout
 * manager.
 */
fun LinearLayoutManager.smoothScrollToPositionTop(context: Context, position: Int) {
    val topSmoothScroller = TopSnapSmoothScroller(context)
    topSmoothScroller.targetPosition = position
    startSmoothScroll(topSmoothScroller)
}



fun ViewGroup.setVisibleChild(directChild: View) {
    // Compares each child by equality, so a view that is not a direct child hides all of them.
    children.forEach {
        it.visibility = if(it == directChild){
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
