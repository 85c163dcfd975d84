/*
 * Holds a single int argument under the key "pageType" in a HashMap, converts it to and from a
 * Bundle, and builds it through the nested Builder. fromBundle throws when the key is absent, and
 * the Builder constructor always stores it, so every instance carries the value. equals, hashCode
 * and toString all depend on that one int.
 */
package com.welnefen.commerce.ui.delivery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeliveryAddressSearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DeliveryAddressSearchFragmentArgs() {
  }

  private DeliveryAddressSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static DeliveryAddressSearchFragmentArgs fromBundle(Bundle bundle) {
    DeliveryAddressSearchFragmentArgs __result = new DeliveryAddressSearchFragmentArgs();
    bundle.setClassLoader(DeliveryAddressSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageType")) {
      int pageType;
      // The containsKey check above means this reads a value that was really stored, not the 0
      // that getInt returns for a missing key.
      pageType = bundle.getInt("pageType");
      __result.arguments.put("pageType", pageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPageType() {
    // The map stores a boxed Integer, and the cast unboxes it; this relies on the key being
    // present, which both ways of creating an instance ensure.
    return (int) arguments.get("pageType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageType")) {
      int pageType;
      pageType = (int) arguments.get("pageType");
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
    DeliveryAddressSearchFragmentArgs that = (DeliveryAddressSearchFragmentArgs) object;
    // Key presence is compared before the values, matching the pattern used for arguments that can
    // be absent.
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
    int result = 1;
    // The hash is 31 plus the value, so a pageType of 3 hashes to 34 and a pageType of -31 hashes
    // to 0.
    result = 31 * result + getPageType();
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryAddressSearchFragmentArgs{"
        + "pageType=" + getPageType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int pageType) {
      this.arguments.put("pageType", pageType);
    }

    /**
     * Copies the existing args' map, so setPageType on this builder leaves the original untouched.
     */
    public Builder(DeliveryAddressSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The instance gets its own copy of the builder's map, so later setPageType calls on the same
     * builder do not change it.
     */
    public DeliveryAddressSearchFragmentArgs build() {
      DeliveryAddressSearchFragmentArgs result = new DeliveryAddressSearchFragmentArgs(arguments);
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
