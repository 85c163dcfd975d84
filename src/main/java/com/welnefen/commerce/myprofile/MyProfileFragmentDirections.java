/*
 * Creates the navigation requests leaving the profile screen toward the home, order and locations
 * tabs. Home and locations are argument-free actions; the order tab takes a non-null sub-menu code
 * and a deep-link flag held in a private map. getArguments turns that map into the Bundle the
 * navigation controller delivers, and chained setters let a caller change either value before
 * navigating. equals and hashCode for the order request include both arguments and the action id.
 */
package com.welnefen.commerce.myprofile;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.util.HashMap;

public class MyProfileFragmentDirections {
    /**
     * Argument-free; the destination receives an empty argument Bundle.
     */
    public static NavDirections actionTabHome() {
        return new ActionOnlyNavDirections(R.id.action_tab_home);
    }

    /**
     * A null subMenuCode throws IllegalArgumentException inside the ActionTabOrder constructor.
     */
    public static ActionTabOrder actionTabOrder(String subMenuCode, boolean fromDeepLink) {
        return new ActionTabOrder(subMenuCode, fromDeepLink);
    }

    public static NavDirections actionTabLocations() {
        return new ActionOnlyNavDirections(R.id.action_tab_locations);
    }

    public static class ActionTabOrder implements NavDirections {
        /**
         * Holds a String under "subMenuCode" and a boxed Boolean under "fromDeepLink"; both are
         * put in the constructor and never removed, so the getters always find a value.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionTabOrder(String subMenuCode, boolean fromDeepLink) {
            // Rejecting null here keeps getArguments from ever writing a null code into the
            // Bundle.
            if (subMenuCode == null) {
                throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subMenuCode", subMenuCode);
            this.arguments.put("fromDeepLink", fromDeepLink);
        }

        @SuppressWarnings("unchecked")
        public ActionTabOrder setSubMenuCode(String subMenuCode) {
            if (subMenuCode == null) {
                throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subMenuCode", subMenuCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionTabOrder setFromDeepLink(boolean fromDeepLink) {
            this.arguments.put("fromDeepLink", fromDeepLink);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys are always present for this class, so the resulting Bundle holds both
            // arguments.
            if (arguments.containsKey("subMenuCode")) {
                String subMenuCode = (String) arguments.get("subMenuCode");
                __result.putString("subMenuCode", subMenuCode);
            }
            if (arguments.containsKey("fromDeepLink")) {
                boolean fromDeepLink = (Boolean) arguments.get("fromDeepLink");
                __result.putBoolean("fromDeepLink", fromDeepLink);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_tab_order;
        }

        @SuppressWarnings("unchecked")
        public String getSubMenuCode() {
            return (String) arguments.get("subMenuCode");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromDeepLink() {
            return (Boolean) arguments.get("fromDeepLink");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || ActionTabOrder.class != object.getClass()) {
                return false;
            }
            ActionTabOrder that = (ActionTabOrder) object;
            // Presence, then value, then action id are compared in turn; any difference returns
            // false early.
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
            // Example: with a code hashing to h and the flag true, the result is (31*(31 + h) +
            // 1)*31 + action id, with int overflow wrapping silently.
            result = 31 * result + (getSubMenuCode() != null ? getSubMenuCode().hashCode() : 0);
            result = 31 * result + (getFromDeepLink() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Uses the getters, so it prints the current code and flag as they stand after any
            // setter calls.
            return "ActionTabOrder(actionId=" + getActionId() + "){"
                    + "subMenuCode=" + getSubMenuCode()
                    + ", fromDeepLink=" + getFromDeepLink()
                    + "}";
        }
    }

    /**
     * Private so only the static factories are used.
     */
    private MyProfileFragmentDirections() {
    }
}
