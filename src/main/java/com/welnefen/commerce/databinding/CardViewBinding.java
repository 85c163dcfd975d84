/*
 * Binds views of the LayoutIds.CARD_VIEW layout into final fields of a ViewDataBinding subclass:
 * two images, a CardView, a LinearLayout container and two texts. Callers reach the class only
 * through the static bind and inflate overloads. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call the data
 * binding library with the layout id and cast the returned binding to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class CardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * firstImage and secondImage share a type, as do titleText and subtitleText, so the compiler
   * cannot catch a swap between them. The argument order has to follow the fields.
   */
  protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, CardView card, LinearLayout container,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.card = card;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static CardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CardViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This throws ClassCastException if the library's binding for this layout id is not a subclass
    // of this type.
    return (CardViewBinding)bind(bindingComponent, view, LayoutIds.CARD_VIEW);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CardViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_VIEW, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // is responsible for adding it to a container.
    return (CardViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_VIEW, null, false, bindingComponent);
  }
}
