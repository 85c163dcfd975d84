/*
 * Binds a RelativeLayout-rooted list layout to its RecyclerView and message text view. inflate
 * loads the list layout resource, optionally adds it to a parent, and delegates to bind. bind
 * requires both children and fails with a NullPointerException naming the first one absent.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

/**
 * Binding para un layout con una lista.
 * <p>
 * Este layout contiene un RecyclerView y un texto.
 */
public final class ListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * RecyclerView de la lista.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * TextView de mensaje.
     */
    @NonNull
    public final CheckoutTextView messageView;

    private ListBinding(@NonNull RelativeLayout rootLayout,
                        @NonNull RecyclerView recyclerView,
                        @NonNull CheckoutTextView messageView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout parameters. The explicit
        // addView that follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutConstants.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // The RecyclerView is looked up before the message view. If it is missing, id still holds
        // the RecyclerView id and the message view is never searched.
        int id = ResourceIds.IdConstants.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = ResourceIds.IdConstants.listMessage;
            CheckoutTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView != null) {
                return new ListBinding((RelativeLayout) rootView, recyclerView, messageView);
            }
        }
        // Reached only when a required child lookup returned null. id names that child, and
        // getResourceName turns it into a readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
