/*
 * Gives typed access to a layout with a LinearLayout, a header and footer TextView and a
 * RecyclerView between them, each held in a final field. Instances come from inflating
 * R.layout.deals_section_item or from binding a root that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call into ViewDataBinding and cast the result.
 */
package com.welnefen.commerce.databinding;

import com.welnefen.commerce.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerListBinding11 extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView headerText;

  /**
   * Nothing in this class attaches an adapter to this list; whoever uses the binding has to supply
   * one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  /**
   * headerText and footerText share a type, so swapping them in this argument list would compile
   * but bind each field to the other view.
   */
  protected RecyclerListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView headerText, RecyclerView recyclerView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

  @NonNull
  public static RecyclerListBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding11 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The id comes from R.layout instead of AppResources.LayoutIds. All three entry points name
    // R.layout.deals_section_item and have to change together.
    return (RecyclerListBinding11) ViewDataBinding.inflateInternal(inflater, R.layout.deals_section_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached.
    return (RecyclerListBinding11) ViewDataBinding.inflateInternal(inflater, R.layout.deals_section_item, null, false, component);
  }

  public static RecyclerListBinding11 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding11 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of deals_section_item for the cast to succeed.
    return (RecyclerListBinding11)ViewDataBinding.bind(component, view, R.layout.deals_section_item);
  }
}
