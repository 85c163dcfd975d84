/*
 * Carries one String argument under the key "id" in a HashMap, and moves it between a Bundle and
 * an instance through fromBundle and toBundle. The nested Builder offers a second way to create an
 * instance from code. The key must be present in the Bundle, but neither fromBundle nor the
 * Builder rejects null, so getId can return null. equals and hashCode treat null as an ordinary
 * value.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChallengeDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChallengeDetailsFragmentArgs() {
  }

  private ChallengeDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static ChallengeDetailsFragmentArgs fromBundle(Bundle bundle) {
    ChallengeDetailsFragmentArgs __result = new ChallengeDetailsFragmentArgs();
    bundle.setClassLoader(ChallengeDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      // The key is required, but a key mapped to null passes, and getString then yields null,
      // which is stored as is.
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id;
      id = (String) arguments.get("id");
      // Only a key the map holds is written, so a null id is written as a null String and reads
      // back unchanged through fromBundle.
      __result.putString("id", id);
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
    ChallengeDetailsFragmentArgs that = (ChallengeDetailsFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    // The comparison handles null: two null ids are equal, while a null id and a non-null id
    // differ.
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id hashes to 31*1+0 = 31, and the id "a" hashes to 31+97 = 128.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChallengeDetailsFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * No null check is made, so new Builder(null) builds args whose getId returns null.
     */
    public Builder(String id) {
      this.arguments.put("id", id);
    }

    public Builder(ChallengeDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The builder's map is copied into the new instance, so later setId calls do not change args
     * already built.
     */
    public ChallengeDetailsFragmentArgs build() {
      ChallengeDetailsFragmentArgs result = new ChallengeDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setId(String id) {
      this.arguments.put("id", id);
      return this;
    }

    public String getId() {
      return (String) arguments.get("id");
    }
  }
}
