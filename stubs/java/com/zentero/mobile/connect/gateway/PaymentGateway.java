// Stand-in for the payment gateway (a billing service on the network) behind the card-payment SDK in
// com/zentero/mobile: it declines every payment unless a test's own call has set it to approve. It checks that
// the request names a checkout endpoint and a card number or wallet token before answering.
package com.zentero.mobile.connect.gateway;

import java.util.Map;

public final class PaymentGateway {

    /** The gateway's answer to one payment request. */
    public static final class Result {
        public final boolean approved;
        public final String code;
        public final String message;
        public final String redirectUrl;

        Result(boolean approved, String code, String message, String redirectUrl) {
            this.approved = approved;
            this.code = code;
            this.message = message;
            this.redirectUrl = redirectUrl;
        }
    }

    private static volatile boolean approving;

    private PaymentGateway() {
    }

    /** For tests only: makes the gateway approve (true) or decline (false, the default) the payments that follow. */
    public static void setApproving(boolean approve) {
        approving = approve;
    }

    public static Result authorize(String mode, String endpoint, Map<String, String> params) {
        if (endpoint == null || endpoint.isEmpty()) {
            return new Result(false, "200.300.404", "invalid or missing parameter: endpoint", null);
        }
        if (!params.containsKey("card.number") && !params.containsKey("googlePay.paymentToken")) {
            return new Result(false, "100.100.101", "invalid or missing payment data", null);
        }
        if (!approving) {
            return new Result(false, "800.100.151", "transaction declined (" + mode + ")", null);
        }
        return new Result(true, "000.100.110", "request successfully processed (" + mode + ")", null);
    }
}
