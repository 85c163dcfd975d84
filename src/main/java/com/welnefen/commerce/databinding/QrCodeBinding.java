/*
 * Gives typed access to a layout with three text views, a LinearLayout and a QRCodeView. A binding
 * is made by inflating the QR-code layout or by binding an existing root. The overloads without a
 * component fetch the default one from DataBindingUtil before they forward. The view fields are
 * final and filled only by the protected constructor, which a subclass calls after it locates the
 * views.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.QRCodeView;

public abstract class QrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final QRCodeView qrCodeView;

  /**
   * firstText, secondText and thirdText are all TextView. Swapping two of them in a subclass call
   * compiles but points each field at the wrong view.
   */
  protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, LinearLayout linearLayout, TextView thirdText,
      QRCodeView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.linearLayout = linearLayout;
    this.thirdText = thirdText;
    this.qrCodeView = qrCodeView;
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument path: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it lends its layout params to the inflated root even if attachToRoot
    // is false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.qrCode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.qrCode, null, false, component);
  }

  public static QrCodeBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from the QR-code layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose binding is of another class makes this cast throw ClassCastException.
    return (QrCodeBinding)bind(component, view, AppResources.LayoutIds.qrCode);
  }
}
