/*
 * Gives typed access to a card layout built around a TriStateCheckbox, with three TextViews, an
 * icon, a divider, a LinearLayout and a ConstraintLayout, each held in a final field. Callers
 * either inflate the layout or bind a root that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and each of
 * those makes a single ViewDataBinding call and casts its result. The same layout id is used on
 * every path.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.TriStateCheckbox;

/**
 * Binding for the alcohol_checkout_card layout. It holds the TriStateCheckbox with its label, value
 * and caption texts, icon, divider and two containers.
 */
public abstract class TriStateCheckboxBinding extends ViewDataBinding {
  /**
   * A custom checkbox type rather than android.widget.CheckBox, so its state handling comes from
   * TriStateCheckbox itself.
   */
  @NonNull
  public final TriStateCheckbox triStateCheckbox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout container;

  /**
   * Although named rootLayout, this is just the ConstraintLayout the subclass passes in; the root
   * view itself is kept by ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView captionText;

  /**
   * labelText, valueText and captionText share a type, so reordering them here still compiles but
   * binds the wrong view to a field.
   */
  protected TriStateCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TriStateCheckbox triStateCheckbox, TextView labelText, TextView valueText,
      LinearLayout container, ConstraintLayout rootLayout, ImageView iconImage, View divider,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.triStateCheckbox = triStateCheckbox;
    this.labelText = labelText;
    this.valueText = valueText;
    this.container = container;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.divider = divider;
    this.captionText = captionText;
  }

  @NonNull
  public static TriStateCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil.setDefaultComponent stored, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TriStateCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TriStateCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the card is added to root; a non-null root also resolves the
    // card's layout parameters.
    return (TriStateCheckboxBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_ALCOHOL_CHECKOUT_CARD, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TriStateCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the card comes back detached.
    return (TriStateCheckboxBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_ALCOHOL_CHECKOUT_CARD, null, false, component);
  }

  public static TriStateCheckboxBinding bind(@NonNull View view) {
    // Forwards the default component unchanged, even when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TriStateCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while alcohol_checkout_card maps to this class.
    return (TriStateCheckboxBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.LAYOUT_ID_ALCOHOL_CHECKOUT_CARD);
  }
}
