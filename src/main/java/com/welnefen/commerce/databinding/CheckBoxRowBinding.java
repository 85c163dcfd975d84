/*
 * Holds typed references to the views of the check-box row layout named by
 * AppResources.LayoutIds.CHECK_BOX_ROW_BINDING, so callers reach the header, icon, separator, row
 * container and check box without looking them up by id. The inflate overloads build a new view
 * tree from that layout, while bind wraps a view that already holds it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. The constructor only stores the views handed to it.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
  /**
   * header is itself a binding for an included layout, so its own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final IconLabelBinding2 header;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The three leading arguments go to ViewDataBinding unchanged, and the rest are assigned to the
   * final fields, so the views must be passed in the declared parameter order.
   */
  protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconLabelBinding2 header, ImageView iconImage, View separator, LinearLayout rowLayout,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.iconImage = iconImage;
    this.separator = separator;
    this.rowLayout = rowLayout;
    this.checkBox = checkBox;
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which passes a null root and false for attachToRoot,
    // so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CheckBoxRowBinding>inflateInternal(inflater, AppResources.LayoutIds.CHECK_BOX_ROW_BINDING, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckBoxRowBinding>inflateInternal(inflater, AppResources.LayoutIds.CHECK_BOX_ROW_BINDING, null, false, component);
  }

  public static CheckBoxRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBoxRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout, and the cast returns it as this abstract type.
    return (CheckBoxRowBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.CHECK_BOX_ROW_BINDING);
  }
}
