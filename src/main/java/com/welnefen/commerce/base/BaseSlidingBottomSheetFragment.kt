/*
 * Base fragment that inflates a sliding bottom-sheet layout and builds a BottomSheetController
 * over its coordinator, content and container views once the view exists. It also exposes an
 * optional trailing action button. The binding and the controller live only from onCreateView and
 * onViewCreated until onDestroyView, which clears both. In onStart the controller adds its
 * pre-draw listener. The button's click listener reads toolbarAction when clicked, so assigning a
 * new config takes effect without registering the listener again.
 */
package com.welnefen.commerce.base

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ViewModelScope
import com.welnefen.commerce.databinding.IncludedCardFrameBinding
import com.welnefen.commerce.extensions.applyEdgeToEdgeInsets
import com.welnefen.commerce.ui.util.view.BottomSheetController

abstract class BaseSlidingBottomSheetFragment : BaseNavFragment() {

  /**
   * Represents an action button displayed in the toolbar.
   *
   * @param iconRes Drawable resource ID for the icon.
   * @param labelRes String resource ID for the accessibility label.
   * @param tintColor Optional color resource ID to tint the icon. If null, no tinting is applied.
   * @param clickListener Callback invoked when the action is clicked.
   */
  class FragmentActionConfig(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val labelRes: Int,
    @param:ColorRes val tintColor: Int? = null,
    val clickListener: () -> Unit,
  )

  private var _binding: IncludedCardFrameBinding? = null
  /**
   * Reading this before onCreateView or after onDestroyView throws a NullPointerException, and
   * that includes reads from the toolbarAction setter.
   */
  val binding: IncludedCardFrameBinding get() = _binding!!
  private var bottomSheetController: BottomSheetController? = null

  /** Override in subclasses to change the bottom sheet mode. */
  protected open val defaultMode: Int = 1

  /**
   * Subclasses should assign this only while the view exists. A non-null value sets the icon, the
   * label and, only when tintColor is non-null, an SRC_IN color filter.
   */
  protected var toolbarAction: FragmentActionConfig? = null
    set(value) {
      field = value
      with(binding.includedCard.actionButton) {
        value?.let {
          setImageResource(it.iconRes)
          it.tintColor?.let { color ->
            setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
          }
          contentDescription = getString(it.labelRes)
        }
        visibility = if (value != null) View.VISIBLE else View.GONE
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = DataBindingUtil
    .inflate<IncludedCardFrameBinding>(
      inflater,
      R.layout.fragment_sliding_bottom_sheet,
      container,
      false,
    ).also { _binding = it }
    .root

  override fun onDestroyView() {
    super.onDestroyView()
    // The controller is released with the binding, and the next onViewCreated builds a new one.
    bottomSheetController = null
    _binding = null
  }

  override fun onStart() {
    super.onStart()
    // If no view was created, the controller is null and this step is skipped, because the
    // controller is only built in onViewCreated.
    bottomSheetController?.addPreDrawListener()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This controller has no anchor view. It is tied to viewLifecycleOwner, so it follows the
    // view's lifecycle rather than the fragment's.
    bottomSheetController = BottomSheetController(
      contentRoot = binding.includedCard.coordinator,
      bottomSheet = binding.includedCard.contentLayout,
      backgroundContainer = binding.includedCard.sheetContainer,
      anchorView = null,
      initialPosition = defaultMode,
      viewModelScope = ViewModelScope(this),
      viewLifecycleOwner = viewLifecycleOwner,
    )
    applyEdgeToEdgeInsets(binding.root)
    binding.includedCard.actionButton.setOnClickListener {
      toolbarAction?.clickListener?.invoke()
    }
  }
}
