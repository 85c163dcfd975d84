/*
 * Binding base for the DETAIL_TEXT layout, holding six view references and five nullable string
 * properties. The string fields carry @Bindable, which gives each one a BR id that observers can
 * be notified through. Reads go through plain getters that return the stored field. Writes go
 * through abstract setters, so how a new value reaches the views is decided by the concrete
 * subclass. The static bind and inflate factories follow the same pattern as the other bindings
 * here: overloads without a component use the default one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract; the factories return a subclass that implements the five setters.
 */
public abstract class DetailTextBinding extends ViewDataBinding {
  /**
   * Protected and stored here so the getters can read it, while the subclass setters are
   * responsible for writing it.
   */
  @Bindable
  protected String primaryLabel;

  @Bindable
  protected String secondaryLabel;

  @Bindable
  protected String tertiaryLabel;

  @Bindable
  protected String hintText;

  @Bindable
  protected String errorText;

  /**
   * The view references are final and assigned once, in the constructor.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  /**
   * Only stores the six views; the five string properties start out null until a setter runs.
   */
  protected DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView hintLabel, ConstraintLayout rootLayout,
      TextView footerText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintLabel = hintLabel;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Wraps an existing DETAIL_TEXT view using the default component.
   */
  public static DetailTextBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // component may be null; the returned binding is cast to this type.
    return (DetailTextBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.DETAIL_TEXT);
  }

  @Nullable
  public String getHintText() {
    // Returns the last stored value, or null if no setter has assigned one yet.
    return hintText;
  }

  @Nullable
  public String getErrorText() {
    return errorText;
  }

  @Nullable
  public String getSecondaryLabel() {
    return secondaryLabel;
  }

  @Nullable
  public String getPrimaryLabel() {
    return primaryLabel;
  }

  @Nullable
  public String getTertiaryLabel() {
    return tertiaryLabel;
  }

  /**
   * Abstract: whether setting a value triggers a rebind is up to the implementing class.
   */
  public abstract void setPrimaryLabel(@Nullable String primaryLabel);

  public abstract void setSecondaryLabel(@Nullable String secondaryLabel);

  public abstract void setTertiaryLabel(@Nullable String tertiaryLabel);

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setErrorText(@Nullable String errorText);

  @NonNull
  public static DetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with DETAIL_TEXT.
    return (DetailTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DETAIL_TEXT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view comes back with no parent.
    return (DetailTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DETAIL_TEXT, null, false, component);
  }
}
