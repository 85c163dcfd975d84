/*
 * Shows a tappable game image with a progress bar, driven by the activity-scoped SylaTixViewModel.
 * Loaded component data either fills the image, its alt text and the selected code, or opens a
 * default game dialog when no components arrive. Tapping the image asks for a start result only if
 * a customer id is present. The awaitingStartResult flag lets the second observer handle only
 * results the tap asked for. A start result either navigates to the match screen with the stored
 * game component or opens a game dialog, and dialogShown keeps at most one such dialog open until
 * handleNavigation clears it.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.BR
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ImageProgressBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.gamecomponent.dialog.GameDialogFragment
import com.welnefen.commerce.ui.gamecomponent.model.GameDataComponentModel
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixModel
import gamecomponent.ComponentGroup
import gamecomponent.ImageComponent
import app.sylatix.SylaTixViewModel
import app.search.item.SectionSpec

class GameComponentIdleFragment : BaseNavFragment() {

    /**
     * The three status strings are compared against SylaTixModel.ctaText, and errorDialogTag is
     * shared by every error and alert dialog shown in childFragmentManager.
     */
    companion object {
        private const val errorDialogTag = "ERROR_DIALOG"
        private const val successStatus = "success"
        private const val limitReachedStatus = "limit_reached"
        private const val gameUnavailableStatus = "game_unavailable"

        const val unexpectedResultMessage = "unexpected result"
    }

    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view and are
     * redelivered to each new observer.
     */
    private val viewModel: SylaTixViewModel by activityViewModels()
    private var _binding: ImageProgressBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding: ImageProgressBinding get() = _binding!!
    /**
     * Set by populateComponents; while it is null, a success start result triggers no navigation
     * because the run block is skipped.
     */
    private var gameComponent: GameDataComponentModel? = null
    private var gameId: String? = null
    private var rootView: View? = null

    private lateinit var gameDialog: GameDialogFragment
    /**
     * Set when a game dialog is shown and cleared only in handleNavigation, so later
     * showGameDialog calls return early until then.
     */
    private var dialogShown = false
    /**
     * Set only when a tap requests a start result, which keeps stale or redelivered
     * sylaTixLiveData values from being handled.
     */
    private var awaitingStartResult = false

    override fun getTitle(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_game_component_idle,
            container,
            false
        )
        rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        rootView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyBottomInsetPadding()

        setupAdapter()
        setupObservers()
    }

    private fun View.applyBottomInsetPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            // Consuming the insets stops child views from applying the same bottom inset a second
            // time.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupAdapter() {
        val vm = viewModel

        binding.setVariable(BR.viewModel, vm)
        // The layout's LiveData bindings then update with, and stop at, the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupObservers() {
        val vm = viewModel
        vm.resultsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessState -> {
                    binding.progressBar.visibility = View.GONE
                    handleGameDataResult(result.data)
                }

                is EmptyState -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is ErrorResult -> {
                    binding.progressBar.visibility = View.GONE
                    showLoadError(result.error)
                }

                else -> {
                    binding.progressBar.visibility = View.GONE
                    LoadError(detail = unexpectedResultMessage)
                }
            }
        }

        vm.sylaTixLiveData.observe(viewLifecycleOwner) { result ->
            if (!awaitingStartResult) return@observe
            // An EmptyState keeps the flag set, so the progress bar shows and the later real
            // result is still handled. Any other state clears it, so a value redelivered after
            // view re-creation is ignored.
            if (result !is EmptyState<*>) awaitingStartResult = false
            handleStartResult(result)
        }

        binding.imageView.setOnClickListener {
            startGame()
        }
    }

    private fun handleGameDataResult(dataOrNull: Any?) {
        val components = dataOrNull as ComponentGroup
        messageText = components.title

        gameId = components.title
        val members = components.componentList
        // A null or empty list opens the game dialog with its default title, message, button and
        // icon.
        if (members.isNullOrEmpty()) {
            showGameDialog()
        } else {
            populateComponents(components.componentList)
        }
    }

    private fun showLoadError(error: LoadError) {
        when {
            // A non-empty displayMessage gets a plain alert. Otherwise the whole error goes to
            // LoadErrorDialogFragment.
            !error.displayMessage.isNullOrEmpty() -> {
                showAlert(error.displayMessage)
            }

            else -> {
                LoadErrorDialogFragment.newInstance(error).run {
                    show(childFragmentManager, errorDialogTag)
                }
            }
        }
    }

    private fun startGame() {
        val vm = viewModel
        // A refresh is requested only when account data is present and not blank. Null data
        // requests nothing, and only a requested refresh is handled by the observer.
        val barcode = vm.accountRepository.customerId.value?.valueOrNull
        if (barcode != null) {
            if (!barcode.isBlank()) {
                awaitingStartResult = true
                vm.sylaTixLiveData.getSylaTixJsonLd()
            } else {
                // A blank id shows a default LoadError and leaves awaitingStartResult false, so no
                // start result is handled. A null id does nothing at all.
                LoadErrorDialogFragment.newInstance(LoadError()).run {
                    show(childFragmentManager, errorDialogTag)
                }
            }
        }
    }

    private fun handleStartResult(dataOrNull: Any?) {
        when (dataOrNull) {
            is SuccessState<*> -> {
                binding.progressBar.visibility = View.GONE
                // The payload is cast to a nullable model, so a null data value falls through to
                // the generic dialog in handleSylaTixModel.
                handleSylaTixModel(dataOrNull.data as SylaTixModel?)
            }

            is EmptyState<*> -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            is ErrorResult<*> -> {
                binding.progressBar.visibility = View.GONE
                LoadErrorDialogFragment.newInstance(dataOrNull.error).run {
                    show(childFragmentManager, errorDialogTag)
                }
            }

            else -> {
                binding.progressBar.visibility = View.GONE
                LoadError(detail = unexpectedResultMessage)
            }
        }
    }

    private fun handleSylaTixModel(data: SylaTixModel?) {
        when {
            // Both conditions must hold. For example, ctaText "success" with an empty title does
            // not navigate and falls to the generic dialog.
            data?.ctaText == successStatus && data.title?.isNotEmpty() == true -> {
                gameComponent?.run {
                    val args = GameComponentMatchFragmentArgs(
                        sylaTixModel = data,
                        gameDataComponentModel = this,
                        title = this@GameComponentIdleFragment.gameId
                    ).toBundle()
                    findNavController().navigate(
                        R.id.gameComponentMatchFragment,
                        args
                    )
                }
            }

            // This branch needs a null title. A "limit_reached" response that carries a title
            // falls to the generic dialog, which has no icon.
            data?.ctaText == limitReachedStatus && data.title == null -> {
                showGameDialog(
                    title = data.message?.title,
                    message = data.message?.content,
                    buttonText = data.message?.ctaText,
                    iconRes = R.drawable.ic_game_limit_reached
                )
            }

            data?.ctaText == gameUnavailableStatus && data.title == null -> {
                showGameDialog(
                    title = data.message?.title,
                    message = data.message?.content,
                    buttonText = data.message?.ctaText,
                    iconRes = R.drawable.ic_game_unavailable
                )
            }

            else -> {
                // 0 is never a valid Android resource ID, so no icon resource is supplied for
                // unmatched statuses.
                showGameDialog(
                    title = data?.message?.title,
                    message = data?.message?.content,
                    buttonText = data?.message?.ctaText,
                    iconRes = 0
                )
            }
        }
    }

    private fun populateComponents(data: List<SectionSpec>?) {
        // Specs are applied in order. If there are several ImageComponents, the last one sets the
        // image, the alt text and the selected code, and the last GameDataComponentModel wins.
        data?.forEach { spec ->
            when (spec) {
                is ImageComponent -> {
                    setImageSpec(binding.imageView, spec.imageItem)
                    binding.imageView.contentDescription = spec.altText
                    viewModel.setSelectedCode(spec.urlLink)
                }

                is GameDataComponentModel -> gameComponent = spec
                else -> {}
            }
        }
    }

    private fun showAlert(message: String?) {
        AlertDialogFragment.newInstance(
            message.toString(),
            positiveButtonText = getString(R.string.dialog_positive_button)).run {
            // Only the negative action dismisses explicitly. The positive and dismiss callbacks do
            // nothing.
            setListener(object : AlertDialogFragment.AlertDialogListener {
                override fun onPositiveClick() {
                }

                override fun onNegativeClick() {
                    dismiss()
                }

                override fun onDismiss() {
                }
            })
            show(childFragmentManager, errorDialogTag)
        }
    }

    /**
     * The defaults are the dialog used for an empty component list. Start results override them
     * with server text and a status icon.
     */
    private fun showGameDialog(
        title: String? = getString(R.string.game_dialog_title),
        message: String? = getString(R.string.game_dialog_message),
        buttonText: String? = getString(R.string.dialog_positive_button),
        iconRes: Int = R.drawable.ic_game_unavailable
    ) {
        if (dialogShown) return
        // The dialog goes on the activity's fragment manager. If the activity is null, nothing is
        // shown and dialogShown stays false.
        activity?.supportFragmentManager?.let { fragmentManager ->
            gameDialog = GameDialogFragment.newInstance(
                title = title,
                message = message,
                buttonText = buttonText,
                iconRes = iconRes,
                onDismiss = ::handleNavigation,
                showCloseButton = false
            ).apply {
                // Because the dialog cannot be cancelled, it closes through its own button, which
                // calls handleNavigation.
                isCancelable = false
            }
            dialogShown = true
            gameDialog.show(fragmentManager, "GenericCustomDialog")
        }
    }

    /**
     * Finds the dialog by the same tag used in showGameDialog. If no fragment has that tag,
     * dialogShown stays true and later game dialogs are suppressed.
     */
    private fun handleNavigation() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.findFragmentByTag("GenericCustomDialog")?.let {
                dialogShown = false
                (it as GameDialogFragment).dismiss()
            }
        }
    }
}
