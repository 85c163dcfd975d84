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

/**
 * Binding for the ICS store layout (fragment_ics_store), holding three text views.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
  /**
   * Like the other two text fields, this is assigned only in the constructor and never changes.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * All three parameters are TextView, so each view lands in the field at the same position;
   * swapping two of them still compiles.
   */
  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach here with the ICS store layout id.
    return (ThreeTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_ics_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument overload, with root fixed to null and attachToRoot false,
    // so the caller must attach the result.
    return (ThreeTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_ics_store, null, false, component);
  }

  public static ThreeTextBinding bind(@NonNull View view) {
    // Supplies the default component; the typed cast happens in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ICS store layout for this cast to hold.
    return (ThreeTextBinding)bind(component, view, AppResources.LayoutIds.fragment_ics_store);
  }
}
