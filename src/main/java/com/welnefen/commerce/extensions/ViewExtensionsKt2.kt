/*
 * Extension helpers for Android views that toggle visibility, show and hide the soft keyboard,
 * smooth-scroll lists, forward text changes and load images. Image loading starts at setImageSpec,
 * which branches on the spec type. Sized lists wait until the view has a size and then pick the
 * spec whose diagonal is nearest the view's. Network specs go through loadNetworkImage, which
 * reads two view tags to skip a reload of the same URL. loadUrlIntoView writes those tags, and its
 * Picasso callbacks update the load state.
 */
package com.welnefen.commerce.extensions

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.core.view.doOnPreDraw
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.ui.common.DrawableImageSpec
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpecList
import com.welnefen.commerce.ui.util.view.TopSnapSmoothScroller
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import app.format2.ThemeAttributeResolver

import java.lang.ref.WeakReference

import kotlin.math.hypot

/**
 * Uses INVISIBLE rather than GONE, so a hidden view keeps its layout space; a null receiver does
 * nothing.
 */
fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun EditText.showKeyboard(activity: Activity) {
    // Focus is requested first so the input method has a target view to attach to.
    this.requestFocus()
    val imm = activity.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun LinearLayoutManager.addDefaultSpacing(position: Int) {
    // Starts a smooth scroll to the given adapter position, using a stock LinearSmoothScroller
    // built from the application context.
    this.startSmoothScroll(LinearSmoothScroller(appContext).also { it.targetPosition = position })
}

fun LinearLayoutManager.addSpacing(context: Context, position: Int) {
    // Same scroll as above, but with a TopSnapSmoothScroller built from the caller's context.
    this.startSmoothScroll(TopSnapSmoothScroller(context).also { it.targetPosition = position })
}

fun EditText.addAfterTextChanged(afterTextChanged: (Editable?) -> Unit) {
    // Only afterTextChanged is forwarded; each call adds another watcher, so calling this twice
    // runs the callback twice per edit.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s)
        }
    })
}

fun TextInputEditText.addAfterTextChanged(afterTextChanged: (Editable?) -> Unit) {
    // TextInputEditText is also an EditText, so this more specific overload is chosen whenever the
    // static type is TextInputEditText.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s)
        }
    })
}

fun View.disallowParentInterceptOnFocus() {
    // Replaces any touch listener already set on the view.
    setOnTouchListener(object : android.view.View.OnTouchListener {
        override fun onTouch(primaryView: View?, event: MotionEvent?): Boolean {
            val view = this@disallowParentInterceptOnFocus
            if (view.hasFocus()) {
                // While the view is focused, ancestors are asked not to steal the gesture, e.g. a
                // scrolling parent during a drag inside the field.
                view.parent?.requestDisallowInterceptTouchEvent(true)
            }

            // Returning false leaves the event to the view's normal touch handling.
            return false
        }
    })
}

private fun setImageForSize(view: ImageView, width: Int, height: Int, specList: List<SizedImageSpec>?) {
    // Falls back to the default spec when the list is null or empty.
    val spec = findClosestImageSpec(width, height, specList) ?: ImageSpec.createDefault()
    setImageSpec(view, spec)
}

/**
 * Compares diagonals, not width and height apart. For a 300x400 view (diagonal 500), specs of
 * 200x150 (250) and 600x800 (1000) differ by 250 and 500, so 200x150 wins. On ties the strict
 * comparison keeps the earlier entry.
 */
private fun findClosestImageSpec(width: Int, height: Int, specList: List<SizedImageSpec>?): ImageSpec? {
    val sizedImageSpecList = specList ?: return null
    val targetDiagonal = hypot(height.toDouble(), width.toDouble())

    var minDifference = Double.MAX_VALUE
    var closestSizedImageSpec: SizedImageSpec? = null

    var maxDifference = 0.0
    var furthestSizedImageSpec: SizedImageSpec? = null

    for (sizedImageSpec in sizedImageSpecList) {
        val diagonal = hypot(sizedImageSpec.height.toDouble(), sizedImageSpec.width.toDouble())
        val difference = kotlin.math.abs(diagonal - targetDiagonal)

        if (difference < minDifference) {
            minDifference = difference
            closestSizedImageSpec = sizedImageSpec
        }

        if (difference > maxDifference) {
            maxDifference = difference
            furthestSizedImageSpec = sizedImageSpec
        }
    }

    // For a non-empty list with finite sizes, this is always set, because every finite difference
    // is below Double.MAX_VALUE.
    if (closestSizedImageSpec != null) {
        return closestSizedImageSpec .imageSpec
    }

    if (furthestSizedImageSpec != null) {
        return furthestSizedImageSpec.imageSpec
    }

    return sizedImageSpecList.lastOrNull()?.imageSpec
}

