/*
 * Immutable value that pairs an int connection type code with a connected flag; equality, hashing
 * and toString are all built from both fields. copy and copy$default return new instances instead
 * of mutating. component1 and component2 expose the fields in constructor order.
 */
package connectivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConnectionModel {
    private final boolean isConnected;
    /**
     * Compared by value in equals; getConnectionType and component1 both return it.
     */
    private final int type;

    public ConnectionModel(int type, boolean isConnected) {
        this.type = type;
        this.isConnected = isConnected;
    }

    // Bits of mask pick which arguments fall back to this model's current values.
    public static ConnectionModel copy$default(ConnectionModel model, int type, boolean isConnected, int mask, Object marker) {
        // Example: model (2, true) with arguments (0, false) and mask 1 keeps type 2 and returns
        // ConnectionModel(2, false). Mask 3 yields a copy equal to the model.
        if ((mask & 1) != 0) {
            type = model.type;
        }
        if ((mask & 2) != 0) {
            isConnected = model.isConnected;
        }
        return model.copy(type, isConnected);
    }

    public final int component1() {
        return this.type;
    }

    public final boolean component2() {
        return this.isConnected;
    }

    @NonNull
    public final ConnectionModel copy(int type, boolean isConnected) {
        return new ConnectionModel(type, isConnected);
    }

    public final int getConnectionType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionModel)) {
            return false;
        }
        ConnectionModel connectionModel = (ConnectionModel) other;
        return this.type == connectionModel.type && this.isConnected == connectionModel.isConnected;
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier: type 2 with connected true gives 2 * 31 + 1231 = 1293.
        return (Integer.hashCode(this.type) * 31) + Boolean.hashCode(this.isConnected);
    }

    @Override
    @NonNull
    public String toString() {
        return "ConnectionModel(type=" + this.type + ", isConnected=" + this.isConnected + ")";
    }
}
