/*
 * Runs the card payment form: it wraps the EditTexts supplied by a CardComponentView in InputField
 * objects, gives them validators and masks taken from the selected brand's CardBrandInfo, and
 * builds CardPaymentParams from their values. Card number edits go to BrandDetectionViewModel,
 * whose published brand set returns through onBrandsChanged and setPaymentBrand into
 * updateBrandInfo, which sets every field up again for the new brand. The inputFields list is the
 * shared state that decides which fields are validated and which values are sent. Scanning by NFC
 * or camera fills the number and expiry fields. onPaymentStart creates the view model, so it must
 * run before any card number edit is forwarded to it.
 */
package com.zentero.mobile.connect.checkout.uicomponent.card;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zentero.mobile.connect.checkout.meta.CheckoutBrandDetectionType;
import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode;
import com.zentero.mobile.connect.checkout.meta.CardScanContract;
import com.zentero.mobile.connect.checkout.uicomponent.BaseCheckoutFragment;
import com.zentero.mobile.connect.checkout.uicomponent.util.validator.CardHolderValidator;
import com.zentero.mobile.connect.checkout.uicomponent.util.validator.CardNumberValidator;
import com.zentero.mobile.connect.checkout.uicomponent.util.validator.ExpiryDateValidator;
import com.zentero.mobile.connect.checkout.uicomponent.util.validator.CvvValidator;
import com.zentero.mobile.connect.checkout.uicomponent.util.validator.PhoneCodeValidator;
import com.zentero.mobile.connect.checkout.uicomponent.util.validator.PhoneNumberValidator;
import com.zentero.mobile.connect.checkout.uicomponent.util.view.InputField;
import com.zentero.mobile.connect.checkout.uicomponent.util.view.PlainInputField;
import com.zentero.mobile.connect.core.nfc.NfcUtils;
import com.zentero.mobile.connect.core.nfc.model.CardDetails;
import com.zentero.mobile.connect.core.nfc.ui.NfcScanContract;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.payment.CVVMode;
import com.zentero.mobile.connect.payment.CardBrandInfo;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;
import com.zentero.mobile.connect.utils.LibrariesInfo;

import io.card.payment.CreditCard;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Card view implementation fragment.
 */
public class CardPaymentFragment extends BaseCheckoutFragment<CardComponentView> implements CardPaymentView {

    private final ActivityResultLauncher<Void> cardScanLauncher;
    private final ActivityResultLauncher<Void> nfcScanLauncher;

    /**
     * Null means no specific brand; a default CardBrandInfo then drives the fields.
     */
    @Nullable
    private String paymentBrand;

    /**
     * Stays null until setInstallments is called.
     */
    @Nullable
    private Integer installments;

    private boolean storePaymentDetails;

    private BrandDetectionViewModel viewModel;

    private InputField cardNumberField;
    private InputField holderNameField;
    private InputField expiryDateField;
    private InputField cvvField;
    private InputField phoneCodeField;
    private InputField phoneNumberField;

    /**
     * Fields active for the current brand, rebuilt by setupFields; membership decides both
     * validation and whether getFieldText returns a value, so text left in a hidden field is never
     * sent.
     */
    @NonNull
    private final List<InputField> inputFields = new ArrayList<>();

    /**
     * Rules of the selected brand (mask, lengths, CVV mode, expiry mode, phone requirement),
     * replaced by updateBrandInfo before the fields are set up again.
     */
    @NonNull
    private CardBrandInfo brandInfo = new CardBrandInfo();

    public CardPaymentFragment() {
        // Activity result launchers must be registered before the fragment is created, so both are
        // registered at construction; results come back to onCardScanned and onNfcCardRead.
        cardScanLauncher = registerForActivityResult(new CardScanContract(), this::onCardScanned);
        nfcScanLauncher = registerForActivityResult(new NfcScanContract(), this::onNfcCardRead);
    }