fun View.findParentMatching(predicate: (View) -> Boolean) : View? {
    // Starts at the parent, so the view itself is never tested.
    var searchParent: ViewParent? = parent

    while (searchParent is View) {
        if (predicate(searchParent)) {
            break
        }
        searchParent = searchParent.parent
    }

    // With no match, the loop ends on a non-View parent or null, and the safe cast returns null.
    return searchParent as? View
}

fun EditText.hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window token, so this works whether or not the field has focus.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * The keyboard goes away once the field loses focus.
 */
fun EditText.setupHideKeyboard(activity: Activity) {
    // Replaces any focus listener already set on the field.
    setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) hideKeyboard(activity) }
}

fun View.requestVisibleOnLayout(animate: Boolean = false) {
    // Once laid out, the drawing rect is already valid; otherwise the request waits for the next
    // pre-draw so the rect has a real size.
    if (isLaidOut) {
        requestRectOnScreen(this, animate)
    } else {
        doOnPreDraw {
            requestRectOnScreen(it, animate)
        }
    }
}

private fun requestRectOnScreen(view: View, animate: Boolean) {
    val outRect = Rect()

    // The drawing rect is in the view's own coordinates, and requestRectangleOnScreen asks
    // ancestors to scroll until it is visible.
    view.getDrawingRect(outRect)
    view.requestRectangleOnScreen(outRect, animate)
}

fun Button.rippleBackground(background: Drawable?) {
    // A null drawable leaves the current background untouched; the same drawable serves as both
    // ripple content and mask.
    background?.let {
        setBackground(
            RippleDrawable(
                ColorStateList.valueOf(
                    with(ThemeAttributeResolver) {
                        context.resolveDataValue(com.welnefen.commerce.R.attr.colorLoadingBackground)
                    }
                ),
                background,
                background
            )
        )
    }
}

private fun setImageWhenLaidOut(imageView: ImageView, sizedImageSpecList: List<SizedImageSpec>?) {
    if (imageView.isLaidOut) {
        setImageOrPlaceholder(imageView, sizedImageSpecList)
    } else {
        // The listener stays registered until both width and height are positive, then removes
        // itself so the image is chosen only once.
        imageView.viewTreeObserver.addOnPreDrawListener(
            object : android.view.ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (imageView.width > 0 && imageView.height > 0) {
                        imageView.viewTreeObserver.removeOnPreDrawListener(this)
                        setImageForSize(imageView, imageView.width, imageView.height, sizedImageSpecList)
                    }
                    // Returning true lets the current draw pass go on.
                    return true
                }
            }
        )
    }
}

private fun setImageOrPlaceholder(imageView: ImageView, sizedImageSpecList: List<SizedImageSpec>?) {
    // Only one dimension has to be positive: a view of width 0 and height 100 still picks a spec
    // for a diagonal of 100. Both zero shows the default drawable.
    if (imageView.width > 0 || imageView.height > 0) {
        setImageForSize(imageView, imageView.width, imageView.height, sizedImageSpecList)
    } else {
        imageView.setImageDrawable(ImageSpec.createDefault().toDrawable())
    }
}

fun setImageSpec(imageView: ImageView?, imageSpec: ImageSpec?) {
    if (imageView == null) {
        return
    }

    // A null spec or any other spec type clears the image.
    when (imageSpec) {
        is SizedImageSpecList -> setImageWhenLaidOut(imageView, imageSpec.sizes)
        is DrawableImageSpec -> imageView.setImageDrawable(imageSpec.toDrawable())
        is NetworkImageSpec -> imageView.loadNetworkImage(imageSpec)
        else -> imageView.setImageDrawable(null)
    }
}

/**
 * Overload for ShapeableImageView with the same dispatch as above.
 */
fun setImageSpec(imageView: ShapeableImageView?, imageSpec: ImageSpec?) {
    if (imageView == null) {
        return
    }

    when (imageSpec) {
        is SizedImageSpecList -> setImageWhenLaidOut(imageView, imageSpec.sizes)
        is DrawableImageSpec -> imageView.setImageDrawable(imageSpec.toDrawable())
        is NetworkImageSpec -> imageView.loadNetworkImage(imageSpec)
        else -> imageView.setImageDrawable(null)
    }
}

