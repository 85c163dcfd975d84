/*
 * Wraps two arguments: a required non-null charityId and an oldCharityId whose key must be present
 * but whose value may be null. fromBundle, the Builder constructor and setCharityId all reject a
 * null charityId, while oldCharityId passes through unchecked. Values live in a private HashMap
 * keyed by argument name. toBundle writes both back with putString, so a null oldCharityId
 * round-trips as a present key with a null value. equals and hashCode treat null as a valid
 * oldCharityId value.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SchoolSelectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SchoolSelectionFragmentArgs() {
  }

  private SchoolSelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SchoolSelectionFragmentArgs fromBundle(Bundle bundle) {
    SchoolSelectionFragmentArgs __result = new SchoolSelectionFragmentArgs();
    bundle.setClassLoader(SchoolSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("charityId")) {
      String charityId;
      charityId = bundle.getString("charityId");
      // getString also returns null when the key holds a non-String value, so that case is
      // rejected here too.
      if (charityId == null) {
        throw new IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("charityId", charityId);
    } else {
      throw new IllegalArgumentException("Required argument \"charityId\" is missing and does not have an android:defaultValue");
    }
    // The key must exist even when its value is null, so a caller with no previous id still has to
    // put the key.
    if (bundle.containsKey("oldCharityId")) {
      String oldCharityId;
      oldCharityId = bundle.getString("oldCharityId");
      // Stored as read, null included; getOldCharityId then returns that null.
      __result.arguments.put("oldCharityId", oldCharityId);
    } else {
      throw new IllegalArgumentException("Required argument \"oldCharityId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCharityId() {
    return (String) arguments.get("charityId");
  }

  @SuppressWarnings("unchecked")
  public String getOldCharityId() {
    return (String) arguments.get("oldCharityId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("charityId")) {
      String charityId = (String) arguments.get("charityId");
      __result.putString("charityId", charityId);
    }
    if (arguments.containsKey("oldCharityId")) {
      String oldCharityId = (String) arguments.get("oldCharityId");
      // putString accepts null and keeps the key present, so fromBundle on the result does not
      // throw.
      __result.putString("oldCharityId", oldCharityId);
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
    SchoolSelectionFragmentArgs that = (SchoolSelectionFragmentArgs) object;
    if (arguments.containsKey("charityId") != that.arguments.containsKey("charityId")) {
      return false;
    }
    if (getCharityId() != null ? !getCharityId().equals(that.getCharityId()) : that.getCharityId() != null) {
      return false;
    }
    if (arguments.containsKey("oldCharityId") != that.arguments.containsKey("oldCharityId")) {
      return false;
    }
    // Two instances whose oldCharityId is null compare equal on this field through the null
    // branch.
    if (getOldCharityId() != null ? !getOldCharityId().equals(that.getOldCharityId()) : that.getOldCharityId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCharityId() != null ? getCharityId().hashCode() : 0);
    // Example: charityId "x" (hash 120) with a null oldCharityId gives 31*1+120 = 151, then
    // 31*151+0 = 4681.
    result = 31 * result + (getOldCharityId() != null ? getOldCharityId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SchoolSelectionFragmentArgs{"
        + "charityId=" + getCharityId()
        + ", oldCharityId=" + getOldCharityId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SchoolSelectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String charityId, String oldCharityId) {
      if (charityId == null) {
        throw new IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("charityId", charityId);
      // No null check here, matching fromBundle, which accepts a null oldCharityId.
      this.arguments.put("oldCharityId", oldCharityId);
    }

    public SchoolSelectionFragmentArgs build() {
      SchoolSelectionFragmentArgs result = new SchoolSelectionFragmentArgs(arguments);
      return result;
    }

    public Builder setCharityId(String charityId) {
      if (charityId == null) {
        throw new IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("charityId", charityId);
      return this;
    }

    public Builder setOldCharityId(String oldCharityId) {
      // Accepts null, so a previously set id can be cleared before build().
      this.arguments.put("oldCharityId", oldCharityId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCharityId() {
      return (String) arguments.get("charityId");
    }

    @SuppressWarnings("unchecked")
    public String getOldCharityId() {
      return (String) arguments.get("oldCharityId");
    }
  }
}
