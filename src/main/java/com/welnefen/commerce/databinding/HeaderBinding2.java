/*
 * Declares typed fields for an icon and three text views of R.layout.HEADER, and the static entry
 * points that create a binding for that layout. A subclass fills the fields through the protected
 * constructor. The bind overloads wrap an already inflated view, and the inflate overloads inflate
 * first. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call the inherited ViewDataBinding helpers with the HEADER
 * layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welnefen.commerce.R;

public abstract class HeaderBinding2 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  /**
   * The three text views share a type, so a subclass that passes them in the wrong order still
   * compiles and fills the wrong fields.
   */
  protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public static HeaderBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Resolves the binding through ViewDataBinding's static bind with this layout's id; the
    // component may be null.
    return (HeaderBinding2)bind(component, view, R.layout.HEADER);
  }

  @androidx.annotation.NonNull
  public static HeaderBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HeaderBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so with attachToRoot false the caller
    // must add the returned root view itself.
    return (HeaderBinding2)inflateInternal(inflater, R.layout.HEADER, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one.
    return (HeaderBinding2)inflateInternal(inflater, R.layout.HEADER, null, false, component);
  }
}
