/*
 * Gives typed access to R.layout.store_details_time_slot_picker, whose views include day and time
 * spinners, an estimated-time area and a start-order button, plus a nested binding for an included
 * layout. The inflate overloads build the tree from the layout and the bind overloads wrap an
 * existing one. Each overload that lacks a component uses DataBindingUtil's default one before
 * delegating.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Holds typed references into R.layout.store_details_time_slot_picker; all fields are final and non-null.
 */
public abstract class OrderSummaryBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final LinearLayout contentContainer;
  @NonNull
  public final ConstraintLayout summaryLayout;
  /**
   * A ConstraintLayout Barrier is a helper that positions other views from the edges of the views
   * it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;
  /**
   * Not a view but the binding of an included layout; reach its views through its own fields and
   * its root through getRoot().
   */
  @NonNull
  public final ToolbarActionsBinding pickupOptions;
  @NonNull
  public final CtaButton startOrderButton;
  /**
   * Day and time are two separate Spinners; this binding holds no link between their selections.
   */
  @NonNull
  public final Spinner timeSlotSpinnerDay;
  @NonNull
  public final Spinner timeSlotSpinnerTime;
  @NonNull
  public final FrameLayout estimatedTimeContainer;
  @NonNull
  public final TextView estimatedTimeText;

  /**
   * Stores eleven references by position, pickupOptions among them, so the included layout's
   * binding must already exist when this constructor runs.
   */
  protected OrderSummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
    TextView descriptionText, TextView nameText, LinearLayout contentContainer,
    ConstraintLayout summaryLayout, Barrier barrier, ToolbarActionsBinding pickupOptions,
    CtaButton startOrderButton, Spinner timeSlotSpinnerDay, Spinner timeSlotSpinnerTime,
    FrameLayout estimatedTimeContainer, TextView estimatedTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.contentContainer = contentContainer;
    this.summaryLayout = summaryLayout;
    this.barrier = barrier;
    this.pickupOptions = pickupOptions;
    this.startOrderButton = startOrderButton;
    this.timeSlotSpinnerDay = timeSlotSpinnerDay;
    this.timeSlotSpinnerTime = timeSlotSpinnerTime;
    this.estimatedTimeContainer = estimatedTimeContainer;
    this.estimatedTimeText = estimatedTimeText;
  }

  @NonNull
  public static OrderSummaryBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation of the picker; the returned binding's root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_details_time_slot_picker, null, false, component);
  }

  @NonNull
  public static OrderSummaryBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderSummaryBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_details_time_slot_picker, root, attachToParent, component);
  }

  public static OrderSummaryBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a store_details_time_slot_picker tree.
    return (OrderSummaryBinding4) ViewDataBinding.bind(component, view, R.layout.store_details_time_slot_picker);
  }
}
