/*
 * Shows a stored card for payment: onCreateView inflates the binding, and bindView fills in the
 * toolbar, the brand logo, the masked number, brand and expiry, and the CVV helper text. An
 * installment spinner is added when enabled. For an expired card the expiry field shows an error,
 * and the CVV field and footer are hidden, so no pay button is set up. bindView and the show
 * methods use the binding directly and need onCreateView to have run first.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.fragment.CheckoutFragmentBase;
import com.zentero.mobile.connect.checkout.uicomponent.card.token.CardTokenData;
import com.zentero.mobile.connect.checkout.uicomponent.card.token.CardTokenView;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;
import com.zentero.mobile.connect.payment.token.Card;

import app.res.ResourceIds;

import java.util.Optional;

import app.checkout.binding.AccountFormBinding;

public class CardFormFragment extends CheckoutFragmentBase implements CardTokenView {

    private AccountFormBinding binding;

    /**
     * Each selection writes the chosen count back to cardTokenData; the cast is sound because the
     * adapter only holds the Integer options.
     */
    private void setupInstallmentSpinner(@NonNull CardTokenData cardTokenData) {
        final Integer[] items = cardTokenData.getInstallmentOptions();

        binding.contact.getRoot().setVisibility(View.VISIBLE);

        final ArrayAdapter<Integer> adapter = new ArrayAdapter<>(requireContext(),
                ResourceIds.layout.installment_spinner_item, items);
        binding.contact.spinner.setAdapter(adapter);
        binding.contact.spinner.setSelection(0);
        binding.contact.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                final Integer selectedItem = (Integer) adapterView.getSelectedItem();
                cardTokenData.setInstallmentCount(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The brand is displayed in the email field of the reused form layout, which is made visible
     * first.
     */
    private void showCardBrand(String cardBrand) {
        binding.emailLayout.setVisibility(View.VISIBLE);
        binding.emailInput.setText(cardBrand);
    }

    /**
     * Only the exact string "AMEX" gets the AMEX CVV hint; any other brand, including null, gets
     * the default hint.
     */
    private void updateBrandHint(@Nullable String brand) {
        final String helperText;
        if ("AMEX".equals(brand)) {
            helperText = getString(ResourceIds.string.cvv_helper_amex);
        } else {
            helperText = getString(ResourceIds.string.cvv_helper);
        }
        // Calling this again replaces the earlier focus listener.
        setHelperTextOnFocus(binding.addressLayout, helperText);
    }

    @NonNull
    @Override
    public EditText getCvvEditText() {
        // The CVV is entered in the address field of the reused layout.
        return binding.addressInput;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AccountFormBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(@NonNull CardTokenData cardTokenData) {
        setupToolbar(cardTokenData, binding.header);
        // The brand string doubles as the image cache key for the logo.
        loadLogo(binding.security, cardTokenData.getBrand());
        final Card card = cardTokenData.getCardToken();
        final boolean isExpired = CardPaymentParams.isExpiryDateExpired(card.getExpiryMonth(), card.getExpiryYear());
        showCardDetails(card, isExpired);
        updateBrandHint(cardTokenData.getBrand());
        // The spinner is set up only when installments are enabled in the settings.
        if (cardTokenData.getSettings().isInstallmentEnabled()) {
            setupInstallmentSpinner(cardTokenData);
        }
        // Expired cards get no pay button; otherwise setupPayButton labels it and wires the tap.
        if (isExpired) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.footer.getRoot().setVisibility(View.GONE);
        } else {
            setupPayButton(cardTokenData, binding.footer.checkoutButton);
        }
    }

    public void showExpiry(@NonNull Card card, boolean isExpired) {
        // Joins month and year with " / ", so month 3 and year 2027 give "3 / 2027".
        final String expiry = String.format("%s / %s", card.getExpiryMonth(), card.getExpiryYear());
        binding.nameInput.setText(expiry);
        if (isExpired) {
            // The error is only ever set here, never cleared.
            binding.nameLayout.setError(getString(ResourceIds.string.card_expired_error));
        }
    }

    public void showBrand(@NonNull Card card) {
        // A null brand leaves the brand field untouched.
        Optional.ofNullable(card.getBrand()).ifPresent(this::showCardBrand);
    }

    public void showMaskedNumber(@NonNull Card card) {
        // Four bullet characters, then a space and the last four digits, for example "•••• 1234".
        final String phoneInputText = "\u2022\u2022\u2022\u2022 " + card.getLast4Digits();
        binding.phoneInput.setText(phoneInputText);
    }

    /**
     * Fills number, brand and expiry in that order.
     */
    public void showCardDetails(@NonNull Card card, boolean isExpired) {
        showMaskedNumber(card);
        showBrand(card);
        showExpiry(card, isExpired);
    }
}
