/*
 * Gives typed access to the views of the CTA panel layout: a CtaButton, the container, and title,
 * body and footer texts, each a final field fixed when the binding is created. inflate builds a
 * new tree from AppResources.LayoutIds.ctaPanel, while bind wraps an existing one. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaPanelBinding extends ViewDataBinding {
   @NonNull
   public final CtaButton ctaButton;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView bodyText;
   @NonNull
   public final TextView footerText;

   /**
    * Only the static factory methods or a subclass can create a binding, since the constructor is
    * protected.
    */
   protected CtaPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, CtaButton ctaButton, ConstraintLayout container, TextView titleText, TextView bodyText, TextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ctaButton = ctaButton;
      this.container = container;
      this.titleText = titleText;
      this.bodyText = bodyText;
      this.footerText = footerText;
   }

   @NonNull
   public static CtaPanelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CtaPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CtaPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (CtaPanelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaPanel, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static CtaPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (CtaPanelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaPanel, null, false, component);
   }

   public static CtaPanelBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CtaPanelBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the view tree having been inflated from the ctaPanel layout, which is
      // the id passed here.
      return (CtaPanelBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.ctaPanel);
   }
}
