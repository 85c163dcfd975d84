/*
 * Exposes a price row layout: label and value text views, a leading and a trailing icon, and a
 * caption, all set once at construction. Instances come from the static factories. Those call bind
 * for a root inflated elsewhere, or inflateInternal to create one, each with
 * AppResources.LayoutIds.priceRow. Each casts the result to PriceRowBinding2. The short forms
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take a
 * component.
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

public abstract class PriceRowBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView captionText;

  /**
   * labelText, valueText and captionText are all TextView, and leadingIcon and trailingIcon are
   * both ImageView. Only the argument order tells these fields apart, so reordering two parameters
   * of the same type compiles but wires each field to the wrong view.
   */
  protected PriceRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, ImageView leadingIcon, ImageView trailingIcon,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.captionText = captionText;
  }

  public static PriceRowBinding2 bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceRowBinding2 bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the binding the base class makes for priceRow is a PriceRowBinding2.
    return (PriceRowBinding2)bind(component, root, AppResources.LayoutIds.priceRow);
  }

  @NonNull
  public static PriceRowBinding2 inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceRowBinding2 inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceRowBinding2 inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (PriceRowBinding2)inflateInternal(inflater, AppResources.LayoutIds.priceRow, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PriceRowBinding2 inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the inflated root is returned unattached, without
    // the layout params declared on its root element.
    return (PriceRowBinding2)inflateInternal(inflater, AppResources.LayoutIds.priceRow, null, false, component);
  }
}
