/*
 * Declares the base binding for the title text layout, exposing its one TextView. Each inflate
 * overload fills in the default data binding component when none is given and then inflates the
 * title_text_layout resource. The bind overloads do the same for an existing view.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnefen.commerce.AppResources;

public abstract class TitleTextBinding3 extends androidx.databinding.ViewDataBinding {


  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;


  protected TitleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }


  @androidx.annotation.NonNull
  public static TitleTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @androidx.annotation.NonNull
  public static TitleTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @androidx.annotation.NonNull
  @Deprecated
  public static TitleTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates the fixed title_text_layout, which is why every overload returns this binding type.
    return inflateInternal(inflater, AppResources.LayoutIds.title_text_layout, root, attachToRoot, component);
  }


  @androidx.annotation.NonNull
  @Deprecated
  public static TitleTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose layout params are not
    // taken from any parent.
    return inflateInternal(inflater, AppResources.LayoutIds.title_text_layout, null, false, component);
  }

  public static TitleTextBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result of the library bind for title_text_layout.
    return (TitleTextBinding3) bind(component, view, AppResources.LayoutIds.title_text_layout);
  }
}
