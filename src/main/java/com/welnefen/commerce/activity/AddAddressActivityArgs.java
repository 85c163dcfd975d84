/*
 * Holds one required boolean, editMode, in a private map keyed by the argument's name. fromBundle
 * reads it from an incoming Bundle and fails when it is absent, and toBundle writes it back under
 * the same key, so a value survives a round trip. The nested Builder either copies an existing
 * instance or starts from a given flag, then build hands its map to a new instance. equals,
 * hashCode and toString all depend on editMode alone.
 */
package com.welnefen.commerce.activity;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddAddressActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddAddressActivityArgs() {
  }

  private AddAddressActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddAddressActivityArgs fromBundle(Bundle bundle) {
    AddAddressActivityArgs __result = new AddAddressActivityArgs();
    bundle.setClassLoader(AddAddressActivityArgs.class.getClassLoader());
    // A missing key throws instead of falling back to false, because no default exists for this
    // argument.
    if (bundle.containsKey("editMode")) {
      boolean editMode;
      editMode = bundle.getBoolean("editMode");
      __result.arguments.put("editMode", editMode);
    } else {
      throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getEditMode() {
    // Unboxes the stored Boolean; fromBundle and both Builder constructors always put the key, so
    // every instance has a value to unbox.
    return (boolean) arguments.get("editMode");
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
    AddAddressActivityArgs that = (AddAddressActivityArgs) object;
    if (arguments.containsKey("editMode") != that.arguments.containsKey("editMode")) {
      return false;
    }
    if (getEditMode() != that.getEditMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // With editMode true this yields 31 * 1 + 1 = 32, and with false 31 * 1 + 0 = 31.
    __result = 31 * __result + (getEditMode() ? 1 : 0);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("editMode")) {
      boolean editMode = (boolean) arguments.get("editMode");
      __outBundle.putBoolean("editMode", editMode);
    }
    return __outBundle;
  }

  @Override
  public String toString() {
    return "AddAddressActivityArgs{"
        + "editMode=" + getEditMode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddAddressActivityArgs original) {
      // Copies the entries of the source map, so changing this builder leaves the source instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean editMode) {
      this.arguments.put("editMode", editMode);
    }

    public AddAddressActivityArgs build() {
      // The private constructor copies this map, so later setEditMode calls on the builder do not
      // alter an instance already returned.
      AddAddressActivityArgs result = new AddAddressActivityArgs(arguments);
      return result;
    }

    public Builder setEditMode(boolean editMode) {
      this.arguments.put("editMode", editMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getEditMode() {
      return (boolean) arguments.get("editMode");
    }
  }
}
