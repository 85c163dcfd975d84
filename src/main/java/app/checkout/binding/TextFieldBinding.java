/*
 * Binds a text field row, whose root is a LinearLayout, to its CheckoutEditText input,
 * CheckoutTextView label and Material TextInputLayout. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds each of the three children by ID and fails on
 * the first one missing. Fields are final, so the binding always refers to the views it was first
 * bound to.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.google.android.material.textfield.TextInputLayout;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutEditText;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

public final class TextFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is found by searching from the row's root, not from inside valueLayout.
     */
    @NonNull
    public final CheckoutEditText valueInput;

    @NonNull
    public final CheckoutTextView valueLabel;

    @NonNull
    public final TextInputLayout valueLayout;

    private TextFieldBinding(@NonNull LinearLayout rootView, @NonNull CheckoutEditText valueInput,
            @NonNull CheckoutTextView valueLabel, @NonNull TextInputLayout valueLayout) {
        this.rootView = rootView;
        this.valueInput = valueInput;
        this.valueLabel = valueLabel;
        this.valueLayout = valueLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is done on the next line. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.LayoutConstants.textField, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFieldBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Lookups run in the order input, label, layout. Each failure breaks out with id set to
        // that ID, so the message names the first missing view.
        missingId: {
            id = ResourceIds.IdConstants.valueInput;
            CheckoutEditText valueInput = ViewBindings.findChildViewById(rootView, id);
            if (valueInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.valueLabel;
            CheckoutTextView valueLabel = ViewBindings.findChildViewById(rootView, id);
            if (valueLabel == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.valueLayout;
            TextInputLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            // Reached only when all three views exist. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new TextFieldBinding((LinearLayout) rootView, valueInput, valueLabel, valueLayout);
        }
        // getResourceName converts the failing integer ID into its full resource name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
