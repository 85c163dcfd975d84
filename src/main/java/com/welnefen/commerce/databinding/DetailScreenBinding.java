/*
 * Exposes ten typed views from the detail screen layout, among them an ImageView, a ScrollView,
 * two ConstraintLayouts, five TextViews and a CtaButton. It also provides static factories that
 * build the binding either by inflating the layout or from a view that already exists. It declares
 * no bindable variable, so callers set content on these views directly. Every factory overload
 * goes through the ViewDataBinding base with AppResources.LayoutIds.detail_screen and casts the
 * result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ConstraintLayout clOfferSaved;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout offerState;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CtaButton saveButton;

  @NonNull
  public final TextView noteText;

  /**
   * clOfferSaved and offerState are both ConstraintLayout, and five parameters are TextView. A
   * misordered subclass call compiles but binds the wrong views.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImage, ConstraintLayout clOfferSaved, ScrollView content,
      TextView titleText, TextView subtitleText, TextView bodyText, ConstraintLayout offerState,
      TextView priceText, CtaButton saveButton, TextView noteText) {
    // _localFieldCount goes straight to the base, where it sizes the table of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = heroImage;
    this.clOfferSaved = clOfferSaved;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.offerState = offerState;
    this.priceText = priceText;
    this.saveButton = saveButton;
    this.noteText = noteText;
  }

  /**
   * Binds a view already inflated from detail_screen, using DataBindingUtil's default component,
   * which may be null.
   */
  public static DetailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from the detail_screen layout, and the binding the base finds for it is
    // cast to this type.
    return (DetailScreenBinding)bind(component, view, AppResources.LayoutIds.detail_screen);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and with attachToRoot true the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class produces the detail_screen
    // hierarchy.
    return (DetailScreenBinding)inflateInternal(inflater, AppResources.LayoutIds.detail_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DetailScreenBinding)inflateInternal(inflater, AppResources.LayoutIds.detail_screen, null, false, component);
  }
}
