/*
 * Carries the url and subject an inbox view destination needs, stored in a private map and moved
 * in and out of an Android Bundle. fromBundle reads both keys and rejects a missing or null value,
 * and toBundle writes them back under the same keys, so a round trip yields an equal instance. The
 * nested Builder creates or edits the pair, each setter refusing null, and build copies its
 * entries into a new instance. Both values are non-null in every instance these paths create.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InboxViewFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; both values are Strings read back by cast.
   */
  private final HashMap arguments = new HashMap();

  private InboxViewFragmentArgs() {
  }

  /**
   * Reached from Builder.build; copying the entries means later builder changes don't reach a
   * built instance.
   */
  private InboxViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks url before subject and stops at the first failure, so a Bundle with neither key reports
   * url as missing.
   */
  public static InboxViewFragmentArgs fromBundle(Bundle bundle) {
    InboxViewFragmentArgs __result = new InboxViewFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, although both values
    // here are plain Strings.
    bundle.setClassLoader(InboxViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url = bundle.getString("url");
      // A key present with a null value is rejected like a missing key, so getUrl never returns
      // null for instances read here.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subject")) {
      // Same rule as url: the key must exist and must not map to null.
      String subject = bundle.getString("subject");
      if (subject == null) {
        throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subject", subject);
    } else {
      throw new IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getUrl() {
    return (String) arguments.get("url");
  }

  public String getSubject() {
    return (String) arguments.get("subject");
  }

  /**
   * Writes both strings under the keys fromBundle reads; a key absent from the map is left out of
   * the Bundle.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("subject")) {
      String subject = (String) arguments.get("subject");
      __result.putString("subject", subject);
    }
    return __result;
  }

  /**
   * Compares key presence, then each value with null-tolerant equals, url before subject.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || InboxViewFragmentArgs.class != object.getClass()) {
        return false;
    }
    InboxViewFragmentArgs that = (InboxViewFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("subject") != that.arguments.containsKey("subject")) {
      return false;
    }
    if (getSubject() != null ? !getSubject().equals(that.getSubject()) : that.getSubject() != null) {
      return false;
    }
    return true;
  }

  /**
   * For url hash 5 and subject hash 7: 31*1 + 5 = 36, then 36*31 + 7 = 1123.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InboxViewFragmentArgs{"
        + "url=" + getUrl()
        + ", subject=" + getSubject()
        + "}";
  }

  /**
   * Start from an existing instance to change one value, or from both strings for a new set.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(InboxViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * url is stored before subject is checked, but a null subject throws from the constructor, so
     * no Builder holding a missing subject is returned.
     */
    public Builder(String url, String subject) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (subject == null) {
        throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject", subject);
    }

    /**
     * Copies the current entries, so the builder can go on producing further instances.
     */
    public InboxViewFragmentArgs build() {
      InboxViewFragmentArgs result = new InboxViewFragmentArgs(arguments);
      return result;
    }

    public Builder setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Returns this for chaining; null is refused as in the constructor.
     */
    public Builder setSubject(String subject) {
      if (subject == null) {
        throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject", subject);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getSubject() {
      return (String) arguments.get("subject");
    }
  }
}
