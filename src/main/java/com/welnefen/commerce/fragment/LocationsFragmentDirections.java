/*
 * Supplies the navigation actions that leave this screen: two plain ones built with
 * ActionOnlyNavDirections, and ActionTabOrder, which carries a sub-menu code and a deep-link flag.
 * A caller gets an action from a static factory and may change ActionTabOrder's values through its
 * chainable setters. The navigation library then reads the action's id and argument Bundle through
 * the NavDirections interface. ActionTabOrder keeps its values in a raw map keyed by argument name
 * and copies them into the Bundle under the same names, so a key renamed in one place must be
 * renamed everywhere it appears.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.util.HashMap;

public class LocationsFragmentDirections {
  /**
   * Private so the class only serves its static factories and is never instantiated.
   */
  private LocationsFragmentDirections() {
  }

  @NonNull
  public static ActionTabOrder actionTabOrder(@NonNull String subMenuCode, boolean fromDeepLink) {
    return new ActionTabOrder(subMenuCode, fromDeepLink);
  }

  @NonNull
  public static NavDirections actionTabHome() {
    // ActionOnlyNavDirections carries just the action id, so this navigation passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_tab_home);
  }

  @NonNull
  public static NavDirections actionTabProfile() {
    return new ActionOnlyNavDirections(R.id.action_tab_profile);
  }

  public static class ActionTabOrder implements NavDirections {
    /**
     * Keyed by argument name; the constructor stores both keys and the setters only overwrite
     * them, so both entries are always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTabOrder(@NonNull String subMenuCode, boolean fromDeepLink) {
      // The @NonNull annotation is not enforced at runtime, so a null code is rejected here before
      // it can reach the map.
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      // The boolean is autoboxed to a Boolean, which getFromDeepLink and getArguments unbox again.
      this.arguments.put("fromDeepLink", fromDeepLink);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTabOrder setSubMenuCode(@NonNull String subMenuCode) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTabOrder setFromDeepLink(boolean fromDeepLink) {
      this.arguments.put("fromDeepLink", fromDeepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is filled on each call; since both keys are always present, a code of "A1"
      // with a false flag gives subMenuCode="A1" and fromDeepLink=false.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("subMenuCode")) {
        String subMenuCode = (String) arguments.get("subMenuCode");
        __outArguments.putString("subMenuCode", subMenuCode);
      }
      if (arguments.containsKey("fromDeepLink")) {
        boolean fromDeepLink = (boolean) arguments.get("fromDeepLink");
        __outArguments.putBoolean("fromDeepLink", fromDeepLink);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_tab_order;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubMenuCode() {
      return (String) arguments.get("subMenuCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeepLink() {
      // Unboxes the stored Boolean; the constructor always stores one, so there is always a value
      // to unbox.
      return (boolean) arguments.get("fromDeepLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTabOrder that = (ActionTabOrder) object;
      // Two actions are equal only when each argument matches in both presence and value and the
      // action ids match.
      if (arguments.containsKey("subMenuCode") != that.arguments.containsKey("subMenuCode")) {
        return false;
      }
      if (getSubMenuCode() != null ? !getSubMenuCode().equals(that.getSubMenuCode()) : that.getSubMenuCode() != null) {
        return false;
      }
      if (arguments.containsKey("fromDeepLink") != that.arguments.containsKey("fromDeepLink")) {
        return false;
      }
      if (getFromDeepLink() != that.getFromDeepLink()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1 and folds in each field times 31: the code's hash, then 1 or 0 for the flag,
      // then the action id, so equal actions hash alike.
      result = 31 * result + (getSubMenuCode() != null ? getSubMenuCode().hashCode() : 0);
      result = 31 * result + (getFromDeepLink() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTabOrder(actionId=" + getActionId() + "){"
          + "subMenuCode=" + getSubMenuCode()
          + ", fromDeepLink=" + getFromDeepLink()
          + "}";
    }
  }
}
