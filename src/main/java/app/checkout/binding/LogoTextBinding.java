/*
 * Binds a logo-and-label layout (an ImageView next to a text view) on a RelativeLayout root. The
 * inflate methods create the layout and call bind. bind looks up both children and either returns
 * the holder or throws a NullPointerException naming the first ID it could not find.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogoTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckoutTextView label;

    private LogoTextBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull CheckoutTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LogoTextBinding bind(@NonNull View rootView) {
        // After the logo icon resolves, viewId switches to the label's ID. A missing label is
        // therefore reported by its own name, not the icon's.
        int viewId;
        viewId = ResourceIds.IdConstants.logoIcon;
        ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
        if (icon != null) {
            viewId = ResourceIds.IdConstants.logoLabel;
            CheckoutTextView label = ViewBindings.findChildViewById(rootView, viewId);
            if (label != null) {
                // The root must be a RelativeLayout; another type makes this cast throw
                // ClassCastException.
                return new LogoTextBinding((RelativeLayout) rootView, icon, label);
            }
        }
        // getResourceName resolves the numeric ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LogoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LogoTextBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate hands back the layout root for bind; the parent
        // only contributes layout params unless attachToParent asks for addView.
        View root = inflater.inflate(ResourceIds.LayoutConstants.logoText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
