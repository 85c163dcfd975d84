package app.font.item;

/**
 * Registered through FontLoadListener.addCloseListener; called once when the app comes back to the
 * foreground after a placement sent the user away.
 */
public interface CloseListener {
    void onClose();
}
