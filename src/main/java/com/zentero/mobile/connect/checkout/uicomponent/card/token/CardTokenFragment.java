/*
 * Drives the payment form for a card that is already tokenized. When payment starts, it looks up
 * the brand's CVV rules, either hides the CVV field or attaches a validator to it, and then tells
 * the view the component is ready. Before payment, validateFields checks the CVV through the
 * shared cvvWatcher. buildPaymentParams combines the checkout id, token id, brand and entered CVV,
 * and adds the installment count (given separately through setInstallmentCount) only when
 * installments are enabled.
 */
package com.zentero.mobile.connect.checkout.uicomponent.card.token;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode;
import com.zentero.mobile.connect.checkout.uicomponent.BaseCheckoutFragment;
import com.zentero.mobile.connect.checkout.uicomponent.util.validator.CvvValidator;
import com.zentero.mobile.connect.checkout.uicomponent.util.view.InputField;
import com.zentero.mobile.connect.checkout.uicomponent.util.view.PlainInputField;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.CVVMode;
import com.zentero.mobile.connect.payment.CardBrandInfo;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.card.BaseCardPaymentParams;
import com.zentero.mobile.connect.payment.token.Card;
import com.zentero.mobile.connect.payment.token.TokenPaymentParams;

import java.util.Optional;

/**
 * A basic form UI component for card tokenization payments.
 */
public class CardTokenFragment
    extends BaseCheckoutFragment<CardTokenView> implements CardTokenData {

  /**
   * Null until setInstallmentCount is called; read only when the settings enable installments.
   */
  private Integer installmentCount;
  /**
   * Set only by configureCvvField when the CVV field is shown; while it is null, validation passes
   * and the CVV sent is null.
   */
  private InputField cvvWatcher;

  @NonNull
  @Override
  public Card getCardToken() {
    // Throws an IllegalStateException instead of returning null when the token data holds no card.
    return Optional.ofNullable(getTokenData().getCard())
                   .orElseThrow(CardTokenFragment::missingCardTokenException);
  }

  @NonNull
  @Override
  public Integer[] getInstallmentOptions() {
    return getSettings().getInstallments();
  }

  @Override
  public void setInstallmentCount(int installmentCount) {
    this.installmentCount = installmentCount;
  }

  @NonNull
  @Override
  public String getBrand() {
    return getPaymentBrand();
  }

  @Override
  protected void onPaymentStart() {
    var cardBrandInfo = getCardBrandResolver().getBrandInfo(getPaymentBrand());
    // The CVV field is configured before the view is notified, so the view never receives a ready
    // component with an unconfigured CVV field.
    configureCvvField(cardBrandInfo);

    getComponentView().onComponentReady(this);
  }

  @Override
  protected boolean validateFields() {
    // With no watcher there is no CVV to check, so the form counts as valid.
    return Optional.ofNullable(cvvWatcher)
                   .map(CardTokenFragment::isCvvValid)
                   .orElse(true);
  }

  @NonNull
  @Override
  protected PaymentParams buildPaymentParams() throws PaymentException {
    BaseCardPaymentParams tokenParams = new TokenPaymentParams(
        getSettings().getCheckoutId(),
        getTokenData().getTokenId(),
        getPaymentBrand(),
        getCvv()
    );

    if (getSettings().isInstallmentEnabled()) {
      tokenParams.setNumberOfInstallments(installmentCount);
    }

    return tokenParams;
  }

  @NonNull
  private static Boolean isCvvValid(@NonNull InputField cvvEditText) {
    // validate runs first so isValid reflects the field's current text; the result is boxed to fit
    // Optional.map.
    cvvEditText.validate();
    return cvvEditText.isValid();
  }

  private void setCvvText(@NonNull EditText cvvEditText, @NonNull String text) {
    getComponentView().updateField(cvvEditText, text);
  }

  private void configureCvvField(@NonNull CardBrandInfo cardBrandInfo) {
    var cvvEditText = getComponentView().getCvvEditText();
    CheckoutSkipCVVMode checkoutSkipCvvMode = getSettings().getSkipCvvMode();

    // When the CVV is skipped, the field is hidden and the method returns before any validator is
    // attached.
    if (!isCvvRequired(cardBrandInfo, checkoutSkipCvvMode)) {
      getComponentView().setFieldVisibility(cvvEditText, View.GONE);
      return;
    }
    // Only an OPTIONAL brand marks the validator as optional; a REQUIRED brand passes false.
    boolean optional = cardBrandInfo.getCvvMode() == CVVMode.OPTIONAL;

    // The validator gets the brand's CVV length and a callback that writes text back into the
    // field through the view.
    cvvWatcher = new PlainInputField(cvvEditText)
        .withValidator(new CvvValidator(
            requireContext(),
            text -> setCvvText(cvvEditText, text),
            cardBrandInfo.getCvvLength(),
            optional
        ));
  }

  /**
   * Checks if the CVV field should be displayed and fillable by the user.
   * The CVV field is displayed if the CVV is considered necessary and not to be skipped.
   *
   * @param cardBrandInfo       The brand info holding the CVV mode for the specific brand
   * @param checkoutSkipCvvMode The CVV mode for the skip CVV configuration
   * @return Boolean if the CVV field should be displayed.
   */
  private boolean isCvvRequired(
      @NonNull CardBrandInfo cardBrandInfo,
      @NonNull CheckoutSkipCVVMode checkoutSkipCvvMode
  ) {
    // Example: skip mode NEVER with brand mode OPTIONAL shows the field; any other skip mode, or a
    // brand mode other than REQUIRED or OPTIONAL, hides it.
    return checkoutSkipCvvMode == CheckoutSkipCVVMode.NEVER
        && (cardBrandInfo.getCvvMode() == CVVMode.REQUIRED
        || cardBrandInfo.getCvvMode() == CVVMode.OPTIONAL);
  }

  @Nullable
  private String getCvv() {
    return Optional.ofNullable(cvvWatcher)
                   .map(InputField::getText)
                   .orElse(null);
  }

  private static IllegalStateException missingCardTokenException() {
    return new IllegalStateException("Missing card token.");
  }
}
