/*
 * Binds a layout whose root is a ConstraintLayout to typed fields: a nested header binding and a
 * FrameLayout that holds content. Both inflate overloads load the layout resource and hand the
 * root to bind. bind finds each required child by id, binds the header subtree through
 * HeaderBinding2, and only then builds the instance. A missing child aborts with a
 * NullPointerException that names it.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding para el layout con ConstraintLayout.
 * <p>
 * Este layout contiene el header y un container para el contenido.
 */
public final class ConstraintContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Layout del header.
     */
    @NonNull
    public final HeaderBinding2 headerBinding;

    /**
     * Contenedor del contenido.
     */
    @NonNull
    public final FrameLayout contentContainer;

    private ConstraintContainerBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull HeaderBinding2 headerBinding,
                                       @NonNull FrameLayout contentContainer) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ConstraintContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout parameters. Attach stays
        // false and the view is added below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(ResourceIds.LayoutConstants.constraintContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintContainerBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup, so on failure it holds the first id not
        // found. If the header exists but the content container does not, the message names the
        // content container.
        int id = ResourceIds.IdConstants.header;
        View headerRoot = ViewBindings.findChildViewById(rootView, id);
        if (headerRoot != null) {
            HeaderBinding2 headerBinding = HeaderBinding2.bind(headerRoot);
            id = ResourceIds.IdConstants.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                return new ConstraintContainerBinding((ConstraintLayout) rootView, headerBinding, contentContainer);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
