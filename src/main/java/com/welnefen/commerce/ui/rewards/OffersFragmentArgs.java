/*
 * Wraps one int argument whose Bundle and map key is "tab_position", while the getter, setter and
 * toString use the name tabPosition. fromBundle rejects a Bundle that lacks the key, and toBundle
 * writes the same key back. The nested Builder creates instances from code, and its constructor
 * always stores the value. equals and hashCode compare only this int.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OffersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OffersFragmentArgs() {
  }

  private OffersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static OffersFragmentArgs fromBundle(Bundle bundle) {
    OffersFragmentArgs __result = new OffersFragmentArgs();
    bundle.setClassLoader(OffersFragmentArgs.class.getClassLoader());
    // The key read here must match the key toBundle writes, because instances only round-trip when
    // both use the exact key "tab_position".
    if (bundle.containsKey("tab_position")) {
      int tabPosition;
      // getInt returns 0 for a missing key, so the containsKey check above is what keeps tab 0
      // apart from a missing argument.
      tabPosition = bundle.getInt("tab_position");
      __result.arguments.put("tab_position", tabPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"tab_position\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTabPosition() {
    // The cast unboxes the Integer that every creation path stores under "tab_position".
    return (int) arguments.get("tab_position");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tab_position")) {
      int tabPosition;
      tabPosition = (int) arguments.get("tab_position");
      __result.putInt("tab_position", tabPosition);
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
    OffersFragmentArgs that = (OffersFragmentArgs) object;
    if (arguments.containsKey("tab_position") != that.arguments.containsKey("tab_position")) {
      return false;
    }
    if (getTabPosition() != that.getTabPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A tabPosition of 1 hashes to 31*1+1 = 32.
    result = 31 * result + getTabPosition();
    return result;
  }

  @Override
  public String toString() {
    return "OffersFragmentArgs{"
        + "tabPosition=" + getTabPosition()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int tabPosition) {
      this.arguments.put("tab_position", tabPosition);
    }

    /**
     * The builder starts from a copy of the original's map, so setTabPosition changes only the
     * builder.
     */
    public Builder(OffersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * build hands a copy of the map to the new instance, so later setTabPosition calls leave it
     * unchanged.
     */
    public OffersFragmentArgs build() {
      OffersFragmentArgs result = new OffersFragmentArgs(arguments);
      return result;
    }

    public Builder setTabPosition(int tabPosition) {
      this.arguments.put("tab_position", tabPosition);
      return this;
    }

    public int getTabPosition() {
      return (int) arguments.get("tab_position");
    }
  }
}
