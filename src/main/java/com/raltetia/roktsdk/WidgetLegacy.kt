/*
 * Builds an offer widget inside a FrameLayout from an injected view model and animator, animates
 * it open, and reports its height and margins to registered listeners. populateWidget drives the
 * whole flow. It finds the hosting Activity and builds a WidgetComponent, then injects the view
 * model and animator. It then rebuilds the inflated container (background, offer views, end
 * message, footer), adds the container, and subscribes three forever-observers. Those observers
 * step through or finish the offer sequence, collapse the widget, and reapply styling after
 * configuration changes. The view model and animator are lateinit, so the touch, detach and
 * configuration hooks check isInitialized, because they can fire before any populate.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.raltetia.core.di.get
import com.raltetia.roktsdk.internal.di.widget.WidgetComponent
import com.raltetia.roktsdk.internal.util.measureUnspecifiedAndLayout
import com.raltetia.roktsdk.internal.util.pxToDp
import com.raltetia.roktsdk.internal.util.setBackgroundColorMap
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapRounded
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapWithBorderAndCorner
import com.raltetia.roktsdk.internal.util.setMarginDp
import com.raltetia.roktsdk.internal.util.setPaddingDp
import com.raltetia.roktsdk.internal.util.setTextViewData
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.BoundingBox
import com.raltetia.roktsdk.internal.viewdata.EndMessageViewData
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.views.FooterView
import com.raltetia.roktsdk.internal.views.setupOfferView
import java.lang.ref.WeakReference

@Deprecated("This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
class WidgetLegacy @Deprecated(
    "This constructor is deprecated and will be removed in a future release. " +
        "Please use the new Rokt SDK instead."
) @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by inject; the setup helpers read it without a guard, so they must run after inject
     * inside populateWidget.
     */
    internal lateinit var roktWidgetViewModel: RoktWidgetViewModel
    internal lateinit var widgetAnimator: WidgetAnimator

    /**
     * Reset on each populate, so the first interaction is reported once per population.
     */
    private var alreadyNotifiedOfFirstUserInteraction = false
    /**
     * Together with widgetLoadingStarted, this marks a populate that began but never reached a
     * layout; detaching in that state sends the not-shown event.
     */
    private var widgetLoadingFinished = false
    private var widgetLoadingStarted = false
    /**
     * The observer instances are kept so removeStatusObservers can detach exactly these before a
     * new populate registers fresh ones. Otherwise earlier observers would stay subscribed and
     * react a second time.
     */
    private var offerChangedObserver: Observer<Any?>? = null
    private var collapseEmbeddedObserver: Observer<Any?>? = null
    private var configurationChangedObserver: Observer<Any?>? = null
    /**
     * Inflated with attachToRoot false, so it becomes a child only when populateWidget adds it
     * after removeAllViews.
     */
    private val container: View = LayoutInflater.from(context).inflate(
        R.layout.rokt_widget_legacy,
        this,
        false
    )
    /**
     * Looked up on container rather than this, so these work before the container is attached.
     */
    private val offersContainer: FrameLayout by lazy {
        container.findViewById(R.id.offer_container)
    }
    private val parentLayout: LinearLayout by lazy {
        container.findViewById(R.id.parent_layout)
    }

    /**
     * A set, so registering the same callback twice still gives one notification per event.
     */
    internal val dimensionListeners: MutableSet<RoktWidgetLegacyDimensionCallBack> = mutableSetOf()
    /**
     * Measures this widget with unspecified constraints, then sends measuredHeight to each
     * listener after converting it with pxToDp.
     */
    internal val measureAndNotifyCP: Runnable = Runnable {
        measureUnspecifiedAndLayout(this)
        dimensionListeners.forEach {
            it.onHeightChanged(
                pxToDp(measuredHeight)
            )
        }
    }

    @Deprecated(
        "This function is deprecated and will be removed in a future release. " +
            "Please use the new Rokt SDK instead."
    )
    fun registerDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.add(dimensionCallBack)
    }

    @Deprecated(
        "This function is deprecated and will be removed in a future release. " +
            "Please use the new Rokt SDK instead."
    )
    fun unregisterDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.remove(dimensionCallBack)
    }

    /**
     * The completion block runs after the close animation on parentLayout. It clears padding and
     * margin to an empty BoundingBox, removes every child, and only then sends the unload
     * callback.
     */
    private fun animateWidgetClose() {
        widgetAnimator.animateWidgetClose(parentLayout) {
            this.setPaddingDp(BoundingBox())
            this.setMarginDp(BoundingBox())
            removeAllViews()
            roktWidgetViewModel.sendUnloadCallback()
        }
    }

    private fun animateWidgetOpen() {
        // Posted so it runs after the container is added later in populateWidget. The reveal
        // happens only if the footer view is found, and the height is re-measured only when
        // someone is listening.
        parentLayout.post {
            val userViewedFirstOffer = container.findViewById<FooterView>(R.id.footerView)
            userViewedFirstOffer?.let {
                widgetAnimator.showFirstView(parentLayout, listOf(userViewedFirstOffer)) {
                    if (dimensionListeners.isNotEmpty()) {
                        this.post(measureAndNotifyCP)
                    }
                }
            }
        }
    }

    /**
     * Follows the ContextWrapper chain through baseContext until it reaches an Activity. It
     * returns null for any other context, which makes populateWidget return early.
     */
    private fun getActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            return getActivity(context.baseContext)
        }

        return null
    }

    private fun removeStatusObservers() {
        // Before the first inject there is no view model to remove from.
        if (!::roktWidgetViewModel.isInitialized) return
        offerChangedObserver?.let { roktWidgetViewModel.offerChangedStatus.removeObserver(it) }
        collapseEmbeddedObserver?.let { roktWidgetViewModel.collapseEmbeddedStatus.removeObserver(it) }
        configurationChangedObserver?.let { roktWidgetViewModel.configurationChangedStatus.removeObserver(it) }
    }

    private fun inject(component: WidgetComponent) {
        roktWidgetViewModel = component.get()
        widgetAnimator = component.get()
    }

    private fun setModuleBackgroundAndMargin() {
        // Uses a rounded background when a border radius is set, truncated by toInt (8.7 becomes
        // 8); otherwise uses a plain background.
        roktWidgetViewModel.embeddedBorderRadius?.let {
            this.setBackgroundColorMapRounded(
                roktWidgetViewModel.placementBackgroundColor,
                it.toInt(),
                roktWidgetViewModel.errorHandler
            )
        } ?: this.setBackgroundColorMap(
            roktWidgetViewModel.placementBackgroundColor,
            roktWidgetViewModel.errorHandler
        )

        // With no placement padding, the existing padding is left unchanged.
        roktWidgetViewModel.placementPadding?.let {
            this.setPaddingDp(it)
        }

        // The margin is not applied to this view; it is passed to each listener in the order top,
        // bottom, start, end.
        roktWidgetViewModel.embeddedMargin?.let { margin ->
            dimensionListeners.forEach {
                it.onMarginChanged(
                    margin.top,
                    margin.bottom,
                    margin.start,
                    margin.end
                )
            }
        }
    }

    private fun setupEndMessage() {
        if (roktWidgetViewModel.shouldShowEndMessage()) {
            val endMessage = LayoutInflater.from(offersContainer.context)
                .inflate(R.layout.rokt_widget_legacy_end_view, offersContainer, false)
            roktWidgetViewModel.endMessageViewData?.let { setupEndMessageView(endMessage, it) }

            // Added after the offer views and then registered with the animator after them; the
            // animator holds it only weakly.
            offersContainer.addView(endMessage)

            widgetAnimator.addView(WeakReference(endMessage))
        }
    }

    /**
     * Also reused by the configuration observer to restyle an end view that already exists.
     */
    private fun setupEndMessageView(endMessageView: View, data: EndMessageViewData) {
        val title = endMessageView.findViewById<TextView>(R.id.rokt_end_view_title)
        title.setTextViewData(data.title, roktWidgetViewModel.errorHandler)
        val content = endMessageView.findViewById<TextView>(R.id.rokt_end_view_content)
        content.setTextViewData(data.content, roktWidgetViewModel.errorHandler)
    }

    private fun setupFooterView() {
        container.findViewById<FooterView>(R.id.footerView)
            .setViewModel(roktWidgetViewModel.footerViewModel)
    }

    private fun setupOfferViews() {
        // Cleared first so a repeated populate does not stack duplicate offer views;
        // setupOfferView may return null, and only non-null views are registered.
        offersContainer.removeAllViews()
        roktWidgetViewModel.getOfferViewModels().forEach {
            val offerView = offersContainer.setupOfferView(
                R.layout.rokt_widget_legacy_offer_view,
                it,
                roktWidgetViewModel.errorHandler,
                roktWidgetViewModel.linkClickHandler,
                roktWidgetViewModel.configurationChangedStatus,
                backgroundAsImage = true
            )

            offerView?.let { view ->
                widgetAnimator.addView(WeakReference(view))
            }
        }
    }

    private fun setupUpperContainerView() {
        // Inside apply, this refers to the view data, while the error handler still comes from the
        // view model.
        roktWidgetViewModel.upperViewWithoutFooterViewData.apply {
            offersContainer.setBackgroundColorMapWithBorderAndCorner(
                this.backgroundColor,
                this.cornerRadius,
                this.borderThickness,
                this.borderColor,
                roktWidgetViewModel.errorHandler
            )
            offersContainer.setPaddingDp(this.padding)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes before any populate are ignored.
        if (::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onConfigurationChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reports not-shown only when populate started but no layout completed before detach.
        if (widgetLoadingStarted && !widgetLoadingFinished && ::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.sendWidgetNotShowedEvent()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // onInterceptTouchEvent sees touches meant for children too, so the first touch anywhere
        // inside the widget counts; the super result is returned unchanged.
        if (!alreadyNotifiedOfFirstUserInteraction && ::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onFirstUserInteraction()
            alreadyNotifiedOfFirstUserInteraction = true
        }
        return super.onInterceptTouchEvent(ev)
    }

    internal fun populateWidget(
        executeId: String,
        stateBagId: String
    ) {
        // Set before the early returns, so even a populate that stops here counts as started.
        widgetLoadingStarted = true
        val activity = getActivity(context) ?: return
        val applicationComponent = RoktLegacy.appComponent ?: return
        if (!RoktLegacy.isExecuteSuccess(executeId)) {
            return
        }

        val component = WidgetComponent(
            activity,
            executeId,
            applicationComponent
        )
        // Must run before inject, because removal goes through the current view model, which
        // inject then replaces.
        removeStatusObservers()
        inject(component)

        // A widget populated while detached is reported as not shown right away.
        if (!ViewCompat.isAttachedToWindow(this)) {
            roktWidgetViewModel.sendWidgetNotShowedEvent()
        }

        // The ids are set before onPlacementReady so the view model has them when it is notified.
        roktWidgetViewModel.executeId = executeId
        roktWidgetViewModel.stateBagId = stateBagId
        roktWidgetViewModel.onPlacementReady()
        // Drops the previous container and its children before rebuilding.
        removeAllViews()

        setModuleBackgroundAndMargin()

        alreadyNotifiedOfFirstUserInteraction = false

        setupUpperContainerView()
        setupOfferViews()
        setupEndMessage()
        setupFooterView()

        animateWidgetOpen()

        addView(container)

        // If the widget is already laid out with no pending layout, it counts as loaded now.
        // Otherwise the next layout change marks it loaded, and the listener removes itself so it
        // fires only once.
        if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
            widgetLoadingFinished = true
            roktWidgetViewModel.onWidgetLoaded()
        } else {
            this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    widgetLoadingFinished = true
                    roktWidgetViewModel.onWidgetLoaded()
                }
            })
        }

        // observeForever is not tied to a lifecycle, so these observers are removed when the
        // widget is populated again.
        offerChangedObserver = Observer<Any?> {
            // A negative response jumps to the last view instead of advancing to the next one.
            if (roktWidgetViewModel.closedByNegativeResponse) {
                widgetAnimator.showLastView(parentLayout)
            } else {
                widgetAnimator.showNextView(parentLayout)
            }
        }.also { roktWidgetViewModel.offerChangedStatus.observeForever(it) }

        collapseEmbeddedObserver = Observer<Any?> {
            animateWidgetClose()
        }.also { roktWidgetViewModel.collapseEmbeddedStatus.observeForever(it) }

        configurationChangedObserver = Observer<Any?> {
            setModuleBackgroundAndMargin()

            // The end view exists only if setupEndMessage added it, so a missing one is skipped.
            findViewById<View>(R.id.end_view)?.apply {
                roktWidgetViewModel.endMessageViewData?.let { data ->
                    setupEndMessageView(this, data)
                }
            }
            setupFooterView()
        }.also { roktWidgetViewModel.configurationChangedStatus.observeForever(it) }
    }
}
