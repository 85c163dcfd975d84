/*
 * Carries a single integer page type for a locations destination, held in a private map and
 * converted to and from an Android Bundle under the key "pageType". fromBundle requires the key,
 * toBundle writes it back, and the nested Builder sets or changes the value before build copies it
 * into a new instance.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocationsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocationsFragmentArgs() {
  }

  private LocationsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the key is absent; containsKey guards getInt, which would
   * otherwise return 0 without failing.
   */
  public static LocationsFragmentArgs fromBundle(Bundle bundle) {
    LocationsFragmentArgs __result = new LocationsFragmentArgs();
    bundle.setClassLoader(LocationsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageType")) {
      int pageType = bundle.getInt("pageType");
      __result.arguments.put("pageType", pageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageType")) {
      int pageType = (int) arguments.get("pageType");
      __result.putInt("pageType", pageType);
    }
    return __result;
  }

  /**
   * Equal when both instances hold pageType with the same value.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || LocationsFragmentArgs.class != object.getClass()) {
        return false;
    }
    LocationsFragmentArgs that = (LocationsFragmentArgs) object;
    if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
      return false;
    }
    if (getPageType() != that.getPageType()) {
      return false;
    }
    return true;
  }

  /**
   * For pageType 2: 31*1 + 2 = 33; since this only adds a constant, distinct page types always
   * give distinct hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getPageType();
    return result;
  }

  @Override
  public String toString() {
    return "LocationsFragmentArgs{"
        + "pageType=" + getPageType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LocationsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int pageType) {
      this.arguments.put("pageType", pageType);
    }

    /**
     * Copies the builder's entry into a new instance, so later setPageType calls leave it
     * unchanged.
     */
    public LocationsFragmentArgs build() {
      LocationsFragmentArgs result = new LocationsFragmentArgs(arguments);
      return result;
    }

    public Builder setPageType(int pageType) {
      this.arguments.put("pageType", pageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPageType() {
      return (int) arguments.get("pageType");
    }
  }
}
