package com.welnefen.commerce.ui.gamecomponent.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.extensions.loadImage
import com.welnefen.commerce.ui.common.NetworkImageSpec

/**
 * The game's message dialog: an icon or the reward image, a title, a message and one button. The idle screen
 * shows it when the game can't be played (the button reports onConfirm); the match screen shows the game's
 * result (the button reports onInput with the result's deep link, empty when it has none).
 */
class GameDialogFragment : DialogFragment() {

    /** What the dialog's button reports, as [DialogCallbacks] forwards it. */
    interface DialogListener {
        fun onConfirm()
        fun onInput(input: String)
    }

    // The callbacks are the showing screen's functions, so they are not kept across a re-creation.
    private var listener: DialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_game, container, false)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.gameDialogTitle).text = args.getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.gameDialogMessage).text = args.getString(ARG_MESSAGE)
        val image = view.findViewById<ImageView>(R.id.gameDialogImage)
        val backImage = args.getParcelable<NetworkImageSpec>(ARG_BACK_IMAGE)?.url
        // The reward image wins over the local drawable; 0 means none.
        when {
            backImage != null -> image.loadImage(backImage)
            args.getInt(ARG_IMAGE_RES) != 0 -> image.setImageResource(args.getInt(ARG_IMAGE_RES))
            else -> image.isVisible = false
        }
        view.findViewById<View>(R.id.gameDialogClose).apply {
            isVisible = args.getBoolean(ARG_SHOW_CLOSE)
            setOnClickListener { dismiss() }
        }
        view.findViewById<Button>(R.id.gameDialogButton).apply {
            text = args.getString(ARG_BUTTON_TEXT)
            setOnClickListener {
                if (args.getBoolean(ARG_RESULT)) {
                    listener?.onInput(args.getString(ARG_DEEPLINK).orEmpty())
                    dismiss()
                } else {
                    listener?.onConfirm()
                }
            }
        }
        return view
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON_TEXT = "buttonText"
        private const val ARG_IMAGE_RES = "imageRes"
        private const val ARG_BACK_IMAGE = "backImage"
        private const val ARG_DEEPLINK = "deeplink"
        private const val ARG_SHOW_CLOSE = "showCloseButton"
        private const val ARG_RESULT = "result"

        /** A message with an icon; the button calls [onDismiss], which closes the dialog. */
        fun newInstance(
            title: String?,
            message: String?,
            buttonText: String?,
            iconRes: Int,
            onDismiss: () -> Unit,
            showCloseButton: Boolean
        ): GameDialogFragment = GameDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_BUTTON_TEXT, buttonText)
                putInt(ARG_IMAGE_RES, iconRes)
                putBoolean(ARG_SHOW_CLOSE, showCloseButton)
            }
            listener = DialogCallbacks(null, onDismiss)
        }

        /** The game's result, won or lost: the button hands the result's deep link to [onCtaRightAction]. */
    @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            title: String?,
            body: String?,
            ctaText: String?,
            deeplink: String?,
            backImage: NetworkImageSpec?,
            backImageRes: Int,
            onCtaRightAction: (String?) -> Unit,
            winOrLose: Boolean
        ): GameDialogFragment = GameDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, body)
                putString(ARG_BUTTON_TEXT, ctaText)
                putString(ARG_DEEPLINK, deeplink)
                putParcelable(ARG_BACK_IMAGE, backImage)
                putInt(ARG_IMAGE_RES, backImageRes)
                putBoolean(ARG_RESULT, true)
            }
            listener = DialogCallbacks(onCtaRightAction, null)
        }
    }
}
