/*
 * Carries an integer page type and a non-null store identifier for a store details destination,
 * kept in a private map and converted to and from an Android Bundle. fromBundle requires both
 * keys, reading pageType as an int and the identifier as a Parcelable or Serializable object, and
 * toBundle writes them back under the same keys. The nested Builder assembles or edits the pair,
 * and build copies its entries into a new instance. equals and hashCode work through the getters,
 * so instances built from equal values match.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier;

import java.io.Serializable;
import java.util.HashMap;

public class LocationStoreDetailsFragmentArgs implements NavArgs {
  /**
   * Holds pageType as a boxed Integer and storeIdentifier as a StoreIdentifier, keyed by argument
   * name.
   */
  private final HashMap arguments = new HashMap();

  private LocationStoreDetailsFragmentArgs() {
  }

  private LocationStoreDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * pageType is checked first, so a Bundle missing both keys reports pageType as missing.
   */
  public static LocationStoreDetailsFragmentArgs fromBundle(Bundle bundle) {
    LocationStoreDetailsFragmentArgs __result = new LocationStoreDetailsFragmentArgs();
    // Lets the Bundle resolve StoreIdentifier from the app's classes when it unparcels its
    // contents.
    bundle.setClassLoader(LocationStoreDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageType")) {
      // containsKey is tested first because getInt returns 0 for a missing key instead of failing.
      int pageType = bundle.getInt("pageType");
      __result.arguments.put("pageType", pageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("storeIdentifier")) {
      // Tests the declared type, not the value: only a Parcelable or Serializable type can be
      // stored in a Bundle, and any other type raises UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(StoreIdentifier.class) || Serializable.class.isAssignableFrom(StoreIdentifier.class)) {
        StoreIdentifier storeIdentifier = (StoreIdentifier) bundle.get("storeIdentifier");
        // A present but null identifier is rejected like a missing key, so getStoreIdentifier
        // never returns null for instances read here.
        if (storeIdentifier == null) {
          throw new IllegalArgumentException("Argument \"storeIdentifier\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("storeIdentifier", storeIdentifier);
      } else {
        throw new UnsupportedOperationException(StoreIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"storeIdentifier\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer; fromBundle and both Builder constructors put this key, so every
   * instance holds it.
   */
  @SuppressWarnings("unchecked")
  public int getPageType() {
    return (int) arguments.get("pageType");
  }

  public StoreIdentifier getStoreIdentifier() {
    return (StoreIdentifier) arguments.get("storeIdentifier");
  }

  /**
   * Writes each present entry under the key fromBundle reads, so the two methods round-trip to an
   * equal instance.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageType")) {
      int pageType = (int) arguments.get("pageType");
      __result.putInt("pageType", pageType);
    }
    if (arguments.containsKey("storeIdentifier")) {
      StoreIdentifier storeIdentifier = (StoreIdentifier) arguments.get("storeIdentifier");
      // Parcelable is preferred when the type implements it; a null value would also take this
      // branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(StoreIdentifier.class) || storeIdentifier == null) {
        __result.putParcelable("storeIdentifier", Parcelable.class.cast(storeIdentifier));
      } else if (Serializable.class.isAssignableFrom(StoreIdentifier.class)) {
        __result.putSerializable("storeIdentifier", Serializable.class.cast(storeIdentifier));
      } else {
        throw new UnsupportedOperationException(StoreIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence before each value, pageType by int comparison and the identifier with
   * null-tolerant equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || LocationStoreDetailsFragmentArgs.class != object.getClass()) {
        return false;
    }
    LocationStoreDetailsFragmentArgs that = (LocationStoreDetailsFragmentArgs) object;
    if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
      return false;
    }
    if (getPageType() != that.getPageType()) {
      return false;
    }
    if (arguments.containsKey("storeIdentifier") != that.arguments.containsKey("storeIdentifier")) {
      return false;
    }
    if (getStoreIdentifier() != null ? !getStoreIdentifier().equals(that.getStoreIdentifier()) : that.getStoreIdentifier() != null) {
      return false;
    }
    return true;
  }

  /**
   * For pageType 2 and an identifier whose hashCode is 10: 31*1 + 2 = 33, then 33*31 + 10 = 1033.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getPageType();
    result = 31 * result + (getStoreIdentifier() != null ? getStoreIdentifier().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationStoreDetailsFragmentArgs{"
        + "pageType=" + getPageType()
        + ", storeIdentifier=" + getStoreIdentifier()
        + "}";
  }

  /**
   * Start from an existing instance to change one value, or from a page type and identifier for a
   * new set.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LocationStoreDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * pageType is stored before the identifier is checked, but a null identifier throws from the
     * constructor, so no Builder with a missing identifier is returned.
     */
    public Builder(int pageType, StoreIdentifier storeIdentifier) {
      this.arguments.put("pageType", pageType);
      if (storeIdentifier == null) {
        throw new IllegalArgumentException("Argument \"storeIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeIdentifier", storeIdentifier);
    }

    /**
     * Copies the current entries, so the builder can be reused to produce further instances.
     */
    public LocationStoreDetailsFragmentArgs build() {
      LocationStoreDetailsFragmentArgs result = new LocationStoreDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setPageType(int pageType) {
      this.arguments.put("pageType", pageType);
      return this;
    }

    /**
     * Returns this for chaining; refuses null like the constructor, keeping the identifier
     * non-null.
     */
    public Builder setStoreIdentifier(StoreIdentifier storeIdentifier) {
      if (storeIdentifier == null) {
        throw new IllegalArgumentException("Argument \"storeIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeIdentifier", storeIdentifier);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPageType() {
      return (int) arguments.get("pageType");
    }

    @SuppressWarnings("unchecked")
    public StoreIdentifier getStoreIdentifier() {
      return (StoreIdentifier) arguments.get("storeIdentifier");
    }
  }
}
