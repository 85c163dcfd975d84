/*
 * Binds a RelativeLayout-rooted row to a title text, a subtitle text and an icon image. inflate
 * loads the text-with-icon layout resource and delegates to bind. bind requires all three children
 * and names the first one missing in a NullPointerException.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding para vistas con texto y icono.
 */
public final class TextWithIconBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    private TextWithIconBinding(@NonNull RelativeLayout rootLayout,
                                @NonNull TextView titleText,
                                @NonNull TextView subtitleText,
                                @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated against the parent for its layout parameters but not attached. The addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutConstants.textWithIcon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextWithIconBinding bind(@NonNull View rootView) {
        // Lookups go title, subtitle, icon, and each one reassigns id first. When the title exists
        // but the subtitle does not, the icon is never searched and the message names the
        // subtitle.
        int id = ResourceIds.IdConstants.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.IdConstants.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ResourceIds.IdConstants.iconImage;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    // Only reached with all three children present. A root that is not a
                    // RelativeLayout fails the cast here with ClassCastException.
                    return new TextWithIconBinding((RelativeLayout) rootView, titleText, subtitleText, iconImage);
                }
            }
        }
        // getResourceName converts the integer id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
