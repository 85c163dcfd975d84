/*
 * Binds the loading view layout, whose root is a RelativeLayout, to its progress bar, logo image
 * and message text. inflate builds the view tree from the layout resource and passes it to bind.
 * bind checks that all three children exist. The root itself is also exposed as the public
 * container field.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field refers to the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final CheckoutTextView messageText;

    private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull ProgressBar progressBar, @NonNull ImageView logoImage,
            @NonNull CheckoutTextView messageText) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutConstants.loadingView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Each failed lookup breaks out with id set to that view's ID, so the error names the
        // first missing one in the order progress bar, logo, message.
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even if all three children exist.
            RelativeLayout container = (RelativeLayout) rootView;
            id = ResourceIds.IdConstants.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.messageText;
            CheckoutTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The one cast root fills both rootView and container, so getRoot() and container
            // return the same view.
            return new LoadingBinding(container, container, progressBar, logoImage, messageText);
        }
        // The missing ID is turned into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
