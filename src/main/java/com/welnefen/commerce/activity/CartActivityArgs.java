/*
 * Carries one required argument, a nested Bundle named fragmentArgs, in a private map keyed by
 * that name. fromBundle demands that the key be present but accepts a null value under it, and
 * toBundle writes whatever is stored back under the same key. The nested Builder starts from an
 * existing instance or from a Bundle, and build passes its map to a private constructor that
 * copies the entries. equality and hashing rest only on fragmentArgs.
 */
package com.welnefen.commerce.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CartActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CartActivityArgs() {
  }

  private CartActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CartActivityArgs fromBundle(Bundle bundle) {
    CartActivityArgs __result = new CartActivityArgs();
    // The class loader is set before any read, so values stored in the Bundle can be unmarshalled
    // with this app's classes.
    bundle.setClassLoader(CartActivityArgs.class.getClassLoader());
    if (bundle.containsKey("fragmentArgs")) {
      Bundle fragmentArgs;
      // Bundle implements Parcelable, so this test passes and the value is read directly; a value
      // of another type stored under this key fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        fragmentArgs = (Bundle) bundle.get("fragmentArgs");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // No non-null check is made here, so a null stored under the key is kept as null.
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
    CartActivityArgs that = (CartActivityArgs) object;
    // Checks that both sides hold the key before comparing values, so an instance that lacks the
    // key never equals one that has it.
    if (arguments.containsKey("fragmentArgs") != that.arguments.containsKey("fragmentArgs")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and a null never equals a non-null Bundle.
    if (getFragmentArgs() != null ? !getFragmentArgs().equals(that.getFragmentArgs()) : that.getFragmentArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // A null fragmentArgs contributes 0, so the hash is then 31 * 1 + 0 = 31.
    __result = 31 * __result + (getFragmentArgs() != null ? getFragmentArgs().hashCode() : 0);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("fragmentArgs")) {
      Bundle fragmentArgs = (Bundle) arguments.get("fragmentArgs");
      // The null test also sends a null value down the Parcelable path, where casting null returns
      // null and the key is written holding null.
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
    return "CartActivityArgs{"
        + "fragmentArgs=" + getFragmentArgs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CartActivityArgs original) {
      // putAll copies only the map entries, so this builder and the original share the same Bundle
      // object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Bundle fragmentArgs) {
      this.arguments.put("fragmentArgs", fragmentArgs);
    }

    public CartActivityArgs build() {
      // The constructor copies the map, so a later setFragmentArgs on this builder does not reach
      // a built instance.
      CartActivityArgs result = new CartActivityArgs(arguments);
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
