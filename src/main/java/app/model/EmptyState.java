/*
 * Exposes one shared LocationState instance through INSTANCE, created when the class loads.
 */
package app.model;

public final class EmptyState extends LocationState {
    public static final EmptyState INSTANCE = new EmptyState();
}
