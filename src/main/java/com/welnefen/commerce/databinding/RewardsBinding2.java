/*
 * Defines the binding type for R.layout.fragment_personal_challenges. It exposes a RecyclerView
 * and a NestedScrollView, and holds one bindable PersonalChallengeViewModel variable. Storing the
 * model is left to the abstract setViewModel, and getViewModel reads the protected field back. The
 * bind and inflate overloads create bindings as in the other abstract bindings: variants without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass this layout's id to ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel;

public abstract class RewardsBinding2 extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected PersonalChallengeViewModel viewModel;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * Only the two views are set here; viewModel is not, so it starts as null.
   */
  protected RewardsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public static RewardsBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type.
    return (RewardsBinding2)bind(component, view, R.layout.fragment_personal_challenges);
  }

  @androidx.annotation.NonNull
  public static RewardsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RewardsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RewardsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (RewardsBinding2)inflateInternal(inflater, R.layout.fragment_personal_challenges, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RewardsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RewardsBinding2)inflateInternal(inflater, R.layout.fragment_personal_challenges, null, false, component);
  }

  /**
   * Left to the concrete binding; the parameter is nullable, so clearing the model with null is
   * allowed.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable PersonalChallengeViewModel viewModel);

  @androidx.annotation.Nullable
  public PersonalChallengeViewModel getViewModel() {
    return viewModel;
  }
}
