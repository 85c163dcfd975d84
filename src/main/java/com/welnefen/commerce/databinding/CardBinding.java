/*
 * Gives typed access to the card layout: a CardView plus title, subtitle and price text views,
 * each set once in the constructor. The class is abstract, so callers get an instance only from
 * the static factories. bindView and its component variant attach to a root that already exists.
 * The inflate family creates the views from AppResources.LayoutIds.card. Each factory ends by
 * casting the base-class result to CardBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class CardBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * The three TextView parameters share a type. Swapping title, subtitle or price in the argument
   * order still compiles but wires the wrong view.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public static CardBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Every factory here uses the same layout id. If one of them changed, bound cards and inflated
    // cards would come from different layouts.
    return (CardBinding)bind(component, root, AppResources.LayoutIds.card);
  }

  @NonNull
  public static CardBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBinding inflateBindingWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBinding inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (CardBinding)inflateInternal(inflater, AppResources.LayoutIds.card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardBinding)inflateInternal(inflater, AppResources.LayoutIds.card, null, false, component);
  }
}
