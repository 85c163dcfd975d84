/*
 * Binds the layout identified by AppResources.LayoutIds.ICON_THREE_TEXT, which has one ImageView
 * and three TextViews. The views are exposed as public final fields named fuelIcon, fuelName,
 * fuelPrice and thirdText. Both bind and inflate funnel into ViewDataBinding helpers with that
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract because the concrete subclass built by the data binding library finds the four views
 * and passes them in.
 */
public abstract class IconThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fuelIcon;

  @NonNull
  public final TextView fuelName;

  @NonNull
  public final TextView fuelPrice;

  @NonNull
  public final TextView thirdText;

  /**
   * Fields are set in parameter order: one ImageView, then three TextViews. The root and
   * _localFieldCount pass straight to ViewDataBinding.
   */
  protected IconThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fuelIcon, TextView fuelName, TextView fuelPrice, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelIcon = fuelIcon;
    this.fuelName = fuelName;
    this.fuelPrice = fuelPrice;
    this.thirdText = thirdText;
  }

  public static IconThreeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static IconThreeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ICON_THREE_TEXT mapping to this binding class and fails with
    // ClassCastException otherwise.
    return (IconThreeTextBinding)bind(component, view, AppResources.LayoutIds.ICON_THREE_TEXT);
  }

  @NonNull
  public static IconThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IconThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // contributes layout parameters.
    return (IconThreeTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ICON_THREE_TEXT, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IconThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root view gets no parent layout parameters, and the caller
    // must attach it.
    return (IconThreeTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ICON_THREE_TEXT, null, false, component);
  }
}
