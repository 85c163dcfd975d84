/*
 * Shared base for checkout form fragments: subclasses call setupToolbar, loadLogo,
 * setHelperTextOnFocus and setupPayButton to wire a PaymentComponent to their bound views. The pay
 * button label is picked from stored details, a formatted amount or a plain label. A tap hides the
 * keyboard and resets the component, while the toolbar close button clears it. Error and
 * visibility changes go to the wrapping TextInputLayout when the view sits two levels below one,
 * and to the view itself otherwise. A Trace passed to _nr_setTrace is kept in a public field.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.zentero.mobile.connect.checkout.dialog.ImageCache;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutButton;
import com.zentero.mobile.connect.checkout.uicomponent.PaymentComponent;

import app.res.ResourceIds;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Optional;

import app.checkout.binding.HeaderBinding2;
import app.checkout.binding.LoadingBinding;

@Instrumented
public abstract class CheckoutFragmentBase extends Fragment implements TraceFieldInterface {

    public Trace trace;

    /**
     * Looks the image up in the ImageCache instance for this fragment's context; requireContext
     * throws if the fragment is not attached.
     */
    @Nullable
    private Bitmap loadBitmap(@NonNull String imagePath) {
        return ImageCache.getInstance(requireContext())
                .getBitmap(imagePath);
    }

    /**
     * Returns null when the view has no parent, or when its grandparent is not a TextInputLayout;
     * an empty Optional becomes null through orElse.
     */
    @Nullable
    private TextInputLayout findTextInputLayout(@NonNull View v) {
        // The TextInputLayout is the grandparent of its edit text.
        final ViewParent parent = (ViewParent) Optional.ofNullable(v.getParent())
                .map(ViewParent::getParent)
                .orElse(null);
        if (parent instanceof TextInputLayout) {
            return (TextInputLayout) parent;
        }
        return null;
    }

    @NonNull
    private String formatAmount(double amount, @NonNull String currency) {
        // The default locale decides symbol placement and separators, and Currency.getInstance
        // throws for an unknown currency code; for example 9.999 in EUR under an en_US locale
        // rounds to "€10.00".
        final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        currencyFormat.setCurrency(Currency.getInstance(currency));
        currencyFormat.setMaximumFractionDigits(2);
        currencyFormat.format(amount);
        // The formatted amount is the single argument of the pay_button_amount format string.
        return String.format(getString(ResourceIds.string.pay_button_amount),
                currencyFormat.format(amount));
    }

    private String formatPayAmount(@NonNull PaymentComponent paymentComponent, @NonNull String currency) {
        return formatAmount(paymentComponent.getCheckoutInfo().getAmount(), currency);
    }

    /**
     * Does nothing when no view has focus; focus is cleared after the keyboard is hidden.
     */
    private void hideKeyboard() {
        final FragmentActivity activity = requireActivity();
        final View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            currentFocus.clearFocus();
        }
    }

    /**
     * Leaves the helper text alone while an error is shown, so an error message is never replaced
     * by help; otherwise help appears on focus and is removed when focus leaves.
     */
    private static void updateHelperText(@NonNull TextInputLayout textInputLayout, @NonNull String helperText,
                                         @NonNull View view, boolean hasFocus) {
        if (textInputLayout.getError() == null) {
            if (hasFocus) {
                textInputLayout.setHelperText(helperText);
            } else {
                textInputLayout.setHelperText(null);
            }
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }

    /**
     * Sets up behaviour for displaying the helper text after user focused the field.
     * If an error is displayed it does not change.
     *
     * @param textInputLayout Wrapper of the field.
     * @param helperText      Help for the field.
     */
    protected void setHelperTextOnFocus(@NonNull TextInputLayout textInputLayout,
                                        @NonNull String helperText) {
        // Without an edit text no listener is installed.
        final View view = textInputLayout.getEditText();
        if (view == null) {
            return;
        }
        // Replaces any focus listener already set on the edit text.
        view.setOnFocusChangeListener((v, hasFocus) ->
                updateHelperText(textInputLayout, helperText, v, hasFocus));
    }

    private static void closeComponent(@NonNull PaymentComponent paymentComponent, @NonNull View view) {
        // The close button clears the component.
        paymentComponent.clear();
    }

    protected void setupPayButton(@NonNull PaymentComponent paymentComponent,
                                  @NonNull CheckoutButton button) {
        // Stored details take precedence; otherwise the formatted amount is used only if the total
        // is visible and a currency exists, and the plain pay label covers every other case.
        final String payButtonText = paymentComponent.hasStoredDetails()
                ? getString(ResourceIds.string.pay_button_stored_details)
                : paymentComponent.getSettings().isTotalAmountVisible()
                ? Optional.ofNullable(paymentComponent.getCheckoutInfo().getCurrency())
                .map(currency -> formatPayAmount(paymentComponent, currency))
                .orElse(getString(ResourceIds.string.pay_button))
                : getString(ResourceIds.string.pay_button);
        button.setText(payButtonText);
        button.setOnClickListener(v -> submitPayment(paymentComponent, v));
    }

    /**
     * Shows the loading root, hides the progress bar and puts the logo in its place.
     */
    private static void showLogo(@NonNull LoadingBinding loadingBinding, @NonNull Bitmap bitmap) {
        loadingBinding.getRoot().setVisibility(View.VISIBLE);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.logoImage.setImageBitmap(bitmap);
    }

    protected void loadLogo(@NonNull LoadingBinding loadingBinding, @NonNull String imagePath) {
        // When no bitmap is found the loading view is left as it was.
        Optional.ofNullable(loadBitmap(imagePath))
                .ifPresent(bitmap -> showLogo(loadingBinding, bitmap));
    }

    private void goBack(@NonNull View v) {
        requireActivity().onBackPressed();
    }

    protected void setupToolbar(@NonNull PaymentComponent paymentComponent,
                                @NonNull HeaderBinding2 headerBinding) {
        // The back button appears only while the component is not valid, and it goes back through
        // the activity's onBackPressed.
        if (paymentComponent.isValid()) {
            headerBinding.firstButton.setVisibility(View.GONE);
        } else {
            headerBinding.firstButton.setVisibility(View.VISIBLE);
            headerBinding.firstButton.setOnClickListener(this::goBack);
        }
        headerBinding.messageView.setText(ResourceIds.string.header_title);
        headerBinding.secondButton.setOnClickListener(v -> closeComponent(paymentComponent, v));
    }

    /**
     * A null message clears the error on whichever view is targeted.
     */
    public void setFieldError(@NonNull EditText editText, @Nullable String errorMessage) {
        final TextInputLayout textInputLayout = findTextInputLayout(editText);
        if (textInputLayout != null) {
            textInputLayout.setError(errorMessage);
        } else {
            editText.setError(errorMessage);
        }
    }

    /**
     * The keyboard is hidden before the component is reset.
     */
    private void submitPayment(@NonNull PaymentComponent paymentComponent, @NonNull View view) {
        hideKeyboard();
        paymentComponent.reset();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Targets the wrapper when there is one, so the label and helper text hide together with the
     * field.
     */
    public void setViewVisibility(@NonNull View view, int visibility) {
        final View v = findTextInputLayout(view);
        if (v != null) {
            v.setVisibility(visibility);
        } else {
            view.setVisibility(visibility);
        }
    }
}
