/*
 * Binds a small checkbox row, whose root is a LinearLayout, to its AppCompatCheckBox and
 * CheckoutTextView children. inflate builds the view tree from the layout resource and passes it
 * to bind. bind looks up both children by ID and throws if either is missing. Other binding
 * classes in this package can wrap a found view with this class's bind.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

public final class CheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final CheckoutTextView checkBoxText;

    private CheckboxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull CheckoutTextView checkBoxText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkBoxText = checkBoxText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching happens on the next line. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutConstants.checkboxField, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // The checkbox is checked before its label, so if both are missing the error names the
        // checkBox ID.
        missingId: {
            id = ResourceIds.IdConstants.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.checkBoxText;
            CheckoutTextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            return new CheckboxBinding((LinearLayout) rootView, checkBox, checkBoxText);
        }
        // Reached only through a break, with id set to the view that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
