package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Holds one typed reference to each id'd view in R.layout.plp_product. Every field is
 * final and non-null, so each of these views must exist in that layout.
 */
public abstract class FulfillmentOptionsBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final LinearLayout loadingContainer;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final CtaButton addressButton;
  @NonNull
  public final Spinner fuelSpinner;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final CtaButton cartButton;
  @NonNull
  public final ImageView dealImage;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final LinearLayout rowLayout;
  @NonNull
  public final Spinner storeSpinner;
  @NonNull
  public final LinearLayout rewardLayout;
  @NonNull
  public final TextView rewardText;
  @NonNull
  public final TextView storeNameText;
  @NonNull
  public final TextView storeAddressText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final LinearLayout storeLayout;
  @NonNull
  public final ImageView storeImage;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final TextView iconText;
  @NonNull
  public final ImageView fuelImage;
  @NonNull
  public final TextView fuelText;
  @NonNull
  public final Spinner timeSpinner;
  @NonNull
  public final Spinner dateSpinner;
  @NonNull
  public final CtaButton deliveryButton;
  @NonNull
  public final ImageView deliveryImage;
  @NonNull
  public final LinearLayout deliveryLayout;
  @NonNull
  public final TextView deliveryText;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position, so a caller must pass them in exactly this order; swapping two views
   * of the same type, such as two spinners, compiles but wires the wrong widget.
   */
  protected FulfillmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ProgressBar progressBar, LinearLayout loadingContainer, TextView headerText,
    CtaButton addressButton, Spinner fuelSpinner, Button cancelButton, CtaButton cartButton,
    ImageView dealImage, TextView addressText, TextView dateText, LinearLayout rowLayout,
    Spinner storeSpinner, LinearLayout rewardLayout, TextView rewardText, TextView storeNameText,
    TextView storeAddressText, TextView timeText, LinearLayout storeLayout, ImageView storeImage,
    FrameLayout contentFrame, TextView iconText, ImageView fuelImage, TextView fuelText,
    Spinner timeSpinner, Spinner dateSpinner, CtaButton deliveryButton, ImageView deliveryImage,
    LinearLayout deliveryLayout, TextView deliveryText, TextView messageText, TextView titleText) {
    // The super call must come first; the base class keeps the root and local field count before
    // any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
    this.headerText = headerText;
    this.addressButton = addressButton;
    this.fuelSpinner = fuelSpinner;
    this.cancelButton = cancelButton;
    this.cartButton = cartButton;
    this.dealImage = dealImage;
    this.addressText = addressText;
    this.dateText = dateText;
    this.rowLayout = rowLayout;
    this.storeSpinner = storeSpinner;
    this.rewardLayout = rewardLayout;
    this.rewardText = rewardText;
    this.storeNameText = storeNameText;
    this.storeAddressText = storeAddressText;
    this.timeText = timeText;
    this.storeLayout = storeLayout;
    this.storeImage = storeImage;
    this.contentFrame = contentFrame;
    this.iconText = iconText;
    this.fuelImage = fuelImage;
    this.fuelText = fuelText;
    this.timeSpinner = timeSpinner;
    this.dateSpinner = dateSpinner;
    this.deliveryButton = deliveryButton;
    this.deliveryImage = deliveryImage;
    this.deliveryLayout = deliveryLayout;
    this.deliveryText = deliveryText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Inflates without a parent, so the root view's layout_ attributes have nothing to apply to
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component; null is accepted.
   */
  @NonNull
  @Deprecated
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.plp_product, null, false, component);
  }

  /**
   * When attachToParent is true, root must be non-null and the inflated views are added to it;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.plp_product, root, attachToParent, component);
  }

  /**
   * The view must already have been inflated from fulfillment_options; this maps its existing
   * children rather than inflating new ones.
   */
  public static FulfillmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FulfillmentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FulfillmentOptionsBinding) ViewDataBinding.bind(component, view, R.layout.plp_product);
  }
}
