/*
 * Gives typed access to the views of the form entry layout, either by inflating that layout or by
 * attaching to a view already inflated from it. Every static entry point ends in one of two
 * library calls keyed by AppResources.LayoutIds.formEntry: ViewDataBinding.bind for an existing
 * view, or inflateInternal for a new one. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass must
 * find the ten views in the layout and pass them to the constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welnefen.commerce.AppResources;

public abstract class FormEntryBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageButton clearButton;

  @androidx.annotation.NonNull
  public final TextView errorText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final EditText emailInput;

  @androidx.annotation.NonNull
  public final EditText nameInput;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView totalText;

  /**
   * The views arrive already resolved and each is stored once in a final field. The local field
   * count goes to the base class, which uses it as the number of observable fields it tracks.
   */
  protected FormEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText nameInput, EditText emailInput, TextView errorText,
      ImageButton clearButton, TextView titleText, TextView subtitleText, TextView priceText,
      TextView totalText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.clearButton = clearButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.footerText = footerText;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default.
   */
  public static FormEntryBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEntryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (FormEntryBinding)bind(component, view, AppResources.LayoutIds.formEntry);
  }

  @androidx.annotation.NonNull
  public static FormEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root is detached and the caller must add it to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FormEntryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.formEntry, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Behaves as the four-argument form called with a null root and attachToRoot false.
    return (FormEntryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.formEntry, null, false, component);
  }
}
