/*
 * Holds the three TextViews of the store_details_address_delivery layout and gives static ways to
 * get them: inflate builds the layout and its binding, and bind wraps a view already built from
 * it. The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads that call ViewDataBinding. A concrete subclass finds the views and passes them into
 * the protected constructor, which only stores them.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class ThreeLabelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * first, second and third are all final and set once by the constructor, so each stays tied to
     * one view.
     */
    @androidx.annotation.NonNull
    public final TextView first;
    @androidx.annotation.NonNull
    public final TextView second;
    @androidx.annotation.NonNull
    public final TextView third;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView first,
        TextView second, TextView third) {
      // All three view parameters are TextViews, so swapping two still compiles; the subclass must
      // pass them in first, second, third order.
      super(_bindingComponent, _root, _localFieldCount);
      this.first = first;
      this.second = second;
      this.third = third;
    }
    @androidx.annotation.NonNull
    public static ThreeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Forwards with a null parent and attachToRoot false, so the returned root has no parent.
      return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ThreeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root,
                    attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ThreeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object Binding) {
      // When attachToRoot is true the view is added to root; the cast throws ClassCastException if
      // the binding for store_details_address_delivery is of another type.
      return (ThreeLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_details_address_delivery, root, attachToRoot, Binding);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ThreeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object Binding) {
      return (ThreeLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_details_address_delivery, null, false, Binding);
    }
   public static ThreeLabelBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static ThreeLabelBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object Binding) {
    // Expects a view inflated from store_details_address_delivery; a null component is accepted.
    return (ThreeLabelBinding)ViewDataBinding.bind(Binding, view, R.layout.store_details_address_delivery);
  }
}
