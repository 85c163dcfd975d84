/*
 * Holds the single TextView of the saved_card_title_item layout and offers static ways to get it:
 * inflate builds the layout and its binding, and bind wraps a view already built from that layout.
 * The short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which take the component explicitly and call ViewDataBinding. A concrete subclass
 * hands the view to the protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class BadgeTextBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once by the constructor and final, so it stays tied to the one view hierarchy this
     * binding was made for.
     */
    @androidx.annotation.NonNull
    public final TextView text;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected BadgeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
      super(_bindingComponent, _root, _localFieldCount);
      this.text = text;
    }
    @androidx.annotation.NonNull
    public static BadgeTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Same as inflating with a null parent and attachToRoot false, so the returned root has no
      // parent yet.
      return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static BadgeTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root,
                    attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BadgeTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object Binding) {
      // With attachToRoot true the new view is added to root; the cast throws ClassCastException
      // if the binding made for this layout id is of another type.
      return (BadgeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_card_title_item, root, attachToRoot, Binding);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BadgeTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object Binding) {
      return (BadgeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_card_title_item, null, false, Binding);
    }
   public static BadgeTextBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static BadgeTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object Binding) {
    // The view must come from saved_card_title_item; the component argument may be null.
    return (BadgeTextBinding)ViewDataBinding.bind(Binding, view, R.layout.saved_card_title_item);
  }
}
