/*
 * Holds a single menu code argument that may be null and moves it between a Bundle and this
 * object. fromBundle requires the key to exist but accepts a null value, and toBundle writes the
 * value back under the same key, null included. Builder starts from an existing instance or from a
 * code, and build copies its map into the new instance.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlpFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the constructors are private, so instances come only from fromBundle
   * or Builder.build.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PlpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlpFragmentArgs __result = new PlpFragmentArgs();
    bundle.setClassLoader(PlpFragmentArgs.class.getClassLoader());
    // The key must exist, but its value may be null, unlike subMenuCode in SubMenuFragmentArgs.
    if (bundle.containsKey("menuCode")) {
      String menuCode;
      // The Bundle was checked to hold the key, so a null here means a null was stored
      // deliberately.
      menuCode = bundle.getString("menuCode");
      __result.arguments.put("menuCode", menuCode);
    } else {
      throw new IllegalArgumentException("Required argument \"menuCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMenuCode() {
    return (String) arguments.get("menuCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("menuCode")) {
      String menuCode = (String) arguments.get("menuCode");
      // Writes the key even when the code is null, so a round trip through fromBundle does not
      // fail on a missing key.
      __result.putString("menuCode", menuCode);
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
    PlpFragmentArgs that = (PlpFragmentArgs) object;
    // Compares presence of the key first, then the codes, treating two nulls as equal.
    if (arguments.containsKey("menuCode") != that.arguments.containsKey("menuCode")) {
      return false;
    }
    if (getMenuCode() != null ? !getMenuCode().equals(that.getMenuCode()) : that.getMenuCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null code hashes to 31 (31 * 1 + 0); otherwise the result is 31 plus the code's hash.
    result = 31 * result + (getMenuCode() != null ? getMenuCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlpFragmentArgs{"
        + "menuCode=" + getMenuCode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PlpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String menuCode) {
      // Stores the entry even for null, so the built instance always has the key.
      this.arguments.put("menuCode", menuCode);
    }

    @NonNull
    public PlpFragmentArgs build() {
      // The constructor copies the map, so later setMenuCode calls on this Builder do not alter
      // the built instance.
      PlpFragmentArgs result = new PlpFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMenuCode(@Nullable String menuCode) {
      this.arguments.put("menuCode", menuCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMenuCode() {
      return (String) arguments.get("menuCode");
    }
  }
}
