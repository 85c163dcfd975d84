/*
 * Carries two string arguments, orderCode and errorMessage, which are required as keys yet allowed
 * to be null. fromBundle rejects a Bundle missing either key. toBundle writes the present keys
 * back with putString, so the pair round-trips. The Builder gathers values before build copies
 * them into a new instance, and equals and hashCode compare both strings null-safely, in the same
 * order.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CartFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CartFragmentArgs() {
  }

  private CartFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CartFragmentArgs fromBundle(Bundle bundle) {
    CartFragmentArgs __result = new CartFragmentArgs();
    bundle.setClassLoader(CartFragmentArgs.class.getClassLoader());
    // containsKey passes for a key explicitly mapped to null, and getString then returns null,
    // which is stored; only a wholly missing key throws.
    if (bundle.containsKey("orderCode")) {
      String orderCode;
      orderCode = bundle.getString("orderCode");
      __result.arguments.put("orderCode", orderCode);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
    }
    // Checked after orderCode, so a Bundle missing both keys reports only orderCode.
    if (bundle.containsKey("errorMessage")) {
      String errorMessage;
      errorMessage = bundle.getString("errorMessage");
      __result.arguments.put("errorMessage", errorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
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
    CartFragmentArgs that = (CartFragmentArgs) object;
    if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
      return false;
    }
    // Null-safe: two null orderCodes count as equal, while a null on only one side makes the
    // instances differ.
    if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
      return false;
    }
    if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
      return false;
    }
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null strings contribute 0; e.g. both null gives 31*(31*1+0)+0 = 961.
    int result = 1;
    result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Null strings are written too, so a null errorMessage survives the round trip as a present
    // key with a null value and still passes fromBundle.
    if (arguments.containsKey("orderCode")) {
      String orderCode = (String) arguments.get("orderCode");
      __result.putString("orderCode", orderCode);
    }
    if (arguments.containsKey("errorMessage")) {
      String errorMessage = (String) arguments.get("errorMessage");
      __result.putString("errorMessage", errorMessage);
    }
    return __result;
  }

  public String getOrderCode() {
    return (String) arguments.get("orderCode");
  }

  public String getErrorMessage() {
    return (String) arguments.get("errorMessage");
  }

  @Override
  public String toString() {
    return "CartFragmentArgs{"
        + "orderCode=" + getOrderCode()
        + ", errorMessage=" + getErrorMessage()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CartFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    /**
     * No null checks, consistent with fromBundle, which also accepts null values.
     */
    public Builder(String orderCode, String errorMessage) {
      this.arguments.put("orderCode", orderCode);
      this.arguments.put("errorMessage", errorMessage);
    }

    /**
     * The private constructor copies the map, so this Builder can keep being changed and built
     * again without affecting earlier results.
     */
    @SuppressWarnings("unchecked")
    public CartFragmentArgs build() {
      CartFragmentArgs result = new CartFragmentArgs(arguments);
      return result;
    }

    public Builder setOrderCode(String orderCode) {
      this.arguments.put("orderCode", orderCode);
      return this;
    }

    public Builder setErrorMessage(String errorMessage) {
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    public String getOrderCode() {
      return (String) arguments.get("orderCode");
    }

    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }
  }
}
