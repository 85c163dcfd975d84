/*
 * Binds a labeled spinner row, whose root is a LinearLayout, to its AppCompatSpinner and TextView
 * label. inflate builds the view tree from the layout resource and passes it to bind. bind looks
 * up both children by ID and throws if either is missing.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class SpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final TextView spinnerLabel;

    private SpinnerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner spinner,
            @NonNull TextView spinnerLabel) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.spinnerLabel = spinnerLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens below. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(ResourceIds.LayoutConstants.spinnerField, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // The spinner is looked up before its label, so if both are missing the error names the
        // spinner ID.
        missingId: {
            id = ResourceIds.IdConstants.spinner;
            AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.spinnerLabel;
            TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLabel == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new SpinnerBinding((LinearLayout) rootView, spinner, spinnerLabel);
        }
        // Reached only through a break. id holds the ID of the view that was not found, shown by
        // its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
