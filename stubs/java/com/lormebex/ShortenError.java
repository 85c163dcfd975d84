// Stand-in for the URL-shortener SDK's shorten error (see BitlyClient): message, cause, URL and HTTP status.
package com.lormebex;

public final class ShortenError {
    private final String errorMessage;
    private final Exception exception;
    private final String url;
    private final Integer statusCode;

    ShortenError(String errorMessage, Exception exception, String url, Integer statusCode) {
        this.errorMessage = errorMessage;
        this.exception = exception;
        this.url = url;
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Exception getException() {
        return exception;
    }

    public String getUrl() {
        return url;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
