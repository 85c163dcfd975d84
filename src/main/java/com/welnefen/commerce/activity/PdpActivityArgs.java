/*
 * Holds two required arguments, the boolean editMode and a nested Bundle fragmentArgs, in a
 * private map keyed by their names. fromBundle reads editMode first and then fragmentArgs, and
 * throws IllegalArgumentException on the first one missing or when fragmentArgs is null. toBundle
 * writes both back under the same keys. The nested Builder enforces the same non-null rule for
 * fragmentArgs in its constructor and setter, so every instance holds both keys with a non-null
 * Bundle. equals, hashCode and toString cover both values, editMode first.
 */
package com.welnefen.commerce.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PdpActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PdpActivityArgs() {
  }

  private PdpActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PdpActivityArgs fromBundle(Bundle bundle) {
    PdpActivityArgs __result = new PdpActivityArgs();
    // The loader is set before either read so nested app classes inside the Bundle can be
    // unmarshalled.
    bundle.setClassLoader(PdpActivityArgs.class.getClassLoader());
    // Checked before fragmentArgs, so a Bundle lacking both keys reports editMode as the missing
    // one.
    if (bundle.containsKey("editMode")) {
      boolean editMode;
      editMode = bundle.getBoolean("editMode");
      __result.arguments.put("editMode", editMode);
    } else {
      throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fragmentArgs")) {
      Bundle fragmentArgs;
      // Bundle implements Parcelable, so this test passes and the value is read and cast directly.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        fragmentArgs = (Bundle) bundle.get("fragmentArgs");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the single-Bundle argument classes, a null under a present key is rejected here, so
      // getFragmentArgs never returns null on an instance built this way.
      if (fragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fragmentArgs", fragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getEditMode() {
    // Unboxes the stored Boolean; fromBundle and both Builder constructors always put this key, so
    // the value is present.
    return (boolean) arguments.get("editMode");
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
    PdpActivityArgs that = (PdpActivityArgs) object;
    // Each argument is compared in turn: key presence first, then the value, and the first
    // difference returns false.
    if (arguments.containsKey("editMode") != that.arguments.containsKey("editMode")) {
      return false;
    }
    if (getEditMode() != that.getEditMode()) {
      return false;
    }
    if (arguments.containsKey("fragmentArgs") != that.arguments.containsKey("fragmentArgs")) {
      return false;
    }
    // fragmentArgs is never null in an instance built by fromBundle or the Builder, but the
    // comparison still treats two nulls as equal.
    if (getFragmentArgs() != null ? !getFragmentArgs().equals(that.getFragmentArgs()) : that.getFragmentArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Each field folds in by multiplying the running value by 31: with editMode true the hash is
    // 32 after this line, then 31 * 32 + the Bundle's hash.
    __result = 31 * __result + (getEditMode() ? 1 : 0);
    // A null Bundle would add 0, so editMode true with a null Bundle gives 992.
    __result = 31 * __result + (getFragmentArgs() != null ? getFragmentArgs().hashCode() : 0);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Each key is written only if it is present in the map; fromBundle and the Builder always put
    // both, so both are written.
    if (arguments.containsKey("editMode")) {
      boolean editMode = (boolean) arguments.get("editMode");
      __outBundle.putBoolean("editMode", editMode);
    }
    if (arguments.containsKey("fragmentArgs")) {
      Bundle fragmentArgs = (Bundle) arguments.get("fragmentArgs");
      // A non-null Bundle passes the Parcelable test and is written with putParcelable.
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
    return "PdpActivityArgs{"
        + "editMode=" + getEditMode()
        + ", fragmentArgs=" + getFragmentArgs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PdpActivityArgs original) {
      // Copies the map entries from the source, so the new builder starts with both values and
      // shares the same Bundle.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean editMode, Bundle fragmentArgs) {
      // editMode is put before fragmentArgs is checked, but a null fragmentArgs still throws, so
      // no builder is returned.
      this.arguments.put("editMode", editMode);
      if (fragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragmentArgs", fragmentArgs);
    }

    public PdpActivityArgs build() {
      // The private constructor copies this map, so later setter calls on the builder do not alter
      // a built instance.
      PdpActivityArgs result = new PdpActivityArgs(arguments);
      return result;
    }

    public Builder setEditMode(boolean editMode) {
      this.arguments.put("editMode", editMode);
      return this;
    }

    public Builder setFragmentArgs(Bundle fragmentArgs) {
      // Rejects null before storing, so the builder keeps its earlier non-null Bundle when this
      // throws.
      if (fragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragmentArgs", fragmentArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getEditMode() {
      return (boolean) arguments.get("editMode");
    }

    @SuppressWarnings("unchecked")
    public Bundle getFragmentArgs() {
      return (Bundle) arguments.get("fragmentArgs");
    }
  }
}
