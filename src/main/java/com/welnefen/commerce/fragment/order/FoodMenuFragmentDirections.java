/*
 * Builds the navigation actions leaving the food menu screen: to a sub-menu with a required code,
 * to deals with an optional order-tab flag, to a product list with a menu code, and to reorder
 * with no arguments. Each argument-carrying action is a nested NavDirections holding its values in
 * a name-keyed HashMap, with chainable setters, a getArguments that copies present entries into a
 * new Bundle, and equals, hashCode and toString over those values plus the action id. The nested
 * classes differ in what they require: sub-menu rejects null, the product list accepts null, and
 * deals starts empty.
 */
package com.welnefen.commerce.fragment.order;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.util.HashMap;

public class FoodMenuFragmentDirections {
  private FoodMenuFragmentDirections() {
  }

  /**
   * Passing null throws IllegalArgumentException from the ActionSubMenu constructor.
   */
  public static ActionSubMenu actionSubMenu(String subMenuCode) {
    return new ActionSubMenu(subMenuCode);
  }

  public static ActionOrderDeals actionOrderDeals() {
    return new ActionOrderDeals();
  }

  /**
   * Unlike actionSubMenu, a null menuCode is accepted and stored as is.
   */
  public static ActionPlpMenu actionPlpMenu(String menuCode) {
    return new ActionPlpMenu(menuCode);
  }

  public static NavDirections actionOrderReorder() {
    return new ActionOnlyNavDirections(R.id.action_order_reorder);
  }

  public static class ActionSubMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Unlike ActionPlpMenu, rejects null, so the subMenuCode entry always exists and is non-null.
     */
    private ActionSubMenu(String subMenuCode) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
    }

    public ActionSubMenu setSubMenuCode(String subMenuCode) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes the code under the subMenuCode key; the map always holds it, so this Bundle is
      // never empty.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subMenuCode")) {
        String subMenuCode = (String) arguments.get("subMenuCode");
        __result.putString("subMenuCode", subMenuCode);
      }
      return __result;
    }

    public String getSubMenuCode() {
      return (String) arguments.get("subMenuCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubMenu that = (ActionSubMenu) object;
      if (arguments.containsKey("subMenuCode") != that.arguments.containsKey("subMenuCode")) {
        return false;
      }
      if (getSubMenuCode() != null ? !getSubMenuCode().equals(that.getSubMenuCode()) : that.getSubMenuCode() != null) {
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
      // Example: subMenuCode "A" (hash 65) gives 31 * (31 + 65) + actionId = 2976 + actionId.
      result = 31 * result + (getSubMenuCode() != null ? getSubMenuCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubMenu(actionId=" + getActionId() + "){"
          + "subMenuCode=" + getSubMenuCode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_sub_menu;
    }
  }

  public static class ActionOrderDeals implements NavDirections {
    /**
     * Left empty by the constructor; only setIsFromOrderTab adds an entry.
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
      // An unset flag is left out of the Bundle entirely, which DealsOrderFragmentArgs.fromBundle
      // treats as no value rather than false.
      if (arguments.containsKey("isFromOrderTab")) {
        boolean isFromOrderTab = (boolean) arguments.get("isFromOrderTab");
        __result.putBoolean("isFromOrderTab", isFromOrderTab);
      }
      return __result;
    }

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
      // Guarded by containsKey because unboxing an absent flag would throw; the previous check
      // already made presence match on both sides.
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
      // Evaluates to 961 + actionId when the flag is absent or false and 992 + actionId when it is
      // true.
      result = 31 * result + (arguments.containsKey("isFromOrderTab") && getIsFromOrderTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the map directly so an unset flag prints as null.
      return "ActionOrderDeals(actionId=" + getActionId() + "){"
          + "isFromOrderTab=" + arguments.get("isFromOrderTab")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_order_deals;
    }
  }

  public static class ActionPlpMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check: menuCode may be null, and the entry is still added, so containsKey is true
     * even for null.
     */
    private ActionPlpMenu(String menuCode) {
      this.arguments.put("menuCode", menuCode);
    }

    public ActionPlpMenu setMenuCode(String menuCode) {
      this.arguments.put("menuCode", menuCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A null menuCode is still written, since the key exists; putString stores the null under
      // menuCode.
      if (arguments.containsKey("menuCode")) {
        String menuCode = (String) arguments.get("menuCode");
        __result.putString("menuCode", menuCode);
      }
      return __result;
    }

    public String getMenuCode() {
      return (String) arguments.get("menuCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlpMenu that = (ActionPlpMenu) object;
      if (arguments.containsKey("menuCode") != that.arguments.containsKey("menuCode")) {
        return false;
      }
      // Null-aware comparison is needed here because menuCode can be null, unlike subMenuCode in
      // ActionSubMenu.
      if (getMenuCode() != null ? !getMenuCode().equals(that.getMenuCode()) : that.getMenuCode() != null) {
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
      // A null menuCode contributes 0, giving 961 + actionId.
      result = 31 * result + (getMenuCode() != null ? getMenuCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for a null menuCode without throwing.
      return "ActionPlpMenu(actionId=" + getActionId() + "){"
          + "menuCode=" + getMenuCode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_plp_menu;
    }
  }
}
