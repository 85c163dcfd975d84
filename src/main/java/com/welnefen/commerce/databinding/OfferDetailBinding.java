/*
 * Holds typed handles for the views of the offerDetail layout, including text fields, buttons, a
 * seek bar and a progress bar, together with the static factories that create a binding for it.
 * The class is abstract, so the data binding library supplies the concrete subclass and fills
 * every field through the protected constructor. The three-argument inflate, the one-argument
 * inflate and the one-argument bind add the default component and forward to the deprecated
 * overloads. Those pass AppResources.LayoutIds.offerDetail to ViewDataBinding and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class OfferDetailBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Every handle is public and final and assigned once. Callers read views straight from these
   * fields instead of looking them up by id each time.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final ImageButton infoButton;

  @androidx.annotation.NonNull
  public final ProgressBar loadingBar;

  @androidx.annotation.NonNull
  public final ImageButton backButton;

  /**
   * Typed as the app's CtaButton, so callers can reach its own methods without a cast.
   */
  @androidx.annotation.NonNull
  public final CtaButton actionButton;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView addressText;

  @androidx.annotation.NonNull
  public final TextView hoursText;

  @androidx.annotation.NonNull
  public final TextView distanceText;

  @androidx.annotation.NonNull
  public final View separator;

  @androidx.annotation.NonNull
  public final SeekBar seekBar;

  /**
   * Comes in the middle of the constructor's parameter list, after seekBar, so a subclass must
   * keep that exact order when passing views.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final TextView badgeText;

  protected OfferDetailBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView titleText, final TextView subtitleText,
      final TextView priceText, final TextView labelText, final View divider,
      final LinearLayout container, final TextView valueText, final TextView detailText,
      final TextView statusText, final ImageButton infoButton, final ProgressBar loadingBar,
      final ImageButton backButton, final CtaButton actionButton, final TextView nameText,
      final TextView addressText, final TextView hoursText, final TextView distanceText,
      final View separator, final SeekBar seekBar, final ConstraintLayout rootLayout,
      final TextView footerText, final TextView headerText, final TextView captionText,
      final TextView badgeText) {
    // The base class is initialised before any view field; the views are then copied one to one in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.labelText = labelText;
    this.divider = divider;
    this.container = container;
    this.valueText = valueText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.infoButton = infoButton;
    this.loadingBar = loadingBar;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.addressText = addressText;
    this.hoursText = hoursText;
    this.distanceText = distanceText;
    this.separator = separator;
    this.seekBar = seekBar;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.headerText = headerText;
    this.captionText = captionText;
    this.badgeText = badgeText;
  }

  public static @androidx.annotation.NonNull OfferDetailBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Produces a detached layout with no parent and the default component, delegating to the
    // deprecated two-argument form.
    return OfferDetailBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @androidx.annotation.NonNull OfferDetailBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only adds the default component.
    return OfferDetailBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @androidx.annotation.NonNull OfferDetailBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // With attachToRoot false, root only lends layout parameters and the layout stays unattached.
    // The cast holds only if the layout id resolves to a subclass of this class.
    return (OfferDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.offerDetail, root, attachToRoot, component);
  }

  @Deprecated
  public static @androidx.annotation.NonNull OfferDetailBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return (OfferDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.offerDetail, null, false, component);
  }

  public static OfferDetailBinding bind(@androidx.annotation.NonNull final View view) {
    // Wraps a view that is already inflated, using the default component; no new views are
    // created.
    return OfferDetailBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The cast holds only when view is the root of an offerDetail layout the library can map to
    // this binding type.
    return (OfferDetailBinding) androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.offerDetail);
  }
}
