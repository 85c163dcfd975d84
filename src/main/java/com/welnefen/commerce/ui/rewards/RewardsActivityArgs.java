/*
 * Carries two navigation arguments, an int startingFragment and a nested Bundle fragmentArgs, in a
 * private untyped HashMap keyed by the argument names. fromBundle reads and checks both keys from
 * an incoming Bundle, toBundle writes whatever keys the map holds back out, and the getters unbox
 * or cast the stored values. Builder keeps its own map, filled from explicit values or copied from
 * an existing instance, and build() copies that map into a new instance. equals, hashCode and
 * toString all go through the getters, so they read the same map entries.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RewardsActivityArgs implements NavArgs {
  /**
   * Keys are the argument names used in the Bundle; values are a boxed Integer for
   * startingFragment and a possibly null Bundle for fragmentArgs.
   */
  private final HashMap arguments = new HashMap();

  private RewardsActivityArgs() {
  }

  private RewardsActivityArgs(HashMap argumentsMap) {
    // Copies the entries, so setter calls on a Builder after build() do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RewardsActivityArgs fromBundle(Bundle bundle) {
    RewardsActivityArgs __result = new RewardsActivityArgs();
    // Set before any read so that Parcelable values nested in the bundle unmarshal with this app's
    // classes.
    bundle.setClassLoader(RewardsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("startingFragment")) {
      int startingFragment;
      // getInt yields 0 if the key holds a value of another type; only a missing key is rejected.
      startingFragment = bundle.getInt("startingFragment");
      __result.arguments.put("startingFragment", startingFragment);
    } else {
      throw new IllegalArgumentException("Required argument \"startingFragment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fragmentArgs")) {
      Bundle fragmentArgs;
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        // The value is kept even when null, since only the key's presence is checked, so
        // getFragmentArgs can return null.
        fragmentArgs = (Bundle) bundle.get("fragmentArgs");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("fragmentArgs", fragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStartingFragment() {
    // Unboxing would throw NullPointerException on an absent key; fromBundle and both Builder
    // constructors always store it.
    return (int) arguments.get("startingFragment");
  }

  @SuppressWarnings("unchecked")
  public Bundle getFragmentArgs() {
    return (Bundle) arguments.get("fragmentArgs");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("startingFragment")) {
      int startingFragment = (int) arguments.get("startingFragment");
      __result.putInt("startingFragment", startingFragment);
    }
    if (arguments.containsKey("fragmentArgs")) {
      Bundle fragmentArgs = (Bundle) arguments.get("fragmentArgs");
      // Bundle implements Parcelable, so fragmentArgs, a null one included, is written with
      // putParcelable and read back through the plain get in fromBundle.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || fragmentArgs == null) {
        __result.putParcelable("fragmentArgs", Parcelable.class.cast(fragmentArgs));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("fragmentArgs", Serializable.class.cast(fragmentArgs));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RewardsActivityArgs that = (RewardsActivityArgs) object;
    if (arguments.containsKey("startingFragment") != that.arguments.containsKey("startingFragment")) {
      return false;
    }
    if (getStartingFragment() != that.getStartingFragment()) {
      return false;
    }
    if (arguments.containsKey("fragmentArgs") != that.arguments.containsKey("fragmentArgs")) {
      return false;
    }
    if (getFragmentArgs() != null ? !getFragmentArgs().equals(that.getFragmentArgs()) : that.getFragmentArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: startingFragment 2 and a null fragmentArgs give 31*1+2 = 33, then 31*33+0 = 1023.
    result = 31 * result + getStartingFragment();
    result = 31 * result + (getFragmentArgs() != null ? getFragmentArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardsActivityArgs{"
        + "startingFragment=" + getStartingFragment()
        + ", fragmentArgs=" + getFragmentArgs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RewardsActivityArgs original) {
      // Copies the original's entries, so edits through this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int startingFragment, Bundle fragmentArgs) {
      this.arguments.put("startingFragment", startingFragment);
      this.arguments.put("fragmentArgs", fragmentArgs);
    }

    public RewardsActivityArgs build() {
      RewardsActivityArgs result = new RewardsActivityArgs(arguments);
      return result;
    }

    public Builder setStartingFragment(int startingFragment) {
      this.arguments.put("startingFragment", startingFragment);
      return this;
    }

    public Builder setFragmentArgs(Bundle fragmentArgs) {
      this.arguments.put("fragmentArgs", fragmentArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStartingFragment() {
      return (int) arguments.get("startingFragment");
    }

    @SuppressWarnings("unchecked")
    public Bundle getFragmentArgs() {
      return (Bundle) arguments.get("fragmentArgs");
    }
  }
}
