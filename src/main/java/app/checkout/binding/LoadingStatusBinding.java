/*
 * Binds a small status layout of a progress bar, an icon and a message to typed fields. The two
 * inflate methods create the layout and delegate to bind, which looks up all three children and
 * builds the holder only if every one is present. If one is absent, bind throws a
 * NullPointerException naming the first missing ID.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingStatusBinding implements ViewBinding {
    /**
     * Kept as LinearLayout so getRoot returns that narrower type.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    private LoadingStatusBinding(@NonNull LinearLayout root, @NonNull ProgressBar progress, @NonNull ImageView icon, @NonNull TextView message) {
        this.root = root;
        this.progress = progress;
        this.icon = icon;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingStatusBinding bind(@NonNull View rootView) {
        // Holds the most recent ID tried. A null result drops out of the nested ifs with that ID
        // intact, so a missing statusIcon, for example, is the name that appears in the error.
        int viewId;
        viewId = ResourceIds.IdConstants.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, viewId);
        if (progress != null) {
            viewId = ResourceIds.IdConstants.statusIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
            if (icon != null) {
                viewId = ResourceIds.IdConstants.statusMessage;
                TextView message = ViewBindings.findChildViewById(rootView, viewId);
                if (message != null) {
                    // Throws ClassCastException if the root is not a LinearLayout, even though all
                    // three children were found.
                    return new LoadingStatusBinding((LinearLayout) rootView, progress, icon, message);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LoadingStatusBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching is a separate
        // addView, so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(ResourceIds.LayoutConstants.loadingStatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
