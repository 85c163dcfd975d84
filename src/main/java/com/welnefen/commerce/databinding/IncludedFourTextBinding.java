/*
 * Binds the INCLUDED_FOUR_TEXT layout, which holds four TextViews plus a header exposed as its own
 * binding object, to final fields. Instances come from inflate, through inflateInternal, or from
 * bind, through the base bind, both keyed by AppResources.LayoutIds.INCLUDED_FOUR_TEXT. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class IncludedFourTextBinding extends ViewDataBinding {
  /**
   * includedHeader is a binding rather than a view, so the header's views are reached through its
   * own fields, not directly from this class.
   */
  @NonNull
  public final SingleTextBinding13 includedHeader;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The four TextViews share a type; passing them in any order but first to fourth compiles and
   * misassigns fields.
   */
  protected IncludedFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleTextBinding13 includedHeader, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static IncludedFourTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedFourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the result is then not attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludedFourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the view to root, while false only
    // takes layout params from it.
    return ViewDataBinding.<IncludedFourTextBinding>inflateInternal(inflater, AppResources.LayoutIds.INCLUDED_FOUR_TEXT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludedFourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludedFourTextBinding>inflateInternal(inflater, AppResources.LayoutIds.INCLUDED_FOUR_TEXT, null, false, component);
  }

  public static IncludedFourTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedFourTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an INCLUDED_FOUR_TEXT layout and casts the base bind's result to
    // this type.
    return (IncludedFourTextBinding)bind(component, view, AppResources.LayoutIds.INCLUDED_FOUR_TEXT);
  }
}
