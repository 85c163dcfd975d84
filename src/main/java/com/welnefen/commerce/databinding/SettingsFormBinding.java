/*
 * Collects the widgets of R.layout.fragment_rewards_pref_age_verification into final fields: a
 * scroll view, two switches, a check box, a submit button, a progress bar, a constraint Group,
 * several labels and three dividers. The static inflate overloads create that tree and return this
 * binding, and the bind overloads attach to a tree that already exists. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the overloads that
 * take one. Being abstract, the class depends on a subclass calling its protected constructor to
 * fill every field.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsFormBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitButton;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies
   * that value to every view it references in the layout.
   */
  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Material switches; they keep their checked state like any CompoundButton, so listeners set on
   * them fire on each change.
   */
  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final SwitchMaterial secondSwitch;

  /**
   * The label fields mix MaterialTextView and plain TextView types, as declared in the layout, so
   * type-specific calls need the exact field type.
   */
  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialTextView secondLabel;

  @NonNull
  public final MaterialTextView thirdLabel;

  @NonNull
  public final MaterialTextView fourthLabel;

  @NonNull
  public final MaterialTextView fifthLabel;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final MaterialTextView seventhLabel;

  @NonNull
  public final MaterialTextView eighthLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Every argument is a view already located in the inflated tree; _localFieldCount passes
   * unchanged to ViewDataBinding, which sizes its observed-field table from it.
   */
  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, ConstraintLayout rootLayout, ScrollView scrollView, Button submitButton,
      Group optionsGroup, AppCompatImageView iconImage, LinearLayout firstRowLayout,
      LinearLayout secondRowLayout, ProgressBar progressBar, SwitchMaterial firstSwitch,
      SwitchMaterial secondSwitch, MaterialTextView firstLabel, TextView descriptionText,
      MaterialTextView secondLabel, MaterialTextView thirdLabel, MaterialTextView fourthLabel,
      MaterialTextView fifthLabel, TextView sixthText, MaterialTextView seventhLabel,
      MaterialTextView eighthLabel, View firstDivider, View secondDivider, View thirdDivider) {
    // Java requires the base constructor to run first; it stores the root and component before the
    // final fields below receive their single assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.optionsGroup = optionsGroup;
    this.iconImage = iconImage;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.progressBar = progressBar;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstLabel = firstLabel;
    this.descriptionText = descriptionText;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthText = sixthText;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, its XML layout parameters
    // are unresolved, and the caller must add it to a container.
    return ViewDataBinding.<SettingsFormBinding>inflateInternal(inflater, R.layout.fragment_rewards_pref_age_verification, null, false, component);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only to build
    // layout parameters for the returned root.
    return ViewDataBinding.<SettingsFormBinding>inflateInternal(inflater, R.layout.fragment_rewards_pref_age_verification, root, attachToRoot, component);
  }

  public static SettingsFormBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating, adding the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // R.layout.fragment_rewards_pref_age_verification.
    return (SettingsFormBinding)bind(component, view, R.layout.fragment_rewards_pref_age_verification);
  }
}
