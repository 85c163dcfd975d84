/*
 * Wraps a single nested Bundle, fragmentArgs, in a private map under the key of that name.
 * fromBundle turns an incoming Bundle into an instance and throws IllegalArgumentException when
 * the key is missing, while a null value under a present key is accepted. toBundle is the reverse
 * step and writes the stored value as a Parcelable under the same key. The nested Builder copies
 * an instance or starts from a Bundle, and build snapshots its map into a new instance; equals and
 * hashCode compare only fragmentArgs.
 */
package com.welnefen.commerce.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CurbsideGuestArrivalActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CurbsideGuestArrivalActivityArgs() {
  }

  private CurbsideGuestArrivalActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CurbsideGuestArrivalActivityArgs fromBundle(Bundle bundle) {
    CurbsideGuestArrivalActivityArgs __result = new CurbsideGuestArrivalActivityArgs();
    // Setting the loader first lets any app-defined objects inside the Bundle be unmarshalled when
    // read.
    bundle.setClassLoader(CurbsideGuestArrivalActivityArgs.class.getClassLoader());
    if (bundle.containsKey("fragmentArgs")) {
      Bundle fragmentArgs;
      // Bundle is itself Parcelable, so this branch is taken and the value is read and cast; the
      // throw below is never reached for this type.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        fragmentArgs = (Bundle) bundle.get("fragmentArgs");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The value is stored even when null, since nothing here rejects null.
      __result.arguments.put("fragmentArgs", fragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle getFragmentArgs() {
    // Returns the exact Bundle held in the map, so changes made to it are seen by this instance
    // and by any builder sharing it.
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
    CurbsideGuestArrivalActivityArgs that = (CurbsideGuestArrivalActivityArgs) object;
    // Both instances must agree on whether the key exists before their values are compared.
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
    int __result = 1;
    // The starting value 1 times 31 plus the Bundle's own hash gives the result; a null value
    // gives 31.
    __result = 31 * __result + (getFragmentArgs() != null ? getFragmentArgs().hashCode() : 0);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("fragmentArgs")) {
      Bundle fragmentArgs = (Bundle) arguments.get("fragmentArgs");
      // A null value is written through putParcelable, since casting null succeeds and yields
      // null; a non-null Bundle passes the first test anyway.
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
    return "CurbsideGuestArrivalActivityArgs{"
        + "fragmentArgs=" + getFragmentArgs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CurbsideGuestArrivalActivityArgs original) {
      // Copies the entries of the source instance, not the Bundle inside them, so both refer to
      // one Bundle.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Bundle fragmentArgs) {
      this.arguments.put("fragmentArgs", fragmentArgs);
    }

    public CurbsideGuestArrivalActivityArgs build() {
      // The constructor copies the builder's map, so reusing the builder after build does not
      // change this result.
      CurbsideGuestArrivalActivityArgs result = new CurbsideGuestArrivalActivityArgs(arguments);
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
