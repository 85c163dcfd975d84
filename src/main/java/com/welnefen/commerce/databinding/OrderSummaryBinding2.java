/*
 * Holds references for the occasion_header_selected layout: a Button, a Guideline, a
 * ConstraintLayout and six TextViews. Static inflate overloads build the layout and its binding,
 * and bind wraps a view already built from it. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones that call ViewDataBinding. A concrete
 * subclass finds the views and passes them into the protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class OrderSummaryBinding2 extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button submitButton;
    /**
     * A Guideline draws nothing; changing its position at runtime moves every view the layout
     * constrains to it.
     */
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final TextView subtitle;
    @androidx.annotation.NonNull
    public final TextView total;
    @androidx.annotation.NonNull
    public final TextView discount;
    @androidx.annotation.NonNull
    public final TextView tax;
    @androidx.annotation.NonNull
    public final TextView note;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected OrderSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, Guideline guideline, ConstraintLayout container,
        TextView title, TextView subtitle, TextView total, TextView discount,
        TextView tax, TextView note) {
      // Six parameters are TextViews, so a swapped pair in the subclass's call still compiles; the
      // argument order must match the field each view belongs in.
      super(_bindingComponent, _root, _localFieldCount);
      this.submitButton = submitButton;
      this.guideline = guideline;
      this.container = container;
      this.title = title;
      this.subtitle = subtitle;
      this.total = total;
      this.discount = discount;
      this.tax = tax;
      this.note = note;
    }
    @androidx.annotation.NonNull
    public static OrderSummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Forwards with a null parent and attachToRoot false, so the inflated root is returned
      // without a parent.
      return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OrderSummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root,
                    attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderSummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object Binding) {
      // With attachToRoot true the view is added to root; the cast throws ClassCastException if
      // the binding created for occasion_header_selected is of another type.
      return (OrderSummaryBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.occasion_header_selected, root, attachToRoot, Binding);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderSummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object Binding) {
      return (OrderSummaryBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.occasion_header_selected, null, false, Binding);
    }
   public static OrderSummaryBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static OrderSummaryBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object Binding) {
    // The view must come from occasion_header_selected; the component argument may be null.
    return (OrderSummaryBinding2)ViewDataBinding.bind(Binding, view, R.layout.occasion_header_selected);
  }
}
