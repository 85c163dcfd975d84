package com.welnefen.commerce.fragment.order;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import b.r.q;

import com.welnefen.commerce.R;

import java.util.HashMap;

public class DealsOrderFragmentDirections {
  private DealsOrderFragmentDirections() {
  }

  /**
   * subMenuCode must be non-null; null throws IllegalArgumentException before any action is
   * returned.
   */
  public static ActionOrderMenu actionOrderMenu(String subMenuCode,
      boolean fromDeepLink) {
    return new ActionOrderMenu(subMenuCode, fromDeepLink);
  }

  public static q actionOrderReorder() {
    return new ActionOnlyNavDirections(R.id.action_order_reorder);
  }

  public static q actionOrderFeatured() {
    return new ActionOnlyNavDirections(R.id.action_order_featured);
  }

  /**
   * The constructor stores both keys, so getArguments always emits subMenuCode and fromDeepLink
   * and neither getter meets a missing value.
   */
  public static class ActionOrderMenu implements q {
    private final HashMap arguments = new HashMap();

    private ActionOrderMenu(String subMenuCode, boolean fromDeepLink) {
      if (subMenuCode == null) {
        throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMenuCode", subMenuCode);
      this.arguments.put("fromDeepLink", fromDeepLink);
    }

    /**
     * Same non-null rule as the constructor. The check runs before the put, so on failure the
     * stored value stays unchanged.
     */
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
      // The action id takes part in equality, so equal arguments under another id do not compare
      // equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: subMenuCode "A" (hash 65) and fromDeepLink true give 31+65=96, then 96*31+1=2977,
      // then 2977*31 plus the action id.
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
}
