/*
 * Holds two navigation arguments, a LoadError under "loadError" and a String under "title", in a
 * private HashMap whose keys match the Bundle keys. fromBundle reads and checks a Bundle into a
 * new instance, and toBundle writes the map back out. The nested Builder fills its own map and
 * copies it into a new instance on build. loadError is required and non-null on every path that
 * stores it, while title must be present as a key but may hold null. Instances have no setters, so
 * equals and hashCode depend only on the two stored values.
 */
package com.welnefen.commerce.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welnefen.commerce.data.LoadError;

import java.io.Serializable;
import java.util.HashMap;

public class LoadErrorDialogFragmentArgs implements NavArgs {
  /**
   * Once built by fromBundle or Builder, the map holds both keys, and each getter casts the stored
   * Object back to its type.
   */
  private final HashMap arguments = new HashMap();

  private LoadErrorDialogFragmentArgs() {
  }

  /**
   * Entries are copied rather than the caller's map being kept, so later Builder changes do not
   * reach an instance that was already built.
   */
  private LoadErrorDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static LoadErrorDialogFragmentArgs fromBundle(Bundle bundle) {
    LoadErrorDialogFragmentArgs __result = new LoadErrorDialogFragmentArgs();
    // The class loader is set before any read so that an app class such as LoadError stored in the
    // bundle can be resolved when its contents are unmarshalled.
    bundle.setClassLoader(LoadErrorDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loadError")) {
      // This run-time check refuses to read the value with UnsupportedOperationException unless
      // LoadError can travel in a Bundle, even when the key exists.
      if (Parcelable.class.isAssignableFrom(LoadError.class) || Serializable.class.isAssignableFrom(LoadError.class)) {
        LoadError loadError = (LoadError) bundle.get("loadError");
        if (loadError == null) {
          throw new IllegalArgumentException("Argument \"loadError\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("loadError", loadError);
        }
      } else {
        throw new UnsupportedOperationException(LoadError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"loadError\" is missing and does not have an android:defaultValue");
    }
    // Title only needs the key to exist; a key mapped to null is stored as null, unlike loadError,
    // which throws.
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public LoadError getLoadError() {
    return (LoadError) arguments.get("loadError");
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys the map holds are written, so passing toBundle's result to fromBundle gives an
    // equal instance.
    if (arguments.containsKey("loadError")) {
      LoadError loadError = (LoadError) arguments.get("loadError");
      // A null value takes the Parcelable branch because casting null succeeds for either
      // interface; a non-null value prefers Parcelable and falls back to Serializable.
      if (Parcelable.class.isAssignableFrom(LoadError.class) || loadError == null) {
        __result.putParcelable("loadError", Parcelable.class.cast(loadError));
      } else if (Serializable.class.isAssignableFrom(LoadError.class)) {
        __result.putSerializable("loadError", Serializable.class.cast(loadError));
      } else {
        throw new UnsupportedOperationException(LoadError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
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
    LoadErrorDialogFragmentArgs that = (LoadErrorDialogFragmentArgs) object;
    // Key presence is compared before values so that an absent key and a key mapped to null are
    // not treated as equal.
    if (arguments.containsKey("loadError") != that.arguments.containsKey("loadError")) {
      return false;
    }
    if (getLoadError() != null ? !getLoadError().equals(that.getLoadError()) : that.getLoadError() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Both values are folded with the multiplier 31, and null counts as 0: with a loadError hash
    // of 5 and a null title, the result is (31*1+5)*31+0 = 1116.
    int result = 1;
    result = 31 * result + (getLoadError() != null ? getLoadError().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoadErrorDialogFragmentArgs{"
        + "loadError=" + getLoadError()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * A null loadError throws here, but title is not checked, so new Builder(error, null) builds
     * args whose getTitle returns null.
     */
    public Builder(LoadError loadError, String title) {
      if (loadError == null) {
        throw new IllegalArgumentException("Argument \"loadError\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loadError", loadError);
      this.arguments.put("title", title);
    }

    /**
     * Starts from a copy of the existing args' map, so the setters change only this builder.
     */
    public Builder(LoadErrorDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call returns a new instance with its own copy of the map, so one builder can produce
     * several independent args.
     */
    public LoadErrorDialogFragmentArgs build() {
      LoadErrorDialogFragmentArgs result = new LoadErrorDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setLoadError(LoadError loadError) {
      if (loadError == null) {
        throw new IllegalArgumentException("Argument \"loadError\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loadError", loadError);
      return this;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public LoadError getLoadError() {
      return (LoadError) arguments.get("loadError");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
