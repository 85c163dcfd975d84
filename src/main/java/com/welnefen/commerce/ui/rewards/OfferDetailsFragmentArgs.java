/*
 * Holds one int argument under the key "position" in a HashMap, converting it between a Bundle and
 * an instance through fromBundle and toBundle. The nested Builder creates instances in code.
 * fromBundle throws unless the key exists, and the Builder constructor always stores the value, so
 * getPosition has an Integer to unbox on every instance. The value alone decides equals, hashCode
 * and toString.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OfferDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OfferDetailsFragmentArgs() {
  }

  private OfferDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static OfferDetailsFragmentArgs fromBundle(Bundle bundle) {
    OfferDetailsFragmentArgs __result = new OfferDetailsFragmentArgs();
    bundle.setClassLoader(OfferDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("position")) {
      int position;
      // Reading only after containsKey means a default 0 for a missing key is never stored in
      // place of a real value.
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPosition() {
    // Unboxes the Integer from the map; this depends on the key being present, which both creation
    // paths ensure.
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("position")) {
      int position;
      position = (int) arguments.get("position");
      __result.putInt("position", position);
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
    OfferDetailsFragmentArgs that = (OfferDetailsFragmentArgs) object;
    // Instances whose key presence differs are unequal before their values are compared.
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A position of 0 hashes to 31, and a position of 2 hashes to 33.
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "OfferDetailsFragmentArgs{"
        + "position=" + getPosition()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int position) {
      this.arguments.put("position", position);
    }

    /**
     * Copying the original's entries lets this builder derive changed args without altering the
     * original.
     */
    public Builder(OfferDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The new instance takes its own copy of the map, so reusing the builder leaves earlier
     * results unchanged.
     */
    public OfferDetailsFragmentArgs build() {
      OfferDetailsFragmentArgs result = new OfferDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    public int getPosition() {
      return (int) arguments.get("position");
    }
  }
}
