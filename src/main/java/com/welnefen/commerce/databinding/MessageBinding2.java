/*
 * Binds or inflates a layout whose only bound view is a TextView kept in messageText. An existing
 * root goes through bindView; a new one goes through one of three inflate forms. Each form uses
 * AppResources.LayoutIds.LAYOUT_ID_CARWASH_WASH_OPTIONS_AMENITY_ITEM and casts the base-class
 * result. The forms without a component argument pass DataBindingUtil.getDefaultComponent(),
 * possibly null, through to the deprecated forms.
 */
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
 * Holds the single message view of the carwash_wash_options_amenity_item layout.
 */
public abstract class MessageBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  /**
   * The count and component go to ViewDataBinding first, and then the single view is stored. The
   * field is final and is not checked for null here.
   */
  protected MessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public static MessageBinding2 bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBinding2 bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast throws ClassCastException when the root belongs to a layout other than
    // carwash_wash_options_amenity_item.
    return (MessageBinding2)bind(component, root, AppResources.LayoutIds.LAYOUT_ID_CARWASH_WASH_OPTIONS_AMENITY_ITEM);
  }

  @NonNull
  public static MessageBinding2 inflateBinding(@NonNull LayoutInflater inflater) {
    // This reaches inflateBindingWithComponent, which inflates with no parent. The returned root
    // is detached, and the layout params on its root element are dropped.
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageBinding2 inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and it receives the root only when attachToParent is
    // true.
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBinding2 inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (MessageBinding2)inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_CARWASH_WASH_OPTIONS_AMENITY_ITEM, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MessageBinding2 inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageBinding2)inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_CARWASH_WASH_OPTIONS_AMENITY_ITEM, null, false, component);
  }
}
