/*
 * Gives typed access to a layout with two Buttons, an ImageView, four TextViews and two
 * ConstraintLayout Groups, each held in a final field. Callers either inflate the layout or bind
 * an existing root. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those make
 * the single call into ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Binding for the fragment_checkout_welnefen_cash layout. It carries two buttons, an image, four text views and
 * two ConstraintLayout groups.
 */
public abstract class GroupedButtonsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing this
   * view's visibility shows or hides all its members at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Button button;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a second, separate Group, so its members can be shown or hidden apart from those of
   * group.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  /**
   * The order of the arguments is the only thing that ties views to fields here. Swapping the two
   * Buttons, the two Groups or any of the four TextViews still compiles but binds the wrong view
   * to a field.
   */
  protected GroupedButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, Button button, Button secondaryButton, ImageView imageView, Group detailsGroup,
      TextView titleText, TextView subtitleText, TextView priceText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.detailsGroup = detailsGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @NonNull
  public static GroupedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component from DataBindingUtil, which is whatever
    // setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupedButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every entry point must use fragment_checkout_welnefen_cash, or bind and inflate would disagree on the
    // layout.
    return (GroupedButtonsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_WELNEFEN_CASH, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, because root is null and attachToRoot is false.
    return (GroupedButtonsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_WELNEFEN_CASH, null, false, component);
  }

  public static GroupedButtonsBinding bind(@NonNull View view) {
    // A missing default component is passed along as it is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupedButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_checkout_welnefen_cash inflation for this cast to hold.
    return (GroupedButtonsBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_WELNEFEN_CASH);
  }
}
