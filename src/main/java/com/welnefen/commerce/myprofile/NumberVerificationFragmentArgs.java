/*
 * Carries the two navigation arguments of the number verification screen between a Bundle and
 * typed getters: a phone number string that must not be null and an SMS opt-in flag. fromBundle
 * checks both keys and copies them into a private map. toBundle writes them back under the same
 * keys. The nested Builder assembles the same map in code, and build copies it into a new
 * instance. Equality, hashing and the text form all read through the getters, so they see exactly
 * what the map holds.
 */
package com.welnefen.commerce.myprofile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NumberVerificationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key strings, holding a String and a boxed Boolean. fromBundle and
   * both Builder constructors fill both keys or throw, so the getters always find a value to cast
   * and unbox.
   */
  private final HashMap arguments = new HashMap();

  private NumberVerificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NumberVerificationFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so Builder setters called after
    // build leave the built object unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NumberVerificationFragmentArgs fromBundle(Bundle bundle) {
    NumberVerificationFragmentArgs __result = new NumberVerificationFragmentArgs();
    // Set before any value is read so the bundle unparcels its contents with this app's class
    // loader.
    bundle.setClassLoader(NumberVerificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone_number")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phone_number");
      // A key that is present but mapped to null is rejected rather than treated as missing, so
      // both cases throw, each with its own message.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone_number", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sms_optin")) {
      boolean smsOptin;
      // The containsKey check above is what makes the flag required; getBoolean alone would give
      // false for an absent key.
      smsOptin = bundle.getBoolean("sms_optin");
      __result.arguments.put("sms_optin", smsOptin);
    } else {
      throw new IllegalArgumentException("Required argument \"sms_optin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPhoneNumber() {
    return (String) arguments.get("phone_number");
  }

  @SuppressWarnings("unchecked")
  public boolean getSmsOptin() {
    // Casting the stored Boolean to boolean unboxes it, which depends on the key being present,
    // and every construction path puts it there.
    return (boolean) arguments.get("sms_optin");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each write is guarded by containsKey, so only stored keys reach the bundle; passing the
    // result to fromBundle yields an equal instance.
    if (arguments.containsKey("phone_number")) {
      String phoneNumber = (String) arguments.get("phone_number");
      __result.putString("phone_number", phoneNumber);
    }
    if (arguments.containsKey("sms_optin")) {
      boolean smsOptin = (boolean) arguments.get("sms_optin");
      __result.putBoolean("sms_optin", smsOptin);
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
    NumberVerificationFragmentArgs that = (NumberVerificationFragmentArgs) object;
    if (arguments.containsKey("phone_number") != that.arguments.containsKey("phone_number")) {
      return false;
    }
    // Compares phone numbers while tolerating null on either side, although the non-null checks
    // elsewhere keep a null from being stored.
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("sms_optin") != that.arguments.containsKey("sms_optin")) {
      return false;
    }
    if (getSmsOptin() != that.getSmsOptin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    // Worked example: with phone hash h and opt-in true, result goes 1, then 31 + h, then 31 × (31
    // + h) + 1 = 962 + 31h, wrapping on int overflow.
    result = 31 * result + (getSmsOptin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NumberVerificationFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + ", smsOptin=" + getSmsOptin()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so changes made through the setters alter
     * only this builder's copy.
     */
    public Builder(NumberVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Fills both required keys at once, rejecting a null phone number the same way fromBundle
     * does.
     */
    public Builder(String phoneNumber, boolean smsOptin) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone_number", phoneNumber);
      this.arguments.put("sms_optin", smsOptin);
    }

    public NumberVerificationFragmentArgs build() {
      NumberVerificationFragmentArgs result = new NumberVerificationFragmentArgs(arguments);
      return result;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone_number", phoneNumber);
      return this;
    }

    public Builder setSmsOptin(boolean smsOptin) {
      this.arguments.put("sms_optin", smsOptin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNumber() {
      return (String) arguments.get("phone_number");
    }

    @SuppressWarnings("unchecked")
    public boolean getSmsOptin() {
      return (boolean) arguments.get("sms_optin");
    }
  }
}
