/*
 * Holds a single String argument under the key "charityId" in a HashMap, converting it to and from
 * a Bundle and building it through the nested Builder. Every path that stores the value rejects
 * null with IllegalArgumentException: fromBundle, the Builder constructor and setCharityId. A
 * built instance therefore always returns a non-null charityId. equals and hashCode compare that
 * string.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FindSchoolFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FindSchoolFragmentArgs() {
  }

  private FindSchoolFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static FindSchoolFragmentArgs fromBundle(Bundle bundle) {
    FindSchoolFragmentArgs __result = new FindSchoolFragmentArgs();
    bundle.setClassLoader(FindSchoolFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null raise different messages, but both throw
    // IllegalArgumentException.
    if (bundle.containsKey("charityId")) {
      String charityId;
      charityId = bundle.getString("charityId");
      // getString also returns null when the key holds a value that is not a String, so this check
      // catches a mistyped entry as well as an explicit null.
      if (charityId == null) {
        throw new IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("charityId", charityId);
    } else {
      throw new IllegalArgumentException("Required argument \"charityId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getCharityId() {
    return (String) arguments.get("charityId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("charityId")) {
      String charityId;
      charityId = (String) arguments.get("charityId");
      // The stored value is non-null, so the written Bundle always passes fromBundle's checks when
      // read back.
      __result.putString("charityId", charityId);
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
    FindSchoolFragmentArgs that = (FindSchoolFragmentArgs) object;
    if (arguments.containsKey("charityId") != that.arguments.containsKey("charityId")) {
      return false;
    }
    // The null branches cannot be reached for instances built here, since charityId is never null.
    if (getCharityId() != null ? !getCharityId().equals(that.getCharityId()) : that.getCharityId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, the charityId "a" gives 31*1+97 = 128.
    result = 31 * result + (getCharityId() != null ? getCharityId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FindSchoolFragmentArgs{"
        + "charityId=" + getCharityId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(String charityId) {
      if (charityId == null) {
        throw new IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("charityId", charityId);
    }

    /**
     * Copies a map that was already checked, so the copy needs no new null check.
     */
    public Builder(FindSchoolFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public FindSchoolFragmentArgs build() {
      FindSchoolFragmentArgs result = new FindSchoolFragmentArgs(arguments);
      return result;
    }

    /**
     * The null check makes a bad value fail at this call, not later at getCharityId, and the
     * builder keeps its earlier value when it throws.
     */
    public Builder setCharityId(String charityId) {
      if (charityId == null) {
        throw new IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("charityId", charityId);
      return this;
    }

    public String getCharityId() {
      return (String) arguments.get("charityId");
    }
  }
}
