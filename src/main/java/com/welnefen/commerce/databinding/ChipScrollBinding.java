/*
 * Holds references for the layout_common_offers layout: a HorizontalScrollView and four nested
 * TitleSubtitleBinding3 bindings, one per chip. Static inflate overloads build the layout and its
 * binding, and bind wraps a view already built from it. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones that call
 * ViewDataBinding. A concrete subclass passes the scroll view and the four nested bindings into
 * the protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class ChipScrollBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final HorizontalScrollView scrollView;
    /**
     * A binding in its own right, not a view; its views are reached through its own fields, and
     * all four chip fields share this type.
     */
    @androidx.annotation.NonNull
    public final TitleSubtitleBinding3 firstChip;
    @androidx.annotation.NonNull
    public final TitleSubtitleBinding3 secondChip;
    @androidx.annotation.NonNull
    public final TitleSubtitleBinding3 thirdChip;
    @androidx.annotation.NonNull
    public final TitleSubtitleBinding3 fourthChip;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ChipScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView scrollView, TitleSubtitleBinding3 firstChip,
        TitleSubtitleBinding3 secondChip, TitleSubtitleBinding3 thirdChip,
        TitleSubtitleBinding3 fourthChip) {
      // The four chip arguments share one type, so swapping two of them still compiles; the
      // subclass's call must keep their order.
      super(_bindingComponent, _root, _localFieldCount);
      this.scrollView = scrollView;
      this.firstChip = firstChip;
      this.secondChip = secondChip;
      this.thirdChip = thirdChip;
      this.fourthChip = fourthChip;
    }
    @androidx.annotation.NonNull
    public static ChipScrollBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
      return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ChipScrollBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root,
                    attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChipScrollBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object Binding) {
      // With attachToRoot true the new view is added to root; the cast throws ClassCastException
      // if the binding made for layout_common_offers is of another type.
      return (ChipScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_offers, root, attachToRoot, Binding);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChipScrollBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object Binding) {
      return (ChipScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_offers, null, false, Binding);
    }
   public static ChipScrollBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static ChipScrollBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable
      Object Binding) {
    // The view must come from layout_common_offers; a null component is accepted.
    return (ChipScrollBinding)ViewDataBinding.bind(Binding, view, R.layout.layout_common_offers);
  }
}
