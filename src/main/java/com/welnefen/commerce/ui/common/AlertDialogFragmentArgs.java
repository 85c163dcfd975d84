/*
 * Carries six required navigation arguments for an alert dialog: a title, a message, positive and
 * negative labels, an HTML flag and a cancellable flag. Every key must be present in the Bundle,
 * but only the message is checked for null; the title and both labels may hold null values.
 * fromBundle checks the keys in a fixed order and throws on the first missing one. toBundle writes
 * every stored key back, and the nested Builder builds the same map in code. equals, hashCode and
 * toString read through the getters and allow null in the three nullable strings.
 */
package com.welnefen.commerce.ui.common;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlertDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from bundle key to a String, which may be null, or to a boxed Boolean. After
   * fromBundle or either Builder constructor all six keys are present, which the boolean getters
   * rely on when they unbox.
   */
  private final HashMap arguments = new HashMap();

  private AlertDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlertDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so edits made through the Builder after build do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AlertDialogFragmentArgs fromBundle(Bundle bundle) {
    AlertDialogFragmentArgs __result = new AlertDialogFragmentArgs();
    // Set before any read so unparcelling uses this app's class loader.
    bundle.setClassLoader(AlertDialogFragmentArgs.class.getClassLoader());
    String title;
    // Only presence is required here; a title stored as null is accepted and kept as null.
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
    } else {
      // Checks run in declaration order, so a bundle missing several keys reports only the first
      // of them, title before message and so on.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("title", title);
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      // Unlike the title and the labels, the message must not be null; a key holding null is
      // rejected with its own message.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    String positiveLabel;
    if (bundle.containsKey("positiveLabel")) {
      positiveLabel = bundle.getString("positiveLabel");
    } else {
      throw new IllegalArgumentException("Required argument \"positiveLabel\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("positiveLabel", positiveLabel);
    String negativeLabel;
    if (bundle.containsKey("negativeLabel")) {
      negativeLabel = bundle.getString("negativeLabel");
    } else {
      throw new IllegalArgumentException("Required argument \"negativeLabel\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("negativeLabel", negativeLabel);
    if (bundle.containsKey("htmlMessage")) {
      boolean htmlMessage;
      // Read only after containsKey, since getBoolean would return false for an absent key instead
      // of failing.
      htmlMessage = bundle.getBoolean("htmlMessage");
      __result.arguments.put("htmlMessage", htmlMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"htmlMessage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cancellable")) {
      boolean cancellable;
      cancellable = bundle.getBoolean("cancellable");
      __result.arguments.put("cancellable", cancellable);
    } else {
      throw new IllegalArgumentException("Required argument \"cancellable\" is missing and does not have an android:defaultValue");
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
  public String getPositiveLabel() {
    return (String) arguments.get("positiveLabel");
  }

  @SuppressWarnings("unchecked")
  public String getNegativeLabel() {
    return (String) arguments.get("negativeLabel");
  }

  @SuppressWarnings("unchecked")
  public boolean getHtmlMessage() {
    // Unboxes the stored Boolean, which every construction path puts in the map, so the value is
    // never null here.
    return (boolean) arguments.get("htmlMessage");
  }

  @SuppressWarnings("unchecked")
  public boolean getCancellable() {
    return (boolean) arguments.get("cancellable");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if it is stored. A null title or label is still written under its
    // key, so the bundle passes fromBundle's presence checks on the way back.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("positiveLabel")) {
      String positiveLabel = (String) arguments.get("positiveLabel");
      __result.putString("positiveLabel", positiveLabel);
    }
    if (arguments.containsKey("negativeLabel")) {
      String negativeLabel = (String) arguments.get("negativeLabel");
      __result.putString("negativeLabel", negativeLabel);
    }
    if (arguments.containsKey("htmlMessage")) {
      boolean htmlMessage = (boolean) arguments.get("htmlMessage");
      __result.putBoolean("htmlMessage", htmlMessage);
    }
    if (arguments.containsKey("cancellable")) {
      boolean cancellable = (boolean) arguments.get("cancellable");
      __result.putBoolean("cancellable", cancellable);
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
    AlertDialogFragmentArgs that = (AlertDialogFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Two null titles are equal, while a null and a non-null title are not; the message and both
    // labels below follow the same pattern.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("positiveLabel") != that.arguments.containsKey("positiveLabel")) {
      return false;
    }
    if (getPositiveLabel() != null ? !getPositiveLabel().equals(that.getPositiveLabel()) : that.getPositiveLabel() != null) {
      return false;
    }
    if (arguments.containsKey("negativeLabel") != that.arguments.containsKey("negativeLabel")) {
      return false;
    }
    if (getNegativeLabel() != null ? !getNegativeLabel().equals(that.getNegativeLabel()) : that.getNegativeLabel() != null) {
      return false;
    }
    if (arguments.containsKey("htmlMessage") != that.arguments.containsKey("htmlMessage")) {
      return false;
    }
    // The flags compare directly; the presence check just above means unboxing never meets a null.
    if (getHtmlMessage() != that.getHtmlMessage()) {
      return false;
    }
    if (arguments.containsKey("cancellable") != that.arguments.containsKey("cancellable")) {
      return false;
    }
    if (getCancellable() != that.getCancellable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null string adds 0, so instances whose titles are both null hash alike, just as equals
    // treats them as equal. Each step multiplies the running value by 31 before adding the next
    // field, and int overflow wraps.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getPositiveLabel() != null ? getPositiveLabel().hashCode() : 0);
    result = 31 * result + (getNegativeLabel() != null ? getNegativeLabel().hashCode() : 0);
    result = 31 * result + (getHtmlMessage() ? 1 : 0);
    result = 31 * result + (getCancellable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints a null title or label as the text null.
    return "AlertDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", positiveLabel=" + getPositiveLabel()
        + ", negativeLabel=" + getNegativeLabel()
        + ", htmlMessage=" + getHtmlMessage()
        + ", cancellable=" + getCancellable()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's map so the setters change only this builder's copy.
     */
    public Builder(AlertDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Fills all six keys; only the message is null-checked, and the other strings are stored as
     * given.
     */
    public Builder(String title, String message, String positiveLabel, String negativeLabel,
        boolean htmlMessage, boolean cancellable) {
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      this.arguments.put("positiveLabel", positiveLabel);
      this.arguments.put("negativeLabel", negativeLabel);
      this.arguments.put("htmlMessage", htmlMessage);
      this.arguments.put("cancellable", cancellable);
    }

    public AlertDialogFragmentArgs build() {
      AlertDialogFragmentArgs result = new AlertDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Keeps the same non-null rule as fromBundle and the constructor, so a built instance never
     * holds a null message.
     */
    public Builder setMessage(String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    public Builder setPositiveLabel(String positiveLabel) {
      this.arguments.put("positiveLabel", positiveLabel);
      return this;
    }

    public Builder setNegativeLabel(String negativeLabel) {
      this.arguments.put("negativeLabel", negativeLabel);
      return this;
    }

    public Builder setHtmlMessage(boolean htmlMessage) {
      this.arguments.put("htmlMessage", htmlMessage);
      return this;
    }

    public Builder setCancellable(boolean cancellable) {
      this.arguments.put("cancellable", cancellable);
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
    public String getPositiveLabel() {
      return (String) arguments.get("positiveLabel");
    }

    @SuppressWarnings("unchecked")
    public String getNegativeLabel() {
      return (String) arguments.get("negativeLabel");
    }

    @SuppressWarnings("unchecked")
    public boolean getHtmlMessage() {
      return (boolean) arguments.get("htmlMessage");
    }

    @SuppressWarnings("unchecked")
    public boolean getCancellable() {
      return (boolean) arguments.get("cancellable");
    }
  }
}
