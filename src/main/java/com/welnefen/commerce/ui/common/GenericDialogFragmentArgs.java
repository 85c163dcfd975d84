/*
 * Carries three required navigation arguments for a generic dialog between a Bundle and typed
 * getters: a title that may be null, a message that must not be null, and an HTML flag. fromBundle
 * checks the keys in order and throws at the first missing one. toBundle writes the stored keys
 * back, and the nested Builder fills the same map in code before build copies it. equals, hashCode
 * and toString read through the getters and allow a null title when comparing and printing.
 */
package com.welnefen.commerce.ui.common;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GenericDialogFragmentArgs implements NavArgs {
  /**
   * Map from bundle key to a String or a boxed Boolean. Every construction path stores all three
   * keys, which lets getHtmlMessage unbox without meeting null.
   */
  private final HashMap arguments = new HashMap();

  private GenericDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GenericDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GenericDialogFragmentArgs fromBundle(Bundle bundle) {
    GenericDialogFragmentArgs __result = new GenericDialogFragmentArgs();
    // Set before any read so the bundle unparcels with this app's class loader.
    bundle.setClassLoader(GenericDialogFragmentArgs.class.getClassLoader());
    String title;
    // The title need only be present; a null value passes and is stored as null.
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("title", title);
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      // The message is the one string that must not be null, so a present key with a null value is
      // rejected.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("htmlMessage")) {
      boolean htmlMessage;
      // The containsKey check above is what makes the flag required; getBoolean by itself returns
      // false for a missing key.
      htmlMessage = bundle.getBoolean("htmlMessage");
      __result.arguments.put("htmlMessage", htmlMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"htmlMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public boolean getHtmlMessage() {
    return (boolean) arguments.get("htmlMessage");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only stored keys. A null title is still put under its key, so fromBundle accepts the
    // result and it equals the source instance.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("htmlMessage")) {
      boolean htmlMessage = (boolean) arguments.get("htmlMessage");
      __result.putBoolean("htmlMessage", htmlMessage);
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
    GenericDialogFragmentArgs that = (GenericDialogFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Two null titles match, while a null and a non-null title do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("htmlMessage") != that.arguments.containsKey("htmlMessage")) {
      return false;
    }
    if (getHtmlMessage() != that.getHtmlMessage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    // Worked example for the last step: if the running value after title and message is r, a true
    // flag makes it 31r + 1, wrapping on overflow.
    result = 31 * result + (getHtmlMessage() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GenericDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", htmlMessage=" + getHtmlMessage()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(GenericDialogFragmentArgs original) {
      // Copies an existing instance's map so the setters change only this builder's copy.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The title is stored as given, even null, while the message gets the same null check as in
     * fromBundle.
     */
    public Builder(String title, String message, boolean htmlMessage) {
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      this.arguments.put("htmlMessage", htmlMessage);
    }

    public GenericDialogFragmentArgs build() {
      // The private constructor copies the builder's map, so later setter calls leave this result
      // unchanged.
      GenericDialogFragmentArgs result = new GenericDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public Builder setMessage(String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    public Builder setHtmlMessage(boolean htmlMessage) {
      this.arguments.put("htmlMessage", htmlMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    public boolean getHtmlMessage() {
      return (boolean) arguments.get("htmlMessage");
    }
  }
}
