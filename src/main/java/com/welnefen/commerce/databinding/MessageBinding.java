/*
 * Gives typed access to the single message TextView of the message layout, held as a final field
 * set at creation. The inflate overloads build a new tree from AppResources.LayoutIds.message, and
 * the bind overloads wrap an existing one. Those without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it.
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

public abstract class MessageBinding extends ViewDataBinding {
   @NonNull
   public final TextView messageText;

   /**
    * Protected, so the static inflate and bind methods supply the message view found in the tree.
    */
   protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.messageText = messageText;
   }

   @NonNull
   public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // A non-null root supplies layout params, and attachToRoot true also adds the tree to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (MessageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.message, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (MessageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.message, null, false, component);
   }

   public static MessageBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MessageBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must come from the message layout, whose id is passed here for the lookup.
      return (MessageBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.message);
   }
}
