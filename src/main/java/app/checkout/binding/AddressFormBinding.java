/*
 * Binds the address form layout, whose root is a RelativeLayout, to typed fields. Both inflate
 * overloads build the view tree from the layout resource and then call bind, so every instance is
 * created through the same lookups. bind finds each required child by resource ID. It wraps three
 * of those children in their own binding classes and fails with one message when any of them is
 * absent. All fields are final and set once in the private constructor, so an instance reflects
 * only the view tree it was bound from.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

public final class AddressFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final InputLayout titleInput;

    @NonNull
    public final HeaderBinding2 holderSection;

    /**
     * bind fills this field from the view with the expiryInput ID.
     */
    @NonNull
    public final InputLayout numberInput;

    /**
     * cvvSection holds the binding built from the payButtonSection view, and expirySection holds
     * the one built from the loadingSection view.
     */
    @NonNull
    public final PayButtonBinding cvvSection;

    @NonNull
    public final LoadingBinding expirySection;

    @NonNull
    public final ScrollView scrollContainer;

    private AddressFormBinding(@NonNull RelativeLayout rootView,
            @NonNull InputLayout titleInput, @NonNull HeaderBinding2 holderSection,
            @NonNull InputLayout numberInput, @NonNull PayButtonBinding cvvSection,
            @NonNull LoadingBinding expirySection, @NonNull ScrollView scrollContainer) {
        this.rootView = rootView;
        this.titleInput = titleInput;
        this.holderSection = holderSection;
        this.numberInput = numberInput;
        this.cvvSection = cvvSection;
        this.expirySection = expirySection;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the same view that was passed to bind, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the inflater has no parent from which to build
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater create layout params for that
        // parent while the next lines decide whether to attach. If attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(ResourceIds.LayoutConstants.addressForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressFormBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Lookups run in a fixed order, and each failure leaves this labeled block with id still
        // set to the ID that was not found. The error therefore names the first missing view in
        // this order.
        missingId: {
            id = ResourceIds.IdConstants.titleInput;
            InputLayout titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.holderSection;
            View holderSection = ViewBindings.findChildViewById(rootView, id);
            if (holderSection == null) {
                break missingId;
            }
            // The nested bind runs on the view just found, and any exception it throws propagates
            // out of this method unchanged.
            HeaderBinding2 binding2_holderSection = HeaderBinding2.bind(holderSection);

            id = ResourceIds.IdConstants.expiryInput;
            InputLayout numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.payButtonSection;
            View cvvSection = ViewBindings.findChildViewById(rootView, id);
            if (cvvSection == null) {
                break missingId;
            }
            PayButtonBinding binding2_cvvSection = PayButtonBinding.bind(cvvSection);

            id = ResourceIds.IdConstants.loadingSection;
            View expirySection = ViewBindings.findChildViewById(rootView, id);
            if (expirySection == null) {
                break missingId;
            }
            LoadingBinding binding2_expirySection = LoadingBinding.bind(expirySection);

            id = ResourceIds.IdConstants.scrollContainer;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // This line is reached only after all six lookups succeed. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new AddressFormBinding((RelativeLayout) rootView, titleInput, binding2_holderSection,
                    numberInput, binding2_cvvSection, binding2_expirySection, scrollContainer);
        }
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
