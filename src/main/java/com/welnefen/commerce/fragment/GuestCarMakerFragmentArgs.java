/*
 * Carries two non-null strings, customerName and orderCode. fromBundle requires both keys and
 * rejects null values, and the Builder's constructor and setters apply the same checks. toBundle
 * writes both keys back with putString, so a Bundle it produces passes fromBundle. build copies
 * the Builder's map into a new instance, and equals, hashCode and toString read through the
 * getters.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GuestCarMakerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GuestCarMakerFragmentArgs() {
  }

  private GuestCarMakerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GuestCarMakerFragmentArgs fromBundle(Bundle bundle) {
    GuestCarMakerFragmentArgs __result = new GuestCarMakerFragmentArgs();
    bundle.setClassLoader(GuestCarMakerFragmentArgs.class.getClassLoader());
    // Keys are read in a fixed order, customerName first, so a Bundle failing on both reports only
    // customerName.
    if (bundle.containsKey("customerName")) {
      String customerName;
      customerName = bundle.getString("customerName");
      // getString returns null both for a key mapped to null and for a non-string value, and
      // either case is rejected here.
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerName", customerName);
    } else {
      throw new IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderCode")) {
      String orderCode;
      orderCode = bundle.getString("orderCode");
      if (orderCode == null) {
        throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderCode", orderCode);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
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
    GuestCarMakerFragmentArgs that = (GuestCarMakerFragmentArgs) object;
    if (arguments.containsKey("customerName") != that.arguments.containsKey("customerName")) {
      return false;
    }
    // Both fields are non-null in every instance, so equality reduces to String.equals on each in
    // turn.
    if (getCustomerName() != null ? !getCustomerName().equals(that.getCustomerName()) : that.getCustomerName() != null) {
      return false;
    }
    if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
      return false;
    }
    if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With hash codes a and b the result is 31*(31*1+a)+b = 961+31a+b, wrapping on int overflow;
    // the fields weigh differently, so swapping the two strings generally changes the hash.
    result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
    result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes exactly the two keys fromBundle requires, so the result can be read back without
    // error.
    if (arguments.containsKey("customerName")) {
      String customerName = (String) arguments.get("customerName");
      __result.putString("customerName", customerName);
    }
    if (arguments.containsKey("orderCode")) {
      String orderCode = (String) arguments.get("orderCode");
      __result.putString("orderCode", orderCode);
    }
    return __result;
  }

  public String getCustomerName() {
    return (String) arguments.get("customerName");
  }

  public String getOrderCode() {
    return (String) arguments.get("orderCode");
  }

  @Override
  public String toString() {
    return "GuestCarMakerFragmentArgs{"
        + "customerName=" + getCustomerName()
        + ", orderCode=" + getOrderCode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GuestCarMakerFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    /**
     * customerName is stored before orderCode is checked, but a null orderCode still throws out of
     * the constructor, so no partly filled Builder is produced.
     */
    public Builder(String customerName, String orderCode) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      if (orderCode == null) {
        throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderCode", orderCode);
    }

    /**
     * The private constructor does the copy, so this Builder can be changed and built again
     * without altering earlier results.
     */
    @SuppressWarnings("unchecked")
    public GuestCarMakerFragmentArgs build() {
      GuestCarMakerFragmentArgs result = new GuestCarMakerFragmentArgs(arguments);
      return result;
    }

    public Builder setCustomerName(String customerName) {
      // Throws before the put, so a null leaves the previous customerName in place.
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    public Builder setOrderCode(String orderCode) {
      // Throws before the put, so a null leaves the previous orderCode in place.
      if (orderCode == null) {
        throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderCode", orderCode);
      return this;
    }

    public String getCustomerName() {
      return (String) arguments.get("customerName");
    }

    public String getOrderCode() {
      return (String) arguments.get("orderCode");
    }
  }
}
