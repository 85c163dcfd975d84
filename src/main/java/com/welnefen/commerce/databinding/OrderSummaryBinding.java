/*
 * Binds the order summary layout, which combines six plain views with five nested binding objects
 * for its blocks and footer frame. The plain views are two TextViews, a LinearLayout row
 * container, a ConstraintLayout Group, a ProgressBar and a FrameLayout footer container. The class
 * declares no bindable variable, so data reaches the screen through these views and through the
 * nested bindings. Each factory passes AppResources.LayoutIds.order_summary to the ViewDataBinding
 * base and casts the result, either binding an inflated view or inflating the layout.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout rowContainer;

  /**
   * Changing this Group's visibility applies that visibility to every view the Group references in
   * the layout.
   */
  @NonNull
  public final Group groupedViews;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Like the next three fields and footerFrame, this holds a nested binding object rather than a
   * View.
   */
  @NonNull
  public final DeliverToAddressBinding priceBlock;

  @NonNull
  public final GroupGridBinding addressBlock;

  @NonNull
  public final OrderSummaryBinding4 paymentBlock;

  @NonNull
  public final LinearTextBinding9 itemBlock;

  @NonNull
  public final FrameContainerBinding9 footerFrame;

  /**
   * A plain FrameLayout, separate from the nested footerFrame binding declared just above it.
   */
  @NonNull
  public final FrameLayout footerContainer;

  /**
   * Takes eleven references, five of them nested bindings. titleText and subtitleText are adjacent
   * TextViews, so swapping them compiles and shows the texts in the wrong places.
   */
  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout rowContainer, Group groupedViews,
      ProgressBar loadingBar, DeliverToAddressBinding priceBlock, GroupGridBinding addressBlock,
      OrderSummaryBinding4 paymentBlock, LinearTextBinding9 itemBlock,
      FrameContainerBinding9 footerFrame, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rowContainer = rowContainer;
    this.groupedViews = groupedViews;
    this.loadingBar = loadingBar;
    this.priceBlock = priceBlock;
    this.addressBlock = addressBlock;
    this.paymentBlock = paymentBlock;
    this.itemBlock = itemBlock;
    this.footerFrame = footerFrame;
    this.footerContainer = footerContainer;
  }

  public static OrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from order_summary, and the result is cast to this type.
    return (OrderSummaryBinding)bind(component, view, AppResources.LayoutIds.order_summary);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderSummaryBinding)inflateInternal(inflater, AppResources.LayoutIds.order_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a hierarchy that is not attached to any
    // parent.
    return (OrderSummaryBinding)inflateInternal(inflater, AppResources.LayoutIds.order_summary, null, false, component);
  }
}
