/*
 * Carries the three arguments a destination needs (a product customization state, a selected tab
 * id and a deal code) in a private map keyed by argument name, and converts them to and from an
 * Android Bundle. fromBundle reads and checks each key from an incoming Bundle, toBundle writes
 * the map back under the same keys, and the nested Builder assembles or edits a set of values
 * before build copies them into a new instance. The same three string keys appear in every method,
 * so renaming one means changing it in each place. equals, hashCode and toString read through the
 * getters, so instances holding equal values compare equal.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState;

import java.io.Serializable;
import java.util.HashMap;

public class GarneVioPdpFragmentArgs implements NavArgs {
  /**
   * Values are a ProductCustomizationState, a boxed Integer and a String, and each getter casts
   * its entry back by key.
   */
  private final HashMap arguments = new HashMap();

  private GarneVioPdpFragmentArgs() {
  }

  /**
   * Reached from Builder.build; putAll copies the builder's entries into this instance's own map,
   * so later setter calls on the builder leave a built instance unchanged.
   */
  private GarneVioPdpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the three arguments in order and throws IllegalArgumentException at the first absent
   * key, so a Bundle holding only selectedTabId and dealCode fails on customizationState before
   * the others are checked.
   */
  public static GarneVioPdpFragmentArgs fromBundle(Bundle bundle) {
    GarneVioPdpFragmentArgs __result = new GarneVioPdpFragmentArgs();
    // Lets the Bundle resolve the app's own classes, such as ProductCustomizationState, when it
    // unparcels its contents.
    bundle.setClassLoader(GarneVioPdpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customizationState")) {
      // Tests the declared type rather than the value: a Bundle can hold the object only if its
      // type is Parcelable or Serializable, and any other type ends in
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProductCustomizationState.class) || Serializable.class.isAssignableFrom(ProductCustomizationState.class)) {
        ProductCustomizationState customizationState = (ProductCustomizationState) bundle.get("customizationState");
        // A key that is present but mapped to null is rejected like a missing key, so
        // getCustomizationState never returns null for instances read here.
        if (customizationState == null) {
          throw new IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("customizationState", customizationState);
      } else {
        throw new UnsupportedOperationException(ProductCustomizationState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"customizationState\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedTabId")) {
      // containsKey is tested first because getInt returns 0 for a missing key instead of failing.
      int selectedTabId = bundle.getInt("selectedTabId");
      __result.arguments.put("selectedTabId", selectedTabId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTabId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dealCode")) {
      // dealCode gets no null check: the key must be present but may map to null, and getDealCode
      // then returns null.
      String dealCode = bundle.getString("dealCode");
      __result.arguments.put("dealCode", dealCode);
    } else {
      throw new IllegalArgumentException("Required argument \"dealCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public ProductCustomizationState getCustomizationState() {
    return (ProductCustomizationState) arguments.get("customizationState");
  }

  /**
   * Unboxes the stored Integer; fromBundle and both Builder constructors put this key, so every
   * instance holds it.
   */
  @SuppressWarnings("unchecked")
  public int getSelectedTabId() {
    return (int) arguments.get("selectedTabId");
  }

  @SuppressWarnings("unchecked")
  public String getDealCode() {
    return (String) arguments.get("dealCode");
  }

  /**
   * Writes each present entry under the key fromBundle reads, so fromBundle(args.toBundle())
   * yields an equal instance, a null dealCode included.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("customizationState")) {
      ProductCustomizationState customizationState = (ProductCustomizationState) arguments.get("customizationState");
      // Parcelable is preferred when the type implements it; a null value also takes this branch,
      // because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(ProductCustomizationState.class) || customizationState == null) {
        __result.putParcelable("customizationState", Parcelable.class.cast(customizationState));
      } else if (Serializable.class.isAssignableFrom(ProductCustomizationState.class)) {
        __result.putSerializable("customizationState", Serializable.class.cast(customizationState));
      } else {
        throw new UnsupportedOperationException(ProductCustomizationState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedTabId")) {
      int selectedTabId = (int) arguments.get("selectedTabId");
      __result.putInt("selectedTabId", selectedTabId);
    }
    if (arguments.containsKey("dealCode")) {
      String dealCode = (String) arguments.get("dealCode");
      __result.putString("dealCode", dealCode);
    }
    return __result;
  }

  /**
   * For customizationState and dealCode, key presence is compared before the values, so an
   * instance lacking a key differs from one holding it even when both getters return null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || GarneVioPdpFragmentArgs.class != object.getClass()) {
        return false;
    }
    GarneVioPdpFragmentArgs that = (GarneVioPdpFragmentArgs) object;
    if (arguments.containsKey("customizationState") != that.arguments.containsKey("customizationState")) {
      return false;
    }
    if (getCustomizationState() != null ? !getCustomizationState().equals(that.getCustomizationState()) : that.getCustomizationState() != null) {
      return false;
    }
    if (arguments.containsKey("selectedTabId") != that.arguments.containsKey("selectedTabId")) {
      return false;
    }
    if (getSelectedTabId() != that.getSelectedTabId()) {
      return false;
    }
    if (arguments.containsKey("dealCode") != that.arguments.containsKey("dealCode")) {
      return false;
    }
    if (getDealCode() != null ? !getDealCode().equals(that.getDealCode()) : that.getDealCode() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the values with the multiply-by-31 scheme, counting null as 0; for a state whose
   * hashCode is 0, tab id 2 and a null deal code: 31, then 31*31 + 2 = 963, then 963*31 = 29853.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCustomizationState() != null ? getCustomizationState().hashCode() : 0);
    result = 31 * result + getSelectedTabId();
    result = 31 * result + (getDealCode() != null ? getDealCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GarneVioPdpFragmentArgs{"
        + "customizationState=" + getCustomizationState()
        + ", selectedTabId=" + getSelectedTabId()
        + ", dealCode=" + getDealCode()
        + "}";
  }

  /**
   * The three-value constructor starts a fresh set, and the copy constructor starts from an
   * existing instance's entries so single values can be changed.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(GarneVioPdpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * customizationState is checked for null but dealCode is not, the same rule fromBundle keeps,
     * so a Builder can carry a null deal code.
     */
    public Builder(ProductCustomizationState customizationState, int selectedTabId,
        String dealCode) {
      if (customizationState == null) {
        throw new IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customizationState", customizationState);
      this.arguments.put("selectedTabId", selectedTabId);
      this.arguments.put("dealCode", dealCode);
    }

    /**
     * Each call copies the current entries into a new instance, so one builder can produce several
     * instances with different settings.
     */
    public GarneVioPdpFragmentArgs build() {
      GarneVioPdpFragmentArgs result = new GarneVioPdpFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so setter calls can be chained; null is refused as in the constructor.
     */
    public Builder setCustomizationState(ProductCustomizationState customizationState) {
      if (customizationState == null) {
        throw new IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customizationState", customizationState);
      return this;
    }

    public Builder setSelectedTabId(int selectedTabId) {
      this.arguments.put("selectedTabId", selectedTabId);
      return this;
    }

    public Builder setDealCode(String dealCode) {
      this.arguments.put("dealCode", dealCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ProductCustomizationState getCustomizationState() {
      return (ProductCustomizationState) arguments.get("customizationState");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTabId() {
      return (int) arguments.get("selectedTabId");
    }

    @SuppressWarnings("unchecked")
    public String getDealCode() {
      return (String) arguments.get("dealCode");
    }
  }
}
