/*
 * Holds one required int argument, selectedIndex, in a private HashMap and converts it to and from
 * a Bundle. fromBundle rejects a Bundle without the key, toBundle writes it back under the same
 * name, and Builder creates or copies instances through its own map.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RewardsRedeemPointsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RewardsRedeemPointsFragmentArgs() {
  }

  private RewardsRedeemPointsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RewardsRedeemPointsFragmentArgs fromBundle(Bundle bundle) {
    RewardsRedeemPointsFragmentArgs __result = new RewardsRedeemPointsFragmentArgs();
    bundle.setClassLoader(RewardsRedeemPointsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedIndex")) {
      int selectedIndex;
      selectedIndex = bundle.getInt("selectedIndex");
      // Stored boxed as an Integer; getSelectedIndex unboxes it, which is why every construction
      // path must put the key.
      __result.arguments.put("selectedIndex", selectedIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSelectedIndex() {
    return (int) arguments.get("selectedIndex");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedIndex")) {
      int selectedIndex = (int) arguments.get("selectedIndex");
      __result.putInt("selectedIndex", selectedIndex);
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
    RewardsRedeemPointsFragmentArgs that = (RewardsRedeemPointsFragmentArgs) object;
    if (arguments.containsKey("selectedIndex") != that.arguments.containsKey("selectedIndex")) {
      return false;
    }
    // Compared as ints after the presence check, so two instances are equal exactly when both
    // carry the same index.
    if (getSelectedIndex() != that.getSelectedIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: selectedIndex 3 gives 31*1+3 = 34.
    result = 31 * result + getSelectedIndex();
    return result;
  }

  @Override
  public String toString() {
    return "RewardsRedeemPointsFragmentArgs{"
        + "selectedIndex=" + getSelectedIndex()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RewardsRedeemPointsFragmentArgs original) {
      // Copies the source entries, so later setSelectedIndex calls do not change the source
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int selectedIndex) {
      this.arguments.put("selectedIndex", selectedIndex);
    }

    public RewardsRedeemPointsFragmentArgs build() {
      // The constructor copies the map, so one Builder can build several independent instances.
      RewardsRedeemPointsFragmentArgs result = new RewardsRedeemPointsFragmentArgs(arguments);
      return result;
    }

    public Builder setSelectedIndex(int selectedIndex) {
      this.arguments.put("selectedIndex", selectedIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedIndex() {
      return (int) arguments.get("selectedIndex");
    }
  }
}
