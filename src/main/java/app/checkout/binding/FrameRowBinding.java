package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a header and a content frame.
 */
public final class FrameRowBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to RelativeLayout. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /** The header binding. */
    @NonNull
    public final HeaderBinding2 header;

    /** The content frame layout. */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Constructs a new instance.
     *
     * @param rootLayout  the root {@link RelativeLayout}.
     * @param header      the bound header binding.
     * @param frameLayout the content frame layout.
     */
    private FrameRowBinding(@NonNull RelativeLayout rootLayout,
                            @NonNull HeaderBinding2 header,
                            @NonNull FrameLayout frameLayout) {
        // Only bind calls this, after both lookups succeeded, so neither field is null.
        this.rootLayout = rootLayout;
        this.header = header;
        this.frameLayout = frameLayout;
    }

    /**
     * Binds an already-inflated root view.
     *
     * @param view the already-inflated root view.
     * @return a new {@link FrameRowBinding} wrapping the view.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static FrameRowBinding bind(@NonNull View view) {
        // id is set before each lookup, so a failed check leaves it naming the missing view for
        // the exception.
        int id = ResourceIds.IdConstants.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // The header is bound before frame_layout is looked up. An exception from
            // HeaderBinding2.bind propagates first.
            HeaderBinding2 header = HeaderBinding2.bind(headerView);
            id = ResourceIds.IdConstants.frame_layout;
            // A view under frame_layout that is not a FrameLayout throws ClassCastException here.
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // The root must be a RelativeLayout for this cast to succeed.
                return new FrameRowBinding((RelativeLayout) view, header, frameLayout);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the layout detached from a parent.
     *
     * @param inflater the inflater to use.
     * @return the new binding.
     */
    @NonNull
    public static FrameRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout optionally attached to a parent.
     *
     * @param inflater     the inflater to use.
     * @param parent       the parent container, or {@code null}.
     * @param attachToRoot whether to attach the inflated root view to the parent.
     * @return the new binding.
     */
    @NonNull
    public static FrameRowBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToRoot) {
        // Inflated detached, with parent used only for layout params, so bind gets the new root
        // rather than parent.
        View root = inflater.inflate(ResourceIds.LayoutConstants.frame_row, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
