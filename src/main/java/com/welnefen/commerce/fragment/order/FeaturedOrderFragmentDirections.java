/*
 * Builds the navigation actions leaving the featured order screen: to the menu with a sub-menu
 * code and deep-link flag, to reorder with no arguments, and to deals with an optional order-tab
 * flag. Each argument-carrying action is a nested NavDirections that stores values in a name-keyed
 * HashMap, exposes chainable setters, and converts the map into a Bundle in getArguments. These
 * nested classes are distinct from the same-named ones in the deals and food menu directions, and
 * equals uses getClass, so instances of different classes never compare equal even with identical
 * values.
 */
package com.welnefen.commerce.fragment.order;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.util.HashMap;

public class FeaturedOrderFragmentDirections {
  private FeaturedOrderFragmentDirections() {
  }

  public static ActionOrderMenu actionOrderMenu(String subMenuCode,
      boolean fromDeepLink) {
    return new ActionOrderMenu(subMenuCode, fromDeepLink);
  }

  public static NavDirections actionOrderReorder() {
    return new ActionOnlyNavDirections(R.id.action_order_reorder);
  }

  /**
   * Starts with no isFromOrderTab entry; call setIsFromOrderTab on the result to send one.
   */
  public static ActionOrderDeals actionOrderDeals() {
    return new ActionOrderDeals();
  }

  public static class ActionOrderMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null subMenuCode throws IllegalArgumentException here, so both entries exist from
     * construction on.
     */
    private ActionOrderMenu(String subMenuCode, boolean fromDeepLink) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      this.arguments.put("fromDeepLink", fromDeepLink);
    }

    public ActionOrderMenu setSubMenuCode(String subMenuCode) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      return this;
    }

    public ActionOrderMenu setFromDeepLink(boolean fromDeepLink) {
      this.arguments.put("fromDeepLink", fromDeepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Keys match those FoodMenuFragmentArgs.fromBundle requires, and both are always present in
      // this map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subMenuCode")) {
        String subMenuCode = (String) arguments.get("subMenuCode");
        __result.putString("subMenuCode", subMenuCode);
      }
      if (arguments.containsKey("fromDeepLink")) {
        boolean fromDeepLink = (boolean) arguments.get("fromDeepLink");
        __result.putBoolean("fromDeepLink", fromDeepLink);
      }
      return __result;
    }

    public String getSubMenuCode() {
      return (String) arguments.get("subMenuCode");
    }

    public boolean getFromDeepLink() {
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
      ActionOrderMenu that = (ActionOrderMenu) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For subMenuCode "A" (hash 65) and fromDeepLink false: 31 * (31 * 96 + 0) + actionId =
      // 92256 + actionId.
      result = 31 * result + (getSubMenuCode() != null ? getSubMenuCode().hashCode() : 0);
      result = 31 * result + (getFromDeepLink() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderMenu(actionId=" + getActionId() + "){"
          + "subMenuCode=" + getSubMenuCode()
          + ", fromDeepLink=" + getFromDeepLink()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_order_menu;
    }
  }

  public static class ActionOrderDeals implements NavDirections {
    /**
     * Empty until setIsFromOrderTab runs, so getArguments may return an empty Bundle and
     * DealsOrderFragmentArgs.fromBundle then leaves the flag absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderDeals() {
    }

    public ActionOrderDeals setIsFromOrderTab(boolean isFromOrderTab) {
      this.arguments.put("isFromOrderTab", isFromOrderTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromOrderTab")) {
        boolean isFromOrderTab = (boolean) arguments.get("isFromOrderTab");
        __result.putBoolean("isFromOrderTab", isFromOrderTab);
      }
      return __result;
    }

    /**
     * Only valid after setIsFromOrderTab; with no entry the cast unboxes null and throws
     * NullPointerException.
     */
    public boolean getIsFromOrderTab() {
      return (boolean) arguments.get("isFromOrderTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderDeals that = (ActionOrderDeals) object;
      if (arguments.containsKey("isFromOrderTab") != that.arguments.containsKey("isFromOrderTab")) {
        return false;
      }
      // Compares the flags only when present; both sides have the same presence by now, and
      // unboxing an absent one would throw.
      if (arguments.containsKey("isFromOrderTab") && getIsFromOrderTab() != that.getIsFromOrderTab()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Absent or false contributes 0 and true contributes 1, so the result is 961 + actionId or
      // 992 + actionId.
      result = 31 * result + (arguments.containsKey("isFromOrderTab") && getIsFromOrderTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the raw map value, so an unset flag shows as null rather than throwing.
      return "ActionOrderDeals(actionId=" + getActionId() + "){"
          + "isFromOrderTab=" + arguments.get("isFromOrderTab")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_order_deals;
    }
  }
}
