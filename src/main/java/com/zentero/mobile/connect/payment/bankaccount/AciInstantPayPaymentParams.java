/*
 * Bank-account payment parameters for the "ACI_INSTANTPAY" brand, built from a checkout id,
 * holder, account number and routing number. The constructor hands the values to the superclass
 * and then checks holder, account number and routing number in turn, throwing a PaymentException
 * with the matching error at the first one that fails. getRequestParams adds bankAccount entries
 * to the superclass's map, and Parcel restore goes through the superclass without running these
 * checks.
 */
package com.zentero.mobile.connect.payment.bankaccount;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;

import java.util.Map;
import java.util.Optional;

public class AciInstantPayPaymentParams extends BankAccountPaymentParams {

    private static void addHolder(Map<String, String> data, String value) {
        data.put("bankAccount.holder", value);
    }

    private static void addAccountNumber(Map<String, String> data, String value) {
        data.put("bankAccount.number", value);
    }

    private static void addRoutingNumber(Map<String, String> data, String value) {
        data.put("bankAccount.routingNumber", value);
    }

    @NonNull
    @Override
    public Map<String, String> getRequestParams() {
        // Builds on the parent's map, so Map.put replaces any value the parent stored under the
        // same bankAccount key.
        Map<String, String> data = super.getRequestParams();
        // A null value is skipped, so its key is left out rather than mapped to null.
        Optional.ofNullable(getHolder()).ifPresent(value -> addHolder(data, value));
        Optional.ofNullable(getAccountNumber()).ifPresent(value -> addAccountNumber(data, value));
        Optional.ofNullable(getRoutingNumber()).ifPresent(value -> addRoutingNumber(data, value));
        return data;
    }

    AciInstantPayPaymentParams(@NonNull String checkoutId,
                               @NonNull String holder,
                               @NonNull String accNumber,
                               @NonNull String routingNumber) throws PaymentException {
        // Java requires super to run first, so fields are set before validation; the remaining
        // superclass arguments are passed as null.
        super(checkoutId, "ACI_INSTANTPAY", holder, null, accNumber, null,
                routingNumber, null, null);

        // An empty value is rejected before the validity check; the checks run in order, so an
        // empty holder raises the holder error even if the account number is also bad.
        if (holder.isEmpty() || !isHolderValid(holder)) {
            throw new PaymentException(PaymentError.getBankAccountHolderError());
        }

        if (accNumber.isEmpty() || !isAccountNumberValid(accNumber)) {
            throw new PaymentException(PaymentError.getBankAccountNumberError());
        }

        if (routingNumber.isEmpty() || !isRoutingNumberValid(routingNumber)) {
            throw new PaymentException(PaymentError.getBankAccountRoutingNumberError());
        }
    }

    /**
     * Reads the state back through the superclass; none of the constructor's validation runs here.
     */
    private AciInstantPayPaymentParams(Parcel source) {
        super(source);
    }

    public static final Parcelable.Creator<AciInstantPayPaymentParams> CREATOR = new Parcelable.Creator<AciInstantPayPaymentParams>() {
        @Override
        public AciInstantPayPaymentParams createFromParcel(Parcel source) {
            return new AciInstantPayPaymentParams(source);
        }

        @Override
        public AciInstantPayPaymentParams[] newArray(int size) {
            return new AciInstantPayPaymentParams[size];
        }
    };
}
