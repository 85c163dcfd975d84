/*
 * Moves a single required integer page type between a navigation Bundle and a typed getter.
 * fromBundle rejects a bundle that lacks the key, and toBundle writes the stored value back under
 * the same key. The nested Builder sets the value in code, and build copies its map into a new
 * instance. equals, hashCode and toString all compare or print that one value.
 */
package com.welnefen.commerce.ui.carryout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CarryoutStoreSearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CarryoutStoreSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CarryoutStoreSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CarryoutStoreSearchFragmentArgs fromBundle(Bundle bundle) {
    CarryoutStoreSearchFragmentArgs __result = new CarryoutStoreSearchFragmentArgs();
    bundle.setClassLoader(CarryoutStoreSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageType")) {
      int pageType;
      // Reached only after the containsKey check, since getInt would return 0 for an absent key
      // and hide the omission.
      pageType = bundle.getInt("pageType");
      __result.arguments.put("pageType", pageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPageType() {
    // Unboxes the stored Integer; every construction path stores the key, so the value is never
    // null here.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CarryoutStoreSearchFragmentArgs that = (CarryoutStoreSearchFragmentArgs) object;
    if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
      return false;
    }
    // Both instances always hold the key, so the presence check above never differs and this value
    // comparison decides equality.
    if (getPageType() != that.getPageType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a pageType of 3 gives 31 × 1 + 3 = 34.
    result = 31 * result + getPageType();
    return result;
  }

  @Override
  public String toString() {
    return "CarryoutStoreSearchFragmentArgs{"
        + "pageType=" + getPageType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CarryoutStoreSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int pageType) {
      this.arguments.put("pageType", pageType);
    }

    public CarryoutStoreSearchFragmentArgs build() {
      // The private constructor copies this map, so later setPageType calls leave the built
      // instance unchanged.
      CarryoutStoreSearchFragmentArgs result = new CarryoutStoreSearchFragmentArgs(arguments);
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
