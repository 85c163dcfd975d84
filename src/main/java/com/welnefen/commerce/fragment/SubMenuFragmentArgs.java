/*
 * Holds the sub-menu code, a required non-null argument, and converts it to and from a Bundle.
 * fromBundle rejects both a missing key and a null value, and Builder's String constructor and
 * setter reject null. Instances made through these paths therefore always hold a code. toBundle
 * writes the code back under "subMenuCode", the same key name that
 * LocationsFragmentDirections.ActionTabOrder puts in its argument Bundle.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubMenuFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the constructors are private, so instances come only from fromBundle
   * or Builder.build.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SubMenuFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubMenuFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubMenuFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubMenuFragmentArgs __result = new SubMenuFragmentArgs();
    // Sets the class loader before reading, the same as the other argument classes, although this
    // argument is a plain String.
    bundle.setClassLoader(SubMenuFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subMenuCode")) {
      String subMenuCode;
      subMenuCode = bundle.getString("subMenuCode");
      // A key present with a null value is rejected, unlike the menu code in PlpFragmentArgs,
      // which accepts null.
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subMenuCode", subMenuCode);
    } else {
      throw new IllegalArgumentException("Required argument \"subMenuCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubMenuCode() {
    return (String) arguments.get("subMenuCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subMenuCode")) {
      String subMenuCode = (String) arguments.get("subMenuCode");
      // The stored code is never null here, so the written key always holds a real string.
      __result.putString("subMenuCode", subMenuCode);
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
    SubMenuFragmentArgs that = (SubMenuFragmentArgs) object;
    // Compares presence of the key, then the codes with String.equals.
    if (arguments.containsKey("subMenuCode") != that.arguments.containsKey("subMenuCode")) {
      return false;
    }
    if (getSubMenuCode() != null ? !getSubMenuCode().equals(that.getSubMenuCode()) : that.getSubMenuCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A code of "A" has hash 65, so the result is 31 * 1 + 65 = 96.
    result = 31 * result + (getSubMenuCode() != null ? getSubMenuCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubMenuFragmentArgs{"
        + "subMenuCode=" + getSubMenuCode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SubMenuFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String subMenuCode) {
      // Enforces the same non-null rule as fromBundle when an instance is built directly.
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
    }

    @NonNull
    public SubMenuFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep being changed without affecting
      // instances it already built.
      SubMenuFragmentArgs result = new SubMenuFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSubMenuCode(@NonNull String subMenuCode) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubMenuCode() {
      return (String) arguments.get("subMenuCode");
    }
  }
}
