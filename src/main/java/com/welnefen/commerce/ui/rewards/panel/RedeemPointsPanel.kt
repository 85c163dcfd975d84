/*
 * Lets the user choose how many points to redeem by moving a PointsProgress delegate one step at a
 * time. The minus and plus views and the slider each change the delegate's current step, then
 * updateUi reads the delegate again to refresh the texts, slider, redeem button labels and step
 * view states before calling listener.onStateUpdated. show() makes the container visible and
 * slides it up, waiting for a layout pass first when needed.
 */
package com.welnefen.commerce.ui.rewards.panel

import android.animation.Animator
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import com.welnefen.commerce.R
import com.welnefen.commerce.extensions.findDescendant
import com.welnefen.commerce.extensions.setViewVisible
import app.format.TextFormatter
import app.model2.PointsProgress

/**
 * All views are looked up in container during construction. When secondaryContainer is given, it
 * is searched only for a second redeem_button, whose label and click behave like the primary
 * one's.
 */
class RedeemPointsPanel(
    val container: View,
    val delegate: PointsProgress,
    val listener: PanelListener,
    secondaryContainer: View? = null
) {
    private val titleText = container.findViewById<TextView>(R.id.redeem_points_title)
    private val balanceText = container.findViewById<TextView>(R.id.points_balance)
    private val pointsText = container.findViewById<TextView>(R.id.selected_points)
    private val valueText = container.findViewById<TextView>(R.id.remaining_points)
    private val optionOneContainer = container.findViewById<View>(R.id.decrease_points_button)
    private val optionTwoContainer = container.findViewById<View>(R.id.increase_points_button)
    private val pointsSlider = container.findViewById<SeekBar>(R.id.points_seek_bar)
    private val sliderContainer = container.findViewById<View>(R.id.points_seek_bar_container)
    private val minLabel = container.findViewById<TextView>(R.id.min_points_label)
    private val maxLabel = container.findViewById<TextView>(R.id.max_points_label)
    private val primaryButton = container.findViewById<Button>(R.id.redeem_button)
    private val secondaryButton = secondaryContainer?.findViewById<Button>(R.id.redeem_button)
    private val context = container.context

    init {
        titleText.text = context.resources.getString(R.string.redeem_points_title, delegate.stepCount)
        minLabel.text = TextFormatter.formatInteger(delegate.minPoints)
        maxLabel.text = TextFormatter.formatInteger(delegate.maxPoints)
        balanceText.text = TextFormatter.formatInteger(delegate.totalPoints)
        pointsSlider.max = delegate.stepSize
        optionOneContainer.setOnClickListener { selectOptionOne() }
        optionTwoContainer.setOnClickListener { selectOptionTwo() }
        secondaryButton?.setOnClickListener { listener.onRedeemRequested() }
        primaryButton?.setOnClickListener { listener.onRedeemRequested() }
        // The slider row is hidden when the delegate is not stepable. The minus and plus views
        // stay wired either way.
        sliderContainer.visibility = if (delegate.isStepable) View.VISIBLE else View.GONE
        pointsSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked. When updateUi moves the slider after a button tap, this
                // sets the same step again and refreshes once more.
                delegate.setCurrentStep(progress)
                updateUi()
            }
            override fun onStartTrackingTouch(bar: SeekBar?) = Unit
            override fun onStopTrackingTouch(bar: SeekBar?) = Unit
        })
        // This first refresh syncs the views with the delegate's starting step, and it already
        // calls listener.onStateUpdated during construction.
        updateUi()
    }

    private fun selectOptionOne() {
        delegate.stepBack()
        updateUi()
    }

    private fun selectOptionTwo() {
        delegate.stepForward()
        updateUi()
    }

    /**
     * No step is stored here, so this must run after every change to the delegate.
     */
    private fun updateUi() {
        pointsText.text = TextFormatter.formatInteger(delegate.currentPoints)
        valueText.text = TextFormatter.formatInteger(delegate.pointsRemaining)
        pointsSlider.progress = delegate.currentStep
        secondaryButton?.text = context.getString(R.string.redeem_points_label, TextFormatter.formatInteger(delegate.currentPoints))
        primaryButton?.text = context.getString(R.string.redeem_points_label, TextFormatter.formatInteger(delegate.currentPoints))
        // At the first step the minus view becomes unclickable and drawn at 0.5 alpha, so taps are
        // ignored until a step forward.
        if (delegate.hasPrevious()) {
            optionOneContainer.isClickable = true
            optionOneContainer.alpha = 1f
        } else {
            optionOneContainer.isClickable = false
            optionOneContainer.alpha = .5f
        }
        if (delegate.hasNext()) {
            optionTwoContainer.isClickable = true
            optionTwoContainer.alpha = 1f
        } else {
            optionTwoContainer.isClickable = false
            optionTwoContainer.alpha = .5f
        }
        listener.onStateUpdated()
    }

    fun show() {
        // Returning early keeps repeated calls from restarting the slide.
        if (container.visibility == View.VISIBLE) {
            return
        }
        container.visibility = View.VISIBLE
        //slide in animation
        with(container) {
            // The slide needs real sizes. If no layout has happened yet, a one-shot listener
            // removes itself and animates after the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                container.animateCurrent()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right:Int, bottom:Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        container.animateCurrent()
                    }
                })
            }
        }
    }

    private fun View.animateCurrent() {
        if (container.height == 0) return
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                container.setViewVisible()
            }
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
        }
        val parent = container.findDescendant(ScrollViewPredicate)
        parent?.let {
            // Example: a ScrollView 800 px tall with the container's top at 300 starts the
            // container at translationY 500, then animates it to 0 over 200 ms. If no ScrollView
            // is found, nothing moves.
            val translationY = it.height - container.top
            container.translationY = translationY.toFloat()
            container.animate().translationY(0f).setDuration(animationDuration).setListener(listener).start()
        }
    }

    /**
     * onStateUpdated fires after every refresh, and onRedeemRequested fires from either redeem
     * button.
     */
    interface PanelListener {
        fun onStateUpdated()
        fun onRedeemRequested()
    }

    private object ScrollViewPredicate : (View) -> Boolean {
        override fun invoke(v: View): Boolean = v is ScrollView
    }

    companion object {
        private const val animationDuration = 200L
    }
}
