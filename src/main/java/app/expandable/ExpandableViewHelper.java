/*
 * Tracks an expanded flag and an id hint for one view, saves both into a Bundle and restores them
 * from one. When restore brings back true, or setExpanded actually changes the flag, it calls j on
 * the view's parent, but only if that parent is a CoordinatorLayout.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The helper class for a view implementing the Expandable interface.
 */
public final class ExpandableViewHelper {

    @IdRes
    private int expandedComponentIdHint = 0;
    private boolean expanded = false;

    @NonNull
    private final View view;

    /**
     * The argument must also be a View, or the cast throws ClassCastException.
     */
    public ExpandableViewHelper(Expandable view) {
        this.view = (View) view;
    }

    private void notifyCoordinatorLayout() {
        ViewParent parent = view.getParent();
        // A parent of any other type, or no parent at all, is skipped, because null fails
        // instanceof.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).j(view);
        }
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Missing keys fall back to collapsed and id 0. Only a restored true reaches the parent, so
     * restoring false does not notify it.
     */
    public void restoreState(@NonNull Bundle bundle) {
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);

        // Let a parent CoordinatorLayout know about the restored expanded state.
        if (expanded) {
            notifyCoordinatorLayout();
        }
    }

    /**
     * Saves the expanded state and the component id hint into a bundle.
     */
    @NonNull
    public Bundle saveState() {
        // These keys must match the ones restoreState reads, or restored values silently fall back
        // to their defaults.
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return bundle;
    }

    /**
     * Returns true and notifies the parent only on a real change. Setting the current value again
     * does nothing and returns false.
     */
    public boolean setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            notifyCoordinatorLayout();
            return true;
        }
        return false;
    }

    public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
