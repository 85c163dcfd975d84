/*
 * Holds the single TextView of the pdp_details layout and gives static ways to get it: inflate
 * builds the layout and its binding, and bind wraps a view already built from it. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding with the layout id. A concrete subclass passes the view into the
 * protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class TextOnlyBinding3 extends androidx.databinding.ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so it stays bound to the view of one hierarchy.
     */
    @androidx.annotation.NonNull
    public final TextView text;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected TextOnlyBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
      super(_bindingComponent, _root, _localFieldCount);
      this.text = text;
    }
    @androidx.annotation.NonNull
    public static TextOnlyBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Same as passing a null parent and attachToRoot false; the returned root is not attached
      // anywhere.
      return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TextOnlyBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root,
                    attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TextOnlyBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object Binding) {
      // With attachToRoot true the new view is added to root; the cast throws ClassCastException
      // if the binding made for pdp_details is not a TextOnlyBinding3.
      return (TextOnlyBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.pdp_details, root, attachToRoot, Binding);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TextOnlyBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object Binding) {
      return (TextOnlyBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.pdp_details, null, false, Binding);
    }
   public static TextOnlyBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static TextOnlyBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object Binding) {
    // The view must come from pdp_details; the component argument may be null.
    return (TextOnlyBinding3)ViewDataBinding.bind(Binding, view, R.layout.pdp_details);
  }
}
