/*
 * Binds the expiry form layout, whose root is a RelativeLayout, to typed fields: a date input, a
 * scroll container and four nested section bindings. inflate builds the view tree and passes it to
 * bind. bind looks up each child in a fixed order, wraps section views in their own binding
 * classes and fails on the first missing ID. Fields are final and set once in the private
 * constructor.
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

public final class ExpiryFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field holds the binding built by MonthSectionBinding.bind from the monthSection view.
     */
    @NonNull
    public final MonthSectionBinding monthSection;

    @NonNull
    public final HeaderBinding2 holderSection;

    @NonNull
    public final InputLayout dateInput;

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

    private ExpiryFormBinding(@NonNull RelativeLayout rootView, @NonNull MonthSectionBinding monthSection,
            @NonNull HeaderBinding2 holderSection, @NonNull InputLayout dateInput,
            @NonNull PayButtonBinding cvvSection, @NonNull LoadingBinding expirySection,
            @NonNull ScrollView scrollContainer) {
        this.rootView = rootView;
        this.monthSection = monthSection;
        this.holderSection = holderSection;
        this.dateInput = dateInput;
        this.cvvSection = cvvSection;
        this.expirySection = expirySection;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpiryFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, and the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpiryFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false yields parent-typed layout params without
        // attaching. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.LayoutConstants.expiryForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpiryFormBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Every lookup assigns id first, so a break leaves the ID that failed for the message
        // below. The month section is checked first, so its absence hides any later missing view.
        missingId: {
            id = ResourceIds.IdConstants.monthSection;
            View monthSection = ViewBindings.findChildViewById(rootView, id);
            if (monthSection == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method before the
            // remaining lookups run.
            MonthSectionBinding binding2_monthSection = MonthSectionBinding.bind(monthSection);

            id = ResourceIds.IdConstants.holderSection;
            View holderSection = ViewBindings.findChildViewById(rootView, id);
            if (holderSection == null) {
                break missingId;
            }
            HeaderBinding2 binding2_holderSection = HeaderBinding2.bind(holderSection);

            id = ResourceIds.IdConstants.dateInput;
            InputLayout dateInput = ViewBindings.findChildViewById(rootView, id);
            if (dateInput == null) {
                break missingId;
            }

            id = ResourceIds.IdConstants.payButtonSection;
            View cvvSection = ViewBindings.findChildViewById(rootView, id);
            if (cvvSection == null) {
                break missingId;
            }
            // The view found under payButtonSection is bound as a PayButtonBinding and stored as
            // cvvSection.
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

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ExpiryFormBinding((RelativeLayout) rootView, binding2_monthSection,
                    binding2_holderSection, dateInput, binding2_cvvSection, binding2_expirySection,
                    scrollContainer);
        }
        // getResourceName gives the readable resource name of the missing ID for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
