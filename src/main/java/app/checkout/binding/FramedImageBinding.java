/*
 * Holds typed references to the framedImage layout: a FrameLayout root containing a
 * RelativeLayout, two ImageViews and a ProgressBar. The inflate overloads create the tree from
 * R.layout.framedImage and pass it to bind. bind resolves the four children in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FramedImageBinding implements ViewBinding {
    /**
     * This field is exposed only through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ProgressBar progressBar;

    private FramedImageBinding(
            @NonNull FrameLayout root,
            @NonNull RelativeLayout contentLayout,
            @NonNull ImageView primaryImage,
            @NonNull ImageView secondaryImage,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FramedImageBinding bind(@NonNull View rootView) {
        // This tracks the ID under lookup, so on failure it names the first missing view in the
        // order imageContentLayout, primaryImage, secondaryImage, progressBar.
        int id;
        // The contentLayout field is filled from R.id.imageContentLayout, so a missing container
        // is reported under the imageContentLayout name, not contentLayout.
        id = R.id.imageContentLayout;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.primaryImage;
            ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
            if (primaryImage != null) {
                id = R.id.secondaryImage;
                ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
                if (secondaryImage != null) {
                    id = R.id.progressBar;
                    // This uses the same ID name, progressBar, as the other bindings, but the
                    // lookup is scoped to this rootView's descendants only.
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The cast requires the inflated root to be a FrameLayout; any other root
                        // type throws ClassCastException after all children were found.
                        return new FramedImageBinding(
                                (FrameLayout) rootView,
                                contentLayout,
                                primaryImage,
                                secondaryImage,
                                progressBar);
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. The int in id is turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FramedImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. The view is
        // attached, if asked, by the next step.
        View root = inflater.inflate(R.layout.framedImage, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
