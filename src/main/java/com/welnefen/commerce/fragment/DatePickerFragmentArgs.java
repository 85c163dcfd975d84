/*
 * Carries one required long, timeInMills, between a Bundle and typed code. fromBundle reads it or
 * throws if the key is absent. toBundle writes it back under the same key. The Builder sets it
 * before build copies the map into a new instance.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DatePickerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DatePickerFragmentArgs() {
  }

  private DatePickerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DatePickerFragmentArgs fromBundle(Bundle bundle) {
    DatePickerFragmentArgs __result = new DatePickerFragmentArgs();
    bundle.setClassLoader(DatePickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("timeInMills")) {
      long timeInMills;
      // getLong returns 0L when the stored value is not a Long, so an int put under this key reads
      // as 0, not as its value.
      timeInMills = bundle.getLong("timeInMills");
      __result.arguments.put("timeInMills", timeInMills);
    } else {
      throw new IllegalArgumentException("Required argument \"timeInMills\" is missing and does not have an android:defaultValue");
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
    DatePickerFragmentArgs that = (DatePickerFragmentArgs) object;
    if (arguments.containsKey("timeInMills") != that.arguments.containsKey("timeInMills")) {
      return false;
    }
    if (getTimeInMills() != that.getTimeInMills()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into 32 bits by XORing its high and low halves; e.g. 1L<<32 has a
    // high half of 1 and a low half of 0, giving 1 and a hash of 31*1+1 = 32.
    result = 31 * result + (int) (getTimeInMills() ^ (getTimeInMills() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("timeInMills")) {
      // The map holds a boxed Long, so this cast unboxes it; the key is present in every
      // constructed instance.
      long timeInMills = (long) arguments.get("timeInMills");
      __result.putLong("timeInMills", timeInMills);
    }
    return __result;
  }

  public long getTimeInMills() {
    return (long) arguments.get("timeInMills");
  }

  @Override
  public String toString() {
    return "DatePickerFragmentArgs{"
        + "timeInMills=" + getTimeInMills()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DatePickerFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    public Builder(long timeInMills) {
      // Autoboxed to Long, the type that getTimeInMills and toBundle cast back to.
      this.arguments.put("timeInMills", timeInMills);
    }

    @SuppressWarnings("unchecked")
    public DatePickerFragmentArgs build() {
      DatePickerFragmentArgs result = new DatePickerFragmentArgs(arguments);
      return result;
    }

    public Builder setTimeInMills(long timeInMills) {
      this.arguments.put("timeInMills", timeInMills);
      return this;
    }

    public long getTimeInMills() {
      return (long) arguments.get("timeInMills");
    }
  }
}
