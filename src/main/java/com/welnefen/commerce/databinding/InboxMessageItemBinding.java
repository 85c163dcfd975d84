/*
 * Binds one inbox row of R.layout.sf_inbox_item: six typed views plus the InboxMessage the row
 * displays. The message is written through the abstract setInboxMessage, which the concrete
 * binding implements, and is read back with getInboxMessage. The static inflate and bind overloads
 * create the binding, and each overload without a component argument fills in DataBindingUtil's
 * default component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

/**
 * Binding for R.layout.sf_inbox_item with one bindable variable, the inbox message shown by
 * the row.
 */
public abstract class InboxMessageItemBinding extends ViewDataBinding {

  /**
   * divider is held as a plain View, so only View methods such as visibility apply to it.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final TextView dotsTextView;
  @NonNull
  public final TextView dateTextView;
  @NonNull
  public final TextView subtitleTextView;

  @Bindable
  protected InboxMessage inboxMessage;

  protected InboxMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
    View divider, ImageView iconView, TextView titleTextView, TextView dotsTextView,
    TextView dateTextView, TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconView = iconView;
    this.titleTextView = titleTextView;
    this.dotsTextView = dotsTextView;
    this.dateTextView = dateTextView;
    this.subtitleTextView = subtitleTextView;
  }

  /**
   * Abstract, so the concrete binding supplies how the value is stored; null is accepted.
   */
  public abstract void setInboxMessage(@Nullable InboxMessage inboxMessage);

  /**
   * Returns the field as last written, with no copy; the result is null before any message is set
   * or after null was passed.
   */
  @Nullable
  public InboxMessage getInboxMessage() {
    return inboxMessage;
  }

  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sf_inbox_item, null, false, component);
  }

  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sf_inbox_item, root, attachToParent, component);
  }

  public static InboxMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InboxMessageItemBinding) ViewDataBinding.bind(component, view, R.layout.sf_inbox_item);
  }
}
