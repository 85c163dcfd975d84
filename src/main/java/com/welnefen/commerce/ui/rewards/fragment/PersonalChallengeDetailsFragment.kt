/*
 * Shows one personal challenge that arrives as a navigation argument. It draws a horizontal strip
 * of step items showing progress toward the goal, a close button that finishes the host activity,
 * and an action button that opens a deep link chosen by reward type. Confetti bitmaps are decoded
 * in setupViews. When progress equals the goal, a one-shot layout listener waits for the image
 * frame to be measured and then starts a timed confetti burst over it. onViewCreated must run
 * bindViewModel before setupViews, and onDestroyView stops the confetti before it recycles the
 * bitmaps.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.RewardsBinding
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.ui.rewards.adapter.StepProgressAdapter
import com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.R
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import rewards.RewardType
import java.util.Random

class PersonalChallengeDetailsFragment : BaseNavFragment() {
    /**
     * Activity-scoped view model, obtained in onCreate so it exists before the view is bound.
     */
    private lateinit var viewModel: PersonalChallengeViewModel
    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws outside that window.
     */
    private var binding: RewardsBinding? = null
    private var rootView: View? = null
    /**
     * Size of each confetti piece in pixels, filled by loadBitmaps; bitmapHeight also places the
     * emission line just above the frame.
     */
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    /**
     * Taken from the confetti library's slow, normal and fast velocity dimensions; createConfetti
     * reads only the slow and fast values.
     */
    private var confettiOffsetX: Int = 0
    private var confettiOffsetTop: Int = 0
    private var confettiOffsetY: Int = 0
    private val navArgs: PersonalChallengeDetailsFragmentArgs by navArgs()
    /**
     * Decoded confetti images, refilled on every setupViews and recycled and cleared in
     * onDestroyView, so a recreated view starts from an empty list.
     */
    var bitmaps = ArrayList<Bitmap>()
    private var confettiManager: ConfettiManager? = null

    /**
     * Emits from a horizontal line that spans imageFrame's width at y = -bitmapHeight, so each
     * piece starts one piece-height above the frame's top edge and falls into view. It needs
     * imageFrame to be laid out first; otherwise the width is 0 and every piece starts at x 0. In
     * each setter the first argument is the base velocity and the second its random deviation:
     * horizontal is slow ± fast, vertical is fast ± slow, and rotation is 180 ± 90 degrees per
     * second.
     */
    private fun createConfetti(generator: ConfettoGenerator): ConfettiManager {
        return ConfettiManager(
            context,
            generator,
            ConfettiSource(
                0,
                -bitmapHeight,
                requireBinding().imageFrame.width,
                -bitmapHeight
            ),
            requireBinding().imageFrame
        )
            .setVelocityX(confettiOffsetX.toFloat(), confettiOffsetY.toFloat())
            .setVelocityY(confettiOffsetY.toFloat(), confettiOffsetX.toFloat())
            .setRotationalVelocity(180f, 90f)
    }

    private fun requireBinding(): RewardsBinding = binding!!

    companion object {
        /**
         * A 3000 ms emission window at 40 pieces per second yields about 120 pieces.
         */
        private const val DURATION_MS = 3000L
        private const val CONFETTI_SPEED = 40f
    }

    /**
     * Passed to StepProgressAdapter; this fragment never changes it.
     */
    private var animateItems : Boolean = true


    /**
     * Attaches the view model to the layout and sets the view lifecycle owner, so LiveData-backed
     * bindings update only while the view exists.
     */
    private fun bindViewModel() {
        requireBinding().apply {
            // 10 is the binding variable id of the view model
            setVariable(10, this@PersonalChallengeDetailsFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
    }


    /**
     * Sizes and velocities are read first because every bitmap is scaled to bitmapWidth by
     * bitmapHeight. The six drawables are scaled without filtering and appended in order, so the
     * generator picks among indices 0 to 5.
     */
    private fun loadBitmaps() {
        val res = resources
        bitmapHeight = res.getDimensionPixelSize(AppResources.AppDimens.confetti_height)
        bitmapWidth = res.getDimensionPixelSize(AppResources.AppDimens.confetti_width)

        confettiOffsetX = res.getDimensionPixelOffset(R.dimen.default_velocity_slow)
        confettiOffsetTop = res.getDimensionPixelOffset(R.dimen.default_velocity_normal)
        confettiOffsetY = res.getDimensionPixelOffset(R.dimen.default_velocity_fast)

        bitmaps.add(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(res, AppResources.AppDrawables.confetti_1),
                bitmapWidth,
                bitmapHeight,
                false
            )
        )
        bitmaps.add(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(res, AppResources.AppDrawables.confetti_2),
                bitmapWidth,
                bitmapHeight,
                false
            )
        )

        bitmaps.add(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(res, AppResources.AppDrawables.confetti_3),
                bitmapWidth,
                bitmapHeight,
                false
            )
        )
        bitmaps.add(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(res, AppResources.AppDrawables.confetti_4),
                bitmapWidth,
                bitmapHeight,
                false
            )
        )
        bitmaps.add(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(res, AppResources.AppDrawables.confetti_5),
                bitmapWidth,
                bitmapHeight,
                false
            )
        )
        bitmaps.add(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(res, AppResources.AppDrawables.confetti_6),
                bitmapWidth,
                bitmapHeight,
                false
            )
        )
    }

    private fun setupViews() {
        loadBitmaps()
        // Publishes the challenge from the navigation arguments to the view model before the step
        // list is built.
        viewModel.postChallengeDetails(navArgs.challengeDetailsState)
        val challengeDetailsState = navArgs.challengeDetailsState
        // Holds one entry per step: a goal of 5 gives [0, 1, 2, 3, 4]. A goal of 1 or less gives a
        // single entry holding the goal itself, e.g. [1] or [0].
        var challengeImageList: ArrayList<Int> = arrayListOf<Int>()
        if (challengeDetailsState.goal > 1) {
            challengeImageList.addAll((0..challengeDetailsState.goal - 1 step 1).toMutableList() as ArrayList<Int>)
        } else {
            challengeImageList.addAll(listOf(challengeDetailsState.goal))
        }
        // Confetti plays only when the challenge is complete, e.g. progress 5 of goal 5.
        if (challengeDetailsState.goal == challengeDetailsState.progress) {
            requireBinding().imageFrame.viewTreeObserver?.apply {
                // Waits for a layout pass so imageFrame has a real width for the emission line.
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Read at layout time, after loadBitmaps has filled the list, so nextInt
                        // gets six as its bound.
                        val numBitmap = bitmaps.size
                        val generator = ConfettoGenerator { random: Random? ->
                            BitmapConfetto(random?.let { bitmaps[it.nextInt(numBitmap)] })
                        }

                        // Removed on the first callback so the confetti starts only once, although
                        // global layout fires repeatedly.
                        requireBinding().imageFrame.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        // Starts with no pieces, then emits CONFETTI_SPEED pieces per second for
                        // DURATION_MS. The manager is kept so onDestroyView can stop it.
                        confettiManager = createConfetti(generator)
                            ?.setNumInitialCount(0)
                            ?.setEmissionDuration(DURATION_MS)
                            ?.setEmissionRate(CONFETTI_SPEED)
                            ?.animate()
                    }

                })
            }
        }
        // The adapter gets the step list together with the raw progress and goal; when the goal is
        // above 1, the list size equals the goal.
        val adapter = StepProgressAdapter(
            challengeImageList,
            challengeDetailsState.progress,
            challengeDetailsState.goal,
            animateItems)

        // Steps are laid out left to right in a single row.
        requireBinding().offersList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireBinding().offersList.adapter = adapter
        // Consume all touch events on the list
        requireBinding().offersList.setOnTouchListener { _, _ -> true }

        // Finishes the whole host activity, not just this fragment.
        requireBinding().closeButton.setOnClickListener{
            activity?.finish()
        }

        // Picks a deep link by comparing the reward type string with each RewardType value; any
        // value that matches none of them opens the general rewards target.
        // PersonalChallengesFragment.onItemDetails uses the same mapping.
        requireBinding().actionButton.setOnClickListener{
            if(challengeDetailsState.rewardType.equals(RewardType.POINTS.value)){
                OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsPointsHistoryTarget.instance)
            } else if(challengeDetailsState.rewardType.equals(RewardType.FUEL_DISCOUNT.value)){
                OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsFuelDiscountTarget.instance)
            }else if (challengeDetailsState.rewardType.equals(RewardType.WELNEFEN_CASH.value)){
                OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsWelnefenCashTarget.instance)
            }else if (challengeDetailsState.rewardType.equals(RewardType.REEDEMABLE_OFFERS.value)){
                OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.SavedOffersTarget.instance)
            }else{
                OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsTarget.instance)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same instance outlives view recreation.
        viewModel = ViewModelProvider(requireActivity()).get(PersonalChallengeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PERSONAL_CHALLENGE_DETAILS, container, false)
        rootView = requireBinding().root
        return rootView
    }

    override fun onDestroyView() {
        // Terminated before the bitmaps are recycled, so no running confetto is left drawing a
        // recycled bitmap.
        confettiManager?.terminate()
        confettiManager = null
        for (bitmap in bitmaps){
            if(!bitmap.isRecycled){
                bitmap.recycle()
            }
        }
        // Cleared so the next setupViews adds fresh bitmaps instead of appending them after
        // recycled ones.
        bitmaps.clear()
        super.onDestroyView()
        // Cleared after super so the view hierarchy is not held once the view is gone.
        binding = null
        rootView = null
    }

    override fun getTitle(): CharSequence? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews, which posts challenge details and reaches views through
        // requireBinding.
        bindViewModel()
        setupViews()
    }

}
