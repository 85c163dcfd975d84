/*
 * Holds fourteen members of the groupGrid layout as final fields: divider views, two
 * ConstraintLayout Group objects, a GridLayout, two LinearLayouts, three text views, and two
 * fields typed as ThreeLabelBinding and ElevenTextBinding. The static factories either inflate
 * groupGrid or bind an existing tree to it. The overloads without a component use
 * DataBindingUtil's default component. The deprecated overloads do the actual work through
 * ViewDataBinding with the groupGrid layout id, casting the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

public abstract class GroupGridBinding extends ViewDataBinding {
  @NonNull
  public final View footerDivider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * firstGroup or secondGroup changes the visibility of all their referenced views at once.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout firstLinearContent;

  @NonNull
  public final GridLayout gridContent;

  @NonNull
  public final View headerDivider;

  /**
   * headerSection and itemPanel hold ThreeLabelBinding and ElevenTextBinding objects rather than
   * views, so their views are reached through those objects.
   */
  @NonNull
  public final ThreeLabelBinding headerSection;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ElevenTextBinding itemPanel;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout secondLinearContent;

  /**
   * The fourteen arguments follow neither field declaration order nor name order. Four are plain
   * Views, two are Groups, two are LinearLayouts and three are TextViews, so a misordered call can
   * still compile and swap views of the same type.
   */
  protected GroupGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerDivider, Group firstGroup, GridLayout gridContent, Group secondGroup, TextView headingText, View middleDivider, ElevenTextBinding itemPanel, LinearLayout firstLinearContent, View lowerDivider, LinearLayout secondLinearContent, ThreeLabelBinding headerSection, View footerDivider, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.firstGroup = firstGroup;
    this.gridContent = gridContent;
    this.secondGroup = secondGroup;
    this.headingText = headingText;
    this.middleDivider = middleDivider;
    this.itemPanel = itemPanel;
    this.firstLinearContent = firstLinearContent;
    this.lowerDivider = lowerDivider;
    this.secondLinearContent = secondLinearContent;
    this.headerSection = headerSection;
    this.footerDivider = footerDivider;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * The lookup uses the groupGrid layout id, so view should be that layout's root.
   */
  public static GroupGridBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupGridBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (GroupGridBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.groupGrid);
  }

  @NonNull
  public static GroupGridBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupGridBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupGridBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (GroupGridBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.groupGrid, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GroupGridBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag here make inflateView's result detached.
    return ViewDataBinding.<GroupGridBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.groupGrid, null, false, component);
  }
}
