/*
 * Holds typed references to the views of the cartTotal layout: a LinearLayout root with a logo, a
 * progress bar, a content layout, an icon and a message. Both inflate overloads build the tree
 * from R.layout.cartTotal and pass it to bind. bind looks up each child by ID in a fixed order and
 * calls the private constructor only when all five are found. The first view that is missing stops
 * the lookup and raises a NullPointerException that names its resource.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartTotalBinding implements ViewBinding {
    /**
     * This field is reached from outside only through getRoot, which returns it typed as the
     * layout's real root class.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView icon;

    private CartTotalBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView logo,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout contentLayout,
            @NonNull ImageView icon,
            @NonNull TextView message) {
        this.root = root;
        this.logo = logo;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CartTotalBinding bind(@NonNull View rootView) {
        // This holds the ID currently being looked up. When a lookup returns null it still holds
        // that ID, so the error names the first missing view in the order logo, progressBar,
        // contentLayout, icon, message.
        int id;
        id = R.id.logo;
        // findChildViewById searches below rootView and skips rootView itself, so the root can
        // never satisfy one of these IDs.
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.contentLayout;
                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.icon;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.message;
                        TextView message = ViewBindings.findChildViewById(rootView, id);
                        if (message != null) {
                            // The cast assumes the layout's root is a LinearLayout; a root of any
                            // other type throws ClassCastException here even when every child was
                            // found.
                            return new CartTotalBinding(
                                    (LinearLayout) rootView, logo, progressBar, contentLayout, icon, message);
                        }
                    }
                }
            }
        }

        // This is reached only after some lookup returned null. getResourceName turns the int in
        // id into its package:type/entry name, so a missing icon is reported under its id/icon
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CartTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // without adding the view. Adding is done separately below.
        View root = inflater.inflate(R.layout.cartTotal, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
