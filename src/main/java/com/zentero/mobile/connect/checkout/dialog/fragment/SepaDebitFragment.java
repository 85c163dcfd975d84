/*
 * Two-field form backed by a SepaPresenter: onCreateView inflates the binding, then bindView
 * configures the toolbar, logo, helper texts, store-details switch, pay button and keyboard
 * actions. bindView must come after onCreateView, because any view access before inflation throws
 * IllegalStateException from getBinding. The primary field maps to the name input and the
 * secondary field to the email input, and both are exposed to the presenter through SepaFormView.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode;
import com.zentero.mobile.connect.checkout.uicomponent.sepa.SepaFormView;
import com.zentero.mobile.connect.checkout.uicomponent.sepa.SepaPresenter;

import app.res.ResourceIds;

import java.util.Optional;

import app.checkout.binding.TextInputFormBinding;

public class SepaDebitFragment extends CheckoutFragmentBase implements SepaFormView {

    /**
     * Null until onCreateView runs.
     */
    @Nullable
    private TextInputFormBinding binding;

    /**
     * The footer switch is shown only in PROMPT mode, and each toggle is forwarded to the
     * presenter as the store-details choice; every other mode hides the footer.
     */
    private void setupPromptSwitch(@NonNull SepaPresenter presenter) {
        if (presenter.getSettings().getStorePaymentDetailsMode() == CheckoutStorePaymentDetailsMode.PROMPT) {
            getBinding().footer.getRoot().setVisibility(View.VISIBLE);
            getBinding().footer.storePaymentDetailsSwitch.setOnCheckedChangeListener((btn, isChecked) -> onPromptChanged(presenter, btn, isChecked));
        } else {
            getBinding().footer.getRoot().setVisibility(View.GONE);
        }
    }

    private static void onPromptChanged(@NonNull SepaPresenter presenter, @NonNull CompoundButton compoundButton, boolean isChecked) {
        presenter.setStorePaymentDetails(isChecked);
    }

    private static IllegalStateException bindingMissingError() {
        return new IllegalStateException("Missing binding.");
    }

    /**
     * Setup runs in this order using the cardInfo binding for the toolbar and the fixed logo key
     * DIRECTDEBIT_SEPA; each step reads the binding, so it throws if the view was not inflated.
     */
    private void setupViews(@NonNull SepaPresenter presenter) {
        setupToolbar(presenter, getBinding().cardInfo);
        loadLogo(getBinding().contactInfo, "DIRECTDEBIT_SEPA");
        setupValidation();
        setupPromptSwitch(presenter);
        setupPayButton(presenter, getBinding().billingInfo.checkoutButton);
        // The primary field offers Next to move to the secondary, and the secondary offers Done.
        setupImeOptions();
    }

    /**
     * Throws IllegalStateException with "Missing binding." when called before onCreateView.
     */
    @NonNull
    private TextInputFormBinding getBinding() {
        return Optional.ofNullable(binding)
                .orElseThrow(SepaDebitFragment::bindingMissingError);
    }

    private void setupValidation() {
        setHelperTextOnFocus(getBinding().nameLayout, getString(ResourceIds.string.sepa_primary_field_helper));
        setHelperTextOnFocus(getBinding().emailLayout, getString(ResourceIds.string.sepa_secondary_field_helper));
    }

    private void setupImeOptions() {
        getPrimaryEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        getSecondaryEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @NonNull
    @Override
    public EditText getSecondaryEditText() {
        return getBinding().emailInput;
    }

    @NonNull
    @Override
    public EditText getPrimaryEditText() {
        return getBinding().nameInput;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not attached to the container here; the returned root is attached by the
        // fragment framework.
        binding = TextInputFormBinding.inflateAndAttach(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(@NonNull SepaPresenter presenter) {
        setupViews(presenter);
    }
}
