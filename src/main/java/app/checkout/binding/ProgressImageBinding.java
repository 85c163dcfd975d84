/*
 * Binds an image layout to typed fields: an image, a progress bar, an overlay container, a badge
 * and a label. The inflate methods create the view tree and pass its root to bind. bind looks up
 * all five children in order and constructs the holder only if each lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first ID that was not found.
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

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressImageBinding implements ViewBinding {
    /**
     * Kept as LinearLayout so getRoot exposes that type.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout overlay;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView label;

    private ProgressImageBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull RelativeLayout overlay, @NonNull ImageView badge, @NonNull TextView label) {
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.overlay = overlay;
        this.badge = badge;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressImageBinding bind(@NonNull View rootView) {
        // Records the ID being resolved so the error names the right view. If image, progress and
        // overlay resolve but badge does not, viewId still holds the badge ID when control falls
        // out of the nested ifs.
        int viewId;
        viewId = ResourceIds.IdConstants.image;
        ImageView image = ViewBindings.findChildViewById(rootView, viewId);
        if (image != null) {
            viewId = ResourceIds.IdConstants.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, viewId);
            if (progress != null) {
                viewId = ResourceIds.IdConstants.overlay;
                // The overlay is looked up as a RelativeLayout. A view with this ID but another
                // type is not accepted as one, so the holder cannot be built with it.
                RelativeLayout overlay = ViewBindings.findChildViewById(rootView, viewId);
                if (overlay != null) {
                    viewId = ResourceIds.IdConstants.badge;
                    ImageView badge = ViewBindings.findChildViewById(rootView, viewId);
                    if (badge != null) {
                        viewId = ResourceIds.IdConstants.imageLabel;
                        TextView label = ViewBindings.findChildViewById(rootView, viewId);
                        if (label != null) {
                            // Requires the root to be a LinearLayout; another root type throws
                            // ClassCastException here after all five children resolved.
                            return new ProgressImageBinding((LinearLayout) rootView, image, progress, overlay, badge, label);
                        }
                    }
                }
            }
        }
        // getResourceName produces the full resource name of the failed ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ProgressImageBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params. attachToRoot false keeps the
        // return value as the inflated root for bind, and addView attaches it when attachToParent
        // is true.
        View root = inflater.inflate(ResourceIds.LayoutConstants.progressImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
