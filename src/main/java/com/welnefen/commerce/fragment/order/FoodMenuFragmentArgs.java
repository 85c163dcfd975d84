/*
 * Reads and writes the two required arguments of a food menu screen, the sub-menu code and the
 * deep-link flag, which travel in a Bundle under the keys subMenuCode and fromDeepLink. fromBundle
 * validates them and copies them into a name-keyed HashMap, toBundle writes them back out, and
 * Builder creates instances from explicit values or from a copy. Every path that yields an
 * instance checks both values, so the map always has both keys and the getters can unbox without a
 * presence check.
 */
package com.welnefen.commerce.fragment.order;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FoodMenuFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FoodMenuFragmentArgs() {
  }

  private FoodMenuFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FoodMenuFragmentArgs fromBundle(Bundle bundle) {
    FoodMenuFragmentArgs __result = new FoodMenuFragmentArgs();
    // Set before reading so the bundle unparcels its values with this app's class loader.
    bundle.setClassLoader(FoodMenuFragmentArgs.class.getClassLoader());
    // A key that exists but maps to null still fails, as does a missing key; either way
    // IllegalArgumentException stops the screen from getting partial args.
    if (bundle.containsKey("subMenuCode")) {
      String subMenuCode;
      subMenuCode = bundle.getString("subMenuCode");
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subMenuCode", subMenuCode);
    } else {
      throw new IllegalArgumentException("Required argument \"subMenuCode\" is missing and does not have an android:defaultValue");
    }
    // Checked separately because getBoolean returns false for a missing key, which would hide the
    // absence.
    if (bundle.containsKey("fromDeepLink")) {
      boolean fromDeepLink;
      fromDeepLink = bundle.getBoolean("fromDeepLink");
      __result.arguments.put("fromDeepLink", fromDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"fromDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getSubMenuCode() {
    return (String) arguments.get("subMenuCode");
  }

  public boolean getFromDeepLink() {
    return (boolean) arguments.get("fromDeepLink");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subMenuCode")) {
      String subMenuCode = (String) arguments.get("subMenuCode");
      __result.putString("subMenuCode", subMenuCode);
    }
    if (arguments.containsKey("fromDeepLink")) {
      boolean fromDeepLink = (boolean) arguments.get("fromDeepLink");
      __result.putBoolean("fromDeepLink", fromDeepLink);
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
    FoodMenuFragmentArgs that = (FoodMenuFragmentArgs) object;
    if (arguments.containsKey("subMenuCode") != that.arguments.containsKey("subMenuCode")) {
      return false;
    }
    if (getSubMenuCode() != null ? !getSubMenuCode().equals(that.getSubMenuCode()) : that.getSubMenuCode() != null) {
      return false;
    }
    if (arguments.containsKey("fromDeepLink") != that.arguments.containsKey("fromDeepLink")) {
      return false;
    }
    // Compared without a presence check since every instance carries both keys.
    if (getFromDeepLink() != that.getFromDeepLink()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSubMenuCode() != null ? getSubMenuCode().hashCode() : 0);
    // Example: "A" (hash 65) with true yields 31 * (31 + 65) + 1 = 2977.
    result = 31 * result + (getFromDeepLink() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Uses the unboxing getters directly, since both keys always exist.
    return "FoodMenuFragmentArgs{"
        + "subMenuCode=" + getSubMenuCode()
        + ", fromDeepLink=" + getFromDeepLink()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FoodMenuFragmentArgs original) {
      // Copies the entries so changes made through the builder leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String subMenuCode, boolean fromDeepLink) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      this.arguments.put("fromDeepLink", fromDeepLink);
    }

    public FoodMenuFragmentArgs build() {
      // The private constructor copies the map, so further builder setters do not alter this
      // result.
      FoodMenuFragmentArgs result = new FoodMenuFragmentArgs(arguments);
      return result;
    }

    /**
     * Keeps the non-null rule so build never produces args without a sub-menu code.
     */
    public Builder setSubMenuCode(String subMenuCode) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      return this;
    }

    public Builder setFromDeepLink(boolean fromDeepLink) {
      this.arguments.put("fromDeepLink", fromDeepLink);
      return this;
    }

    public String getSubMenuCode() {
      return (String) arguments.get("subMenuCode");
    }

    public boolean getFromDeepLink() {
      return (boolean) arguments.get("fromDeepLink");
    }
  }
}
