package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a simple {@link FrameLayout} layout whose root is also its only bound view.
 */
public final class FrameBinding implements ViewBinding {

    /**
     * Both fields hold the same FrameLayout, because this layout's root is its only bound view.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /** The frame layout (same view as the root). */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Constructs a new instance.
     *
     * @param rootLayout  the root {@link FrameLayout}.
     * @param frameLayout the frame layout.
     */
    private FrameBinding(@NonNull FrameLayout rootLayout,
                         @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
    }

    /**
     * Binds an already-inflated root view.
     *
     * @param view the already-inflated root view.
     * @return a new {@link FrameBinding} wrapping the view.
     * @throws NullPointerException if the view is {@code null}.
     */
    @NonNull
    public static FrameBinding bind(@NonNull View view) {
        // @NonNull is not checked at run time, so a null view is rejected here, naming the
        // parameter, before the cast can run.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a FrameLayout throws ClassCastException here.
        FrameLayout frame = (FrameLayout) view;
        return new FrameBinding(frame, frame);
    }

    /**
     * Inflates the layout detached from a parent.
     *
     * @param inflater the inflater to use.
     * @return the new binding.
     */
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FrameBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent,
                                       boolean attachToRoot) {
        // Inflated detached, with parent used only for layout params, so bind gets the frame
        // itself rather than parent.
        View root = inflater.inflate(ResourceIds.LayoutConstants.frame, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
