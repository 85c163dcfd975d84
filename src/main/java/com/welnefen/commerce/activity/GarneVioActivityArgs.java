/*
 * Packs one required argument, a nested Bundle called fragmentArgs, into a private map keyed by
 * its name. fromBundle builds an instance from a received Bundle, refusing one without the key but
 * storing a null value as is, and toBundle writes the stored value back under the same key. The
 * nested Builder starts from an existing instance or a Bundle; build gives the map to a private
 * constructor that takes a copy of its entries. Only fragmentArgs takes part in equals and
 * hashCode.
 */
package com.welnefen.commerce.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class GarneVioActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GarneVioActivityArgs() {
  }

  private GarneVioActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GarneVioActivityArgs fromBundle(Bundle bundle) {
    GarneVioActivityArgs __result = new GarneVioActivityArgs();
    // The class loader must be set before the read below so that nested app classes can be rebuilt
    // from the Bundle.
    bundle.setClassLoader(GarneVioActivityArgs.class.getClassLoader());
    if (bundle.containsKey("fragmentArgs")) {
      Bundle fragmentArgs;
      // Bundle implements Parcelable, so this check always passes; a non-Bundle value under the
      // key fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        fragmentArgs = (Bundle) bundle.get("fragmentArgs");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is stored as null, with no non-null check.
      __result.arguments.put("fragmentArgs", fragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle getFragmentArgs() {
    return (Bundle) arguments.get("fragmentArgs");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    GarneVioActivityArgs that = (GarneVioActivityArgs) object;
    // Requires both sides to hold the key or both to lack it before the values are compared.
    if (arguments.containsKey("fragmentArgs") != that.arguments.containsKey("fragmentArgs")) {
      return false;
    }
    // Two null values count as equal; a null and a non-null Bundle do not.
    if (getFragmentArgs() != null ? !getFragmentArgs().equals(that.getFragmentArgs()) : that.getFragmentArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // A null value adds 0, giving 31; otherwise the result is 31 plus the Bundle's hash.
    __result = 31 * __result + (getFragmentArgs() != null ? getFragmentArgs().hashCode() : 0);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("fragmentArgs")) {
      Bundle fragmentArgs = (Bundle) arguments.get("fragmentArgs");
      // Null values take the Parcelable path as well, where the cast of null returns null and the
      // key is written holding null.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || fragmentArgs == null) {
        __outBundle.putParcelable("fragmentArgs", Parcelable.class.cast(fragmentArgs));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __outBundle.putSerializable("fragmentArgs", Serializable.class.cast(fragmentArgs));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public String toString() {
    return "GarneVioActivityArgs{"
        + "fragmentArgs=" + getFragmentArgs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GarneVioActivityArgs original) {
      // putAll copies map entries only, so the Bundle is shared between the original and this
      // builder.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Bundle fragmentArgs) {
      this.arguments.put("fragmentArgs", fragmentArgs);
    }

    public GarneVioActivityArgs build() {
      // Because the constructor copies this map, later calls to setFragmentArgs on the builder
      // leave this instance unchanged.
      GarneVioActivityArgs result = new GarneVioActivityArgs(arguments);
      return result;
    }

    public Builder setFragmentArgs(Bundle fragmentArgs) {
      this.arguments.put("fragmentArgs", fragmentArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getFragmentArgs() {
      return (Bundle) arguments.get("fragmentArgs");
    }
  }
}
