/*
 * Builds the navigation action from the inbox list to the inbox view, carrying a non-null url and
 * subject. The static factory creates the action object, whose setters may replace either value
 * before navigation reads it through getActionId and getArguments. The arguments go into the
 * Bundle under the keys "url" and "subject", the same keys InboxViewFragmentArgs.fromBundle
 * requires, so the two classes must stay in step.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class InboxFragmentDirections {
  private InboxFragmentDirections() {
  }

  /**
   * A null url or subject is rejected at once by the action's constructor.
   */
  public static ActionInboxFragmentToInboxViewFragment actionInboxFragmentToInboxViewFragment(
      String url, String subject) {
    return new ActionInboxFragmentToInboxViewFragment(url, subject);
  }

  /**
   * Implementing NavDirections lets navigation take the destination action from getActionId and
   * the arguments from getArguments.
   */
  public static class ActionInboxFragmentToInboxViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * url is checked and stored before subject, so when both are null the exception names url.
     */
    private ActionInboxFragmentToInboxViewFragment(String url, String subject) {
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
     * Returns this for chaining; null is refused here as in the constructor, keeping both values
     * non-null.
     */
    public ActionInboxFragmentToInboxViewFragment setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    public ActionInboxFragmentToInboxViewFragment setSubject(String subject) {
      if (subject == null) {
        throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject", subject);
      return this;
    }

    /**
     * Builds a new Bundle on each call; the constructor stores both keys, so the result holds both
     * strings.
     */
    @Override
    public Bundle getArguments() {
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

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getSubject() {
      return (String) arguments.get("subject");
    }

    /**
     * Fixed for this class; it also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_inboxViewFragment;
    }

    /**
     * Equal when both actions carry the same url and subject and the same action id, with key
     * presence compared before each value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionInboxFragmentToInboxViewFragment.class != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToInboxViewFragment that = (ActionInboxFragmentToInboxViewFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With url hash u, subject hash s and action id a the result is ((31 + u)*31 + s)*31 + a,
     * computed in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInboxFragmentToInboxViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", subject=" + getSubject()
          + "}";
    }
  }
}
