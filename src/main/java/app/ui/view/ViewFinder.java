package app.ui.view;

/**
 * Utility class for finding views within view hierarchies.
 */
public class ViewFinder {

    private ViewFinder() {
        // Private constructor to prevent instantiation
    }

    /**
     * Finds a descendant view by its id.
     *
     * <p>Searches the subtree of each direct child of {@code parent} in order,
     * without checking {@code parent} itself, and returns the first view
     * matching the given id.
     *
     * @param parent The parent view to search in
     * @param id The id to search for
     * @return The first matching view, or null if none is found or parent is not a ViewGroup
     */
    @androidx.annotation.Nullable
    public static <T extends android.view.View> T findChildViewById(final android.view.View parent, @androidx.annotation.IdRes final int id) {
        // A non-ViewGroup has no children to search, so null comes back even when parent itself
        // has the id.
        if (!(parent instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup viewGroup = (android.view.ViewGroup) parent;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById also matches the child itself, and an earlier child's subtree wins over
            // later ones.
            android.view.View found = viewGroup.getChildAt(i).findViewById(id);
            if (found != null) {
                // Unchecked cast: a wrong T fails with ClassCastException at the caller, not here.
                return (T) found;
            }
        }
        return null;
    }
}
