/*
 * Gives typed access to the views of the card row layout: the container, image, close button,
 * title and subtitle texts and button row are held as final fields, set once when the binding is
 * created. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * AppResources.LayoutIds.cardRow, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class CardRowBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ImageButton closeButton;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final LinearLayout buttonRow;

   /**
    * Protected, so instances come only from the static inflate and bind methods or a subclass,
    * which supply the views found in the tree.
    */
   protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView imageView, ImageButton closeButton, TextView titleText, TextView subtitleText, LinearLayout buttonRow) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.imageView = imageView;
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.buttonRow = buttonRow;
   }

   @NonNull
   public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (CardRowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cardRow, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (CardRowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cardRow, null, false, component);
   }

   public static CardRowBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CardRowBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of a tree inflated from the cardRow layout, because the binding
      // is looked up by that layout id.
      return (CardRowBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.cardRow);
   }
}
