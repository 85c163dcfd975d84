/*
 * Builds the navigation requests that lead away from the reorder screen. There are three: an
 * argument-free action toward the featured destination, one toward the menu carrying a sub-menu
 * code and a deep-link flag, and one toward deals with an optional order-tab flag. Static
 * factories create each request, and each request object keeps its arguments in a private map that
 * getArguments copies into a Bundle for the navigation controller. Setters return the same object
 * so they can be chained before navigating, and equals, hashCode and toString cover the arguments
 * plus the action id.
 */
package com.welnefen.commerce.fragment.order;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.util.HashMap;

public class ReorderOrderFragmentDirections {
    /**
     * Private so the class is reached only through its static factory methods.
     */
    private ReorderOrderFragmentDirections() {
    }

    public static NavDirections actionOrderFeatured() {
        // ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_order_featured);
    }

    /**
     * A null subMenuCode throws IllegalArgumentException from the ActionOrderMenu constructor
     * before any navigation happens.
     */
    public static ActionOrderMenu actionOrderMenu(String subMenuCode, boolean fromDeepLink) {
        return new ActionOrderMenu(subMenuCode, fromDeepLink);
    }

    @SuppressWarnings("unused")
    public static ActionOrderDeals actionOrderDeals() {
        // The deals request starts with an empty map; isFromOrderTab stays absent until
        // setIsFromOrderTab is called.
        return new ActionOrderDeals();
    }

    public static class ActionOrderDeals implements NavDirections {
        /**
         * Raw map keyed by argument name holding a boxed Boolean; a missing key means the flag was
         * never set, which getArguments, equals and hashCode treat differently from false.
         */
        private final HashMap arguments = new HashMap();

        private ActionOrderDeals() {
        }

        @SuppressWarnings("unchecked")
        public ActionOrderDeals setIsFromOrderTab(boolean isFromOrderTab) {
            this.arguments.put("isFromOrderTab", isFromOrderTab);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only a flag that was set is written, so an unset flag leaves the key out of the
            // Bundle and the receiver uses its own default.
            if (arguments.containsKey("isFromOrderTab")) {
                boolean isFromOrderTab = (Boolean) arguments.get("isFromOrderTab");
                __result.putBoolean("isFromOrderTab", isFromOrderTab);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_order_deals;
        }

        /**
         * Precondition: setIsFromOrderTab must have been called, otherwise the map returns null
         * and unboxing it to boolean throws NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsFromOrderTab() {
            return (Boolean) arguments.get("isFromOrderTab");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || ActionOrderDeals.class != object.getClass()) {
                return false;
            }
            ActionOrderDeals that = (ActionOrderDeals) object;
            // Presence is compared first so that an explicit false and an absent flag are not
            // equal.
            if (arguments.containsKey("isFromOrderTab") != that.arguments.containsKey("isFromOrderTab")) {
                return false;
            }
            // The containsKey guard keeps getIsFromOrderTab from unboxing null when neither side
            // set the flag.
            if (arguments.containsKey("isFromOrderTab") && getIsFromOrderTab() != that.getIsFromOrderTab()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: flag set to true gives 31*1+1 = 32, then 32*31 plus the action id; an
            // absent flag and a false flag both add 0, so they hash alike even though equals tells
            // them apart.
            result = 31 * result + (arguments.containsKey("isFromOrderTab") && getIsFromOrderTab() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads the map directly rather than the getter, so an unset flag prints as null
            // instead of throwing.
            return "ActionOrderDeals(actionId=" + getActionId() + "){"
                    + "isFromOrderTab=" + arguments.get("isFromOrderTab")
                    + "}";
        }
    }

    public static class ActionOrderMenu implements NavDirections {
        /**
         * Both keys are put in the constructor and never removed, so the getters below always find
         * a value.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionOrderMenu(String subMenuCode, boolean fromDeepLink) {
            // Checked up front so the Bundle never carries a null sub-menu code; setSubMenuCode
            // repeats the same check.
            if (subMenuCode == null) {
                throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subMenuCode", subMenuCode);
            this.arguments.put("fromDeepLink", fromDeepLink);
        }

        @SuppressWarnings("unchecked")
        public ActionOrderMenu setSubMenuCode(String subMenuCode) {
            if (subMenuCode == null) {
                throw new IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subMenuCode", subMenuCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionOrderMenu setFromDeepLink(boolean fromDeepLink) {
            this.arguments.put("fromDeepLink", fromDeepLink);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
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
            return R.id.action_order_menu;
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
            if (object == null || ActionOrderMenu.class != object.getClass()) {
                return false;
            }
            ActionOrderMenu that = (ActionOrderMenu) object;
            if (arguments.containsKey("subMenuCode") != that.arguments.containsKey("subMenuCode")) {
                return false;
            }
            // Null-safe string comparison; given the constructor and setter checks, both codes are
            // non-null here.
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
            // Folds sub-menu code hash, then the flag as 1 or 0, then the action id, multiplying
            // by 31 at each step with int overflow wrapping silently.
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
    }
}
