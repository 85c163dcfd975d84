/*
 * Binds the payment card form layout, whose root is a RelativeLayout, to typed fields. These
 * include card number and expiry inputs, a scroll container, an optional error container and four
 * nested section bindings. inflate builds the view tree and passes it to bind. bind looks up
 * children in a fixed order and builds nested bindings as each is found. It throws on the first
 * required view that is missing. The error container is the one child allowed to be absent, so it
 * is the one field callers must null-check.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

public final class PaymentCardFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind fills this field from the view with the holderSection ID.
     */
    @NonNull
    public final HeaderBinding2 cardHolderSection;

    @NonNull
    public final InputLayout cardNumberInput;

    @NonNull
    public final InputLayout expiryInput;

    @NonNull
    public final PayButtonBinding cvvSection;

    @NonNull
    public final LoadingBinding loadingSection;

    /**
     * bind never rejects a missing error container, so this field is null whenever the layout has
     * no view with that ID.
     */
    @Nullable
    public final LinearLayout errorContainer;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * This field holds the CheckboxBinding built from the saveCardCheckbox view, so its checkbox
     * and label are reached through that binding.
     */
    @NonNull
    public final CheckboxBinding saveCardCheckbox;

    private PaymentCardFormBinding(@NonNull RelativeLayout rootView,
            @NonNull HeaderBinding2 cardHolderSection, @NonNull InputLayout cardNumberInput,
            @NonNull InputLayout expiryInput, @NonNull PayButtonBinding cvvSection,
            @NonNull LoadingBinding loadingSection, @Nullable LinearLayout errorContainer,
            @NonNull ScrollView scrollContainer, @NonNull CheckboxBinding saveCardCheckbox) {
        this.rootView = rootView;
        this.cardHolderSection = cardHolderSection;
        this.cardNumberInput = cardNumberInput;
        this.expiryInput = expiryInput;
        this.cvvSection = cvvSection;
        this.loadingSection = loadingSection;
        this.errorContainer = errorContainer;
        this.scrollContainer = scrollContainer;
        this.saveCardCheckbox = saveCardCheckbox;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCardFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params for that parent
        // without attaching it. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.LayoutConstants.paymentCardForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentCardFormBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id tracks the lookup in progress, so a break leaves the failing ID for the message
        // below. Nested bindings are built as soon as their views are found.
        missingId: {
            id = ResourceIds.IdConstants.holderSection;
            View cardHolderSection = ViewBindings.findChildViewById(rootView, id);
            if (cardHolderSection == null) {
                break missingId;
            }
            HeaderBinding2 binding2_cardHolderSection = HeaderBinding2.bind(cardHolderSection);

            id = ResourceIds.IdConstants.cardNumberInput;
            InputLayout cardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.expiryInput;
            InputLayout expiryInput = ViewBindings.findChildViewById(rootView, id);
            if (expiryInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.payButtonSection;
            View cvvSection = ViewBindings.findChildViewById(rootView, id);
            if (cvvSection == null) {
                break missingId;
            }
            // The payButtonSection view becomes the PayButtonBinding stored as cvvSection.
            PayButtonBinding binding2_cvvSection = PayButtonBinding.bind(cvvSection);

            id = ResourceIds.IdConstants.loadingSection;
            View loadingSection = ViewBindings.findChildViewById(rootView, id);
            if (loadingSection == null) {
                break missingId;
            }
            LoadingBinding binding2_loadingSection = LoadingBinding.bind(loadingSection);

            id = ResourceIds.IdConstants.errorContainer;
            // No null check here, because this view is optional. id is overwritten by the next
            // lookup, so the error message never names this ID.
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);

            id = ResourceIds.IdConstants.scrollContainer;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.saveCardCheckbox;
            View saveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (saveCardCheckbox == null) {
                break missingId;
            }
            // This is the last lookup. If the nested CheckboxBinding.bind throws, its own
            // missing-view error propagates out of this method.
            CheckboxBinding binding2_saveCardCheckbox = CheckboxBinding.bind(saveCardCheckbox);

            // The root cast throws ClassCastException if the root is not a RelativeLayout.
            // errorContainer may be null when passed here.
            return new PaymentCardFormBinding((RelativeLayout) rootView, binding2_cardHolderSection,
                    cardNumberInput, expiryInput, binding2_cvvSection, binding2_loadingSection,
                    errorContainer, scrollContainer, binding2_saveCardCheckbox);
        }
        // Only the required views reach this line, through a break, and the message carries the
        // full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
