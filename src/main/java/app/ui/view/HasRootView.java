package app.ui.view;

/**
 * Interface for UI components that expose their root view.
 */
public interface HasRootView {

    /**
     * Gets the root view of this component.
     *
     * @return The component's root view
     */
    @androidx.annotation.NonNull
    android.view.View getRoot();
}
