/*
 * Card payment params that reject a bad number or expiry at construction, then send the number,
 * holder, expiry and optional registration flag on top of the base card fields. The static checks
 * can be called without an instance. The checks run in a fixed order (checkout id, CVV, number,
 * then expiry), so the first one that fails decides the error code.
 */
package com.zentero.mobile.connect.payment.card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;

import java.util.Calendar;
import java.util.Map;

/**
 * The params of a card payment: number, holder, expiry month (MM) and year (YYYY), security code.
 */
public class CardPaymentParams extends BaseCardPaymentParams {

    @NonNull
    private final String number;
    @Nullable
    private final String holder;
    @NonNull
    private final String expiryMonth;
    @NonNull
    private final String expiryYear;
    /**
     * Starts false and changes only through setTokenizationEnabled; when true, the request gets
     * createRegistration=true.
     */
    private boolean tokenizationEnabled;

    public CardPaymentParams(@NonNull String checkoutId, @Nullable String paymentBrand, @NonNull String number,
                             @Nullable String holder, @NonNull String expiryMonth, @NonNull String expiryYear,
                             @Nullable String cvv) throws PaymentException {
        super(checkoutId, paymentBrand, cvv);
        // The Luhn check is always applied here.
        if (!isNumberValid(number, true)) {
            throw new PaymentException(new PaymentError(PaymentError.ErrorCode.ERROR_CODE_CARD_NUMBER, "Invalid card number.", null));
        }
        // The format checks come first; a well-formed date that has already passed also ends here
        // with ERROR_CODE_CARD_EXPIRY.
        if (!isExpiryMonthValid(expiryMonth) || !isExpiryYearValid(expiryYear) || isExpiryDateExpired(expiryMonth, expiryYear)) {
            throw new PaymentException(new PaymentError(PaymentError.ErrorCode.ERROR_CODE_CARD_EXPIRY, "Invalid expiry date.", null));
        }
        this.number = number;
        this.holder = holder;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    @Nullable
    public String getHolder() {
        return holder;
    }

    @NonNull
    public String getExpiryMonth() {
        return expiryMonth;
    }

    @NonNull
    public String getExpiryYear() {
        return expiryYear;
    }

    public boolean isTokenizationEnabled() {
        return tokenizationEnabled;
    }

    public CardPaymentParams setTokenizationEnabled(boolean tokenizationEnabled) {
        this.tokenizationEnabled = tokenizationEnabled;
        return this;
    }

    /** 12 to 19 digits; with {@code luhnCheck} the Luhn checksum must hold too. */
    public static boolean isNumberValid(@Nullable String number, boolean luhnCheck) {
        // Digits only, 12 to 19 of them, so spaces or dashes fail the regex.
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        if (!luhnCheck) {
            return true;
        }
        int sum = 0;
        // Luhn sum from the rightmost digit: every second digit is doubled, minus 9 when above 9.
        // For 123456789015 the terms are 5,2,0,9,8,5,6,1,4,6,2,2, which sum to 50, so the number
        // passes.
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** Two digits, 01 to 12. */
    public static boolean isExpiryMonthValid(@Nullable String month) {
        if (month == null || !month.matches("\\d{2}")) {
            return false;
        }
        // The regex already guaranteed two digits, so parseInt cannot throw; 00 and 13 fail the
        // range.
        int value = Integer.parseInt(month);
        return value >= 1 && value <= 12;
    }

    /** Four digits. */
    public static boolean isExpiryYearValid(@Nullable String year) {
        return year != null && year.matches("\\d{4}");
    }

    /** True when the card's last valid month lies before the current month; malformed dates count as expired. */
    public static boolean isExpiryDateExpired(@Nullable String month, @Nullable String year) {
        if (!isExpiryMonthValid(month) || !isExpiryYearValid(year)) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        // Both sides become month counts, and Calendar.MONTH is zero-based, hence the minus 1 on
        // the card's month. A card with month 03 of year Y gives Y*12+2, which equals the current
        // value during March of Y, so it is still valid then and expired from April on.
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        int expiry = Integer.parseInt(year) * 12 + Integer.parseInt(month) - 1;
        return expiry < current;
    }

    @NonNull
    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> data = super.getRequestParams();
        data.put("card.number", number);
        if (holder != null) {
            data.put("card.holder", holder);
        }
        data.put("card.expiryMonth", expiryMonth);
        data.put("card.expiryYear", expiryYear);
        if (tokenizationEnabled) {
            data.put("createRegistration", "true");
        }
        return data;
    }
}
