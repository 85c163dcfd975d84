/*
 * Binds the header layout to final fields: a RelativeLayout holding two image buttons and a
 * message text view. inflate loads the header layout resource and passes its root to bind. Other
 * bindings in this package also call bind on a header subtree they found by id. bind checks the
 * three children in a fixed order and builds the instance only when all of them exist.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

/**
 * Binding para los elementos del header.
 */
public final class HeaderBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Primer botón del header.
     */
    @NonNull
    public final ImageButton firstButton;

    /**
     * Segundo botón del header.
     */
    @NonNull
    public final ImageButton secondButton;

    /**
     * TextView del header.
     */
    @NonNull
    public final CheckoutTextView messageView;

    private HeaderBinding2(@NonNull RelativeLayout rootLayout,
                           @NonNull ImageButton firstButton,
                           @NonNull ImageButton secondButton,
                           @NonNull CheckoutTextView messageView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToParent is honoured by an explicit addView after inflation, and that call
        // dereferences parent. A null parent is therefore allowed only with attachToParent false.
        View root = inflater.inflate(ResourceIds.LayoutConstants.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding2 bind(@NonNull View rootView) {
        // Lookups run first button, second button, then message. id tracks the current lookup, so
        // when both buttons exist but the message view does not, the exception names the message
        // id.
        int id = ResourceIds.IdConstants.headerFirstButton;
        ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = ResourceIds.IdConstants.headerSecondButton;
            ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = ResourceIds.IdConstants.headerMessage;
                CheckoutTextView messageView = ViewBindings.findChildViewById(rootView, id);
                if (messageView != null) {
                    // The root must be a RelativeLayout. Any other root type raises
                    // ClassCastException here, after all three children have been found.
                    return new HeaderBinding2((RelativeLayout) rootView, firstButton, secondButton, messageView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
