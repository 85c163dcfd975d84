/*
 * Binds the card details layout, whose root is a RelativeLayout, to typed fields for its form
 * container, date, card number and CVV inputs, scroll container and three nested section bindings.
 * inflate builds the view tree and hands it to bind. bind looks up eight children in a fixed order
 * and builds nested bindings for the header, pay button and loading sections. The first child that
 * cannot be found stops the method with a NullPointerException naming that ID. Fields are final
 * and set once, so a rebound layout needs a new instance.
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

import com.zentero.mobile.connect.checkout.dialog.CardNumberInputLayout;
import com.zentero.mobile.connect.checkout.dialog.DateInputLayout;
import com.zentero.mobile.connect.checkout.dialog.InputLayout;

public final class CardDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final DateInputLayout expiryDateInput;

    @NonNull
    public final HeaderBinding2 holderSection;

    /**
     * bind fills this field from the view with the cardNumberLayout ID, typed as
     * CardNumberInputLayout.
     */
    @NonNull
    public final CardNumberInputLayout cardNumberInput;

    /**
     * Despite its name, this field holds the binding built from the payButtonSection view.
     */
    @NonNull
    public final PayButtonBinding expirySection;

    @NonNull
    public final LoadingBinding loadingSection;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * This is the last lookup in bind, so its absence is reported only when every earlier view was
     * found.
     */
    @NonNull
    public final InputLayout cvvInput;

    private CardDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout formContainer,
            @NonNull DateInputLayout expiryDateInput, @NonNull HeaderBinding2 holderSection,
            @NonNull CardNumberInputLayout cardNumberInput, @NonNull PayButtonBinding expirySection,
            @NonNull LoadingBinding loadingSection, @NonNull ScrollView scrollContainer,
            @NonNull InputLayout cvvInput) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.expiryDateInput = expiryDateInput;
        this.holderSection = holderSection;
        this.cardNumberInput = cardNumberInput;
        this.expirySection = expirySection;
        this.loadingSection = loadingSection;
        this.scrollContainer = scrollContainer;
        this.cvvInput = cvvInput;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent is passed only for layout params, and attaching is done below by hand. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(ResourceIds.LayoutConstants.cardDetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDetailsBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it holds the ID
        // of the view that failed. For example, if formContainer and expiryDateInput exist but
        // holderSection does not, id is the holderSection ID and the message names it.
        missingId: {
            id = ResourceIds.IdConstants.formContainer;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.expiryDateInput;
            DateInputLayout expiryDateInput = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.holderSection;
            View holderSection = ViewBindings.findChildViewById(rootView, id);
            if (holderSection == null) {
                break missingId;
            }
            // Each nested binding is built as soon as its view is found. An exception from a
            // nested bind therefore happens before any later lookup runs.
            HeaderBinding2 binding2_holderSection = HeaderBinding2.bind(holderSection);

            id = ResourceIds.IdConstants.cardNumberLayout;
            CardNumberInputLayout cardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.payButtonSection;
            View expirySection = ViewBindings.findChildViewById(rootView, id);
            if (expirySection == null) {
                break missingId;
            }
            // The payButtonSection view becomes the PayButtonBinding stored as expirySection.
            PayButtonBinding binding2_expirySection = PayButtonBinding.bind(expirySection);

            id = ResourceIds.IdConstants.loadingSection;
            View loadingSection = ViewBindings.findChildViewById(rootView, id);
            if (loadingSection == null) {
                break missingId;
            }
            LoadingBinding binding2_loadingSection = LoadingBinding.bind(loadingSection);

            id = ResourceIds.IdConstants.scrollContainer;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.cvvInput;
            InputLayout cvvInput = ViewBindings.findChildViewById(rootView, id);
            if (cvvInput == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens only after all eight checks pass, and it
            // throws ClassCastException for any other root type.
            return new CardDetailsBinding((RelativeLayout) rootView, formContainer, expiryDateInput,
                    binding2_holderSection, cardNumberInput, binding2_expirySection, binding2_loadingSection,
                    scrollContainer, cvvInput);
        }
        // The message uses the full resource name of the missing ID, not its integer value.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
