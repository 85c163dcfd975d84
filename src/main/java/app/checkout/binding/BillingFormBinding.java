/*
 * Binds a billing form's views (text inputs, two spinners, two text views and a nested section) to
 * typed fields. inflate and inflateWithParent build the form from its layout and pass the root to
 * bind. bind looks up each child in a fixed order, and the nested section is handed to its own
 * binding's bind as soon as it is found. Construction succeeds only when all ten children resolve;
 * otherwise the first missing ID is reported in a NullPointerException.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BillingFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final InputLayout nameInput;

    @NonNull
    public final AppCompatSpinner countrySpinner;

    @NonNull
    public final CheckoutTextView errorText;

    @NonNull
    public final HeaderBinding2 addressSection;

    @NonNull
    public final InputLayout cityInput;

    @NonNull
    public final InputLayout stateInput;

    @NonNull
    public final AppCompatSpinner stateSpinner;

    @NonNull
    public final CheckoutTextView zipText;

    @NonNull
    public final InputLayout zipInput;

    @NonNull
    public final InputLayout phoneInput;

    private BillingFormBinding(@NonNull LinearLayoutCompat root, @NonNull InputLayout nameInput, @NonNull AppCompatSpinner countrySpinner, @NonNull CheckoutTextView errorText, @NonNull HeaderBinding2 addressSection, @NonNull InputLayout cityInput, @NonNull InputLayout stateInput, @NonNull AppCompatSpinner stateSpinner, @NonNull CheckoutTextView zipText, @NonNull InputLayout zipInput, @NonNull InputLayout phoneInput) {
        this.root = root;
        this.nameInput = nameInput;
        this.countrySpinner = countrySpinner;
        this.errorText = errorText;
        this.addressSection = addressSection;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.stateSpinner = stateSpinner;
        this.zipText = zipText;
        this.zipInput = zipInput;
        this.phoneInput = phoneInput;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static BillingFormBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so that when a lookup fails and the nested ifs fall
        // through, the exception names that exact view. If nameInput, countrySpinner and errorText
        // resolve but the header section does not, the message carries the headerSection name.
        int viewId;
        // Lookups search the root's descendants. The order here only decides which missing view
        // gets reported first when several are absent.
        viewId = ResourceIds.IdConstants.nameInput;
        InputLayout nameInput = ViewBindings.findChildViewById(rootView, viewId);
        if (nameInput != null) {
            viewId = ResourceIds.IdConstants.countrySpinner;
            AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, viewId);
            if (countrySpinner != null) {
                viewId = ResourceIds.IdConstants.errorText;
                CheckoutTextView errorText = ViewBindings.findChildViewById(rootView, viewId);
                if (errorText != null) {
                    viewId = ResourceIds.IdConstants.headerSection;
                    // The section root is fetched as a plain View because only its ID is known
                    // here. Its own binding then resolves the children inside it.
                    View addressSectionRoot = ViewBindings.findChildViewById(rootView, viewId);
                    if (addressSectionRoot != null) {
                        // Runs before cityInput and later views are looked up, so the
                        // sub-binding's work on the section happens first.
                        HeaderBinding2 addressSection = HeaderBinding2.bind(addressSectionRoot);
                        viewId = ResourceIds.IdConstants.cityInput;
                        InputLayout cityInput = ViewBindings.findChildViewById(rootView, viewId);
                        if (cityInput != null) {
                            viewId = ResourceIds.IdConstants.stateInput;
                            InputLayout stateInput = ViewBindings.findChildViewById(rootView, viewId);
                            if (stateInput != null) {
                                viewId = ResourceIds.IdConstants.stateSpinner;
                                AppCompatSpinner stateSpinner = ViewBindings.findChildViewById(rootView, viewId);
                                if (stateSpinner != null) {
                                    viewId = ResourceIds.IdConstants.zipText;
                                    CheckoutTextView zipText = ViewBindings.findChildViewById(rootView, viewId);
                                    if (zipText != null) {
                                        viewId = ResourceIds.IdConstants.zipInput;
                                        InputLayout zipInput = ViewBindings.findChildViewById(rootView, viewId);
                                        if (zipInput != null) {
                                            viewId = ResourceIds.IdConstants.phoneInput;
                                            InputLayout phoneInput = ViewBindings.findChildViewById(rootView, viewId);
                                            if (phoneInput != null) {
                                                // The root must be a LinearLayoutCompat for this
                                                // cast to succeed; a different root type throws
                                                // ClassCastException even after every child
                                                // resolved.
                                                return new BillingFormBinding((LinearLayoutCompat) rootView, nameInput, countrySpinner, errorText, addressSection, cityInput, stateInput, stateSpinner, zipText, zipInput, phoneInput);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts viewId into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BillingFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root carries no container layout
        // params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static BillingFormBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it supply layout params, while attachToRoot false makes inflate
        // return the form root itself rather than the parent, which bind needs. When asked, the
        // view is attached afterwards with addView.
        View root = inflater.inflate(ResourceIds.LayoutConstants.billingForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
