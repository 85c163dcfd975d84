package app.events;

import com.google.firebase.components.Preconditions;

/**
 * Represents an event that is defined by a type and a payload.
 *
 * @param <T> The type of the payload associated with the event.
 */
public class TypedEvent<T> {

    /**
     * The payload of the event.
     */
    private final T payload;
    /**
     * The type associated with the event.
     */
    private final Class<T> type;

    /**
     * Creates a new instance of TypedEvent with the given type and payload.
     *
     * @param type    The type of the event.
     * @param payload The payload of the event.
     */
    public TypedEvent(Class<T> type, T payload) {
        // Type is checked before payload, so if both are null the type check fails first.
        this.type = Preconditions.checkNotNull(type);
        // A null payload is rejected here, so getPayload never returns null.
        this.payload = Preconditions.checkNotNull(payload);
    }

    /**
     * Returns the payload of the event.
     *
     * @return The payload of the event.
     */
    public T getPayload() {
        return payload;
    }

    /**
     * Returns the type associated with the event.
     *
     * @return The type associated with the event.
     */
    public Class<T> getType() {
        return type;
    }

    /**
     * Returns a string representation of the event.
     *
     * @return A string representation of the event.
     */
    @Override
    public String toString() {
        // For example, Event{type: class java.lang.String, payload: hi}.
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
