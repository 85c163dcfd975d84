/*
 * Typed handle to the sliding_bottom_sheet layout. It exposes the sheet container, a content
 * layout, header and footer frames, a coordinator, and a button bar with close and action buttons.
 * The constructor only stores the eight views a subclass resolved, in parameter order. Each
 * inflate or bind overload reaches ViewDataBinding with this one layout id and casts the result,
 * using DataBindingUtil's default component unless a component is passed.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer;
import com.welnefen.commerce.customview.UntouchablePaddingFrameLayout;

public abstract class SlidingBottomSheetBinding extends ViewDataBinding {

  /**
   * Comes from the app's customview package, so its behaviour is defined there rather than by a
   * platform widget.
   */
  public final @NonNull SlidingBottomSheetBackgroundContentContainer sheetContainer;

  public final @NonNull UntouchablePaddingFrameLayout contentLayout;

  public final @NonNull FrameLayout headerLayout;

  public final @NonNull FrameLayout footerLayout;

  public final @NonNull ImageButton closeButton;

  public final @NonNull CoordinatorLayout coordinator;

  public final @NonNull ImageButton actionButton;

  public final @NonNull LinearLayout buttonBar;

  /**
   * Eight views follow the base arguments; the two ImageButtons and the two FrameLayouts share
   * types, so swapping either pair would compile yet wire the wrong view.
   */
  protected SlidingBottomSheetBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final SlidingBottomSheetBackgroundContentContainer sheetContainer,
      final UntouchablePaddingFrameLayout contentLayout, final FrameLayout headerLayout, final FrameLayout footerLayout,
      final ImageButton closeButton, final CoordinatorLayout coordinator, final ImageButton actionButton,
      final LinearLayout buttonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetContainer = sheetContainer;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.closeButton = closeButton;
    this.coordinator = coordinator;
    this.actionButton = actionButton;
    this.buttonBar = buttonBar;
  }

  /**
   * Forwards the parent and attach flag unchanged.
   */
  public static @NonNull SlidingBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull SlidingBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (SlidingBottomSheetBinding) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.sliding_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  public static @NonNull SlidingBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the sheet.
   */
  @Deprecated
  public static @NonNull SlidingBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (SlidingBottomSheetBinding) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.sliding_bottom_sheet, null, false, bindingComponent);
  }

  public static SlidingBottomSheetBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up this layout's binding for an already inflated view and narrows it to this type.
   */
  @Deprecated
  public static SlidingBottomSheetBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    return (SlidingBottomSheetBinding) bind(bindingComponent, view, com.welnefen.commerce.AppResources.LayoutIds.sliding_bottom_sheet);
  }
}