fun ImageView?.loadNetworkImage(networkImageSpec: NetworkImageSpec?) {
    this ?: return
    if (networkImageSpec == null) {
        // A null spec clears the image, cancels any pending Picasso request and resets the load
        // state; the URL tag is left in place.
        setImageDrawable(null)
        Picasso.get().cancelRequest(this)
        setTag(AppResources.ViewIds.tag_image_load_state, null)
        return
    }
    val url = networkImageSpec.url
    // Both tags are written by loadUrlIntoView.
    val lastResult = getTag(AppResources.ViewIds.tag_image_load_state) as? Int?
    val lastUrl = getTag(AppResources.ViewIds.tag_image_url) as? String?

    val skipLoad =  when (lastResult) {
        // A reload is skipped only when the same URL is still loading or has loaded; after a
        // failure, or with no recorded state, it loads again.
        L_RESULT_LOADING, L_RESULT_SUCCESS -> {
            lastUrl == url
        }
        else -> false
    }

    if (!skipLoad) {
        startNetworkLoad(this, networkImageSpec)
    }
}

private fun startNetworkLoad(view: ImageView, networkImageSpec: NetworkImageSpec) {
    // Cancels any request still in flight for this view so an older load cannot finish over the
    // new one.
    Picasso.get().cancelRequest(view)
    loadUrlIntoView(
        view,
        networkImageSpec.url,
        networkImageSpec.placeholderImage.toDrawable(),
        networkImageSpec.errorImage.toDrawable()
    )
}

// Tag values recording the state of the last network load of a view
private const val L_RESULT_LOADING = 0
/**
 * Used as view-tag values under tag_image_load_state.
 */
private const val L_RESULT_SUCCESS = 1
private const val L_RESULT_FAILURE = -1

private fun loadUrlIntoView(view: ImageView, url: String?, placeholder: Drawable, errorImage: Drawable) {
    // The weak reference lets the callbacks update the view's tags without keeping the view alive.
    val viewRef = WeakReference(view)
    // The tags are set before the load starts, so a repeat call for the same URL during loading is
    // skipped by loadNetworkImage.
    view.setTag(AppResources.ViewIds.tag_image_load_state, L_RESULT_LOADING)
    view.setTag(AppResources.ViewIds.tag_image_url, url)
    Picasso.get().load(url).placeholder(placeholder).error(errorImage).into(
        view,
        object : Callback {
            override fun onSuccess() {
                viewRef.get()?.setTag(AppResources.ViewIds.tag_image_load_state, L_RESULT_SUCCESS)
            }

            override fun onError(e: Exception) {
                viewRef.get()?.setTag(AppResources.ViewIds.tag_image_load_state, L_RESULT_FAILURE)
            }
        }
    )
}

fun EditText.setTextSilently(text: String, watcher: TextWatcher? = null) {
    // Removing the given watcher first keeps it from seeing this programmatic change; it is added
    // back at the end.
    if (watcher != null) {
        removeTextChangedListener(watcher)
    }
    // If the field lacked focus before the update, its focus is cleared afterwards so it does not
    // end up focused.
    val hadFocus = hasFocus()
    setText(text)
    try {
        // Puts the cursor at the end of the new text; any exception from setSelection is
        // swallowed.
        setSelection(text.length)
    } catch (e: Throwable) {
        // Ignore failures to place the cursor
    }
    if (!hadFocus) {
        clearFocus()
    }
    if (watcher != null) {
        addTextChangedListener(watcher)
    }
}

fun ViewGroup.showOnlyChildAt(index: Int) {
    // isVisible = false means GONE; an index outside the children hides every child.
    forEachIndexed { i, child ->
        child.isVisible = i == index
    }
}

fun ViewGroup.showOnlyChild(view: View?) {
    // Children are matched by equality; a null view hides all of them.
    forEach { child ->
        child.isVisible = child == view
    }
}

/** Makes the view visible. */
fun View.setViewVisible() {
    visibility = View.VISIBLE
}

/** The first view under this one (depth first) that the predicate accepts, or null. */
fun View.findDescendant(predicate: (View) -> Boolean): View? {
    // Checks children before their own descendants, in child order; the receiver itself is never
    // tested.
    if (this !is ViewGroup) return null
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (predicate(child)) return child
        child.findDescendant(predicate)?.let { return it }
    }
    return null
}
