/*
 * Binds the imageProgressOverlay layout: a RelativeLayout root holding one ImageView and one
 * ProgressBar. inflate builds the tree and hands it to bind. bind finds both children by ID and
 * fails with a NullPointerException naming whichever is absent first.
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

import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageProgressOverlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progressBar;

    private ImageProgressOverlayBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView image,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.image = image;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ImageProgressOverlayBinding bind(@NonNull View rootView) {
        // Because this keeps the last ID tried, a missing image is reported before the progress
        // bar is even looked up.
        int id;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The cast requires the layout root to be a RelativeLayout.
                return new ImageProgressOverlayBinding(
                        (RelativeLayout) rootView, image, progressBar);
            }
        }

        // This runs only after a null lookup and turns the int in id into a readable resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added below when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.imageProgressOverlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
