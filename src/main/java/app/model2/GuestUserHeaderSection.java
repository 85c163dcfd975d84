/*
 * A value type for a guest-user section that carries one int message. Equality, hash and text form
 * all depend only on that int, so two instances with the same value are interchangeable. copy and
 * copy$default return new instances and leave the receiver as it was.
 */
package app.model2;

import androidx.annotation.NonNull;
import com.welnefen.commerce.ui.rewards.GuestUserSection;
import androidx.annotation.Nullable;
import com.welnefen.commerce.ui.rewards.GuestUserSection;

public final class GuestUserHeaderSection implements GuestUserSection {

    private final int message;

    public GuestUserHeaderSection(int message) {
        this.message = message;
    }

    /**
     * Bit 0 of mask picks the source. For a receiver holding 5 and a message argument of 9, mask 1
     * returns a copy holding 5 and mask 0 returns one holding 9. The last parameter is never read.
     */
    public static GuestUserHeaderSection copy$default(
            GuestUserHeaderSection receiver,
            int message,
            int mask,
            Object unused
    ) {
        int msg = (mask & 1) != 0 ? receiver.message : message;
        return receiver.copy(msg);
    }

    public final int getMessage() {
        return message;
    }

    @NonNull
    public final GuestUserHeaderSection copy(int message) {
        return new GuestUserHeaderSection(message);
    }

    public final int component1() {
        return message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestUserHeaderSection)) {
            return false;
        }
        GuestUserHeaderSection that = (GuestUserHeaderSection) other;
        return this.message == that.message;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so equal messages always give equal hashes,
        // which keeps this consistent with equals.
        return Integer.hashCode(message);
    }

    @NonNull
    @Override
    public String toString() {
        return "GuestUserHeaderSection(message=" + message + ")";
    }
}