    @Nullable
    private String getPhoneCode() {
        return (phoneCodeField != null)
                ? getFieldText(phoneCodeField)
                : null;
    }

    @Nullable
    private String getPhoneNumber() {
        return (phoneNumberField != null)
                ? getFieldText(phoneNumberField)
                : null;
    }

    /**
     * Every field is validated without stopping at the first failure, so each invalid field shows
     * its error in one pass.
     */
    private boolean isAllValid() {
        boolean isValid = true;

        for (final InputField field : inputFields) {
            field.validate();
            if (!field.isValid()) {
                isValid = false;
            }
        }

        return isValid;
    }

    private static PaymentException missingCardNumberError() {
        return new PaymentException(PaymentError.createError("Missing card number."));
    }

    @NonNull
    private String getCardNumber() throws PaymentException {
        // Reads the wrapper directly rather than through getFieldText, since setupFields always
        // adds the card number field; a null text becomes a PaymentException.
        return Optional.ofNullable(cardNumberField.getText()).orElseThrow(CardPaymentFragment::missingCardNumberError);
    }

    @NonNull
    private CardPaymentParams createCardPaymentParams() throws PaymentException {
        final CardPaymentParams paymentParams = new CardPaymentParams(
                getSettings().getCheckoutId(),
                paymentBrand,
                getCardNumber(),
                getHolderName(),
                getExpiryMonth(),
                getExpiryYear(),
                getCvv()
        );

        paymentParams.setStorePaymentDetails(isStorePaymentDetailsEnabled());
        paymentParams.setBillingAddress(getSettings().getBillingAddress());
        paymentParams.setPhoneCode(getPhoneCode());
        paymentParams.setPhoneNumber(getPhoneNumber());

        // Installments are attached only when the settings enable them; a value stored through
        // setInstallments is otherwise left out.
        if (getSettings().isInstallmentEnabled()) {
            paymentParams.setNumberOfInstallments(installments);
        }

        return paymentParams;
    }

    @Nullable
    private String getExpiryMonth() {
        // Month and year are split out of the masked expiry text by ExpiryDateValidator.
        return ExpiryDateValidator.getMonth(expiryDateField.getText());
    }

    @Nullable
    private String getExpiryYear() {
        return ExpiryDateValidator.getYear(expiryDateField.getText());
    }

    @Nullable
    private String getHolderName() {
        return getFieldText(holderNameField);
    }

    @NonNull
    private String getCardNumberMask() {
        return getBrandInfo(paymentBrand).getCardNumberMask();
    }

    @Nullable
    private String getCvv() {
        return getFieldText(cvvField);
    }

