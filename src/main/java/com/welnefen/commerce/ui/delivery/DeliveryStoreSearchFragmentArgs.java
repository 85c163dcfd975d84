/*
 * Wraps one int argument under the key "pageType" in a HashMap, with fromBundle and toBundle
 * converting it to and from a Bundle and the nested Builder creating instances in code. A Bundle
 * without the key is rejected with IllegalArgumentException, and the Builder constructor always
 * stores a value, so getPageType always has an Integer to unbox. Equality and hashing use only
 * this value.
 */
package com.welnefen.commerce.ui.delivery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeliveryStoreSearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DeliveryStoreSearchFragmentArgs() {
  }

  private DeliveryStoreSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static DeliveryStoreSearchFragmentArgs fromBundle(Bundle bundle) {
    DeliveryStoreSearchFragmentArgs __result = new DeliveryStoreSearchFragmentArgs();
    bundle.setClassLoader(DeliveryStoreSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageType")) {
      int pageType;
      // Reading only after containsKey separates a stored 0 from a missing key, because getInt
      // also returns 0 when the key is absent.
      pageType = bundle.getInt("pageType");
      __result.arguments.put("pageType", pageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPageType() {
    // The cast unboxes the Integer held in the map; both creation paths make sure the key is
    // present.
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
    DeliveryStoreSearchFragmentArgs that = (DeliveryStoreSearchFragmentArgs) object;
    // A differing key presence makes two instances unequal before their values are compared.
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
    // For example, a pageType of 7 gives 31*1+7 = 38.
    result = 31 * result + getPageType();
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryStoreSearchFragmentArgs{"
        + "pageType=" + getPageType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int pageType) {
      this.arguments.put("pageType", pageType);
    }

    /**
     * The builder starts from a copy of the original's entries, so changes to it do not reach the
     * original instance.
     */
    public Builder(DeliveryStoreSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The map is copied into the new instance, so the builder can be changed and reused without
     * affecting args that were already built.
     */
    public DeliveryStoreSearchFragmentArgs build() {
      DeliveryStoreSearchFragmentArgs result = new DeliveryStoreSearchFragmentArgs(arguments);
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
