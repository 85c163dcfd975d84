/*
 * Runs a scratch-and-match card game screen: the game and its cards come from navigation
 * arguments, the card back image is downloaded off the main thread, and the cards are shown in a
 * two-column grid. Each adapter callback advances a small state machine kept on the shared view
 * model (selectedIndex, score, firstItem, secondItem). Once two different cards are chosen and
 * both are fully scratched, the pair is posted to the card repository. The result becomes an error
 * alert or a win/lose dialog, whose action opens an offer, a deep link or the rewards screen
 * through MainActivity.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ImageListBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.gamecomponent.dialog.GameDialogFragment
import com.welnefen.commerce.ui.gamecomponent.model.GameDataComponentModel
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsRequestJson
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsResponseJson
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixItemModel
import com.welnefen.commerce.ui.gamecomponent.repository.GameCardsRepository
import com.welnefen.commerce.ui.rewards.model.OfferModel
import deeplink.DeepLinkRoute
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.rewards.converter.RewardsConverter
import app.sylatix.SylaTixViewModel
import app.scratch.SylaTixAdapter

class GameComponentMatchFragment : BaseNavFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var binding: ImageListBinding? = null
    private var rootView: View? = null
    private lateinit var gameListAdapter: SylaTixAdapter
    private val cardViewModel: SylaTixViewModel by viewModels()
    /**
     * Navigation arguments carrying the game data, the card list and the titles used by the
     * request.
     */
    private val gameViewModel: GameComponentMatchFragmentArgs by navArgs()
    /**
     * Set only when a winning response includes offer details; handleRewardClick gives it priority
     * over any deep link.
     */
    private var offerModel: OfferModel? = null

    /**
     * Throws a NullPointerException if read outside the view's lifetime, for example after
     * onDestroyView.
     */
    private val bindingOrThrow: ImageListBinding
        get() = binding!!

    /**
     * Passed to the adapter as its callback, so every tap or completed scratch arrives at
     * onCardScratched below.
     */
    private val onCardScratched = { card: SylaTixItemModel, position: Int, isScratchCard: Boolean ->
        onCardScratched(card, position, isScratchCard)
    }

    private fun applyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Top padding stays 0 while left, right and bottom follow the system bars. Returning
        // CONSUMED stops child views from applying the same insets again.
        v.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    private fun loadCardsRecyclerViewData(game: GameDataComponentModel) {
        // The scope is tied to the view lifecycle, so the download and the grid setup are
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Show loading bar
            bindingOrThrow.loadingBar.visibility = View.VISIBLE

            // Load the drawable asynchronously
            val backImageDrawable: Drawable? =
                async(Dispatchers.IO) {
                    // The network read runs on Dispatchers.IO because Android forbids network
                    // access on the main thread. await suspends without blocking the UI.
                    loadDrawable((game.logoImageUrl as NetworkImageSpec).url.orEmpty(), resources)
                }.await()

            // Prepare the adapter with loaded drawable
            gameListAdapter = SylaTixAdapter(backImageDrawable, game.description, onCardScratched)
            val recyclerView = bindingOrThrow.itemList

            // Hide loading bar
            bindingOrThrow.loadingBar.visibility = View.GONE

            // Setup RecyclerView layout and adapter
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            recyclerView.adapter = gameListAdapter

            // toList hands the adapter a separate list instance rather than the navigation
            // argument's own list.
            gameListAdapter.submitList(gameViewModel.sylaTixModel.items?.toList())
        }
    }

    private fun observeCards() {
        // 10 is the data-binding variable id of the card view model
        bindingOrThrow.setVariable(10, cardViewModel)
        bindingOrThrow.lifecycleOwner = viewLifecycleOwner
    }

    private fun bindGameData() {
        val game = gameViewModel.gameDataComponentModel

        with(bindingOrThrow.thumbnail) {
            // Thumbnail and title are set immediately; only the card grid waits for the download.
            setImageSpec(this, game.imageUrl)
            contentDescription = game.title
        }

        messageText = gameViewModel.title

        loadCardsRecyclerViewData(game)

    }

    /**
     * A null result means the back image is unavailable. The caller still builds the adapter with
     * it.
     */
    internal fun loadDrawable(
        url: String,
        resources: Resources,
    ): Drawable? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            // Any failure from the URL, the connection or the stream is caught below and turned
            // into null rather than thrown.
            connection.connect()

            val bitmap = connection.inputStream.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }

            when {
                // BitmapFactory.decodeStream returns null when the bytes are not a decodable
                // image, so that case also yields null.
                bitmap == null -> null
                else -> BitmapDrawable(resources, bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Runs on success and on failure, closing the connection even when decoding threw.
            connection?.disconnect()
        }
    }

    private val dialogListener =
        object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                // The positive button on the error alert sends the user to the rewards screen.
                openDeepLink("/rewards")
            }

            override fun onNegativeClick() {}

            override fun onDismiss() {}
        }

    private fun updateGameCards(sylaTixItem: SylaTixItemModel) {
        // Missing ids are sent as "" or 0. The second scratch card id comes from secondItem, the
        // same card as the second index.
        val json =
            GameUpdateCardsRequestJson(
                uuid = gameViewModel.sylaTixModel.title ?: "",
                indexPosition1 = cardViewModel.firstItem?.indexPosition ?: 0,
                indexPosition2 = cardViewModel.secondItem?.indexPosition ?: 0,
                scratchId1 = cardViewModel.firstItem?.scratchId ?: 0,
                scratchId2 = (cardViewModel.secondItem ?: sylaTixItem).scratchId ?: 0,
            )

        // The LiveData is observed with the view lifecycle owner, so updates stop when the view is
        // destroyed. Every emission goes to handleUpdateResponse.
        GameCardsRepository.instance.updateGameCards(json).observe(viewLifecycleOwner) {
            handleUpdateResponse(it)
        }
    }

    private fun handleUpdateResponse(it: LoadResult<*>?) {
        when (it) {
            is ErrorResult -> {
                // A server displayMessage is used as the dialog title when present; otherwise a
                // default string resource is used.
                val errorMsg =
                    if (!it.error.displayMessage.isNullOrEmpty()) {
                        it.error.displayMessage.toString()
                    } else {
                        appContext.getString(AppResources.StringRes.game_error_default_message)
                    }
                showAlertDialog(
                    errorMsg,
                    appContext.getString(AppResources.StringRes.game_error_dialog_message),
                    null,
                    appContext.getString(AppResources.StringRes.game_error_dialog_button),
                    dialogListener,
                    ERROR_DIALOG_TAG,
                )
            }

            is SuccessState<*> -> {
                // The response body is read from the repository's current result value, not from
                // the argument passed in.
                val data = GameCardsRepository.instance.result.value as LoadResult<GameUpdateCardsResponseJson>?
                val response = data?.valueOrNull

                var backImage: NetworkImageSpec? = null
                val drawableRes: Int
                val win: Boolean

                // Branches are checked in order. A win with a reward shows the reward image and
                // uses drawableRes 0. A plain win or a loss shows the matching resource. A null
                // response or a null win flag gives no image and win false.
                when {
                    response?.win == true && response.reward != null -> {
                        backImage = NetworkImageSpec(response.reward.image)
                        // offerModel is set only in this branch. It stays null if offerDetails is
                        // missing, so the dialog action then falls back to the deep link.
                        offerModel = response.offerDetails?.let { RewardsConverter.toOfferModel(it, true) }
                        drawableRes = 0
                        win = true
                    }
                    response?.win == true -> {
                        backImage = null
                        drawableRes = AppResources.DrawableRes.game_win
                        win = true
                    }
                    response?.win == false -> {
                        backImage = null
                        drawableRes = AppResources.DrawableRes.game_lose
                        win = false
                    }
                    else -> {
                        backImage = null
                        drawableRes = 0
                        win = false
                    }
                }
                // The result dialog is skipped when the fragment is no longer attached to an
                // activity.
                activity?.supportFragmentManager?.let { manager ->
                    GameDialogFragment.newInstance(
                        title = response?.message?.title,
                        body = response?.message?.content,
                        ctaText = response?.message?.ctaText,
                        deeplink = response?.deeplink,
                        backImage = backImage,
                        backImageRes = drawableRes,
                        onCtaRightAction = { deepLink -> handleRewardClick(deepLink) },
                        winOrLose = win,
                    ).apply {
                        // Back presses and outside touches cannot dismiss the dialog.
                        isCancelable = false
                    }.show(manager, "GenericCustomDialog")
                }
            }

            else -> {}
        }

        // Runs for every emission, including states other than error and success, hiding the bar
        // shown when the second card was chosen.
        bindingOrThrow.loadingBar.visibility = View.GONE
    }

    private fun openDeepLink(link: String) {
        // The raw path is mapped first, and the mapped value travels to MainActivity in the
        // DEEP_LINK extra.
        val deepLink = DeepLinkMapper.mapDeepLink(DeepLinkRoute(link))

        // Nothing happens if the fragment has no context.
        context?.let { ctx ->
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP with NEW_TASK reuses an existing MainActivity and removes the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("DEEP_LINK", deepLink)
            ctx.startActivity(intent)
        }
    }

    /**
     * Order of preference: a stored offer is opened first, then a non-empty deep link, then the
     * rewards screen. For example, a win without offer details but with deeplink "/x" opens "/x".
     */
    internal fun handleRewardClick(deepLink: String?) {
        offerModel?.let { offer ->
            context?.let { ctx ->
                Intent(this@GameComponentMatchFragment.context, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtras(
                        Bundle().apply {
                            putParcelable("offerModel", offer)
                        },
                    )
                }.also {
                    ctx.startActivity(it)
                }
            }

            // Returns even when context is null, so no deep link is opened once an offer exists.
            return
        }

        deepLink?.let { link ->
            if (link.isNotEmpty()) {
                openDeepLink(link)
                return
            }
        }

        openDeepLink("/rewards")
    }

    private fun onCardScratched(
        scratchMatchCard: SylaTixItemModel,
        index: Int,
        isScratchCard: Boolean,
    ) {
        // A completed scratch counts toward score. A tap only marks the card chosen and leaves
        // score unchanged.
        if (isScratchCard) {
            // handle when the scratch card view is completed scratched
            cardViewModel.score += 1
            scratchMatchCard.isScratchedState = true
            gameListAdapter.notifyItemChanged(index)

            when {
                // Trace: scratch card A gives score 1 and index 1. Fully scratching a different
                // card B gives score 2; the next branch sets index 2 and sends the request.
                cardViewModel.selectedIndex == 0 -> {
                    cardViewModel.selectedIndex = 1
                    gameListAdapter.setTouchCount(cardViewModel.selectedIndex)

                    if (cardViewModel.firstItem == null) {
                        cardViewModel.firstItem = scratchMatchCard
                    }
                }

                // This branch comes before the selectedIndex 2 branch, so the request is sent once
                // here, and the return skips everything after it.
                cardViewModel.selectedIndex == 1 && (cardViewModel.score >= 2) && scratchMatchCard.indexPosition != cardViewModel.firstItem?.indexPosition -> {
                    cardViewModel.selectedIndex = 2
                    gameListAdapter.setTouchCount(cardViewModel.selectedIndex)
                    bindingOrThrow.loadingBar.visibility = View.VISIBLE

                    if (cardViewModel.secondItem == null) {
                        cardViewModel.secondItem = scratchMatchCard
                    }

                    updateGameCards(scratchMatchCard)
                    return
                }

                // Reached when both cards were chosen before both finished scratching. For
                // example, tap A, tap B, scratch A (score 1, no branch), then scratch B (score 2)
                // sends the request and moves to 3.
                cardViewModel.selectedIndex == 2 && cardViewModel.score >= 2 -> {
                    cardViewModel.selectedIndex = 3
                    gameListAdapter.setTouchCount(cardViewModel.selectedIndex)
                    bindingOrThrow.loadingBar.visibility = View.VISIBLE

                    if (cardViewModel.secondItem == null) {
                        cardViewModel.secondItem = scratchMatchCard
                    }

                    updateGameCards(scratchMatchCard)
                }

                // Covers a tap on A followed by a full scratch of a different card B. Score is 1,
                // so B becomes the second pick without a request; scratching A later reaches the
                // branch above.
                cardViewModel.selectedIndex == 1 && cardViewModel.score == 1 && scratchMatchCard.indexPosition != cardViewModel.firstItem?.indexPosition -> {
                    cardViewModel.selectedIndex = 2
                    gameListAdapter.setTouchCount(cardViewModel.selectedIndex)

                    if (cardViewModel.secondItem == null) {
                        cardViewModel.secondItem = scratchMatchCard
                    }
                }
            }

        } else if (!isScratchCard && !scratchMatchCard.isScratchedState) {
            // handle when the card is turned clicked but not scratched yet
            when {
                cardViewModel.selectedIndex == 0 -> {
                    cardViewModel.selectedIndex = 1
                    scratchMatchCard.isScratchedState = true

                    if (cardViewModel.firstItem == null) {
                        cardViewModel.firstItem = scratchMatchCard
                    }
                }

                // Comparing indexPosition keeps the same card from being stored as both first and
                // second pick.
                cardViewModel.selectedIndex == 1 && scratchMatchCard.indexPosition != cardViewModel.firstItem?.indexPosition -> {
                    cardViewModel.selectedIndex = 2
                    scratchMatchCard.isScratchedState = true
                    if (cardViewModel.secondItem == null) {
                        cardViewModel.secondItem = scratchMatchCard
                    }
                }
            }
            // The adapter is told the new selectedIndex even when no branch matched.
            gameListAdapter.setTouchCount(cardViewModel.selectedIndex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with data binding; attachToParent is false because the fragment manager adds
        // the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_component_match, container, false)
        rootView = bindingOrThrow.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and root lets the destroyed view be garbage collected while the
        // fragment instance lives on.
        binding = null
        rootView = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are handled on the root only, through applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(bindingOrThrow.root) { v: View, insets: WindowInsetsCompat ->
            applyWindowInsets(v, insets)
        }
        // The view model and lifecycle owner are bound before bindGameData starts loading, so
        // layout expressions read the view model from the first frame.
        observeCards()
        bindGameData()
        // Logged every time a view is created, including after the view is recreated.
        AnalyticsTracker.logEvent(AnalyticsEvents.gamePlay())
    }

    private fun showAlertDialog(
        title: String?,
        message: String?,
        subtitle: String?,
        cta: String?,
        listener: AlertDialogFragment.AlertDialogListener?,
        tag: String,
    ) {
        // A null title is shown as an empty string. Message, subtitle and button text pass through
        // unchanged.
        val dialog = AlertDialogFragment.newInstance(title.orEmpty(), message, subtitle, cta)
        dialog.setListener(listener)
        // Shown on the child fragment manager, so the dialog belongs to this fragment rather than
        // the activity.
        dialog.show(
            this@GameComponentMatchFragment.childFragmentManager,
            tag,
        )
    }

    companion object {
        /**
         * Tag under which the error alert is added to the child fragment manager.
         */
        private const val ERROR_DIALOG_TAG = "error_dialog"
    }

    override fun getTitle(): String = ""
}
