/*
 * Binds a card form built on a ConstraintLayout, holding three text inputs and three nested
 * sections. inflate and inflateWithParent inflate the layout and pass its root to bind. bind looks
 * up each child, and as soon as a section's root is found it hands it to that section's binding.
 * Construction completes only when all six children resolve; otherwise a NullPointerException
 * names the first missing ID.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final InputLayout firstInput;

    @NonNull
    public final InputLayout secondInput;

    @NonNull
    public final HeaderBinding2 cardSection;

    @NonNull
    public final PayButtonBinding expirySection;

    @NonNull
    public final LoadingBinding holderSection;

    @NonNull
    public final InputLayout cvvInput;

    private CardFormBinding(@NonNull ConstraintLayout root, @NonNull InputLayout firstInput, @NonNull InputLayout secondInput, @NonNull HeaderBinding2 cardSection, @NonNull PayButtonBinding expirySection, @NonNull LoadingBinding holderSection, @NonNull InputLayout cvvInput) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.cardSection = cardSection;
        this.expirySection = expirySection;
        this.holderSection = holderSection;
        this.cvvInput = cvvInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardFormBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves its ID in viewId; the nested ifs then skip straight to the
        // error. For example, if firstInput, secondInput and the header section resolve but the
        // pay-button section is absent, the message names payButtonSection.
        int viewId;
        viewId = ResourceIds.IdConstants.firstInput;
        InputLayout firstInput = ViewBindings.findChildViewById(rootView, viewId);
        if (firstInput != null) {
            viewId = ResourceIds.IdConstants.secondInput;
            InputLayout secondInput = ViewBindings.findChildViewById(rootView, viewId);
            if (secondInput != null) {
                viewId = ResourceIds.IdConstants.headerSection;
                View cardSectionRoot = ViewBindings.findChildViewById(rootView, viewId);
                if (cardSectionRoot != null) {
                    // The header, pay-button and loading sections are wrapped by their own
                    // bindings in the same pass, so every view under this form is bound in one
                    // call.
                    HeaderBinding2 cardSection = HeaderBinding2.bind(cardSectionRoot);
                    viewId = ResourceIds.IdConstants.payButtonSection;
                    View expirySectionRoot = ViewBindings.findChildViewById(rootView, viewId);
                    if (expirySectionRoot != null) {
                        // The field is named expirySection, but it holds the binding for the view
                        // found under the payButtonSection ID.
                        PayButtonBinding expirySection = PayButtonBinding.bind(expirySectionRoot);
                        viewId = ResourceIds.IdConstants.loadingSection;
                        View holderSectionRoot = ViewBindings.findChildViewById(rootView, viewId);
                        if (holderSectionRoot != null) {
                            LoadingBinding holderSection = LoadingBinding.bind(holderSectionRoot);
                            viewId = ResourceIds.IdConstants.cvvInput;
                            InputLayout cvvInput = ViewBindings.findChildViewById(rootView, viewId);
                            if (cvvInput != null) {
                                // Casting requires the layout root to be a ConstraintLayout;
                                // otherwise this throws ClassCastException after all lookups
                                // succeeded.
                                return new CardFormBinding((ConstraintLayout) rootView, firstInput, secondInput, cardSection, expirySection, holderSection, cvvInput);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable package:type/entry name for the failed ID.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CardFormBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the form root for bind; the parent still
        // provides layout params, and attaching happens through addView only when requested.
        View root = inflater.inflate(ResourceIds.LayoutConstants.cardForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
