/*
 * Carries a deal code string, which must be non-null, and a fromDeepLink flag. fromBundle requires
 * both keys and also rejects a null dealCode. The Builder's constructor and setDealCode enforce
 * the same rule, so every instance holds a non-null code. toBundle writes both keys back for the
 * receiving side to read with fromBundle, and build copies the Builder's map into a new instance.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GarneVioContainerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GarneVioContainerFragmentArgs() {
  }

  private GarneVioContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GarneVioContainerFragmentArgs fromBundle(Bundle bundle) {
    GarneVioContainerFragmentArgs __result = new GarneVioContainerFragmentArgs();
    bundle.setClassLoader(GarneVioContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dealCode")) {
      String dealCode;
      dealCode = bundle.getString("dealCode");
      // A key mapped to null passes containsKey, so null is checked separately; a non-string value
      // also reads as null from getString and is rejected here.
      if (dealCode == null) {
        throw new IllegalArgumentException("Argument \"dealCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dealCode", dealCode);
    } else {
      throw new IllegalArgumentException("Required argument \"dealCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromDeepLink")) {
      boolean fromDeepLink;
      // getBoolean returns false when the stored value is not a boolean, so a wrongly typed flag
      // reads as false.
      fromDeepLink = bundle.getBoolean("fromDeepLink");
      __result.arguments.put("fromDeepLink", fromDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"fromDeepLink\" is missing and does not have an android:defaultValue");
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
    GarneVioContainerFragmentArgs that = (GarneVioContainerFragmentArgs) object;
    if (arguments.containsKey("dealCode") != that.arguments.containsKey("dealCode")) {
      return false;
    }
    // dealCode is non-null in every instance, so this reduces to String.equals; the null branches
    // only keep the comparison null-safe.
    if (getDealCode() != null ? !getDealCode().equals(that.getDealCode()) : that.getDealCode() != null) {
      return false;
    }
    if (arguments.containsKey("fromDeepLink") != that.arguments.containsKey("fromDeepLink")) {
      return false;
    }
    if (getFromDeepLink() != that.getFromDeepLink()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDealCode() != null ? getDealCode().hashCode() : 0);
    // true adds 1 and false adds 0; e.g. a dealCode with hashCode h and fromDeepLink true gives
    // 31*(31*1+h)+1 = 962+31h, wrapping on int overflow.
    result = 31 * result + (getFromDeepLink() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dealCode")) {
      String dealCode = (String) arguments.get("dealCode");
      __result.putString("dealCode", dealCode);
    }
    if (arguments.containsKey("fromDeepLink")) {
      boolean fromDeepLink = (boolean) arguments.get("fromDeepLink");
      __result.putBoolean("fromDeepLink", fromDeepLink);
    }
    return __result;
  }

  public String getDealCode() {
    return (String) arguments.get("dealCode");
  }

  public boolean getFromDeepLink() {
    return (boolean) arguments.get("fromDeepLink");
  }

  @Override
  public String toString() {
    return "GarneVioContainerFragmentArgs{"
        + "dealCode=" + getDealCode()
        + ", fromDeepLink=" + getFromDeepLink()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GarneVioContainerFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    public Builder(String dealCode, boolean fromDeepLink) {
      // Checked before any put, so a null makes the constructor throw and no Builder is produced.
      if (dealCode == null) {
        throw new IllegalArgumentException("Argument \"dealCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dealCode", dealCode);
      this.arguments.put("fromDeepLink", fromDeepLink);
    }

    @SuppressWarnings("unchecked")
    public GarneVioContainerFragmentArgs build() {
      GarneVioContainerFragmentArgs result = new GarneVioContainerFragmentArgs(arguments);
      return result;
    }

    public Builder setDealCode(String dealCode) {
      // The exception comes before the put, so a rejected null leaves the previous dealCode in
      // place.
      if (dealCode == null) {
        throw new IllegalArgumentException("Argument \"dealCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dealCode", dealCode);
      return this;
    }

    public Builder setFromDeepLink(boolean fromDeepLink) {
      this.arguments.put("fromDeepLink", fromDeepLink);
      return this;
    }

    public String getDealCode() {
      return (String) arguments.get("dealCode");
    }

    public boolean getFromDeepLink() {
      return (boolean) arguments.get("fromDeepLink");
    }
  }
}
