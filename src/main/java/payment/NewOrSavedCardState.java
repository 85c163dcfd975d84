/*
 * Immutable pair of flags recording whether a new card or a saved card is selected. The
 * constructor accepts any combination, including both true or neither. Changes are made through
 * copy or copy$default, which return new instances. equals, hashCode and toString all use both
 * flags.
 */
package payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NewOrSavedCardState {
    private final boolean newCardSelected;
    private final boolean savedCardSelected;

    public NewOrSavedCardState(boolean newCardSelected, boolean savedCardSelected) {
        this.newCardSelected = newCardSelected;
        this.savedCardSelected = savedCardSelected;
    }

    // Bits of mask pick which arguments fall back to this state's current values.
    public static NewOrSavedCardState copy$default(NewOrSavedCardState state, boolean newCardSelected, boolean savedCardSelected, int mask, Object marker) {
        // Example: state (true, false) with arguments (false, true) and mask 2 keeps
        // savedCardSelected false and returns (false, false). Mask 0 uses both arguments as given.
        if ((mask & 1) != 0) {
            newCardSelected = state.newCardSelected;
        }
        if ((mask & 2) != 0) {
            savedCardSelected = state.savedCardSelected;
        }
        return state.copy(newCardSelected, savedCardSelected);
    }

    public final boolean component1() {
        return this.newCardSelected;
    }

    public final boolean component2() {
        return this.savedCardSelected;
    }

    @NonNull
    public final NewOrSavedCardState copy(boolean newCardSelected, boolean savedCardSelected) {
        return new NewOrSavedCardState(newCardSelected, savedCardSelected);
    }

    public final boolean isNewCardSelected() {
        return this.newCardSelected;
    }

    public final boolean isSavedCardSelected() {
        return this.savedCardSelected;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewOrSavedCardState)) {
            return false;
        }
        NewOrSavedCardState newOrSavedCardState = (NewOrSavedCardState) other;
        return this.newCardSelected == newOrSavedCardState.newCardSelected && this.savedCardSelected == newOrSavedCardState.savedCardSelected;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.newCardSelected) * 31) + Boolean.hashCode(this.savedCardSelected);
    }

    @Override
    @NonNull
    public String toString() {
        return "NewOrSavedCardState(newCardSelected=" + this.newCardSelected + ", savedCardSelected=" + this.savedCardSelected + ")";
    }
}