    private void setupExpiryField() {
        final EditText expiryDateEditText = getComponentView().getExpiryDateField();

        if (expiryDateField == null) {
            // The mask "## / ####" and nine-character limit fit a two-digit month and four-digit
            // year, for example "12 / 2030"; the wrapper is created once and reused across brand
            // changes.
            expiryDateField = new InputField(expiryDateEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    .setMask("## / ####")
                    .setMaxLength(9);
        }

        // The validator depends on the brand's expiry mode, so it is replaced on every setup.
        expiryDateField.setValidator(new ExpiryDateValidator(
                requireContext(),
                errorMessage -> showExpiryError(expiryDateEditText, errorMessage),
                brandInfo.getExpiryMode(),
                getSettings().getExpiryDateValidationMode()
        ))
                .refresh();

        inputFields.add(expiryDateField);
    }

    private void setupHolderNameField() {
        final EditText holderNameEditText = getComponentView().getHolderNameField();
        // The AllCaps filter uppercases the holder name as it is typed.
        holderNameEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        if (holderNameField == null) {
            holderNameField = new InputField(holderNameEditText, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        // A hidden holder name stays out of inputFields, so it is neither validated nor sent.
        if (getSettings().isCardHolderVisible()) {
            holderNameField.setMaxLength(128)
                    .setValidator(new CardHolderValidator(requireContext(), errorMessage -> showHolderError(holderNameEditText, errorMessage)));

            inputFields.add(holderNameField);
        } else {
            getComponentView().setViewVisibility(holderNameEditText, View.GONE);
        }
    }

    private void setupCardNumberField() {
        final EditText cardNumberEditText = getComponentView().getCardNumberField();

        if (cardNumberField == null) {
            // The text listener is attached only when the wrapper is first created, so repeated
            // setups for new brands do not stack listeners.
            cardNumberField = new InputField(cardNumberEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    .setMaxLength(40)
                    .setOnTextChangedListener(this::onCardNumberChanged);
        }

        // Mask, pattern and length come from the current brand and are applied again on each
        // setup, so a brand change reshapes how the number is formatted and checked.
        cardNumberField.setMask(getCardNumberMask())
                .setValidator(new CardNumberValidator(
                        requireContext(),
                        errorMessage -> showCardNumberError(cardNumberEditText, errorMessage),
                        brandInfo.getCardNumberPattern(),
                        brandInfo.getCardNumberLength()
                ))
                .refresh();
        inputFields.add(cardNumberField);
    }

    private void setupCvvField() {
        final EditText cvvEditText = getComponentView().getCvvField();

        if (cvvField == null) {
            cvvField = new PlainInputField(cvvEditText);
        }

        // CVVMode NONE hides the field and keeps it out of inputFields, so getCvv returns null;
        // for OPTIONAL the validator is told the CVV is optional.
        if (brandInfo.getCvvMode() == CVVMode.NONE) {
            getComponentView().setViewVisibility(cvvEditText, View.GONE);
        } else {

            cvvField.setValidator(new CvvValidator(
                    requireContext(),
                    errorMessage -> showCvvError(cvvEditText, errorMessage),
                    brandInfo.getCvvLength(),
                    brandInfo.getCvvMode() == CVVMode.OPTIONAL
            ))
                    .refresh();

            inputFields.add(cvvField);

            // Shown explicitly because an earlier brand with CVVMode NONE may have hidden it.
            getComponentView().setViewVisibility(cvvEditText, View.VISIBLE);
        }
    }

    private void setupPhoneCodeField(@NonNull EditText phoneCodeEditText) {
        if (phoneCodeField == null) {
            // Unlike the card fields, the phone validators are set only when the wrapper is first
            // created, since they do not depend on the brand.
            phoneCodeField = new InputField(phoneCodeEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    .setMask("+#")
                    .setValidator(new PhoneCodeValidator(requireContext(), errorMessage -> showPhoneCodeError(phoneCodeEditText, errorMessage)))
                    .setMaxLength(6);
        }

        // Phone fields join inputFields only for brands that require a mobile phone; otherwise
        // getPhoneCode and getPhoneNumber return null.
        if (brandInfo.isMobilePhoneRequired()) {
            inputFields.add(phoneCodeField);

            getComponentView().setViewVisibility(phoneCodeEditText, View.VISIBLE);
        } else {
            getComponentView().setViewVisibility(phoneCodeEditText, View.GONE);
        }

    }

    private void setupPhoneNumberField(@NonNull EditText phoneNumberEditText) {
        if (phoneNumberField == null) {
            phoneNumberField = new InputField(phoneNumberEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    .setMask("###-###-####")
                    .setValidator(new PhoneNumberValidator(requireContext(), errorMessage -> showPhoneNumberError(phoneNumberEditText, errorMessage)))
                    .setMaxLength(25);
        }

        if (brandInfo.isMobilePhoneRequired()) {
            inputFields.add(phoneNumberField);

            getComponentView().setViewVisibility(phoneNumberEditText, View.VISIBLE);
        } else {
            getComponentView().setViewVisibility(phoneNumberEditText, View.GONE);
        }

    }

    private void setupFields() {
        // Cleared first because each setup method adds its own field again; without this, fields
        // would be validated twice or kept after being hidden.
        inputFields.clear();

        setupCardNumberField();
        setupHolderNameField();
        setupExpiryField();
        setupCvvField();

        final EditText phoneCodeEditText = getComponentView().getPhoneCodeField();
        final EditText phoneNumberEditText = getComponentView().getPhoneNumberField();

        // Phone fields are set up only when the view supplies both EditTexts; the interface
        // defaults return null.
        if (phoneCodeEditText != null && phoneNumberEditText != null) {
            setupPhoneCodeField(phoneCodeEditText);
            setupPhoneNumberField(phoneNumberEditText);
        }
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same model and its BIN cache are returned for as long as
        // the fragment's ViewModelStore lives; observing with the fragment as owner ties delivery
        // to its lifecycle.
        viewModel = new ViewModelProvider(
                this,
                new BrandDetectionViewModel.ViewModelFactory(requireContext().getApplicationContext(), getSettings(), getBrandsValidation()))
                .get(BrandDetectionViewModel.class);

        viewModel.getBrands().observe(this, this::onBrandsChanged);
    }

    @NonNull
    private CardBrandInfo getBrandInfo(@Nullable String brand) {
        // A null brand gets a default CardBrandInfo instead of a lookup.
        return (brand != null)
                ? getBrandsValidation().getCardBrandInfo(brand)
                : new CardBrandInfo();
    }

    @Nullable
    private String getFieldText(@NonNull InputField field) {
        return inputFields.contains(field)
                ? field.getText()
                : null;
    }

    protected boolean isStorePaymentDetailsEnabled() {
        // With mode ALWAYS and no stored details, storing is forced on whatever
        // setStorePaymentDetails set; otherwise the caller's value decides.
        if (!hasStoredDetails() && getSettings().getStorePaymentDetailsMode() == CheckoutStorePaymentDetailsMode.ALWAYS) {
            return true;
        }
        return this.storePaymentDetails;
    }

    @NonNull
    private String getNfcExpiry(@NonNull CardDetails cardDetails) {
        final String expiryMonth = cardDetails.getExpiryMonth();
        final String expiryYear = cardDetails.getExpiryYear();

        // Month and year are joined without a separator, for example "07" and "2028" give
        // "072028"; if either is missing the field gets an empty string.
        return (expiryMonth != null && expiryYear != null)
                ? expiryMonth + expiryYear
                : "";
    }

    @NonNull
    private String getExpiryFromCard(@NonNull CreditCard card) {
        // DecimalFormat("00") pads the month to two digits, so month 7 with year 2028 becomes
        // "072028"; an invalid expiry yields an empty string.
        return card.isExpiryValid()
                ? new DecimalFormat("00").format(card.expiryMonth) + card.expiryYear
                : "";
    }

    private void showExpiryError(EditText expiryDateView, String error) {
        getComponentView().setFieldError(expiryDateView, error);
    }

    private void showHolderError(EditText holderView, String error) {
        getComponentView().setFieldError(holderView, error);
    }

    private void showCardNumberError(EditText cardNumberView, String error) {
        getComponentView().setFieldError(cardNumberView, error);
    }

    private void showCvvError(EditText cvvView, String error) {
        getComponentView().setFieldError(cvvView, error);
    }

    private void showPhoneCodeError(EditText phoneCodeView, String error) {
        getComponentView().setFieldError(phoneCodeView, error);
    }

    private void showPhoneNumberError(EditText phoneNumberView, String error) {
        getComponentView().setFieldError(phoneNumberView, error);
    }

    private void updateBrandInfo(@Nullable String brand) {
        // Fields are set up again right after the brand info changes, so masks, validators and
        // visibility follow the new brand.
        brandInfo = getBrandInfo(brand);
        setupFields();
    }

    private void onBrandsChanged(@NonNull Set<String> brands) {
        // The current brand is kept while it is still detected; otherwise the first brand in
        // iteration order is selected, and an empty set clears the selection; showBrands runs in
        // every case.
        if (!brands.isEmpty()) {
            if (!brands.contains(paymentBrand)) {
                // Use the first detected brand as the default selected brand.
                setPaymentBrand(brands.iterator().next());
            }
        } else {
            // If no brands found, clear selected brand.
            setPaymentBrand(null);
        }

        getComponentView().showBrands(brands);
    }

    private void onCardNumberChanged(@NonNull String value) {
        // In BINLIST mode a lookup starts only once eight characters are present, using the first
        // eight as the BIN, for example "41111111" from "4111111111"; shorter input leaves the
        // brands unchanged.
        if (getSettings().getBrandDetectionType() == CheckoutBrandDetectionType.BINLIST) {
            if (value.length() >= 8) {
                viewModel.requestBrands(value.substring(0, 8));
            }
        } else {
            // Detect brands locally, no server query needed
            viewModel.setBrandsForInput(value);
        }
    }

    private void onCardScanned(@Nullable CreditCard card) {
        // A null result leaves both fields untouched.
        if (card == null) {
            return;
        }

        getComponentView().getCardNumberField().setText(card.getFormattedCardNumber());
        getComponentView().getExpiryDateField().setText(getExpiryFromCard(card));
    }

    private void onNfcCardRead(@Nullable CardDetails details) {
        if (details == null) {
            return;
        }

        getComponentView().getCardNumberField().setText(details.getCardNumber());
        getComponentView().getExpiryDateField().setText(getNfcExpiry(details));
    }

    @Override
    public boolean canScanCard() {
        // True when either NFC is available or the card.io library is present.
        return NfcUtils.isNfcAvailable(requireContext()) || LibrariesInfo.cardIoAvailable;
    }

    @Override
    public void startCardScan() {
        // NFC is preferred over the camera; with neither available the call does nothing.
        if (NfcUtils.isNfcAvailable(requireContext())) {
            nfcScanLauncher.launch(null);
        } else if (LibrariesInfo.cardIoAvailable) {
            cardScanLauncher.launch(null);
        }
    }

    @Override
    public void setPaymentBrand(@Nullable String paymentBrand) {
        // TextUtils.equals treats two nulls as equal, so selecting the current brand again skips
        // rebuilding the fields and notifying the view.
        if (TextUtils.equals(this.paymentBrand, paymentBrand)) {
            return;
        }

        this.paymentBrand = paymentBrand;

        updateBrandInfo(paymentBrand);

        // requireArguments throws if the fragment has no arguments bundle, so one must be set
        // before a brand changes here.
        requireArguments().putString("paymentBrand", this.paymentBrand);

        getComponentView().setBrand(this.paymentBrand);
    }

    @Override
    @Nullable
    public String getPaymentBrand() {
        return paymentBrand;
    }

    @Override
    protected void onPaymentStart() {
        // Created first because the card number listener attached during field setup forwards text
        // to the view model.
        initViewModel();

        // Assigned directly instead of through setPaymentBrand, so the arguments bundle is not
        // written here.
        this.paymentBrand = getInitialPaymentBrand();

        // The generic card brand means no specific brand is selected
        if ("CARD".equals(this.paymentBrand)) {
            this.paymentBrand = null;
        }

        // Fields are configured before onComponentReady, so the view sees them already set up for
        // the brand.
        updateBrandInfo(this.paymentBrand);

        getComponentView().onComponentReady(this);
        getComponentView().setBrand(this.paymentBrand);
    }

    @Override
    protected boolean validateFields() {
        return isAllValid();
    }

    @NonNull
    @Override
    protected PaymentParams buildPaymentParams() throws PaymentException {
        return createCardPaymentParams();
    }

    @Override
    public void setInstallments(int installments) {
        // Stored boxed in the nullable field and sent only when installments are enabled in the
        // settings.
        this.installments = installments;
    }

    @Override
    public void setStorePaymentDetails(boolean storePaymentDetails) {
        // Overridden by isStorePaymentDetailsEnabled when the mode is ALWAYS and no details are
        // stored.
        this.storePaymentDetails = storePaymentDetails;
    }
}
