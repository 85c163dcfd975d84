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

/**
 * Binding for groupGrid. headerSection and itemPanel are bindings of included layouts, exposed as
 * their own binding types rather than plain views.
 */
public abstract class GroupGridBinding extends ViewDataBinding {
  @NonNull
  public final View footerDivider;

  /**
   * A ConstraintLayout Group; its visibility applies to every view it references.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout firstLinearContent;

  /**
   * androidx GridLayout, not android.widget.GridLayout; the argument passed in must be of this
   * class.
   */
  @NonNull
  public final GridLayout gridContent;

  @NonNull
  public final View headerDivider;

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
   * Argument order differs from the field order and mixes types. Four Views, two Groups, two
   * LinearLayouts and three TextViews share types, so each must be passed in exactly this
   * position.
   */
  protected GroupGridBinding(Object paramObject, View paramView, int paramInt1, View paramView1, Group paramGroup1, GridLayout paramGridLayout, Group paramGroup2, TextView paramTextView1, View paramView2, ElevenTextBinding paramElevenTextBinding, LinearLayout paramLinearLayout1, View paramView3, LinearLayout paramLinearLayout2, ThreeLabelBinding paramThreeLabelBinding, View paramView4, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, paramInt1);
    this.headerDivider = paramView1;
    this.firstGroup = paramGroup1;
    this.gridContent = paramGridLayout;
    this.secondGroup = paramGroup2;
    this.headingText = paramTextView1;
    this.middleDivider = paramView2;
    this.itemPanel = paramElevenTextBinding;
    this.firstLinearContent = paramLinearLayout1;
    this.lowerDivider = paramView3;
    this.secondLinearContent = paramLinearLayout2;
    this.headerSection = paramThreeLabelBinding;
    this.footerDivider = paramView4;
    this.firstLabel = paramTextView2;
    this.secondLabel = paramTextView3;
  }

  public static GroupGridBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupGridBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast expects a view inflated from groupGrid.
    return (GroupGridBinding)ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.groupGrid);
  }

  @NonNull
  public static GroupGridBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupGridBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // Routes through the deprecated component variant, passing the default component.
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupGridBinding inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (GroupGridBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.groupGrid, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static GroupGridBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return ViewDataBinding.<GroupGridBinding>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.groupGrid, null, false, paramObject);
  }
}
