/*
 * Defines ActionPlpMenu, the single action leaving this screen, which carries a menu code that may
 * be null. The code travels under "menuCode", the key PlpFragmentArgs.fromBundle requires. A
 * caller gets the action from actionPlpMenu, may change the code with setMenuCode, and the
 * navigation library reads its id and argument Bundle through NavDirections.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.util.HashMap;

public class SubMenuFragmentDirections {
  private SubMenuFragmentDirections() {
  }

  @NonNull
  public static ActionPlpMenu actionPlpMenu(@Nullable String menuCode) {
    return new ActionPlpMenu(menuCode);
  }

  public static class ActionPlpMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlpMenu(@Nullable String menuCode) {
      // Stores the entry even for null, so getArguments always writes the key that
      // PlpFragmentArgs.fromBundle throws without.
      this.arguments.put("menuCode", menuCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlpMenu setMenuCode(@Nullable String menuCode) {
      this.arguments.put("menuCode", menuCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("menuCode")) {
        String menuCode = (String) arguments.get("menuCode");
        // putString with a null code still creates the key, holding null.
        __outArguments.putString("menuCode", menuCode);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_plp_menu;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      // Two actions are equal only when the code's presence, the code itself and the action id all
      // match.
      if (arguments.containsKey("menuCode") != that.arguments.containsKey("menuCode")) {
        return false;
      }
      if (getMenuCode() != null ? !getMenuCode().equals(that.getMenuCode()) : that.getMenuCode() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null code gives 31 * (31 * 1 + 0) = 961, plus the action id.
      result = 31 * result + (getMenuCode() != null ? getMenuCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlpMenu(actionId=" + getActionId() + "){"
          + "menuCode=" + getMenuCode()
          + "}";
    }
  }
}
