package app.model;

/**
 * Exposes one shared LocationState instance through INSTANCE, created when the class loads.
 */
public final class ReadyState extends LocationState {
    public static final ReadyState INSTANCE = new ReadyState();
}
