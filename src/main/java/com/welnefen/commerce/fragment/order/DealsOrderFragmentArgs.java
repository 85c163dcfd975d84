/*
 * Carries one optional boolean, isFromOrderTab, between a Bundle and typed accessors: fromBundle
 * reads it, toBundle writes it back, and Builder assembles instances from scratch or from a copy.
 * The value sits in a name-keyed HashMap whose key exists only when it was supplied, so methods
 * check presence before unboxing.
 */
package com.welnefen.commerce.fragment.order;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DealsOrderFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DealsOrderFragmentArgs() {
  }

  private DealsOrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DealsOrderFragmentArgs fromBundle(Bundle bundle) {
    DealsOrderFragmentArgs __result = new DealsOrderFragmentArgs();
    // Set before any read so the bundle unparcels its values with this app's class loader.
    bundle.setClassLoader(DealsOrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromOrderTab")) {
      boolean isFromOrderTab;
      isFromOrderTab = bundle.getBoolean("isFromOrderTab");
      __result.arguments.put("isFromOrderTab", isFromOrderTab);
    }
    return __result;
  }

  public boolean getIsFromOrderTab() {
    return (boolean) arguments.get("isFromOrderTab");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromOrderTab")) {
      boolean isFromOrderTab = (boolean) arguments.get("isFromOrderTab");
      __result.putBoolean("isFromOrderTab", isFromOrderTab);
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
    DealsOrderFragmentArgs that = (DealsOrderFragmentArgs) object;
    if (arguments.containsKey("isFromOrderTab") != that.arguments.containsKey("isFromOrderTab")) {
      return false;
    }
    if (arguments.containsKey("isFromOrderTab") && getIsFromOrderTab() != that.getIsFromOrderTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Absent and false both add 0, giving 31, while true gives 32; absent and false may share a
    // hash because equals still tells them apart.
    result = 31 * result + (arguments.containsKey("isFromOrderTab") && getIsFromOrderTab() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads the raw map value so an absent argument prints as null instead of being unboxed.
    return "DealsOrderFragmentArgs{"
        + "isFromOrderTab=" + arguments.get("isFromOrderTab")
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DealsOrderFragmentArgs original) {
      // Copies the entries, so later setter calls on this builder never change original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public DealsOrderFragmentArgs build() {
      // The constructor copies the map again, so the built args stay fixed if the builder is
      // reused.
      DealsOrderFragmentArgs result = new DealsOrderFragmentArgs(arguments);
      return result;
    }

    public Builder setIsFromOrderTab(boolean isFromOrderTab) {
      this.arguments.put("isFromOrderTab", isFromOrderTab);
      return this;
    }

    public boolean getIsFromOrderTab() {
      return (boolean) arguments.get("isFromOrderTab");
    }
  }
}
