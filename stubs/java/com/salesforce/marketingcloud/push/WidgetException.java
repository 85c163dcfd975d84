// Stand-in for the Marketing Cloud SDK's rich-push widget error (com.salesforce.marketingcloud.push,
// marketingcloudsdk, not served): a message and the kind of failure.
package com.salesforce.marketingcloud.push;

public class WidgetException extends Exception {
    public enum ErrorType {
        UNSUPPORTED_TYPE, INVALID_PAYLOAD
    }

    private final ErrorType errorType;

    public WidgetException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
