/*
 * Carries one required int, pageType, between a Bundle and typed code. fromBundle reads it and
 * throws IllegalArgumentException if the key is absent. toBundle writes it back under the same
 * key. The nested Builder sets it before build copies the map into a new instance.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CarryoutStoreDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CarryoutStoreDetailsFragmentArgs() {
  }

  private CarryoutStoreDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CarryoutStoreDetailsFragmentArgs fromBundle(Bundle bundle) {
    CarryoutStoreDetailsFragmentArgs __result = new CarryoutStoreDetailsFragmentArgs();
    bundle.setClassLoader(CarryoutStoreDetailsFragmentArgs.class.getClassLoader());
    // getInt yields 0 when the stored value is not an int, so only a wholly missing key fails.
    if (bundle.containsKey("pageType")) {
      int pageType;
      pageType = bundle.getInt("pageType");
      __result.arguments.put("pageType", pageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CarryoutStoreDetailsFragmentArgs that = (CarryoutStoreDetailsFragmentArgs) object;
    // Every instance holds this key, since both fromBundle and the Builder constructors put it, so
    // the int comparison below is what decides.
    if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
      return false;
    }
    if (getPageType() != that.getPageType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With pageType 2 the hash is 31*1+2 = 33; equal pageTypes always give equal hashes, matching
    // equals.
    int result = 1;
    result = 31 * result + getPageType();
    return result;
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

  public int getPageType() {
    // Unboxes the stored Integer; every path that creates an instance puts this key first.
    return (int) arguments.get("pageType");
  }

  @Override
  public String toString() {
    return "CarryoutStoreDetailsFragmentArgs{"
        + "pageType=" + getPageType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CarryoutStoreDetailsFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    public Builder(int pageType) {
      this.arguments.put("pageType", pageType);
    }

    @SuppressWarnings("unchecked")
    public CarryoutStoreDetailsFragmentArgs build() {
      CarryoutStoreDetailsFragmentArgs result = new CarryoutStoreDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setPageType(int pageType) {
      this.arguments.put("pageType", pageType);
      return this;
    }

    public int getPageType() {
      return (int) arguments.get("pageType");
    }
  }
}
