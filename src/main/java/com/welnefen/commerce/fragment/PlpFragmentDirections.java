/*
 * Defines ActionCustomizeProduct, the one action leaving this screen, which carries an edit-mode
 * flag and a nested Bundle. A caller gets it from actionCustomizeProduct and may change either
 * value through chainable setters. The navigation library then reads its id and arguments through
 * NavDirections. getArguments places the nested Bundle as a parcelable entry under "fragmentArgs"
 * inside the outgoing Bundle, so the receiving side must unwrap it from that key.
 */
package com.welnefen.commerce.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

import java.io.Serializable;
import java.util.HashMap;

public class PlpFragmentDirections {
  /**
   * Private so the class only serves its static factory and is never instantiated.
   */
  private PlpFragmentDirections() {
  }

  @NonNull
  public static ActionCustomizeProduct actionCustomizeProduct(boolean editMode,
      @NonNull Bundle fragmentArgs) {
    return new ActionCustomizeProduct(editMode, fragmentArgs);
  }

  public static class ActionCustomizeProduct implements NavDirections {
    /**
     * Keyed by argument name; the constructor stores both keys and the setters only overwrite
     * them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCustomizeProduct(boolean editMode, @NonNull Bundle fragmentArgs) {
      // The flag is stored before the Bundle is checked. If the check throws, the half-filled
      // object is never returned, so this order has no visible effect.
      this.arguments.put("editMode", editMode);
      if (fragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragmentArgs", fragmentArgs);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCustomizeProduct setEditMode(boolean editMode) {
      this.arguments.put("editMode", editMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCustomizeProduct setFragmentArgs(@NonNull Bundle fragmentArgs) {
      // Rejects null so getFragmentArgs keeps its non-null contract after the action is changed.
      if (fragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragmentArgs", fragmentArgs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new outer Bundle on each call: the flag as a boolean, the nested Bundle as an
      // entry.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("editMode")) {
        boolean editMode = (boolean) arguments.get("editMode");
        __outArguments.putBoolean("editMode", editMode);
      }
      if (arguments.containsKey("fragmentArgs")) {
        Bundle fragmentArgs = (Bundle) arguments.get("fragmentArgs");
        // Bundle implements Parcelable, so this branch is taken for the nested Bundle, and also
        // when it is null.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || fragmentArgs == null) {
          __outArguments.putParcelable("fragmentArgs", Parcelable.class.cast(fragmentArgs));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outArguments.putSerializable("fragmentArgs", Serializable.class.cast(fragmentArgs));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_customize_product;
    }

    @SuppressWarnings("unchecked")
    public boolean getEditMode() {
      // Unboxes the stored Boolean; the constructor always stores one, so there is always a value
      // to unbox.
      return (boolean) arguments.get("editMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getFragmentArgs() {
      return (Bundle) arguments.get("fragmentArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCustomizeProduct that = (ActionCustomizeProduct) object;
      // Two actions are equal only when the flag, the nested Bundle and the action id all match.
      if (arguments.containsKey("editMode") != that.arguments.containsKey("editMode")) {
        return false;
      }
      if (getEditMode() != that.getEditMode()) {
        return false;
      }
      if (arguments.containsKey("fragmentArgs") != that.arguments.containsKey("fragmentArgs")) {
        return false;
      }
      // A null nested Bundle matches only another null; otherwise Bundle.equals decides.
      if (getFragmentArgs() != null ? !getFragmentArgs().equals(that.getFragmentArgs()) : that.getFragmentArgs() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the flag true and a nested Bundle hash h, the result is (992 + h) * 31 plus the
      // action id, since 31 * 1 + 1 = 32 and 32 * 31 = 992.
      result = 31 * result + (getEditMode() ? 1 : 0);
      result = 31 * result + (getFragmentArgs() != null ? getFragmentArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomizeProduct(actionId=" + getActionId() + "){"
          + "editMode=" + getEditMode()
          + ", fragmentArgs=" + getFragmentArgs()
          + "}";
    }
  }
}
