/*
 * Gives typed, non-null access to the views of R.layout.plp_product and creates that binding in
 * one of two ways: the inflate overloads build a new view tree from the layout, and the bind
 * overloads wrap a tree that already exists. Every overload without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated twin. As a result the six
 * factory methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The fields are set once by the protected constructor and are never reassigned.
 */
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
 * Holds one typed reference to each id'd view in R.layout.plp_product, the product list's row (PlpAdapter reads them by these names). Every field is
 * final and non-null, so each of these views must exist in that layout.
 */
public abstract class FulfillmentOptionsBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar addToCartProgress;
  @NonNull
  public final LinearLayout loadingContainer;
  @NonNull
  public final TextView errorMessage;
  /**
   * customizeButton, startOrderButton and confirmButton are typed as the app's CtaButton rather
   * than Button, so its own methods are reachable without a cast, while chooseSauceButton stays a
   * plain Button.
   */
  @NonNull
  public final CtaButton customizeButton;
  @NonNull
  public final Spinner modifierSpinner;
  @NonNull
  public final Button chooseSauceButton;
  @NonNull
  public final CtaButton startOrderButton;
  @NonNull
  public final ImageView badgeImage;
  @NonNull
  public final TextView inStoreAvailability;
  @NonNull
  public final TextView timeRestrictionMessagePlp;
  @NonNull
  public final LinearLayout modifierSpinnersLayout;
  @NonNull
  public final Spinner crustSpinner;
  @NonNull
  public final LinearLayout priceGroup;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView productInfo;
  @NonNull
  public final TextView outOfStockMessage;
  @NonNull
  public final TextView calorieText;
  @NonNull
  public final LinearLayout timeRestrictedLayout;
  @NonNull
  public final ImageView productNewBanner;
  @NonNull
  public final FrameLayout rowContainer;
  @NonNull
  public final TextView tvSponserProductLabel;
  @NonNull
  public final ImageView timeAvailabilityInfoBtn;
  @NonNull
  public final TextView tvAlcoholDeliveryErrorMsg;
  @NonNull
  public final Spinner qualifierSpinnerSecond;
  @NonNull
  public final Spinner quantitySpinner;
  @NonNull
  public final CtaButton confirmButton;
  @NonNull
  public final ImageView deliveryImage;
  @NonNull
  public final LinearLayout deliveryLayout;
  @NonNull
  public final TextView occasionAvailabilityMessage;
  @NonNull
  public final TextView plpDescription;
  @NonNull
  public final TextView titleText;

  /**
   * Stores each view argument unchanged in the field of the same name; arguments match by
   * position, so a subclass must pass views in this parameter order. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed local fields from it.
   */
  protected FulfillmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ProgressBar addToCartProgress, LinearLayout loadingContainer, TextView errorMessage,
    CtaButton customizeButton, Spinner modifierSpinner, Button chooseSauceButton, CtaButton startOrderButton,
    ImageView badgeImage, TextView inStoreAvailability, TextView timeRestrictionMessagePlp, LinearLayout modifierSpinnersLayout,
    Spinner crustSpinner, LinearLayout priceGroup, TextView discountText, TextView productInfo,
    TextView outOfStockMessage, TextView calorieText, LinearLayout timeRestrictedLayout, ImageView productNewBanner,
    FrameLayout rowContainer, TextView tvSponserProductLabel, ImageView timeAvailabilityInfoBtn, TextView tvAlcoholDeliveryErrorMsg,
    Spinner qualifierSpinnerSecond, Spinner quantitySpinner, CtaButton confirmButton, ImageView deliveryImage,
    LinearLayout deliveryLayout, TextView occasionAvailabilityMessage, TextView plpDescription, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartProgress = addToCartProgress;
    this.loadingContainer = loadingContainer;
    this.errorMessage = errorMessage;
    this.customizeButton = customizeButton;
    this.modifierSpinner = modifierSpinner;
    this.chooseSauceButton = chooseSauceButton;
    this.startOrderButton = startOrderButton;
    this.badgeImage = badgeImage;
    this.inStoreAvailability = inStoreAvailability;
    this.timeRestrictionMessagePlp = timeRestrictionMessagePlp;
    this.modifierSpinnersLayout = modifierSpinnersLayout;
    this.crustSpinner = crustSpinner;
    this.priceGroup = priceGroup;
    this.discountText = discountText;
    this.productInfo = productInfo;
    this.outOfStockMessage = outOfStockMessage;
    this.calorieText = calorieText;
    this.timeRestrictedLayout = timeRestrictedLayout;
    this.productNewBanner = productNewBanner;
    this.rowContainer = rowContainer;
    this.tvSponserProductLabel = tvSponserProductLabel;
    this.timeAvailabilityInfoBtn = timeAvailabilityInfoBtn;
    this.tvAlcoholDeliveryErrorMsg = tvAlcoholDeliveryErrorMsg;
    this.qualifierSpinnerSecond = qualifierSpinnerSecond;
    this.quantitySpinner = quantitySpinner;
    this.confirmButton = confirmButton;
    this.deliveryImage = deliveryImage;
    this.deliveryLayout = deliveryLayout;
    this.occasionAvailabilityMessage = occasionAvailabilityMessage;
    this.plpDescription = plpDescription;
    this.titleText = titleText;
  }

  /**
   * Builds a detached row: the call chain ends with a null parent and attachToParent false, so the
   * root's layout_ attributes have no parent to resolve against and the caller must add getRoot()
   * to a view tree itself.
   */
  @NonNull
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, in which case the binding is created without a binding component; each
   * call inflates a fresh tree and returns a new binding.
   */
  @NonNull
  @Deprecated
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.plp_product, null, false, component);
  }

  /**
   * With attachToParent true the inflated row is added to root, so root must not be null; with
   * false, root only supplies layout params, the usual choice for adapter rows that the list adds
   * on its own.
   */
  @NonNull
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload above ends here, passing root and attachToParent through; the
   * parent-less overloads end in the component overload further up instead.
   */
  @Deprecated
  @NonNull
  public static FulfillmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.plp_product, root, attachToParent, component);
  }

  /**
   * Wraps a tree that was already inflated from R.layout.plp_product instead of building one; view
   * must be that layout's root.
   */
  public static FulfillmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FulfillmentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id; the downcast only holds when view came
    // from plp_product.
    return (FulfillmentOptionsBinding) ViewDataBinding.bind(component, view, R.layout.plp_product);
  }
}
