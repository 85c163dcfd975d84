/*
 * Provides typed access to the views of the rewards layout, along with one bindable
 * PersonalChallengeViewModel. The class is abstract: the data binding library supplies the
 * concrete subclass, which fills the view fields through the protected constructor and implements
 * setViewModel. Callers get instances only through the static inflate and bind methods. The
 * non-deprecated ones add the default component and forward to the deprecated overloads, which
 * pass AppResources.LayoutIds.rewards to ViewDataBinding and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel;

public abstract class RewardsBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected PersonalChallengeViewModel viewModel;

  /**
   * Like every view field below, it is final and set once in the constructor, so it always refers
   * to a view of this binding's own hierarchy.
   */
  @androidx.annotation.NonNull
  public final FrameLayout headerFrame;

  @androidx.annotation.NonNull
  public final FrameLayout footerFrame;

  @androidx.annotation.NonNull
  public final LinearLayout infoContainer;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final ImageButton closeButton;

  @androidx.annotation.NonNull
  public final FrameLayout imageFrame;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final ImageView bannerImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView addressText;

  @androidx.annotation.NonNull
  public final TextView phoneText;

  @androidx.annotation.NonNull
  public final TextView hoursText;

  @androidx.annotation.NonNull
  public final TextView distanceText;

  @androidx.annotation.NonNull
  public final TextView pointsText;

  /**
   * Only the RecyclerView itself is held here; nothing in this class sets an adapter or items on
   * it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView offersList;

  @androidx.annotation.NonNull
  public final CtaButton actionButton;

  protected RewardsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout headerFrame, final FrameLayout footerFrame,
      final LinearLayout infoContainer, final TextView titleText, final View topDivider,
      final View bottomDivider, final ImageButton closeButton, final FrameLayout imageFrame,
      final ImageView logoImage, final ImageView bannerImage, final TextView nameText,
      final TextView addressText, final TextView phoneText, final TextView hoursText,
      final TextView distanceText, final TextView pointsText, final RecyclerView offersList,
      final CtaButton actionButton) {
    // The base class gets the root and observed-field count first; the views are then stored
    // unchecked in parameter order, and viewModel stays null.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.footerFrame = footerFrame;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.imageFrame = imageFrame;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.hoursText = hoursText;
    this.distanceText = distanceText;
    this.pointsText = pointsText;
    this.offersList = offersList;
    this.actionButton = actionButton;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null, and getViewModel returns
   * whatever value was last stored.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable PersonalChallengeViewModel viewModel);

  /**
   * Returns null until a view model has been stored, since the field has no initializer.
   */
  public @androidx.annotation.Nullable PersonalChallengeViewModel getViewModel() {
    return viewModel;
  }

  public static @androidx.annotation.NonNull RewardsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Produces a detached layout with no parent, using the default component.
    return RewardsBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @androidx.annotation.NonNull RewardsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return RewardsBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @androidx.annotation.NonNull RewardsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // With attachToRoot false, root only supplies layout parameters. The cast holds only if the
    // rewards layout id resolves to a subclass of this class.
    return (RewardsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.rewards, root, attachToRoot, component);
  }

  @Deprecated
  public static @androidx.annotation.NonNull RewardsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return (RewardsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.rewards, null, false, component);
  }

  public static RewardsBinding bind(@androidx.annotation.NonNull final View view) {
    return RewardsBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // Builds the binding over an existing rewards hierarchy rooted at view instead of inflating a
    // new one.
    return (RewardsBinding) androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.rewards);
  }
}
