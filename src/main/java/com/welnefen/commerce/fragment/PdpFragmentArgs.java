/*
 * Holds three arguments: a customization state, a selected tab id and an optional analytics
 * Bundle. It converts them to and from a Bundle. fromBundle reads an incoming Bundle, requires all
 * three keys and rejects a null customization state, and toBundle writes the values back under the
 * same keys. Builder either copies an existing instance or takes all three values, then build
 * makes the instance. The outer class and the Builder both keep values in a raw map keyed by
 * argument name, so each side copies the other's map wholesale.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState;

import java.io.Serializable;
import java.util.HashMap;

public class PdpFragmentArgs implements NavArgs {
  /**
   * The constructors are private, so instances come only from fromBundle or Builder.build.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PdpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PdpFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of sharing the map, so later Builder changes do not reach an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PdpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PdpFragmentArgs __result = new PdpFragmentArgs();
    // Sets the class loader so the Bundle can unparcel ProductCustomizationState, an app class the
    // default loader may not resolve.
    bundle.setClassLoader(PdpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customizationState")) {
      // Checks that the declared type can travel in a Bundle; bundle.get then returns it whether
      // it was stored as a parcelable or a serializable.
      if (Parcelable.class.isAssignableFrom(ProductCustomizationState.class) || Serializable.class.isAssignableFrom(ProductCustomizationState.class)) {
        ProductCustomizationState customizationState = (ProductCustomizationState) bundle.get("customizationState");
        // A key that is present but holds null is rejected too, with a different message from the
        // missing-key case below.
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
      int selectedTabId;
      // The key was checked just before, so getInt reads the stored value rather than its 0
      // default.
      selectedTabId = bundle.getInt("selectedTabId");
      __result.arguments.put("selectedTabId", selectedTabId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTabId\" is missing and does not have an android:defaultValue");
    }
    // analyticsData is nullable but still required: the key must exist even when its value is
    // null.
    if (bundle.containsKey("analyticsData")) {
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        // No null check here, so a stored null is kept as null.
        Bundle analyticsData = (Bundle) bundle.get("analyticsData");
        __result.arguments.put("analyticsData", analyticsData);
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"analyticsData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProductCustomizationState getCustomizationState() {
    return (ProductCustomizationState) arguments.get("customizationState");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedTabId() {
    // Unboxes the stored Integer; fromBundle and both Builder constructors always store one.
    return (int) arguments.get("selectedTabId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Bundle getAnalyticsData() {
    return (Bundle) arguments.get("analyticsData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("customizationState")) {
      ProductCustomizationState customizationState = (ProductCustomizationState) arguments.get("customizationState");
      // Null values also take this branch, so the key is still written, holding null.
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
    if (arguments.containsKey("analyticsData")) {
      Bundle analyticsData = (Bundle) arguments.get("analyticsData");
      // Bundle is Parcelable, so the analytics data, null or not, is written as a parcelable
      // entry.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || analyticsData == null) {
        __result.putParcelable("analyticsData", Parcelable.class.cast(analyticsData));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("analyticsData", Serializable.class.cast(analyticsData));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PdpFragmentArgs that = (PdpFragmentArgs) object;
    // Compares each argument's presence and then its value. There is no action id to compare,
    // unlike the direction classes.
    if (arguments.containsKey("customizationState") != that.arguments.containsKey("customizationState")) {
      return false;
    }
    // A null customization state matches only another null; otherwise the state's own equals
    // decides.
    if (getCustomizationState() != null ? !getCustomizationState().equals(that.getCustomizationState()) : that.getCustomizationState() != null) {
      return false;
    }
    if (arguments.containsKey("selectedTabId") != that.arguments.containsKey("selectedTabId")) {
      return false;
    }
    if (getSelectedTabId() != that.getSelectedTabId()) {
      return false;
    }
    if (arguments.containsKey("analyticsData") != that.arguments.containsKey("analyticsData")) {
      return false;
    }
    if (getAnalyticsData() != null ? !getAnalyticsData().equals(that.getAnalyticsData()) : that.getAnalyticsData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCustomizationState() != null ? getCustomizationState().hashCode() : 0);
    // The tab id is added as is; with a state hash of 0, tab 2 and null analytics, the result goes
    // 1, 31, 963, 29853.
    result = 31 * result + getSelectedTabId();
    result = 31 * result + (getAnalyticsData() != null ? getAnalyticsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PdpFragmentArgs{"
        + "customizationState=" + getCustomizationState()
        + ", selectedTabId=" + getSelectedTabId()
        + ", analyticsData=" + getAnalyticsData()
        + "}";
  }

  /**
   * Builds or edits an instance: start from an existing one or from all three values, change
   * fields with the setters, then call build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PdpFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductCustomizationState customizationState, int selectedTabId,
        @Nullable Bundle analyticsData) {
      if (customizationState == null) {
        throw new IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customizationState", customizationState);
      this.arguments.put("selectedTabId", selectedTabId);
      // A null analytics Bundle is stored as an entry anyway, so toBundle still writes the key and
      // fromBundle will find it.
      this.arguments.put("analyticsData", analyticsData);
    }

    @NonNull
    public PdpFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep being changed or reused without
      // affecting the result.
      PdpFragmentArgs result = new PdpFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCustomizationState(@NonNull ProductCustomizationState customizationState) {
      if (customizationState == null) {
        // Rejects null so the customization state stays non-null, the same rule fromBundle
        // applies.
        throw new IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customizationState", customizationState);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSelectedTabId(int selectedTabId) {
      this.arguments.put("selectedTabId", selectedTabId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAnalyticsData(@Nullable Bundle analyticsData) {
      // Null is accepted and stored, keeping the key present.
      this.arguments.put("analyticsData", analyticsData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductCustomizationState getCustomizationState() {
      return (ProductCustomizationState) arguments.get("customizationState");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTabId() {
      return (int) arguments.get("selectedTabId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getAnalyticsData() {
      return (Bundle) arguments.get("analyticsData");
    }
  }
}
