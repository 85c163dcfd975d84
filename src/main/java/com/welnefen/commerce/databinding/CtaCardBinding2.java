/*
 * Gives typed access to the call-to-action card laid out by
 * AppResources.LayoutIds.CTA_CARD_BINDING2: a CtaButton, title and subtitle text views, and an
 * icon. A binding comes either from inflate, which builds the view tree from the layout id, or
 * from bind, which wraps a view tree already built from it. The short overloads of both look up
 * DataBindingUtil's default component and pass it to the longer ones. The fields are final and
 * filled once in the constructor, so the views a binding holds never change.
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
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaCardBinding2 extends ViewDataBinding {
  /**
   * ctaButton has the app's own CtaButton type, not a platform widget, so its behaviour comes from
   * that class.
   */
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor is protected and the class is abstract, so callers get instances from the
   * inflate and bind methods below rather than by constructing one.
   */
  protected CtaCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, TextView titleText, ImageView iconImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static CtaCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtaCardBinding2>inflateInternal(inflater, AppResources.LayoutIds.CTA_CARD_BINDING2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CtaCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CtaCardBinding2>inflateInternal(inflater, AppResources.LayoutIds.CTA_CARD_BINDING2, null, false, component);
  }

  public static CtaCardBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaCardBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (CtaCardBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.CTA_CARD_BINDING2);
  }
}
