/*
 * Binds the pay button layout to typed fields for its container and its button; the root
 * FrameLayout is itself the container. inflate loads the layout resource and delegates to bind.
 * Other bindings call bind directly on a subtree they found by id.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutButton;

/**
 * Binding para el botón de pago.
 */
public final class PayButtonBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Contenedor del botón de pago.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Boton de pago.
     */
    @NonNull
    public final CheckoutButton payButton;

    private PayButtonBinding(@NonNull FrameLayout rootLayout,
                             @NonNull FrameLayout container,
                             @NonNull CheckoutButton payButton) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayButtonBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutConstants.payButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayButtonBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup. A root that is not a FrameLayout therefore fails
        // with ClassCastException even when the button is present.
        FrameLayout container = (FrameLayout) rootView;
        int id = ResourceIds.IdConstants.payButton;
        CheckoutButton payButton = ViewBindings.findChildViewById(rootView, id);
        if (payButton != null) {
            // The root is passed twice, so rootLayout and container refer to the same FrameLayout
            // and getRoot returns the container.
            return new PayButtonBinding(container, container, payButton);
        }
        // There is only one required child, so id here always names the pay button.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
