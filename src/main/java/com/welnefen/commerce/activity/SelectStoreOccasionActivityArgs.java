/*
 * Carries three arguments: an occasion name string, a StoreIdentifier and an int mode. They are
 * held in a raw HashMap keyed by argument name. fromBundle reads each key out of a Bundle and
 * rejects any that is absent. toBundle writes the same keys back, so the two round-trip. The
 * nested Builder collects values, and build copies its map into a new instance, so later setter
 * calls do not alter instances already built.
 */
package com.welnefen.commerce.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier;

import java.io.Serializable;
import java.util.HashMap;

public class SelectStoreOccasionActivityArgs implements NavArgs {
  /**
   * Keyed by the same names used in the Bundle; values are boxed, so mode is stored as an Integer
   * and unboxed again by getMode.
   */
  private final HashMap arguments = new HashMap();

  private SelectStoreOccasionActivityArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so a Builder that keeps changing its map
   * after build does not affect this object; the values themselves are shared.
   */
  private SelectStoreOccasionActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectStoreOccasionActivityArgs fromBundle(Bundle bundle) {
    SelectStoreOccasionActivityArgs __result = new SelectStoreOccasionActivityArgs();
    // Set before any read so the Bundle can unmarshal StoreIdentifier, an application class, when
    // get is called below.
    bundle.setClassLoader(SelectStoreOccasionActivityArgs.class.getClassLoader());
    // Only presence is checked here: a key mapped to null passes containsKey, and the resulting
    // null occasionName is stored as is.
    if (bundle.containsKey("occasionName")) {
      String occasionName;
      occasionName = bundle.getString("occasionName");
      __result.arguments.put("occasionName", occasionName);
    } else {
      throw new IllegalArgumentException("Required argument \"occasionName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("storeIdentifier")) {
      StoreIdentifier storeIdentifier;
      // Chooses the path by the declared type, not by the runtime value; get returns whatever
      // object the Bundle holds and the cast throws ClassCastException if it is of another type.
      if (Parcelable.class.isAssignableFrom(StoreIdentifier.class) || Serializable.class.isAssignableFrom(StoreIdentifier.class)) {
        storeIdentifier = (StoreIdentifier) bundle.get("storeIdentifier");
      } else {
        throw new UnsupportedOperationException(StoreIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("storeIdentifier", storeIdentifier);
    } else {
      throw new IllegalArgumentException("Required argument \"storeIdentifier\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mode")) {
      int mode;
      // getInt returns 0 when the stored value is not an int, so a wrongly typed mode becomes 0
      // instead of failing.
      mode = bundle.getInt("mode");
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectStoreOccasionActivityArgs that = (SelectStoreOccasionActivityArgs) object;
    // Key presence is compared before value, so an instance lacking a key never equals one holding
    // that key with a null value; in practice every instance has all three keys, since fromBundle
    // and both Builder constructors set them.
    if (arguments.containsKey("occasionName") != that.arguments.containsKey("occasionName")) {
      return false;
    }
    if (getOccasionName() != null ? !getOccasionName().equals(that.getOccasionName()) : that.getOccasionName() != null) {
      return false;
    }
    if (arguments.containsKey("storeIdentifier") != that.arguments.containsKey("storeIdentifier")) {
      return false;
    }
    if (getStoreIdentifier() != null ? !getStoreIdentifier().equals(that.getStoreIdentifier()) : that.getStoreIdentifier() != null) {
      return false;
    }
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != that.getMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals; e.g. a null name, a null identifier and mode 2 give
    // 31*1+0 = 31, then 31*31+0 = 961, then 31*961+2 = 29793.
    int result = 1;
    result = 31 * result + (getOccasionName() != null ? getOccasionName().hashCode() : 0);
    result = 31 * result + (getStoreIdentifier() != null ? getStoreIdentifier().hashCode() : 0);
    result = 31 * result + getMode();
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("occasionName")) {
      String occasionName = (String) arguments.get("occasionName");
      __result.putString("occasionName", occasionName);
    }
    if (arguments.containsKey("storeIdentifier")) {
      StoreIdentifier storeIdentifier = (StoreIdentifier) arguments.get("storeIdentifier");
      // A null identifier goes through putParcelable because Parcelable.class.cast accepts null,
      // so the key is still written and fromBundle on the other side finds it present.
      if (Parcelable.class.isAssignableFrom(StoreIdentifier.class) || storeIdentifier == null) {
        __result.putParcelable("storeIdentifier", Parcelable.class.cast(storeIdentifier));
      } else if (Serializable.class.isAssignableFrom(StoreIdentifier.class)) {
        __result.putSerializable("storeIdentifier", Serializable.class.cast(storeIdentifier));
      } else {
        throw new UnsupportedOperationException(StoreIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mode")) {
      int mode = (int) arguments.get("mode");
      __result.putInt("mode", mode);
    }
    return __result;
  }

  public String getOccasionName() {
    return (String) arguments.get("occasionName");
  }

  @SuppressWarnings("unchecked")
  public StoreIdentifier getStoreIdentifier() {
    return (StoreIdentifier) arguments.get("storeIdentifier");
  }

  public int getMode() {
    return (int) arguments.get("mode");
  }

  @Override
  public String toString() {
    return "SelectStoreOccasionActivityArgs{"
        + "occasionName=" + getOccasionName()
        + ", storeIdentifier=" + getStoreIdentifier()
        + ", mode=" + getMode()
        + "}";
  }

  /**
   * Mutable accumulator for the three values; setters return this for chaining, and getters read
   * back what has been set so far.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SelectStoreOccasionActivityArgs original) {
        this.arguments.putAll(original.arguments);
    }

    /**
     * Accepts a null name and identifier without checks, matching fromBundle, which also stores
     * null strings and identifiers.
     */
    public Builder(String occasionName, StoreIdentifier storeIdentifier, int mode) {
      this.arguments.put("occasionName", occasionName);
      this.arguments.put("storeIdentifier", storeIdentifier);
      this.arguments.put("mode", mode);
    }

    @SuppressWarnings("unchecked")
    public SelectStoreOccasionActivityArgs build() {
      SelectStoreOccasionActivityArgs result = new SelectStoreOccasionActivityArgs(arguments);
      return result;
    }

    public Builder setOccasionName(String occasionName) {
      this.arguments.put("occasionName", occasionName);
      return this;
    }

    public Builder setStoreIdentifier(StoreIdentifier storeIdentifier) {
      this.arguments.put("storeIdentifier", storeIdentifier);
      return this;
    }

    public Builder setMode(int mode) {
      this.arguments.put("mode", mode);
      return this;
    }

    public String getOccasionName() {
      return (String) arguments.get("occasionName");
    }

    @SuppressWarnings("unchecked")
    public StoreIdentifier getStoreIdentifier() {
      return (StoreIdentifier) arguments.get("storeIdentifier");
    }

    public int getMode() {
      return (int) arguments.get("mode");
    }
  }
}
